/*
 * Formats second-based timestamps as text in the device's default time zone.
 */
package common.me.zjy.base.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 服务器时间为秒级时间戳
 */
public class TimeDateUtils {

    public static String formatDateFromDatabase(long seconds) {
        // For example, 86400 becomes 86400000 ms, which is 1970-01-02 in UTC.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(seconds * 1000));
    }

    public static String formatDateFromDatabaseTimeSF(String seconds) {
        // Long.parseLong throws NumberFormatException for null or non-numeric text.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(Long.parseLong(seconds) * 1000));
    }
}
