/*
 * Drives a prize wheel screen that loads its data through the presenter and handles every reply in
 * onSuccess, branching on a tag string. The prize list reply fills the wheel labels, the
 * remaining-draw counter and a ViewPager2 of winner entries, which a two-second timer pages
 * through. The advertising reply feeds a six-second timer that pops image toasts in a fixed cycle.
 * A wheel tap asks for a draw only while draws remain, and the returned prize id picks the slot
 * the wheel turns to. When the wheel stops, endAnimation looks up the same id to show either a
 * no-win message or a web page with the amount.
 */
package com.torlemex.zt;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.provider.Settings;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.torlemex.zt.adapter.ZhongjianAdapter;
import com.torlemex.zt.base.BaseMvpActivity;
import com.torlemex.zt.bean.BaseObjectBean;
import com.torlemex.zt.bean.JiangpingBean;
import com.torlemex.zt.bean.MessageEvent;
import com.torlemex.zt.bean.PrizeBean;
import com.torlemex.zt.bean.RedBao;
import com.torlemex.zt.contract.MainContract;
import com.torlemex.zt.dialog.RedBaoDialog;
import com.torlemex.zt.dialog.WebDialog;
import com.torlemex.zt.net.MyApp;
import com.torlemex.zt.net.UrlManger;
import com.torlemex.zt.presenter.MainPresenter;
import com.torlemex.zt.until.MyStringUtil;
import com.torlemex.zt.until.UIHelper;
import com.torlemex.zt.video.CreatVideoNewActivity;
import com.torlemex.zt.view.zhuanpan.LuckPanLayout;
import com.torlemex.zt.view.zhuanpan.RotatePan;
import com.yanzhenjie.permission.AndPermission;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ZhuanpanActivity extends BaseMvpActivity<MainPresenter> implements MainContract.View, LuckPanLayout.AnimationEndListener {

    /**
     * Dialog offering to bind an account after a failure; it is kept in a field so its own click
     * listener can dismiss it.
     */
    Dialog dialog;
    /**
     * Pages vp1 through the winner entries; it is created at most once, on the first prize list
     * that has entries, and cancelled in onDestroy.
     */
    CountDownTimer timer;
    ZhongjianAdapter adapter;
    /**
     * Index of the next vp1 page to show; it is wrapped back to 0 at the end of the list.
     */
    int curritem;
    @BindView(R.id.num_tv)
    TextView num_tv;
    @BindView(R.id.luckpan_layout)
    LuckPanLayout luckPanLayout;
    @BindView(R.id.rotatePan)
    RotatePan rotatePan;
    /**
     * Null until the prize list reply arrives, and rotation does nothing while it is null. Its
     * prizeList order is the order of the wheel slots, and number is the remaining draw count.
     */
    JiangpingBean jiangpingBean;
    @BindView(R.id.vp1)
    ViewPager2 vp1;
    /**
     * Holds advertising entries, not bitmaps: the toast cycle loads resourceUrl of the entry at
     * toastIndex - 3.
     */
    List<PrizeBean> bitmaps = new ArrayList<>();
    /**
     * Position in the toast cycle: 0 and 1 are fixed images, 2 is the user card, and 3 onward
     * index into bitmaps.
     */
    int toastIndex;
    CountDownTimer toastTimer;
    /**
     * Base address prefixed to every web page path this screen opens or shares; initView replaces
     * it when UrlManager.debug is set.
     */
    String qianzhi = "https://www.app-host.example/vw";
    /**
     * Encoded share icon, built on the first share and reused by later ones.
     */
    byte[] shareBitmap;
    String shareUrl;
    /**
     * Id returned by the last draw; onSuccess sets it before the wheel turns, and endAnimation
     * reads it once the wheel stops.
     */
    String prizeId;
    RedBao redBao;

    @Override
    public int getLayoutId() {
        return R.layout.activity_zhuanpan;
    }

    @Override
    public void initView() {
        // Binding must run first, because vp1, rotatePan and num_tv are used below and in the
        // presenter callbacks.
        ButterKnife.bind(this);
        mPresenter = new MainPresenter();
        mPresenter.attachView(this);
        // Used by both invite buttons and by zhuli_rl; it stays null if the intent carries no
        // "redBao" extra.
        redBao = (RedBao) getIntent().getSerializableExtra("redBao");
        luckPanLayout = (LuckPanLayout) findViewById(R.id.luckpan_layout);
        // Registers this activity so endAnimation runs when the wheel stops.
        luckPanLayout.setAnimationEndListener(this);
        // Swipes are off, so only the paging timer moves vp1.
        vp1.setUserInputEnabled(false);
        if (UrlManger.debug) {
            qianzhi = "http://192.168.2.7";
        }
        // Both requests answer through onSuccess, with tags "getPrizeList" and
        // "getRedAdvertisingList"; this code does not fix the order in which the replies arrive.
        mPresenter.getPrizeList();
        mPresenter.getRedAdvertisingList();

        // The user card is built only when a user is present; otherwise toastView stays null, and
        // step 2 of the cycle shows nothing but still advances the index.
        if (MyApp.getInstance().user != null) {
            toastView = LayoutInflater.from(getThis()).inflate(R.layout.toast_zhuanpan, null);
            TextView name_tv = toastView.findViewById(R.id.name_tv);
            ImageView head_iv = toastView.findViewById(R.id.head_iv);
            Glide.with(getThis()).load(MyApp.getInstance().user.headPic).apply(MyApp.getInstance().options).into(head_iv);
            name_tv.setText(MyApp.getInstance().user.nickName);
        }
        // cycles through two fixed images, the user card, then the advertising images
        toastTimer = new CountDownTimer(6000000, 6000) {
            @Override
            public void onTick(long l) {
                // isShow turns false only once the index runs past the advertising list. Example
                // with 2 entries: steps 3 and 4 show ads; at step 5 the check 5 - 3 < 2 fails, and
                // the index resets to 0. The cycle is therefore 6 ticks, or 36 s.
                boolean isShow = true;
                ImageView imageView = new ImageView(getThis());
                if (toastIndex == 0) {
                    imageView.setImageResource(R.mipmap.img_toast1);
                    showToast(imageView);
                } else if (toastIndex == 1) {
                    imageView.setImageResource(R.mipmap.img_toast2);
                    showToast(imageView);
                } else if (toastIndex == 2) {
                    if (toastView != null) {
                        showToast(toastView);
                    }
                } else {
                    if (bitmaps != null && bitmaps.size() > 0 && toastIndex - 3 < bitmaps.size()) {
                        // The image loads asynchronously and the toast appears only when it is
                        // ready. The index has already advanced, so a failed load simply skips
                        // that entry.
                        Glide.with(getThis()).asBitmap().load(bitmaps.get(toastIndex - 3).resourceUrl).into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                imageView.setImageBitmap(resource);
                                showToast(imageView);
                            }

                            @Override
                            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                super.onLoadFailed(errorDrawable);
                            }
                        });
                    } else {
                        isShow = false;
                    }
                }
                if (isShow) {
                    toastIndex++;
                } else {
                    toastIndex = 0;
                }
            }

            @Override
            public void onFinish() {
                // Restarts the cycle from the first fixed image.
                toastIndex = 0;
                toastTimer.start();
            }
        };
        toastTimer.start();

    }

    /**
     * Asks the server for a draw only after the prize data has loaded and at least one draw
     * remains; otherwise it shows a message.
     */
    public void rotation(View view) {
        if (jiangpingBean == null) {
            return;
        }
        if (jiangpingBean.number > 0) {
            mPresenter.getRedPrze();
        } else {
            UIHelper.toastMessage(getThis(), "抽奖次数不足");
        }
    }

    /**
     * The position reported by the wheel is not used; the prize is found again by prizeId. Type 0
     * shows a no-win message, and any other type opens WebDialog with the money value in the page
     * address.
     */
    @Override
    public void endAnimation(int position) {
        // The first matching id wins; if no id matches, nothing is shown.
        for (int i = 0; i < jiangpingBean.prizeList.size(); i++) {
            if (prizeId.equals(jiangpingBean.prizeList.get(i).id)) {
                String money = MyStringUtil.isEmptyTo0(jiangpingBean.prizeList.get(i).money);
                if (jiangpingBean.prizeList.get(i).type == 0) {
                    UIHelper.toastMessage(getThis(), "未中奖，谢谢惠顾");
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("url", qianzhi + "/#/pages/red/centerRed?money=" + money);
                    UIHelper.startActivity(getThis(), WebDialog.class, bundle);
                }
                return;
            }
        }
    }

    /**
     * Builds a register link that carries the user's community, URL-encoded as UTF-8. If encoding
     * throws, the unencoded link set just before stays in place. The icon is loaded and cached
     * once; if that load fails, no share dialog appears.
     */
    public void share(String title, String connect) {
        shareUrl = qianzhi + "/#/pages/red/register?community=" + MyApp.getInstance().user.community;
        try {
            shareUrl = qianzhi + "/#/pages/red/register?community=" + URLEncoder.encode(MyApp.getInstance().user.community, "UTF-8");
        } catch (Exception e) {
            // keeps the unencoded url
        }
        if (shareBitmap == null) {
            Glide.with(getThis()).asBitmap().load(R.mipmap.icon_red_jiang).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    shareBitmap = UIHelper.bmpToByteArray(resource, false);
                    UIHelper.shareDialog(getThis(), shareUrl, title, connect, shareBitmap);
                }

                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    super.onLoadFailed(errorDrawable);
                }
            });
        } else {
            UIHelper.shareDialog(getThis(), shareUrl, title, connect, shareBitmap);
        }
    }

    @OnClick({R.id.back, R.id.guize_tv, R.id.yao_iv, R.id.mingxi_tv, R.id.yaoqin_tv, R.id.zhuli_rl, R.id.faship_tv,R.id.fadt_tv,R.id.fazt_tv})
    public void onClick(View view) {
        // The click is dropped when UIHelper.Single(500) returns true, before the keyboard is
        // closed or any action runs.
        if (UIHelper.Single(500)) {
            return;
        }
        UIHelper.closeKeyWord(getThis());
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.faship_tv:
                // Video posting needs the microphone, camera and storage permissions. Only when
                // all three are already granted does it go straight to the recorder; otherwise it
                // explains the need and asks through AndPermission.
                if (ContextCompat.checkSelfPermission(getThis(), Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED
                        && ContextCompat.checkSelfPermission(getThis(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                        && ContextCompat.checkSelfPermission(getThis(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                ) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("source",1);
                    UIHelper.startActivity(getThis(), CreatVideoNewActivity.class,bundle);
                    // Finishing after the launch removes this screen from the back stack.
                    finish();
                } else {
                    tipsDialog = UIHelper.showTipDialog(getThis(), false,
                            "录制视频，需要您的拍照，录音和存储权限方能使用，请给予权限!",
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    tipsDialog.dismiss();
                                    AndPermission.with(getThis())
                                            .runtime()
                                            .permission(
                                                    Manifest.permission.RECORD_AUDIO,
                                                    Manifest.permission.CAMERA,
                                                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                                            ).onGranted(permissions -> {
                                        Bundle bundle = new Bundle();
                                        bundle.putInt("source",1);
                                        UIHelper.startActivity(getThis(), CreatVideoNewActivity.class,bundle);
                                        finish();
                                    }).onDenied(permissions -> {
                                        // On denial it opens this app's system settings page so
                                        // the permissions can be granted by hand, and this screen
                                        // stays open.
                                        Intent intent = new Intent();
                                        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                        intent.setData(Uri.fromParts("package", getPackageName(), null));
                                        startActivity(intent);

                                    }).start();
                                }
                            });
                }
                break;
            case R.id.fadt_tv:
                // bundle is declared in this case and reused by the later cases, because all cases
                // of the switch share one scope.
                Bundle bundle = new Bundle();
                bundle.putInt("source",1);
                UIHelper.startActivity(getThis(), FadongtaiActivity.class,bundle);
                finish();

                break;
            case R.id.fazt_tv:
                bundle = new Bundle();
                bundle.putInt("source",1);
                UIHelper.startActivity(getThis(), FazhuangTingActivity.class,bundle);
                finish();
                break;
            case R.id.guize_tv:
                bundle = new Bundle();
                bundle.putString("url", qianzhi + "/#/pages/red/redRule");
                UIHelper.startActivity(getThis(), WebDialog.class, bundle);
                break;
            case R.id.mingxi_tv:
                bundle = new Bundle();
                bundle.putString("url", qianzhi + "/#/pages/red/redLog");
                UIHelper.startActivity(getThis(), WebDialog.class, bundle);
                break;
            // Both invite controls share with the title and text from redBao.
            case R.id.yao_iv:
            case R.id.yaoqin_tv:
                share(redBao.shareTitle, redBao.shareContent);
                break;
            case R.id.zhuli_rl:
                bundle = new Bundle();
                bundle.putSerializable("redBao", redBao);
                UIHelper.startActivity(getThis(), RedBaoDialog.class, bundle);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both timers are cancelled so no more ticks touch views or start toasts after the
        // activity is gone.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (toastTimer != null) {
            toastTimer.cancel();
            toastTimer = null;
        }

    }

    @Override
    public void showLoading() {
        // The dialog is shown only when it is not already visible.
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
        gogoLogin();
    }

    View toastView;

    /**
     * Each call creates a new Toast with the given view, placed at the top centre 20 px down and
     * shown for the long duration.
     */
    public void showToast(View layout) {
        Toast toastStart = new Toast(getThis());
        toastStart.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 20);
        toastStart.setDuration(Toast.LENGTH_LONG);
        toastStart.setView(layout);
        toastStart.show();
    }

    @Override
    public void onSuccess(BaseObjectBean bean, String tag) {
        if ("getRedAdvertisingList".equals(tag)) {
            // The previous entries are replaced only when the reply holds a list, so a null reply
            // keeps the old ones.
            List<PrizeBean> beans = (List) bean.getData();
            if (beans != null) {
                bitmaps.clear();
                bitmaps.addAll(beans);
            }
        }
        if ("getRedPrze".equals(tag)) {
            // The reply data is the won prize id. The count drops before the id is checked, and
            // the display is clamped at 0: a count of 1 becomes 0 and shows 0.
            String prizeIdxs = (String) bean.getData();
            jiangpingBean.number--;
            num_tv.setText("还剩" + (jiangpingBean.number > 0 ? jiangpingBean.number : 0) + "次");
            if (prizeIdxs != null) {
                prizeId = prizeIdxs;
                // The index in prizeList is the wheel slot, passed to rotate with 30. If no id
                // matches, the wheel does not turn and endAnimation never runs.
                for (int i = 0; i < jiangpingBean.prizeList.size(); i++) {
                    if (prizeId.equals(jiangpingBean.prizeList.get(i).id)) {
                        luckPanLayout.rotate(i, 30);
                        return;
                    }
                }
            }
        }
        if ("getPrizeList".equals(tag)) {
            JiangpingBean bean1 = (JiangpingBean) bean.getData();
            if (bean1 != null) {
                num_tv.setText("还剩" + bean1.number + "次");
                // Replaces the whole bean, so the draw count and prize list always come from the
                // latest reply.
                jiangpingBean = bean1;
                if (bean1.redLogsList != null && bean1.redLogsList.size() > 0) {
                    adapter = new ZhongjianAdapter(getThis(), bean1.redLogsList);
                    vp1.setAdapter(adapter);
                    // The timer is created once. It reads jiangpingBean on each tick, so a later
                    // prize list with a new adapter is followed without restarting it.
                    if (timer == null) {
                        timer = new CountDownTimer(6000000, 2000) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                                if (jiangpingBean.redLogsList != null && jiangpingBean.redLogsList.size() > 0) {
                                    // It wraps both before and after showing, so a list that
                                    // shrank between ticks is still safe. For a size of 3, the
                                    // pages run 0, 1, 2, 0.
                                    if (curritem >= jiangpingBean.redLogsList.size()) {
                                        curritem = 0;
                                    }
                                    vp1.setCurrentItem(curritem);
                                    curritem++;
                                    if (curritem >= jiangpingBean.redLogsList.size()) {
                                        curritem = 0;
                                    }
                                }
                            }

                            @Override
                            public void onFinish() {

                            }
                        };
                        timer.start();
                    }
                }

                if (bean1.prizeList != null && bean1.prizeList.size() > 0) {
                    // The prizeDes values are joined with commas and split again, so the wheel
                    // gets one label per comma-separated piece.
                    String prizeDes = "";
                    for (int i = 0; i < bean1.prizeList.size(); i++) {
                        if (MyStringUtil.isNotEmpty(prizeDes)) {
                            prizeDes += "," + bean1.prizeList.get(i).prizeDes;
                        } else {
                            prizeDes = bean1.prizeList.get(i).prizeDes;
                        }
                    }
                    String[] prizes = prizeDes.split(",");
                    rotatePan.setStr(prizes);
                }
            }
        }
    }

    Dialog tipsDialog;

    @Override
    public void onFail(String message) {
        // Every failure message is shown. A message containing a particular keyword also opens a
        // dialog that calls UIHelper.longWx and then dismisses itself.
        UIHelper.toastMessage(getThis(), message);
        if (message.contains("微信")) {
            dialog = UIHelper.showTipDialog(getThis(), false, "是否现在去绑定微信？", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UIHelper.longWx(getThis());
                    dialog.dismiss();
                }
            });
        }

    }

    @Override
    public void onError(String onError) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void mainEventBus(MessageEvent messageEvent) {


    }

}
