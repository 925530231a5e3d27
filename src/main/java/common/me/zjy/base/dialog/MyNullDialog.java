/*
 * Base for the app's custom dialogs, with helpers to start activities and show toasts from the
 * dialog's context.
 */
package common.me.zjy.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;
import android.widget.Toast;

/**
 * 无标题、透明背景的对话框基类
 */
public class MyNullDialog extends Dialog {

    public MyNullDialog(Context context) {
        super(context);
        // Must come before any content is set, and subclasses only set content later in onCreate;
        // Android rejects window features requested after that point.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A transparent window, so only the layout's own background shows.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public void openActivity(Class<?> cls) {
        openActivity(cls, null);
    }

    public void openActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(getContext(), cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        getContext().startActivity(intent);
    }

    public void showToast(String msg) {
        Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
    }
}
