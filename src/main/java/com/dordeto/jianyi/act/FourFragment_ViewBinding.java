/*
 * Binds FourFragment's view fields and click handlers from its inflated layout under ButterKnife's
 * Unbinder contract. The constructor looks up each id, casts the view to the field's type and
 * stores it on the fragment. The seven clickable views all route to the fragment's single onc
 * method through debouncing listeners. Those views are kept here so unbind can detach their
 * listeners. unbind may run once only, and afterwards the fragment's bound fields are null.
 */
package com.dordeto.jianyi.act;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.cooledit.vueedit.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class FourFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; unbind sets this to null, which marks the binding as cleared.
   */
  private FourFragment target;
  /**
   * Clickable views held only so unbind can remove their listeners; three of them (tv_vipc, rl_tc,
   * tv_tell) have no matching field on the fragment.
   */
  private View llLoginView;
  private View ivSetView;
  private View tvToLoginView;
  private View tvVipcView;
  private View tvVipView;
  private View rlTcView;
  private View tvTellView;

  public FourFragment_ViewBinding(final FourFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the quoted description in its message if the id is missing
    // from the layout or the view has another type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // This view is both a field and a click source, so it is looked up once, then cast for the
    // field and kept for its listener.
    view = Utils.findRequiredView(source, R.id.tv_to_login, "field 'tv_to_login' and method 'onc'");
    target.tv_to_login = Utils.castView(view, R.id.tv_to_login, "field 'tv_to_login'", TextView.class);
    tvToLoginView = view;
    // DebouncingOnClickListener drops a second click that arrives before it re-enables, which
    // guards onc against double taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onc receives the clicked view; every clickable view here shares this one handler.
        target.onc(p0);
      }
    });
    target.tv_isvip = Utils.findRequiredViewAsType(source, R.id.tv_isvip, "field 'tv_isvip'", TextView.class);
    target.tv_dqsj = Utils.findRequiredViewAsType(source, R.id.tv_dqsj, "field 'tv_dqsj'", TextView.class);
    target.tv_dqsj2 = Utils.findRequiredViewAsType(source, R.id.tv_dqsj2, "field 'tv_dqsj2'", TextView.class);
    target.ll_lend = Utils.findRequiredViewAsType(source, R.id.ll_lend, "field 'll_lend'", LinearLayout.class);
    target.rl_bac = Utils.findRequiredViewAsType(source, R.id.rl_bac, "field 'rl_bac'", RelativeLayout.class);
    target.ll_nodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'll_nodata'", LinearLayout.class);
    target.iv_vip = Utils.findRequiredViewAsType(source, R.id.iv_vip, "field 'iv_vip'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_vip, "field 'tv_vip' and method 'onc'");
    // tv_vip is cast to ImageView, so castView throws if the layout declares a different view type
    // for this id.
    target.tv_vip = Utils.castView(view, R.id.tv_vip, "field 'tv_vip'", ImageView.class);
    tvVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onc(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_set, "field 'iv_set' and method 'onc'");
    target.iv_set = Utils.castView(view, R.id.iv_set, "field 'iv_set'", ImageView.class);
    ivSetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onc(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_login, "field 'll_login' and method 'onc'");
    // ll_login is cast to RelativeLayout, so the layout element with this id must be one.
    target.ll_login = Utils.castView(view, R.id.ll_login, "field 'll_login'", RelativeLayout.class);
    llLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onc(p0);
      }
    });
    target.cv = Utils.findRequiredViewAsType(source, R.id.cv, "field 'cv'", CircleImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    // tv_vipc only gets a click handler and sets no fragment field, which is why the description
    // names just the method.
    view = Utils.findRequiredView(source, R.id.tv_vipc, "method 'onc'");
    tvVipcView = view;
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
    view = Utils.findRequiredView(source, R.id.tv_tell, "method 'onc'");
    tvTellView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onc(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FourFragment target = this.target;
    // A second unbind call fails here instead of working on a fragment that is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes any later unbind hit the check above.
    this.target = null;

    // Drops every view reference so the fragment keeps no views once its bindings are cleared.
    target.recyclerView = null;
    target.tv_to_login = null;
    target.tv_isvip = null;
    target.tv_dqsj = null;
    target.tv_dqsj2 = null;
    target.ll_lend = null;
    target.rl_bac = null;
    target.ll_nodata = null;
    target.iv_vip = null;
    target.tv_vip = null;
    target.iv_set = null;
    target.ll_login = null;
    target.cv = null;
    target.tv_name = null;

    // Listeners are removed so these views stop calling back into the fragment.
    llLoginView.setOnClickListener(null);
    llLoginView = null;
    ivSetView.setOnClickListener(null);
    ivSetView = null;
    tvToLoginView.setOnClickListener(null);
    tvToLoginView = null;
    tvVipcView.setOnClickListener(null);
    tvVipcView = null;
    tvVipView.setOnClickListener(null);
    tvVipView = null;
    rlTcView.setOnClickListener(null);
    rlTcView = null;
    tvTellView.setOnClickListener(null);
    tvTellView = null;
  }
}
