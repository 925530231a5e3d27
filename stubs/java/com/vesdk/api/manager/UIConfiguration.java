// Stand-in for the outside video SDK's UIConfiguration: the template and category URLs the app may set (unset by default).
package com.vesdk.api.manager;

public class UIConfiguration {
    public String mAEUrl;
    public String mResTypeUrl;
}
