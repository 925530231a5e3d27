/*
 * Photo source dialog. Each choice is posted as a bare String on the default EventBus, so every
 * String subscriber on that bus sees it and must compare the text.
 */
package common.me.zjy.base.dialog;

import android.content.Context;
import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.cooledit.vueedit.R;

import org.greenrobot.eventbus.EventBus;

/**
 * Photo source choice; the choice goes out as the String event 拍照, 相册 or 取消.
 */
public class TakePhtotDialog extends MyNullDialog {

    public TakePhtotDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dia_take_photo);
        // bind(this) attaches the OnClick methods to the views in the dialog's window after the
        // layout is set.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.rl_wydl)
    void rl_wydl() {
        // None of the three handlers dismisses the dialog.
        EventBus.getDefault().post("拍照");
    }

    @OnClick(R.id.rl_yydl)
    void rl_yydl() {
        EventBus.getDefault().post("相册");
    }

    @OnClick(R.id.rl_xfqh)
    void rl_xfqh() {
        EventBus.getDefault().post("取消");
    }
}
