/*
 * Lists File entries so the user can pick one. Only the first row shows the "top" header view.
 * Tapping a row sets its check icon and posts a MessageEvent tagged "pdfcheck", carrying the
 * file's path, on EventBus's default bus. It then finishes the activity, so the choice reaches
 * whichever subscriber listens for that tag.
 */
package com.torlemex.zt.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torlemex.zt.R;
import com.torlemex.zt.bean.MessageEvent;
import com.torlemex.zt.until.MyStringUtil;
import com.torlemex.zt.until.UIHelper;

import java.io.File;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PdfCheckAdapter extends RecyclerView.Adapter<PdfCheckAdapter.ViewHolder> {
    List<File> mData;
    Activity activity;
    public PdfCheckAdapter(Activity activity, List<File> data) {
        this.activity = activity;
        mData = data;
    }

    @NonNull
    @Override
    public PdfCheckAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pdf_check, parent, false);

        return new PdfCheckAdapter.ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The else branch is needed because holders are recycled: a holder first bound at position
        // 0 would otherwise keep showing the header at other positions.
        if(position==0){
            UIHelper.showViews(holder.top);
        }else{
            UIHelper.hideViews(holder.top);
        }
        File data = mData.get(position);
        // getName gives only the last path segment, for example "a.pdf" for "/x/a.pdf"; the full
        // path is sent on tap.
        holder.title_tv.setText(MyStringUtil.isEmptyToStr(data.getName()));
        holder.mItemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.check_iv.setImageResource(R.mipmap.icon_check  );
                MessageEvent event=new MessageEvent("pdfcheck");
                event.setData(data.getPath());
                // The path travels as the event's data. Subscribers tell this event apart by the
                // "pdfcheck" string given to the constructor.
                EventBus.getDefault().post(event);
                // Finishing right after posting closes the picker once a file is chosen.
                activity.finish();
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        View mItemView;
        @BindView(R.id.title_tv)
        TextView title_tv;
        @BindView(R.id.check_iv)
        ImageView check_iv;
        @BindView(R.id.top)
        View top;
        public ViewHolder(View itemView) {
            super(itemView);
            mItemView = itemView;
            ButterKnife.bind(this, itemView);
        }
    }
}
