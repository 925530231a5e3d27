/*
 * Reads the installed versionCode of the running package, for comparison with a server version as
 * VersionUtil.isUp does.
 */
package com.dordeto.jianyi.util;

import android.content.Context;
import android.content.pm.PackageManager;

public class ChannelUtil {

    public static int getVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // Returns 0 when the package is not found, which VersionUtil.isUp treats as older than
            // any positive server version.
            return 0;
        }
    }
}
