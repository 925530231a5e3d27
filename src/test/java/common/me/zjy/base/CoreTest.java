package common.me.zjy.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import cn.com.cooledit.vueedit.R;

import com.comon.SPUtils;
import com.sun.net.httpserver.HttpServer;

import common.me.zjy.base.app.App;
import common.me.zjy.base.server.CommonCallback;
import common.me.zjy.base.server.Router;
import common.me.zjy.base.util.CommonUtility;
import common.me.zjy.base.util.VersionUtil;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CoreTest {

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
        assertFalse(CommonUtility.isPhone("1381234567"));
        assertFalse(CommonUtility.isPhone("+14155552671"));
        assertFalse(CommonUtility.isPhone("23812345678"));
        assertTrue(VersionUtil.isUp("3", 2));
        assertFalse(VersionUtil.isUp("2", 2));
        assertFalse(VersionUtil.isUp("1", 2));
    }

    @Test
    public void loginFailOpensLoginChoiceInsteadOfOnResponse() throws Exception {
        App app = App.getInstance();
        app.setAut("tok2");
        final String[] sent = new String[1];
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1",
                URI.create(app.getString(R.string.server_url)).getPort()), 0);
        server.createContext("/member/index", ex -> {
            sent[0] = read(ex.getRequestBody());
            byte[] b = "{\"errcode\":\"LOGINFAIL\",\"errmsg\":\"未登录\"}".getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(200, b.length);
            ex.getResponseBody().write(b);
            ex.close();
        });
        server.start();
        final boolean[] called = {false};
        Intent next = null;
        try {
            new Router<String>().CommonPost("member", "index", new HashMap<>(), app).execute(new CommonCallback<String>(app) {
                @Override
                public void onResponse(String response, int id) {
                    called[0] = true;
                }
            });
            for (int i = 0; i < 250 && next == null; i++) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
                next = shadowOf(app).getNextStartedActivity();
            }
        } finally {
            server.stop(0);
        }
        assertNotNull(next);
        assertEquals("com.dordeto.jianyi.act.login.LoginChoiceActivity", next.getComponent().getClassName());
        assertEquals("LOGINFAIL", next.getStringExtra("type"));
        assertFalse(called[0]);
        assertTrue(sent[0].contains("token=tok2"));
    }

    private static String read(InputStream in) throws java.io.IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[1024];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toString("UTF-8");
    }
}
