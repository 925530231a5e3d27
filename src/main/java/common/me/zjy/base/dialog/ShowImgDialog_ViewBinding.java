/*
 * Binds ShowImgDialog's tv_loding ImageView and wires clicks on tv_loding and iv_close to
 * onButtonClick. The binding keeps both views so unbind can detach their listeners and null the
 * dialog's field.
 */
package common.me.zjy.base.dialog;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.cooledit.vueedit.R;

public class ShowImgDialog_ViewBinding implements Unbinder {
  private ShowImgDialog target;

  private View tvLodingView;

  private View ivCloseView;

  public ShowImgDialog_ViewBinding(ShowImgDialog target) {
    // The one-argument form searches the dialog window's decor view, which holds the content only
    // after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public ShowImgDialog_ViewBinding(final ShowImgDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_loding, "field 'tv_loding' and method 'onc'");
    // castView throws IllegalStateException if the view found for tv_loding is not an ImageView.
    target.tv_loding = Utils.castView(view, R.id.tv_loding, "field 'tv_loding'", ImageView.class);
    tvLodingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onc'");
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShowImgDialog target = this.target;
    // A second unbind throws IllegalStateException here, because the first call set target to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_loding = null;

    tvLodingView.setOnClickListener(null);
    tvLodingView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
