/*
 * Binds ShowActDialog's tv_loding ImageView and routes clicks on tv_loding and iv_close into its
 * single onButtonClick, which tells them apart by view id. Unbind nulls the field and detaches
 * both listeners.
 */
package common.me.zjy.base.dialog;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.cooledit.vueedit.R;

public class ShowActDialog_ViewBinding implements Unbinder {
  private ShowActDialog target;

  private View tvLodingView;

  private View ivCloseView;

  public ShowActDialog_ViewBinding(ShowActDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShowActDialog_ViewBinding(final ShowActDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_loding, "field 'tv_loding' and method 'onc'");
    // castView throws IllegalStateException if the view with this id is not an ImageView; the same
    // view object also receives the click listener below.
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
    ShowActDialog target = this.target;
    // Because target is nulled before anything is cleared, a second unbind fails here instead of
    // touching views that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_loding = null;

    tvLodingView.setOnClickListener(null);
    tvLodingView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
