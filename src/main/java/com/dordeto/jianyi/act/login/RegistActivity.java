/*
 * Runs the registration screen. Text watchers copy each input into a field: phone, password,
 * repeated password, SMS code and an optional re_tel value. A click on tv_to_yk validates these
 * fields in a fixed order before act posts them to register/index. A click on tv_yzm checks the
 * phone number and has act2 request an SMS code, after which a 60-second countdown keeps that
 * button disabled. onResload reads an optional bind_key extra, which act forwards, and builds the
 * countdown timer that act2 starts.
 */
package com.dordeto.jianyi.act.login;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import cn.com.cooledit.vueedit.R;

import com.dordeto.jianyi.act.ResultActivity;
import com.dordeto.jianyi.model.CommonBean;

import common.me.zjy.base.BaseActivity;
import common.me.zjy.base.app.App;
import common.me.zjy.base.server.CommonCallback;
import common.me.zjy.base.server.Router;
import common.me.zjy.base.util.CommonUtility;

import java.util.HashMap;
import java.util.Map;

public class RegistActivity extends BaseActivity {
    private String TAG = "XTTZActivity";

    @BindView(R.id.tv_to_yk)
    TextView tv_to_yk;

    @Override
    protected void onResload() {
        // getStringExtra yields null when the extra is missing, replacing the "" default; act
        // treats null and empty alike because it tests with TextUtils.isEmpty.
        bind_key = getIntent().getStringExtra("bind_key");
        // Created only once, so repeated onResload calls reuse the same timer; act2 needs it to
        // exist before it calls start.
        if (mTimer == null){
            // 60000 ms in total with 1000 ms ticks, and onTick shows whole seconds left: 59400 ms
            // gives 59400/1000 = 59, displayed as "59S".
            mTimer = new CountDownTimer(60000, 1000L) {
                @Override
                public void onTick(long millisUntilFinished) {
                    tv_yzm.setText(String.valueOf(millisUntilFinished/1000) + "S");
                }
                @Override
                public void onFinish() {
                    // Only onFinish re-enables the button that act2 disabled, so another code can
                    // be requested only after the countdown ends.
                    tv_yzm.setEnabled(true);
                    tv_yzm.setText("重新获取");
                }
            };
        }
    }

    private String bind_key="";

    boolean isOk = false;

    @OnCheckedChanged(R.id.cb)
    public void OnCheckedChangeListener(boolean b) {
        isOk = b;
    }

    @BindView(R.id.tv_yzm)
    TextView tv_yzm;

    @BindView(R.id.tv_xm)
    EditText tv_xm;

    @BindView(R.id.tv_xx)
    EditText tv_xx;


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * These fields stay null until their input is first edited; the checks in onc use TextUtils,
     * which treats null as empty.
     */
    String appid;
    String tel;
    String passwd;
    String re_tel;
    String code;
    String passwdagain;

    /**
     * AFTER_TEXT_CHANGED fires on every edit, so after the first edit each field holds the current
     * text of its input.
     */
    @OnTextChanged(value = R.id.tv_xm, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void TextChanged(Editable s) {
        tel = s.toString();
    }

    @OnTextChanged(value = R.id.tv_xx, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void tv_xx(Editable s) {
        passwd = s.toString();
    }

    @OnTextChanged(value = R.id.tv_xx_agin, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void tv_xx_agin(Editable s) {
        passwdagain = s.toString();
    }

    @OnTextChanged(value = R.id.tv_ok_yzm, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void tv_ok_yzm(Editable s) {
        code = s.toString();
    }

    @OnTextChanged(value = R.id.tv_ok_tjm, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void tv_ok_tjm(Editable s) {
        re_tel = s.toString();
    }

    @OnClick({R.id.login_title_layout, R.id.tv_to_yk, R.id.tv_wjmm, R.id.tv_yzm, R.id.tv_ys})
    void onc(View view) {
        Bundle b = new Bundle();
        switch (view.getId()) {
            case R.id.login_title_layout:
                finish();
                break;
            case R.id.tv_to_yk:
                // The checks run in this order and stop at the first failure with a toast:
                // agreement, phone present, phone format, password present, passwords equal, SMS
                // code present. re_tel is not validated.
                if (!isOk) {
                    showToast("请先阅读并同意《用户协议》和《隐私政策》");
                    return;
                }
                if (TextUtils.isEmpty(tel)) {
                    showToast("请输入手机号");
                    return;
                }
                if (!CommonUtility.isPhone(tel)) {
                    showToast("请输入正确的手机号码");
                    return;
                }
                if (TextUtils.isEmpty(passwd)) {
                    showToast("请输入密码");
                    return;
                }
                // passwd is known to be non-empty here, so an untouched confirmation field (still
                // null) fails the equality.
                if (!TextUtils.equals(passwd, passwdagain)) {
                    showToast("两次密码不相同");
                    return;
                }
                if (TextUtils.isEmpty(code)) {
                    showToast("请输入验证码");
                    return;
                }
                act();
                break;
            case R.id.tv_wjmm:
                b.putString("type","会员须知");
                b.putString("catid","2");
                openActivity(ResultActivity.class,b);
                break;
            case R.id.tv_ys:
                b.putString("type","隐私政策");
                b.putString("catid","1");
                openActivity(ResultActivity.class,b);
                break;
            case R.id.tv_yzm:
                // Sending a code needs only a valid phone number, not the agreement tick.
                if (TextUtils.isEmpty(tel)) {
                    showToast("请输入手机号");
                    return;
                }
                if (!CommonUtility.isPhone(tel)) {
                    showToast("请输入正确的手机号码");
                    return;
                }
                act2();
                break;
        }
    }

    private CountDownTimer mTimer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_regist);
        ButterKnife.bind(this);
        init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mTimer != null) {
            mTimer.cancel();
        }
    }

    public void act() {
        Map<String, String> params = new HashMap<>();
        params.put("tel", tel);
        params.put("passwd", passwd);
        params.put("code", code);
        // re_tel and bind_key are sent only when non-empty, while appid and the device id in
        // phone_flag are added to every request.
        if (!TextUtils.isEmpty(re_tel)) {
            params.put("re_tel", re_tel);
        }if (!TextUtils.isEmpty(bind_key)) {
            params.put("bind_key", bind_key);
        }
        params.put("appid", App.getInstance().getAppid());
        params.put("phone_flag", CommonUtility.getUniqueId(this));

        new Router().CommonPost("register", "index", params, this).execute(new CommonCallback<String>(RegistActivity.this) {
            @Override
            public void onResponse(String responseBody, int code) {
                CommonBean bean = CommonCallback.buildGson().fromJson(responseBody, CommonBean.class);
                // The server message is shown for any reply; LoginActivity is opened only when
                // the registration succeeded.
                showToast(bean.getErrmsg());
                if (TextUtils.equals(bean.getErrcode(), "SUCCESS")) {
                    openActivity(LoginActivity.class);
                }

            }
        });
    }

    public void act2() {
        Map<String, String> params = new HashMap<>();
        params.put("tel", tel);

        new Router().CommonPost("send_sms", "index", params, this).execute(new CommonCallback<String>(RegistActivity.this) {
            @Override
            public void onResponse(String responseBody, int code) {
                CommonBean bean = CommonCallback.buildGson().fromJson(responseBody, CommonBean.class);
                // A SUCCESS reply disables the button and starts the countdown before the
                // message is shown; after any other reply the button stays available.
                if (TextUtils.equals(bean.getErrcode(), "SUCCESS")) {
                    tv_yzm.setEnabled(false);
                    mTimer.start();
                }
                showToast(bean.getErrmsg());
            }
        });
    }
}
