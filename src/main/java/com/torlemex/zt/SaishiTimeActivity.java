/*
 * Lets the user change the start time, end time and sign-up deadline of the SportBean passed in
 * the intent, then sends them to the presenter as modifyCompetitionDate. initView shows the bean's
 * three times as "yyyy-MM-dd HH:mm" text. Tapping any of the three text views opens timeDialog,
 * whose listener writes the picked string back into that same view. Submit validates the three
 * strings, adds ":00", stores the parsed millisecond values in sportBean and sends the request
 * with pid. On success the updated bean is posted on EventBus under "reLoadSaishiF" and the screen
 * closes.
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torlemex.zt.base.BaseMvpActivity;
import com.torlemex.zt.bean.BaseObjectBean;
import com.torlemex.zt.bean.MessageEvent;
import com.torlemex.zt.bean.SportBean;
import com.torlemex.zt.contract.MainContract;
import com.torlemex.zt.listener.MyListener;
import com.torlemex.zt.presenter.MainPresenter;
import com.torlemex.zt.until.MyStringUtil;
import com.torlemex.zt.until.UIHelper;
import com.torlemex.zt.view.DatePickerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SaishiTimeActivity extends BaseMvpActivity<MainPresenter> implements MainContract.View {

    /**
     * Read from the "pid" intent extra and sent unchanged as the "pid" request parameter.
     */
    String pid;
    /**
     * Read from the "sportBean" extra. Its beginDate, endDate and expiredDate are overwritten on
     * submit before the request is sent, and this same object is what the success event carries.
     */
    SportBean sportBean;
    @BindView(R.id.start_time_tv)
    TextView start_time_tv;
    @BindView(R.id.end_time_tv)
    TextView end_time_tv;
    @BindView(R.id.sign_time_tv)
    TextView sign_time_tv;
    @Override
    public int getLayoutId() {
        return R.layout.activity_saishi_time;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        // initView reads beginDate and the other fields right away, so the intent must carry a
        // non-null "sportBean" extra or this method throws.
        sportBean=(SportBean) getIntent().getSerializableExtra("sportBean");
        pid=(String)getIntent().getStringExtra("pid");


        // The presenter is attached here, before any click can reach modifyCompetitionDate. Its
        // callbacks arrive in onSuccess, onFail and goLogin below.
        mPresenter = new MainPresenter();
        mPresenter.attachView(this);

        // The displayed pattern matches the dialog's output, "yyyy-MM-dd HH:mm", so submit can
        // treat text from either source the same way.
        start_time_tv.setText(UIHelper.formatDateStr(sportBean.beginDate,"yyyy-MM-dd HH:mm"));
        end_time_tv.setText(UIHelper.formatDateStr(sportBean.endDate,"yyyy-MM-dd HH:mm"));
        sign_time_tv.setText(UIHelper.formatDateStr(sportBean.expiredDate,"yyyy-MM-dd HH:mm"));
    }

    @OnClick({R.id.submit_tv,R.id.back,R.id.sign_time_tv,R.id.start_time_tv,R.id.end_time_tv})
    public void onClick(View view) {
        // When UIHelper.Single(500) returns true, the whole click is ignored, including back and
        // submit.
        if(UIHelper.Single(500)) {
            return;
        }
        // The keyboard is closed on every accepted click, before the branch for the specific view
        // runs.
        UIHelper.closeKeyWord(getThis());
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.sign_time_tv:
                // Each tap builds a new dialog. The listener writes the picked value only into the
                // view that was tapped, and cancelling leaves its text unchanged.
                timeDialog(getThis(), new MyListener() {
                    @Override
                    public void getString(String s) {
                        sign_time_tv.setText(s);
                    }

                    @Override
                    public void getBean(Object o) {

                    }
                });
                break;
            case R.id.start_time_tv:
                timeDialog(getThis(), new MyListener() {
                    @Override
                    public void getString(String s) {
                        start_time_tv.setText(s);
                    }

                    @Override
                    public void getBean(Object o) {

                    }
                });
                break;
            case R.id.end_time_tv:
                timeDialog(getThis(), new MyListener() {
                    @Override
                    public void getString(String s) {
                        end_time_tv.setText(s);
                    }

                    @Override
                    public void getBean(Object o) {

                    }
                });
                break;
            case R.id.submit_tv:
                // The three empty checks come first and then the two ordering checks. The first
                // failure shows its message and returns, so no request is sent.
                if(MyStringUtil.isEmpty(start_time_tv.getText().toString())) {
                    UIHelper.toastMessage(getThis(),"请选择开始时间");
                    return;
                }
                if(MyStringUtil.isEmpty(end_time_tv.getText().toString())) {
                    UIHelper.toastMessage(getThis(),"请选择结束时间");
                    return;
                }
                if(MyStringUtil.isEmpty(sign_time_tv.getText().toString())) {
                    UIHelper.toastMessage(getThis(),"请选择报名截止时间");
                    return;
                }
                // A true result from dateStrCompare blocks submission. It is applied to start
                // against end and to deadline against end; the deadline is not compared with the
                // start.
                if(MyStringUtil.dateStrCompare(start_time_tv.getText().toString(),end_time_tv.getText().toString())) {
                    UIHelper.toastMessage(getThis(),"开始时间不能晚于结束时间");
                    return;
                }
                if(MyStringUtil.dateStrCompare(sign_time_tv.getText().toString(),end_time_tv.getText().toString())) {
                    UIHelper.toastMessage(getThis(),"报名时间不能晚于结束时间");
                    return;
                }

                // Each text "yyyy-MM-dd HH:mm" becomes "yyyy-MM-dd HH:mm:ss" by adding ":00". The
                // same extended string is parsed into the bean and sent as the request value.
                Map map=new HashMap();
                map.put("pid",pid);
                // getTime() gives epoch milliseconds, the same form initView formats for display.
                // The bean therefore matches what was sent.
                sportBean.beginDate=UIHelper.toDate(start_time_tv.getText().toString()+":00").getTime();
                sportBean.endDate=UIHelper.toDate(end_time_tv.getText().toString()+":00").getTime();
                sportBean.expiredDate=UIHelper.toDate(sign_time_tv.getText().toString()+":00").getTime();
                map.put("beginDate",start_time_tv.getText().toString()+":00");
                map.put("endDate",end_time_tv.getText().toString()+":00");
                map.put("expiredDate",sign_time_tv.getText().toString()+":00");
                // The outcome comes back through onSuccess tagged "modifyCompetitionDate", or
                // through onFail with a message.
                mPresenter.modifyCompetitionDate(map);
                break;
        }
    }


    @Override
    public void showLoading() {
        // show is called only when the dialog is not already showing.
        if(!getProgressDialog(this).isShowing()) {
            getProgressDialog(this).show();
        }
    }

    @Override
    public void hideLoading() {
        getProgressDialog(getThis()).dismiss();
    }

    @Override
    public void onSuccess(BaseObjectBean bean, String s) {
        // The tag tells which request succeeded; only modifyCompetitionDate is acted on here.
        if ("modifyCompetitionDate".equals(s)){
            // Subscribers listening for "reLoadSaishiF" receive the bean already holding the new
            // millisecond times set during submit.
            MessageEvent messageEvent=new MessageEvent("reLoadSaishiF");
            messageEvent.setO(sportBean);
            EventBus.getDefault().post(messageEvent);
            UIHelper.toastMessage(getThis(),"设置成功");
            finish();
        }
    }

    @Override
    public void onError(String s) {

    }
    @Override
    public void goLogin() {
        gogoLogin();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void mainEventBus(MessageEvent event){

    }
    @Override
    public void onFail(String s) {
        // The failure text from the presenter is shown to the user as it is.
        UIHelper.toastMessage(getThis(),s);
    }

    /**
     * Builds and shows a bottom dialog with five pickers: year, month, day, hour and minute.
     * Confirm passes "year-month-day hour:minute" to listener.getString and closes the dialog.
     * Year, month and day choices are limited so that nothing earlier than today can be picked,
     * and the day list is rebuilt whenever the year or month changes. The dialog returned is
     * already showing.
     */
    public Dialog timeDialog(Activity context, final MyListener listener) {
        View view=LayoutInflater.from(context).inflate(R.layout.dialog_time,null);
        final Dialog dialog= UIHelper.getDialog(context,view, Gravity.BOTTOM);
        TextView confirm_tv=view.findViewById(R.id.confirm_tv);
        View cancle_tv=view.findViewById(R.id.cancle_tv);

        View cancle_tv2=view.findViewById(R.id.cancle_tv2);
        final DatePickerView first_picker = (DatePickerView) view.findViewById(R.id.first_picker);
        final DatePickerView second_picker = (DatePickerView) view.findViewById(R.id.second_picker);
        final DatePickerView third_picker = (DatePickerView) view.findViewById(R.id.third_picker);
        final DatePickerView hour_picker = (DatePickerView) view.findViewById(R.id.hour_picker);
        final DatePickerView min_picker = (DatePickerView) view.findViewById(R.id.min_picker);
        UIHelper.showViews(hour_picker,min_picker);
        ArrayList<String> yearList = new ArrayList<>();
        ArrayList<String> monthList = new ArrayList<>();
        ArrayList<String> dayList = new ArrayList<>();
        ArrayList<String> hourList = new ArrayList<>();
        ArrayList<String> minList = new ArrayList<>();
        // Exactly two years are offered, the current one and the next.
        for (int i = Calendar.getInstance().get(Calendar.YEAR); i <= Calendar.getInstance().get(Calendar.YEAR)+1; i++) {
            yearList.add(i + "");
        }
        // Calendar.MONTH counts from 0, hence the +1. When the current month index is 8, the list
        // is "09" to "12".
        for (int i = Calendar.getInstance().get(Calendar.MONTH)+1; i <= 12; i++) {
            monthList.add((i<10?"0":"") +""+ i);
        }
        // Days run from today to the month's last day. On the 28th of a 30-day month, the list is
        // "28", "29", "30".
        for (int i = Calendar.getInstance().get(Calendar.DATE); i <= UIHelper.getDaysByYearMonth(Calendar.getInstance().get(Calendar.YEAR), Calendar.getInstance().get(Calendar.MONTH)+1); i++) {
            dayList.add((i<10?"0":"") +""+ i);
        }
        // Hours and minutes always cover their full ranges, so a time earlier than now can still
        // be picked on today's date.
        for (int i = 0; i <= 23; i++) {
            hourList.add((i<10?"0":"") +""+ i);
        }
        for (int i = 0; i <= 59; i++) {
            minList.add((i<10?"0":"") +""+ i);
        }
        // The pickers are set up before they are given data and initial selections.
        UIHelper.initPicker(first_picker,second_picker,third_picker,hour_picker,min_picker);
        first_picker.setData(yearList);//设置数据源
        // Index 0 is the earliest allowed value: the current year, month and day at 00:00.
        first_picker.setSelected(0);//设置选中某一个
        second_picker.setData(monthList);//设置数据源
        second_picker.setSelected(0);//设置选中某一个
        third_picker.setData(dayList);//设置数据源
        third_picker.setSelected(0);//设置选中某一个
        hour_picker.setData(hourList);//设置数据源
        hour_picker.setSelected(0);//设置选中某一个
        min_picker.setData(minList);//设置数据源
        min_picker.setSelected(0);//设置选中某一个

        first_picker.setOnSelectListener(new DatePickerView.onSelectListener() {

            @Override
            public void onSelect(String text, int pos) {
                int selectSecond = Integer.parseInt(second_picker.getSelectItem());
                // pos 0 is the current year, so months start at the current one. Any other year
                // offers "01" to "12". In both cases the month resets to its first entry.
                if(pos==0){
                    ArrayList<String> monthList = new ArrayList<>();
                    for (int i = Calendar.getInstance().get(Calendar.MONTH)+1; i <= 12; i++) {
                        monthList.add((i<10?"0":"") +""+ i);
                    }
                    second_picker.setData(monthList);//设置数据源
                    second_picker.setSelected(0);//设置选中某一个
                }else{
                    ArrayList<String> monthList = new ArrayList<>();
                    for (int i = 1; i <= 12; i++) {
                        monthList.add((i<10?"0":"") +""+ i);
                    }
                    second_picker.setData(monthList);//设置数据源
                    second_picker.setSelected(0);//设置选中某一个
                }
                int selectThird = third_picker.getSelectItemPosition();
                ArrayList<String> list=new ArrayList<>();
                // The day list depends on the month just reset. Only the current year and month
                // start at today; any other month runs from 1 to its length, so picking next year
                // gives month "01" and days "01" to "31".
                if(Integer.parseInt(first_picker.getSelectItem())==Calendar.getInstance().get(Calendar.YEAR)&&Integer.parseInt(second_picker.getSelectItem())==Calendar.getInstance().get(Calendar.MONTH) + 1){
                    for (int i = Calendar.getInstance().get(Calendar.DATE); i <= UIHelper.getDaysByYearMonth(Integer.parseInt(first_picker.getSelectItem()), Integer.parseInt(second_picker.getSelectItem())); i++) {
                        list.add((i < 10 ? "0" : "") + "" + i);
                    }
                    third_picker.setData(list);
                }else{
                    for (int i = 1; i <= UIHelper.getDaysByYearMonth(Integer.parseInt(first_picker.getSelectItem()), Integer.parseInt(second_picker.getSelectItem())); i++) {
                        list.add((i < 10 ? "0" : "") + "" + i);
                    }
                    third_picker.setData(list);
                }
                third_picker.setSelected(0);
            }

            @Override
            public void onSelect(String text) {

            }
        });
        //切换月份时刷新天数
        second_picker.setOnSelectListener(new DatePickerView.onSelectListener() {
            @Override
            public void onSelect(String text, int pos) {

                int selectThird = third_picker.getSelectItemPosition();
                ArrayList<String> daylist=new ArrayList<>();
                // The same rule as for a year change. Here the else branch takes the month from
                // the selected text.
                if(Integer.parseInt(first_picker.getSelectItem())==Calendar.getInstance().get(Calendar.YEAR)&&Integer.parseInt(second_picker.getSelectItem())==Calendar.getInstance().get(Calendar.MONTH) + 1){
                    for (int i = Calendar.getInstance().get(Calendar.DATE); i <= UIHelper.getDaysByYearMonth(Integer.parseInt(first_picker.getSelectItem()), Integer.parseInt(second_picker.getSelectItem())); i++) {
                        daylist.add((i < 10 ? "0" : "") + "" + i);
                    }
                    third_picker.setData(daylist);
                }else{
                    for (int i = 1; i <= UIHelper.getDaysByYearMonth(Integer.parseInt(first_picker.getSelectItem()), Integer.parseInt(text)); i++) {
                        daylist.add((i < 10 ? "0" : "") + "" + i);
                    }
                    third_picker.setData(daylist);
                }

                // The day always resets to the first entry, so a day that is now out of range is
                // never kept.
                third_picker.setSelected(0);
            }

            @Override
            public void onSelect(String text) {

            }
        });
        confirm_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // Every part is zero-padded, so the result has the same "yyyy-MM-dd HH:mm" shape
                // that submit extends with ":00".
                listener.getString(first_picker.getSelectItem() + "-"
                        + second_picker.getSelectItem() + "-"
                        + third_picker.getSelectItem() + " "
                        + hour_picker.getSelectItem() + ":"
                        + min_picker.getSelectItem());
                dialog.dismiss();
            }
        });
        cancle_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                dialog.dismiss();
            }
        });
        // Both cancel views only close the dialog and never call the listener.
        cancle_tv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                dialog.dismiss();
            }
        });
        dialog.show();
        Window dialogWindow = dialog.getWindow();
        // 加载获取布局文件
        dialogWindow.setContentView(view);
        dialogWindow.setBackgroundDrawable(new ColorDrawable(0));
        return dialog;
    }
}
