/*
 * Full-screen consent dialog from layout dia_first, whose two buttons decide what happens next.
 * iv_close dismisses, updates App, starts the SDK and opens MainActivity; iv_finish only calls
 * App.onTerminate and leaves the dialog up. onCreate fills tv_tip with a notice in which the two
 * bracketed titles are red tappable spans that open ResultActivity. The spans respond only because
 * tv_tip's LinkMovementMethod is set last.
 */
package common.me.zjy.base.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.UnderlineSpan;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.cooledit.vueedit.R;

import com.dordeto.jianyi.act.MainActivity;
import com.dordeto.jianyi.act.ResultActivity;

import common.me.zjy.base.app.App;

public class ShowFirstDialog extends MyNullDialog {
    @BindView(R.id.tv_tip)
    TextView tv_tip;
    Context context;
    String img;

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public ShowFirstDialog(Context context) {
        super(context);
        this.context = context;
    }

    @OnClick({R.id.iv_close, R.id.iv_finish})
    void onButtonClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                // initializeSdk is reached only through this branch, so this dialog never starts
                // the SDK unless the user taps iv_close.
                App.getInstance().setKonw("");
                App.getInstance().initializeSdk();
                openActivity(MainActivity.class);
                break;
            case R.id.iv_finish:
                App.getInstance().onTerminate();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dia_first);
        ButterKnife.bind(this, this);
        setCanceledOnTouchOutside(true);
        // Span offsets count chars from the start of this string. The 《 of 《用户协议》 is index 8 and
        // its 》 is index 13, so [8,14) covers it; 和 is 14, so [15,21) covers 《隐私政策》. Editing the
        // text before these titles shifts them and requires new offsets.
        SpannableStringBuilder builder = new SpannableStringBuilder("请充分阅读并理解《用户协议》和《隐私政策》，点击“同意”按钮代表您已同意前述协议和下述约定并接受VV视频剪辑的全部功能服务。\n" +
                "为了您能实现图片、视频的正常拍摄、录制、编辑，我们需要获取相机权限、麦克风权限以及读取和写入本地相册的权限。\n" +
                "敏感权限均不会默认开启，只有经过您的明示授权，我们才会在实现功能或服务时调用，不会再功能或服务不需要时通过您授权的权限搜集您的信息。我们会严格遵循隐私政策收集、使用您的信息，不会因为您同意了隐私政策而进行强制捆绑信息收集");
        // Make 《用户协议》 clickable and red without underline
        builder.setSpan(new TextClick(), 8, 14, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Overriding updateDrawState paints the title range red from R.color.red and turns the
        // underline off; context is needed here for the resources lookup.
        builder.setSpan(new UnderlineSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(context.getResources().getColor(R.color.red));
                ds.setUnderlineText(false);
            }
        }, 8, 14, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Make 《隐私政策》 clickable and red without underline
        builder.setSpan(new TextClick2(), 15, 21, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new UnderlineSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(context.getResources().getColor(R.color.red));
                ds.setUnderlineText(false);
            }
        }, 15, 21, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_tip.setText(builder);
        // Without LinkMovementMethod, TextView ignores touches on a ClickableSpan, so TextClick
        // and TextClick2 would never run.
        tv_tip.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void show() {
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

    /**
     * Both spans open ResultActivity with the string extras type and catid, differing only in
     * their values (catid 2 here, 1 in TextClick2), and neither dismisses the dialog underneath.
     */
    private class TextClick extends ClickableSpan  {
        @Override
        public void onClick(View widget) {
            Bundle bundle = new Bundle();
            bundle.putString("type","会员须知");
            bundle.putString("catid","2");
            openActivity(ResultActivity.class,bundle);
        }
    }
    private class TextClick2 extends ClickableSpan {
        @Override
        public void onClick(View widget) {
            Bundle bundle = new Bundle();
            bundle.putString("type","隐私政策");
            bundle.putString("catid","1");
            openActivity(ResultActivity.class,bundle);
        }
    }
}
