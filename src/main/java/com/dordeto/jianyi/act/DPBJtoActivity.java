/*
 * Single-field editor that fills in the "note" extra and titles itself by "type". On save it posts
 * the edited text as a plain, non-sticky event and finishes, so the receiving screen must already
 * be registered.
 */
package com.dordeto.jianyi.act;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import cn.com.cooledit.vueedit.R;

import common.me.zjy.base.BaseActivity;
import common.me.zjy.base.eventbus.EventBean;

import org.greenrobot.eventbus.EventBus;

/**
 * Edits the text passed as "note"; saving posts EventBean 100011 with whitch = the "type" extra
 * (1 nickname, 2 phone) and object = the text.
 */
public class DPBJtoActivity extends BaseActivity {
    EditText et_note;
    int type;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dpbjto);
        // et_note must be found before onResload, which writes into it.
        et_note = findViewById(R.id.et_note);
        onResload();
    }

    @Override
    protected void onResload() {
        // Any type other than 2, including a missing extra (default 1), is treated as the nickname
        // case.
        type = getIntent().getIntExtra("type", 1);
        ((TextView) findViewById(R.id.tv_title_top)).setText(type == 2 ? "修改手机号" : "修改昵称");
        et_note.setText(getIntent().getStringExtra("note"));
        findViewById(R.id.iv_bac).setOnClickListener(v -> finish());
        findViewById(R.id.tv_save).setOnClickListener(v -> {
            // Non-sticky post: only subscribers registered right now get it, such as the screen
            // underneath; MainActivity's handler returns on 100011.
            EventBus.getDefault().post(new EventBean().setType(100011).setWhitch(type).setObject(et_note.getText().toString()));
            finish();
        });
    }
}
