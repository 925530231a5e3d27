/*
 * Connects a ResetPassActivity to its layout: the constructor finds each view by ID, stores tv_xm,
 * tv_xx, tv_to_yk and tv_yzm on the activity, and attaches listeners that call TextChanged, tv_xx,
 * tv_ok_yzm and onc. Each view given a listener and each TextWatcher is kept in a field here so
 * unbind can remove those same objects and release the activity. The activity's ButterKnife.bind
 * call, made after setContentView, is what creates this binding; unbind may run only once.
 */
package com.dordeto.jianyi.act.login;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.cooledit.vueedit.R;

public class ResetPassActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses a null here to detect a second call.
   */
  private ResetPassActivity target;

  private View view7f0a0c7c;

  /**
   * Stored because removeTextChangedListener needs the exact instance that was added.
   */
  private TextWatcher view7f0a0c7cTextWatcher;

  private View view7f0a0c7d;

  private TextWatcher view7f0a0c7dTextWatcher;

  private View view7f0a0c62;

  private View view7f0a0c81;

  private View view7f0a0c78;

  private View view7f0a0675;

  private View view7f0a0c26;

  private TextWatcher view7f0a0c26TextWatcher;

  public ResetPassActivity_ViewBinding(ResetPassActivity target) {
    // Searches the window's decor view, so the content view must already be set or the required
    // lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public ResetPassActivity_ViewBinding(final ResetPassActivity target, View source) {
    this.target = target;

    View view;
    // A missing ID or a view that is not an EditText throws at bind time, with the quoted text
    // naming the field and method involved.
    view = Utils.findRequiredView(source, R.id.tv_xm, "field 'tv_xm' and method 'TextChanged'");
    target.tv_xm = Utils.castView(view, R.id.tv_xm, "field 'tv_xm'", EditText.class);
    view7f0a0c7c = view;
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
    // Clicks pass through a debouncing wrapper that drops rapid repeats; four views share onc,
    // which switches on the view's ID.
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
    // tv_wjmm and login_title_layout only get click listeners and are not stored on the activity.
    view = Utils.findRequiredView(source, R.id.tv_wjmm, "method 'onc'");
    view7f0a0c78 = view;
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
    // tv_ok_yzm likewise has no activity field; its watcher feeds tv_ok_yzm, which stores the text
    // in code.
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
  }

  @Override
  public void unbind() {
    ResetPassActivity target = this.target;
    // Clearing target before anything else turns a second unbind into an exception rather than
    // calls on null view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the four fields the constructor wrote on the activity are cleared.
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
    // Click listeners are set to null because the anonymous listeners capture target and would
    // keep the activity reachable through the views.
    view7f0a0c62.setOnClickListener(null);
    view7f0a0c62 = null;
    view7f0a0c81.setOnClickListener(null);
    view7f0a0c81 = null;
    view7f0a0c78.setOnClickListener(null);
    view7f0a0c78 = null;
    view7f0a0675.setOnClickListener(null);
    view7f0a0675 = null;
    ((TextView) view7f0a0c26).removeTextChangedListener(view7f0a0c26TextWatcher);
    view7f0a0c26TextWatcher = null;
    view7f0a0c26 = null;
  }
}
