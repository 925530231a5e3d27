/*
 * Binds MainActivity's CommonTabLayout, content FrameLayout and a RelativeLayout from a source
 * view, and nulls those fields in unbind. The one-argument constructor uses the activity window's
 * decor view as the source.
 */
package com.dordeto.jianyi.act;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.cooledit.vueedit.R;

import com.flyco.tablayout.CommonTabLayout;

public class MainActivity_ViewBinding implements Unbinder {
    private MainActivity target;

    public MainActivity_ViewBinding(MainActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MainActivity_ViewBinding(MainActivity target, View source) {
        this.target = target;

        target.commontablayout = Utils.findRequiredViewAsType(source, R.id.commontablayout, "field 'commontablayout'", CommonTabLayout.class);
        target.contentLayout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'contentLayout'", FrameLayout.class);
        // The id here comes from com.sr.uisdk's R class rather than the app's own, so the layout
        // must contain a view with that library's container id.
        target.container = Utils.findRequiredViewAsType(source, com.sr.uisdk.R.id.container, "field 'container'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        MainActivity target = this.target;
        // Clearing target first makes a second unbind throw instead of nulling the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.commontablayout = null;
        target.contentLayout = null;
        target.container = null;
    }
}
