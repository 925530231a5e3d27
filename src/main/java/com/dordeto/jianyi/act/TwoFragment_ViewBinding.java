/*
 * Connects the 30 tv_* views of TwoFragment's layout to its onc handler and later disconnects
 * them. The constructor looks up each view by id in the inflated source, keeps it in a field and
 * gives it its own DebouncingOnClickListener that forwards the click to onc. unbind removes every
 * listener and drops every reference. It may run only once, after the constructor, because a
 * second call finds target null and throws.
 */
package com.dordeto.jianyi.act;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vesdk.lite.R;

public class TwoFragment_ViewBinding implements Unbinder {
  /**
   * Stays non-null from construction until unbind, which uses it as the marker that the bindings
   * are still live.
   */
  private TwoFragment target;

  /**
   * The tv1 to tv30 fields keep the looked-up views so unbind can detach their listeners without
   * searching the layout again.
   */
  private View tv1;

  private View tv2;

  private View tv3;

  private View tv4;

  private View tv5;

  private View tv6;

  private View tv7;

  private View tv8;

  private View tv9;

  private View tv10;

  private View tv11;

  private View tv12;

  private View tv13;

  private View tv14;

  private View tv15;

  private View tv16;

  private View tv17;

  private View tv18;

  private View tv19;

  private View tv20;

  private View tv21;

  private View tv22;

  private View tv23;

  private View tv24;

  private View tv25;

  private View tv26;

  private View tv27;

  private View tv28;

  private View tv29;

  private View tv30;

  /**
   * source must be the inflated root that contains all 30 ids. findRequiredView throws
   * IllegalStateException when an id is missing, and the text "method 'onc'" names the bound
   * member in that message, so one absent view aborts the whole binding.
   */
  public TwoFragment_ViewBinding(final TwoFragment target, View source) {
    this.target = target;

    // One local is reused for every lookup; the field assignments are what keep the views
    // reachable afterwards.
    View view;
    view = Utils.findRequiredView(source, R.id.tv_1, "method 'onc'");
    tv1 = view;
    // ButterKnife's DebouncingOnClickListener shares one enabled flag across all its instances and
    // re-enables it by posting to the main thread. A second tap on any of these views before that
    // post runs is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls go through the final constructor parameter, not the target field, so nulling the
        // field in unbind would not stop them alone; removing the listener does.
        target.onc(p0);
      }
    });
    // tv_2 to tv_4 repeat the same lookup, store and listener steps, each with a new listener
    // instance.
    view = Utils.findRequiredView(source, R.id.tv_2, "method 'onc'");
    tv2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onc(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_3, "method 'onc'");
    tv3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onc(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_4, "method 'onc'");
    tv4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onc(p0);
      }
    });
    // From tv_5 onward the ids are taken from the fully qualified cn.com.cooledit.vueedit.R, while
    // tv_1 to tv_4 use the imported R class. onc compares against cn.com.cooledit.vueedit.R ids,
    // so the id values must agree for the first four taps to reach their cases.
    view = Utils.findRequiredView(source, cn.com.cooledit.vueedit.R.id.tv_5, "method 'onc'");
    tv5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onc(p0);
      }
    });
    view = Utils.findRequiredView(source, cn.com.cooledit.vueedit.R.id.tv_6, "method 'onc'");
    tv6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onc(p0);
      }
    });
    view = Utils.findRequiredView(source, cn.com.cooledit.vueedit.R.id.tv_7, "method 'onc'");
    tv7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onc(p0);
      }
    });
    view = Utils.findRequiredView(source, cn.com.cooledit.vueedit.R.id.tv_8, "method 'onc'");
    tv8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onc(p0);
      }
    });
    // Each view's listener is independent, so removing one in unbind leaves the others in place;
    // the debounce flag is the only state they share.
    view = Utils.findRequiredView(source, cn.com.cooledit.vueedit.R.id.tv_9, "method 'onc'");
    tv9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onc(p0);
      }
    });
    view = Utils.findRequiredView(source, cn.com.cooledit.vueedit.R.id.tv_10, "method 'onc'");
    tv10 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onc(p0);
      }
    });
    view = Utils.findRequiredView(source, cn.com.cooledit.vueedit.R.id.tv_11, "method 'onc'");
    tv11 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onc(p0);
      }
    });
    view = Utils.findRequiredView(source, cn.com.cooledit.vueedit.R.id.tv_12, "method 'onc'");
    tv12 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onc(p0);
      }
    });
    view = Utils.findRequiredView(source, cn.com.cooledit.vueedit.R.id.tv_13, "method 'onc'");
    tv13 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onc(p0);
      }
    });
    view = Utils.findRequiredView(source, cn.com.cooledit.vueedit.R.id.tv_14, "method 'onc'");
    tv14 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onc(p0);
      }
    });
    view = Utils.findRequiredView(source, cn.com.cooledit.vueedit.R.id.tv_15, "method 'onc'");
    tv15 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onc(p0);
      }
    });
    view = Utils.findRequiredView(source, cn.com.cooledit.vueedit.R.id.tv_16, "method 'onc'");
    tv16 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onc(p0);
      }
    });
    view = Utils.findRequiredView(source, cn.com.cooledit.vueedit.R.id.tv_17, "method 'onc'");
    tv17 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onc(p0);
      }
    });
    view = Utils.findRequiredView(source, cn.com.cooledit.vueedit.R.id.tv_18, "method 'onc'");
    tv18 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onc(p0);
      }
    });
    view = Utils.findRequiredView(source, cn.com.cooledit.vueedit.R.id.tv_19, "method 'onc'");
    tv19 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onc(p0);
      }
    });
    view = Utils.findRequiredView(source, cn.com.cooledit.vueedit.R.id.tv_20, "method 'onc'");
    tv20 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onc(p0);
      }
    });
    view = Utils.findRequiredView(source, cn.com.cooledit.vueedit.R.id.tv_21, "method 'onc'");
    tv21 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onc(p0);
      }
    });
    view = Utils.findRequiredView(source, cn.com.cooledit.vueedit.R.id.tv_22, "method 'onc'");
    tv22 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onc(p0);
      }
    });
    view = Utils.findRequiredView(source, cn.com.cooledit.vueedit.R.id.tv_23, "method 'onc'");
    tv23 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onc(p0);
      }
    });
    view = Utils.findRequiredView(source, cn.com.cooledit.vueedit.R.id.tv_24, "method 'onc'");
    tv24 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onc(p0);
      }
    });
    // tv_25 through tv_30 follow the same steps; in onc they post types 202203 to 202207, except
    // tv_27, which posts 1002.
    view = Utils.findRequiredView(source, cn.com.cooledit.vueedit.R.id.tv_25, "method 'onc'");
    tv25 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onc(p0);
      }
    });
    view = Utils.findRequiredView(source, cn.com.cooledit.vueedit.R.id.tv_26, "method 'onc'");
    tv26 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onc(p0);
      }
    });
    view = Utils.findRequiredView(source, cn.com.cooledit.vueedit.R.id.tv_27, "method 'onc'");
    tv27 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onc(p0);
      }
    });
    view = Utils.findRequiredView(source, cn.com.cooledit.vueedit.R.id.tv_28, "method 'onc'");
    tv28 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onc(p0);
      }
    });
    view = Utils.findRequiredView(source, cn.com.cooledit.vueedit.R.id.tv_29, "method 'onc'");
    tv29 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onc(p0);
      }
    });
    view = Utils.findRequiredView(source, cn.com.cooledit.vueedit.R.id.tv_30, "method 'onc'");
    tv30 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onc(p0);
      }
    });
  }

  /**
   * Must be called at most once, after the constructor has finished binding every view.
   */
  @Override
  public void unbind() {
    // The guard makes a second call fail with a clear message instead of dereferencing view fields
    // that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first so the guard trips on any later call, even though the listeners
    // below are still being removed.
    target = null;

    // Removing the listener means the view no longer holds it, or the fragment captured inside it.
    // Nulling the field then means this object no longer holds the view.
    tv1.setOnClickListener(null);
    tv1 = null;
    tv2.setOnClickListener(null);
    tv2 = null;
    tv3.setOnClickListener(null);
    tv3 = null;
    tv4.setOnClickListener(null);
    tv4 = null;
    tv5.setOnClickListener(null);
    tv5 = null;
    tv6.setOnClickListener(null);
    tv6 = null;
    tv7.setOnClickListener(null);
    tv7 = null;
    tv8.setOnClickListener(null);
    tv8 = null;
    tv9.setOnClickListener(null);
    tv9 = null;
    tv10.setOnClickListener(null);
    tv10 = null;
    tv11.setOnClickListener(null);
    tv11 = null;
    tv12.setOnClickListener(null);
    tv12 = null;
    tv13.setOnClickListener(null);
    tv13 = null;
    tv14.setOnClickListener(null);
    tv14 = null;
    tv15.setOnClickListener(null);
    tv15 = null;
    tv16.setOnClickListener(null);
    tv16 = null;
    tv17.setOnClickListener(null);
    tv17 = null;
    tv18.setOnClickListener(null);
    tv18 = null;
    tv19.setOnClickListener(null);
    tv19 = null;
    tv20.setOnClickListener(null);
    tv20 = null;
    tv21.setOnClickListener(null);
    tv21 = null;
    tv22.setOnClickListener(null);
    tv22 = null;
    tv23.setOnClickListener(null);
    tv23 = null;
    tv24.setOnClickListener(null);
    tv24 = null;
    tv25.setOnClickListener(null);
    tv25 = null;
    tv26.setOnClickListener(null);
    tv26 = null;
    tv27.setOnClickListener(null);
    tv27 = null;
    tv28.setOnClickListener(null);
    tv28 = null;
    tv29.setOnClickListener(null);
    tv29 = null;
    // tv30 is the last of the 30 pairs; after this every field is null and the object holds
    // nothing from the layout.
    tv30.setOnClickListener(null);
    tv30 = null;
  }
}
