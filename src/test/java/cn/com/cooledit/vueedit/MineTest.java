/*
 * Drives the account screens against the test server: the FourFragment page, the SetGRXXActivity
 * profile, its text editor, bank-card binding and the distribution entry. Each test logs in a new
 * member through JobTest and, where a case needs it, changes that member's record directly on the
 * server. It then waits on the main looper until a reply has filled a view or the server record
 * has changed. Edits are checked both on screen and in the server's member record.
 */
package cn.com.cooledit.vueedit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Looper;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.comon.SPUtils;
import com.dordeto.jianyi.act.DPBJtoActivity;
import com.dordeto.jianyi.act.FourFragment;
import com.dordeto.jianyi.act.SetGRXXActivity;
import com.dordeto.jianyi.act.fourfrg.BindCardActivity;
import com.dordeto.jianyi.act.fourfrg.FXZXActivity;
import com.dordeto.jianyi.act.login.LoginActivity;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;

import common.me.zjy.base.app.App;
import common.me.zjy.base.eventbus.EventBean;
import stubserver.StubServer;

public class MineTest extends JobTest {

    /**
     * Returns the fragment's own view, not the content container. commitNow has attached it by
     * then.
     */
    private static View mine() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        FourFragment f = FourFragment.newInstance("");
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        return f.getView();
    }

    /**
     * Type "2" opens the profile layout most tests use. Type "1" opens the layout with the tv_1
     * entry.
     */
    private static SetGRXXActivity screen(String type) {
        Intent i = new Intent(App.getInstance(), SetGRXXActivity.class).putExtra("type", type);
        return Robolectric.buildActivity(SetGRXXActivity.class, i).setup().get();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Each call consumes one started intent, so the next call returns the next one, or null when
     * none was started.
     */
    private static Intent next(Activity a) {
        return shadowOf(a).getNextStartedActivity();
    }

    @Test
    public void loggedOutMinePageOffersLogin() {
        View v = mine();
        // No token is set, so the page shows the login link and hides ll_lend. The login intent is
        // read from the application's shadow.
        View login = v.findViewById(R.id.tv_to_login);
        assertEquals(View.VISIBLE, login.getVisibility());
        assertEquals(View.GONE, v.findViewById(R.id.ll_lend).getVisibility());
        login.performClick();
        Intent started = shadowOf(App.getInstance()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void loggedInMinePageShowsNameAndLevel() {
        String tel = loggedInMember();
        // The record is changed on the server before the page is built, so the page's first
        // request already sees level V3 and type 1.
        StubServer.Member m = server.member(tel);
        m.level = "V3";
        m.type = "1";
        View v = mine();
        TextView level = v.findViewById(R.id.tv_isvip);
        waitFor(() -> level.getText().length() > 0);
        assertEquals(tel, ((TextView) v.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("V3用户", level.getText().toString());
        assertEquals("会员有效期至:永久", ((TextView) v.findViewById(R.id.tv_dqsj2)).getText().toString());
        assertEquals(View.GONE, v.findViewById(R.id.tv_to_login).getVisibility());
    }

    @Test
    public void profileShowsServerData() {
        String tel = loggedInMember();
        // The nickname goes through the server API with the stored token, and the level is set
        // directly on the record. Per the assertions, tb_birthday holds the phone, tb_yx the label
        // for V2 and tb_xgmm the validity text.
        post("member/edit", "token", App.getInstance().getAut(), "nickname", "阿明");
        server.member(tel).level = "V2";
        SetGRXXActivity a = screen("2");
        waitFor(() -> text(a, R.id.tb_birthday).length() > 0);
        assertEquals("阿明", text(a, R.id.tv_nickname));
        assertEquals(tel, text(a, R.id.tb_birthday));
        assertEquals("季卡会员", text(a, R.id.tb_yx));
        assertEquals("永久", text(a, R.id.tb_xgmm));
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_head).getVisibility());
    }

    /** Taps the profile row, checks the editor it opens and saves the text there. */
    private static void edit(SetGRXXActivity a, int row, int type, String text) {
        a.findViewById(row).performClick();
        Intent edit = next(a);
        assertEquals(DPBJtoActivity.class.getName(), edit.getComponent().getClassName());
        // The editor type is 1 for the nickname row and 2 for the phone row in the tests below.
        assertEquals(type, edit.getIntExtra("type", 0));
        // These idles let posted main-thread work run, including the ButterKnife click reset noted
        // in JobTest, so the save tap is not ignored.
        idle();
        DPBJtoActivity d = Robolectric.buildActivity(DPBJtoActivity.class, edit).setup().get();
        ((EditText) d.findViewById(R.id.et_note)).setText(text);
        idle();
        d.findViewById(R.id.tv_save).performClick();
        assertTrue(d.isFinishing());
    }

    @Test
    public void nicknameAndPhoneEditedAreSaved() {
        String tel = loggedInMember(), taken = newPhone(), newTel = newPhone();
        // A second member is registered on the taken phone, so changing to it hits the
        // already-registered reply.
        post("send_sms/index", "tel", taken);
        post("register/index", "tel", taken, "passwd", "123456", "code", server.lastSmsCode(taken));
        SetGRXXActivity a = screen("2");
        waitFor(() -> text(a, R.id.tb_birthday).length() > 0);
        edit(a, R.id.rl_qchc, 1, "小剪");
        assertEquals("小剪", text(a, R.id.tv_nickname));
        // The screen updates at once, while the server record changes only when the request
        // completes, hence the wait.
        waitFor(() -> "小剪".equals(server.member(tel).nickname));

        edit(a, R.id.rl_sr, 2, taken);
        waitFor(() -> "该手机号已注册".equals(ShadowToast.getTextOfLatestToast()));
        // Changing to the taken phone shows the error toast and leaves the server record's phone
        // unchanged.
        assertEquals(tel, server.member(tel).tel);
        idle();
        edit(a, R.id.rl_sr, 2, newTel);
        // A free phone shows at once. After the success toast, the record is found under the new
        // phone with its nickname kept, and none remains under the old one.
        assertEquals(newTel, text(a, R.id.tb_birthday));
        waitFor(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("小剪", server.member(newTel).nickname);
        assertNull(server.member(tel));
    }

    @Test
    public void avatarPickedIsUploadedAndSaved() throws Exception {
        String tel = loggedInMember();
        SetGRXXActivity a = screen("2");
        a.findViewById(R.id.rl_grxx).performClick();
        // The user grants what the tap asked for: the photo dialog opens without a second tap.
        ShadowActivity.PermissionsRequest asked = shadowOf(a).getLastRequestedPermission();
        // The tap asked for permissions. The test grants them and reports the result itself, and
        // the zero-filled array means each one is PERMISSION_GRANTED.
        shadowOf(App.getInstance()).grantPermissions(asked.requestedPermissions);
        a.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[asked.requestedPermissions.length]);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // PictureSelector ignores a start within 600 ms of the clock's origin.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // This entry closes the photo dialog. The test then calls the selector's result listener
        // directly with a 4 by 4 PNG from the cache directory, as if the user had picked it.
        dialog.findViewById(R.id.rl_yydl).performClick();
        assertFalse(dialog.isShowing());
        File img = new File(a.getCacheDir(), "face.png");
        try (FileOutputStream out = new FileOutputStream(img)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalMedia media = LocalMedia.create();
        media.setRealPath(img.getAbsolutePath());
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(media);
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(picked);
        // The upload counts as done when the server record's headimgurl starts with /uploads/.
        waitFor(() -> server.member(tel).headimgurl.startsWith("/uploads/"));
    }

    @Test
    public void accountDeletionRemovesMember() {
        String tel = loggedInMember();
        SetGRXXActivity a = screen("2");
        a.findViewById(R.id.rl_zx).performClick();
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog())
                .getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Confirming removes the member on the server and clears the stored token, and the login
        // screen is started next.
        waitFor(() -> server.member(tel) == null && App.getInstance().getAut().isEmpty());
        Intent login = next(a);
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
    }

    @Test
    public void bankCardRefusesMissingFieldThenSaves() {
        String tel = loggedInMember();
        BindCardActivity a = Robolectric.buildActivity(BindCardActivity.class).setup().get();
        View submit = a.findViewById(R.id.rl_tc);
        ((CheckBox) a.findViewById(R.id.cb)).setChecked(true);
        ((EditText) a.findViewById(R.id.et_name)).setText("张三");
        submit.performClick();
        // With cb checked and only the name filled, the submit is refused with the ID-number
        // toast.
        assertEquals("请输入身份证", ShadowToast.getTextOfLatestToast());
        ((EditText) a.findViewById(R.id.et_idcard)).setText("110101199001011234");
        ((EditText) a.findViewById(R.id.et_bankNo)).setText("6222000011113333");
        ((EditText) a.findViewById(R.id.et_bankname)).setText("工商银行");
        ((EditText) a.findViewById(R.id.et_bankaddress)).setText("北京");
        // Idling lets the earlier click's reset run, so the second submit is taken.
        idle();
        submit.performClick();
        // A successful submit finishes the screen. The card number must then be on the server
        // record and on a new profile screen.
        waitFor(a::isFinishing);
        assertEquals("6222000011113333", server.member(tel).bankno);
        SetGRXXActivity p = screen("2");
        waitFor(() -> text(p, R.id.tv_bankno).length() > 0);
        assertEquals("6222000011113333", text(p, R.id.tv_bankno));
    }

    @Test
    public void distributionCentreOnlyForMembers() {
        String tel = loggedInMember();
        SetGRXXActivity a = screen("1");
        // The screen stores the member's phone in SPUtils preferences once its reply arrives, so
        // this wait means the member data is loaded before tv_1 is tapped.
        waitFor(() -> tel.equals(SPUtils.sp(a).getString("phone", "")));
        a.findViewById(R.id.tv_1).performClick();
        android.app.AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("请先开通会员", shadowOf(prompt).getMessage().toString());
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // Without a level, tv_1 shows a prompt whose positive button posts a sticky EventBean of
        // type 100031 and starts no activity. JobTest replaces the default bus after each test, so
        // this sticky event comes from this test.
        assertEquals(100031, EventBus.getDefault().getStickyEvent(EventBean.class).getType());
        assertNull(next(a));

        server.member(tel).level = "V1";
        // Removing the stored phone makes the wait on the second screen depend on its own reply,
        // which now sees level V1 and lets tv_1 open FXZXActivity.
        SPUtils.sp(a).edit().remove("phone").commit();
        SetGRXXActivity b = screen("1");
        waitFor(() -> tel.equals(SPUtils.sp(b).getString("phone", "")));
        b.findViewById(R.id.tv_1).performClick();
        assertEquals(FXZXActivity.class.getName(), next(b).getComponent().getClassName());
    }
}
