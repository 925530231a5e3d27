/*
 * Opens the market details page for a package, optionally in a given store app.
 */
package common.me.zjy.base.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

public class GoToStoreUtils {

    /**
     * 打开应用市场详情页；marketPkg 为空时由系统选择市场，没有能打开的应用时抛出异常
     */
    public static void launchAppDetail(Context context, String appPkg, String marketPkg) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPkg));
        if (!TextUtils.isEmpty(marketPkg)) {
            intent.setPackage(marketPkg);
        }
        // Needed so a non-Activity context, such as the application, can start the activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Resolving first means the thrown exception carries the package name as its message.
        if (intent.resolveActivity(context.getPackageManager()) == null) {
            throw new ActivityNotFoundException(appPkg);
        }
        context.startActivity(intent);
    }
}
