/*
 * Receives the WeChat SDK's callback intent and lets the SDK dispatch it to onReq or onResp, then
 * closes at once. Only a successful login authorization is passed on, as a sticky EventBus event,
 * so a subscriber that registers after this screen has closed still receives it.
 */
package cn.com.cooledit.vueedit.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import common.me.zjy.base.app.App;
import common.me.zjy.base.eventbus.EventBean;

import org.greenrobot.eventbus.EventBus;

/**
 * 微信回调：授权成功的 code 以粘性事件 100013 交给登录页
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // handleIntent parses the incoming intent and calls back into this handler's onReq or
        // onResp.
        App.getInstance().api.handleIntent(getIntent(), this);
        // Finishes right after dispatch, because the screen has no UI of its own.
        finish();
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Other response types, and cancelled or denied authorizations (non-zero errCode), are
        // dropped without notice.
        if (resp instanceof SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            EventBus.getDefault().postSticky(new EventBean().setType(100013).setDes(((SendAuth.Resp) resp).code));
        }
        finish();
    }
}
