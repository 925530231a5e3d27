// Stand-in for the outside video SDK's template screen: shows the chosen template of the list it is given (name, cover, the media it needs, its files).
package com.vesdk.lite.demo.ae;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.cooledit.vueedit.R;

import com.bumptech.glide.Glide;
import com.multitrack.activity.BaseActivity;
import com.vesdk.lite.ae.model.AETemplateInfo;

import java.util.ArrayList;

public class AEDetailActivity extends BaseActivity {
    public static final String LIST = "list";
    public static final String INDEX = "index";

    public static void gotoAEDetail(Context context, ArrayList<AETemplateInfo> list, int index, boolean b, int i) {
        context.startActivity(new Intent(context, AEDetailActivity.class).putExtra(LIST, list).putExtra(INDEX, index));
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TAG = "AEDetailActivity";
        setContentView(R.layout.sdk_screen);
        ArrayList<AETemplateInfo> list = (ArrayList<AETemplateInfo>) getIntent().getSerializableExtra(LIST);
        AETemplateInfo info = list.get(getIntent().getIntExtra(INDEX, 0));
        ((TextView) findViewById(R.id.sdk_title)).setText(info.getName());
        Glide.with(this).load(info.getIconPath()).into((ImageView) findViewById(R.id.sdk_cover));
        ((TextView) findViewById(R.id.sdk_text)).setText(getString(R.string.sdk_template,
                info.getPictureNum(), info.getTextNum(), info.getVideoNum(), info.getUrl(), info.getVideoUrl()));
    }
}
