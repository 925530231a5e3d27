/*
 * Connects an OnePtkFragment to its inflated layout. The constructor stores rv_1, rv_2 and ll_zxtx
 * into the fragment's fields and sends clicks on six views to onc with the clicked view. It keeps
 * those six views in its own fields so unbind can remove their listeners. unbind may be called at
 * most once, after which the fragment's bound fields are null.
 */
package com.dordeto.jianyi.act;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.cooledit.vueedit.R;

public class OnePtkFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which uses that null state to reject a second call.
   */
  private OnePtkFragment target;

  private View llCzView;

  private View tvMore2View;

  private View tvSp1View;

  private View tvSp2View;

  private View tvSp4View;

  private View tvSp5View;

  public OnePtkFragment_ViewBinding(final OnePtkFragment target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another class makes binding fail immediately with an exception
    // naming the field, for example if rv_2 were dropped from the layout.
    target.rv_1 = Utils.findRequiredViewAsType(source, R.id.rv_1, "field 'rv_1'", RecyclerView.class);
    target.rv_2 = Utils.findRequiredViewAsType(source, R.id.rv_2, "field 'rv_2'", RecyclerView.class);
    target.ll_zxtx = Utils.findRequiredViewAsType(source, R.id.ll_zxtx, "field 'll_zxtx'", LinearLayout.class);
    // These six ids match the @OnClick list on onc; each gets its own lookup and listener here,
    // and a view missing from the layout fails binding with a message naming onc.
    view = Utils.findRequiredView(source, R.id.ll_cz, "method 'onc'");
    llCzView = view;
    // The debouncing listener ignores further clicks that arrive before the main thread re-enables
    // clicking.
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
  }

  @Override
  public void unbind() {
    OnePtkFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields are cleared, so a repeat call throws instead of acting on the views
    // again.
    this.target = null;

    target.rv_1 = null;
    target.rv_2 = null;
    target.ll_zxtx = null;

    // Removing each listener drops the view's hold on the fragment through the anonymous listener
    // class.
    llCzView.setOnClickListener(null);
    llCzView = null;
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
  }
}
