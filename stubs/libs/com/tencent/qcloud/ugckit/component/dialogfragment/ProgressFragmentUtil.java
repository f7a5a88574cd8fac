// Stand-in for UGCKit's ProgressFragmentUtil: a progress dialog (0-100) with the given title and a stop button that
// tells the listener.
package com.tencent.qcloud.ugckit.component.dialogfragment;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;

public class ProgressFragmentUtil {
    private final ProgressDialog dialog;
    private IProgressListener listener;

    public ProgressFragmentUtil(Activity activity, String title) {
        dialog = new ProgressDialog(activity);
        dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        dialog.setMax(100);
        dialog.setMessage(title);
        dialog.setCancelable(false);
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, "\u505c\u6b62", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface d, int which) {
                if (listener != null) listener.onStop();
            }
        });
    }

    public void showLoadingProgress(IProgressListener listener) {
        this.listener = listener;
        dialog.setProgress(0);
        dialog.show();
    }

    public void updateGenerateProgress(int progress) {
        dialog.setProgress(progress);
    }

    public void dismissLoadingProgress() {
        if (dialog.isShowing()) dialog.dismiss();
    }

    public interface IProgressListener {
        void onStop();
    }
}
