/*
 * Covers the launch path and the main screen: the consent dialog on first launch, the delayed
 * forward on a later launch, refusal ending the process, the seven-tab strip, and what the tools
 * page and the header buttons start. consent returns the latest dialog only when it is a showing
 * ShowFirstDialog, and next reads and removes the most recent started Intent. shownPage finds the
 * one fragment visible in content_layout, and clickTab idles the looper so the tab's fragment
 * transaction has run before it is inspected.
 */
package cn.com.cooledit.vueedit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.Process;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.dordeto.jianyi.act.MainActivity;
import com.dordeto.jianyi.act.OnePtkFragment;
import com.dordeto.jianyi.act.StartActivity;
import com.dordeto.jianyi.act.TwoFragment;
import com.dordeto.jianyi.act.VipActivity;
import com.flyco.tablayout.CommonTabLayout;
import com.multitrack.activity.EditActivity;
import com.multitrack.api.SdkEntry;

import common.me.zjy.base.app.App;
import common.me.zjy.base.dialog.ShowFirstDialog;
import common.me.zjy.base.eventbus.EventBean;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;

import java.time.Duration;

/** Start, consent dialog, main screen and the tools page. */
public class StartTest extends JobTest {

    private static Dialog consent() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog instanceof ShowFirstDialog && dialog.isShowing() ? dialog : null;
    }

    private static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void firstLaunchAsksConsentAndALaterLaunchGoesOnAfterTwoSeconds() {
        // Closing the dialog must start MainActivity at once, leave App's getKonw empty and
        // initialize SdkEntry.
        StartActivity first = Robolectric.buildActivity(StartActivity.class).setup().get();
        Dialog consent = consent();
        consent.findViewById(R.id.iv_close).performClick();
        assertEquals(MainActivity.class.getName(), next(first).getComponent().getClassName());
        assertEquals("", App.getInstance().getKonw());
        assertTrue(SdkEntry.isInitialized());

        // The second start runs in the same test, so whatever the first launch stored carries over
        // and no consent dialog appears.
        StartActivity later = Robolectric.buildActivity(StartActivity.class).setup().get();
        assertNull(consent());
        // The forward is due at 2000 ms: after 1900 ms nothing has started, and the next 100 ms
        // reach 2000 ms, start MainActivity and finish the start screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
        assertNull(next(later));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(MainActivity.class.getName(), next(later).getComponent().getClassName());
        assertTrue(later.isFinishing());
    }

    @Test
    public void refusingConsentEndsTheApp() {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        consent().findViewById(R.id.iv_finish).performClick();
        // Idling runs any work the refusal posted before the test checks that the activity is
        // finishing and its own pid was killed.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(start.isFinishing());
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
        assertNull(next(start));
    }

    private MainActivity main() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static void clickTab(MainActivity main, int index) {
        CommonTabLayout tabs = main.findViewById(R.id.commontablayout);
        ((ViewGroup) tabs.getChildAt(0)).getChildAt(index).performClick();
        // Idling runs the pending fragment transaction, so shownPage sees the newly selected page.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The one page of the strip that is shown; fails if none or several are. */
    private static Fragment shownPage(MainActivity main) {
        Fragment shown = null;
        for (Fragment page : main.getSupportFragmentManager().getFragments()) {
            // Only fragments placed in content_layout count; a second visible one fails
            // assertNull, and none gives null, which fails the callers' instanceof checks.
            if (page.getId() == R.id.content_layout && !page.isHidden()) {
                assertNull(shown);
                shown = page;
            }
        }
        return shown;
    }

    @Test
    public void stripSwitchesPages() {
        MainActivity main = main();
        CommonTabLayout tabs = main.findViewById(R.id.commontablayout);
        // There are seven tabs, and index 4 must show TwoFragment.
        assertEquals(7, tabs.getTabCount());
        clickTab(main, 4);
        assertEquals(4, tabs.getCurrentTab());
        assertTrue(shownPage(main) instanceof TwoFragment);
    }

    @Test
    public void toolButtonsOpenTheSdkFeatureOfTheirCode() {
        MainActivity main = main();
        clickTab(main, 4);
        main.findViewById(R.id.tv_1).performClick();
        // A FEATURE extra defaulting to 0 means a missing extra; tv_1 must send 1023 and tv_2 must
        // send 202201.
        assertEquals(1023, next(main).getIntExtra(EditActivity.FEATURE, 0));
        // The idle between the clicks runs work from the first click, so the second Intent is read
        // on its own.
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.tv_2).performClick();
        assertEquals(202201, next(main).getIntExtra(EditActivity.FEATURE, 0));
        assertNull(EventBus.getDefault().getStickyEvent(EventBean.class));
    }

    @Test
    public void vipEventOpensMembership() {
        MainActivity main = main();
        main.findViewById(R.id.iv_vip).performClick();
        assertEquals(VipActivity.class.getName(), next(main).getComponent().getClassName());
        assertNull(EventBus.getDefault().getStickyEvent(EventBean.class));
    }

    @Test
    public void ptkEventSelectsThePtkTab() {
        MainActivity main = main();
        // ll_ptk must switch to tab 1 with OnePtkFragment showing and start no activity; the idle
        // lets the switch take effect.
        main.findViewById(R.id.ll_ptk).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ((CommonTabLayout) main.findViewById(R.id.commontablayout)).getCurrentTab());
        assertTrue(shownPage(main) instanceof OnePtkFragment);
        assertNull(next(main));
    }
}
