/*
 * Copies the R.id.rv view from the inflated layout into the fragment's mRecyclerView. unbind
 * clears that field and drops its own reference to the fragment.
 */
package com.dordeto.jianyi.act.fourfrg;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.cooledit.vueedit.R;

public class YHQFragment_ViewBinding implements Unbinder {
    private YHQFragment target;

    public YHQFragment_ViewBinding(YHQFragment target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        YHQFragment target = this.target;
        // Because target is set to null on the first call, a second unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
    }
}
