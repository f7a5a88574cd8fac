/*
 * Hosts a two-page message screen: a ViewPager2 holds a MessageFragment at position 0 and a
 * SixinFragment at position 1. Two tab labels with underline views mirror whichever page is
 * current. Both swiping and tab taps end in getData, which restyles the tabs from the shared type
 * field, so type must be set before getData runs. A tap on the second tab switches pages only when
 * MyApp holds a user; otherwise it opens LoginAliActivity. The presenter is attached, but none of
 * its result callbacks act on data here.
 */
package com.torlemex.zt;

import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torlemex.zt.adapter.HomeVideoAdapter;
import com.torlemex.zt.base.BaseMvpActivity;
import com.torlemex.zt.bean.BaseObjectBean;
import com.torlemex.zt.bean.MessageEvent;
import com.torlemex.zt.contract.MainContract;
import com.torlemex.zt.fragment.MessageFragment;
import com.torlemex.zt.fragment.SixinFragment;
import com.torlemex.zt.net.MyApp;
import com.torlemex.zt.presenter.MainPresenter;
import com.torlemex.zt.until.UIHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MessageActivity extends BaseMvpActivity<MainPresenter> implements MainContract.View {

    @BindView(R.id.vp1)
    ViewPager2 vp1;
    @BindView(R.id.type2_tv)
    TextView type2_tv;
    @BindView(R.id.type2_line)
    View type2_line;
    @BindView(R.id.type1_tv)
    TextView type1_tv;
    @BindView(R.id.type1_line)
    View type1_line;
    HomeVideoAdapter mPagerAdapter;
    MessageFragment messageFragment;
    SixinFragment sixinFragment;
    List<Fragment> fragments;
    /**
     * Index of the selected page, 0 or 1. It is written by onPageSelected and by the tab clicks,
     * and read by getData.
     */
    int type;

    @Override
    public int getLayoutId() {
        return R.layout.activity_message;
    }

    @Override
    public void initView() {
        // Binding must come first, because vp1 and the tab views stay null until it runs.
        ButterKnife.bind(this);
        mPresenter = new MainPresenter();
        mPresenter.attachView(this);

        messageFragment = new MessageFragment();
        messageFragment.setActivity(this);
        sixinFragment = new SixinFragment();
        sixinFragment.setActivity(this);
        fragments = new ArrayList<>();
        fragments.add(messageFragment);
        fragments.add(sixinFragment);
        // The order of the fragments list defines page positions: index 0 is the first tab and
        // index 1 the second, which getData and onClick both rely on.
        mPagerAdapter = new HomeVideoAdapter(getSupportFragmentManager(), getLifecycle(),
                fragments);
        vp1.setAdapter(mPagerAdapter);
        // Swipes reach the tabs only through this callback, which copies the new position into
        // type before restyling.
        vp1.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                type = position;
                getData();
            }
        });

    }

    /**
     * Restyles from type alone: 0 highlights the first tab and any other value highlights the
     * second. The selected label gets opaque dark text 0xff212121 at 17dip and a shown underline;
     * the other label gets gray 0xff888888 at 16dip and a hidden underline.
     */
    void getData() {
        if (type == 0) {
            UIHelper.showViews(type1_line);
            UIHelper.invisibleViews(type2_line);
            type1_tv.setTextColor(0xff212121);
            type2_tv.setTextColor(0xff888888);
            type1_tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17);
            type2_tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        } else {
            UIHelper.showViews(type2_line);
            UIHelper.invisibleViews(type1_line);
            type1_tv.setTextColor(0xff888888);
            type2_tv.setTextColor(0xff212121);
            type1_tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            type2_tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void mainEventBus(MessageEvent messageEvent) {
    }

    @OnClick({R.id.back, R.id.type2_ll, R.id.type1_ll})
    public void onClick(View view) {
        // Returns without acting whenever UIHelper.Single(500) is true, so the back and tab taps
        // all pass through the same check.
        if (UIHelper.Single(500)) {
            return;
        }
        UIHelper.closeKeyWord(getThis());
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.type1_ll:
                // Restyles first, then moves the pager. When the page actually changes,
                // onPageSelected also fires and repeats the same restyle with the same value.
                type = 0;
                getData();
                vp1.setCurrentItem(type);
                break;
            case R.id.type2_ll:
                // The second page needs a logged-in user. Without one, type and the pager stay
                // unchanged and the login screen opens.
                if (MyApp.getInstance().user == null) {
                    UIHelper.startActivity(getThis(), LoginAliActivity.class);
                } else {
                    type = 1;
                    getData();
                    vp1.setCurrentItem(type);
                }
                break;
        }
    }

    @Override
    public void onSuccess(BaseObjectBean returnData, String action) {

    }

    /**
     * Shows the progress dialog only if it is not already showing, so repeated calls do not show
     * it again.
     */
    @Override
    public void showLoading() {
        if (!getProgressDialog(this).isShowing()) {
            getProgressDialog(this).show();
        }
    }

    @Override
    public void hideLoading() {
        getProgressDialog(getThis()).dismiss();
    }

    @Override
    public void goLogin() {
        // Hands the login redirect to the base class.
        gogoLogin();
    }

    @Override
    public void onFail(String message) {

    }

    @Override
    public void onError(String message) {

    }


}
