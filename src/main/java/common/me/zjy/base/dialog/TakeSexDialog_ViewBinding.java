/*
 * Attaches debounced click listeners on a TakeSexDialog's rl_xfqh, rl_yydl and rl_wydl views to
 * the dialog's no-argument handlers, and removes them in unbind. The views are kept only in this
 * binding, never on the dialog.
 */
package common.me.zjy.base.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.cooledit.vueedit.R;

public class TakeSexDialog_ViewBinding implements Unbinder {
  private TakeSexDialog target;

  private View rlXfqhView;

  private View rlYydlView;

  private View rlWydlView;

  public TakeSexDialog_ViewBinding(TakeSexDialog target) {
    // Roots the lookups at the dialog window's decor view, so the dialog's content view must be
    // set first or the lookups throw IllegalStateException.
    this(target, target.getWindow().getDecorView());
  }

  public TakeSexDialog_ViewBinding(final TakeSexDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rl_xfqh, "method 'rl_wydl'");
    rlXfqhView = view;
    // A debounced listener ignores a second click that arrives before the first click's re-enable
    // post has run, so the handler fires once per tap.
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
    view = Utils.findRequiredView(source, R.id.rl_wydl, "method 'rl_xfqh'");
    rlWydlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rl_xfqh();
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    rlXfqhView.setOnClickListener(null);
    rlXfqhView = null;
    rlYydlView.setOnClickListener(null);
    rlYydlView = null;
    rlWydlView.setOnClickListener(null);
    rlWydlView = null;
  }
}
