/*
 * Fragment for the path where a name is already known; FaceInputActivity sets its name and idCard
 * fields before adding it. Once its view exists, it loads the console config, attaches a new
 * MainPresenter to itself and calls getAccessToken("startFaceRecognize").
 */
package com.torlemex.zt.face;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torlemex.zt.R;
import com.torlemex.zt.presenter.MainPresenter;

public class FaceInputFragment extends FaceBaseFragment {
    private FaceConsoleConfig consoleConfig;

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_input, null);
        intView(view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        consoleConfig = FaceConsoleConfigManager.getInstance(getActivity()).getConfig();
        mPresenter = new MainPresenter();
        ((MainPresenter) mPresenter).attachView(this);
        getAccessToken("startFaceRecognize");
    }

    private void intView(View view) {

    }


}
