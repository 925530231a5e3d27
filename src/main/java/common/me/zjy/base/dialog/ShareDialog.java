/*
 * Bottom sheet that sends the web page held in App's ShareBean to WeChat as a link message. share
 * builds the message from the bean's link, title and text, sends it through App's registered api
 * and closes the sheet. Nothing is sent when WeChat is not installed or no bean has been set.
 */
package common.me.zjy.base.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.WindowManager;

import butterknife.ButterKnife;

import cn.com.cooledit.vueedit.R;

import com.dordeto.jianyi.model.ShareBean;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import common.me.zjy.base.app.App;

/**
 * Shares App's ShareBean to WeChat: rl_yydl() to friends, rl_wydl() to moments, rl_xfqh() cancels.
 */
public class ShareDialog extends MyNullDialog {

    public ShareDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dia_share);
        ButterKnife.bind(this, this);
        // Tapping outside the sheet closes it.
        setCanceledOnTouchOutside(true);
    }

    @Override
    public void show() {
        // Gravity and width are set after super.show, which has run onCreate, so the shown sheet
        // spans the screen width at the bottom.
        super.show();
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(layoutParams);
    }

    void rl_yydl() {
        share(SendMessageToWX.Req.WXSceneSession);
    }

    void rl_wydl() {
        share(SendMessageToWX.Req.WXSceneTimeline);
    }

    void rl_xfqh() {
        dismiss();
    }

    private void share(int scene) {
        IWXAPI api = App.getInstance().api;
        // Without WeChat installed, a toast appears and the sheet stays open.
        if (!api.isWXAppInstalled()) {
            showToast("您的设备未安装微信客户端");
            return;
        }
        ShareBean bean = App.getInstance().getShareBean();
        // When no share content has been set, the method returns silently and leaves the sheet
        // open.
        if (bean == null) {
            return;
        }
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = bean.getLink();
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = bean.getTitle();
        msg.description = bean.getText();
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The transaction is webpage followed by the current millisecond count, so each request
        // carries its own id.
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = msg;
        req.scene = scene;
        api.sendReq(req);
        dismiss();
    }
}
