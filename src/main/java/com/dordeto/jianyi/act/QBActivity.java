/*
 * Shows the "income" string extra on a titled screen with a back button. Nothing is fetched, so
 * the figure is only as current as the caller's copy.
 */
package com.dordeto.jianyi.act;

import android.os.Bundle;
import android.widget.TextView;

import cn.com.cooledit.vueedit.R;

import common.me.zjy.base.BaseActivity;

/**
 * 我的钱包：显示分销中心传来的可提现收益
 */
public class QBActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_qb);
        init();
    }

    @Override
    protected void onResload() {
        ((TextView) findViewById(R.id.tv_title_top)).setText("我的钱包");
        ((TextView) findViewById(R.id.tv_income)).setText(getIntent().getStringExtra("income"));
        findViewById(R.id.iv_bac).setOnClickListener(v -> finish());
    }
}
