/*
 * Binds ThreeFragment's two RecyclerView fields from the fragment's root view, throwing if either
 * id is missing or is not a RecyclerView. unbind nulls the fields again. A second unbind throws,
 * because the target is cleared first.
 */
package com.dordeto.jianyi.act;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.cooledit.vueedit.R;

public class ThreeFragment_ViewBinding implements Unbinder {
  private ThreeFragment target;

  public ThreeFragment_ViewBinding(ThreeFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRecyclerView'", RecyclerView.class);
    target.mRecyclerView2 = Utils.findRequiredViewAsType(source, R.id.rv2, "field 'mRecyclerView2'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ThreeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mRecyclerView2 = null;
  }
}
