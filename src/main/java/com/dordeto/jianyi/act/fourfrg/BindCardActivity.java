/*
 * Collects a real name, ID card number, bank card number, issuing bank and card region, and
 * submits them in one POST. Each edit box copies its text into a String field on every change, and
 * the consent checkbox is mirrored into isOk. The submit handler checks consent first, then each
 * field in order, and calls act2 only when all checks pass. onCreate must inflate and bind the
 * views before onResload styles the consent text and makes its policy link clickable.
 */
package com.dordeto.jianyi.act.fourfrg;

import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import cn.com.cooledit.vueedit.R;

import com.dordeto.jianyi.act.ResultActivity;
import com.dordeto.jianyi.model.CommonBean;
import com.dordeto.jianyi.util.StatusBarUtil;

import common.me.zjy.base.BaseActivity;
import common.me.zjy.base.eventbus.EventBean;
import common.me.zjy.base.server.CommonCallback;
import common.me.zjy.base.server.Router;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BindCardActivity extends BaseActivity {
    @BindView(R.id.tv_title_top)
    TextView tv_title_top;
    @BindView(R.id.cb)
    CheckBox cb;
    @BindView(R.id.sv_main_content)
    NestedScrollView sv_main_content;

    /**
     * Handles the back arrow and the submit row. Validation stops at the first failure, so one tap
     * shows one toast: with consent given and a name entered but no ID, the user sees the ID
     * prompt and nothing is sent.
     */
    @OnClick({R.id.iv_bac, R.id.rl_tc})
    void onc(View v) {
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.iv_bac:
                finish();
                break;
            case R.id.rl_tc:
                if (!isOk) {
                    showToast("请先查看并同意隐私权政策");
                } else if (TextUtils.isEmpty(name)) {
                    showToast("请输入真实姓名");
                } else if (TextUtils.isEmpty(idcard)) {
                    showToast("请输入身份证");
                } else if (TextUtils.isEmpty(bankNo)) {
                    showToast("请输入银行卡号");
                } else if (TextUtils.isEmpty(bankname)) {
                    showToast("请输入发卡银行");
                } else if (TextUtils.isEmpty(bankaddress)) {
                    showToast("银行发卡地区");
                } else {
                    act2();
                }
                break;
        }
    }

    /**
     * Starts false, so submission is refused until the checkbox reports a checked change through
     * the handler below.
     */
    boolean isOk = false;

    @OnCheckedChanged(R.id.cb)
    public void OnCheckedChangeListener(boolean cb) {
        isOk = cb;
    }

    /**
     * These five handlers copy the whole text after every edit. The fields stay null until their
     * first edit, and TextUtils.isEmpty treats null as empty, so a box never touched fails
     * validation.
     */
    @OnTextChanged(value = R.id.et_name,
            callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void t1(Editable editable) {
        name = editable.toString();
    }

    @OnTextChanged(value = R.id.et_idcard,
            callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void t2(Editable editable) {
        idcard = editable.toString();
    }

    @OnTextChanged(value = R.id.et_bankNo,
            callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void t3(Editable editable) {
        bankNo = editable.toString();
    }

    @OnTextChanged(value = R.id.et_bankname,
            callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void t4(Editable editable) {
        bankname = editable.toString();
    }

    @OnTextChanged(value = R.id.et_bankaddress,
            callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void t5(Editable editable) {
        bankaddress = editable.toString();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * 页面配置
     */
    @Override
    protected void onResload() {
        StatusBarUtil.setStatusBarTextColor(this);
        tv_title_top.setText("绑定银行卡信息");
        // The span offsets below are fixed character positions in this literal, so rewording it
        // moves what they colour. An end offset past the text length makes setSpan throw
        // IndexOutOfBoundsException.
        SpannableStringBuilder spannableString = new SpannableStringBuilder("阅读并同意：为了让您正常地使用余额提现功能，我们将依照国家法律法规对您的提现账户进行实名管理并履行反洗钱职责，您同意因此向我们提供您的身份证信息（个人敏感信息）和\u00a0银行卡信息（个人敏感信息）。我们将严格按照法律法规的要求保护您的个人信息安全，您可以查看我们的《隐私权政策》以了解更多的信息。");
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.c888)), 0, 145, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.red)), 67, 80, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.red)), 82, 95, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.my_lan)), 129, 136, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The clickable action covers the same range as the link colour above it.
        spannableString.setSpan(new TextClick2(), 129, 136, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        cb.setText(spannableString);
        cb.setTextSize(12);
        // Without LinkMovementMethod the ClickableSpan gets no touch events, so the policy link
        // would not respond.
        cb.setMovementMethod(LinkMovementMethod.getInstance());
        sv_main_content.scrollTo(0, 0);

    }

    /**
     * Opens ResultActivity with a fixed type label and catid "1" in its bundle.
     */
    private class TextClick2 extends ClickableSpan {


        @Override
        public void onClick(View widget) {


            Bundle bundle = new Bundle();
            bundle.putString("type", "隐私政策");
            bundle.putString("catid", "1");
            openActivity(ResultActivity.class, bundle);
        }
    }

    /**
     * The order matters here: the views stay null until ButterKnife.bind fills them, and onResload
     * uses tv_title_top, cb and sv_main_content.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_f_bindcard);
        ButterKnife.bind(this);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.defbac), 0);
        // Paired with unregister in onDestroy. EventBus rejects a class that has no @Subscribe
        // method, and onMessageEvent provides one.
        EventBus.getDefault().register(this);
        onResload();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBean event) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);

    }

    /**
     * Written by the text handlers and read both by the checks in onc and by the request built in
     * act2.
     */
    String name, idcard, bankNo, bankname, bankaddress;

    /**
     * Sends the five values under the server's keys; bankNo goes under the lowercase key bankno.
     * Any reply that reaches onResponse shows its errmsg and then closes the screen, whatever that
     * message says.
     */
    public void act2() {
        Map<String, String> parm = new HashMap<>();
        parm.put("idcard", idcard);
        parm.put("bankname", bankname);
        parm.put("bankno", bankNo);
        parm.put("name", name);
        parm.put("bankaddress", bankaddress);
        new Router<String>().CommonPost("member", "auth", parm, this).execute(new CommonCallback<String>(this) {
            @Override
            public void onResponse(String s, int i) {
                CommonBean ub = CommonCallback.buildGson().fromJson(s, CommonBean.class);

                showToast(ub.getErrmsg());
                finish();

            }
        });
    }
}
