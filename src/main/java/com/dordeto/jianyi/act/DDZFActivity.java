/*
 * Shows the level title and price passed as intent extras. Tapping pay posts the levelid extra to
 * order/pay, then shows the server's errmsg both in tv_state and as a toast.
 */
package com.dordeto.jianyi.act;

import android.os.Bundle;
import android.widget.TextView;

import cn.com.cooledit.vueedit.R;

import com.dordeto.jianyi.model.CommonBean;

import common.me.zjy.base.BaseActivity;
import common.me.zjy.base.server.CommonCallback;
import common.me.zjy.base.server.Router;

import java.util.HashMap;

/**
 * 订单支付：显示所选等级与价格，支付时向服务器下单并显示结果
 */
public class DDZFActivity extends BaseActivity {
    /**
     * Status line filled by pay's response; it is assigned in onResload, so pay must not run
     * before that.
     */
    TextView tv_state;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ddzf);
        init();
    }

    @Override
    protected void onResload() {
        tv_state = findViewById(R.id.tv_state);
        ((TextView) findViewById(R.id.tv_title_top)).setText("订单支付");
        ((TextView) findViewById(R.id.tv_level_title)).setText(getIntent().getStringExtra("level_title"));
        ((TextView) findViewById(R.id.tv_price)).setText("￥" + getIntent().getStringExtra("price"));
        findViewById(R.id.iv_bac).setOnClickListener(v -> finish());
        findViewById(R.id.tv_pay).setOnClickListener(v -> pay());
    }

    void pay() {
        HashMap<String, String> map = new HashMap<>();
        // levelid comes from the launching intent; a missing extra puts null into the map.
        map.put("levelid", getIntent().getStringExtra("levelid"));
        new Router<String>().CommonPost("order", "pay", map, this).execute(new CommonCallback<String>(this) {
            @Override
            public void onResponse(String s, int i) {
                // The response is parsed into CommonBean and errcode is not inspected, so errmsg
                // is displayed whatever the outcome.
                CommonBean bean = CommonCallback.buildGson().fromJson(s, CommonBean.class);
                tv_state.setText(bean.getErrmsg());
                showToast(bean.getErrmsg());
            }
        });
    }
}
