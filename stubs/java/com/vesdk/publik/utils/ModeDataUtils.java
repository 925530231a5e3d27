// Stand-in for the outside video SDK's ModeDataUtils: the category URL, and the template data fetch from the app's server (scheme and host of the URL replaced by R.string.server_url).
package com.vesdk.publik.utils;

import android.os.Handler;
import android.os.Looper;

import cn.com.cooledit.vueedit.R;

import com.google.gson.JsonObject;
import com.vesdk.publik.gson.Gson;

import common.me.zjy.base.app.App;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.Map;
import java.util.function.Consumer;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class ModeDataUtils {
    public static final String TYPE_URL = "http://media.example/filemanage/file/typeData";
    private static final OkHttpClient CLIENT = new OkHttpClient();

    /**
     * A path of the server ("/files/..") becomes a full URL on it; anything else stays.
     */
    public static String onServer(String url) {
        HttpUrl server = HttpUrl.get(App.getInstance().getString(R.string.server_url));
        return url != null && url.startsWith("/") ? server.resolve(url.substring(1)).toString() : url;
    }

    /**
     * POSTs the form to the URL's path on the server. A reply {"code":0,"data":..} hands its data,
     * read as the given type, to onData on the main thread; anything else calls onFailed there.
     */
    public static <T> Call post(String url, Map<String, String> form, Type type, Consumer<T> onData, Runnable onFailed) {
        FormBody.Builder body = new FormBody.Builder();
        for (Map.Entry<String, String> entry : form.entrySet()) {
            body.add(entry.getKey(), entry.getValue());
        }
        Call call = CLIENT.newCall(new Request.Builder().url(onServer(HttpUrl.get(url).encodedPath())).post(body.build()).build());
        Handler main = new Handler(Looper.getMainLooper());
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                main.post(onFailed);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    JsonObject reply = new Gson().getGson().fromJson(response.body().string(), JsonObject.class);
                    if (reply.get("code").getAsInt() != 0) {
                        throw new IOException("code " + reply.get("code"));
                    }
                    T data = new Gson().getGson().fromJson(reply.get("data"), type);
                    main.post(() -> onData.accept(data));
                } catch (Exception e) {
                    main.post(onFailed);
                } finally {
                    response.close();
                }
            }
        });
        return call;
    }
}
