/*
 * Attaches debounced click listeners to a TakePhtotDialog's rl_wydl, rl_yydl and rl_xfqh views,
 * each calling the dialog method of the same name, and detaches them in unbind. No view is stored
 * on the dialog, so unbind reaches the views only through the binding's own fields.
 */
package common.me.zjy.base.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.cooledit.vueedit.R;

public class TakePhtotDialog_ViewBinding implements Unbinder {
  private TakePhtotDialog target;

  private View rlWydlView;

  private View rlYydlView;

  private View rlXfqhView;

  public TakePhtotDialog_ViewBinding(TakePhtotDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public TakePhtotDialog_ViewBinding(final TakePhtotDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException if rl_wydl is absent from the dialog's layout,
    // so all three views must exist before binding.
    view = Utils.findRequiredView(source, R.id.rl_wydl, "method 'rl_wydl'");
    rlWydlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rl_wydl();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_yydl, "method 'rl_yydl'");
    rlYydlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rl_yydl();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_xfqh, "method 'rl_xfqh'");
    rlXfqhView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rl_xfqh();
      }
    });
  }

  @Override
  public void unbind() {
    // Called twice, unbind throws here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    rlWydlView.setOnClickListener(null);
    rlWydlView = null;
    rlYydlView.setOnClickListener(null);
    rlYydlView = null;
    rlXfqhView.setOnClickListener(null);
    rlXfqhView = null;
  }
}
