/*
 * Full-screen image dialog from layout dia_img. Tapping iv_close only dismisses, while tapping the
 * tv_loding image shows a toast, dismisses and passes an empty string to App.setGetYhq without
 * opening anything. ButterKnife.bind in onCreate attaches the field and both listeners after
 * setContentView, since the lookups need the inflated layout.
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

import common.me.zjy.base.app.App;

public class ShowImgDialog extends MyNullDialog {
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

    public ShowImgDialog(Context context) {
        super(context);
        this.context = context;
    }

    @OnClick({R.id.iv_close, R.id.tv_loding})
    void onButtonClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            // Both views share onButtonClick, so the id switch alone separates closing from
            // claiming; an unmatched id does nothing.
            case R.id.tv_loding:
                showToast("领取成功，请在优惠券中查看");
                dismiss();
                App.getInstance().setGetYhq("");
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dia_img);
        ButterKnife.bind(this, this);
        setCanceledOnTouchOutside(true);
    }
    @Override
    public void show() {
        // Params are set after super.show() each time, so the full-screen size overrides whatever
        // size the dialog theme gives.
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
