/*
 * Lets a user write a post with text and either up to nine images or one video, optionally linked
 * to an event and a venue, and submits it through MainPresenter. Picked media, the event and the
 * venue arrive as EventBus messages in mainEventBus, which refills the image grid and the two sync
 * maps. Confirm runs save, which uploads compressed images one at a time; each upload reply
 * reaches onSuccess, which starts the next upload and, once all are done, calls save2 to send the
 * post. The confirm button stays unclickable from save until an error, a failure or a null upload
 * reply turns it back on.
 */
package com.torlemex.zt;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.compress.CompressImage;
import com.jph.takephoto.compress.CompressImageImpl;
import com.jph.takephoto.model.TImage;
import com.torlemex.zt.adapter.DongtaiImaAdapter;
import com.torlemex.zt.base.BaseMvpActivity;
import com.torlemex.zt.bean.BaseObjectBean;
import com.torlemex.zt.bean.ChangdiBean;
import com.torlemex.zt.bean.CommonBean;
import com.torlemex.zt.bean.DongtaiVideo;
import com.torlemex.zt.bean.MessageEvent;
import com.torlemex.zt.bean.OssBean;
import com.torlemex.zt.bean.SportBean;
import com.torlemex.zt.contract.MainContract;
import com.torlemex.zt.dialog.PhotoDialog;
import com.torlemex.zt.listener.MyListListener;
import com.torlemex.zt.presenter.MainPresenter;
import com.torlemex.zt.until.MyStringUtil;
import com.torlemex.zt.until.UIHelper;
import com.yanzhenjie.permission.AndPermission;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FadongtaiActivity extends BaseMvpActivity<MainPresenter> implements MainContract.View {
    @BindView(R.id.content_et)
    EditText content_et;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.saishi_choice)
    View saishi_choice;
    @BindView(R.id.saishi_line)
    View saishi_line;
    @BindView(R.id.saishi_name_ll)
    View saishi_name_ll;
    @BindView(R.id.saishi_tv)
    TextView saishi_tv;
    @BindView(R.id.cd_choice)
    View cd_choice;
    @BindView(R.id.cd_line)
    View cd_line;
    @BindView(R.id.cd_name_ll)
    View cd_name_ll;
    @BindView(R.id.cd_tv)
    TextView cd_tv;
    @BindView(R.id.comfirm_tv)
    TextView comfirm_tv;
    /**
     * Built in initView over list and listener; mainEventBus calls notifyDataSetChanged on it
     * after each change to list.
     */
    DongtaiImaAdapter dongtaiImaAdapter;
    /**
     * Grid entries, where a null entry is the empty add slot and is skipped wherever URLs are
     * collected. It starts as one null, holds image entries plus a null while there are fewer than
     * nine images, and holds one cover entry with no null while a video is chosen.
     */
    List<CommonBean> list = new ArrayList<>();
    private CompressConfig compressConfig;
    /**
     * Most recently shown tip dialog; each confirm handler dismisses whatever this field holds
     * when it runs.
     */
    Dialog dialog;
    MyListListener listener = new MyListListener() {
        @Override
        public void getString(String string, int position) {
            if (ContextCompat.checkSelfPermission(getThis(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(getThis(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                // With no video chosen, the non-null URLs in list go to PhotoDialog as "imgUrl" so
                // it receives the current picks; with a video it opens with no extras.
                if (dongtaiVideo == null) {
                    Bundle bundle = new Bundle();
                    ArrayList<String> stringArrayList = new ArrayList<>();
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i) != null) {
                            stringArrayList.add(list.get(i).url);
                        }
                    }
                    bundle.putStringArrayList("imgUrl", stringArrayList);
                    UIHelper.startActivity(getThis(), PhotoDialog.class, bundle);
                } else UIHelper.startActivity(getThis(), PhotoDialog.class);
            } else
                dialog = UIHelper.showTipDialog(getThis(), false, "上传动态图片，需要您的拍照和存储权限方能使用，请给予权限!", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        // On grant, the same launch as above runs; on denial, the user is sent to
                        // this app's system settings page to turn the permissions on by hand.
                        AndPermission.with(getThis()).runtime()
                                .permission(Manifest.permission.CAMERA,
                                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                .onGranted(permissions -> {
                                    if (dongtaiVideo == null) {
                                        Bundle bundle = new Bundle();
                                        ArrayList<String> stringArrayList = new ArrayList<>();
                                        for (int i = 0; i < list.size(); i++) {
                                            if (list.get(i) != null) {
                                                stringArrayList.add(list.get(i).url);
                                            }
                                        }
                                        bundle.putStringArrayList("imgUrl", stringArrayList);
                                        UIHelper.startActivity(getThis(), PhotoDialog.class, bundle);
                                    } else UIHelper.startActivity(getThis(), PhotoDialog.class);
                                })
                                .onDenied(permissions -> {
                                    Intent intent = new Intent();
                                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                    intent.setData(Uri.fromParts("package", getPackageName(), null));
                                    startActivity(intent);
                                })
                                .start();
                    }
                });
        }

        @Override
        public void getBean(Object object, int type) {

        }
    };
    String id;
    @Override
    public void initView() {
        ButterKnife.bind(this);
        mPresenter = new MainPresenter();
        mPresenter.attachView(this);
        // Seeds list with one null entry, the empty slot, before the adapter is built over it.
        list.add(null);
        recyclerView.setLayoutManager(new GridLayoutManager(getThis(), 4));
        dongtaiImaAdapter = new DongtaiImaAdapter(getThis(), list, listener);
        recyclerView.setAdapter(dongtaiImaAdapter);
        // Every image is compressed with these limits before upload: a size cap of 200 * 1024 =
        // 204800 bytes and a pixel cap of 800.
        compressConfig = new CompressConfig.Builder()
                .setMaxSize(200 * 1024)
                .setMaxPixel(800)
                .create();
    }

    /**
     * Confirm handler. Blank text stops here with a toast and leaves the button clickable.
     */
    void save() {
        if (MyStringUtil.isEmpty(content_et.getText().toString())) {
            UIHelper.toastMessage(getThis(), "请输入内容");
            return;
        }
        // Disabled until the request chain ends; onError, onFail and a null upload reply re-enable
        // it, and the success path finishes the activity.
        comfirm_tv.setClickable(false);
        if (dongtaiVideo == null) {
            // Both lists are cleared so index i of attachmentList matches index i of result;
            // entries left from an earlier failed attempt would throw off the size comparison in
            // onSuccess.
            result.clear();
            attachmentList.clear();
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i) != null) {
                    result.add(list.get(i).url);
                }
            }
            // Only the first image is uploaded here and onSuccess chains the rest; with no images
            // the post goes out at once with an empty attachment list.
            if (result.size() > 0)
                upload(result.get(0));
            else save2();
        } else save2();
    }

    /**
     * Compresses one local file with compressConfig and passes the compressed file to
     * mPresenter.upload, whose reply comes back to onSuccess as type "upload". A compression
     * failure goes to onFail, which re-enables confirm and ends the chain.
     */
    void upload(String imagePath) {
        ArrayList<TImage> selectList = new ArrayList<>();
        selectList.add(TImage.of(Uri.fromFile(new File(imagePath)), TImage.FromType.OTHER));
        CompressImageImpl.of(getThis(), compressConfig, selectList, new CompressImage.CompressListener() {
            @Override
            public void onCompressSuccess(ArrayList<TImage> images) {
                String uploadFile = images.get(0).getCompressPath();
                File file = new File(uploadFile);
                mPresenter.upload(file);
            }

            @Override
            public void onCompressFailed(ArrayList<TImage> images, String msg) {
                onFail(msg);
            }
        }).compress();
    }

    /**
     * Local paths of the images to upload, in grid order.
     */
    List<String> result = new ArrayList<>();
    /**
     * Uploaded URLs in the same order as result; its size is also the index of the next image to
     * upload.
     */
    List<String> attachmentList = new ArrayList<>();

    /**
     * Builds the request map and sends it with saveModifyDynamicCircle; the reply lands in
     * onSuccess, onError or onFail.
     */
    void save2() {
        Map<String, Object> p = new HashMap<>();
        if (MyStringUtil.isNotEmpty(id)) {
            p.put("id", id);
        }
        p.put("contentInfo", content_et.getText().toString());
        if (dongtaiVideo == null) {
            p.put("attachmentType", 1);
        } else {
            // For a video, the list is replaced by the single video URL, and the cover URL and
            // duration are sent as separate keys.
            p.put("attachmentType", 2);
            attachmentList.clear();
            attachmentList.add(dongtaiVideo.url);
            p.put("converVideoUrl", dongtaiVideo.converVideoUrl);
            p.put("videoDuration", dongtaiVideo.videoDuration);
        }
        p.put("attachmentList", attachmentList);
        List<Map<String, Object>> syncList = new ArrayList<>();
        // A sync map is added only after a selection has put a "bid" into it; the delete dialogs
        // replace the map with an empty one, which leaves it out here.
        if (saishiO.get("bid") != null) {
            syncList.add(saishiO);
        }
        if (changdiO.get("bid") != null) {
            syncList.add(changdiO);
        }
        p.put("syncList", syncList);
        // Taken from the launching intent, 0 when the extra is absent.
        p.put("source", getIntent().getIntExtra("source", 0));
        mPresenter.saveModifyDynamicCircle(p);

    }

    @OnClick({R.id.back, R.id.saishi_choice, R.id.saishi_name_ll, R.id.saishi_del_iv, R.id.cd_del_iv, R.id.comfirm_tv
            , R.id.cd_choice, R.id.cd_name_ll})
    public void onClick(View v) {
        // Returns at once when UIHelper.Single(500) is true, before the keyboard is closed.
        if (UIHelper.Single(500)) return;
        UIHelper.closeKeyWord(getThis());
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            // The picker row and the chosen-name row open the same screen with isTongbu set; the
            // choice comes back as a "saishiTb" event, and the venue screen below answers with
            // "changdiTb".
            case R.id.saishi_choice:
            case R.id.saishi_name_ll:
                Bundle bb = new Bundle();
                bb.putBoolean("isTongbu", true);
                UIHelper.startActivity(getThis(), SaishiFActivity.class, bb);
                break;
            case R.id.cd_choice:
            case R.id.cd_name_ll:
                bb = new Bundle();
                bb.putBoolean("isTongbu", true);
                UIHelper.startActivity(getThis(), ChangdiFActivity.class, bb);
                break;
            case R.id.cd_del_iv:
                // Asks first; on confirm the picker row returns, the name row hides and the venue
                // map is emptied so save2 leaves it out.
                dialog = UIHelper.showTipDialog(getThis(), false, "是否取消同步到场地？", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        UIHelper.showViews(cd_choice);
                        UIHelper.hideViews(cd_name_ll);
                        cd_tv.setText("");
                        changdiO = new HashMap<>();

                    }
                });
                break;
            case R.id.saishi_del_iv:
                dialog = UIHelper.showTipDialog(getThis(), false, "是否取消同步到赛事？", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        UIHelper.showViews(saishi_choice);
                        UIHelper.hideViews(saishi_name_ll);
                        saishi_tv.setText("");
                        saishiO = new HashMap<>();
                    }
                });
                break;
            case R.id.comfirm_tv:
                save();
                break;
        }
    }

    @Override
    public void showLoading() {
        if (!getProgressDialog(this).isShowing())
            getProgressDialog(this).show();
    }

    @Override
    public void hideLoading() {
        getProgressDialog(getThis()).dismiss();
    }

    @Override
    public void onError(String error) {
        // Only re-enables confirm and shows no message, unlike onFail.
        comfirm_tv.setClickable(true);
    }

    @Override
    public void onSuccess(BaseObjectBean baseObjectBean, String type) {
        // One upload finished. With three paths in result, replies grow attachmentList to 1 and
        // then 2, which starts result.get(1) and then result.get(2); at 3 the sizes match and
        // save2 sends the post. A null data bean stops the chain and re-enables confirm.
        if (type.equals("upload")) {
            OssBean bean = (OssBean) baseObjectBean.getData();
            if (bean != null) {
                attachmentList.add(bean.ossUrl);
                if (result.size() == attachmentList.size()) {
                    save2();
                } else upload(result.get(attachmentList.size()));
            } else comfirm_tv.setClickable(true);
        }
        if ("saveModifyDynamicCircle".equals(type)) {
            UIHelper.toastMessage(getThis(), "发布成功");
            // Posts "dongtaiF" to other subscribers before finishing.
            EventBus.getDefault().post(new MessageEvent("dongtaiF"));
            finish();
        }
    }

    @Override
    public void goLogin() {
        gogoLogin();
    }

    @Override
    public void onFail(String error) {
        comfirm_tv.setClickable(true);
        UIHelper.toastMessage(getThis(), error);
    }

    /**
     * Sync targets for save2, filled by mainEventBus with type, bid and businessTitle; type 2
     * marks an event and type 1 a venue.
     */
    Map<String, Object> saishiO = new HashMap<>();
    Map<String, Object> changdiO = new HashMap<>();

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void mainEventBus(MessageEvent messageEvent) {
        // Each branch matches one message name; a selection swaps the picker row for the name row.
        if ("saishiTb".equals(messageEvent.getMessage())) {
            SportBean sportBean = (SportBean) messageEvent.getO();
            UIHelper.showViews(saishi_name_ll);
            UIHelper.hideViews(saishi_choice);
            saishi_tv.setText(sportBean.competitionTitle);
            saishiO.put("type", 2);
            saishiO.put("bid", sportBean.pid);
            saishiO.put("businessTitle", sportBean.competitionTitle);
        }
        if ("changdiTb".equals(messageEvent.getMessage())) {
            ChangdiBean changdiBean = (ChangdiBean) messageEvent.getO();
            UIHelper.showViews(cd_name_ll);
            UIHelper.hideViews(cd_choice);
            cd_tv.setText(changdiBean.placeTitle);
            changdiO.put("type", 1);
            changdiO.put("bid", changdiBean.pid);
            changdiO.put("businessTitle", changdiBean.placeTitle);
        }
        if ("DongtaiVideo".equals(messageEvent.getMessage())) {
            // A non-null video replaces the grid with one entry that shows its cover URL and has
            // no empty slot; a null payload changes nothing.
            DongtaiVideo dongtaiVideo1 = (DongtaiVideo) messageEvent.getO();
            if (dongtaiVideo1 != null) {
                dongtaiVideo = dongtaiVideo1;
                CommonBean commonBean = new CommonBean();
                commonBean.url = dongtaiVideo.converVideoUrl;
                list.clear();
                list.add(commonBean);
                dongtaiImaAdapter.notifyDataSetChanged();
            }
        }
        if ("DongtaiPhoto".equals(messageEvent.getMessage())) {
            // list is cleared even when the payload is null, which leaves only the empty slot. A
            // non-null list also drops any chosen video. Three URLs give three entries plus the
            // null slot; nine give nine entries and no slot.
            List<String> urlList = (List<String>) messageEvent.getO();
            list.clear();
            if (urlList != null) {
                dongtaiVideo = null;
                for (int i = 0; i < urlList.size(); i++) {
                    CommonBean commonBean = new CommonBean();
                    commonBean.url = urlList.get(i);
                    list.add(commonBean);
                }
            }
            if (list.size() < 9) {
                list.add(null);
            }
            dongtaiImaAdapter.notifyDataSetChanged();
        }
        if ("toastP".equals(messageEvent.getMessage())) {
            UIHelper.toastMessage(getThis(), "最多上传9张图片");
        }
    }

    /**
     * Chosen video. When non-null, save and save2 take the video path, and PhotoDialog opens
     * without the image list.
     */
    DongtaiVideo dongtaiVideo;

    @Override
    public int getLayoutId() {
        return R.layout.activity_fadongtai;
    }
}
