/*
 * Runs four kinds of network request for a view: binding an openid, logging in with a body, and
 * fetching the Wx access token and the Wx user info. Each public method returns at once if no view
 * is attached. Otherwise it subscribes an observer to the model's Observable, applying
 * RxScheduler.Obs_io_main and the view's bindAutoDispose first. Loading is shown on subscribe and
 * hidden on next, error and complete. Replies to bindvx and login are sorted by vate using their
 * error code, while the two Wx replies are sorted inline by errcode.
 */
package com.torlemex.zt.presenter;

import com.torlemex.zt.base.BasePresenter;
import com.torlemex.zt.bean.BaseObjectBean;
import com.torlemex.zt.bean.WxLoginToken;
import com.torlemex.zt.bean.WxUserInfo;
import com.torlemex.zt.contract.SanfangContract;
import com.torlemex.zt.model.SanfangModel;
import com.torlemex.zt.net.RxScheduler;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.Map;

public class SanfangPresenter extends BasePresenter<SanfangContract.View> implements SanfangContract {
    /**
     * Created once in the constructor as a SanfangModel; every request method asks it for the
     * Observable to subscribe to.
     */
    private SanfangContract.Model model;
    public SanfangPresenter() {
        model = new SanfangModel();
    }

    public void bindvx(String openid) {
        // Without an attached view no request is sent, since every callback below reports to
        // mView.
        if (!isViewAttached())return;
        Observer<BaseObjectBean> observer = new Observer<BaseObjectBean>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                // Runs when the subscription starts, so the loading indicator appears before any
                // reply arrives.
                mView.showLoading();
            }

            @Override
            public void onNext(@NonNull BaseObjectBean t) {
                mView.hideLoading();
                // Passing true makes any code other than 200 or 1007 reach onFail, and the
                // "bindvx" tag lets onSuccess tell which request answered.
                vate(t,"bindvx",true);
            }

            @Override
            public void onError(@NonNull Throwable e) {
                // In RxJava onError and onComplete are mutually exclusive terminal events, so
                // after a failure this is the only place loading is hidden.
                mView.onError(e.getMessage());
                mView.hideLoading();
            }

            @Override
            public void onComplete() {
                // After a normal reply hideLoading runs twice, once in onNext and again here, so
                // the view's hideLoading must tolerate repeated calls.
                mView.hideLoading();
            }
        };
        model.bindvx(openid).compose(RxScheduler.Obs_io_main()).to(mView.bindAutoDispose()).subscribe(observer);
    }

    public void login(Object body) {
        if (!isViewAttached())return;
        Observer<BaseObjectBean> observer = new Observer<BaseObjectBean>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                mView.showLoading();
            }

            @Override
            public void onNext(@NonNull BaseObjectBean t) {
                mView.hideLoading();
                // The body is passed unchanged to the model; the reply goes through the same vate
                // sorting as bindvx, tagged "login".
                vate(t,"login",true);
            }

            @Override
            public void onError(@NonNull Throwable e) {
                mView.onError(e.getMessage());
                mView.hideLoading();
            }

            @Override
            public void onComplete() {
                mView.hideLoading();
            }
        };
        model.login(body).compose(RxScheduler.Obs_io_main()).to(mView.bindAutoDispose()).subscribe(observer);
    }

    public void getWxUserinfo(Map<String, Object> body) {
        if (!isViewAttached())return;
        Observer<WxUserInfo> observer = new Observer<WxUserInfo>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                mView.showLoading();
            }

            @Override
            public void onNext(WxUserInfo t) {
                mView.hideLoading();
                // Here success is errcode 0, not vate's 200; any other value becomes one onFail
                // text with the code and message joined by three spaces, e.g. 5 and "bad" give "5
                // bad".
                if(t.errcode == 0){
                    mView.onSuccess(t,"getWxUserinfo");
                }else {
                    mView.onFail(t.errcode + "   "+ t.errmsg);
                }

            }

            @Override
            public void onError(@NonNull Throwable e) {
                mView.onError(e.getMessage());
                mView.hideLoading();
            }

            @Override
            public void onComplete() {
                mView.hideLoading();
            }
        };
        model.getWxUserinfo(body).compose(RxScheduler.Obs_io_main()).to(mView.bindAutoDispose()).subscribe(observer);
    }

    public void getWxAccess_token(Map<String, Object> body) {
        if (!isViewAttached())return;
        Observer<WxLoginToken> observer = new Observer<WxLoginToken>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                mView.showLoading();
            }

            @Override
            public void onNext(WxLoginToken t) {
                mView.hideLoading();
                // The same errcode 0 test as getWxUserinfo, with the token object passed to
                // onSuccess under the tag "getWxAccess_token".
                if(t.errcode == 0){
                    mView.onSuccess(t,"getWxAccess_token");
                }else {
                    mView.onFail(t.errcode + "   "+ t.errmsg);
                }

            }

            @Override
            public void onError(@NonNull Throwable e) {
                mView.onError(e.getMessage());
                mView.hideLoading();
            }

            @Override
            public void onComplete() {
                mView.hideLoading();
            }
        };
        model.getWxAccess_token(body).compose(RxScheduler.Obs_io_main()).to(mView.bindAutoDispose()).subscribe(observer);
    }

    /**
     * A null bean is ignored without any callback. Code 200 calls onSuccess with the tag, 1007
     * calls goLogin, and any other code reports getErrorMsg only when showFail is true; both
     * callers here pass true.
     */
    void vate(BaseObjectBean bean,String msg,boolean showFail){
        if (bean!= null){
            if (bean.getErrorCode() == 200 ){
                mView.onSuccess(bean,msg);
            }else if (bean.getErrorCode() == 1007){
                mView.goLogin();
            }else if (showFail){
                mView.onFail(bean.getErrorMsg());
            }
        }
    }
}
