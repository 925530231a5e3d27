/*
 * Binds FXZXActivity's eight display views by id and routes clicks on five targets to its single
 * onc handler; unbind undoes all of it. Lookups go through the required-view helpers, so a missing
 * id or wrong view type fails during binding. Only views that get listeners are kept in fields,
 * because unbind must clear those listeners. The display views are released just by nulling the
 * activity's fields.
 */
package com.dordeto.jianyi.act.fourfrg;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.cooledit.vueedit.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class FXZXActivity_ViewBinding implements Unbinder {
  private FXZXActivity target;

  private View ivBacView;

  private View tvXmView;

  private View ljkhView;

  private View rlLjyqView;

  private View rlQchcView;

  /**
   * Searches the whole window, starting from its decor view.
   */
  public FXZXActivity_ViewBinding(FXZXActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FXZXActivity_ViewBinding(final FXZXActivity target, View source) {
    this.target = target;

    View view;
    target.tv_title_top = Utils.findRequiredViewAsType(source, R.id.tv_title_top, "field 'tv_title_top'", TextView.class);
    target.tv_nickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tv_nickname'", TextView.class);
    target.tv_sy = Utils.findRequiredViewAsType(source, R.id.tv_sy, "field 'tv_sy'", TextView.class);
    target.tv_income = Utils.findRequiredViewAsType(source, R.id.tv_income, "field 'tv_income'", TextView.class);
    target.tv_level_name = Utils.findRequiredViewAsType(source, R.id.tv_level_name, "field 'tv_level_name'", TextView.class);
    target.tv_Invitation = Utils.findRequiredViewAsType(source, R.id.tv_Invitation, "field 'tv_Invitation'", TextView.class);
    target.tv_Customer = Utils.findRequiredViewAsType(source, R.id.tv_Customer, "field 'tv_Customer'", TextView.class);
    // The layout must declare civ_p as a CircleImageView, or the typed lookup throws.
    target.civ_p = Utils.findRequiredViewAsType(source, R.id.civ_p, "field 'civ_p'", CircleImageView.class);
    // All five click targets use debouncing listeners that call the same onc, which tells them
    // apart by view id.
    view = Utils.findRequiredView(source, R.id.iv_bac, "method 'onc'");
    ivBacView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onc(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xm, "method 'onc'");
    tvXmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onc(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ljkh, "method 'onc'");
    ljkhView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onc(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_ljyq, "method 'onc'");
    rlLjyqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onc(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_qchc, "method 'onc'");
    rlQchcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onc(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FXZXActivity target = this.target;
    // Guards against a second unbind, since target is null after the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title_top = null;
    target.tv_nickname = null;
    target.tv_sy = null;
    target.tv_income = null;
    target.tv_level_name = null;
    target.tv_Invitation = null;
    target.tv_Customer = null;
    target.civ_p = null;

    // Clearing the click listeners stops these views from calling onc on the released activity.
    ivBacView.setOnClickListener(null);
    ivBacView = null;
    tvXmView.setOnClickListener(null);
    tvXmView = null;
    ljkhView.setOnClickListener(null);
    ljkhView = null;
    rlLjyqView.setOnClickListener(null);
    rlLjyqView = null;
    rlQchcView.setOnClickListener(null);
    rlQchcView = null;
  }
}
