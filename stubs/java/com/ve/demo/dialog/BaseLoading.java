// Stand-in for the outside video SDK's BaseLoading: a loading dialog with a spinner and a message.
package com.ve.demo.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class BaseLoading extends Dialog {

    BaseLoading(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    public static class Builder {
        private final Context mContext;
        private String mMessage;
        private boolean mCancelable = true;
        private boolean mCancelOutside = true;

        public Builder(Context context) {
            mContext = context;
        }

        public Builder setMessage(String message) {
            mMessage = message;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            mCancelable = cancelable;
            return this;
        }

        public Builder setCancelOutside(boolean cancelOutside) {
            mCancelOutside = cancelOutside;
            return this;
        }

        public BaseLoading create() {
            BaseLoading dialog = new BaseLoading(mContext);
            LinearLayout layout = new LinearLayout(mContext);
            layout.addView(new ProgressBar(mContext));
            TextView tvMessage = new TextView(mContext);
            tvMessage.setText(mMessage);
            layout.addView(tvMessage);
            dialog.setContentView(layout);
            dialog.setCancelable(mCancelable);
            dialog.setCanceledOnTouchOutside(mCancelOutside);
            return dialog;
        }
    }
}
