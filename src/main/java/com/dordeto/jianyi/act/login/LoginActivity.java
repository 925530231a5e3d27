/*
 * Signs the user in either with a phone number and password or with a WeChat authorization. Text
 * watchers keep tel and passwd current, and tv_to_yk validates them and calls act(). On success
 * act() stores the server result as the auth value and the phone, then opens MainActivity. On
 * failure it offers registration or a password reset. The WeChat path sends an auth request once
 * the agreement box is checked. A sticky event 100013 then carries a code into act(String). If
 * that reply is BIND_MOBILE_NULL, a new LoginActivity opens with bind_key, and act() sends
 * bind_key along with the phone login.
 */
package com.dordeto.jianyi.act.login;

import android.graphics.Paint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;
import butterknife.OnTextChanged;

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
import common.me.zjy.base.util.CommonUtility;

import java.util.HashMap;
import java.util.Map;

import me.drakeet.materialdialog.MaterialDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 登陆
 */

public class LoginActivity extends BaseActivity {

    private String TAG = "XTTZActivity";
    /**
     * tel and passwd are null until their fields first change, and after that they follow every
     * edit.
     */
    String tel, passwd;
    String mobile;
    @BindView(R.id.tv_xm)
    EditText tv_xm;
    String tv_xmStr;
    @BindView(R.id.tv_xx)
    EditText tv_xx;

    @BindView(R.id.tv_to_yk)
    TextView tv_to_yk;

    /**
     * This mirrors the R.id.cb checkbox. Only the WeChat button checks it.
     */
    boolean isOk = false;

    @BindView(R.id.cb_p)
    CheckBox cb_p;

    @BindView(R.id.cb_code)
    CheckBox cb_code;

    @BindView(R.id.tv_to_zc)
    TextView tv_to_zc;


    @Override
    public void onBackPressed() {


        super.onBackPressed();
        finish();


    }

    /**
     * The auth value and VIP flag are cleared every time this screen becomes visible, so returning
     * here signs the user out.
     */
    @Override
    protected void onStart() {
        super.onStart();
        App.getInstance().setAut("");
        App.getInstance().setISVIP(false);
        // Registered only while the screen is shown, so a login screen left behind another one
        // does not act on the same code. A sticky subscriber receives any sticky event posted
        // earlier as soon as it registers, so a code posted while it was hidden still arrives.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @OnTextChanged(value = R.id.tv_xm, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void TextChanged(Editable editable) {
        tel = editable.toString();
    }

    @OnTextChanged(value = R.id.tv_xx, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void tv_xx(Editable editable) {
        passwd = editable.toString();

    }

    @OnCheckedChanged(R.id.cb)
    public void OnCheckedChangeListener(boolean b) {
        isOk = b;

    }

    /**
     * One handler serves five views. The Bundle is created up front but only the two document
     * links fill it.
     */
    @OnClick({R.id.ll_wx, R.id.tv_to_yk, R.id.tv_to_zc, R.id.tv_ys, R.id.tv_wjmm})
    void onc(View view) {

        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.ll_wx:

                // Returning here has the same effect as break, since nothing follows the switch.
                if (!isOk) {
                    showToast("请先阅读并同意《用户协议》和《隐私政策》");
                    return;
                }

                if (!App.getInstance().api.isWXAppInstalled()) {

                    showToast("您的设备未安装微信客户端");
                    break;
                }


                SendAuth.Req req = new SendAuth.Req();
                req.scope = "snsapi_userinfo";
                // No reply is handled here. act(String) receives the resulting code through sticky
                // event 100013.
                req.state = "wechat_sdk_demo_test";

                App.getInstance().api.sendReq(req);


                break;
            case R.id.tv_to_yk:
                // The checks run in order: empty phone, phone format, then empty password. The
                // first one that fails shows its toast and stops the login.
                if (TextUtils.isEmpty(tel)) {
                    showToast("请输入手机号");
                    break;
                }

                if (!CommonUtility.isPhone(tel)) {
                    showToast("请输入正确的手机号码");
                    break;
                }
                if (TextUtils.isEmpty(passwd)) {
                    showToast("请输入密码");
                    break;
                }

                act();


                break;
            case R.id.tv_to_zc:
                openActivity(RegistActivity.class);
                break;
            case R.id.tv_ys:

                // ResultActivity gets a title label and catid 1 for one document or catid 2 for
                // the other.
                bundle.putString("type", "隐私政策");
                bundle.putString("catid", 1 + "");
                openActivity(ResultActivity.class, bundle);
                break;
            case R.id.tv_wjmm:
                bundle.putString("type", "会员须知");
                bundle.putString("catid", 2 + "");
                openActivity(ResultActivity.class, bundle);
                break;
        }
    }

    /**
     * This holds the value from the intent extra. The BIND_MOBILE_NULL dialog in act(String) opens
     * this activity with it set.
     */
    String bind_key;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_ybt_login);
        ButterKnife.bind(this);
        init();

        bind_key = getIntent().getStringExtra("bind_key");

        tv_to_zc.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        tv_to_zc.getPaint().setAntiAlias(true);//抗锯齿


    }


    @Override
    protected void onResload() {
        // The phone saved at the last successful login is restored here. setText fires the text
        // watcher, so tel is filled without any typing.
        tv_xm.setText(App.getInstance().getZYZH());
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

    }


    public void act() {

        Map<String, String> map = new HashMap<>();

        map.put("tel", tel);
        map.put("passwd", passwd);

        // bind_key is sent only when present, which links the phone account to a pending WeChat
        // login.
        if (!TextUtils.isEmpty(bind_key))
            map.put("bind_key", bind_key);

        new Router().CommonPost("login", "index", map, LoginActivity.this)
                .execute(new CommonCallback<String>(LoginActivity.this) {
                    @Override
                    public void onResponse(String s, int i) {
                        final CommonBean bean = CommonCallback.buildGson().fromJson(s, CommonBean.class);
                        // Success requires errcode to equal "SUCCESS" exactly. The result string
                        // becomes the auth value and the phone is remembered for the next prefill.
                        if (TextUtils.equals(bean.getErrcode(), "SUCCESS")) {

                            App.getInstance().setAut(bean.getResult());
                            App.getInstance().setZYZH(tel);
                            openActivity(MainActivity.class);
                        } else {

                            String content = "是否找回密码";
                            String sutext = "找回密码";

                            // These two server messages mean the number is not registered, so the
                            // dialog offers registration. Any other error message offers a
                            // password reset.
                            if (TextUtils.equals(bean.getErrmsg(), "手机账号不存在") || TextUtils.equals(bean.getErrmsg(), "该手机号未注册,请注册后登录！")) {
                                content = "是否注册";
                                sutext = "注册";

                            }

                            // The dialog is kept in commonDialog so both button listeners can
                            // dismiss it.
                            commonDialog = new MaterialDialog(LoginActivity.this).setTitle(bean.getErrmsg()).setMessage(content)
                                    .setPositiveButton(sutext, new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            commonDialog.dismiss();
                                            Bundle bundle = new Bundle();

                                            if (!TextUtils.isEmpty(bind_key))
                                                bundle.putString("bind_key", bind_key);

                                            // The phone, and bind_key when set, are passed on so
                                            // the next screen can continue with the same account.
                                            bundle.putString("phone", tel);

                                            if (TextUtils.equals(bean.getErrmsg(), "手机账号不存在") || TextUtils.equals(bean.getErrmsg(), "该手机号未注册,请注册后登录！")) {
                                                openActivity(RegistActivity.class, bundle);
                                            } else {


                                                openActivity(ResetPassActivity.class, bundle);
                                            }

                                        }
                                    })
                                    .setNegativeButton("取消", new View.OnClickListener() {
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


    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onMessageEvent(EventBean event) {
        // All sticky events are cleared, not only this one, so a code already used is not replayed
        // to a LoginActivity that registers later, such as the one opened for binding.
        EventBus.getDefault().removeAllStickyEvents();
        switch (event.getType()) {

            case 100013:

                act(event.getDes());

                break;

        }


    }


    /**
     * Sends the WeChat code to login/wxlogin.
     */
    public void act(String code) {

        Map<String, String> map = new HashMap<>();


        map.put("code", code);
        new Router().CommonPost("login", "wxlogin", map, this)
                .execute(new CommonCallback<String>(this) {
                    @Override
                    public void onResponse(String s, int i) {

                        final CommonBean bean = CommonCallback.buildGson().fromJson(s, CommonBean.class);
                        // Success stores only the auth value. The phone is not saved, because none
                        // was entered.
                        if (bean != null && TextUtils.equals(bean.getErrcode(), "SUCCESS")) {
                            App.getInstance().setAut(bean.getResult());
                            openActivity(MainActivity.class);
                        } else if (bean != null && TextUtils.equals(bean.getErrcode(), "BIND_MOBILE_NULL")) {

                            commonDialog = new MaterialDialog(LoginActivity.this).setTitle("绑定手机号").setMessage(bean.getErrmsg())
                                    .setPositiveButton("好的", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            commonDialog.dismiss();

                                            Bundle bundle = new Bundle();


                                            bundle.putString("bind_key", bean.getResult());

                                            openActivity(LoginActivity.class, bundle);


                                        }
                                    })
                                    .setNegativeButton("取消", new View.OnClickListener() {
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
