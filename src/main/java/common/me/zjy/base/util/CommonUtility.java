/*
 * Helpers for a stable device identifier and phone-number validation.
 */
package common.me.zjy.base.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.text.TextUtils;

import com.comon.SPUtils;

import java.util.UUID;

public class CommonUtility {

    /**
     * 设备唯一标识：ANDROID_ID，没有时生成一次并保存
     */
    public static String getUniqueId(Context context) {
        SharedPreferences sp = SPUtils.sp(context);
        // A stored id is returned first, so the value stays fixed after the first call.
        String id = sp.getString("uniqueid", "");
        if (TextUtils.isEmpty(id)) {
            id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            // ANDROID_ID can be null or empty; in that case a random UUID is used, and saving it
            // keeps later calls stable.
            if (TextUtils.isEmpty(id)) {
                id = UUID.randomUUID().toString();
            }
            sp.edit().putString("uniqueid", id).apply();
        }
        return id;
    }

    /**
     * 大陆手机号：1 开头、第二位 3-9、共 11 位
     */
    public static boolean isPhone(String phone) {
        // matches requires the whole string to fit: 13812345678 passes, 12345678901 fails on its
        // second digit 2, and a 12-digit number fails.
        return phone != null && phone.matches("1[3-9]\\d{9}");
    }
}
