/*
 * Reads values from the private "vueedit" SharedPreferences file. Each getter opens the file
 * through sp and falls back to a default when the key is absent.
 */
package com.comon;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 本地存储：App 写入、这里读取的同一个 SharedPreferences
 */
public class SPUtils {
    public static final String AUT = "aut";
    public static final String ISVIP = "isvip";

    public static SharedPreferences sp(Context context) {
        return context.getSharedPreferences("vueedit", Context.MODE_PRIVATE);
    }

    public static String getAut(Context context) {
        // A missing key yields the empty string, not null.
        return sp(context).getString(AUT, "");
    }

    public static boolean getISVIP(Context context) {
        // Defaults to false when nothing is stored.
        return sp(context).getBoolean(ISVIP, false);
    }
}
