/*
 * Connects VipActivity to its layout: each bound view is looked up by id under the given root,
 * stored in the activity's fields, and the clickable ones get a listener that forwards to
 * onViewClick. The check box forwards its state to OnCheckedChangeListener instead. The lookups
 * throw if a required id is missing from the layout, so the layout and the ids listed here must
 * stay in step. unbind() reverses everything and may be called only once.
 */
package com.dordeto.jianyi.act;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.cooledit.vueedit.R;

public class VipActivity_ViewBinding implements Unbinder {
  private VipActivity target;

  /**
   * Views kept only so unbind() can detach their listeners; the activity does not hold them as
   * fields.
   */
  private View tvYsView;

  private View cbView;

  private View tvTkView;

  private View ivBacView;

  private View tvToYkView;

  private View rlLnView;

  private View vip1View;

  private View vip2View;

  private View vip3View;

  private View vip4View;

  private View vip5View;

  private View vip6View;

  private View vip7View;

  private View vip8View;

  public VipActivity_ViewBinding(VipActivity target) {
    // Uses the window's decor view as the search root, so ids anywhere in the activity's content
    // are found.
    this(target, target.getWindow().getDecorView());
  }

  public VipActivity_ViewBinding(final VipActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException, quoting the description string, when
    // the id is absent, and also fails when the view is not the expected class.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_ys, "field 'tv_ys' and method 'onc'");
    target.tv_ys = Utils.castView(view, R.id.tv_ys, "field 'tv_ys'", TextView.class);
    tvYsView = view;
    // DebouncingOnClickListener ignores further clicks until the re-enable it posts to the main
    // thread has run, so a quick double tap reaches onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    target.tv_ln = Utils.findRequiredViewAsType(source, R.id.tv_ln, "field 'tv_ln'", TextView.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    target.tv_hygn = Utils.findRequiredViewAsType(source, R.id.tv_hygn, "field 'tv_hygn'", TextView.class);
    // The cb view is cast to CompoundButton below, so the layout must declare it as a check box or
    // other compound button.
    view = Utils.findRequiredView(source, R.id.cb, "method 'OnCheckedChangeListener'");
    cbView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean checked) {
        target.OnCheckedChangeListener(checked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tk, "method 'onc'");
    tvTkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_bac, "method 'onc'");
    ivBacView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_to_yk, "method 'onc'");
    tvToYkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_ln, "method 'onc'");
    rlLnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    // The eight vip_* ids are wired the same way as the other buttons, but onViewClick does
    // nothing for them.
    view = Utils.findRequiredView(source, R.id.vip_1, "method 'onc'");
    vip1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.vip_2, "method 'onc'");
    vip2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.vip_3, "method 'onc'");
    vip3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.vip_4, "method 'onc'");
    vip4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.vip_5, "method 'onc'");
    vip5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.vip_6, "method 'onc'");
    vip6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.vip_7, "method 'onc'");
    vip7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.vip_8, "method 'onc'");
    vip8View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // A local copy is taken before the field is cleared, so the target's fields can still be
    // nulled below.
    VipActivity target = this.target;
    // A second call finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from keeping references to views it no longer uses.
    target.mRecyclerView = null;
    target.tv_ys = null;
    target.tv_ln = null;
    target.tv_money = null;
    target.tv_hygn = null;

    // Removing the listeners stops the views from holding the anonymous classes that reference the
    // activity.
    tvYsView.setOnClickListener(null);
    tvYsView = null;
    ((CompoundButton) cbView).setOnCheckedChangeListener(null);
    cbView = null;
    tvTkView.setOnClickListener(null);
    tvTkView = null;
    ivBacView.setOnClickListener(null);
    ivBacView = null;
    tvToYkView.setOnClickListener(null);
    tvToYkView = null;
    rlLnView.setOnClickListener(null);
    rlLnView = null;
    vip1View.setOnClickListener(null);
    vip1View = null;
    vip2View.setOnClickListener(null);
    vip2View = null;
    vip3View.setOnClickListener(null);
    vip3View = null;
    vip4View.setOnClickListener(null);
    vip4View = null;
    vip5View.setOnClickListener(null);
    vip5View = null;
    vip6View.setOnClickListener(null);
    vip6View = null;
    vip7View.setOnClickListener(null);
    vip7View = null;
    vip8View.setOnClickListener(null);
    vip8View = null;
  }
}
