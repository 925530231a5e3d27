/*
 * Wires click handlers on three views of a ShareDialog (rl_xfqh, rl_yydl and rl_wydl) to its
 * no-argument methods, and removes them in unbind. The binding keeps the views in its own fields
 * so unbind can detach the listeners; the dialog gets no view fields.
 */
package common.me.zjy.base.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.cooledit.vueedit.R;

public class ShareDialog_ViewBinding implements Unbinder {
  private ShareDialog target;

  private View rlXfqhView;

  private View rlYydlView;

  private View rlWydlView;

  public ShareDialog_ViewBinding(ShareDialog target) {
    // Roots the lookups at the dialog window's decor view, so the dialog's content must already be
    // set or findRequiredView throws IllegalStateException.
    this(target, target.getWindow().getDecorView());
  }

  public ShareDialog_ViewBinding(final ShareDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rl_xfqh, "method 'rl_wydl'");
    rlXfqhView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous click's re-enable
    // post has run, so a fast double tap calls the handler once.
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
