/*
 * Builds one OkHttp POST per instance and runs it asynchronously. CommonPost builds a form request
 * to server_url plus controller/action, and CommonFile builds a multipart upload to upload/index.
 * Both add the stored login token and return this, so a call reads new
 * Router().CommonPost(...).execute(callback). execute must follow one of the two builders, and the
 * callback's fail or deliver then takes over on the main thread.
 */
package common.me.zjy.base.server;

import android.content.Context;

import cn.com.cooledit.vueedit.R;

import common.me.zjy.base.app.App;

import java.io.File;
import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 服务器请求：POST server_url + controller/action，带登录 token
 */
public class Router<T> {
    /**
     * One shared client, so every request reuses its connection pool and threads.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();
    /**
     * Set by the most recent builder call; calling CommonPost again on the same Router replaces
     * it.
     */
    private Request request;

    public Router<T> CommonPost(String controller, String action, Map<String, String> params, Context context) {
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, String> e : params.entrySet()) {
            // Entries with null values are left out of the form.
            if (e.getValue() != null) {
                form.add(e.getKey(), e.getValue());
            }
        }
        // The token is appended after the caller's params, so a token entry in params would be
        // sent twice.
        form.add("token", App.getInstance().getAut());
        // For example, controller member and action index give server_url plus member/index, which
        // forms a path only if server_url ends with a slash.
        request = new Request.Builder().url(server(context) + controller + "/" + action).post(form.build()).build();
        return this;
    }

    public Router<T> CommonFile(File file, Context context) {
        // The file goes as the part named file with a generic binary type, and the token travels
        // as a further form field of the same body.
        RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("application/octet-stream"), file))
                .addFormDataPart("token", App.getInstance().getAut())
                .build();
        request = new Request.Builder().url(server(context) + "upload/index").post(body).build();
        return this;
    }

    public void execute(final CommonCallback<?> callback) {
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callback.fail();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read in full before the status is checked; a non-2xx status calls
                // fail and drops the body.
                String body = response.body().string();
                if (response.isSuccessful()) {
                    callback.deliver(body);
                } else {
                    callback.fail();
                }
            }
        });
    }

    private static String server(Context context) {
        // A null context falls back to the application's resources.
        return (context != null ? context : App.getInstance()).getString(R.string.server_url);
    }
}
