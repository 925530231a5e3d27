/*
 * Drives the app from StartActivity into MainActivity and prints the visible text of each screen
 * to standard output without asserting anything. It closes the consent dialog if one is showing,
 * lets 2 s of looper time pass so the start screen launches its next activity, then starts
 * MainActivity with that captured Intent. Each tab of the bottom strip is clicked in turn, and the
 * content area is printed after settle has given the server's replies time to be handled.
 */
package cn.com.cooledit.vueedit;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dordeto.jianyi.act.MainActivity;
import com.dordeto.jianyi.act.StartActivity;
import com.flyco.tablayout.CommonTabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** Runs the app from its launcher against a stand-in server already on 127.0.0.1:8960 and prints each screen. */
@RunWith(RobolectricTestRunner.class)
public class StartRun {

    @Test
    public void run() {
        Activity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        print(start.getClass().getSimpleName(), start.getWindow().getDecorView());
        Dialog consent = ShadowDialog.getLatestDialog();
        if (consent != null && consent.isShowing()) {
            print("consent dialog", consent.getWindow().getDecorView());
            consent.findViewById(R.id.iv_close).performClick();
        }
        // Looper time, not real time, runs the start screen's delayed launch so the Intent is
        // ready to read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent next = shadowOf(start).getNextStartedActivity();
        // MainActivity is built from the captured Intent so any extras the start screen set reach
        // it.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        settle();
        print(main.getClass().getSimpleName(), main.getWindow().getDecorView());
        CommonTabLayout tabs = main.findViewById(R.id.commontablayout);
        // Tab views are the children of the layout's first child, indexed the same as tab
        // positions.
        ViewGroup strip = (ViewGroup) tabs.getChildAt(0);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            strip.getChildAt(i).performClick();
            settle();
            print("tab " + (i + 1), main.findViewById(R.id.content_layout));
        }
    }

    /** Idles the main looper for about 2 s so that the server's replies are handled. */
    private static void settle() {
        // The real sleeps let replies that arrive on other threads post to the main looper between
        // idles; the final idle runs whatever the last sleep let in.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void print(String title, View root) {
        StringBuilder out = new StringBuilder("== " + title + "\n");
        collect(root, out);
        System.out.println(out);
    }

    private static void collect(View v, StringBuilder out) {
        // isShown is false when the view or any ancestor is hidden, so a hidden subtree is skipped
        // as a whole.
        if (!v.isShown()) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            // Newlines are flattened so each text takes exactly one output line.
            out.append("  ").append(((TextView) v).getText().toString().replace('\n', ' ')).append('\n');
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
        }
    }
}
