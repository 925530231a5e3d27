/*
 * Shows the "cumInvitation" string extra as the invitation count, with a title and a back button;
 * nothing is fetched.
 */
package com.dordeto.jianyi.act.fourfrg;

import android.os.Bundle;
import android.widget.TextView;

import cn.com.cooledit.vueedit.R;

import common.me.zjy.base.BaseActivity;

/**
 * 累计邀请：显示分销中心传来的邀请人数
 */
public class LJYQActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_ljyq);
        init();
    }

    @Override
    protected void onResload() {
        ((TextView) findViewById(R.id.tv_title_top)).setText("累计邀请");
        ((TextView) findViewById(R.id.tv_num)).setText(getIntent().getStringExtra("cumInvitation"));
        findViewById(R.id.iv_bac).setOnClickListener(v -> finish());
    }
}
