/*
 * Binds a SetGRXXActivity to its inflated views. The constructor looks up nine views into the
 * activity's fields. It then attaches a debounced click listener to each of eighteen further
 * views, and every one of those listeners passes the clicked view to the activity's single onc
 * method. The view7f... fields keep those eighteen views only so that unbind can detach their
 * listeners later. Construction must run after the activity's layout is in place, or the lookups
 * throw. unbind may run once; a second call throws.
 */
package com.dordeto.jianyi.act;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.cooledit.vueedit.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class SetGRXXActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private SetGRXXActivity target;

  /**
   * Each view7f... field holds one listener-bearing view so unbind can reach it again. No other
   * code here reads these fields.
   */
  private View view7f080091;

  private View view7f0800ee;

  private View view7f0800f0;

  private View view7f0800ed;

  private View view7f0800f3;

  private View view7f0800f4;

  private View view7f0800ef;

  private View view7f0800f2;

  private View view7f080195;

  private View view7f080196;

  private View view7f080197;

  private View view7f080198;

  private View view7f080199;

  private View view7f08019a;

  private View view7f08019b;

  private View view7f08019c;

  private View view7f08019d;

  private View view7f08019e;

  /**
   * Searches from the window's decor view, so every id below must exist somewhere in the
   * activity's window. Call this only after the content view is set.
   */
  public SetGRXXActivity_ViewBinding(SetGRXXActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root searched for every id. target is final because the anonymous listeners
   * below capture it.
   */
  public SetGRXXActivity_ViewBinding(final SetGRXXActivity target, View source) {
    this.target = target;

    // Scratch variable reused for each listener view before that view is copied into its own
    // field.
    View view;
    // findRequiredViewAsType throws if the id is absent under source or the view is not of the
    // given class. The quoted text names the field in that error message.
    target.tv_title_top = Utils.findRequiredViewAsType(source, R.id.tv_title_top, "field 'tv_title_top'", TextView.class);
    target.tv_nickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tv_nickname'", TextView.class);
    target.tb_yx = Utils.findRequiredViewAsType(source, R.id.tb_yx, "field 'tb_yx'", TextView.class);
    target.tb_xgmm = Utils.findRequiredViewAsType(source, R.id.tb_xgmm, "field 'tb_xgmm'", TextView.class);
    target.tv_bankno = Utils.findRequiredViewAsType(source, R.id.tv_bankno, "field 'tv_bankno'", TextView.class);
    target.tb_birthday = Utils.findRequiredViewAsType(source, R.id.tb_birthday, "field 'tb_birthday'", TextView.class);
    // civ must be a CircleImageView. A plain ImageView with this id would fail the class check and
    // throw here.
    target.civ = Utils.findRequiredViewAsType(source, R.id.civ, "field 'civ'", CircleImageView.class);
    target.ll_set = Utils.findRequiredViewAsType(source, R.id.ll_set, "field 'll_set'", LinearLayout.class);
    target.ll_head = Utils.findRequiredViewAsType(source, R.id.ll_head, "field 'll_head'", LinearLayout.class);
    // The listener blocks here differ only in their id and field. Each DebouncingOnClickListener
    // drops a second click that arrives before the first has been handled, so a fast double tap
    // reaches onc once.
    view = Utils.findRequiredView(source, R.id.iv_bac, "method 'onc'");
    view7f080091 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener forwards the clicked view itself. That view is the only thing onc
        // receives that tells the eighteen sources apart.
        target.onc(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_sr, "method 'onc'");
    view7f0800ee = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onc(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_qchc, "method 'onc'");
    view7f0800f0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onc(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_grxx, "method 'onc'");
    view7f0800ed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onc(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_yhk, "method 'onc'");
    view7f0800f3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onc(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_xg, "method 'onc'");
    view7f0800f4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onc(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_tc, "method 'onc'");
    view7f0800ef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onc(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_zx, "method 'onc'");
    view7f0800f2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onc(p0);
      }
    });
    // tv_1 through tv_4 take their ids from com.vesdk.lite.R, while tv_5 onward use the app's own
    // R. The layout must carry views with exactly these ids, or the lookup throws.
    view = Utils.findRequiredView(source, com.vesdk.lite.R.id.tv_1, "method 'onc'");
    view7f080195 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onc(p0);
      }
    });
    view = Utils.findRequiredView(source, com.vesdk.lite.R.id.tv_2, "method 'onc'");
    view7f080196 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onc(p0);
      }
    });
    view = Utils.findRequiredView(source, com.vesdk.lite.R.id.tv_3, "method 'onc'");
    view7f080197 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onc(p0);
      }
    });
    view = Utils.findRequiredView(source, com.vesdk.lite.R.id.tv_4, "method 'onc'");
    view7f080198 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onc(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_5, "method 'onc'");
    view7f080199 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onc(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_6, "method 'onc'");
    view7f08019a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onc(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_7, "method 'onc'");
    view7f08019b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onc(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_8, "method 'onc'");
    view7f08019c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onc(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_9, "method 'onc'");
    view7f08019d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onc(p0);
      }
    });
    // tv_51 is the last of the eighteen listener views. unbind clears them in the same order they
    // are set here.
    view = Utils.findRequiredView(source, R.id.tv_51, "method 'onc'");
    view7f08019e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onc(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The field is copied to a local and nulled before any clearing. A second call therefore finds
    // null and throws instead of clearing twice.
    SetGRXXActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields releases its references to the view tree while the
    // activity object itself lives on.
    target.tv_title_top = null;
    target.tv_nickname = null;
    target.tb_yx = null;
    target.tb_xgmm = null;
    target.tv_bankno = null;
    target.tb_birthday = null;
    target.civ = null;
    target.ll_set = null;
    target.ll_head = null;

    // Removing each listener drops the anonymous class's captured reference to the activity, which
    // the view would otherwise keep holding. The field is then nulled.
    view7f080091.setOnClickListener(null);
    view7f080091 = null;
    view7f0800ee.setOnClickListener(null);
    view7f0800ee = null;
    view7f0800f0.setOnClickListener(null);
    view7f0800f0 = null;
    view7f0800ed.setOnClickListener(null);
    view7f0800ed = null;
    view7f0800f3.setOnClickListener(null);
    view7f0800f3 = null;
    view7f0800f4.setOnClickListener(null);
    view7f0800f4 = null;
    view7f0800ef.setOnClickListener(null);
    view7f0800ef = null;
    view7f0800f2.setOnClickListener(null);
    view7f0800f2 = null;
    view7f080195.setOnClickListener(null);
    view7f080195 = null;
    view7f080196.setOnClickListener(null);
    view7f080196 = null;
    view7f080197.setOnClickListener(null);
    view7f080197 = null;
    view7f080198.setOnClickListener(null);
    view7f080198 = null;
    view7f080199.setOnClickListener(null);
    view7f080199 = null;
    view7f08019a.setOnClickListener(null);
    view7f08019a = null;
    view7f08019b.setOnClickListener(null);
    view7f08019b = null;
    view7f08019c.setOnClickListener(null);
    view7f08019c = null;
    view7f08019d.setOnClickListener(null);
    view7f08019d = null;
    view7f08019e.setOnClickListener(null);
    view7f08019e = null;
  }
}
