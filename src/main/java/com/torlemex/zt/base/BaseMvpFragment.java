/*
 * Base for fragments backed by a presenter. onCreateView inflates the subclass layout, binds its
 * @BindView fields and only then calls initView, so the views are ready there. Teardown is split:
 * onDestroyView unregisters from EventBus and detaches the presenter, while the ButterKnife
 * bindings are released only in onDestroy. Subclasses create and attach mPresenter themselves;
 * this class only detaches it.
 */
package com.torlemex.zt.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

import com.torlemex.zt.LoginAliActivity;
import com.torlemex.zt.bean.MessageEvent;
import com.torlemex.zt.net.MyApp;
import com.torlemex.zt.until.UIHelper;

import org.greenrobot.eventbus.EventBus;

import autodispose2.AutoDispose;
import autodispose2.AutoDisposeConverter;
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider;
import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * A fragment with a presenter: inflates getLayoutId(), binds its views, then runs initView.
 */
public abstract class BaseMvpFragment<T extends BasePresenter> extends Fragment implements BaseView {
    /**
     * May stay null for fragments without a presenter; both uses below check for that.
     */
    protected T mPresenter;
    private Unbinder unbinder;

    protected abstract int getLayoutId();

    protected abstract void initView(View view);

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        // The Unbinder is kept for onDestroy; binding must come before initView, which reads the
        // bound fields.
        unbinder = ButterKnife.bind(this, view);
        initView(view);
        return view;
    }

    /**
     * Registers this fragment on the event bus, once; it leaves again when its view goes.
     */
    public void initEven() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The check pairs with initEven, so a fragment that never registered is not unregistered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (mPresenter != null) {
            mPresenter.detachView();
        }
    }

    /**
     * Views stay bound until here: subclasses release their players and views after calling
     * super.onDestroyView().
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    /**
     * As BaseActivity.gogoLogin: acts only while a user is set.
     */
    public void gogoLogin() {
        // Does nothing without a current user or once the fragment is detached, since
        // getActivity() is then null.
        if (MyApp.getInstance().user != null && getActivity() != null) {
            UIHelper.toastMessage(getActivity(), "用户登录已失效，请重新登陆");
            MyApp.getInstance().exitUser();
            // exit_app goes to subscribers before LoginAliActivity is started.
            EventBus.getDefault().post(new MessageEvent("exit_app"));
            UIHelper.startActivity(getActivity(), LoginAliActivity.class);
        }
    }

    @Override
    public <X> AutoDisposeConverter<X> bindAutoDispose() {
        // Streams converted with this are disposed at the fragment's ON_DESTROY, not when its view
        // is destroyed, so results can still arrive after onDestroyView.
        return AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY));
    }
}
