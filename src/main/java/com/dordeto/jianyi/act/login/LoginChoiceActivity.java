/*
 * Presents the login choice screen: a WeChat sign-in, a phone login, a registration entry and
 * links to two agreement documents. WeChat and phone login are blocked until the agreement
 * checkbox is ticked. Tapping WeChat sends an SDK authorization request. The login is finished in
 * act, which onMessageEvent calls with the description of a sticky EventBus event of type 100013;
 * act posts that code to the wxlogin endpoint. A successful reply stores the returned token
 * through App and opens MainActivity, while a BIND_MOBILE_NULL reply leads to LoginActivity with a
 * bind key, and onStart clears the stored token and VIP flag each time the screen is shown.
 */
package com.dordeto.jianyi.act.login;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import cn.com.cooledit.vueedit.R;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.dordeto.jianyi.act.MainActivity;
import com.dordeto.jianyi.act.ResultActivity;
import com.dordeto.jianyi.model.CommonBean;

import common.me.zjy.base.BaseActivity;
import common.me.zjy.base.app.App;
import common.me.zjy.base.eventbus.EventBean;
import common.me.zjy.base.server.CommonCallback;
import common.me.zjy.base.server.Router;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import me.drakeet.materialdialog.MaterialDialog;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class LoginChoiceActivity extends BaseActivity {
    private String TAG = "LoginChoiceActivity";

    /**
     * Mirrors the agreement checkbox and starts false, so WeChat and phone login are refused until
     * the user ticks it; registration and the document links do not check it.
     */
    boolean isOk = false;

    @OnCheckedChanged(R.id.cb)
    public void OnCheckedChangeListener(boolean b) {
        isOk = b;
    }

    @Override
    protected void onResload() {

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }


    @OnClick({R.id.ll_wx, R.id.ll_phone, R.id.rl_wj, R.id.tv_wjmm,R.id.tv_ys})
    void onc(View view) {
        Bundle b =new Bundle();
        switch (view.getId()) {
            case R.id.ll_wx:
                if (!isOk){
                    showToast("请先阅读并同意《用户协议》和《隐私政策》");
                    return;
                }
                // Checked only after the agreement gate, so an unticked box shows the agreement
                // toast even on a device without WeChat.
                if (!App.getInstance().api.isWXAppInstalled()) {
                    showToast("您的设备未安装微信客户端");
                } else {
                    final SendAuth.Req req = new SendAuth.Req();
                    // snsapi_userinfo asks for the user-profile scope; state is a fixed value that
                    // comes back unchanged with the authorization result.
                    req.scope = "snsapi_userinfo";
                    req.state = "wechat_sdk_demo_test";
                    App.getInstance(). api.sendReq(req);
                }

                break;
            case R.id.ll_phone:
                if (!isOk){
                    showToast("请先阅读并同意《用户协议》和《隐私政策》");
                    return;
                }
                openActivity(LoginActivity.class);
                break;
            // Registration opens without the agreement check here because RegistActivity enforces
            // its own checkbox before submitting.
            case R.id.rl_wj:
                openActivity(RegistActivity.class);
                break;
            case R.id.tv_wjmm:
                // Both document links open ResultActivity with a title in type and a category id
                // in catid; this one sends catid 2, the privacy link below sends 1.
                b.putString("type","会员须知");
                b.putString("catid","2");
                openActivity(ResultActivity.class,b);
                break;
            case R.id.tv_ys:
                b.putString("type","隐私政策");
                b.putString("catid","1");
                openActivity(ResultActivity.class,b);
                break;
        }
    }

    /**
     * Launch reason read from the intent extra "type"; only the value LOGINFAIL changes behaviour,
     * by showing the expired-login dialog.
     */
    String type;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_login_choice);
        ButterKnife.bind(this);

        type = getIntent().getStringExtra("type");
        if (TextUtils.equals("LOGINFAIL", type)) {
            commonDialog = new MaterialDialog(this)
                    .setTitle("未登录或登录失效")
                    .setMessage("需重新登录")
                    .setPositiveButton("好的", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            commonDialog.dismiss();
                        }
                    });

            commonDialog.show();
        }
        init();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every return to this screen, not only on creation, so coming back here from any
        // other screen drops the stored token and VIP flag and forces a new login.
        App.getInstance().setAut("");
        App.getInstance().setISVIP(false);
        // Registered only while the screen is shown, so it leaves a code to the login screen in
        // front. Because the subscriber is sticky, an event of type 100013 that was posted while
        // it was hidden is delivered right after this registration.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Paired with the register call in onStart; without it EventBus would keep delivering
        // events to a hidden screen.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void getAccessToken(String code) {
        StringBuffer sb = new StringBuffer();
        sb.append("https://api.weixin.qq.com/sns/oauth2/access_token")
                .append("?appid=").append("YOUR_WECHAT_APP_ID")
                .append("&secret=").append("YOUR_WECHAT_APP_SECRET")
                .append("&code=").append(code)
                .append("&grant_type=authorization_code");
        OkHttpClient client = new OkHttpClient();
        Request request = new Request.Builder().url(sb.toString()).get().build();
        Call call = client.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String string = response.body().string();
                String refreshToken = null;
                String openId = null;
                try {
                    JSONObject json = new JSONObject(string);
                    refreshToken = json.getString("access_token");
                    openId = json.getString("openid");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                getUserInfo(refreshToken, openId);//获取token和openId后再拿用户个人信息
            }
        });
    }

    private void getUserInfo(String token, String openId) {
        String url = "https://api.weixin.qq.com/sns/userinfo?access_token=" + token + "&openid=" + openId;
        OkHttpClient client = new OkHttpClient();
        Request request = new Request.Builder().url(url).get().build();
        Call call = client.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String string = response.body().string();
            }
        });
    }

    //两个参数的写法
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onMessageEvent(EventBean event) {
        // Clears every sticky event, not only this one, so a consumed code is not delivered again
        // when the screen is recreated; sticky events of other types are dropped too.
        EventBus.getDefault().removeAllStickyEvents();
        // Only events of type 100013 are acted on; their description carries the code handed to
        // act.
        if (event.getType() == 100013) {
            act(event.getDes());
        }
    }

    /**
     * Exchanges the code for a session through the login/wxlogin endpoint via Router, with this
     * activity as the callback's context. Only the SUCCESS and BIND_MOBILE_NULL error codes
     * produce a visible reaction; any other reply leaves the screen unchanged.
     */
    public void act(String code) {
        Map<String, String> params = new HashMap<>();
        params.put("code", code);
        new Router().CommonPost("login", "wxlogin", params, this).execute(new CommonCallback<String>(LoginChoiceActivity.this) {
            @Override
            public void onResponse(String responseBody, int code) {
                CommonBean bean = CommonCallback.buildGson().fromJson(responseBody, CommonBean.class);
                if (bean != null && TextUtils.equals(bean.getErrcode(), "SUCCESS")) {
                    // The result string of a SUCCESS reply becomes the auth token, the same value
                    // onStart resets to an empty string.
                    App.getInstance().setAut(bean.getResult());
                    openActivity(MainActivity.class);
                } else if (bean != null && TextUtils.equals(bean.getErrcode(), "BIND_MOBILE_NULL")) {
                    commonDialog = new MaterialDialog(LoginChoiceActivity.this)
                            .setTitle("绑定手机号")
                            .setMessage(bean.getErrmsg())
                            .setPositiveButton("好的", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    commonDialog.dismiss();
                                    Bundle b = new Bundle();
                                    // For BIND_MOBILE_NULL the result holds the bind key, passed
                                    // on as the bind_key extra, the same name RegistActivity
                                    // reads.
                                    b.putString("bind_key", bean.getResult());
                                    openActivity(LoginActivity.class,b);
                                }
                            }).setNegativeButton("取消", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    commonDialog.dismiss();
                                }
                            });

                    commonDialog.show();

                }
            }
        });
    }
}
