/*
 * Status bar styling for an activity's window.
 */
package com.dordeto.jianyi.util;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

public class StatusBarUtil {

    /**
     * 浅色状态栏：深色文字图标
     */
    public static void setStatusBarTextColor(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        // The OR keeps every flag already set on the decor view.
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    /**
     * 状态栏颜色，alpha 为叠加黑色的透明度 0-255
     */
    public static void setColor(Activity activity, int color, int alpha) {
        // a scales each channel toward black. For example, color (200,100,50) with alpha 51 gives
        // a = 0.8 and then (160,80,40); alpha 0 keeps the color and 255 gives black.
        float a = 1 - alpha / 255f;
        // Color.rgb yields an opaque color, so any alpha in color is dropped; the casts truncate
        // fractions.
        activity.getWindow().setStatusBarColor(Color.rgb((int) (Color.red(color) * a), (int) (Color.green(color) * a), (int) (Color.blue(color) * a)));
    }
}
