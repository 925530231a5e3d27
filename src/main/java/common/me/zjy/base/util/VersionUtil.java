/*
 * Compares a server version string with the installed versionCode.
 */
package common.me.zjy.base.util;

public class VersionUtil {

    /**
     * 服务器版本号大于已安装的 versionCode 时需要更新
     */
    public static boolean isUp(String serverVersion, int versionCode) {
        try {
            // For example, " 12" against 11 is true and equal numbers are false; null or text such
            // as 1.2 throws and returns false.
            return Integer.parseInt(serverVersion.trim()) > versionCode;
        } catch (RuntimeException e) {
            return false;
        }
    }
}
