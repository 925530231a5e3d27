/*
 * Binds the views of MbFragment's inflated layout to its fields by id, each lookup requiring a
 * view of the stated type. unbind() later drops those references so the fragment stops holding the
 * view tree.
 */
package com.dordeto.jianyi.act;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.cooledit.vueedit.R;

import com.flyco.tablayout.CommonTabLayout;
import com.google.android.material.tabs.TabLayout;

public class MbFragment_ViewBinding implements Unbinder {
  private MbFragment target;

  /**
   * Each lookup throws if the id is missing from source or the view is not of the given class, so
   * a layout change fails here at bind time.
   */
  public MbFragment_ViewBinding(MbFragment target, View source) {
    this.target = target;

    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tablayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.pageLayout = Utils.findRequiredViewAsType(source, R.id.pageLayout, "field 'pageLayout'", LinearLayout.class);
    target.fragmentParent = Utils.findRequiredViewAsType(source, R.id.fragmentParent, "field 'fragmentParent'", FrameLayout.class);
    target.activityTrainCommon = Utils.findRequiredViewAsType(source, R.id.activity_train_common, "field 'activityTrainCommon'", CommonTabLayout.class);
  }

  @Override
  public void unbind() {
    // Clearing target first makes a second unbind() throw rather than silently doing nothing.
    MbFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tablayout = null;
    target.viewPager = null;
    target.pageLayout = null;
    target.fragmentParent = null;
    target.activityTrainCommon = null;
  }
}
