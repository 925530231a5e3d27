// Stand-in for the outside video SDK's DraftRenameDialog: a name field with one labelled button per listener method.
package com.ve.demo.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;

import cn.com.cooledit.vueedit.R;

public class DraftRenameDialog extends Dialog {

    DraftRenameDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    public interface OnClickRenameListener {
        void changeName(String name);

        void cancel();
    }

    public static class Builder {
        private final Context mContext;
        private String mName;
        private OnClickRenameListener mListener;

        public Builder(Context context) {
            mContext = context;
        }

        public Builder setName(String name) {
            mName = name;
            return this;
        }

        public Builder setListener(OnClickRenameListener listener) {
            mListener = listener;
            return this;
        }

        public DraftRenameDialog create() {
            DraftRenameDialog dialog = new DraftRenameDialog(mContext);
            LinearLayout layout = new LinearLayout(mContext);
            layout.setOrientation(LinearLayout.VERTICAL);
            EditText etName = new EditText(mContext);
            etName.setId(R.id.sdk_rename_name);
            etName.setText(mName);
            layout.addView(etName);
            DraftMenuDialog.addButton(layout, R.id.sdk_ok, R.string.sdk_ok, v -> mListener.changeName(etName.getText().toString()));
            DraftMenuDialog.addButton(layout, R.id.sdk_cancel, R.string.sdk_cancel, v -> mListener.cancel());
            dialog.setContentView(layout);
            return dialog;
        }
    }
}
