/*
 * Runs a screen that collects a phone number, a new password and a code and posts them to the
 * server. Text-change callbacks copy each field into tel, passwd and code as the user types, and
 * onc validates those strings before calling act, which posts to register/editpwd, or act2, which
 * posts to send_sms/index and starts a 60 s countdown on tv_yzm. onResload prefills the phone from
 * the intent's "phone" extra and creates mTimer, which act2 relies on; onDestroy cancels it.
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
import butterknife.OnClick;
import butterknife.OnTextChanged;

import cn.com.cooledit.vueedit.R;

import com.dordeto.jianyi.act.ResultActivity;
import com.dordeto.jianyi.model.CommonBean;

import common.me.zjy.base.BaseActivity;
import common.me.zjy.base.server.CommonCallback;
import common.me.zjy.base.server.Router;
import common.me.zjy.base.util.CommonUtility;

import java.util.HashMap;
import java.util.Map;

public class ResetPassActivity extends BaseActivity {
    private String TAG = "XTTZActivity";
    /**
     * tel, passwd and code hold the latest field text and stay null until a watcher fires or
     * onResload sets tel, which is why onc tests them with TextUtils.isEmpty, true for both null
     * and empty.
     */
    String re_tel,tel,passwd,code,appid;


    @OnTextChanged(value = R.id.tv_xm, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void TextChanged(Editable editable) {
        tel=editable.toString();

    }
    @OnTextChanged(value = R.id.tv_xx, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void tv_xx(Editable editable) {
        passwd=editable.toString();

    }
    @OnTextChanged(value = R.id.tv_ok_yzm, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void tv_ok_yzm(Editable editable) {
        code=editable.toString();

    }

    @OnClick({R.id.login_title_layout, R.id.tv_wjmm, R.id.tv_yzm ,R.id.tv_to_yk})
    void onc(View view) {
        // Dispatches on the clicked view's ID; an ID not listed here falls through and does
        // nothing.
        switch (view.getId()){
            // Checks run in order: phone present, phone format per CommonUtility.isPhone, password
            // present, code present; the first failure shows a toast and returns without posting.
            case R.id.tv_to_yk:
                if (TextUtils.isEmpty(tel)) {
                    showToast("请输入手机号");
                    return;
                } else if (!CommonUtility.isPhone(tel)) {
                    showToast("请输入正确的手机号码");
                    return;
                }
                if (TextUtils.isEmpty(passwd)) {
                    showToast("请输入密码");
                    return;
                }
                if (TextUtils.isEmpty(code)) {
                    showToast("请输入验证码");
                    return;
                }
                act();
                break;
            // Requesting a code needs only the phone number, so the password and code checks are
            // skipped.
            case R.id.tv_yzm:
                if (TextUtils.isEmpty(tel)) {
                    showToast("请输入手机号");
                    return;
                } else if (!CommonUtility.isPhone(tel)) {
                    showToast("请输入正确的手机号码");
                    return;
                }
                act2();
                break;
            // Opens ResultActivity with a fixed type and catid in the Bundle; no field is
            // validated first.
            case R.id.tv_wjmm:
                Bundle bundle=new Bundle();
                bundle.putString("type","会员须知");
                bundle.putString("catid","2");
                openActivity(ResultActivity.class,bundle);
                break;
            case R.id.login_title_layout:
                finish();
                break;
        }

    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_reset);
        // bind has to follow setContentView, since the bindings look up IDs in the layout just
        // set.
        ButterKnife.bind(this);
        init();

    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onResload() {
        tel=getIntent().getStringExtra("phone");
        // Setting the text fires the tv_xm watcher, which writes tel again from the field's
        // content.
        tv_xm.setText(tel);

        // The null check means a repeat call keeps the existing timer instead of replacing one
        // that may be running.
        if (mTimer == null) {

            // 60 second countdown before another code can be requested
            mTimer = new CountDownTimer(60000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Shows whole seconds left by integer division, e.g. 59400 ms gives 59 and the
                    // label 59S.
                    tv_yzm.setText(String.valueOf(millisUntilFinished / 1000)+"S");
                }

                @Override
                public void onFinish() {
                    // Re-enables the button that act2 disabled and resets its label.
                    tv_yzm.setEnabled(true);
                    tv_yzm.setText("重新获取");
                }
            };
        }
    }

    @BindView(R.id.tv_xm)
    EditText tv_xm;
    @BindView(R.id.tv_xx)
    EditText tv_xx;
    @BindView(R.id.tv_to_yk)
    TextView tv_to_yk;
    @BindView(R.id.tv_yzm)
    TextView tv_yzm;

    private CountDownTimer mTimer;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops pending ticks that would otherwise keep updating tv_yzm after the
        // activity is destroyed.
        if (mTimer != null) {
            mTimer.cancel();
        }
    }

    public void act(){
        Map<String, String> map = new HashMap<>();
        map.put("tel", tel);
        map.put("newpasswd", passwd);
        map.put("code", code);
        if (!TextUtils.isEmpty(re_tel))
            map.put("re_tel", re_tel);

        // Posts tel, newpasswd and code, plus re_tel when it is non-empty, to register/editpwd;
        // the raw string reply is parsed with the Gson built by CommonCallback.
        new Router<>().CommonPost("register","editpwd",map,this).execute(new CommonCallback<String>(this) {
            @Override
            public void onResponse(String response, int code) {
                // Inside this callback the int parameter code shadows the field code, so reaching
                // the field here would need ResetPassActivity.this.code.
                CommonBean bean = CommonCallback.buildGson().fromJson(response, CommonBean.class);
                showToast(bean.getErrmsg());
                // Only a SUCCESS response opens LoginActivity after showing errmsg.
                if (TextUtils.equals(bean.getErrcode(), "SUCCESS")) {
                    openActivity(LoginActivity.class);
                }
            }
        });
    }
    public void act2(){
        Map<String, String> map = new HashMap<>();
        map.put("tel", tel);

        // Sends only tel to send_sms/index; the countdown starts only on a SUCCESS reply, while
        // errmsg is shown either way.
        new Router<>().CommonPost("send_sms","index",map,this).execute(new CommonCallback<String>(this) {
            @Override
            public void onResponse(String response, int code) {
                CommonBean bean = CommonCallback.buildGson().fromJson(response, CommonBean.class);
                // Requires mTimer to exist already. After a SUCCESS reply the button stays
                // disabled until onFinish re-enables it.
                if (TextUtils.equals(bean.getErrcode(), "SUCCESS")) {
                    tv_yzm.setEnabled(false);
                    mTimer.start();
                }
                showToast(bean.getErrmsg());
            }
        });
    }

}
