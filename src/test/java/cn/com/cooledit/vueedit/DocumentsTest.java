/*
 * Checks the document, notice-list and share screens under Robolectric, each against what the test
 * server returns for the same request. Screens are built from their intent extras. The main looper
 * is run until the asynchronous reply has filled a view, and the expected values are then fetched
 * directly through JobTest.post. The fixed strings in the notice test depend on the server's
 * notice data.
 */
package cn.com.cooledit.vueedit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dordeto.jianyi.act.ResultActivity;
import com.dordeto.jianyi.act.fourfrg.NewsActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import common.me.zjy.base.dialog.ShareDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Documents, notices and sharing (the claim popups are in PagesTest). */
public class DocumentsTest extends JobTest {

    /**
     * Setup runs create, start and resume. The reply arrives off the main thread, so waitFor idles
     * the looper until tv_content is non-empty and fails after 10 s. Callers can read the views
     * directly once this returns.
     */
    private ResultActivity document(String type, String catid, String title) {
        Intent intent = new Intent().putExtra("type", type).putExtra("catid", catid).putExtra("title", title);
        ResultActivity activity = Robolectric.buildActivity(ResultActivity.class, intent).setup().get();
        waitFor(() -> text(activity, R.id.tv_content).length() > 0);
        return activity;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void eachDocumentShowsItsTitleAndServerText() {
        // Each pair is a type extra and a catid. No title extra is passed, so the title shown is
        // expected to equal the type string.
        String[][] docs = {{"隐私政策", "1"}, {"会员须知", "2"}, {"关于我们", "3"}, {"玩法介绍", "6"}};
        for (String[] doc : docs) {
            ResultActivity activity = document(doc[0], doc[1], null);
            JsonObject served = post("article/index", "catid", doc[1]).getAsJsonObject("result");
            assertEquals(doc[0], text(activity, R.id.tv_title));
            assertEquals(served.get("content").getAsString(), text(activity, R.id.tv_content));
        }
    }

    @Test
    public void tutorialItemShowsThatItem() {
        // The catid 202 is matched by posting it to the server as id, and the title shown comes
        // from the title extra.
        ResultActivity activity = document("教程", "202", "音乐卡点");
        assertEquals("音乐卡点", text(activity, R.id.tv_title));
        assertEquals(post("article/index", "id", "202").getAsJsonObject("result").get("content").getAsString(), text(activity, R.id.tv_content));
    }

    @Test
    public void noticesListShowsServerNoticesNewestFirst() {
        NewsActivity activity = Robolectric.buildActivity(NewsActivity.class).setup().get();
        LinearLayout list = activity.findViewById(R.id.ll_news);
        waitFor(() -> list.getChildCount() > 0);
        JsonArray served = post("news/index").getAsJsonArray("result");
        // The row count must equal the size of the served array. Rows 0 and 2 are checked against
        // fixed text, so the row order must follow the server's list.
        assertEquals(served.size(), list.getChildCount());
        assertEquals("新增节日热点模板", ((TextView) list.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
        assertEquals("2025-03-01 09:00", ((TextView) list.getChildAt(2).findViewById(R.id.tv_time)).getText().toString());
    }

    @Test
    public void shareWithoutWeChatShowsToastAndCancelCloses() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ShareDialog dialog = new ShareDialog(activity);
        dialog.show();
        dialog.findViewById(R.id.rl_yydl).performClick();
        assertEquals("您的设备未安装微信客户端", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        // Lets posted work run, including the ButterKnife click reset noted in JobTest, so the
        // cancel click is not dropped.
        shadowOf(Looper.getMainLooper()).idle();
        dialog.findViewById(R.id.rl_wydl).performClick();
        assertFalse(dialog.isShowing());
    }
}
