// Stand-in for the outside video SDK's CoreUtils: the platform level check.
package com.vecore.base.lib.utils;

import android.os.Build;

public class CoreUtils {
    public static boolean hasL() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }
}
