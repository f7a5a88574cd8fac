/*
 * Fragment for the path that has no preset name. It shows a title for the selected document type
 * and one of two tip lines. Once its view exists, it loads the console config, sets type 0,
 * attaches a MainPresenter to itself and calls getAccessToken("false"). FaceInputActivity later
 * calls updateTile through showEditFrag to switch the type.
 */
package com.torlemex.zt.face;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torlemex.zt.R;
import com.torlemex.zt.presenter.MainPresenter;

public class FaceInputEditFragment extends FaceBaseFragment {
    private FaceConsoleConfig consoleConfig;

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_input_edit, null);
        intView(view);
        return view;

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        consoleConfig = FaceConsoleConfigManager.getInstance(getActivity()).getConfig();
        // This has to run here and not in onCreateView, because switchTitleTip calls getView(),
        // which stays null until onCreateView has returned.
        updateTile(0);
        mPresenter = new MainPresenter();
        ((MainPresenter) mPresenter).attachView(this);
        getAccessToken("false");

    }


    public void updateTile(int newType) {
        // Codes 0 to 3 set cardType to the same value and pick the matching title. Any other code
        // still stores currentType but leaves cardType and the title as they were; for example, 5
        // keeps the previous title.
        currentType = newType;
        switch (currentType) {
            case 0: // 内地身份证
                cardType = 0;
                tvTitle.setText(getResources().getString(R.string.card_type_mainland_idcard));
                break;
            case 1: // 港澳居住证
                cardType = 1;
                tvTitle.setText(getResources().getString(R.string.card_type_hongkong_idcard));
                break;
            case 2: // 外国人永久居留证
                cardType = 2;
                tvTitle.setText(getResources().getString(R.string.card_type_foreigner_permanent_card));
                break;
            case 3: // 中国护照
                cardType = 3;
                tvTitle.setText(getResources().getString(R.string.card_type_chinese_passport));
                break;
            default:
                break;
        }

        // The tip goes back to text mode on every call, including calls with an unknown code.
        switchTitleTip(false);
    }


    /**
     * Exactly one of the two tip views is visible at a time: true shows the OCR tip and false
     * shows the text tip.
     */
    private void switchTitleTip(boolean isOcr) {
        if (isOcr) { // 是扫描时候
            getView().findViewById(R.id.tv_tip_ocr).setVisibility(View.VISIBLE);
            getView().findViewById(R.id.tv_tip_text).setVisibility(View.GONE);
        } else { // 不是扫描时候
            getView().findViewById(R.id.tv_tip_ocr).setVisibility(View.GONE);
            getView().findViewById(R.id.tv_tip_text).setVisibility(View.VISIBLE);
        }
    }

    private void intView(View view) {
        RelativeLayout selectTypeLayout = view.findViewById(R.id.rl_select_type);
        selectTypeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
    }

}
