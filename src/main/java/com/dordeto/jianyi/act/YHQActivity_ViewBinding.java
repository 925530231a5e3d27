/*
 * Binds YHQActivity's title, tab bar and pager fields by id and routes back-button clicks to
 * onBackClick through a debouncing listener. A missing id makes construction throw. unbind()
 * clears the fields and the listener, and a second call throws.
 */
package com.dordeto.jianyi.act;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.cooledit.vueedit.R;

import com.flyco.tablayout.SegmentTabLayout;

public class YHQActivity_ViewBinding implements Unbinder {
  private YHQActivity target;

  private View ivBacView;

  public YHQActivity_ViewBinding(YHQActivity target) {
    // Searching from the decor view covers the activity's whole window.
    this(target, target.getWindow().getDecorView());
  }

  public YHQActivity_ViewBinding(final YHQActivity target, View source) {
    this.target = target;

    View view;
    target.tv_title_top = Utils.findRequiredViewAsType(source, R.id.tv_title_top, "field 'tv_title_top'", TextView.class);
    target.activityTrainCommon = Utils.findRequiredViewAsType(source, R.id.tl_1, "field 'activityTrainCommon'", SegmentTabLayout.class);
    target.activityTrainVp = Utils.findRequiredViewAsType(source, R.id.activity_train_vp, "field 'activityTrainVp'", ViewPager.class);
    // Only the back button is clickable here, so it is the only view kept for unbind().
    view = Utils.findRequiredView(source, R.id.iv_bac, "method 'to'");
    ivBacView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBackClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    YHQActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title_top = null;
    target.activityTrainCommon = null;
    target.activityTrainVp = null;

    ivBacView.setOnClickListener(null);
    ivBacView = null;
  }
}
