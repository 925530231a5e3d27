/*
 * Connects a OneFragment instance to its inflated layout. The constructor looks up eight views by
 * id and stores them in the fragment's fields. It then finds ten clickable views and sends each
 * one's clicks to target.onc along with the clicked view. The click views are also kept in this
 * object's own fields so unbind can later remove their listeners. The required order is to
 * construct once after the layout exists, then call unbind at most once when the views go away.
 */
package com.dordeto.jianyi.act;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.cooledit.vueedit.R;

import com.flyco.tablayout.CommonTabLayout;
import com.google.android.material.tabs.TabLayout;

public class OneFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which uses that null state to reject a second call.
   */
  private OneFragment target;

  /**
   * Each click view is held here only so unbind can clear its listener; the fragment itself never
   * receives these references.
   */
  private View llCzView;

  private View llPtkView;

  private View tvMore2View;

  private View tvSp1View;

  private View tvSp2View;

  private View tvSp4View;

  private View tvSp5View;

  private View ivVipView;

  private View tvHypView;

  private View tvHyp2View;

  public OneFragment_ViewBinding(final OneFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the field from the description string when
    // the id is absent. It also casts to the given class, so a layout change that drops or retypes
    // one of these views fails at binding time rather than later.
    target.rv_1 = Utils.findRequiredViewAsType(source, R.id.rv_1, "field 'rv_1'", RecyclerView.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tablayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    target.activityTrainCommon = Utils.findRequiredViewAsType(source, R.id.activity_train_common, "field 'activityTrainCommon'", CommonTabLayout.class);
    target.activityTrainCommon2 = Utils.findRequiredViewAsType(source, R.id.activity_train_common2, "field 'activityTrainCommon2'", CommonTabLayout.class);
    target.ll_xd = Utils.findRequiredViewAsType(source, R.id.ll_xd, "field 'll_xd'", LinearLayout.class);
    target.rl_xd = Utils.findRequiredViewAsType(source, R.id.rl_xd, "field 'rl_xd'", RelativeLayout.class);
    // The description string names the method, so a missing view reports which click binding could
    // not be made. All ten click views share one handler, and onc tells them apart by the view
    // passed in.
    view = Utils.findRequiredView(source, R.id.ll_cz, "method 'onc'");
    llCzView = view;
    // DebouncingOnClickListener ignores further clicks on any debounced view until the main thread
    // re-enables it after this click, so a quick double tap runs onc once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onc(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_ptk, "method 'onc'");
    llPtkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onc(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more2, "method 'onc'");
    tvMore2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onc(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sp1, "method 'onc'");
    tvSp1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onc(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sp2, "method 'onc'");
    tvSp2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onc(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sp4, "method 'onc'");
    tvSp4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onc(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sp5, "method 'onc'");
    tvSp5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onc(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_vip, "method 'onc'");
    ivVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onc(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hyp, "method 'onc'");
    tvHypView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onc(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hyp2, "method 'onc'");
    tvHyp2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onc(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying to a local and nulling the field first means a second unbind hits the
    // IllegalStateException instead of touching the views again.
    OneFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields drops the fragment's references to the old view tree, so any
    // OneFragment code reading them afterwards sees null.
    target.rv_1 = null;
    target.tablayout = null;
    target.viewPager = null;
    target.nestedScrollView = null;
    target.activityTrainCommon = null;
    target.activityTrainCommon2 = null;
    target.ll_xd = null;
    target.rl_xd = null;

    // Each listener is removed before its reference is dropped, so the detached views no longer
    // hold anonymous listeners that point back to the fragment.
    llCzView.setOnClickListener(null);
    llCzView = null;
    llPtkView.setOnClickListener(null);
    llPtkView = null;
    tvMore2View.setOnClickListener(null);
    tvMore2View = null;
    tvSp1View.setOnClickListener(null);
    tvSp1View = null;
    tvSp2View.setOnClickListener(null);
    tvSp2View = null;
    tvSp4View.setOnClickListener(null);
    tvSp4View = null;
    tvSp5View.setOnClickListener(null);
    tvSp5View = null;
    ivVipView.setOnClickListener(null);
    ivVipView = null;
    tvHypView.setOnClickListener(null);
    tvHypView = null;
    tvHyp2View.setOnClickListener(null);
    tvHyp2View = null;
  }
}
