/*
 * Connects BindCardActivity's fields and handler methods to the views of its layout, and later
 * detaches them. The constructor finds each view by id, writes the three view fields into the
 * activity, and installs listeners. These forward checkbox changes, clicks and after-text events
 * to the matching activity methods. Every view that gets a listener is kept in a field so that
 * unbind can remove exactly those listeners. unbind also clears the activity's view fields and may
 * be called only once.
 */
package com.dordeto.jianyi.act.fourfrg;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.cooledit.vueedit.R;

public class BindCardActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, which is how a second unbind call is detected.
   */
  private BindCardActivity target;

  /**
   * The view and watcher fields exist so that unbind can reach the same objects it registered. A
   * TextWatcher can only be removed by passing the same instance that was added.
   */
  private View cbView;

  private View ivBacView;

  private View rlTcView;

  private View etNameView;

  private TextWatcher etNameTextWatcher;

  private View etIdcardView;

  private TextWatcher etIdcardTextWatcher;

  private View etBankNoView;

  private TextWatcher etBankNoTextWatcher;

  private View etBanknameView;

  private TextWatcher etBanknameTextWatcher;

  private View etBankaddressView;

  private TextWatcher etBankaddressTextWatcher;

  /**
   * Uses the window's decor view as the search root, so the lookup covers the activity's whole
   * view hierarchy.
   */
  public BindCardActivity_ViewBinding(BindCardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BindCardActivity_ViewBinding(final BindCardActivity target, View source) {
    this.target = target;

    View view;
    // The required-view helpers throw IllegalStateException with the quoted description when the
    // id is missing or the view has the wrong type. A broken layout therefore fails at bind time,
    // not on first use.
    target.tv_title_top = Utils.findRequiredViewAsType(source, R.id.tv_title_top, "field 'tv_title_top'", TextView.class);
    // The checkbox is looked up once as a plain View, because it backs both a field and a handler
    // method. The same view is then cast for the field and kept for the listener.
    view = Utils.findRequiredView(source, R.id.cb, "field 'cb' and method 'OnCheckedChangeListener'");
    target.cb = Utils.castView(view, R.id.cb, "field 'cb'", CheckBox.class);
    cbView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        // Only the new checked state is forwarded; the button argument is dropped.
        target.OnCheckedChangeListener(p1);
      }
    });
    target.sv_main_content = Utils.findRequiredViewAsType(source, R.id.sv_main_content, "field 'sv_main_content'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.iv_bac, "method 'onc'");
    ivBacView = view;
    // A DebouncingOnClickListener drops clicks that arrive before its pending reset, so a quick
    // double tap does not run onc twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onc(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_tc, "method 'onc'");
    rlTcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onc(p0);
      }
    });
    // All five edit boxes follow the same pattern. Only afterTextChanged forwards, passing the
    // full Editable to t1 through t5, and the other two callbacks do nothing.
    view = Utils.findRequiredView(source, R.id.et_name, "method 't1'");
    etNameView = view;
    etNameTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.t1(p0);
      }
    };
    ((TextView) view).addTextChangedListener(etNameTextWatcher);
    view = Utils.findRequiredView(source, R.id.et_idcard, "method 't2'");
    etIdcardView = view;
    etIdcardTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.t2(p0);
      }
    };
    ((TextView) view).addTextChangedListener(etIdcardTextWatcher);
    view = Utils.findRequiredView(source, R.id.et_bankNo, "method 't3'");
    etBankNoView = view;
    etBankNoTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.t3(p0);
      }
    };
    ((TextView) view).addTextChangedListener(etBankNoTextWatcher);
    view = Utils.findRequiredView(source, R.id.et_bankname, "method 't4'");
    etBanknameView = view;
    etBanknameTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.t4(p0);
      }
    };
    ((TextView) view).addTextChangedListener(etBanknameTextWatcher);
    view = Utils.findRequiredView(source, R.id.et_bankaddress, "method 't5'");
    etBankaddressView = view;
    etBankaddressTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.t5(p0);
      }
    };
    ((TextView) view).addTextChangedListener(etBankaddressTextWatcher);
  }

  @Override
  public void unbind() {
    BindCardActivity target = this.target;
    // A second call throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title_top = null;
    target.cb = null;
    target.sv_main_content = null;

    ((CompoundButton) cbView).setOnCheckedChangeListener(null);
    // Each listener is removed before its view reference is dropped, so these views stop calling
    // into the released activity.
    cbView = null;
    ivBacView.setOnClickListener(null);
    ivBacView = null;
    rlTcView.setOnClickListener(null);
    rlTcView = null;
    ((TextView) etNameView).removeTextChangedListener(etNameTextWatcher);
    // removeTextChangedListener needs the exact watcher instance that was added, which is why each
    // watcher was stored.
    etNameTextWatcher = null;
    etNameView = null;
    ((TextView) etIdcardView).removeTextChangedListener(etIdcardTextWatcher);
    etIdcardTextWatcher = null;
    etIdcardView = null;
    ((TextView) etBankNoView).removeTextChangedListener(etBankNoTextWatcher);
    etBankNoTextWatcher = null;
    etBankNoView = null;
    ((TextView) etBanknameView).removeTextChangedListener(etBanknameTextWatcher);
    etBanknameTextWatcher = null;
    etBanknameView = null;
    ((TextView) etBankaddressView).removeTextChangedListener(etBankaddressTextWatcher);
    etBankaddressTextWatcher = null;
    etBankaddressView = null;
  }
}
