// Stand-in for UGCKit's ProgressDialogUtil: a plain waiting dialog.
package com.tencent.qcloud.ugckit.component.dialog;

import android.app.ProgressDialog;
import android.content.Context;

public class ProgressDialogUtil {
    private final ProgressDialog dialog;

    public ProgressDialogUtil(Context context) {
        dialog = new ProgressDialog(context);
        dialog.setCancelable(false);
    }

    public void showProgressDialog() {
        dialog.show();
    }

    public void dismissProgressDialog() {
        if (dialog.isShowing()) dialog.dismiss();
    }
}
