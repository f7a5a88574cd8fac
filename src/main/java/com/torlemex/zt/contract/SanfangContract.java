/*
 * Declares the model-view contract for third-party sign-in. The app's own login and bindvx calls
 * use the BaseObjectBean envelope, while getWxAccess_token and getWxUserinfo emit WxLoginToken and
 * WxUserInfo directly, outside it.
 */
package com.torlemex.zt.contract;

import com.torlemex.zt.base.BaseView;
import com.torlemex.zt.bean.BaseObjectBean;
import com.torlemex.zt.bean.LoginBean;
import com.torlemex.zt.bean.WxLoginToken;
import com.torlemex.zt.bean.WxUserInfo;

import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

public interface SanfangContract {
    interface Model {
        Observable<BaseObjectBean<LoginBean>> login(Object object);

        Observable<BaseObjectBean> bindvx(String code);

        Observable<WxLoginToken> getWxAccess_token(Map<String, Object> params);

        Observable<WxUserInfo> getWxUserinfo(Map<String, Object> params);
    }

    interface View extends BaseView {
        /**
         * Unlike MainContract.View, onSuccess here takes a plain Object, which lets the unwrapped
         * WxLoginToken and WxUserInfo results share the callback.
         */
        void onSuccess(Object object, String type);

        void onFail(String msg);

        void goLogin();

        void showLoading();

        void hideLoading();

        void onError(String msg);

    }
}
