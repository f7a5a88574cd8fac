/*
 * Binds a list of SportBean competitions into rows of item_saishi_f for SaishiFActivity, and turns
 * each row's action labels into calls back on that activity. onBindViewHolder first resets row
 * visibility. It then picks which action views to show, and what they say, from publishStatus,
 * approveStatus and status. Finally it attaches click listeners that re-check the same fields, or
 * for gray_tv1 the label text, to decide what to do. When activity.isTongbu is set, the action
 * area is hidden, and tapping a row posts the bean on EventBus and closes the activity. All rows
 * share the activity reference and the single dialog field.
 */
package com.torlemex.zt.adapter;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.torlemex.zt.R;
import com.torlemex.zt.SaishiDetailActivity;
import com.torlemex.zt.SaishiFActivity;
import com.torlemex.zt.SaishiMangerActivity;
import com.torlemex.zt.bean.MessageEvent;
import com.torlemex.zt.bean.SportBean;
import com.torlemex.zt.until.MyStringUtil;
import com.torlemex.zt.until.UIHelper;
import com.torlemex.zt.view.GlideRoundTransform;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SaishiFAdapter extends RecyclerView.Adapter<SaishiFAdapter.ViewHolder> {

    /**
     * Host screen that supplies the isTongbu mode flag, the Glide context and the callbacks the
     * row buttons invoke (edit, bimo, lookCHengji, bimoList, delete, uploadChengji).
     */
    SaishiFActivity activity;
    /**
     * The caller's list itself, stored without copying, so getItemCount and onBindViewHolder see
     * whatever it holds when they run; it must not be null.
     */
    List<SportBean> mData;

    public SaishiFAdapter(SaishiFActivity activity, List<SportBean> mData) {
        this.activity = activity;
        this.mData = mData;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false lets RecyclerView attach the row itself while the row
        // still gets the parent's layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_saishi_f, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Latest tip dialog opened from any row. The dialog's own button reads this field to dismiss
     * it, so each new dialog overwrites it; it is not kept per row.
     */
    Dialog dialog;

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Holders are recycled, so top must be set both ways: shown only for the row at position 0
        // and hidden for every other row.
        if (position == 0) {
            UIHelper.showViews(holder.top);
        } else {
            UIHelper.hideViews(holder.top);
        }
        final SportBean data = mData.get(position);

        holder.title_tv.setText(MyStringUtil.isEmptyToStr(data.competitionTitle));

        // A fresh RequestOptions on each bind carries the GlideRoundTransform(activity, 4)
        // transformation for the cover image loaded into bg_iv.
        RequestOptions requestOptions = new RequestOptions();
        requestOptions.transform(new GlideRoundTransform(activity, 4));
        Glide.with(activity).load(data.coverPic).apply(requestOptions).into(holder.bg_iv);
        // For applyNum 12 the label reads 12人已报名; at 0 or below, num_tv goes through
        // invisibleViews rather than hideViews.
        if (data.applyNum > 0) {
            UIHelper.showViews(holder.num_tv);
            holder.num_tv.setText(data.applyNum + "人已报名");
        } else {
            UIHelper.invisibleViews(holder.num_tv);
        }

        holder.cityName_tv.setText(MyStringUtil.isEmptyToStr(data.cityName));

        holder.beginDate_tv.setText("开始：" + UIHelper.formatDateStr(data.beginDate, "yyyy-MM-dd"));
        holder.endDate_tv.setText("结束：" + UIHelper.formatDateStr(data.endDate, "yyyy-MM-dd"));
        // In isTongbu mode the action area is hidden and no action listeners are attached here;
        // the row click listener at the end handles that mode.
        if (activity.isTongbu) {
            UIHelper.hideViews(holder.ll, holder.ll_line);
        } else {
            UIHelper.showViews(holder.ll, holder.ll_line);
            // Resetting all six action views first means a recycled holder never keeps buttons
            // from its previous item. The branches below only reveal what the current state needs,
            // and a publishStatus other than 0 or 1 leaves them all hidden.
            UIHelper.hideViews(holder.lite_green_tv, holder.gray_tv1, holder.gray_tv2, holder.gray_tv3, holder.green_tv, holder.gray_tv4);
            //publishStatus 0未发布 1已发布
            //  approveStatus 0待审核 1审核通过 2审核未通过


            if (data.publishStatus == 1) {
                // Pending state: green_tv shows 审核中 and loses any earlier click listener, so
                // tapping it does nothing.
                if (data.status == 1 || data.approveStatus == 0) {//待审核
                    holder.green_tv.setText("审核中");
                    holder.green_tv.setOnClickListener(null);

                    UIHelper.showViews(holder.green_tv);
                    UIHelper.hideViews(holder.lite_green_tv, holder.gray_tv1, holder.gray_tv2, holder.gray_tv3, holder.gray_tv4);
                } else {
                    UIHelper.hideViews(holder.green_tv);

                    if (data.approveStatus == 1) {
                        UIHelper.showViews(holder.lite_green_tv, holder.gray_tv1, holder.gray_tv2, holder.gray_tv4);
                        UIHelper.hideViews(holder.lite_green_tv, holder.gray_tv1);

                        holder.lite_green_tv.setText("上传成绩");
                        holder.gray_tv1.setText("闭幕");

                        if (data.resultFlag) {
                            UIHelper.showViews(holder.gray_tv1);
                        } else {
                            UIHelper.hideViews(holder.gray_tv1);
                        }
                        UIHelper.hideViews(holder.gray_tv1, holder.lite_green_tv);
                        // This label fits gray_tv2's click handler, which calls bimoList for a
                        // published, approved item.
                        holder.gray_tv2.setText("报名列表");
                    } else if (data.approveStatus == 2) {//审核未通过
                        UIHelper.showViews(holder.gray_tv1, holder.gray_tv2);
                        holder.gray_tv1.setText("编辑");
                        holder.gray_tv2.setText("删除");
                        if (data.approveStatus == 2) {
                            UIHelper.showViews(holder.gray_tv3);
                            holder.gray_tv3.setText("审核未通过");
                        } else {
                            UIHelper.hideViews(holder.gray_tv3);
                        }
                    }

                    // This check runs after the approval branches, so it overrides them. For
                    // publishStatus 1, status 2 and approveStatus 2, gray_tv1 ends as 查看成绩 instead
                    // of 编辑, and gray_tv3 is hidden again.
                    if (data.status == 2) {
                        UIHelper.showViews(holder.gray_tv1, holder.gray_tv2);
                        UIHelper.hideViews(holder.lite_green_tv, holder.gray_tv3, holder.green_tv);
                        holder.gray_tv1.setText("查看成绩");
                        holder.gray_tv2.setText("报名列表");
                    }
                }

            } else {//0未发布  可以编辑删除
                // Unpublished items get edit and delete; gray_tv3 appears only when approveStatus
                // is 2.
                if (data.publishStatus == 0) {
                    UIHelper.showViews(holder.gray_tv1, holder.gray_tv2);
                    holder.gray_tv1.setText("编辑");
                    holder.gray_tv2.setText("删除");
                    if (data.approveStatus == 2) {
                        UIHelper.showViews(holder.gray_tv3);
                        holder.gray_tv3.setText("审核未通过");
                    } else {
                        UIHelper.hideViews(holder.gray_tv3);
                    }
                }
            }


            // Listeners are reattached on every bind so each one captures the current data;
            // otherwise a recycled holder would act on the item it showed before.
            holder.gray_tv1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The action is chosen from the label set during binding, so any label change
                    // above must be mirrored in these string comparisons. A label that matches
                    // none of them does nothing.
                    String tag = holder.gray_tv1.getText().toString();
                    if ("编辑".equals(tag)) {
                        activity.edit(data);
                    }
                    if ("闭幕".equals(tag)) {
                        activity.bimo(data);
                    }
                    if ("查看成绩".equals(tag)) {
                        activity.lookCHengji(data);
                    }
                }
            });

            holder.gray_tv4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens SaishiMangerActivity with pid, competitionType and the whole bean
                    // under sportBean; putSerializable requires SportBean to be Serializable.
                    Bundle b = new Bundle();
                    b.putString("pid", data.pid);
                    b.putInt("competitionType",data.competitionType);
                    b.putSerializable("sportBean",data);
                    UIHelper.startActivity(activity, SaishiMangerActivity.class, b);
                }
            });

            holder.gray_tv2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Unlike gray_tv1, this handler works out the state from the bean instead of
                    // reading the label, using the same order of checks as the binding above.
                    if (data.publishStatus == 1) {
                        if (data.status == 1 || data.approveStatus == 0) {
                            //待审核
                        } else {
                            UIHelper.hideViews(holder.green_tv);

                            // Example: status 0 with approveStatus 1 calls bimoList, while status
                            // 0 with approveStatus 2 asks for delete confirmation.
                            if (data.status != 2 && data.approveStatus == 1) {
                                activity.bimoList(data);
                            } else if (data.status != 2 && data.approveStatus == 2) {//审核未通过
                                //删除
                                dialog = UIHelper.showTipDialog(activity, false, "是否删除赛事？", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Confirming deletes through the activity, then dismisses
                                        // whichever dialog the shared field holds at that moment.
                                        activity.delete(data);
                                        dialog.dismiss();
                                    }
                                });
                            }


                            // Status 2 leads to bimoList whatever approveStatus is; the two checks
                            // above exclude status 2, so only one of these actions runs.
                            if (data.status == 2) {
                                activity.bimoList(data);
                            }
                        }

                    } else {//0未发布  可以编辑删除
                        // Unpublished items go straight to the delete confirmation.
                        if (data.publishStatus == 0) {
                            //删除
                            dialog = UIHelper.showTipDialog(activity, false, "是否删除赛事？", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    activity.delete(data);
                                    dialog.dismiss();
                                }
                            });
                        }
                    }
                }
            });

            holder.gray_tv3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A dialog opens only for approveStatus 2, whether the item is published and
                    // not pending or unpublished; it shows the 审核原因 text with data.reason.
                    if (data.publishStatus == 1) {
                        if (data.status == 1 || data.approveStatus == 0) {//待审核
                        } else {
                            if (data.approveStatus == 1) {
                            } else if (data.approveStatus == 2) {//审核未通过
                                if (data.approveStatus == 2) {
                                    dialog = UIHelper.showTipDialog(activity, true, "审核原因", data.reason, new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            dialog.dismiss();
                                        }
                                    });
                                }
                            }
                            if (data.status == 2) {
                            }
                        }
                    } else {//0未发布  可以编辑删除
                        if (data.publishStatus == 0) {
                            if (data.approveStatus == 2) {//审核未通过
                                dialog = UIHelper.showTipDialog(activity, true, "审核原因", data.reason, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        dialog.dismiss();
                                    }
                                });
                            }
                        }
                    }
                }

            });

            holder.lite_green_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Only a published, non-pending, approved item leads to uploadChengji; every
                    // other state returns without acting.
                    if (data.publishStatus == 1) {
                        if (data.status == 1 || data.approveStatus == 0) {
                            //待审核
                        } else {
                            if (data.approveStatus == 1) {
                                activity.uploadChengji(data);
                            } else if (data.approveStatus == 2) {
                            }

                            if (data.status == 2) {
                            }
                        }

                    } else {
                        if (data.publishStatus == 0) {
                            if (data.approveStatus == 2) {
                            }
                        }
                    }
                }

            });
        }


        holder.mItemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In isTongbu mode the tapped bean is posted as a saishiTb MessageEvent on the
                // default EventBus before finish, so subscribers on that bus receive the chosen
                // item.
                if (activity.isTongbu) {
                    MessageEvent messageEvent = new MessageEvent("saishiTb");
                    messageEvent.setO(data);
                    EventBus.getDefault().post(messageEvent);
                    activity.finish();
                } else {
                    // Otherwise the detail screen receives pid, cover image, title, detailUrl and
                    // type fabu.
                    Bundle b = new Bundle();
                    b.putString("pid", data.pid);
                    b.putString("img", data.coverPic);
                    b.putString("title", data.competitionTitle);
                    b.putString("detailUrl", data.detailUrl);
                    b.putString("type", "fabu");
                    UIHelper.startActivity(activity, SaishiDetailActivity.class, b);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Reads the list directly each time, so its current size decides how many rows
        // RecyclerView asks for.
        return mData.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.top)
        View top;
        @BindView(R.id.bg_iv)
        ImageView bg_iv;
        @BindView(R.id.title_tv)
        TextView title_tv;
        @BindView(R.id.num_tv)
        TextView num_tv;
        @BindView(R.id.cityName_tv)
        TextView cityName_tv;
        @BindView(R.id.ll)
        View ll;
        @BindView(R.id.ll_line)
        View ll_line;
        @BindView(R.id.beginDate_tv)
        TextView beginDate_tv;
        @BindView(R.id.endDate_tv)
        TextView endDate_tv;

        @BindView(R.id.gray_tv1)
        TextView gray_tv1;
        @BindView(R.id.gray_tv2)
        TextView gray_tv2;
        @BindView(R.id.gray_tv3)
        TextView gray_tv3;
        @BindView(R.id.gray_tv4)
        TextView gray_tv4;
        @BindView(R.id.green_tv)
        TextView green_tv;
        @BindView(R.id.lite_green_tv)
        TextView lite_green_tv;
        /**
         * Row root, set directly in the constructor rather than by ButterKnife, and used for the
         * whole-row click listener.
         */
        View mItemView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            mItemView = itemView;
            // Binding runs after super and after mItemView is stored, so every field is ready
            // before onBindViewHolder uses it.
            ButterKnife.bind(this, itemView);
        }
    }
}
