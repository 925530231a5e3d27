/*
 * Process-wide application object. It publishes itself through a static getter, creates the WeChat
 * API client, tracks live activities so they can all be finished, and wraps SharedPreferences for
 * the login token, phone, agreement and coupon flags. Other classes reach it through
 * App.getInstance, which returns null until onCreate has run. The third-party SDK starts in
 * onCreate only when the stored agreement flag is empty; otherwise initializeSdk must be called
 * later, and its isInitialized check keeps the SDK from being initialized twice.
 */
package common.me.zjy.base.app;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Process;
import android.text.TextUtils;

import com.comon.SPUtils;
import com.dordeto.jianyi.model.ShareBean;
import com.multitrack.api.SdkEntry;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;

public class App extends Application {
    private static App instance;
    /**
     * Public WeChat client, created and registered in onCreate and used by ShareDialog to check
     * for WeChat and send requests.
     */
    public IWXAPI api;
    /**
     * The share content lives only in memory; it is not written to preferences and is lost when
     * the process restarts.
     */
    private ShareBean shareBean;
    /**
     * Holds activities that have been created and not yet destroyed, maintained by the lifecycle
     * callbacks registered in onCreate.
     */
    private final List<Activity> activities = new ArrayList<>();

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first, so everything called later in onCreate, and after it, can use getInstance.
        instance = this;
        api = WXAPIFactory.createWXAPI(this, getAppid(), true);
        api.registerApp(getAppid());
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            public void onActivityCreated(Activity a, Bundle b) { activities.add(a); }
            public void onActivityDestroyed(Activity a) { activities.remove(a); }
            public void onActivityStarted(Activity a) { }
            public void onActivityResumed(Activity a) { }
            public void onActivityPaused(Activity a) { }
            public void onActivityStopped(Activity a) { }
            public void onActivitySaveInstanceState(Activity a, Bundle b) { }
        });
        // 已同意隐私协议才启动 SDK
        if (TextUtils.isEmpty(getKonw())) {
            initializeSdk();
        }
    }

    public void initializeSdk() {
        if (!SdkEntry.isInitialized()) {
            SdkEntry.initialize(this);
        }
    }

    /**
     * 退出应用
     */
    @Override
    public void onTerminate() {
        super.onTerminate();
        // A copy is iterated because onActivityDestroyed removes entries from the same list.
        for (Activity a : new ArrayList<>(activities)) {
            a.finish();
        }
        // Kills the process once every tracked activity has been asked to finish.
        Process.killProcess(Process.myPid());
    }

    public String getAppid() {
        return "YOUR_WECHAT_APP_ID";
    }

    public String getMarket() {
        return "";
    }

    /**
     * 非空表示还未同意隐私协议
     */
    public String getKonw() {
        // Defaults to 1 when nothing is stored, so a fresh install starts without the SDK until a
        // value that TextUtils.isEmpty accepts is saved through setKonw.
        return SPUtils.sp(this).getString("konw", "1");
    }

    public void setKonw(String konw) {
        put("konw", konw);
    }

    public String getAut() {
        // The token read through SPUtils; Router sends it as the token field of every request.
        return SPUtils.getAut(this);
    }

    public void setAut(String aut) {
        put(SPUtils.AUT, aut);
    }

    public void setISVIP(boolean isVip) {
        // Stored as a boolean under SPUtils.ISVIP, unlike the string values written by put.
        SPUtils.sp(this).edit().putBoolean(SPUtils.ISVIP, isVip).apply();
    }

    public void setPhone(String phone) {
        put("phone", phone);
    }

    public String getZYZH() {
        return SPUtils.sp(this).getString("zyzh", "");
    }

    public void setZYZH(String zyzh) {
        put("zyzh", zyzh);
    }

    public String getGetYhq() {
        // Both coupon flags default to 1 when unset.
        return SPUtils.sp(this).getString("getyhq", "1");
    }

    public String getGetYhqAct() {
        return SPUtils.sp(this).getString("getyhqact", "1");
    }

    public void setGetYhq(String getYhq) {
        put("getyhq", getYhq);
    }

    public void setGetYhqAct(String getYhqAct) {
        put("getyhqact", getYhqAct);
    }

    public ShareBean getShareBean() {
        return shareBean;
    }

    public void setShareBean(ShareBean shareBean) {
        this.shareBean = shareBean;
    }

    private void put(String key, String value) {
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a following get already sees the new value.
        SPUtils.sp(this).edit().putString(key, value).apply();
    }
}
