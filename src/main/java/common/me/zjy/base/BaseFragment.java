/*
 * Base fragment that runs onInitData once its view exists, with the same start-activity and toast
 * helpers as BaseActivity.
 */
package common.me.zjy.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import common.me.zjy.base.app.App;

public abstract class BaseFragment extends Fragment {

    /**
     * 在 onCreateView 绑定视图之后调用
     */
    protected abstract void onInitData();

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after super.onViewCreated, so the fragment's view is available; it runs again each
        // time the view is recreated.
        onInitData();
    }

    public void openActivity(Class<?> cls) {
        openActivity(cls, null);
    }

    public void openActivity(Class<?> cls, Bundle bundle) {
        // getActivity supplies the context, so this must run while the fragment is attached.
        Intent intent = new Intent(getActivity(), cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public void showToast(String msg) {
        // The application context lets the toast appear without depending on the fragment still
        // being attached.
        Toast.makeText(App.getInstance(), msg, Toast.LENGTH_SHORT).show();
    }
}
