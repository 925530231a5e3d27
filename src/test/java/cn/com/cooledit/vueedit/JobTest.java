package cn.com.cooledit.vueedit;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import com.vesdk.publik.utils.ModeDataUtils;

import common.me.zjy.base.app.App;
import common.me.zjy.base.server.Router;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import stubserver.StubServer;

/** Base of the job tests: the stand-in server on the app's server setting, and waiting for its replies. */
@RunWith(RobolectricTestRunner.class)
public abstract class JobTest {
    protected static StubServer server;
    private static final AtomicInteger phones = new AtomicInteger((int) (System.nanoTime() % 1000) * 10000);

    @Before
    public void startServer() {
        // Another test run on this machine may hold the port for a while: wait for it.
        for (long end = System.currentTimeMillis() + 300000; server == null; ) {
            try {
                server = new StubServer(8960);
                server.start();
            } catch (java.io.UncheckedIOException e) {
                if (System.currentTimeMillis() > end) throw e;
                sleep(1000);
            }
        }
    }

    @After
    public void clearEvents() throws ReflectiveOperationException {
        // Replies still on their way are handled now, not in the next test; and ButterKnife takes
        // clicks again only once its posted reset has run.
        waitForReplies();
        // The screens of a finished test stay subscribed: the next test gets a new default bus.
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
    }

    /** Runs the main looper until the condition holds: replies arrive on OkHttp's threads. */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) fail("condition not reached in 10 s");
            sleep(20);
        }
    }

    /** Runs the main looper until every request the app has sent is answered and its reply handled. */
    protected static void waitForReplies() throws ReflectiveOperationException {
        for (Class<?> owner : new Class<?>[]{Router.class, ModeDataUtils.class}) {
            Field field = owner.getDeclaredField("CLIENT");
            field.setAccessible(true);
            OkHttpClient client = (OkHttpClient) field.get(null);
            waitFor(() -> client.dispatcher().runningCallsCount() == 0);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }

    protected static String newPhone() {
        return String.format("139%08d", phones.incrementAndGet());
    }

    /** Calls the stand-in server as the app would, outside any screen. */
    protected static JsonObject post(String path, String... keyValues) {
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i < keyValues.length; i += 2) form.add(keyValues[i], keyValues[i + 1]);
        Request request = new Request.Builder().url("http://127.0.0.1:8960/" + path).post(form.build()).build();
        try (okhttp3.Response response = new OkHttpClient().newCall(request).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        } catch (java.io.IOException e) {
            throw new RuntimeException(e);
        }
    }

    /** Registers a new member with password "123456", logs it in and keeps its token in the app; returns the phone. */
    protected static String loggedInMember() {
        String tel = newPhone();
        post("send_sms/index", "tel", tel);
        post("register/index", "tel", tel, "passwd", "123456", "code", server.lastSmsCode(tel));
        String token = post("login/index", "tel", tel, "passwd", "123456").get("result").getAsString();
        App.getInstance().setAut(token);
        return tel;
    }
}
