/*
 * Tests the membership, payment, coupon and distribution centre screens against the server through
 * JobTest, where loggedInMember signs a member in and server.member returns that member's
 * server-side record. Helpers read a TextView by id, idle the main looper, open VipActivity once
 * its list is loaded, and find a coupon page's list by the tag FragmentPagerAdapter gives its
 * pages. Tests check selection state, price texts, toasts, the server record and the extras of
 * each started Intent.
 */
package cn.com.cooledit.vueedit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dordeto.jianyi.act.DDZFActivity;
import com.dordeto.jianyi.act.QBActivity;
import com.dordeto.jianyi.act.ResultActivity;
import com.dordeto.jianyi.act.VipActivity;
import com.dordeto.jianyi.act.YHQActivity;
import com.dordeto.jianyi.act.fourfrg.FXZXActivity;
import com.dordeto.jianyi.act.fourfrg.LJYQActivity;
import com.dordeto.jianyi.adapter.VipAdapter;
import com.dordeto.jianyi.adapter.YhqFrgAdapter;
import com.dordeto.jianyi.model.VipBean;
import com.dordeto.jianyi.model.YHQBean;

import common.me.zjy.base.app.App;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

public class VipTest extends JobTest {

    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The member is logged in before the screen opens; the wait needs all six levels in the
     * adapter and at least one laid-out row, so rows can be clicked right away.
     */
    private static VipActivity vipScreen() {
        loggedInMember();
        VipActivity a = Robolectric.buildActivity(VipActivity.class).setup().get();
        RecyclerView rv = a.findViewById(R.id.rv);
        waitFor(() -> rv.getAdapter().getItemCount() == 6 && rv.getChildCount() > 0);
        return a;
    }

    @Test
    public void levelsShowInTheOrderActMakesWithTheFirstChosen() {
        VipActivity a = vipScreen();
        RecyclerView rv = a.findViewById(R.id.rv);
        List<String> titles = new ArrayList<>();
        for (VipBean.DataBean b : ((VipAdapter) rv.getAdapter()).getData()) titles.add(b.getLevel_title());
        assertEquals(Arrays.asList("两年卡会员", "永久会员", "年卡会员", "半年卡会员", "季卡会员", "月卡会员"), titles);
        assertTrue(rv.getChildAt(0).isSelected());
        assertFalse(rv.getChildAt(1).isSelected());
        assertEquals("立即以￥268.00开通", text(a, R.id.tv_money));
    }

    @Test
    public void buyingNeedsTheAgreementThenOpensPaymentForTheChosenLevel() {
        VipActivity a = vipScreen();
        RecyclerView rv = a.findViewById(R.id.rv);
        // findViewHolderForAdapterPosition counts from the adapter, so position 2 is the third
        // level, 年卡会员, priced at 158.00.
        rv.findViewHolderForAdapterPosition(2).itemView.performClick();
        idle();
        assertTrue(rv.findViewHolderForAdapterPosition(2).itemView.isSelected());
        assertFalse(rv.findViewHolderForAdapterPosition(0).itemView.isSelected());
        assertEquals("立即以￥158.00开通", text(a, R.id.tv_money));

        // Without the agreement box checked, the buy button only shows a toast and starts nothing.
        a.findViewById(R.id.tv_to_yk).performClick();
        idle();
        assertEquals("请先阅读并同意《用户协议》和《隐私政策》", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(a).getNextStartedActivity());

        // Checking cb allows the same button to start payment with levelid 4 and the chosen title
        // and price.
        a.findViewById(R.id.cb).performClick();
        a.findViewById(R.id.tv_to_yk).performClick();
        idle();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(DDZFActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("4", next.getStringExtra("levelid"));
        assertEquals("年卡会员", next.getStringExtra("level_title"));
        assertEquals("158.00", next.getStringExtra("price"));
    }

    @Test
    public void payingShowsTheLevelAndLeavesTheMemberUnpaid() {
        String tel = loggedInMember();
        // The extras match those VipActivity sends for the third level, so this screen is tested
        // on its own.
        Intent i = new Intent(App.getInstance(), DDZFActivity.class)
                .putExtra("levelid", "4").putExtra("level_title", "年卡会员").putExtra("price", "158.00");
        DDZFActivity a = Robolectric.buildActivity(DDZFActivity.class, i).setup().get();
        assertEquals("年卡会员", text(a, R.id.tv_level_title));
        assertEquals("￥158.00", text(a, R.id.tv_price));

        a.findViewById(R.id.tv_pay).performClick();
        // The state text is empty until the payment reply arrives; it must then say the order is
        // unpaid, repeat the toast, keep the screen open and leave the member's type at "0".
        waitFor(() -> !text(a, R.id.tv_state).isEmpty());
        assertTrue(text(a, R.id.tv_state).contains("未支付"));
        assertEquals(text(a, R.id.tv_state), ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
        assertEquals("0", server.member(tel).type);
    }

    private static RecyclerView couponList(FragmentActivity a, int page) {
        // FragmentPagerAdapter tags pages as android:switcher:<pager id>:<position>; the result is
        // null until that page and its view exist, so callers wait on it being non-null.
        Fragment f = a.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.activity_train_vp + ":" + page);
        return f == null || f.getView() == null ? null : f.getView().findViewById(R.id.rv);
    }

    private static List<String> ids(RecyclerView rv) {
        List<String> ids = new ArrayList<>();
        // The ids follow adapter order.
        for (YHQBean.DataBean b : ((YhqFrgAdapter) rv.getAdapter()).getData()) ids.add(b.getId());
        return ids;
    }

    @Test
    public void claimingACouponMovesItFromUnclaimedToUnused() {
        loggedInMember();
        YHQActivity a = Robolectric.buildActivity(YHQActivity.class).setup().get();
        // Every condition sits in one wait so both pages exist and are loaded before the lists are
        // read: five unclaimed coupons with rows laid out, and the unused page showing its empty
        // view, which sits in the list's parent.
        waitFor(() -> couponList(a, 0) != null && couponList(a, 0).getAdapter().getItemCount() == 5
                && couponList(a, 0).getChildCount() > 0 && couponList(a, 1) != null
                && ((View) couponList(a, 1).getParent()).findViewById(R.id.tv_empty).getVisibility() == View.VISIBLE);
        RecyclerView unclaimed = couponList(a, 0), unused = couponList(a, 1);
        String id = ids(unclaimed).get(0);

        // Claiming the first coupon moves exactly that id to the unused page and leaves 4 of 5
        // unclaimed.
        unclaimed.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_get).performClick();
        waitFor(() -> unused.getAdapter().getItemCount() == 1);
        assertEquals("领取成功", ShadowToast.getTextOfLatestToast());
        assertEquals(Arrays.asList(id), ids(unused));
        assertEquals(4, unclaimed.getAdapter().getItemCount());
        assertFalse(ids(unclaimed).contains(id));
    }

    @Test
    public void expiredTabListsOnlyExpiredCoupons() {
        loggedInMember();
        String token = App.getInstance().getAut();
        // The two tickets are added through the API before the screen opens; type 3 opens the
        // screen on page 3, where only ticket 4 must be listed and its claim button hidden.
        post("ticket/add", "id", "1", "token", token);
        post("ticket/add", "id", "4", "token", token);
        Intent i = new Intent(App.getInstance(), YHQActivity.class).putExtra("type", 3);
        ActivityController<YHQActivity> c = Robolectric.buildActivity(YHQActivity.class, i).setup();
        YHQActivity a = c.get();
        waitFor(() -> couponList(a, 3) != null && couponList(a, 3).getChildCount() > 0);
        RecyclerView expired = couponList(a, 3);
        assertEquals(Arrays.asList("4"), ids(expired));
        assertEquals(View.GONE, expired.getChildAt(0).findViewById(R.id.tv_get).getVisibility());

        // Recreating the activity rebuilds its pages, and page 3 must load the same single coupon
        // again.
        YHQActivity recreated = c.recreate().get();
        waitFor(() -> couponList(recreated, 3) != null && couponList(recreated, 3).getChildCount() > 0);
        assertEquals(Arrays.asList("4"), ids(couponList(recreated, 3)));
    }

    @Test
    public void distributionCentreShowsTheMemberAndPassesItsFiguresOn() {
        // The record is changed on the server before the screen opens, so the shown values must
        // come from the server's reply; the income text is the sign that the reply has arrived.
        StubServer.Member m = server.member(loggedInMember());
        m.nickname = "小剪";
        m.income = "12.50";
        m.income_total = "30.00";
        m.cumInvitation = 3;
        m.cumCustomer = 2;
        FXZXActivity a = Robolectric.buildActivity(FXZXActivity.class).setup().get();
        waitFor(() -> text(a, R.id.tv_income).equals("12.50"));
        assertEquals("分销中心", text(a, R.id.tv_title_top));
        assertEquals("小剪", text(a, R.id.tv_nickname));
        assertEquals("30.00", text(a, R.id.tv_sy));
        assertEquals("V0", text(a, R.id.tv_level_name));
        assertEquals("3", text(a, R.id.tv_Invitation));
        assertEquals("2", text(a, R.id.tv_Customer));

        a.findViewById(R.id.tv_xm).performClick();
        idle();
        // Each linked screen is built from the Intent the click started, which checks that the
        // figures travel in its extras.
        QBActivity qb = Robolectric.buildActivity(QBActivity.class, shadowOf(a).getNextStartedActivity()).setup().get();
        assertEquals("12.50", text(qb, R.id.tv_income));

        a.findViewById(R.id.ljkh).performClick();
        idle();
        LJYQActivity lj = Robolectric.buildActivity(LJYQActivity.class, shadowOf(a).getNextStartedActivity()).setup().get();
        assertEquals("3", text(lj, R.id.tv_num));

        a.findViewById(R.id.rl_qchc).performClick();
        idle();
        Intent rules = shadowOf(a).getNextStartedActivity();
        assertEquals(ResultActivity.class.getName(), rules.getComponent().getClassName());
        // The rules row must open ResultActivity for catid 6.
        assertEquals("6", rules.getStringExtra("catid"));
    }
}
