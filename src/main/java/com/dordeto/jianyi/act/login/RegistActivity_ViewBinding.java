/*
 * Connects a RegistActivity to its layout: the constructor looks up each view by ID, stores some
 * of them in the activity's fields, and attaches text watchers, debounced click listeners and a
 * check-change listener that forward events to methods on the activity. Every view given a
 * listener is also kept in a field of this class, along with each TextWatcher, so that unbind can
 * detach exactly those listeners and drop all references. The constructor must run after the
 * layout is in place, and unbind may run only once.
 */
package com.dordeto.jianyi.act.login;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.cooledit.vueedit.R;

public class RegistActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first thing in unbind; a null here marks the bindings as
   * already released, which is what makes a second unbind throw.
   */
  private RegistActivity target;

  private View view7f0a0c7c;

  /**
   * Kept so unbind can pass the very same watcher instance to removeTextChangedListener; a newly
   * built watcher would not match and the original one would stay attached.
   */
  private TextWatcher view7f0a0c7cTextWatcher;

  private View view7f0a0c7d;

  private TextWatcher view7f0a0c7dTextWatcher;

  private View view7f0a0c62;

  private View view7f0a0c81;

  private View view7f0a02ef;

  private View view7f0a0c78;

  private View view7f0a0c7f;

  private View view7f0a0675;

  private View view7f0a0c7e;

  private TextWatcher view7f0a0c7eTextWatcher;

  private View view7f0a0c26;

  private TextWatcher view7f0a0c26TextWatcher;

  private View view7f0a0c25;

  private TextWatcher view7f0a0c25TextWatcher;

  public RegistActivity_ViewBinding(RegistActivity target) {
    // Uses the window's decor view as the search root, so IDs are looked up across the whole
    // window; the content view has to be set before this runs or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public RegistActivity_ViewBinding(final RegistActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException quoting the text given here when the ID is
    // absent, and castView throws if the view is not an EditText, so a layout mismatch fails at
    // bind time rather than later.
    view = Utils.findRequiredView(source, R.id.tv_xm, "field 'tv_xm' and method 'TextChanged'");
    target.tv_xm = Utils.castView(view, R.id.tv_xm, "field 'tv_xm'", EditText.class);
    view7f0a0c7c = view;
    // This local shadows the field of the same name; it is built, copied into the field, then
    // registered, so the stored and registered watcher are one object.
    TextWatcher view7f0a0c7cTextWatcher;
    view7f0a0c7cTextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
        target.TextChanged(editable);
      }
    };
    this.view7f0a0c7cTextWatcher = view7f0a0c7cTextWatcher;
    ((TextView) view).addTextChangedListener(view7f0a0c7cTextWatcher);
    view = Utils.findRequiredView(source, R.id.tv_xx, "field 'tv_xx' and method 'tv_xx'");
    target.tv_xx = Utils.castView(view, R.id.tv_xx, "field 'tv_xx'", EditText.class);
    view7f0a0c7d = view;
    TextWatcher view7f0a0c7dTextWatcher;
    view7f0a0c7dTextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
        target.tv_xx(editable);
      }
    };
    this.view7f0a0c7dTextWatcher = view7f0a0c7dTextWatcher;
    ((TextView) view).addTextChangedListener(view7f0a0c7dTextWatcher);
    view = Utils.findRequiredView(source, R.id.tv_to_yk, "field 'tv_to_yk' and method 'onc'");
    target.tv_to_yk = Utils.castView(view, R.id.tv_to_yk, "field 'tv_to_yk'", TextView.class);
    view7f0a0c62 = view;
    // DebouncingOnClickListener filters rapid repeat clicks before doClick runs; several views
    // share onc, so the clicked view is passed on for the activity to tell them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onc(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yzm, "field 'tv_yzm' and method 'onc'");
    target.tv_yzm = Utils.castView(view, R.id.tv_yzm, "field 'tv_yzm'", TextView.class);
    view7f0a0c81 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onc(p0);
      }
    });
    // This view gets only a listener and is never stored on the activity, so unbind has no
    // activity field to clear for it.
    view = Utils.findRequiredView(source, R.id.cb, "method 'OnCheckedChangeListener'");
    view7f0a02ef = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        // Forwards just the new checked state; the CompoundButton argument is dropped.
        target.OnCheckedChangeListener(p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wjmm, "method 'onc'");
    view7f0a0c78 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onc(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ys, "method 'onc'");
    view7f0a0c7f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onc(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_title_layout, "method 'onc'");
    view7f0a0675 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onc(p0);
      }
    });
    // The remaining three views are likewise not stored on the activity; each only gets a watcher
    // whose afterTextChanged hands the Editable to the matching activity method.
    view = Utils.findRequiredView(source, R.id.tv_xx_agin, "method 'tv_xx_agin'");
    view7f0a0c7e = view;
    TextWatcher view7f0a0c7eTextWatcher;
    view7f0a0c7eTextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
        target.tv_xx_agin(editable);
      }
    };
    this.view7f0a0c7eTextWatcher = view7f0a0c7eTextWatcher;
    ((TextView) view).addTextChangedListener(view7f0a0c7eTextWatcher);
    view = Utils.findRequiredView(source, R.id.tv_ok_yzm, "method 'tv_ok_yzm'");
    view7f0a0c26 = view;
    TextWatcher view7f0a0c26TextWatcher;
    view7f0a0c26TextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
        target.tv_ok_yzm(editable);
      }
    };
    this.view7f0a0c26TextWatcher = view7f0a0c26TextWatcher;
    ((TextView) view).addTextChangedListener(view7f0a0c26TextWatcher);
    view = Utils.findRequiredView(source, R.id.tv_ok_tjm, "method 'tv_ok_tjm'");
    view7f0a0c25 = view;
    TextWatcher view7f0a0c25TextWatcher;
    view7f0a0c25TextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
        target.tv_ok_tjm(editable);
      }
    };
    this.view7f0a0c25TextWatcher = view7f0a0c25TextWatcher;
    ((TextView) view).addTextChangedListener(view7f0a0c25TextWatcher);
  }

  @Override
  public void unbind() {
    RegistActivity target = this.target;
    // Reading target and then nulling it before any other work makes a repeat call throw here
    // instead of calling methods on view fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the four views assigned in the constructor are cleared on the activity; the others were
    // never written there.
    target.tv_xm = null;
    target.tv_xx = null;
    target.tv_to_yk = null;
    target.tv_yzm = null;

    ((TextView) view7f0a0c7c).removeTextChangedListener(view7f0a0c7cTextWatcher);
    view7f0a0c7cTextWatcher = null;
    view7f0a0c7c = null;
    ((TextView) view7f0a0c7d).removeTextChangedListener(view7f0a0c7dTextWatcher);
    view7f0a0c7dTextWatcher = null;
    view7f0a0c7d = null;
    // Click and check listeners are set to null because the anonymous listeners capture target,
    // and a view still holding them would keep the activity reachable.
    view7f0a0c62.setOnClickListener(null);
    view7f0a0c62 = null;
    view7f0a0c81.setOnClickListener(null);
    view7f0a0c81 = null;
    ((CompoundButton) view7f0a02ef).setOnCheckedChangeListener(null);
    view7f0a02ef = null;
    view7f0a0c78.setOnClickListener(null);
    view7f0a0c78 = null;
    view7f0a0c7f.setOnClickListener(null);
    view7f0a0c7f = null;
    view7f0a0675.setOnClickListener(null);
    view7f0a0675 = null;
    ((TextView) view7f0a0c7e).removeTextChangedListener(view7f0a0c7eTextWatcher);
    view7f0a0c7eTextWatcher = null;
    view7f0a0c7e = null;
    ((TextView) view7f0a0c26).removeTextChangedListener(view7f0a0c26TextWatcher);
    view7f0a0c26TextWatcher = null;
    view7f0a0c26 = null;
    ((TextView) view7f0a0c25).removeTextChangedListener(view7f0a0c25TextWatcher);
    view7f0a0c25TextWatcher = null;
    view7f0a0c25 = null;
  }
}
