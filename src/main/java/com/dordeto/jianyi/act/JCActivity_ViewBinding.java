/*
 * Binds JCActivity's tab layout, pager and back button from a source view, and routes back-button
 * clicks to target.onBackClick. unbind releases them. The one-argument constructor uses the activity
 * window's decor view as the source.
 */
package com.dordeto.jianyi.act;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.cooledit.vueedit.R;

import com.flyco.tablayout.CommonTabLayout;

public class JCActivity_ViewBinding implements Unbinder {
    private JCActivity target;

    private View backView;

    public JCActivity_ViewBinding(JCActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public JCActivity_ViewBinding(final JCActivity target, View source) {
        this.target = target;

        View view;
        target.activityTrainCommon = Utils.findRequiredViewAsType(source, R.id.activity_train_common, "field 'activityTrainCommon'", CommonTabLayout.class);
        target.activityTrainVp = Utils.findRequiredViewAsType(source, R.id.activity_train_vp, "field 'activityTrainVp'", ViewPager.class);
        // The back view is kept in a field so that unbind can remove its click listener.
        view = Utils.findRequiredView(source, R.id.iv_bac, "method 'onBackClick'");
        backView = view;
        // The debouncing listener drops extra clicks that arrive right after one already handled,
        // so a double tap calls onBackClick() once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onBackClick(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        JCActivity target = this.target;
        // target is nulled on the first call, so a second unbind throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.activityTrainCommon = null;
        target.activityTrainVp = null;

        backView.setOnClickListener(null);
        backView = null;
    }
}
