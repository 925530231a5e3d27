/*
 * Wires LoginActivity's annotated fields and handlers to the views in its layout. Each EditText
 * gets a TextWatcher that forwards only afterTextChanged. Five clickable views share a debouncing
 * listener that calls onc, and R.id.cb gets a checked listener. Every view that receives a
 * listener is also stored in a field, so unbind can detach exactly those listeners before clearing
 * the references.
 */
package com.dordeto.jianyi.act.login;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.cooledit.vueedit.R;

public class LoginActivity_ViewBinding implements Unbinder {
    private LoginActivity target;

    private View viewTvXm;
    private TextWatcher viewTvXmTextWatcher;
    private View viewTvXx;
    private TextWatcher viewTvXxTextWatcher;
    private View viewTvToYk;
    private View viewTvToZc;
    private View viewCb;
    private View viewLlWx;
    private View viewTvYs;
    private View viewTvWjmm;

    /**
     * Views are searched from the window's decor view, so setContentView must run first, which is
     * the order in onCreate.
     */
    public LoginActivity_ViewBinding(LoginActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent. The description string names the field and
        // method in that error.
        view = Utils.findRequiredView(source, R.id.tv_xm, "field 'tv_xm' and method 'TextChanged'");
        target.tv_xm = Utils.castView(view, R.id.tv_xm, "field 'tv_xm'", EditText.class);
        viewTvXm = view;
        // Only afterTextChanged forwards, which matches the AFTER_TEXT_CHANGED callback on the
        // target method.
        viewTvXmTextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                target.TextChanged(editable);
            }
        };
        ((TextView) view).addTextChangedListener(viewTvXmTextWatcher);
        view = Utils.findRequiredView(source, R.id.tv_xx, "field 'tv_xx' and method 'tv_xx'");
        target.tv_xx = Utils.castView(view, R.id.tv_xx, "field 'tv_xx'", EditText.class);
        viewTvXx = view;
        viewTvXxTextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                target.tv_xx(editable);
            }
        };
        ((TextView) view).addTextChangedListener(viewTvXxTextWatcher);
        view = Utils.findRequiredView(source, R.id.tv_to_yk, "field 'tv_to_yk' and method 'onc'");
        target.tv_to_yk = Utils.castView(view, R.id.tv_to_yk, "field 'tv_to_yk'", TextView.class);
        viewTvToYk = view;
        // DebouncingOnClickListener ignores further clicks on any debounced view until the main
        // thread resets it, so a double tap cannot start two logins.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onc(clicked);
            }
        });
        // cb_p and cb_code are bound only as fields. No listener is attached to them.
        target.cb_p = Utils.findRequiredViewAsType(source, R.id.cb_p, "field 'cb_p'", CheckBox.class);
        target.cb_code = Utils.findRequiredViewAsType(source, R.id.cb_code, "field 'cb_code'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.tv_to_zc, "field 'tv_to_zc' and method 'onc'");
        target.tv_to_zc = Utils.castView(view, R.id.tv_to_zc, "field 'tv_to_zc'", TextView.class);
        viewTvToZc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onc(clicked);
            }
        });
        // R.id.cb gets a listener only and no field, so the activity reads its state solely
        // through isOk.
        view = Utils.findRequiredView(source, R.id.cb, "method 'OnCheckedChangeListener'");
        viewCb = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean isChecked) {
                target.OnCheckedChangeListener(isChecked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_wx, "method 'onc'");
        viewLlWx = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onc(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_ys, "method 'onc'");
        viewTvYs = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onc(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_wjmm, "method 'onc'");
        viewTvWjmm = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onc(clicked);
            }
        });
    }

    /**
     * Fields are cleared first, then each stored view has its listener removed and its reference
     * dropped.
     */
    @Override
    public void unbind() {
        LoginActivity target = this.target;
        // A second unbind throws because the target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_xm = null;
        target.tv_xx = null;
        target.tv_to_yk = null;
        target.cb_p = null;
        target.cb_code = null;
        target.tv_to_zc = null;

        ((TextView) viewTvXm).removeTextChangedListener(viewTvXmTextWatcher);
        viewTvXmTextWatcher = null;
        viewTvXm = null;
        ((TextView) viewTvXx).removeTextChangedListener(viewTvXxTextWatcher);
        viewTvXxTextWatcher = null;
        viewTvXx = null;
        viewTvToYk.setOnClickListener(null);
        viewTvToYk = null;
        viewTvToZc.setOnClickListener(null);
        viewTvToZc = null;
        ((CompoundButton) viewCb).setOnCheckedChangeListener(null);
        viewCb = null;
        viewLlWx.setOnClickListener(null);
        viewLlWx = null;
        viewTvYs.setOnClickListener(null);
        viewTvYs = null;
        viewTvWjmm.setOnClickListener(null);
        viewTvWjmm = null;
    }
}
