// Stand-in for the outside video SDK's FloatingActionMenu: a column of the layout's menu items under a toggle button of its own; close hides the items.
package com.ve.demo.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import cn.com.cooledit.vueedit.R;

public class FloatingActionMenu extends LinearLayout {
    private boolean mOpen;

    public FloatingActionMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        Button toggle = new Button(getContext());
        toggle.setId(R.id.sdk_menu);
        toggle.setText(R.string.sdk_menu);
        toggle.setOnClickListener(v -> show(!mOpen));
        addView(toggle);
        show(false);
    }

    public void close(boolean animate) {
        show(false);
    }

    private void show(boolean open) {
        mOpen = open;
        for (int i = 0; i < getChildCount() - 1; i++) {
            getChildAt(i).setVisibility(open ? View.VISIBLE : View.GONE);
        }
    }
}
