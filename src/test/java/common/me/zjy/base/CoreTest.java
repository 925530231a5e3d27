/*
 * Checks base-library pieces under the JobTest environment: the login token and VIP flag written
 * through App are read back by SPUtils, the phone and version rules, and a Router request whose
 * login fails starting LoginChoiceActivity with type LOGINFAIL instead of calling onResponse.
 */
package common.me.zjy.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;


import cn.com.cooledit.vueedit.JobTest;
import com.comon.SPUtils;

import common.me.zjy.base.app.App;
import common.me.zjy.base.server.CommonCallback;
import common.me.zjy.base.server.Router;
import common.me.zjy.base.util.CommonUtility;
import common.me.zjy.base.util.VersionUtil;

import java.util.HashMap;

import org.junit.Test;

public class CoreTest extends JobTest {

    @Test
    public void loginStateWrittenByAppIsReadBySPUtils() {
        App app = App.getInstance();
        app.setAut("tok1");
        app.setISVIP(true);
        assertEquals("tok1", SPUtils.getAut(app));
        assertTrue(SPUtils.getISVIP(app));
        app.setAut("");
        app.setISVIP(false);
        assertEquals("", SPUtils.getAut(app));
        assertFalse(SPUtils.getISVIP(app));
    }

    @Test
    public void phoneAndVersionRules() {
        assertTrue(CommonUtility.isPhone("13812345678"));
        // A 10-digit number, a plus-prefixed number and one starting with 2 are all rejected,
        // while the 11-digit number starting with 1 is accepted.
        assertFalse(CommonUtility.isPhone("1381234567"));
        assertFalse(CommonUtility.isPhone("+14155552671"));
        assertFalse(CommonUtility.isPhone("23812345678"));
        // isUp holds only when the string's number is greater than the int: 3 against 2 passes,
        // while 2 and 1 against 2 both fail.
        assertTrue(VersionUtil.isUp("3", 2));
        assertFalse(VersionUtil.isUp("2", 2));
        assertFalse(VersionUtil.isUp("1", 2));
    }

    @Test
    public void loginFailOpensLoginChoiceInsteadOfOnResponse() {
        App app = App.getInstance();
        app.setAut("no-such-token");
        // A one-element array lets the anonymous callback set a flag the test can read afterwards.
        final boolean[] called = {false};
        new Router<String>().CommonPost("member", "index", new HashMap<>(), app).execute(new CommonCallback<String>(app) {
            @Override
            public void onResponse(String response, int id) {
                called[0] = true;
            }
        });
        Intent[] next = new Intent[1];
        // The Intent is saved inside the condition because getNextStartedActivity removes it, so
        // calling again after the wait would return nothing.
        waitFor(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals("com.dordeto.jianyi.act.login.LoginChoiceActivity", next[0].getComponent().getClassName());
        assertEquals("LOGINFAIL", next[0].getStringExtra("type"));
        assertFalse(called[0]);
    }
}
