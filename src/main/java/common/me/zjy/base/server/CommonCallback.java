/*
 * Carries a Router response from OkHttp's thread to the main thread. fail shows a network-error
 * toast. deliver reads the JSON errcode and either opens the login choice screen for LOGINFAIL or
 * passes the raw body to onResponse.
 */
package common.me.zjy.base.server;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import common.me.zjy.base.app.App;

/**
 * 在主线程回调服务器返回的内容；LOGINFAIL 时打开登录页
 */
public abstract class CommonCallback<T> {
    private static final Gson GSON = new Gson();
    private final Context context;

    public CommonCallback(Context context) {
        // A null context falls back to the application, so toasts and navigation still work.
        this.context = context != null ? context : App.getInstance();
    }

    public abstract void onResponse(T response, int id);

    public static Gson buildGson() {
        return GSON;
    }

    void fail() {
        // Toasts must be shown on the main thread, while Router calls this from OkHttp's callback
        // thread.
        new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(context, "网络连接失败，请稍后重试", Toast.LENGTH_SHORT).show());
    }

    @SuppressWarnings("unchecked")
    void deliver(final String body) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if ("LOGINFAIL".equals(errcode(body))) {
                Intent intent = new Intent().setClassName(context, "com.dordeto.jianyi.act.login.LoginChoiceActivity")
                        .putExtra("type", "LOGINFAIL");
                // Starting an activity from a non-Activity context requires
                // FLAG_ACTIVITY_NEW_TASK.
                if (!(context instanceof Activity)) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                context.startActivity(intent);
            } else {
                // The body string is passed as T without conversion and the id is always 0, so
                // subclasses are expected to use String for T.
                onResponse((T) body, 0);
            }
        });
    }

    private static String errcode(String body) {
        try {
            // For example, {"errcode":"LOGINFAIL"} yields LOGINFAIL. A body that is not a JSON
            // object, or that has no errcode, yields null and is delivered normally.
            JsonElement code = JsonParser.parseString(body).getAsJsonObject().get("errcode");
            return code == null ? null : code.getAsString();
        } catch (RuntimeException e) {
            return null;
        }
    }
}
