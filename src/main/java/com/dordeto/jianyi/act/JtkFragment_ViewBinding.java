/*
 * Binds JtkFragment's TabLayout, ViewPager, page LinearLayout and fragment FrameLayout from the
 * inflated view, and nulls them again in unbind. There is only the two-argument constructor, so
 * the caller must supply the root view, as ButterKnife.bind(this, view) in onCreateView does.
 */
package com.dordeto.jianyi.act;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.cooledit.vueedit.R;

import com.google.android.material.tabs.TabLayout;

public class JtkFragment_ViewBinding implements Unbinder {
    private JtkFragment target;

    public JtkFragment_ViewBinding(JtkFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType fails if the id is missing or the view has another type. The
        // quoted text names the field in that error.
        target.tablayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tablayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        target.pageLayout = Utils.findRequiredViewAsType(source, R.id.pageLayout, "field 'pageLayout'", LinearLayout.class);
        target.fragmentParent = Utils.findRequiredViewAsType(source, R.id.fragmentParent, "field 'fragmentParent'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        JtkFragment target = this.target;
        // target is cleared on the first unbind, so calling unbind twice throws rather than
        // silently repeating.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tablayout = null;
        target.viewPager = null;
        target.pageLayout = null;
        target.fragmentParent = null;
    }
}
