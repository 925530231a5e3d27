/*
 * Requests news/index with no parameters and, on SUCCESS, rebuilds ll_news from the result array.
 * It inflates one item_news row per notice and fills in its title, addtime and content. A failure
 * shows errmsg as a toast and leaves the list as it was.
 */
package com.dordeto.jianyi.act.fourfrg;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.cooledit.vueedit.R;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import common.me.zjy.base.BaseActivity;
import common.me.zjy.base.server.CommonCallback;
import common.me.zjy.base.server.Router;

import java.util.HashMap;

/**
 * Notices from news/index, in the server's order (newest first).
 */
public class NewsActivity extends BaseActivity {
    LinearLayout ll_news;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_news);
        init();
    }

    @Override
    protected void onResload() {
        ll_news = findViewById(R.id.ll_news);
        findViewById(R.id.iv_bac).setOnClickListener(v -> finish());
        act();
    }

    public void act() {
        new Router<String>().CommonPost("news", "index", new HashMap<>(), this).execute(new CommonCallback<String>(this) {
            @Override
            public void onResponse(String s, int id) {
                JsonObject bean = buildGson().fromJson(s, JsonObject.class);
                if (!"SUCCESS".equals(bean.get("errcode").getAsString())) {
                    showToast(bean.get("errmsg").getAsString());
                    return;
                }
                // Clearing first means a repeated act call replaces the rows instead of appending
                // duplicates.
                ll_news.removeAllViews();
                // Rows are added in array order; an empty array leaves the list empty.
                for (JsonElement e : bean.getAsJsonArray("result")) {
                    JsonObject news = e.getAsJsonObject();
                    // Inflated with the parent for its layout params but not attached, because
                    // addView below attaches it.
                    View item = getLayoutInflater().inflate(R.layout.item_news, ll_news, false);
                    ((TextView) item.findViewById(R.id.tv_title)).setText(news.get("title").getAsString());
                    ((TextView) item.findViewById(R.id.tv_time)).setText(news.get("addtime").getAsString());
                    ((TextView) item.findViewById(R.id.tv_content)).setText(news.get("content").getAsString());
                    ll_news.addView(item);
                }
            }
        });
    }
}
