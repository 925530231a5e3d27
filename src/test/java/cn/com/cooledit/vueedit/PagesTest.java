/*
 * Exercises the template and tutorial pages under Robolectric, comparing what each screen shows
 * with answers fetched directly through the inherited post helper from the same endpoints the
 * pages use: filemanage/file/typeData, filemanage/file/appData and course/index. Helpers host a
 * fragment in a bare activity, lay a RecyclerView out in full to read each row's first text, read
 * tab titles off a CommonTabLayout, and pull one string field from each JSON element. Tests then
 * click tabs, rows or dialog buttons and check the list contents, dialogs, toasts, sticky EventBus
 * events or the Intent the activity started.
 */
package cn.com.cooledit.vueedit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.dordeto.jianyi.act.JCActivity;
import com.dordeto.jianyi.act.JtkFragment;
import com.dordeto.jianyi.act.MbFragment;
import com.dordeto.jianyi.act.OneFragment;
import com.dordeto.jianyi.act.OnePtkFragment;
import com.dordeto.jianyi.act.ThreeFragment;
import com.dordeto.jianyi.act.YHQActivity;
import com.dordeto.jianyi.act.threefrg.RYGLFragment;
import com.flyco.tablayout.CommonTabLayout;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.vesdk.lite.ae.model.AETemplateInfo;
import com.vesdk.lite.demo.ae.AEDetailActivity;

import common.me.zjy.base.dialog.ShowActDialog;
import common.me.zjy.base.dialog.ShowImgDialog;
import common.me.zjy.base.eventbus.EventBean;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PagesTest extends JobTest {

    /**
     * Each call builds and resumes its own FragmentActivity and adds the fragment with commitNow,
     * so the fragment's view exists on return and two calls give two separate screens.
     */
    private static <F extends Fragment> F host(F fragment) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    /** The first text of each row, after laying the list out in full. */
    private static List<String> names(View list) {
        RecyclerView rv = (RecyclerView) list;
        // The height is UNSPECIFIED so the layout manager can place every row instead of one
        // screenful; with a bounded height, getChildCount would cover only the rows that fit.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
        List<String> names = new ArrayList<>();
        // Children are read in layout order, which for a fully laid-out list runs from the top row
        // down.
        for (int i = 0; i < rv.getChildCount(); i++) names.add(text(rv.getChildAt(i)));
        return names;
    }

    /**
     * Depth-first search in child order that returns the first TextView's text; an empty TextView
     * still returns "" and ends the search, and null means the subtree has no TextView at all.
     */
    private static String text(View view) {
        if (view instanceof TextView) return ((TextView) view).getText().toString();
        // The instanceof test in the condition keeps plain views from being cast, so a leaf that
        // is not a TextView falls through to null.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            String t = text(((ViewGroup) view).getChildAt(i));
            if (t != null) return t;
        }
        return null;
    }

    private static List<String> tabs(CommonTabLayout strip) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < strip.getTabCount(); i++) titles.add(strip.getTitleView(i).getText().toString());
        return titles;
    }

    /**
     * Every element must be a JSON object holding the key; Gson's get returns null for an absent
     * key, so a missing field ends in a NullPointerException.
     */
    private static List<String> values(Iterable<JsonElement> items, String key) {
        List<String> l = new ArrayList<>();
        for (JsonElement e : items) l.add(e.getAsJsonObject().get(key).getAsString());
        return l;
    }

    /**
     * Categories come back in the server's order, which is the order the page tabs and pager
     * titles are compared against.
     */
    private static Iterable<JsonElement> categories() {
        return post("filemanage/file/typeData", "type", "videoae").getAsJsonArray("data");
    }

    /**
     * Page and page size are sent as strings; the result is the name of each template on that one
     * page.
     */
    private static List<String> templates(String category, String page, String size) {
        return values(post("filemanage/file/appData", "type", "videoae", "category", category, "page", page, "page_size", size)
                .getAsJsonObject("data").getAsJsonArray("list"), "name");
    }

    /**
     * Moves the main looper's clock forward by ms and runs any posted task that falls due, for
     * pages that schedule delayed work.
     */
    private static void idleFor(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /**
     * getNextStartedActivity removes the Intent it returns, so each call checks a new launch; a
     * missing INDEX extra gives -1 and makes list.get throw.
     */
    private static AETemplateInfo openedTemplate(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(AEDetailActivity.class.getName(), intent.getComponent().getClassName());
        List<?> list = (List<?>) intent.getSerializableExtra(AEDetailActivity.LIST);
        return (AETemplateInfo) list.get(intent.getIntExtra(AEDetailActivity.INDEX, -1));
    }

    /**
     * With no argument this posts no parameters and returns result.category; with a catid it
     * returns result.list for that category, and any further arguments are ignored.
     */
    private static List<JsonElement> course(String... catid) {
        JsonObject result = post("course/index", catid.length == 0 ? new String[0] : new String[]{"catid", catid[0]}).getAsJsonObject("result");
        List<JsonElement> l = new ArrayList<>();
        result.getAsJsonArray(catid.length == 0 ? "category" : "list").forEach(l::add);
        return l;
    }

    /**
     * The row's click must start ResultActivity carrying the item's name as title and its id as
     * catid, with the fixed type string.
     */
    private static void assertOpensTutorial(Activity activity, View row, JsonElement item) {
        row.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.dordeto.jianyi.act.ResultActivity", intent.getComponent().getClassName());
        assertEquals(item.getAsJsonObject().get("name").getAsString(), intent.getStringExtra("title"));
        assertEquals(item.getAsJsonObject().get("id").getAsString(), intent.getStringExtra("catid"));
        assertEquals("教程", intent.getStringExtra("type"));
    }

    @Test
    public void homeStripsKeepSixCategoriesAndTheGridPagesThroughTheChosenOne() {
        OneFragment fragment = host(OneFragment.newInstance());
        View view = fragment.requireView();
        CommonTabLayout strip = view.findViewById(R.id.activity_train_common);
        CommonTabLayout strip2 = view.findViewById(R.id.activity_train_common2);
        RecyclerView grid = view.findViewById(R.id.rv_1);
        // Tabs are expected in the server's order, not the order of this list, because the loop
        // walks categories() and keeps only matches.
        List<String> kept = Arrays.asList("抖音", "早晚安", "节日热点", "推荐", "流行元素", "卡点");
        List<String> ids = new ArrayList<>(), names = new ArrayList<>();
        for (JsonElement c : categories()) {
            String name = c.getAsJsonObject().get("name").getAsString();
            if (kept.contains(name)) {
                names.add(name);
                ids.add(c.getAsJsonObject().get("id").getAsString());
            }
        }
        // All expected pages are fetched before any waiting: the grid must first show page 1 (size
        // 8) of category 89914103, then page 1 of the third kept category, then page 2 of that
        // same category.
        List<String> start = templates("89914103", "1", "8"), chosen = templates(ids.get(2), "1", "8"), second = templates(ids.get(2), "2", "8");
        waitFor(() -> strip.getTabCount() > 0 && names(grid).equals(start));
        assertEquals(names, tabs(strip));
        assertEquals(names, tabs(strip2));

        ((ViewGroup) strip.getChildAt(0)).getChildAt(2).performClick();
        waitFor(() -> names(grid).equals(chosen));
        assertEquals(2, strip2.getCurrentTab());
        view.findViewById(R.id.tv_hyp).performClick();
        waitFor(() -> names(grid).equals(second));

        // After the page turn, the first cell must open the first template of page 2, not of page
        // 1.
        grid.getChildAt(0).performClick();
        assertEquals(second.get(0), openedTemplate(fragment.requireActivity()).getName());
    }

    @Test
    public void homePageShowsEachClaimPopupUntilItIsClaimed() {
        // Each host call creates a new fragment, so the sequence shows one popup per visit: an
        // image popup first, then the claim popup, then none once claimed.
        host(OneFragment.newInstance());
        Dialog img = ShadowDialog.getLatestDialog();
        assertTrue(img instanceof ShowImgDialog && img.isShowing());
        img.findViewById(R.id.tv_loding).performClick();
        assertFalse(img.isShowing());

        Activity activity = host(OneFragment.newInstance()).requireActivity();
        Dialog act = ShadowDialog.getLatestDialog();
        assertTrue(act instanceof ShowActDialog && act.isShowing());
        act.findViewById(R.id.tv_loding).performClick();
        // Claiming must toast, dismiss and open YHQActivity with type 0, all from one click.
        assertEquals("领取成功!", ShadowToast.getTextOfLatestToast());
        assertFalse(act.isShowing());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(YHQActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(0, next.getIntExtra("type", -1));

        host(OneFragment.newInstance());
        // The latest dialog is still the claimed one, so the third visit created no dialog.
        assertSame(act, ShadowDialog.getLatestDialog());
    }

    @Test
    public void templatePagesTakeANewViewOfTheSameFragment() {
        for (Fragment f : Arrays.asList(OneFragment.newInstance(), OnePtkFragment.newInstance(), MbFragment.newInstance())) {
            // Detaching and then attaching destroys the fragment's view and builds a new one; the
            // same instance must end up with a view and still be registered with the default
            // EventBus.
            host(f).getParentFragmentManager().beginTransaction().detach(f).commitNow();
            f.getParentFragmentManager().beginTransaction().attach(f).commitNow();
            assertTrue(f.getView() != null && EventBus.getDefault().isRegistered(f));
        }
    }

    @Test
    public void ptkShowsSixRecommendedAndChecksTheVersion() {
        // versionCode 2 is set before hosting; with it the page must leave no sticky EventBean,
        // while the later run with versionCode 1 must post one of type 10004.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName()).versionCode = 2;
        OnePtkFragment fragment = host(OnePtkFragment.newInstance());
        RecyclerView grid = fragment.requireView().findViewById(R.id.rv_1);
        // The grid is expected to hold only the first six names of page 1 (size 20) of category
        // 46209031.
        List<String> six = templates("46209031", "1", "20").subList(0, 6);
        waitFor(() -> names(grid).equals(six));
        waitFor(() -> fragment.requireView().findViewById(R.id.ll_zxtx).getVisibility() == View.VISIBLE);
        // One second of looper time lets delayed work run before the test asserts that no sticky
        // event was posted.
        idleFor(1000);
        assertNull(EventBus.getDefault().getStickyEvent(EventBean.class));
        assertEquals(Arrays.asList("with u", "恋爱情感语录", "我爱祖国"), names(fragment.requireView().findViewById(R.id.rv_2)));

        // Index 5 is the sixth and last cell, and it must open the sixth template.
        grid.getChildAt(5).performClick();
        assertEquals(six.get(5), openedTemplate(fragment.requireActivity()).getName());

        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName()).versionCode = 1;
        host(OnePtkFragment.newInstance());
        waitFor(() -> {
            EventBean event = EventBus.getDefault().getStickyEvent(EventBean.class);
            return event != null && event.getType() == 10004;
        });
    }

    @Test
    public void templatePagesShowOnePagePerCategory() {
        List<String> names = values(categories(), "name");
        for (Fragment fragment : new Fragment[]{MbFragment.newInstance(), JtkFragment.newInstance()}) {
            ViewPager pager = host(fragment).requireView().findViewById(R.id.viewPager);
            // The adapter is read only after it has been set, since titles can be compared only
            // once it exists.
            waitFor(() -> pager.getAdapter() != null);
            PagerAdapter adapter = pager.getAdapter();
            List<String> titles = new ArrayList<>();
            // Each pager page title must match one category name, in the same order and with the
            // same count.
            for (int i = 0; i < adapter.getCount(); i++) titles.add(adapter.getPageTitle(i).toString());
            assertEquals(names, titles);
        }
    }

    @Test
    public void tutorialsFillBothGridsFromTheFirstTwoCategories() {
        // ThreeFragment is given an empty argument; its two grids must take the first and second
        // categories' lists, with each catid read from the category element.
        ThreeFragment fragment = host(ThreeFragment.newInstance(""));
        List<JsonElement> cats = course();
        List<String> first = values(course(cats.get(0).getAsJsonObject().get("catid").getAsString()), "name");
        List<JsonElement> second = course(cats.get(1).getAsJsonObject().get("catid").getAsString());
        RecyclerView rv = fragment.requireView().findViewById(R.id.rv), rv2 = fragment.requireView().findViewById(R.id.rv2);
        // Half a second of looper time runs the page's delayed work before the test waits on both
        // grids together.
        idleFor(500);
        waitFor(() -> names(rv).equals(first) && names(rv2).equals(values(second, "name")));
        // The second row of the second grid must open the tutorial for the second item of the
        // second category.
        assertOpensTutorial(fragment.requireActivity(), rv2.getChildAt(1), second.get(1));
    }

    @Test
    public void tutorialCentreHasOneTabPerCategoryAndPagesListTheirItems() {
        JCActivity activity = Robolectric.buildActivity(JCActivity.class).setup().get();
        List<JsonElement> cats = course();
        CommonTabLayout strip = activity.findViewById(R.id.activity_train_common);
        waitFor(() -> strip.getTabCount() > 0);
        // Tab titles come from each category's catname field, whereas the grids compare name
        // fields.
        assertEquals(values(cats, "catname"), tabs(strip));

        Fragment page = activity.getSupportFragmentManager().getFragments().get(0);
        // The first fragment's root view is the list itself, because names casts it to a
        // RecyclerView and the row is taken as its child.
        assertEquals(RYGLFragment.class, page.getClass());
        List<JsonElement> items = course(cats.get(0).getAsJsonObject().get("catid").getAsString());
        waitFor(() -> names(page.requireView()).equals(values(items, "name")));
        assertOpensTutorial(activity, ((ViewGroup) page.requireView()).getChildAt(0), items.get(0));
    }
}
