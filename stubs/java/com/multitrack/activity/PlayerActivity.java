// Stand-in for the outside video SDK's player: shows the draft or file it was opened for.
package com.multitrack.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import cn.com.cooledit.vueedit.R;

public class PlayerActivity extends BaseActivity {
    public static final String TITLE = "title";
    public static final String PATH = "path";

    public static void start(Context context, String title, String path) {
        context.startActivity(new Intent(context, PlayerActivity.class).putExtra(TITLE, title).putExtra(PATH, path));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TAG = "PlayerActivity";
        setContentView(R.layout.sdk_screen);
        ((TextView) findViewById(R.id.sdk_title)).setText(getIntent().getStringExtra(TITLE));
        ((TextView) findViewById(R.id.sdk_text)).setText(getIntent().getStringExtra(PATH));
    }
}
