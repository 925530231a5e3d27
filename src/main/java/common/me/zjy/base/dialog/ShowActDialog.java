/*
 * Full-screen image dialog built from layout dia_img_act, with two click targets handled by one
 * switch: iv_close only dismisses, while tv_loding shows a toast, updates App and navigates.
 * ButterKnife.bind in onCreate attaches the tv_loding field and both click listeners, so nothing
 * responds until the dialog has been created.
 */
package common.me.zjy.base.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.cooledit.vueedit.R;

import com.dordeto.jianyi.act.YHQActivity;

import common.me.zjy.base.app.App;

public class ShowActDialog extends MyNullDialog {
    @BindView(R.id.tv_loding)
    ImageView tv_loding;
    Context context;
    String img;

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public ShowActDialog(Context context) {
        super(context);
        this.context = context;
    }

    @OnClick({R.id.iv_close, R.id.tv_loding})
    void onButtonClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            // The dialog is dismissed before YHQActivity is opened through the inherited
            // openActivity, and the bundle's int "type" of 0 is the only extra passed.
            case R.id.tv_loding:
                showToast("领取成功!");
                dismiss();
                App.getInstance().setGetYhqAct("");
                Bundle bundle = new Bundle();
                bundle.putInt("type", 0);
                openActivity(YHQActivity.class,bundle);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dia_img_act);
        // Must follow setContentView, because the binding looks up tv_loding and iv_close in the
        // dialog's window and a missing view throws IllegalStateException.
        ButterKnife.bind(this, this);
        setCanceledOnTouchOutside(true);
    }
    @Override
    public void show() {
        // Layout params are applied after super.show() and on every show, which stretches the
        // window to the whole screen whatever size the theme gives.
        super.show();
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(layoutParams);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

}
