package cn.com.cooledit.vueedit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
import com.dordeto.jianyi.act.StartActivity;
import com.dordeto.jianyi.act.TwoFragment;
import com.flyco.tablayout.CommonTabLayout;
import com.multitrack.activity.EditActivity;
import com.multitrack.api.SdkEntry;

import common.me.zjy.base.app.App;
import common.me.zjy.base.dialog.ShowFirstDialog;
import common.me.zjy.base.eventbus.EventBean;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;

import java.time.Duration;

/** Issue 6: start, consent dialog, main screen and the tools page. */
public class StartTest extends JobTest {

    /** Runs what the clicks posted (ButterKnife's click debounce is lifted by a posted runnable). */
    @After
    public void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Dialog consent() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog instanceof ShowFirstDialog && dialog.isShowing() ? dialog : null;
    }

    private static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void firstLaunchAsksConsentAndALaterLaunchGoesOnAfterTwoSeconds() {
        StartActivity first = Robolectric.buildActivity(StartActivity.class).setup().get();
        Dialog consent = consent();
        consent.findViewById(R.id.iv_close).performClick();
        assertEquals(MainActivity.class.getName(), next(first).getComponent().getClassName());
        assertEquals("", App.getInstance().getKonw());
        assertTrue(SdkEntry.isInitialized());

        StartActivity later = Robolectric.buildActivity(StartActivity.class).setup().get();
        assertNull(consent());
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
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void stripSwitchesPages() {
        MainActivity main = main();
        CommonTabLayout tabs = main.findViewById(R.id.commontablayout);
        assertEquals(7, tabs.getTabCount());
        clickTab(main, 4);
        assertEquals(4, tabs.getCurrentTab());
        for (Fragment page : main.getSupportFragmentManager().getFragments()) {
            assertEquals(page instanceof TwoFragment, !page.isHidden());
        }
    }

    @Test
    public void toolButtonsOpenTheSdkFeatureOfTheirCode() {
        MainActivity main = main();
        clickTab(main, 4);
        main.findViewById(R.id.tv_1).performClick();
        assertEquals(1023, next(main).getIntExtra(EditActivity.FEATURE, 0));
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.tv_2).performClick();
        assertEquals(202201, next(main).getIntExtra(EditActivity.FEATURE, 0));
        assertNull(EventBus.getDefault().getStickyEvent(EventBean.class));
    }
}
