/*
 * Robolectric tests that drive the real login, registration, password-reset and WeChat sign-in
 * screens against JobTest's server. They check toasts, dialogs, started activities and the token
 * stored in App. Screens opened with open are destroyed after each test. next pops the next
 * started intent and checks its target, and acceptDialog taps the positive button of a newly shown
 * MaterialDialog. Flows are chained by opening each activity with the intent the previous screen
 * started, so extras such as phone and bind_key travel as the app passes them.
 */
package cn.com.cooledit.vueedit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.dordeto.jianyi.act.MainActivity;
import com.dordeto.jianyi.act.login.LoginActivity;
import com.dordeto.jianyi.act.login.LoginChoiceActivity;
import com.dordeto.jianyi.act.login.RegistActivity;
import com.dordeto.jianyi.act.login.ResetPassActivity;
import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import me.drakeet.materialdialog.MaterialDialog;

import cn.com.cooledit.vueedit.wxapi.WXEntryActivity;
import common.me.zjy.base.BaseActivity;
import common.me.zjy.base.app.App;

public class AccountsTest extends JobTest {
    /**
     * Every controller opened by open, kept in opening order; tests index into it (get(0) is the
     * first screen), and closeScreens destroys them all.
     */
    private final List<ActivityController<?>> screens = new ArrayList<>();
    /**
     * The last dialog tapped; acceptDialog waits for a different instance, so a dialog already
     * handled is never pressed twice.
     */
    private MaterialDialog accepted;

    private <T extends Activity> T open(Class<T> c, Intent intent) {
        // setup creates, starts and resumes the activity and makes it visible; a null intent gives
        // a default one.
        ActivityController<T> s = Robolectric.buildActivity(c, intent).setup();
        screens.add(s);
        return s.get();
    }

    @After
    public void closeScreens() {
        // Runs work still queued on the main looper, such as posted responses, before the screens
        // are destroyed.
        shadowOf(Looper.getMainLooper()).idle();
        for (ActivityController<?> s : screens) s.destroy();
        // Clearing the list lets a test call closeScreens itself without the @After run destroying
        // the same controllers again.
        screens.clear();
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /**
     * The same ids serve as phone field, password field and submit button on the login, register
     * and reset screens.
     */
    private static void login(LoginActivity l, String tel, String passwd) {
        type(l, R.id.tv_xm, tel);
        type(l, R.id.tv_xx, passwd);
        l.findViewById(R.id.tv_to_yk).performClick();
    }

    private static String tokenAfterLogin() {
        // Waits until App.getAut returns a non-empty token.
        waitFor(() -> !App.getInstance().getAut().isEmpty());
        return App.getInstance().getAut();
    }

    private static Intent next(Activity a, Class<?> expected) {
        // getNextStartedActivity consumes the recorded intent, so each call sees the next start;
        // when nothing was started, getComponent throws.
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(expected.getName(), i.getComponent().getClassName());
        return i;
    }

    /** Waits for the screen's MaterialDialog and taps its positive button, returning that button's text. */
    private String acceptDialog(BaseActivity a) {
        // Waits for a commonDialog that differs from the last accepted one.
        waitFor(() -> a.commonDialog != null && a.commonDialog != accepted);
        accepted = a.commonDialog;
        TextView ok = accepted.getPositiveButton();
        ok.performClick();
        return ok.getText().toString();
    }

    /** Calls WXEntryActivity as WeChat does after the user granted the sign-in. */
    private static void deliverWeChatCode(String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = code;
        Bundle b = new Bundle();
        resp.toBundle(b);
        String wx = "com.tencent.mm";
        // The extras mark the intent as a message from com.tencent.mm with the current SDK
        // version. CHECK_SUM is obtained by passing that same version and package to the SDK.
        Intent i = new Intent().putExtras(b)
                .putExtra(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG)
                .putExtra(ConstantsAPI.APP_PACKAGE, wx)
                .putExtra(ConstantsAPI.SDK_VERSION, Build.SDK_INT)
                .putExtra(ConstantsAPI.CHECK_SUM, com.tencent.mm.opensdk.channel.a.b.a(null, Build.SDK_INT, wx));
        // WXEntryActivity must finish itself after handling the response.
        assertTrue(Robolectric.buildActivity(WXEntryActivity.class, i).setup().get().isFinishing());
    }

    @Test
    public void registerWithSmsCodeCountsDownThenLoginKeepsTokenAndOpensMain() {
        String tel = newPhone();
        RegistActivity r = open(RegistActivity.class, null);
        type(r, R.id.tv_xm, tel);
        type(r, R.id.tv_xx, "abc123");
        type(r, R.id.tv_xx_agin, "abc123");
        ((CheckBox) r.findViewById(R.id.cb)).setChecked(true);
        TextView yzm = r.findViewById(R.id.tv_yzm);
        yzm.performClick();
        // The click starts a countdown on the button: 60S at once, 30S after 30 seconds of looper
        // time, and enabled again with 重新获取 after 61 seconds in total.
        waitFor(() -> !yzm.isEnabled());
        assertEquals("60S", yzm.getText().toString());
        // idleFor advances the paused main looper's clock and runs every tick due within that
        // span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertEquals("30S", yzm.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        assertTrue(yzm.isEnabled());
        assertEquals("重新获取", yzm.getText().toString());

        // A wrong code shows 验证码错误 and starts nothing; the code from server.lastSmsCode for tel
        // then completes registration.
        type(r, R.id.tv_ok_yzm, "x");
        r.findViewById(R.id.tv_to_yk).performClick();
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(r).getNextStartedActivity());
        type(r, R.id.tv_ok_yzm, server.lastSmsCode(tel));
        r.findViewById(R.id.tv_to_yk).performClick();
        waitFor(() -> "注册成功".equals(ShadowToast.getTextOfLatestToast()));
        // LoginActivity is opened with the intent RegistActivity started.
        LoginActivity l = open(LoginActivity.class, next(r, LoginActivity.class));
        login(l, tel, "abc123");
        String token = tokenAfterLogin();
        next(l, MainActivity.class);
        // Login saves the phone as App's ZYZH, and the token reads back the same phone from
        // member/index.
        assertEquals(tel, App.getInstance().getZYZH());
        assertEquals(tel, post("member/index", "token", token).getAsJsonObject("data").get("tel").getAsString());
    }

    @Test
    public void failedLoginOffersRegisterForUnknownPhoneAndResetOtherwise() {
        String tel = loggedInMember();
        String unknown = newPhone();
        LoginActivity l = open(LoginActivity.class, null);
        // A failed login with an unregistered number offers 注册 and passes the number on to
        // RegistActivity.
        login(l, unknown, "123456");
        assertEquals("注册", acceptDialog(l));
        assertEquals(unknown, next(l, RegistActivity.class).getStringExtra("phone"));

        // On the same screen, a known number with a wrong password raises a new dialog that offers
        // 找回密码 and passes the number to ResetPassActivity.
        login(l, tel, "wrong1");
        assertEquals("找回密码", acceptDialog(l));
        assertEquals(tel, next(l, ResetPassActivity.class).getStringExtra("phone"));
    }

    @Test
    public void emptyOrMalformedPhoneGetsToastAndNoRequest() throws ReflectiveOperationException {
        RegistActivity r = open(RegistActivity.class, null);
        TextView yzm = r.findViewById(R.id.tv_yzm);
        // Validation runs before any request: an empty field shows 请输入手机号.
        yzm.performClick();
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        // Runs queued looper work so the next check sees a fresh toast.
        shadowOf(Looper.getMainLooper()).idle();
        // Eleven digits, but the second digit 2 lies outside 3-9.
        type(r, R.id.tv_xm, "12345678901");
        yzm.performClick();
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
        waitForReplies();
        // No countdown started, and the server recorded no code for that number.
        assertTrue(yzm.isEnabled());
        assertNull(server.lastSmsCode("12345678901"));
    }

    @Test
    public void passwordResetLetsTheNewPasswordLogIn() {
        String tel = loggedInMember();
        ResetPassActivity r = open(ResetPassActivity.class, new Intent().putExtra("phone", tel));
        TextView yzm = r.findViewById(R.id.tv_yzm);
        yzm.performClick();
        // The countdown shows that the code request went out before the reset is submitted.
        waitFor(() -> !yzm.isEnabled());
        type(r, R.id.tv_ok_yzm, "x");
        type(r, R.id.tv_xx, "newpass1");
        r.findViewById(R.id.tv_to_yk).performClick();
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(r).getNextStartedActivity());
        // With the right code, the reset succeeds and returns to LoginActivity.
        type(r, R.id.tv_ok_yzm, server.lastSmsCode(tel));
        r.findViewById(R.id.tv_to_yk).performClick();
        waitFor(() -> "密码修改成功".equals(ShadowToast.getTextOfLatestToast()));

        // The new password logs in and opens MainActivity.
        LoginActivity l = open(LoginActivity.class, next(r, LoginActivity.class));
        login(l, tel, "newpass1");
        tokenAfterLogin();
        next(l, MainActivity.class);
    }

    @Test
    public void weChatCodeOfUnlinkedIdentityBindsThroughPhoneLoginThenLogsStraightIn() throws ReflectiveOperationException {
        String tel = loggedInMember();
        String code = "code-" + tel;
        LoginChoiceActivity c = open(LoginChoiceActivity.class, null);
        // The first delivery of this code raises a dialog whose button reads 好的; accepting it
        // opens LoginActivity with a bind_key extra.
        deliverWeChatCode(code);
        assertEquals("好的", acceptDialog(c));
        Intent bind = next(c, LoginActivity.class);
        assertNotNull(bind.getStringExtra("bind_key"));

        LoginActivity l = open(LoginActivity.class, bind);
        // Pausing and stopping the choice screen means the repeated code should reach only the
        // login screen.
        screens.get(0).pause().stop();
        deliverWeChatCode(code);
        waitFor(() -> l.commonDialog != null);
        waitForReplies();
        // The choice screen showed no new dialog; its commonDialog is still the one accepted
        // earlier.
        assertSame(accepted, c.commonDialog);
        // Logging in on the bind screen links the WeChat identity, after which the member has a
        // wxid.
        login(l, tel, "123456");
        tokenAfterLogin();
        next(l, MainActivity.class);
        assertNotNull(server.member(tel).wxid);

        // Stops and destroys both screens; the destroyed LoginActivity must have unregistered from
        // EventBus.
        screens.get(1).pause().stop();
        closeScreens();
        assertFalse(EventBus.getDefault().isRegistered(l));
        LoginChoiceActivity again = open(LoginChoiceActivity.class, null);
        // The linked code now logs straight in from a fresh choice screen, with a token for the
        // same phone.
        deliverWeChatCode(code);
        String token = tokenAfterLogin();
        next(again, MainActivity.class);
        assertEquals(tel, post("member/index", "token", token).getAsJsonObject("data").get("tel").getAsString());
    }

    @Test
    public void loginChoiceExplainsExpiredLoginAndGatesOnTheAgreement() {
        // A type extra of LOGINFAIL is what CommonCallback adds when a response reports LOGINFAIL;
        // the choice screen explains it in an alert.
        LoginChoiceActivity c = open(LoginChoiceActivity.class, new Intent().putExtra("type", "LOGINFAIL"));
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        // With the agreement box unchecked, phone login shows only a toast and starts nothing.
        c.findViewById(R.id.ll_phone).performClick();
        assertEquals("请先阅读并同意《用户协议》和《隐私政策》", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(c).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idle();
        ((CheckBox) c.findViewById(R.id.cb)).setChecked(true);
        // Once the box is checked, WeChat login reports that WeChat is missing under Robolectric,
        // and phone login opens LoginActivity.
        c.findViewById(R.id.ll_wx).performClick();
        assertEquals("您的设备未安装微信客户端", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idle();
        c.findViewById(R.id.ll_phone).performClick();
        next(c, LoginActivity.class);
    }
}
