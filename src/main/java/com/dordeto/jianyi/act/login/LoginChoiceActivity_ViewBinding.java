/*
 * Connects the checkbox and the five clickable views in LoginChoiceActivity's layout to its
 * OnCheckedChangeListener and onc methods. It keeps a reference to each view so that unbind can
 * detach those listeners again.
 */
package com.dordeto.jianyi.act.login;

import android.view.View;
import android.widget.CompoundButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.cooledit.vueedit.R;

public class LoginChoiceActivity_ViewBinding implements Unbinder {
  private LoginChoiceActivity target;

  private View cbView;
  private View llWxView;
  private View llPhoneView;
  private View rlWjView;
  private View tvWjmmView;
  private View tvYsView;

  /**
   * Binds against the window's decor view, so every id is looked up in the content set by
   * setContentView, which must already have run.
   */
  public LoginChoiceActivity_ViewBinding(LoginChoiceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginChoiceActivity_ViewBinding(final LoginChoiceActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout; the last argument only names
    // the bound method in that error message.
    view = Utils.findRequiredView(source, R.id.cb, "method 'OnCheckedChangeListener'");
    cbView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(
      new CompoundButton.OnCheckedChangeListener() {
        // Forwards only the new checked state; the button argument is dropped.
        @Override
        public void onCheckedChanged(CompoundButton p0, boolean p1) {
          target.OnCheckedChangeListener(p1);
        }
      });
    view = Utils.findRequiredView(source, R.id.ll_wx, "method 'onc'");
    llWxView = view;
    // DebouncingOnClickListener ignores clicks arriving in quick succession, so a double tap does
    // not start two requests or open two activities.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onc(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_phone, "method 'onc'");
    llPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onc(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_wj, "method 'onc'");
    rlWjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onc(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wjmm, "method 'onc'");
    tvWjmmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onc(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ys, "method 'onc'");
    tvYsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onc(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    ((CompoundButton) cbView).setOnCheckedChangeListener(null);
    cbView = null;
    // Listeners are removed and fields cleared so that neither the views nor this object keep the
    // activity reachable after unbinding.
    llWxView.setOnClickListener(null);
    llWxView = null;
    llPhoneView.setOnClickListener(null);
    llPhoneView = null;
    rlWjView.setOnClickListener(null);
    rlWjView = null;
    tvWjmmView.setOnClickListener(null);
    tvWjmmView = null;
    tvYsView.setOnClickListener(null);
    tvYsView = null;
  }
}
