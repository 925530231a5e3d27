/*
 * Binds ShowFirstDialog's tv_tip TextView and sends clicks on iv_close and iv_finish to its
 * onButtonClick, which branches on view id. Unbind nulls tv_tip and removes both listeners.
 */
package common.me.zjy.base.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.cooledit.vueedit.R;

public class ShowFirstDialog_ViewBinding implements Unbinder {
  private ShowFirstDialog target;

  private View ivCloseView;

  private View ivFinishView;

  public ShowFirstDialog_ViewBinding(ShowFirstDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShowFirstDialog_ViewBinding(final ShowFirstDialog target, View source) {
    this.target = target;

    View view;
    // Assigned during binding, so tv_tip is set before onCreate builds its spanned text;
    // findRequiredViewAsType throws IllegalStateException if the id is missing or the view is not
    // a TextView.
    target.tv_tip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tv_tip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onc'");
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_finish, "method 'onc'");
    ivFinishView = view;
    // Both listeners debounce, so a quick second tap on either button is dropped rather than
    // running onButtonClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShowFirstDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_tip = null;

    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    ivFinishView.setOnClickListener(null);
    ivFinishView = null;
  }
}
