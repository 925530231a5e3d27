/*
 * Fetches one article from article/index and shows its title and content. The title is set from
 * the intent before the request so it appears at once, and the server's title is used only when
 * none was passed. A response other than SUCCESS shows the server's message as a toast.
 */
package com.dordeto.jianyi.act;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import cn.com.cooledit.vueedit.R;

import com.google.gson.JsonObject;

import common.me.zjy.base.BaseActivity;
import common.me.zjy.base.server.CommonCallback;
import common.me.zjy.base.server.Router;

import java.util.HashMap;
import java.util.Map;

/**
 * Documents: the title (extra title, else type) and the server's text for catid; a tutorial item
 * (type 教程) passes its own id as catid.
 */
public class ResultActivity extends BaseActivity {
    TextView tv_title;
    TextView tv_content;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result);
        init();
    }

    @Override
    protected void onResload() {
        tv_title = findViewById(R.id.tv_title);
        tv_content = findViewById(R.id.tv_content);
        findViewById(R.id.iv_bac).setOnClickListener(v -> finish());
        String title = getIntent().getStringExtra("title");
        // Both extras may be absent, which leaves the title empty until the response fills it.
        tv_title.setText(TextUtils.isEmpty(title) ? getIntent().getStringExtra("type") : title);
        act();
    }

    public void act() {
        Map<String, String> params = new HashMap<>();
        String catid = getIntent().getStringExtra("catid");
        params.put("catid", catid);
        // For tutorials the catid doubles as the item id, so both parameters carry the same value,
        // e.g. item "12" sends catid=12 and id=12.
        if ("教程".equals(getIntent().getStringExtra("type"))) {
            params.put("id", catid);
        }
        new Router<String>().CommonPost("article", "index", params, this).execute(new CommonCallback<String>(this) {
            @Override
            public void onResponse(String s, int id) {
                JsonObject bean = buildGson().fromJson(s, JsonObject.class);
                // Any errcode other than exactly "SUCCESS" shows errmsg and leaves the content
                // empty.
                if (!"SUCCESS".equals(bean.get("errcode").getAsString())) {
                    showToast(bean.get("errmsg").getAsString());
                    return;
                }
                JsonObject result = bean.getAsJsonObject("result");
                // The title is filled only when neither the title nor the type extra gave text, so
                // a caller's title wins over the server's.
                if (TextUtils.isEmpty(tv_title.getText())) {
                    tv_title.setText(result.get("title").getAsString());
                }
                // Content is set as plain text, with no markup interpreted.
                tv_content.setText(result.get("content").getAsString());
            }
        });
    }
}
