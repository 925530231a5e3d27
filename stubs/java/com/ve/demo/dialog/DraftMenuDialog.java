// Stand-in for the outside video SDK's DraftMenuDialog: a draft's menu, one labelled button per listener method.
package com.ve.demo.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;

import cn.com.cooledit.vueedit.R;

public class DraftMenuDialog extends Dialog {

    DraftMenuDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    static Button addButton(LinearLayout parent, int id, int text, View.OnClickListener listener) {
        Button button = new Button(parent.getContext());
        button.setId(id);
        button.setText(text);
        button.setOnClickListener(listener);
        parent.addView(button);
        return button;
    }

    public interface OnClickMenuListener {
        void onExport();

        void onEdit();

        void onDelete();

        void onRename();

        void onfz();
    }

    public static class Builder {
        private final Context mContext;
        private OnClickMenuListener mListener;

        public Builder(Context context) {
            mContext = context;
        }

        public Builder setListener(OnClickMenuListener listener) {
            mListener = listener;
            return this;
        }

        public DraftMenuDialog create() {
            DraftMenuDialog dialog = new DraftMenuDialog(mContext);
            LinearLayout layout = new LinearLayout(mContext);
            layout.setOrientation(LinearLayout.VERTICAL);
            addButton(layout, R.id.sdk_menu_export, R.string.sdk_menu_export, v -> mListener.onExport());
            addButton(layout, R.id.sdk_menu_edit, R.string.sdk_menu_edit, v -> mListener.onEdit());
            addButton(layout, R.id.sdk_menu_delete, R.string.sdk_menu_delete, v -> mListener.onDelete());
            addButton(layout, R.id.sdk_menu_rename, R.string.sdk_menu_rename, v -> mListener.onRename());
            addButton(layout, R.id.sdk_menu_copy, R.string.sdk_menu_copy, v -> mListener.onfz());
            dialog.setContentView(layout);
            return dialog;
        }
    }
}
