/*
 * A loading dialog whose content is built in code. The Builder collects a message and two cancel
 * flags, and create() builds a new dialog from them each time it is called. create() does not show
 * the dialog; the caller does.
 */
package com.torlemex.zt.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * A small dialog with a spinner and a message, shown while a request runs.
 */
public class LoadingDailog extends Dialog {

    public LoadingDailog(Context context) {
        super(context);
    }

    public static class Builder {
        private final Context context;
        private String message;
        /**
         * Both default to true, so unless the Builder says otherwise the dialog closes on back and
         * on a tap outside it.
         */
        private boolean cancelable = true;
        private boolean cancelOutside = true;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setCancelOutside(boolean cancelOutside) {
            this.cancelOutside = cancelOutside;
            return this;
        }

        public LoadingDailog create() {
            LoadingDailog dialog = new LoadingDailog(context);
            LinearLayout box = new LinearLayout(context);
            box.setOrientation(LinearLayout.VERTICAL);
            box.setGravity(Gravity.CENTER);
            // These are raw pixels, not dp.
            box.setPadding(48, 36, 48, 36);
            box.setBackgroundColor(Color.argb(0xCC, 0, 0, 0));
            box.addView(new ProgressBar(context));
            // With no message only the spinner shows.
            if (message != null) {
                TextView tv = new TextView(context);
                tv.setText(message);
                tv.setTextColor(Color.WHITE);
                box.addView(tv);
            }
            // This must come before setContentView; the platform throws if a window feature is
            // requested after content is added.
            dialog.requestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
            dialog.setContentView(box);
            // A transparent window background leaves only the dark box visible.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setCancelable(cancelable);
            dialog.setCanceledOnTouchOutside(cancelOutside);
            return dialog;
        }
    }
}
