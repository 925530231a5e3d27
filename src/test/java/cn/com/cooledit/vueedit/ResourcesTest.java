/*
 * Checks under Robolectric that app resources resolve through R: the server_url string, the red
 * color value, and AppTheme's colorPrimary matching my_lan.
 */
package cn.com.cooledit.vueedit;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.util.TypedValue;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    @Test
    public void appResourcesResolveThroughR() {
        Application app = RuntimeEnvironment.getApplication();
        assertEquals("http://127.0.0.1:8960/", app.getString(R.string.server_url));
        assertEquals(0xFFE53935, app.getResources().getColor(R.color.red));
        app.setTheme(R.style.AppTheme);
        TypedValue value = new TypedValue();
        // The last argument is true, so a color reference is followed to its final value, which
        // value.data then holds as an ARGB int.
        app.getTheme().resolveAttribute(androidx.appcompat.R.attr.colorPrimary, value, true);
        assertEquals(app.getResources().getColor(R.color.my_lan), value.data);
    }
}
