// Stand-in for the outside video SDK's lite entry: its service holds the one UI configuration.
package com.vesdk.lite.api;

import com.vesdk.api.manager.UIConfiguration;

public class SdkEntry {
    private static final SdkService SERVICE = new SdkService();

    public static SdkService getSdkService() {
        return SERVICE;
    }

    public static class SdkService {
        private final UIConfiguration mConfig = new UIConfiguration();

        public UIConfiguration getUIConfig() {
            return mConfig;
        }
    }
}
