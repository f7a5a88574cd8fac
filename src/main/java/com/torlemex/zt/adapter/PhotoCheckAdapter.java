/*
 * Shows a grid of local media files in a picker dialog, where a null list entry stands for a
 * capture tile instead of a file. The adapter runs in two modes chosen by check. Any value above
 * -2 is single-choice mode: rows show a duration, and the row at position check is marked. The
 * value -2 is multi-choice mode: marks come from the dialog's imgUrl list of chosen paths. Tapping
 * a mark either moves the single choice and redraws all rows, or edits imgUrl directly. Tapping a
 * row opens a preview or starts capture.
 */
package com.torlemex.zt.adapter;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.tencent.qcloud.ugckit.module.picker.data.TCVideoFileInfo;
import com.torlemex.zt.R;
import com.torlemex.zt.bean.MessageEvent;
import com.torlemex.zt.dialog.PhotoDialog;
import com.torlemex.zt.until.MyStringUtil;
import com.torlemex.zt.until.UIHelper;
import com.torlemex.zt.video.CreatVideoNewActivity;
import com.torlemex.zt.view.GlideRoundTransform;
import com.yanzhenjie.permission.AndPermission;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import static android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS;

public class PhotoCheckAdapter extends RecyclerView.Adapter<PhotoCheckAdapter.ViewHolder> {

    /**
     * Assigned directly from the caller, so both share one list; null entries render as the
     * capture tile.
     */
    List<TCVideoFileInfo> mData;
    /**
     * The owning dialog: its imgUrl list and getCheck lookup hold the multi-choice state, and it
     * is the context for Glide and for launches.
     */
    PhotoDialog activity;

    public PhotoCheckAdapter(PhotoDialog videoActivity, List<TCVideoFileInfo> tcFileList) {
        activity = videoActivity;
        mData = tcFileList;
    }

    /**
     * The default of -2 selects multi-choice mode; -1 or more selects single-choice mode, where
     * the row whose position equals check is marked. For example, setCheck(-1) enters
     * single-choice mode with no row marked.
     */
    int check=-2;
    public int getCheck() {
        return check;
    }
    public void setCheck(int check) {
        this.check = check;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ptoto_check, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Kept in a field so the tip's own button listener can dismiss it; all rows share it, so it
     * holds the most recently shown tip.
     */
    Dialog tipsDialog;
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final TCVideoFileInfo data=mData.get(position);
        if (data==null){
            UIHelper.showViews(holder.pai_ll);
        }else {
            UIHelper.hideViews(holder.pai_ll);

            RequestOptions options = new RequestOptions();
            options.transform(new GlideRoundTransform(activity, 2));
            Glide.with(activity).load(data.getFilePath()).apply(options).into(holder.iv);

            if (check>-2){
                //显示视频时长
                UIHelper.showViews(holder.video_time_tv);
                // getDuration is divided by 1000 before formatting, so a value of 65000 reaches
                // MyStringUtil.getTime as the string "65".
                holder.video_time_tv.setText(MyStringUtil.getTime(data.getDuration()/1000+""));
                if (position==check){
                    holder.check_iv.setImageResource(R.mipmap.icon_yuan_c);
                }else {
                    holder.check_iv.setImageResource(R.mipmap.icon_yuan_no);
                }
            }else {
                //隐藏视频时长
                UIHelper.hideViews(holder.video_time_tv);
                // In multi-choice mode a row is marked only when getCheck returns a non-negative
                // result for its path.
                if (activity.getCheck(data.getFilePath())>=0){
                    holder.check_iv.setImageResource(R.mipmap.icon_yuan_c);
                }else {
                    holder.check_iv.setImageResource(R.mipmap.icon_yuan_no);
                }
            }
        }

        // Listeners are re-created on every bind and capture that bind's position and data.
        holder.check_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Single-choice mode: the tapped position becomes the choice and every row is
                // rebound, so the old mark clears. The capture tile can also become the choice,
                // since no null test runs on this branch.
                if (check>-2){
                    check=position;
                    notifyDataSetChanged();
                }else {
                    if (data==null){
                        return;
                    }
                    // q is used as this path's index in imgUrl. A non-negative q removes the path;
                    // otherwise the path is added, unless nine are already chosen, in which case a
                    // toastP event goes to the default EventBus. Only this row's icon changes,
                    // without a rebind.
                    int q=activity.getCheck(data.getFilePath());
                    if (q>=0){
                        activity.imgUrl.remove(q);
                        holder.check_iv.setImageResource(R.mipmap.icon_yuan_no);
                    }else {
                        if (activity.imgUrl.size()>=9){
                            EventBus.getDefault().post(new MessageEvent("toastP"));
                        }else {
                            activity.imgUrl.add(data.getFilePath());
                            holder.check_iv.setImageResource(R.mipmap.icon_yuan_c);
                        }
                    }
                }
            }
        });
        holder.mItemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (data!=null){
                    // File type 0 opens the video preview; any other type opens the image preview.
                    if (data.getFileType()==0){
                        UIHelper.showbigVideo(activity,data.getFilePath());
                    }else {
                        UIHelper.showbigIma(activity,data.getFilePath());
                    }
                }else {

                    // Capture tile in single-choice mode: recording needs microphone, camera and
                    // storage permissions. Only when all three are already granted does it go
                    // straight to CreatVideoNewActivity with isDongtai set and close the picker.
                    if (check>-2){
                        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.RECORD_AUDIO) ==
                                PackageManager.PERMISSION_GRANTED &&
                                ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) ==
                                        PackageManager.PERMISSION_GRANTED &&
                                ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) ==
                                        PackageManager.PERMISSION_GRANTED) {
                            Bundle bundle=new Bundle();
                            bundle.putBoolean("isDongtai",true);
                            UIHelper.startActivity(activity, CreatVideoNewActivity.class,bundle);
                            activity.finish();
                        } else {
                            // Otherwise a tip is shown first. Its button requests the three
                            // permissions at runtime, repeats the same launch on grant, and opens
                            // this app's system details settings on denial.
                            tipsDialog = UIHelper.showTipDialog(activity, false, "录制视频，需要您的拍照，录音和存储权限方能使用，请给予权限!", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    tipsDialog.dismiss();
                                    // 申请权限
                                    AndPermission.with(activity)
                                            .runtime()
                                            .permission(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                            .onGranted(permissions -> {// Permissions are allowed.
                                                Bundle bundle=new Bundle();
                                                bundle.putBoolean("isDongtai",true);
                                                UIHelper.startActivity(activity, CreatVideoNewActivity.class,bundle);
                                                activity.finish();
                                            })
                                            .onDenied(permissions -> {// Permissions are not allowed.
                                                //跳转设置页面
                                                Intent intent = new Intent();
                                                intent.setAction(ACTION_APPLICATION_DETAILS_SETTINGS);
                                                Uri uri = Uri.fromParts("package", activity.getPackageName(), null);
                                                intent.setData(uri);
                                                activity.startActivity(intent);
                                            })
                                            .start();
                                }
                            });
                        }

                    }else {
                        // Capture tile in multi-choice mode: the same nine-path cap applies before
                        // takePhoto is called.
                        if (activity.imgUrl.size() >= 9) {
                            EventBus.getDefault().post(new MessageEvent("toastP"));
                        } else {
                            activity.takePhoto();
                        }
                    }
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Row views are bound through ButterKnife when the holder is created; mItemView keeps the
     * whole row as the row's click target.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        View mItemView;

        public ViewHolder(View itemView) {
            super(itemView);
            mItemView = itemView;
            ButterKnife.bind(this, itemView);
        }

        @BindView(R.id.pai_ll)
        View pai_ll;
        @BindView(R.id.iv)
        ImageView iv;
        @BindView(R.id.check_iv)
        ImageView check_iv;
        @BindView(R.id.right)
        View right;
        @BindView(R.id.video_time_tv)
        TextView video_time_tv;
    }

}
