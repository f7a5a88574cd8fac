/*
 * Edits the settings of one schedule entry on a single form: competition format, target kind, core
 * size, distance, shot counts, scoring and rounds. initView reads the intent extras and lets
 * initData prefill fields and labels from a passed ScheduleParam. It then fills the option lists
 * that the pickers in onClick offer. Each pick updates a label and usually an int field, and hides
 * or shows rows to match the chosen format and target kind. On confirm, add_tv builds a new
 * ScheduleParam mostly from the label texts, posts it through EventBus with the tag "gecan" and
 * the position extra, and closes the screen.
 */
package com.torlemex.zt;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torlemex.zt.adapter.ZuhebaAdapter;
import com.torlemex.zt.base.BaseMvpActivity;
import com.torlemex.zt.bean.BaseObjectBean;
import com.torlemex.zt.bean.ListBean;
import com.torlemex.zt.bean.MessageEvent;
import com.torlemex.zt.bean.ScheduleParam;
import com.torlemex.zt.contract.MainContract;
import com.torlemex.zt.listener.MyListener;
import com.torlemex.zt.presenter.MainPresenter;
import com.torlemex.zt.until.UIHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//赛程格参
public class SaichengGeCanActivity extends BaseMvpActivity<MainPresenter> implements MainContract.View {
    /**
     * ButterKnife fills every bound view during initView, so none of them may be touched before
     * that call. The *_tip, *_ll and line_* views form the optional rows that initData and the
     * pickers hide and show as groups.
     */
    @BindView(R.id.jushu_tip)
    View jushu_tip;
    @BindView(R.id.win_fa_tip)
    View win_fa_tip;
    @BindView(R.id.meifa_tip)
    View meifa_tip;
    @BindView(R.id.zuheba_ll)
    View zuheba_ll;
    @BindView(R.id.baxin_ll)
    View baxin_ll;
    @BindView(R.id.baxin_ba_ll)
    View baxin_ba_ll;
    @BindView(R.id.line_baxin)
    View line_baxin;
    @BindView(R.id.meifa_ll)
    View meifa_ll;
    @BindView(R.id.line_meifa)
    View line_meifa;
    @BindView(R.id.jushu_ll)
    View jushu_ll;
    @BindView(R.id.line_ju)
    View line_ju;
    @BindView(R.id.win_fa_ll)
    View win_fa_ll;
    @BindView(R.id.line_win_fa)
    View line_win_fa;
    /**
     * The *_tv labels show the current value of each setting, and add_tv parses them back. A label
     * must therefore hold a bare number wherever the submit step calls Integer.parseInt on it,
     * with 不限 the only non-numeric text it accepts, and only for shot counts.
     */
    @BindView(R.id.bajian_tv)
    TextView bajian_tv;
    @BindView(R.id.juli_tv)
    TextView juli_tv;
    @BindView(R.id.baxin_tv)
    TextView baxin_tv;
    @BindView(R.id.fashu_tv)
    TextView fashu_tv;
    @BindView(R.id.jifen_tv)
    TextView jifen_tv;
    @BindView(R.id.saizhi_tv)
    TextView saizhi_tv;
    @BindView(R.id.targetCoreType_tv)
    TextView targetCoreType_tv;
    /**
     * baxin_recyclerView is shown by initData and by the core-type picker only when the combined
     * core type (2) is chosen. In that case it replaces the single core size row.
     */
    @BindView(R.id.baxin_recyclerView)
    RecyclerView baxin_recyclerView;
    /**
     * size_tv holds the group count for combined cores, while jushu_tv holds the round count in PK
     * mode. Both pickers write the same group field, but add_tv reads whichever label belongs to
     * the current layout.
     */
    @BindView(R.id.size_tv)
    TextView size_tv;
    /**
     * fen_tv holds the shot count for combined cores in place of fashu_tv, which that layout
     * hides.
     */
    @BindView(R.id.fen_tv)
    TextView fen_tv;
    @BindView(R.id.line_ba)
    View line_ba;
    @BindView(R.id.baxin_ba_tv)
    TextView baxin_ba_tv;
    @BindView(R.id.jushu_tv)
    TextView jushu_tv;
    @BindView(R.id.win_fa_tv)
    TextView win_fa_tv;
    /**
     * The adapter is built in initView over zuhe, the same list that add_tv reads when it sends
     * the combined-core pairs.
     */
    ZuhebaAdapter zuhebaAdapter;

    /**
     * Option lists for the pickers. Each ListBean carries an id and a name, and each picker reads
     * whichever of the two holds the value: the juli, fashu and winFashu pickers parse the name,
     * while jushu, zushu, bazhi, baxin and jifen use the id.
     */
    List<ListBean> typeList=new ArrayList<>();
    List<ListBean> bajian = new ArrayList<>();
    List<ListBean> juli = new ArrayList<>();
    List<ListBean> fashu = new ArrayList<>();
    List<ListBean> winFashu = new ArrayList<>();
    List<ListBean> baxin = new ArrayList<>();
    List<ListBean> baxinType = new ArrayList<>();
    /**
     * Paper sizes A1 to A10. The chosen id, not the name, becomes targetCoreSize, so picking A3
     * stores 3.
     */
    List<ListBean> bazhi = new ArrayList<>();
    /**
     * Rows of the combined core. As zuhe() assigns them, id is a core size and name is a score,
     * and add_tv sends each pair through setMap.
     */
    List<ListBean> zuhe = new ArrayList<>();
    List<ListBean> jifen = new ArrayList<>();
    List<ListBean> jushu = new ArrayList<>();
    List<ListBean> zushu = new ArrayList<>();

    int targetType = 1;//比赛靶件类型 1单靶（默认）2靶纸3起倒靶
    int competitionScoreType = 1;// 赛制，1，记分赛；2，PK赛 ,
    int targetCoreType = 1;// 靶心类型，1,靶心相同，2组合靶芯
    int score = 1;//计分
    int targetCoreSize = 4;//靶芯大小
    Integer winUnitNumber = 7;//获胜发数
    int group = 1;//局数 / 组数
    Integer unitNumber = 10;//发数，null 为不限
    int distance = 10;//比赛距离
/**
 * List index taken from the intent and sent back unchanged with the result event; it is -1 when
 * the extra is absent.
 */
int position=-1;
    /**
     * Intent flag that defaults to true; when false, the competition-format picker refuses clicks.
     */
    boolean type;
    /**
     * Intent flag that defaults to false; when true, the competition-format picker also refuses
     * clicks.
     */
    boolean isfuhuo;
    /**
     * Intent value that defaults to 0. Above zero it overrides targetType after initData has run,
     * and the target-kind picker then returns without opening.
     */
    int change;
    @Override
    public void initView() {
        ButterKnife.bind(this);
        mPresenter = new MainPresenter();
        mPresenter.attachView(this);
        type = getIntent().getBooleanExtra("type", true);
        isfuhuo = getIntent().getBooleanExtra("isfuhuo", false);
        position = getIntent().getIntExtra("position",-1);
        // initData runs before the option lists below are filled, so it can only set fields and
        // labels. The zuhe rows it loads survive because the default rows further down are added
        // only when zuhe is still empty.
        initData((ScheduleParam) getIntent().getSerializableExtra("scheduleParam"));
        change = getIntent().getIntExtra("change", 0);
        // Under the same two conditions the saizhi_tv click returns early, so the competition
        // format stays at its default or loaded value.
        if (isfuhuo||!type) {
            UIHelper.setImg(saizhi_tv, null, null, null, null);
        }


        // The ids here are the competitionScoreType values that the format picker parses: 1 for
        // scoring, 2 for PK.
        typeList.add(new ListBean("1","记分赛"));
        typeList.add(new ListBean("2","PK赛"));

        // competitionScoreType may already have been set by initData at this point. PK mode offers
        // no paper target, which has id 2.
        if (competitionScoreType == 1) {
            bajian.add(new ListBean("1", "单靶"));
            bajian.add(new ListBean("2", "靶纸"));
            bajian.add(new ListBean("3", "起倒靶"));
        } else {
            bajian.add(new ListBean("1", "单靶"));
            bajian.add(new ListBean("3", "起倒靶"));
        }
        // A positive change replaces the loaded or default targetType and its label. A value above
        // 3 still sets targetType but matches no case, so the label keeps its earlier text.
        if (change > 0) {
            targetType = change;
            switch (change) {
                case 1:
                    bajian_tv.setText("单靶");
                    break;
                case 2:
                    bajian_tv.setText("靶纸");
                    break;
                case 3:
                    bajian_tv.setText("起倒靶");
                    break;
            }
        }

        // Every distance entry has id "1", so the distance picker parses the name. The steps run
        // from 5 to 60 in fives, then from 70 to 100 in tens.
        juli.add(new ListBean("1", "5"));
        juli.add(new ListBean("1", "10"));
        juli.add(new ListBean("1", "15"));
        juli.add(new ListBean("1", "20"));
        juli.add(new ListBean("1", "25"));
        juli.add(new ListBean("1", "30"));
        juli.add(new ListBean("1", "35"));
        juli.add(new ListBean("1", "40"));
        juli.add(new ListBean("1", "45"));
        juli.add(new ListBean("1", "50"));
        juli.add(new ListBean("1", "55"));
        juli.add(new ListBean("1", "60"));
        juli.add(new ListBean("1", "70"));
        juli.add(new ListBean("1", "80"));
        juli.add(new ListBean("1", "90"));
        juli.add(new ListBean("1", "100"));
        // fashu starts with 不限 (id "0") at index 0, followed by 1 to 50. winFashu gets only the 50
        // numbers, so a winning shot count always parses as an int.
        fashu.add(new ListBean("0", "不限"));
        for (int i = 1; i < 51; i++) {
            fashu.add(new ListBean("1", "" + i));
            winFashu.add(new ListBean("1", "" + i));

        }

        // Core sizes from 2 to 10. The id is the bare number that goes onto baxin_tv and is later
        // parsed, while the name adds the cm unit for the dialog.
        baxin.add(new ListBean("2", "2cm"));
        baxin.add(new ListBean("3", "3cm"));
        baxin.add(new ListBean("4", "4cm"));
        baxin.add(new ListBean("5", "5cm"));
        baxin.add(new ListBean("6", "6cm"));
        baxin.add(new ListBean("7", "7cm"));
        baxin.add(new ListBean("8", "8cm"));
        baxin.add(new ListBean("9", "9cm"));
        baxin.add(new ListBean("10", "10cm"));
        baxinType.add(new ListBean("1", "靶芯相同"));
        baxinType.add(new ListBean("2", "组合靶芯"));

        // Default combined core, read as size with score: size 8 scores 2, size 7 scores 4, and so
        // on down to size 4 scoring 10.
        if (zuhe.size() == 0) {
            zuhe.add(new ListBean("8", "2"));
            zuhe.add(new ListBean("7", "4"));
            zuhe.add(new ListBean("6", "6"));
            zuhe.add(new ListBean("5", "8"));
            zuhe.add(new ListBean("4", "10"));

        }
        // Group counts 1 to 10. The size_tv picker uses the id, so 4组 yields 4.
        zushu.add(new ListBean("1", "1组"));
        zushu.add(new ListBean("2", "2组"));
        zushu.add(new ListBean("3", "3组"));
        zushu.add(new ListBean("4", "4组"));
        zushu.add(new ListBean("5", "5组"));
        zushu.add(new ListBean("6", "6组"));
        zushu.add(new ListBean("7", "7组"));
        zushu.add(new ListBean("8", "8组"));
        zushu.add(new ListBean("9", "9组"));
        zushu.add(new ListBean("10", "10组"));
        // Scores 1 to 10. Both score pickers and zuhe() use the id, so 3分 yields "3".
        jifen.add(new ListBean("1", "1分"));
        jifen.add(new ListBean("2", "2分"));
        jifen.add(new ListBean("3", "3分"));
        jifen.add(new ListBean("4", "4分"));
        jifen.add(new ListBean("5", "5分"));
        jifen.add(new ListBean("6", "6分"));
        jifen.add(new ListBean("7", "7分"));
        jifen.add(new ListBean("8", "8分"));
        jifen.add(new ListBean("9", "9分"));
        jifen.add(new ListBean("10", "10分"));

        bazhi.add(new ListBean("1", "A1"));
        bazhi.add(new ListBean("2", "A2"));
        bazhi.add(new ListBean("3", "A3"));
        bazhi.add(new ListBean("4", "A4"));
        bazhi.add(new ListBean("5", "A5"));
        bazhi.add(new ListBean("6","A6"));
        bazhi.add(new ListBean("7", "A7"));
        bazhi.add(new ListBean("8", "A8"));
        bazhi.add(new ListBean("9", "A9"));
        bazhi.add(new ListBean("10", "A10"));

        // Round counts are the odd numbers from 1 to 21, and the picker takes the id as the value.
        jushu.add(new ListBean("1", "1局"));
        jushu.add(new ListBean("3", "3局"));
        jushu.add(new ListBean("5", "5局"));
        jushu.add(new ListBean("7", "7局"));
        jushu.add(new ListBean("9", "9局"));
        jushu.add(new ListBean("11", "11局"));
        jushu.add(new ListBean("13", "13局"));
        jushu.add(new ListBean("15", "15局"));
        jushu.add(new ListBean("17", "17局"));
        jushu.add(new ListBean("19", "19局"));
        jushu.add(new ListBean("21", "21局"));
        zuhebaAdapter = new ZuhebaAdapter(this, zuhe);
        baxin_recyclerView.setLayoutManager(new LinearLayoutManager(getThis(), LinearLayoutManager.VERTICAL, false));
        baxin_recyclerView.setAdapter(zuhebaAdapter);

    }

    /***
     * 编辑
     * @param scheduleParam
     */
    void initData(ScheduleParam scheduleParam) {
        // A null param keeps the field defaults and leaves view visibility as the layout inflated
        // it.
        if (scheduleParam != null) {
            competitionScoreType = scheduleParam.competitionScoreType;
            targetType = scheduleParam.targetType;
            // Every optional row is hidden first, and each branch then shows only the rows its
            // format and target kind use.
            UIHelper.hideViews(targetCoreType_tv,
                    line_ba,
                    baxin_recyclerView,
                    baxin_ll,
                    baxin_ba_ll,
                    zuheba_ll,
                    fashu_tv,//发数
                    meifa_tip,
                    meifa_ll,
                    line_meifa,
                    jushu_tip
                    ,
                    jushu_ll,
                    line_ju,
                    win_fa_tip
                    ,
                    win_fa_ll,
                    line_win_fa
            );
            // When called from initView, bajian is still empty here. initView fills it afterwards
            // according to the competitionScoreType set just above.
            bajian.clear();
            if (competitionScoreType == 1) {
                saizhi_tv.setText("记分赛");
                // In scoring mode a null unitNumber falls back to 10 in every branch, because the
                // scoring-mode shot picker offers no 不限.
                unitNumber = 10;
                switch (targetType) {
                    case 1:
                        bajian_tv.setText("单靶");


                        UIHelper.showViews(


                                baxin_ll,
                                fashu_tv,
                                meifa_tip,
                                meifa_ll,
                                line_meifa
                        );
                        // The single target loads core size, distance, shot count and score, each
                        // into both the field and its label.
                        targetCoreSize = scheduleParam.targetCoreSize;
                        baxin_tv.setText(targetCoreSize + "");
                        distance = scheduleParam.distance;
                        juli_tv.setText(distance + "");

                        unitNumber = scheduleParam.unitNumber;
                        if (unitNumber==null){
                            unitNumber=10;
                            fashu_tv.setText("10");
                        }else {
                            fashu_tv.setText(unitNumber + "");
                        }
                        score = scheduleParam.score;
                        jifen_tv.setText(score + "");
                        break;
                    case 2:
                        bajian_tv.setText("靶纸");

                        // The paper target shows its size on baxin_ba_tv, for example 3 for A3,
                        // and loads no score.
                        UIHelper.showViews( fashu_tv,  baxin_ba_ll);
                        {//靶纸参数
                            targetCoreSize = scheduleParam.targetCoreSize;
                            baxin_ba_tv.setText(targetCoreSize + "");
                            distance = scheduleParam.distance;
                            juli_tv.setText(distance + "");
                            unitNumber = scheduleParam.unitNumber;
                            if (unitNumber==null){
                                unitNumber=10;
                                fashu_tv.setText("10");
                            }else {
                                fashu_tv.setText(unitNumber + "");
                            }
                        }

                        break;
                    case 3:
                        bajian_tv.setText("起倒靶");


                        UIHelper.showViews(
                                targetCoreType_tv
                                ,
                                baxin_ll,
                                line_ba,
                                fashu_tv,
                                meifa_tip,
                                meifa_ll,
                                line_meifa
                        );
                        {//起倒靶
                            // A missing targetCoreType counts as same core (1).
                            targetCoreType = scheduleParam.targetCoreType == null ? 1 : scheduleParam.targetCoreType;
                            if (targetCoreType == 1) {
                                targetCoreType_tv.setText("靶心相同");
                                UIHelper.hideViews(
                                        baxin_recyclerView,
                                        zuheba_ll
                                );
                                UIHelper.showViews(
                                        baxin_ll,
                                        line_baxin,
                                        fashu_tv
                                );
                                // The same-core case loads the same values as the single target.
                                targetCoreSize = scheduleParam.targetCoreSize;
                                baxin_tv.setText(targetCoreSize + "");
                                distance = scheduleParam.distance;
                                juli_tv.setText(distance + "");
                                unitNumber = scheduleParam.unitNumber;
                                if (unitNumber==null){
                                    unitNumber=10;
                                    fashu_tv.setText("10");
                                }else {
                                    fashu_tv.setText(unitNumber + "");
                                }
                                score = scheduleParam.score;
                                jifen_tv.setText(score + "");
                            } else {
                                targetCoreType_tv.setText("组合靶芯");
                                UIHelper.showViews(
                                        baxin_recyclerView,
                                        zuheba_ll
                                );
                                UIHelper.hideViews(
                                        baxin_ll,
                                        line_baxin,

                                        meifa_ll,
                                        meifa_tip,
                                        line_meifa,
                                        fashu_tv
                                );
                                // Combined cores put the group count on size_tv and the shot count
                                // on fen_tv, with the same fallback of 10.
                                distance = scheduleParam.distance;
                                juli_tv.setText(distance + "");

                                group = scheduleParam.group;
                                size_tv.setText(group + "");

                                unitNumber = scheduleParam.unitNumber;
                                if (unitNumber==null){
                                    unitNumber=10;
                                    fen_tv.setText("10");
                                }else {
                                    fen_tv.setText(unitNumber + "");
                                }

                                // The loaded pairs replace the default rows only when
                                // targetSizeMap is present. Each key becomes a row id (size) and
                                // each value its name (score).
                                if (scheduleParam.targetSizeMap != null) {
                                    zuhe.clear();
                                    for (ListBean listBean : scheduleParam.targetSizeMap) {
                                        zuhe.add(new ListBean(listBean.key, listBean.value));
                                    }
                                }
                            }
                        }

                        break;
                }

            } else {
                // PK mode keeps a null unitNumber and shows 不限, unlike scoring mode. Only target
                // kinds 1 and 3 have a branch here, so any other value leaves every optional row
                // hidden.
                saizhi_tv.setText("PK赛");

                switch (targetType) {
                    case 1:
                        bajian_tv.setText("单靶");


                        UIHelper.showViews(

                                baxin_ll,
                                fashu_tv,
                                jushu_tip
                                ,
                                jushu_ll,
                                line_ju,
                                win_fa_tip
                                ,
                                win_fa_ll,
                                line_win_fa
                        );
                        targetCoreSize = scheduleParam.targetCoreSize;
                        baxin_tv.setText(targetCoreSize + "");
                        distance = scheduleParam.distance;
                        juli_tv.setText(distance + "");

                        unitNumber = scheduleParam.unitNumber;
                        if (unitNumber==null){
                            fashu_tv.setText("不限");
                        }else {
                            fashu_tv.setText(unitNumber + "");
                        }

                        group = scheduleParam.group;
                        jushu_tv.setText(group + "");

                        // winUnitNumber fills win_fa_tv, which add_tv later parses back.
                        winUnitNumber = scheduleParam.winUnitNumber;
                        win_fa_tv.setText(winUnitNumber + "");
                        break;
                    case 3:
                        bajian_tv.setText("起倒靶");

                        UIHelper.showViews(

                                baxin_ll,
                                fashu_tv,
                                jushu_tip
                                ,
                                jushu_ll,
                                line_ju,
                                win_fa_tip
                                ,
                                win_fa_ll,
                                line_win_fa
                        );
                        // The pop-up branch loads the same fields and shows the same rows as the
                        // single-target branch above.
                        targetCoreSize = scheduleParam.targetCoreSize;
                        baxin_tv.setText(targetCoreSize + "");
                        distance = scheduleParam.distance;
                        juli_tv.setText(distance + "");

                        unitNumber = scheduleParam.unitNumber;
                        if (unitNumber==null){
                            fashu_tv.setText("不限");
                        }else {
                            fashu_tv.setText(unitNumber + "");
                        }

                        group = scheduleParam.group;
                        jushu_tv.setText(group + "");

                        winUnitNumber = scheduleParam.winUnitNumber;
                        win_fa_tv.setText(winUnitNumber + "");
                        break;
                }

            }


        }
    }

    /**
     * Edits one combined-core row in place. A tapped view with id size_tv picks a core size from
     * baxin into data.id; any other view picks a score from jifen into data.name, storing the
     * jifen id, for example "6" for 6分. The label shows the same value. When data is a row of
     * zuhe, add_tv later sends the edited pair.
     */
    public void zuhe(TextView textView, ListBean data) {
        if (textView.getId() == R.id.size_tv) {
            UIHelper.showListDialog(getThis(), "选择靶心大小", baxin, new MyListener() {


                @Override
                public void getBean(Object object) {
                    ListBean bean = (ListBean) object;
                    textView.setText(bean.id);
                    data.id = bean.id;

                }

                @Override
                public void getString(String string) {

                }
            });
        } else {
            UIHelper.showListDialog(getThis(), "选择计分", jifen, new MyListener() {


                @Override
                public void getBean(Object object) {
                    ListBean bean = (ListBean) object;
                    textView.setText(bean.id);
                    data.name = bean.id;
                }

                @Override
                public void getString(String string) {

                }
            });
        }
    }

    /***
     * 全局 onClick单击
     *
     * @param v
     */
    @OnClick({R.id.back,  R.id.juli_ll, R.id.meifa_ll, R.id.fashu_tv, R.id.baxin_ba_ll,
            R.id.baxin_ll,  R.id.add_tv, R.id.bajian_tv, R.id.fen_tv, R.id.saizhi_tv, R.id.jushu_ll,
            R.id.win_fa_ll, R.id.size_tv,  R.id.targetCoreType_tv, R.id.fen_tv2, R.id.size_tv2

    })
    public void onClick(View v) {
        // Every handled click first passes UIHelper.Single(500); a true result drops the click
        // before any dialog opens or any state changes.
        if (UIHelper.Single(500)) {
            return;
        }
        UIHelper.closeKeyWord(getThis());
        switch (v.getId()) {

            case R.id.back:
                finish();

                break;
            case R.id.bajian_tv:
                // The target kind was fixed by the change extra, so no picker opens.
                if (change > 0) {
                    return;
                }
                UIHelper.showListDialog(getThis(), "选择靶件", bajian, new MyListener() {


                    @Override
                    public void getBean(Object object) {
                        ListBean bean = (ListBean) object;
                        // targetType comes from the picked id. In PK mode bajian has no id 2, so
                        // only 1 or 3 can be picked.
                        targetType = Integer.parseInt(bean.id);
                        bajian_tv.setText(bean.name);

                        // All optional rows are hidden, and the branch below then reveals the set
                        // for the new target kind.
                        UIHelper.hideViews(targetCoreType_tv,
                                line_ba,
                                line_baxin,
                                baxin_recyclerView,
                                baxin_ll,
                                baxin_ba_ll,
                                zuheba_ll,
                                fashu_tv,//发数
                                meifa_tip,
                                meifa_ll,
                                line_meifa,
                                jushu_tip
                                ,
                                jushu_ll,
                                line_ju,
                                win_fa_tip
                                ,
                                win_fa_ll,
                                line_win_fa
                        );
                        if (competitionScoreType == 1) {
                            switch (targetType) {
                                case 1:
                                    UIHelper.showViews(

                                            baxin_ll,
                                            fashu_tv,
                                            meifa_tip,
                                            meifa_ll,
                                            line_meifa
                                    );
                                    // The single target resets core size, shot count and score to
                                    // their defaults of 4, 10 and 1, on both label and field.
                                    baxin_tv.setText("4");
                                    targetCoreSize = 4;
                                    fashu_tv.setText("10");
                                    unitNumber = 10;
                                    jifen_tv.setText("1");
                                    score = 1;
                                    break;
                                case 2:
                                    UIHelper.showViews( fashu_tv,  baxin_ba_ll);
                                    // The paper target resets its size to 3, which is A3 in bazhi.
                                    // The shot count label keeps its previous text.
                                    baxin_ba_tv.setText("3");
                                    targetCoreSize = 3;
                                    break;
                                case 3:
                                    UIHelper.showViews(
                                            targetCoreType_tv
                                            ,
                                            baxin_ll,
                                            line_baxin,
                                            line_ba,
                                            fashu_tv,
                                            meifa_tip,
                                            meifa_ll,
                                            line_meifa
                                    );
                                    // The pop-up target starts as same core with size 4. The shot
                                    // count and score labels keep whatever they already showed.
                                    targetCoreType_tv.setText("靶心相同");
                                    targetCoreType = 1;
                                    baxin_tv.setText("4");
                                    targetCoreSize = 4;
                                    break;
                            }

                        } else {
                            // PK mode shows the same rows for kinds 1 and 3 and resets no values,
                            // so earlier labels carry over.
                            UIHelper.showViews(

                                    baxin_ll,
                                    fashu_tv,
                                    jushu_tip
                                    ,
                                    jushu_ll,
                                    line_ju,
                                    win_fa_tip
                                    ,
                                    win_fa_ll,
                                    line_win_fa
                            );


                        }

                    }

                    @Override
                    public void getString(String string) {

                    }
                });
                break;

            case R.id.juli_ll:
                UIHelper.showListDialog(getThis(), "选择距离", juli, new MyListener() {


                    @Override
                    public void getBean(Object object) {
                        ListBean bean = (ListBean) object;
                        juli_tv.setText(bean.name);
                        // All ids in juli are "1", so the distance is parsed from the name, for
                        // example 25.
                        distance = Integer.parseInt(bean.name);
                    }

                    @Override
                    public void getString(String string) {

                    }
                });
                break;

            case R.id.fashu_tv:
                // The name check makes this step idempotent. A second scoring-mode click finds "1"
                // at index 0 and leaves it in place rather than removing a real count.
                if (competitionScoreType == 1) {
                    if (fashu.get(0).name.equals("不限")) {
                        fashu.remove(0);
                    }
                } else if (!fashu.get(0).name.equals("不限")) {
                    fashu.add(0, new ListBean("0", "不限"));
                }
                UIHelper.showListDialog(getThis(), "选择发数", fashu, new MyListener() {


                    @Override
                    public void getBean(Object object) {
                        ListBean bean = (ListBean) object;
                        fashu_tv.setText(bean.name);
                        // 不限 maps to a null unitNumber; any other pick is a number from 1 to 50.
                        if (bean.name.equals("不限")){
                            unitNumber=null;
                        }else {
                            unitNumber = Integer.parseInt(bean.name);
                        }
                    }

                    @Override
                    public void getString(String string) {

                    }
                });
                break;


            // fen_tv and fen_tv2 share the fashu list with fashu_tv, and each click removes or
            // re-adds entry 0 before opening its dialog. 记分赛 gets no 不限; PK does.
            case R.id.fen_tv:
            case R.id.fen_tv2:
                if (competitionScoreType == 1) {
                    if (fashu.get(0).name.equals("不限")) {
                        fashu.remove(0);
                    }
                } else {
                    if (!fashu.get(0).name.equals("不限")) {
                        fashu.add(0, new ListBean("0", "不限"));
                    }

                }
                UIHelper.showListDialog(getThis(), "选择发数", fashu, new MyListener() {


                    @Override
                    public void getBean(Object object) {

                        ListBean bean = (ListBean) object;
                        // The pick is written to fen_tv even when the click came from fen_tv2.
                        // Both clicks write the shared unitNumber field.
                        fen_tv.setText(bean.name);
                        if (bean.name.equals("不限")){
                            unitNumber=null;
                        }else {
                            unitNumber = Integer.parseInt(bean.name);
                        }
                    }

                    @Override
                    public void getString(String string) {

                    }
                });
                break;
            case R.id.baxin_ll:
                // Only the label changes here. targetCoreSize keeps its old value, and add_tv
                // reads the size from baxin_tv instead.
                UIHelper.showListDialog(getThis(), "选择靶心大小", baxin, new MyListener() {


                    @Override
                    public void getBean(Object object) {
                        ListBean bean = (ListBean) object;
                        baxin_tv.setText(bean.id);
                    }

                    @Override
                    public void getString(String string) {

                    }
                });
                break;

            case R.id.baxin_ba_ll:
                UIHelper.showListDialog(getThis(), "选择靶纸", bazhi, new MyListener() {


                    @Override
                    public void getBean(Object object) {
                        ListBean bean = (ListBean) object;
                        // The bazhi id is the bare paper number, so both the label and
                        // targetCoreSize receive the same value.
                        baxin_ba_tv.setText(bean.id);
                        targetCoreSize = Integer.parseInt(bean.id);
                    }

                    @Override
                    public void getString(String string) {

                    }
                });
                break;
            case R.id.meifa_ll:
                UIHelper.showListDialog(getThis(), "选择计分", jifen, new MyListener() {


                    @Override
                    public void getBean(Object object) {
                        ListBean bean = (ListBean) object;
                        // The jifen id is the bare score, for example "3" for 3分, and goes to both
                        // the label and score.
                        jifen_tv.setText(bean.id);
                        score = Integer.parseInt(bean.id);

                    }

                    @Override
                    public void getString(String string) {

                    }
                });
                break;
            case R.id.saizhi_tv:
                // Either flag locks the format, matching the check at the start of initView.
                if (!type) {
                    return;
                }
                if (isfuhuo) {
                    return;
                }
                UIHelper.showListDialog(getThis(), "选择赛制", typeList, new MyListener() {


                    @Override
                    public void getBean(Object object) {
                        ListBean bean = (ListBean) object;
                        saizhi_tv.setText(bean.name);
                        competitionScoreType = Integer.parseInt(bean.id);
                        // Changing the format always restarts at the single target with the
                        // default values for that format.
                        targetType = 1;
                        {
                            bajian_tv.setText("单靶");
                            UIHelper.hideViews(targetCoreType_tv,
                                    line_ba,
                                    line_baxin,
                                    baxin_recyclerView,
                                    baxin_ll,
                                    baxin_ba_ll,
                                    zuheba_ll,
                                    fashu_tv,//发数
                                    meifa_tip,
                                    meifa_ll,
                                    line_meifa,
                                    jushu_tip
                                    ,
                                    jushu_ll,
                                    line_ju,
                                    win_fa_tip
                                    ,
                                    win_fa_ll,
                                    line_win_fa
                            );
                            // bajian is cleared and refilled so the target picker matches the new
                            // format: three kinds in scoring mode, and only single and pop-up in
                            // PK mode.
                            bajian.clear();
                            if (competitionScoreType == 1) {
                                UIHelper.showViews(

                                        baxin_ll,
                                        fashu_tv,
                                        meifa_tip,
                                        meifa_ll,
                                        line_meifa
                                );
                                baxin_tv.setText("4");
                                targetCoreSize = 4;
                                fashu_tv.setText("10");
                                unitNumber = 10;
                                jifen_tv.setText("1");
                                score = 1;
                                bajian.add(new ListBean("1", "单靶"));
                                bajian.add(new ListBean("2", "靶纸"));
                                bajian.add(new ListBean("3", "起倒靶"));
                            } else {
                                UIHelper.showViews(

                                        baxin_ll,
                                        fashu_tv,
                                        jushu_tip
                                        ,
                                        jushu_ll,
                                        line_ju,
                                        win_fa_tip
                                        ,
                                        win_fa_ll,
                                        line_win_fa
                                );
                                // The PK defaults are core size 4, unlimited shots (null), 1 round
                                // and 7 winning shots.
                                baxin_tv.setText("4");
                                targetCoreSize = 4;
                                fashu_tv.setText("不限");
                                unitNumber = null;
                                jushu_tv.setText("1");
                                group = 1;
                                win_fa_tv.setText("7");
                                winUnitNumber = 7;

                                bajian.add(new ListBean("1", "单靶"));


                                bajian.add(new ListBean("3", "起倒靶"));
                            }

                        }
                    }

                    @Override
                    public void getString(String string) {

                    }
                });
                break;


            case R.id.add_tv:

                // A fresh ScheduleParam is built on each confirm. Most values are parsed from the
                // labels rather than taken from the fields, so a picker that updates only a label
                // still reaches the result.
                ScheduleParam scheduleParam = new ScheduleParam();
                scheduleParam.competitionScoreType = competitionScoreType;// 赛制，1，记分赛；2，PK赛 ,
                scheduleParam.targetType = targetType;
                if (competitionScoreType == 1) {//记分赛
                    switch (targetType) {
                        case 1://单靶
                            scheduleParam.targetCoreSize = Integer.parseInt(baxin_tv.getText().toString());
                            scheduleParam.distance = Integer.parseInt(juli_tv.getText().toString());
                            // The text 不限 maps to null; any other text here must parse as an int.
                            if (fashu_tv.getText().toString().equals("不限")) {
                                scheduleParam.unitNumber=null;
                            }else {
                                scheduleParam.unitNumber = Integer.parseInt(fashu_tv.getText().toString());

                            }
                            scheduleParam.score = Integer.parseInt(jifen_tv.getText().toString());
                            break;
                        // The paper target sends size, distance and shot count, but no score.
                        case 2://靶纸
                            scheduleParam.targetCoreSize = Integer.parseInt(baxin_ba_tv.getText().toString());
                            scheduleParam.distance = Integer.parseInt(juli_tv.getText().toString());
                            if (fashu_tv.getText().toString().equals("不限")) {
                                scheduleParam.unitNumber=null;
                            }else {
                                scheduleParam.unitNumber = Integer.parseInt(fashu_tv.getText().toString());

                            }
                            break;
                        case 3://起倒靶
                            // The branch follows the label text rather than the targetCoreType
                            // field. initData and the core-type picker set both together.
                            if ("靶心相同".equals(targetCoreType_tv.getText().toString())) {
                                scheduleParam.targetCoreType = 1;// 靶心类型，1,靶心相同，2组合靶芯
                                scheduleParam.targetCoreSize = Integer.parseInt(baxin_tv.getText().toString());
                                scheduleParam.distance = Integer.parseInt(juli_tv.getText().toString());
                                if (fashu_tv.getText().toString().equals("不限")) {
                                    scheduleParam.unitNumber=null;
                                }else {
                                    scheduleParam.unitNumber = Integer.parseInt(fashu_tv.getText().toString());

                                }
                                scheduleParam.score = Integer.parseInt(jifen_tv.getText().toString());
                            } else {
                                // Combined cores send the group count from size_tv and the shot
                                // count from fen_tv, since fashu_tv and baxin_ll are hidden in
                                // that layout.
                                scheduleParam.targetCoreType = 2;// 靶心类型，1,靶心相同，2组合靶芯
                                scheduleParam.distance = Integer.parseInt(juli_tv.getText().toString());
                                scheduleParam.group = Integer.parseInt(size_tv.getText().toString());
                                if (fen_tv.getText().toString().equals("不限")) {
                                    scheduleParam.unitNumber=null;
                                }else {
                                    scheduleParam.unitNumber = Integer.parseInt(fen_tv.getText().toString());

                                }
                                // Each zuhe row becomes a setMap pair of its id (size) and name
                                // (score). With the default rows that gives size 8 with score 2,
                                // down to size 4 with score 10.
                                scheduleParam.targetSizeMap = new ArrayList<>();

                                for (int i = 0; i < zuhe.size(); i++) {
                                    scheduleParam.targetSizeMap.add(new ListBean().setMap(zuhe.get(i).id, zuhe.get(i).name));
                                }
                            }
                            break;
                    }


                } else {
                    // PK sends the round count from jushu_tv and the winning shots from win_fa_tv.
                    // Kind 3 differs only by fixing targetCoreType to 1, and any other target kind
                    // sends only the two type fields.
                    switch (targetType) {
                        case 1:
                            scheduleParam.targetCoreSize = Integer.parseInt(baxin_tv.getText().toString());
                            scheduleParam.distance = Integer.parseInt(juli_tv.getText().toString());
                            if (fashu_tv.getText().toString().equals("不限")) {
                                scheduleParam.unitNumber=null;
                            }else {
                                scheduleParam.unitNumber = Integer.parseInt(fashu_tv.getText().toString());

                            }
                            scheduleParam.group = Integer.parseInt(jushu_tv.getText().toString());
                            scheduleParam.winUnitNumber = Integer.parseInt(win_fa_tv.getText().toString());
                            break;
                        case 3:
                            scheduleParam.targetCoreSize = Integer.parseInt(baxin_tv.getText().toString());
                            scheduleParam.distance = Integer.parseInt(juli_tv.getText().toString());
                            scheduleParam.targetCoreType = 1;
                            if (fashu_tv.getText().toString().equals("不限")) {
                                scheduleParam.unitNumber=null;
                            }else {
                                scheduleParam.unitNumber = Integer.parseInt(fashu_tv.getText().toString());

                            }
                            scheduleParam.group = Integer.parseInt(jushu_tv.getText().toString());
                            scheduleParam.winUnitNumber = Integer.parseInt(win_fa_tv.getText().toString());
                            break;
                    }
                }

              // The result goes out as a MessageEvent tagged "gecan" together with the position
              // extra, and the screen then closes.
              EventBus.getDefault().post(new MessageEvent("gecan",scheduleParam,position));
                finish();
                break;

            case R.id.jushu_ll:
                UIHelper.showListDialog(getThis(), "选择局数", jushu, new MyListener() {


                    @Override
                    public void getBean(Object object) {
                        ListBean bean = (ListBean) object;
                        // The jushu id is the bare round count, for example "5" for 5局.
                        jushu_tv.setText(bean.id);
                        group = Integer.parseInt(bean.id);

                    }

                    @Override
                    public void getString(String string) {

                    }
                });
                break;

            case R.id.size_tv:
            case R.id.size_tv2:
                // Both ids write size_tv and the shared group field, and the zushu id is the bare
                // count.
                UIHelper.showListDialog(getThis(), "选择组数", zushu, new MyListener() {


                    @Override
                    public void getBean(Object object) {
                        ListBean bean = (ListBean) object;
                        size_tv.setText(bean.id);
                        group = Integer.parseInt(bean.id);

                    }

                    @Override
                    public void getString(String string) {

                    }
                });
                break;

            case R.id.win_fa_ll:
                UIHelper.showListDialog(getThis(), "选择获胜发数", winFashu, new MyListener() {


                    @Override
                    public void getBean(Object object) {
                        ListBean bean = (ListBean) object;
                        // winFashu names are plain numbers from 1 to 50, so the parse always
                        // succeeds.
                        win_fa_tv.setText(bean.name);
                        winUnitNumber = Integer.parseInt(bean.name);

                    }

                    @Override
                    public void getString(String string) {

                    }
                });
                break;

            case R.id.targetCoreType_tv:
                // Switching core type only toggles rows and keeps the values already on the
                // labels. The combined layout swaps baxin_ll, the score row and fashu_tv for
                // baxin_recyclerView and zuheba_ll.
                UIHelper.showListDialog(getThis(), "选择靶心类型", baxinType, new MyListener() {


                    @Override
                    public void getBean(Object object) {
                        ListBean bean = (ListBean) object;
                        targetCoreType_tv.setText(bean.name);
                        targetCoreType = Integer.parseInt(bean.id);

                        if (targetCoreType == 1) {
                            UIHelper.hideViews(
                                    baxin_recyclerView,
                                    zuheba_ll
                            );
                            UIHelper.showViews(
                                    baxin_ll,
                                    line_baxin,
                                    fashu_tv,
                                    meifa_tip,
                                    meifa_ll,
                                    line_meifa
                            );

                        } else {
                            UIHelper.showViews(
                                    baxin_recyclerView,
                                    zuheba_ll
                            );
                            UIHelper.hideViews(
                                    baxin_ll,
                                    line_baxin,

                                    meifa_ll,
                                    meifa_tip,
                                    line_meifa,
                                    fashu_tv
                            );
                        }

                    }

                    @Override
                    public void getString(String string) {

                    }
                });
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void mainEventBus(MessageEvent event) {
    }

    @Override
    public void onFail(String msg) {
    }

    @Override
    public void onError(String msg) {
    }

    @Override
    public void onSuccess(BaseObjectBean object, String s) {
    }

    /***
     * 打开loading
     */
    @Override
    public void showLoading() {
        // The isShowing check keeps a second call from calling show again while the dialog is
        // already up.
        if (!getProgressDialog(this).isShowing()) {
            getProgressDialog(this).show();
        }
    }

    /***
     * 关闭loading
     */
    @Override
    public void hideLoading() {
        // Dismisses the dialog returned by getProgressDialog without first checking whether it is
        // showing.
        getProgressDialog(getThis()).dismiss();
    }

    //toLogin
    @Override
    public void goLogin() {
        // Login handling is delegated to the inherited gogoLogin.
        gogoLogin();
    }

    @Override
    public int getLayoutId() {
        // The base activity inflates this layout before initView binds the views.
        return R.layout.activity_saicheng_ge_can;
    }


}
