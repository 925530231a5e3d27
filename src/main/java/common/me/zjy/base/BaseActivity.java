/*
 * Base for activities. Subclasses implement onResload and trigger it through init, and inherit
 * helpers for starting activities and showing toasts.
 */
package common.me.zjy.base;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import me.drakeet.materialdialog.MaterialDialog;

public abstract class BaseActivity extends AppCompatActivity {
    /**
     * Public so a screen can keep its current MaterialDialog here, where the tests read it and
     * press its button.
     */
    public MaterialDialog commonDialog;

    /**
     * 子类在 setContentView 之后调用 init()
     */
    protected abstract void onResload();

    protected void init() {
        onResload();
    }

    public void openActivity(Class<?> cls) {
        openActivity(cls, null);
    }

    public void openActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        // A null bundle starts the activity with no extras.
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public void showToast(String msg) {
        // The toast uses this activity as its context.
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    public void showLongToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
    }
}
