/*
 * Shows wallet entries for one month at a time. initView attaches the presenter, wires a
 * RecyclerView adapter over the shared list, and calls getData, which asks the presenter for
 * financeDetailList. Tapping the month label opens a bottom dialog with year and month pickers.
 * Confirming it updates the label, rebuilds beginDate and calls getData again, which then sends
 * the month's first and last second as the range. The presenter answers through onSuccess, which
 * refills the same list instance in place so the adapter sees the new rows.
 */
package com.torlemex.zt;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torlemex.zt.adapter.WalletAdapter;
import com.torlemex.zt.base.BaseMvpActivity;
import com.torlemex.zt.bean.BaseObjectBean;
import com.torlemex.zt.bean.MessageEvent;
import com.torlemex.zt.bean.WalletBean;
import com.torlemex.zt.contract.MainContract;
import com.torlemex.zt.listener.MyListener;
import com.torlemex.zt.presenter.MainPresenter;
import com.torlemex.zt.until.MyStringUtil;
import com.torlemex.zt.until.UIHelper;
import com.torlemex.zt.view.DatePickerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WalletListActivity extends BaseMvpActivity<MainPresenter> implements MainContract.View {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.time_tv)
    TextView time_tv;

    WalletAdapter adapter;
    /**
     * The adapter holds this same list by reference, so onSuccess clears and refills it rather
     * than assigning a new list, and the adapter keeps seeing current data.
     */
    List<WalletBean> list = new ArrayList<>();


    @Override
    public int getLayoutId() {
        return R.layout.activity_wallet_list;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        // The presenter must be created and attached before getData runs at the end of initView,
        // because getData calls it directly.
        mPresenter = new MainPresenter();
        mPresenter.attachView(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getThis(),LinearLayoutManager.VERTICAL,false));
        adapter = new WalletAdapter(this,list);
        recyclerView.setAdapter(adapter);
        // The label starts at the current month in the year-年-month-月 pattern. beginDate is still
        // null here, so the first request carries no date range.
        time_tv.setText(UIHelper.formatDateStr(System.currentTimeMillis(),"yyyy年MM月"));
        getData();
    }

    void getData(){
        Map<String, Object> map = new HashMap<>();
        // With no month chosen yet the map stays empty and the presenter is called without any
        // date filter.
        if(MyStringUtil.isNotEmpty(beginDate)) {
            map.put("beginDate", beginDate);
            Calendar end = Calendar.getInstance();
            // clear() drops the current time of day and every other field, so the instant built
            // next is exactly midnight on the first of the month.
            end.clear();
            // beginDate has the layout yyyy-MM-01 00:00:00, so characters 0 to 3 hold the year and
            // 5 to 6 the month. Calendar months are zero-based, hence the minus one: a month text
            // of 02 becomes index 1.
            end.set(Integer.parseInt(beginDate.substring(0, 4)), Integer.parseInt(beginDate.substring(5, 7)) - 1, 1);
            // Adding one month and then taking off one second lands on 23:59:59 of the chosen
            // month's last day. For example, index 1 moves to the first of March and then back
            // into February, and Calendar picks the 28th or 29th as the year requires.
            end.add(Calendar.MONTH, 1);
            end.add(Calendar.SECOND, -1);
            map.put("endDate", UIHelper.formatDateStr(end.getTimeInMillis(), "yyyy-MM-dd HH:mm:ss"));
        }
        mPresenter.financeDetailList(map);
    }

    /**
     * Null until the user confirms a month in the dialog; afterwards it holds the start of that
     * month for getData.
     */
    String beginDate;
    @OnClick({R.id.back,R.id.time_tv})
    public void onClick(View view) {
        // The click is ignored whenever UIHelper.Single(500) returns true, before the keyboard is
        // closed or any action runs.
        if (UIHelper.Single(500)) {
            return;
        }
        UIHelper.closeKeyWord(getThis());
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.time_tv:
                timeDialog(getThis(), new MyListener() {
                    @Override
                    public void getBean(Object bean) {

                    }

                    @Override
                    public void getString(String str) {
                        time_tv.setText(str);
                        // Turns picker text such as <year>年05月 into <year>-05-01 00:00:00 by
                        // replacing both unit characters with dashes and appending the day and
                        // time. This is the exact layout that getData's substrings expect.
                        beginDate = str.replace("年","-").replace("月","-")+"01 00:00:00";
                        getData();
                    }
                });
                break;
        }
    }


    /**
     * Builds and shows a bottom dialog with two visible pickers. It offers years from 2004 to the
     * current year and, for the current year, months up to the current month. On confirm it passes
     * the concatenated picker texts to listener.getString; both cancel views only dismiss the
     * dialog without calling the listener.
     */
    public Dialog timeDialog(Activity activity, MyListener listener) {
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_time, null);
        Dialog dialog = UIHelper.getDialog(activity, view, Gravity.BOTTOM);
        TextView confirmTv = view.findViewById(R.id.confirm_tv);
        View cancelTv = view.findViewById(R.id.cancle_tv);
        View cancelTv2 = view.findViewById(R.id.cancle_tv2);

        DatePickerView first_picker = view.findViewById(R.id.first_picker);
        DatePickerView second_picker = view.findViewById(R.id.second_picker);
        DatePickerView third_picker = view.findViewById(R.id.third_picker);


        // The third picker is hidden, so only a year and a month can be chosen.
        UIHelper.hideViews(third_picker);

        ArrayList<String> yearList = new ArrayList<>();
        ArrayList<String> monthList = new ArrayList<>();
        // Years run from 2004 through the current year inclusive, each suffixed with 年.
        for (int i = 2004; i <= Calendar.getInstance().get(Calendar.YEAR); i++) {
            yearList.add(i + "年");
        }

        // The first month list stops at the current month because the current year is preselected
        // below. Months are zero-padded to two digits so the fixed substrings in getData line up.
        for (int i = 1; i <= Calendar.getInstance().get(Calendar.MONTH) + 1; i++) {
            monthList.add((i < 10 ? "0" : "") + i + "月");
        }


        {
            UIHelper.initPicker(first_picker, second_picker);


            first_picker.setData(yearList);
            // Preselects the last entries, which are the current year and the current month.
            first_picker.setSelected(yearList.get(yearList.size() - 1));

            second_picker.setData(monthList);
            second_picker.setSelected(monthList.get(monthList.size() - 1));

            first_picker.setOnSelectListener(new DatePickerView.onSelectListener() {
                @Override
                public void onSelect(String text, int selectItemPosition0) {
                    // The month index is read before the month list is replaced, so switching
                    // years keeps the same month where it still exists.
                    int selectItemPosition = second_picker.getSelectItemPosition();
                    // the current year only offers months up to the present one
                    if (selectItemPosition0 == yearList.size() - 1) {
                        ArrayList<String> monthList = new ArrayList<>();

                        for (int i = 1; i <= Calendar.getInstance().get(Calendar.MONTH) + 1; i++) {
                            monthList.add((i < 10 ? "0" : "") + i + "月");
                        }

                        second_picker.setData(monthList);
                        // If the kept index reaches past this year's months, the selection falls
                        // back to index MONTH, which is the current month's zero-based position.
                        // For example, in May with December selected, index 11 is at least 5, so
                        // index 4 (05月) is chosen.
                        if (selectItemPosition >= Calendar.getInstance().get(Calendar.MONTH) + 1) {
                            second_picker.setSelected(Calendar.getInstance().get(Calendar.MONTH));
                        } else {
                            second_picker.setSelected(selectItemPosition);
                        }
                    } else {

                        // Earlier years offer all twelve months, so the kept index from any list
                        // is always within range here.
                        ArrayList<String> monthList = new ArrayList<>();
                        for (int i = 1; i <= 12; i++) {
                            monthList.add((i < 10 ? "0" : "") + i + "月");
                        }

                        second_picker.setData(monthList);
                        second_picker.setSelected(selectItemPosition);
                    }
                }

                @Override
                public void onSelect(String text) {

                }
            });
        }


        confirmTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the year label followed by the month label, e.g. <year>年05月, which the
                // caller's getString turns into beginDate.
                listener.getString(first_picker.getSelectItem() + second_picker.getSelectItem());

                dialog.dismiss();
            }
        });
        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        cancelTv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(view);
        // The window background is made fully transparent after show() and after the content view
        // is set on the window.
        window.setBackgroundDrawable(new ColorDrawable(0x00000000));
        return dialog;
    }

    @Override
    public void showLoading() {
        // show is called only when the returned progress dialog is not already showing.
        if (!getProgressDialog(this).isShowing()) {
            getProgressDialog(this).show();
        }
    }

    @Override
    public void hideLoading() {
        getProgressDialog(getThis()).dismiss();
    }

    @Override
    public void onError(String message) {

    }

    @Override
    public void onFail(String message) {

    }

    @Override
    public void onSuccess(BaseObjectBean baseObjectBean, String actionName) {
        if ("financeDetailList".equals(actionName)) {
            // The unchecked cast relies on the presenter delivering a list of WalletBean for this
            // action. A null payload leaves the current rows untouched.
            List<WalletBean> list0 = (List<WalletBean>) baseObjectBean.getData();
            if (list0 != null) {
                list.clear();
                list.addAll(list0);
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void goLogin() {
        gogoLogin();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void mainEventBus(MessageEvent messageEvent) {//注册的方法里面去接受消息
    }

}
