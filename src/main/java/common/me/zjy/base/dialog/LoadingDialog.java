/*
 * Progress dialog that sets its layout when first created and cannot be dismissed by back presses
 * or outside taps.
 */
package common.me.zjy.base.dialog;

import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.com.cooledit.vueedit.R;

public class LoadingDialog extends MyNullDialog {
    TextView tv_loding;

    public LoadingDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dia_loading);
        // Binds after setContentView, so the layout's views exist when binding runs.
        ButterKnife.bind(this, this);
        setCancelable(false);
    }
}
