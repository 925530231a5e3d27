/*
 * Exercises the draft lists, on the FourFragment page and in DraftListActivity, against the
 * DraftData store. Helpers insert drafts with backdated update times and small media files, force
 * a RecyclerView layout so rows exist, and drive row menus and alert dialogs. Each step idles the
 * main looper so posted adapter and dialog work has run before the next assertion. Tests check
 * both the store, read through storedNames, and the visible rows, so a change must reach both.
 */
package cn.com.cooledit.vueedit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.diavem.ShowImgDialog;
import com.dordeto.jianyi.act.FourFragment;
import com.multitrack.activity.EditActivity;
import com.multitrack.activity.PlayerActivity;
import com.multitrack.database.DraftData;
import com.multitrack.model.ShortVideoInfoImp;
import com.sdk.DraftListActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import common.me.zjy.base.app.App;

public class DraftsTest extends JobTest {

    /** A draft in the SDK stand-in's store, its media a small file, last changed ageMs ago. */
    private static ShortVideoInfoImp draft(String name, long ageMs) throws Exception {
        // The media file's bytes are the draft name, which lets the export test identify the
        // exported file by its content. The update time is set ageMs in the past, and the lists
        // order drafts by it, newest first.
        File media = new File(DraftData.getInstance().folder(DraftData.MEDIA_DIR), name + ".mp4");
        Files.write(media.toPath(), name.getBytes(StandardCharsets.UTF_8));
        ShortVideoInfoImp info = new ShortVideoInfoImp(name, media.getPath(), null, false);
        info.setUpdateTime(System.currentTimeMillis() - ageMs);
        DraftData.getInstance().insert(info);
        return info;
    }

    private static List<String> storedNames() {
        List<String> names = new ArrayList<>();
        for (ShortVideoInfoImp info : DraftData.getInstance().getAll()) names.add(info.getName());
        return names;
    }

    private static RecyclerView list(View root) {
        // Robolectric does not lay views out by itself. Without this exact 1080 by 4000 measure
        // and layout, the RecyclerView would have no children. The tall height leaves room for
        // every row a test creates, and since nothing is scrolled, the child index equals the row
        // index.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rv = root.findViewById(R.id.recyclerView);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        return rv;
    }

    private static String text(RecyclerView rv, int row, int id) {
        return ((TextView) rv.getChildAt(row).findViewById(id)).getText().toString();
    }

    private static List<String> names(View root) {
        RecyclerView rv = list(root);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) names.add(text(rv, i, R.id.tvName));
        return names;
    }

    /** Opens row's menu and presses one of its entries. */
    private static void menu(View root, int row, int entry) {
        // The menu is the latest dialog after the ivMore tap. Idling afterwards lets the work the
        // chosen entry posts run before the caller asserts.
        list(root).getChildAt(row).findViewById(R.id.ivMore).performClick();
        ShadowDialog.getLatestDialog().findViewById(entry).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void press(int button) {
        // Only the most recent AlertDialog is pressed, so the caller must have just opened the
        // dialog it means.
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View fourPage() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // commitNow attaches the fragment synchronously, so its view is present on return. The
        // content container is the root for later lookups.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new FourFragment()).commitNow();
        return host.findViewById(android.R.id.content);
    }

    private static DraftListActivity draftList() {
        return Robolectric.buildActivity(DraftListActivity.class).setup().get();
    }

    @Test
    public void bothListsShowTheStoredDraftsAndTheNoDraftsView() throws Exception {
        // With an empty store, the page shows its no-data view and the list screen shows a toast
        // instead.
        View empty = fourPage();
        assertEquals(View.VISIBLE, empty.findViewById(R.id.ll_nodata).getVisibility());
        draftList();
        assertEquals("暂无草稿", ShadowToast.getTextOfLatestToast());

        // Ages of 20 s, 2 h 1 min and 45 min give the order 片头, 婚礼, 旅行. The labels show under a
        // minute as the first text, 45 min as minutes, and 2 h 1 min as whole hours only.
        draft("片头", 20_000);
        draft("旅行", 2 * 3600_000L + 60_000);
        draft("婚礼", 45 * 60_000L);
        View four = fourPage();
        assertEquals(View.GONE, four.findViewById(R.id.ll_nodata).getVisibility());
        // The same checks run on both hosts, the fragment page and the list activity's decor view,
        // so both must render rows alike.
        for (View root : new View[]{four, draftList().getWindow().getDecorView()}) {
            RecyclerView rv = list(root);
            assertEquals(List.of("片头", "婚礼", "旅行"), names(root));
            assertEquals("刚刚更新", text(rv, 0, R.id.tvUpdateTime));
            assertEquals("45分钟前更新", text(rv, 1, R.id.tvUpdateTime));
            assertEquals("2小时前更新", text(rv, 2, R.id.tvUpdateTime));
            // A draft built only from a media path is expected to show zero duration, one clip and
            // no music.
            assertEquals("时长 00:00", text(rv, 0, R.id.tvDuration));
            assertEquals("片段 1 · 音乐 0", text(rv, 0, R.id.tvNum));
        }
    }

    @Test
    public void renameCopyAndDeleteChangeTheStoreAndTheList() throws Exception {
        draft("旅行", 0);
        View four = fourPage();

        menu(four, 0, R.id.sdk_menu_rename);
        Dialog rename = ShadowDialog.getLatestDialog();
        ((EditText) rename.findViewById(R.id.sdk_rename_name)).setText("海边旅行");
        rename.findViewById(R.id.sdk_ok).performClick();
        assertEquals(List.of("海边旅行"), storedNames());
        assertEquals(List.of("海边旅行"), names(four));

        // Copy adds a second draft with the copy name. It is listed after the original in both the
        // store and the list.
        menu(four, 0, R.id.sdk_menu_copy);
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        assertEquals(List.of("海边旅行", "副本"), storedNames());
        assertEquals(List.of("海边旅行", "副本"), names(four));

        // The negative button cancels and leaves both drafts. Only the second, confirmed delete
        // removes row 1.
        menu(four, 1, R.id.sdk_menu_delete);
        press(DialogInterface.BUTTON_NEGATIVE);
        assertEquals(2, storedNames().size());
        menu(four, 1, R.id.sdk_menu_delete);
        press(DialogInterface.BUTTON_POSITIVE);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertEquals(List.of("海边旅行"), storedNames());
        assertEquals(List.of("海边旅行"), names(four));
    }

    @Test
    public void multipleChoiceDeletesExactlyTheChosenDrafts() throws Exception {
        // Ages of one, two and three seconds give rows 一, 二, 三, so clicking rows 0 and 2 selects 一
        // and 三.
        draft("一", 1000);
        draft("二", 2000);
        draft("三", 3000);
        DraftListActivity activity = draftList();
        View root = activity.getWindow().getDecorView();
        // Entering multiple choice shows select-all while the delete button is still hidden. The
        // delete reference is kept and clicked once rows are chosen.
        activity.findViewById(R.id.menu_multiple_choice).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btn_all).getVisibility());
        View delete = activity.findViewById(R.id.btnDelete);
        assertEquals(View.GONE, delete.getVisibility());

        list(root).getChildAt(0).performClick();
        list(root).getChildAt(2).performClick();
        assertEquals(View.VISIBLE, list(root).getChildAt(2).findViewById(R.id.holdChoice).getVisibility());
        delete.performClick();
        press(DialogInterface.BUTTON_POSITIVE);
        assertEquals(List.of("二"), storedNames());
        assertEquals(List.of("二"), names(root));
        // After the delete, the fm_function bar is expected to be visible again.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.fm_function).getVisibility());
    }

    @Test
    public void clearAllEmptiesTheList() throws Exception {
        draft("一", 0);
        draft("二", 0);
        DraftListActivity activity = draftList();
        // Clearing goes through the sdk_menu entry and a confirmation. The emptied list then shows
        // the no-drafts toast again.
        activity.findViewById(R.id.sdk_menu).performClick();
        activity.findViewById(R.id.menu_clear).performClick();
        press(DialogInterface.BUTTON_POSITIVE);
        assertTrue(storedNames().isEmpty());
        assertTrue(names(activity.getWindow().getDecorView()).isEmpty());
        assertEquals("暂无草稿", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void exportByAMemberWhoIsNotPaidShowsTheVipPromptAndExportsNothing() throws Exception {
        draft("旅行", 0);
        DraftListActivity activity = draftList();
        menu(activity.getWindow().getDecorView(), 0, R.id.sdk_menu_export);
        assertTrue(ShadowDialog.getLatestDialog() instanceof ShowImgDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // Three seconds covers the export delay seen in the paid test. So the absence of any
        // AlertDialog and an empty sdk_export folder show that nothing was exported.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        String[] exported = DraftData.getInstance().folder("sdk_export").list();
        assertEquals(0, exported.length);
    }

    @Test
    public void exportByAPaidMemberShowsProgressThenSuccessAndPlaysTheFile() throws Exception {
        // The VIP flag is set before the list is built, so the export entry takes the paid path.
        App.getInstance().setISVIP(true);
        draft("旅行", 0);
        DraftListActivity activity = draftList();
        menu(activity.getWindow().getDecorView(), 0, R.id.sdk_menu_export);
        AlertDialog progress = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("正在导出…", ((TextView) progress.findViewById(R.id.tvTitle)).getText().toString());

        // Advancing the clock 3 s lets the delayed export finish. The progress dialog then closes
        // and a dialog asks whether to delete the draft.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(!progress.isShowing());
        AlertDialog done = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("视频已生成，是否删除该草稿？", shadowOf(done).getMessage().toString());
        // Declining keeps the draft but still opens the player. The played file's bytes equal the
        // name draft() wrote into the media file.
        press(DialogInterface.BUTTON_NEGATIVE);
        Intent play = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlayerActivity.class.getName(), play.getComponent().getClassName());
        assertEquals("旅行", new String(Files.readAllBytes(new File(play.getStringExtra(PlayerActivity.PATH)).toPath()), StandardCharsets.UTF_8));
        assertEquals(List.of("旅行"), storedNames());
    }

    @Test
    public void editingADraftOffersToDeleteItAndPlaysTheResult() throws Exception {
        draft("旅行", 0);
        DraftListActivity activity = draftList();
        // Tapping a row starts EditActivity for a result. The test builds the editor from that
        // intent, finishes it and feeds its result back with RESULT_OK.
        list(activity.getWindow().getDecorView()).getChildAt(0).performClick();
        Intent edit = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(EditActivity.class.getName(), edit.getComponent().getClassName());
        EditActivity editor = Robolectric.buildActivity(EditActivity.class, edit).setup().get();
        editor.finish();
        shadowOf(activity).receiveResult(edit, Activity.RESULT_OK, shadowOf(editor).getResultIntent());

        // Confirming the follow-up dialog deletes the draft, and the player is then started on an
        // existing file.
        press(DialogInterface.BUTTON_POSITIVE);
        assertTrue(storedNames().isEmpty());
        Intent play = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlayerActivity.class.getName(), play.getComponent().getClassName());
        assertTrue(new File(play.getStringExtra(PlayerActivity.PATH)).isFile());
    }
}
