/*
 * Hands each login or WeChat request to the shared APIService from RetrofitClient and returns its
 * Observable unchanged. The request runs on whichever thread subscribes, using the 15-second
 * client and the saved user's token header. Callers therefore choose the scheduler and handle
 * errors.
 */
package com.torlemex.zt.model;

import com.torlemex.zt.bean.BaseObjectBean;
import com.torlemex.zt.bean.LoginBean;
import com.torlemex.zt.bean.WxLoginToken;
import com.torlemex.zt.bean.WxUserInfo;
import com.torlemex.zt.contract.SanfangContract;
import com.torlemex.zt.net.RetrofitClient;

import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

/**
 * Login and WeChat calls, passed straight to the API as MainModel does.
 */
public class SanfangModel implements SanfangContract.Model {
    @Override
    public Observable<BaseObjectBean<LoginBean>> login(Object params) {
        return RetrofitClient.getInstance().getApi().login(params);
    }

    @Override
    public Observable<BaseObjectBean> bindvx(String wxCode) {
        // The result is a raw BaseObjectBean with no data type, so callers can check only its
        // status.
        return RetrofitClient.getInstance().getApi().bindvx(wxCode);
    }

    @Override
    public Observable<WxLoginToken> getWxAccess_token(Map<String, Object> params) {
        return RetrofitClient.getInstance().getApi().getWxAccess_token(params);
    }

    @Override
    public Observable<WxUserInfo> getWxUserinfo(Map<String, Object> params) {
        return RetrofitClient.getInstance().getApi().getWxUserinfo(params);
    }
}
