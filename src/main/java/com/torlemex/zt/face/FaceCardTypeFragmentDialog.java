/*
 * Bottom-anchored dialog filling the window that offers four document types and a cancel option. A
 * click dismisses the dialog and passes index 0 to 3 to the callback given to newInstance; these
 * values match the CARD_TYPE constants of FaceBaseFragment. Cancel only dismisses.
 */
package com.torlemex.zt.face;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;

import com.torlemex.zt.R;

public class FaceCardTypeFragmentDialog extends DialogFragment implements View.OnClickListener {
    private FaceSimpleCallBack<Integer> callBack;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Window gravity, padding, background and size are set before inflating so the dialog
        // covers the screen with no animation.
        Dialog dialog = getDialog();
        Window window = dialog.getWindow();
        window.getAttributes().gravity = Gravity.BOTTOM;
        // A touch outside does not close the dialog; only a type or cancel does.
        dialog.setCanceledOnTouchOutside(false);
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.dialog_bg_color)));
        window.getAttributes().height = WindowManager.LayoutParams.MATCH_PARENT;
        window.getAttributes().width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setWindowAnimations(0);


        View view = inflater.inflate(R.layout.dialog_card_type_select, container, false);
        intView(view);
        return view;
    }


    private void intView(View spendCollection) {
        View typeO = spendCollection.findViewById(R.id.tv_type_0);
        typeO.setOnClickListener(this);
        View type1 = spendCollection.findViewById(R.id.tv_type_1);
        type1.setOnClickListener(this);
        View type2 = spendCollection.findViewById(R.id.tv_type_2);
        type2.setOnClickListener(this);
        View type3 = spendCollection.findViewById(R.id.tv_type_3);
        type3.setOnClickListener(this);
        //取消
        View call = spendCollection.findViewById(R.id.tv_cancel);
        call.setOnClickListener(this);
    }

    /**
     * The callback is kept in a plain field, so it exists only on the instance built here.
     */
    public static FaceCardTypeFragmentDialog newInstance(FaceSimpleCallBack<Integer> callBack) {
        FaceCardTypeFragmentDialog fragment = new FaceCardTypeFragmentDialog();
        fragment.callBack = callBack;
        return fragment;
    }


    @Override
    public void onClick(View v) {
        // The dialog is dismissed before the callback runs, and a null callback just closes it.
        dismiss();
        if (callBack == null) {
            return;
        }
        // tv_cancel has no case here, so it dismisses without reporting a value.
        switch (v.getId()) {
            case R.id.tv_type_0:
                callBack.onResult(0);
                break;
            case R.id.tv_type_1:
                callBack.onResult(1);
                break;
            case R.id.tv_type_2:
                callBack.onResult(2);
                break;
            case R.id.tv_type_3:
                callBack.onResult(3);
                break;
        }

    }
}
