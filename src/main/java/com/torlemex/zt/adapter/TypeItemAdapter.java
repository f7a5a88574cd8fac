/*
 * Shows one editable row per TypeItemBean with its name, an input field and an optional unit, and
 * writes typed text straight back into the bean's classificationValue. Each ViewHolder keeps the
 * TextWatcher it last installed so onBindViewHolder can detach it before reusing the row for
 * another bean. The edited beans stay in the list passed in, so the entered values can be read
 * from that same list.
 */
package com.torlemex.zt.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torlemex.zt.FazhuangTingActivity;
import com.torlemex.zt.R;
import com.torlemex.zt.bean.TypeItemBean;
import com.torlemex.zt.until.MyStringUtil;
import com.torlemex.zt.until.UIHelper;

import java.util.List;

public class TypeItemAdapter extends RecyclerView.Adapter<TypeItemAdapter.ViewHolder> {

    List<TypeItemBean> mData;
    FazhuangTingActivity activity;

    public TypeItemAdapter(FazhuangTingActivity activity, List<TypeItemBean> mData) {
        this.mData = mData;
        this.activity = activity;
    }

    @Override
    public TypeItemAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_type_itemt, parent, false);
        return new TypeItemAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final TypeItemAdapter.ViewHolder holder, final int position) {
        // The separator view shows only on odd positions: position 0 hides it, 1 shows it, 2 hides
        // it.
        if (position % 2 == 0) {
            UIHelper.hideViews(holder.view);
        } else {
            UIHelper.showViews(holder.view);
        }

        final TypeItemBean data = mData.get(position);

        holder.name_tv.setText(data.classificationName);
        // The old watcher must go before setText, or setting this bean's value on a recycled
        // holder would fire the previous bean's watcher and overwrite that bean's
        // classificationValue.
        if (holder.watcher != null) {
            holder.value_et.removeTextChangedListener(holder.watcher);
        }
        holder.value_et.setText(MyStringUtil.isEmptyToStr(data.classificationValue));

        holder.watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every edit replaces the stored value with the full current text, including an
                // empty string when the field is cleared.
                data.classificationValue = editable.toString();
            }
        };
        holder.value_et.addTextChangedListener(holder.watcher);

        // An empty unit hides unit_tv; any other unit is shown as its text.
        if (MyStringUtil.isEmpty(data.classificationUnit)) {
            UIHelper.hideViews(holder.unit_tv);
        } else {
            UIHelper.showViews(holder.unit_tv);
            holder.unit_tv.setText(data.classificationUnit);
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.name_tv)
        TextView name_tv;
        @BindView(R.id.value_et)
        EditText value_et;
        @BindView(R.id.unit_tv)
        TextView unit_tv;
        @BindView(R.id.view)
        View view;

        View mItemView;
        TextWatcher watcher;

        public ViewHolder(View itemView) {
            super(itemView);
            mItemView = itemView;
            ButterKnife.bind(this, itemView);
        }
    }
}
