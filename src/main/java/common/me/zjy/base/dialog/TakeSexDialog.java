/*
 * Sex picker that dismisses on every tap and reports the choice as a String on the default
 * EventBus.
 */
package common.me.zjy.base.dialog;

import android.content.Context;
import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.cooledit.vueedit.R;

import org.greenrobot.eventbus.EventBus;

/**
 * Sex choice; 男 or 女 goes out as a String event, 取消 only closes.
 */
public class TakeSexDialog extends MyNullDialog {

    public TakeSexDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dia_take_sex);
        ButterKnife.bind(this);
    }

    /**
     * View ids and method names differ: rl_xfqh posts 男, rl_yydl posts 女, and rl_wydl only closes
     * the dialog.
     */
    @OnClick(R.id.rl_xfqh)
    void rl_wydl() {
        // dismiss comes before post, so the dialog is already closing when subscribers run.
        dismiss();
        EventBus.getDefault().post("男");
    }

    @OnClick(R.id.rl_yydl)
    void rl_yydl() {
        dismiss();
        EventBus.getDefault().post("女");
    }

    @OnClick(R.id.rl_wydl)
    void rl_xfqh() {
        dismiss();
    }
}
