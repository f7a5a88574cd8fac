/*
 * Shows XuanshouBean rows from item_leitai_xuanshou_pk in two shapes. A row with an empty
 * vssecretUserId is a single entry, and any other row is a pairing of a player against an
 * opponent. While binding, the adapter derives a status label from the bean and the schedule state
 * in mangerBean. It writes the outcome back into the bean as jinji and pkJinji, then draws the
 * final label from jinji. Under LeitaiCaipanZhangActivity, a status tap can flip that outcome. Row
 * taps go either to SaishiChengjiActivity or out over EventBus.
 */
package com.torlemex.zt.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.torlemex.zt.LeitaiCaipanZhangActivity;
import com.torlemex.zt.R;
import com.torlemex.zt.SaishiChengjiActivity;
import com.torlemex.zt.bean.CaipanMangerBean;
import com.torlemex.zt.bean.MessageEvent;
import com.torlemex.zt.bean.XuanshouBean;
import com.torlemex.zt.net.MyApp;
import com.torlemex.zt.until.MyStringUtil;
import com.torlemex.zt.until.UIHelper;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class LeitaiXuanshouPkAdapter extends RecyclerView.Adapter<LeitaiXuanshouPkAdapter.ViewHolder>{

    Activity activity;

    public LeitaiXuanshouPkAdapter(Activity activity, List<XuanshouBean> bankCardBeans) {
       this.mData = bankCardBeans;
        this.activity = activity;
    }

    List<XuanshouBean> mData;
    /**
     * Read on every bind: scheduleStatus, advanceStatus and nextscheduleId for single rows,
     * pkGroupFlag for pairings. setMangerBean must therefore run before the list is first bound,
     * or binding throws NullPointerException.
     */
    CaipanMangerBean mangerBean;

    public void setMangerBean(CaipanMangerBean mangerBean) {
        this.mangerBean = mangerBean;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_leitai_xuanshou_pk, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        XuanshouBean data = mData.get(position);
        // String concatenation runs left to right, so the sum happens first: position 0 gives "1",
        // position 4 gives "5".
        holder.num_tv.setText(position+1+"");

        // Both branches set the background so recycled rows do not keep the previous row's tint.
        if(position%2==0){
            holder.ll.setBackground(null);
        }else{
            holder.ll.setBackgroundColor(0xfffffcfa);
        }
        holder.name_tv.setText(MyStringUtil.isEmptyToStr(data.name));
        Glide.with(activity).load(data.headPic).apply(MyApp.getInstance().options).into(holder.head_iv);
        holder.bianhao_tv.setText(MyStringUtil.isEmptyToStr(data.competitionNo));
        // Single rows hide the opponent containers and the score. Each of the three sub-cases sets
        // the pair jinji=1, pkJinji=2 for a winner, or jinji=2, pkJinji=1 with the failure label.
        if(MyStringUtil.isEmpty(data.vssecretUserId)){
            UIHelper.hideViews(holder.ll2,holder.ll3,holder.fen_tv);
            // In schedule status 2 with advanceStatus 0 or 3, contestFlag picks the winner.
            // Otherwise, when a next schedule id exists, status 1 shows the advance label. Failing
            // both, status 1 shows the champion label.
            if(mangerBean.scheduleStatus==2&&(mangerBean.advanceStatus==0||mangerBean.advanceStatus==3)){
                if(data.contestFlag==true){
                    holder.zt_tv.setText("擂主");
                    holder.zt_tv.setBackgroundResource(R.drawable.green_999);
                    data.jinji=1;
                    data.pkJinji=2;
                }else{
                    data.jinji=2;
                    data.pkJinji=1;
                    holder.zt_tv.setText("失败");
                    holder.zt_tv.setBackgroundResource(R.drawable.gray_bg999);
                }
            }else if(MyStringUtil.isNotEmpty(mangerBean.nextscheduleId)){
                if(data.status==1){
                    holder.zt_tv.setText("晋级");
                    holder.zt_tv.setBackgroundResource(R.drawable.green_999);
                    data.jinji=1;
                    data.pkJinji=2;
                }else{
                    data.jinji=2;
                    data.pkJinji=1;
                    holder.zt_tv.setText("失败");
                    holder.zt_tv.setBackgroundResource(R.drawable.gray_bg999);
                }
            }else{
                if(data.status==1){
                    holder.zt_tv.setText("擂主");
                    holder.zt_tv.setBackgroundResource(R.drawable.green_999);
                    data.jinji=1;
                    data.pkJinji=2;
                }else{
                    data.jinji=2;
                    data.pkJinji=1;
                    holder.zt_tv.setText("失败");
                    holder.zt_tv.setBackgroundResource(R.drawable.gray_bg999);
                }
            }
        }else{
            UIHelper.showViews(holder.ll2,holder.ll3,holder.fen_tv);
            Glide.with(activity).load(data.headPic).apply(MyApp.getInstance().options).into(holder.head_iv);
            holder.name_tv.setText(MyStringUtil.isEmptyToStr(data.name));
            holder.bianhao_tv.setText(MyStringUtil.isEmptyToStr(data.competitionNo));
            // Only statuses -1 and 3 write jinji and pkJinji. Values 0, 1, 2 or any other keep
            // whatever the bean held from earlier binds or taps.
            switch (data.status){
                /*比赛状态，-1失败，0等待，1比赛中，2结束，3成功*/
                case -1:
                    data.jinji=2;
                    data.pkJinji=1;
                    holder.zt_tv.setText("失败");
                    holder.zt_tv.setBackgroundResource(R.drawable.gray_bg999);
                    break;
                case 0:
                    holder.zt_tv.setText("等待");
                    holder.zt_tv.setBackgroundResource(R.drawable.org_bg999);
                    break;
                case 1:
                    holder.zt_tv.setText("比赛中");
                    holder.zt_tv.setBackgroundResource(R.drawable.red_bg999);
                    break;
                case 2:
                    holder.zt_tv.setText("结束");
                    holder.zt_tv.setBackgroundResource(R.drawable.gray_bg999);
                    break;
                case 3:
                    holder.zt_tv.setText("成功");
                    holder.zt_tv.setBackgroundResource(R.drawable.green_999);
                    data.jinji=1;
                    data.pkJinji=2;
                    break;
            }

            // Both scores default to "--". In group mode the win-loss counts mirror each other:
            // winNumber 3 and vswinNumber 1 give "3胜1负" for the player and "1胜3负" for the
            // opponent. Otherwise a side shows number+"中"+score only when its score is non-null
            // and its status is not 0, for example "5中8".
            String number="--",vsnumber="--";

                if(mangerBean.pkGroupFlag){
                    number=data.winNumber+"胜"+data.vswinNumber+"负";
                    vsnumber=data.vswinNumber+"胜"+data.winNumber+"负";
                }else{
                    if(data.score!=null&&data.status!=0){
                        number=data.number+"中"+data.score;
                    }
                    if(data.vsscore!=null&&data.vsstatus!=0){
                        vsnumber=data.vsnumber+"中"+data.vsscore;
                    }

                }
                holder.fen_tv2.setText(vsnumber);
                holder.fen_tv.setText(number);

            Glide.with(activity).load(data.vsheadPic).apply(MyApp.getInstance().options).into(holder.head_iv2);
            holder.name_tv2.setText(MyStringUtil.isEmptyToStr(data.vsname));
            holder.bianhao_tv2.setText(MyStringUtil.isEmptyToStr(data.vscompetitionNo));
            // The opponent's result is written from the player's side: opponent status -1 or 4
            // gives jinji=1, and 3 gives jinji=2. This switch runs after the player's, so it
            // decides whenever both set jinji. For example, status -1 with vsstatus -1 ends at
            // jinji=1.
            switch (data.vsstatus){
                /*比赛状态，-1失败，0等待，1比赛中，2结束，3成功*/
                case -1:
                    data.jinji=1;
                    data.pkJinji=2;
                    holder.zt_tv2.setText("失败");
                    holder.zt_tv2.setBackgroundResource(R.drawable.gray_bg999);

                    break;
                case 0:
                    holder.zt_tv2.setText("等待");
                    holder.zt_tv2.setBackgroundResource(R.drawable.org_bg999);
                    break;
                case 1:
                    holder.zt_tv2.setText("比赛中");
                    holder.zt_tv2.setBackgroundResource(R.drawable.red_bg999);
                    break;
                case 2:
                    holder.zt_tv2.setText("结束");
                    holder.zt_tv2.setBackgroundResource(R.drawable.gray_bg999);
                    break;
                case 3:
                    holder.zt_tv2.setText("成功");
                    data.jinji=2;
                    data.pkJinji=1;
                    holder.zt_tv2.setBackgroundResource(R.drawable.green_999);
                    break;
                case 4:
                    data.jinji=1;
                    data.pkJinji=2;
                    holder.zt_tv2.setText("失败");
                    holder.zt_tv2.setBackgroundResource(R.drawable.gray_bg999);

                    break;
            }


        }
        // The host is cast to LeitaiCaipanZhangActivity and its own caipanMangerBean is checked,
        // not the adapter's mangerBean. Under any other host the cast throws and the catch
        // swallows it, so the tap does nothing.
        holder.zt_LL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if(((LeitaiCaipanZhangActivity)activity).caipanMangerBean.scheduleStatus==2&&(((LeitaiCaipanZhangActivity)activity).caipanMangerBean.advanceStatus==0||((LeitaiCaipanZhangActivity)activity).caipanMangerBean.advanceStatus==3)){
                        // In that stage the tap flips jinji between 1 and 2, any other value
                        // becoming 1, and relabels at once. pkJinji stays untouched. setNum then
                        // lets the host react to the changed outcome.
                        if(data.jinji==1){
                            data.jinji=2;
                            holder.zt_tv.setText("失败");
                            holder.zt_tv.setBackgroundResource(R.drawable.gray_bg999);
                        }else{
                            data.jinji=1;
                            holder.zt_tv.setText("成功");
                            holder.zt_tv.setBackgroundResource(R.drawable.green_999);
                        }
                        ((LeitaiCaipanZhangActivity)activity).setNum();
                    }


                }catch (Exception e){

                }

            }
        });

        // Runs last so the label always matches jinji once it is 1 or 2, including a value left by
        // an earlier tap on a recycled row. With jinji 0 or another value, the status label set
        // above stays.
        if(data.jinji==1){
            holder.zt_tv.setText("成功");
            holder.zt_tv.setBackgroundResource(R.drawable.green_999);
        }else if(data.jinji==2){
            holder.zt_tv.setText("失败");
            holder.zt_tv.setBackgroundResource(R.drawable.gray_bg999);
        }

        // SaishiChengjiActivity gets the bean together with the schedule state. Every other host
        // instead posts a MessageEvent tagged "lljifu" carrying the bean to the default EventBus.
        holder.mItemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(activity instanceof SaishiChengjiActivity){
                    ((SaishiChengjiActivity)activity).goLeitaiPk(data,mangerBean);
                }else{
                    EventBus.getDefault().post(new MessageEvent("lljifu",data));

                }

            }
        });

    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll)
        View ll;
        @BindView(R.id.ll2)
        View ll2;
        @BindView(R.id.ll3)
        View ll3;
        @BindView(R.id.head_iv)
        ImageView head_iv;
        @BindView(R.id.num_tv)
        TextView num_tv;
        @BindView(R.id.name_tv)
        TextView name_tv;
        @BindView(R.id.fen_tv)
        TextView fen_tv;
        @BindView(R.id.bianhao_tv)
        TextView bianhao_tv;
        @BindView(R.id.zt_tv)
        TextView zt_tv;

        @BindView(R.id.head_iv2)
        ImageView head_iv2;
        @BindView(R.id.name_tv2)
        TextView name_tv2;
        @BindView(R.id.fen_tv2)
        TextView fen_tv2;
        @BindView(R.id.bianhao_tv2)
        TextView bianhao_tv2;
        @BindView(R.id.zt_tv2)
        TextView zt_tv2;

        @BindView(R.id.zt_LL)
        View zt_LL;
        @BindView(R.id.zt2_LL)
        View zt2_LL;

        View mItemView;

        public ViewHolder(View itemView) {
            super(itemView);
            mItemView=itemView;
            ButterKnife.bind(this,itemView);
        }
    }

    /**
     * A full rebind reruns the derivation above. For single rows every path rewrites jinji, so a
     * tap-made toggle on such a row is replaced on the next refresh.
     */
    public void refesh(){
        notifyDataSetChanged();
    }
}
