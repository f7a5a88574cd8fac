/*
 * Collects a name and ID number in two text fields, checks them, runs a face comparison against
 * that identity through the face SDK, and reports the outcome to the backend through the
 * presenter. A click on next validates the input. If no access token is held yet, the presenter is
 * asked for one, and onSuccess stores it and resumes startFaceRecognize. The SDK result is handled
 * on the UI thread: handleResult turns it into code 200 or 300 and calls realNameReport, which
 * remembers that code. When the report succeeds, onSuccess uses the remembered code to open the
 * result or failure screen and finishes the activity. When name is preset, views are not bound and
 * name and idCard replace the field text.
 */
package com.torlemex.zt.face;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.idl.face.api.manager.LogicServiceCallbck;
import com.baidu.idl.face.api.manager.LogicServiceManager;
import com.baidu.idl.facelive.api.FaceLiveManager;
import com.baidu.idl.facelive.api.entity.FaceLiveConfig;
import com.baidu.idl.facelive.api.entity.FaceLivenessType;
import com.baidu.idl.facelive.api.entity.LivenessValueModel;
import com.google.gson.Gson;
import com.torlemex.zt.R;
import com.torlemex.zt.ResultActivity;
import com.torlemex.zt.base.BaseMvpFragment;
import com.torlemex.zt.bean.BaseObjectBean;
import com.torlemex.zt.bean.CommonBean;
import com.torlemex.zt.bean.MessageEvent;
import com.torlemex.zt.contract.MainContract;
import com.torlemex.zt.presenter.MainPresenter;
import com.torlemex.zt.until.IDCardUtil;
import com.torlemex.zt.until.MyStringUtil;
import com.torlemex.zt.until.UIHelper;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

public class FaceBaseFragment extends BaseMvpFragment<MainPresenter> implements MainContract.View {
    // 默认类型
    private final String recogType = "FaceRecognize";


    /**
     * When non-empty, onViewCreated skips bindView, recognition and report use this and idCard
     * instead of the fields, and onError or onFail finish the activity.
     */
    public String name = "";

    public String idCard = "";

    /**
     * Only CARD_TYPE_MAINLAND_ID_CARD (0) makes isChineseName and isIDCardValid check anything;
     * any other value accepts all input.
     */
    protected int currentType = 0;

    /**
     * 身份证
     */
    public final static int CARD_TYPE_MAINLAND_ID_CARD = 0;
    /**
     * 港澳台证件
     */
    public final static int CARD_TYPE_HONGKONG_ID_CARD = 1;
    /**
     * 外国人永久居留证
     */
    public final static int CARD_TYPE_FOREIGNER_PERMANENT_CARD = 2;
    /**
     * 中国护照
     */
    public final static int CARD_TYPE_CHINESE_PASSPORT = 3;

    /**
     * Sent to the SDK as verify_type in startFaceRecognize.
     */
    protected int cardType = 0;
    protected EditText etId, etName;
    /**
     * One entry per bound field; checkNextBtnState enables the next button only while no entry is
     * empty.
     */
    private final ArrayList<BindData> bindDatas = new ArrayList<>();
    protected TextView tvTitle;
    protected ImageView ivClearId, ivClearName;
    protected Button btnNext;

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    protected void initView(View view) {

    }

    /**
     * Reloaded by setFaceQualityConfig at the start of each face flow and read afterwards for the
     * plan id, quality settings and the pass threshold in handleResult.
     */
    private FaceConsoleConfig consoleConfig;
    /**
     * Stays empty until the presenter returns a token; once set, later clicks on next go straight
     * to recognition.
     */
    String baidu_access_token;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A preset name means the identity is already known, so the input views and their
        // listeners are not set up.
        if (MyStringUtil.isEmpty(name)) {
            bindView(view);
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    protected void bindView(View view) {
        etId = view.findViewById(R.id.et_id);
        etName = view.findViewById(R.id.et_name);
        ivClearId = view.findViewById(R.id.iv_clear_id);
        ivClearName = view.findViewById(R.id.iv_clear_name);
        btnNext = view.findViewById(R.id.btn_next);
        tvTitle = view.findViewById(R.id.tv_card_type_title);
        // These locals shadow the name field inside this method; the click listener below sets
        // their inputError so the next edit restores the normal text colour.
        BindData name = new BindData("name");
        bindEditText(name, etName, ivClearName);
        BindData id = new BindData("id");
        bindEditText(id, etId, ivClearId);
        View ivBack = view.findViewById(R.id.iv_back);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });
        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String strName = etName.getText().toString();
                // The name is checked before the ID; the first failure turns that field red, shows
                // a toast, flags it and stops, so only one error is shown per click.
                if (!isChineseName(strName)) {
                    etName.setTextColor(getResources().getColor(R.color.error_text_color));
                    UIHelper.toastMessage(getActivity(),"请填写正确的姓名");
                    name.inputError = true;
                    return;
                }
                String strId = etId.getText().toString();
                if (!isIDCardValid(strId)) {
                    etId.setTextColor(getResources().getColor(R.color.error_text_color));
                    UIHelper.toastMessage(getActivity(),"请填写正确的身份证");
                    id.inputError = true;
                    return;
                }
                // Without a token the click only requests one; the tag "startFaceRecognize" makes
                // onSuccess start recognition once the token arrives.
                if (MyStringUtil.isNotEmpty(baidu_access_token)) {
                    startFaceRecognize(strName, strId);
                }else {
                    getAccessToken("startFaceRecognize");
                }
            }
        });
    }


    private void startFaceCollect() {
        setFaceQualityConfig();
        LogicServiceManager.getInstance().startFaceCollect(this.getContext(), new LogicServiceCallbck() {
            @Override
            public void onCallback(final int resultCode, final Map<String, Object> resultMap) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                    }
                });
            }
        });
    }

    /**
     * Sends only the token and plan id, and routes the SDK result through the same handleResult as
     * recognition.
     */
    private void startFaceLiveness() {
        setFaceQualityConfig();
        Map<String, Object> params = new HashMap<>();
        params.put("access_token",baidu_access_token);
        params.put("plan_id", consoleConfig.getPlanId());
        LogicServiceManager.getInstance().startFaceLiveness(this.getContext(), params, new LogicServiceCallbck() {
            @Override
            public void onCallback(final int resultCode, final Map<String, Object> resultMap) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        handleResult(resultCode, resultMap);
                    }
                });
            }
        });
    }


    /**
     * otherStr comes back as result.getOtherStr() in onSuccess and tells it what to resume after
     * the token is stored.
     */
    void getAccessToken(String otherStr){
        mPresenter.realNameAccessToken(otherStr);
    }

    /**
     * 人脸与姓名、证件号比对认证
     */
    private void startFaceRecognize(String realName, String idcardNumber) {
        // Has to run first because it loads consoleConfig, which the next lines read; on the first
        // call consoleConfig would otherwise still be null.
        setFaceQualityConfig();
        Map<String, Object> params = new HashMap<>();
        params.put("access_token",baidu_access_token);
        params.put("plan_id", consoleConfig.getPlanId());
        params.put("verify_type", cardType);
        params.put("name", realName);
        params.put("id_card_number", idcardNumber);
        params.put("quality_control", consoleConfig.getOnlineImageQuality());
        params.put("liveness_control", consoleConfig.getOnlineLivenessQuality());
        LogicServiceManager.getInstance().startFaceRecognize(this.getContext(), params, new LogicServiceCallbck() {
            @Override
            public void onCallback(final int resultCode, final Map<String, Object> resultMap) {
                // handleResult shows toasts and starts activities, so the SDK result is passed to
                // the UI thread.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        handleResult(resultCode, resultMap);
                    }
                });
            }
        });
    }

    private void setFaceQualityConfig(){
        // Any exception while building the config is caught and printed, so setFaceConfig is
        // skipped and the SDK keeps whatever config it held before.
        consoleConfig = FaceConsoleConfigManager.getInstance(getContext()).getConfig();
        try {
            FaceLiveConfig faceConfig = new FaceLiveConfig();
            faceConfig.setShowResultView(false);// 不展示结果页面
            faceConfig.setBlurnessValue(consoleConfig.getBlur());
            faceConfig.setBrightnessValue(consoleConfig.getIllumination());
            faceConfig.setBrightnessMaxValue(consoleConfig.getMaxIllumination());
            faceConfig.setOcclusionLeftEyeValue(consoleConfig.getLeftEyeOcclu());
            faceConfig.setOcclusionRightEyeValue(consoleConfig.getRightEyeOcclu());
            faceConfig.setOcclusionNoseValue(consoleConfig.getNoseOcclu());
            faceConfig.setOcclusionMouthValue(consoleConfig.getMouthOcclu());
            faceConfig.setOcclusionLeftContourValue(consoleConfig.getLeftCheekOcclu());
            faceConfig.setOcclusionRightContourValue(consoleConfig.getRightCheekOcclu());
            faceConfig.setOcclusionChinValue(consoleConfig.getChinOcclu());
            faceConfig.setHeadPitchValue(consoleConfig.getPitch());//input 上下角度
            faceConfig.setHeadYawValue(consoleConfig.getYaw());//input 左右角度
            faceConfig.setHeadRollValue(consoleConfig.getRoll());//input 左右偏头角度
            faceConfig.setOpenRecord(false);
            faceConfig.setIsShowTimeoutDialog(true);
            faceConfig.setOutputImageType(0);
            setFaceLivenessConfig(faceConfig);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void setFaceLivenessConfig(FaceLiveConfig faceConfig) {
        try {
            // If the configured live type is not 0, 1 or 2, type and model stay null and are
            // passed to setFaceLivenessType as null.
            FaceLivenessType type = null;
            LivenessValueModel model = null;
            // 0 颜色活体，1 动作活体，2 静默活体
            if (consoleConfig.getFaceLiveType() == 0) { // 颜色活体
                type = FaceLivenessType.COLORLIVENESS;
                model = faceConfig.getLivenessValueModel(type);
                // Colour liveness also takes the configured action list, but not the random action
                // count.
                model.actionList.addAll(consoleConfig.getActions());
                model.livenessScore = consoleConfig.getLiveScore();
            } else if (consoleConfig.getFaceLiveType() == 1) { // 动作活体
                type = FaceLivenessType.ACTIONLIVENESS;
                model = faceConfig.getLivenessValueModel(type);
                model.actionList.addAll(consoleConfig.getActions());
                // Action liveness picks this many actions from the configured list.
                model.actionRandomNumber = consoleConfig.getFaceActionNum();
                model.livenessScore = consoleConfig.getLiveScore();
            } else if (consoleConfig.getFaceLiveType() == 2) { // 静默活体
                type = FaceLivenessType.SILENTLIVENESS;
                model = faceConfig.getLivenessValueModel(type);
                model.livenessScore = consoleConfig.getLiveScore();
            }
            faceConfig.setFaceLivenessType(type, model);
            FaceLiveManager.getInstance().setFaceConfig(faceConfig);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Only resultCode 0 produces a report. For example, with risk level 0, score 85 and a
     * configured risk score of 80, the check passes and 200 is sent; a score of 70 sends 300. Risk
     * level 1 or 2 sends 300 without looking at the score.
     */
    private void handleResult(int resultCode, Map<String, Object> resultMap) {
        if (resultCode == 0) {

            String resultJson = (String) resultMap.get("resultJson");
            CommonBean commonBean;
            FacePoliceCheckResultParser facePoliceCheckResultParser = new FacePoliceCheckResultParser();
            FaceLivenessVsIdcardResult parse;
            try {
                parse = facePoliceCheckResultParser.parse(resultJson);
                // CommonBean is read from the same JSON only to take dec_image, the picture sent
                // with the report; an empty value is turned into a string by isEmptyToStr.
                commonBean = new Gson().fromJson(resultJson,CommonBean.class);

                // A null parse returns with no report and no screen change, so the user stays on
                // this form.
                if (parse == null) {
                    return;
                }
                if (parse.getRiskLevel() == 1 || parse.getRiskLevel() == 2) {
                    // 风险等级高，按认证失败处理
                    realNameReport(MyStringUtil.isEmptyToStr(commonBean.dec_image),300);

                    // This failure screen opens right away, and the later realNameReport success
                    // opens VerifyFailureActivity again because the stored code is 300.
                    Intent intent = new Intent(getContext(), VerifyFailureActivity.class);
                    intent.putExtra("risk_level", parse.getRiskLevel());
                    startActivity(intent);
                    return;
                }

                // The score is compared with >=, so a score equal to the threshold counts as a
                // pass.
                boolean isRealPass = parse.getScore() >= consoleConfig.getRiskScore() ? true : false;
                if (isRealPass) {
                    realNameReport(MyStringUtil.isEmptyToStr(commonBean.dec_image),200);
                } else {
                    realNameReport(MyStringUtil.isEmptyToStr(commonBean.dec_image),300);
                }
            } catch (FaceException e) {
                // A result that cannot be parsed is reported as a failure with an empty picture.
                realNameReport("",300);
                e.printStackTrace();
            }
        } else {
            // A failed SDK call only shows "code:message" and does not report to the backend.
            UIHelper.toastMessage(getActivity(), resultCode + ":" + resultMap.get("resultMsg"));
        }
    }

    /**
     * Holds the last reported code so onSuccess for "realNameReport" can choose the result or
     * failure screen.
     */
    int code;
    void realNameReport(String base64Pic , int code){
        this.code = code;
        Map <String,Object> map = new HashMap<>();
        map.put("code",code);
        // With a preset name the preset pair is sent; otherwise the current field text is read,
        // which needs bindView to have run.
        if (MyStringUtil.isNotEmpty(name)) {
            map.put("idcard",idCard);
            map.put("realName",name);
        }else {
            map.put("idcard",etId.getText().toString());
            map.put("realName",etName.getText().toString());
        }
        map.put("base64Pic",base64Pic);
        mPresenter.realNameReport(map);
    }


    /**
     * For mainland ID cards, "张三" passes and "阿卜·杜拉" passes with one separator between two runs of
     * CJK characters. "张三·" fails because CJK is needed on both sides, more than one separator
     * fails, and an empty string fails because at least one character is required.
     */
    boolean isChineseName(String name) {
        if (currentType==CARD_TYPE_MAINLAND_ID_CARD){

            // Any of these five separator characters switches to the pattern that allows exactly
            // one of them.
            if (name.contains("●")||name.contains("•")||name.contains("▪")||name.contains("·")||name.contains(".")){
                String pattern = "^[\\u4e00-\\u9fa5]+[●•▪·.][\\u4e00-\\u9fa5]+$";
                Pattern patterns = Pattern.compile(pattern);
                java.util.regex.Matcher matcher = patterns.matcher(name);
                return matcher.matches();
            }else {
                String pattern = "^[\u4E00-\u9FA5]+$";
                boolean b = name.matches(pattern);
                return b;
            }
        }else {
            return true;
        }
    }

    /**
     * Valid only when IDCardUtil returns exactly the message text for a valid card; a
     * ParseException counts as invalid.
     */
    boolean isIDCardValid(String str) {
        if (currentType==CARD_TYPE_MAINLAND_ID_CARD){
            try {
                return IDCardUtil.iDCardValidate(str).equals("该身份证有效");
            } catch (ParseException e) {
                e.printStackTrace();
            }
            return false;
        }else {
            return true;
        }

    }

    /**
     * Registers the field's BindData and links the field to its clear icon and to the next
     * button's enabled state.
     */
    protected void bindEditText(BindData data, EditText editText, ImageView imgClear) {
        bindDatas.add(data);
        // 监听输入框焦点改变事件
        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // The clear icon shows only while the field has focus and holds text.
                if (!hasFocus) { // 输入框失去焦点
                    imgClear.setVisibility(View.GONE); // 隐藏清除按钮
                } else { // 输入框获得焦点
                    if (editText.getText().toString().isEmpty()) { // 判断输入框是否为空
                        imgClear.setVisibility(View.GONE); // 隐藏清除按钮
                    } else {
                        imgClear.setVisibility(View.VISIBLE); // 显示清除按钮
                    }
                }
            }
        });
        // 监听输入框内容改变事件
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every edit, so a field flagged by a failed click goes back to the normal
                // colour as soon as the user types.
                checkTextColor(editText, data);
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Tracks emptiness in the BindData so the button state covers all bound fields,
                // not only this one.
                if (s.length() == 0) { // 输入框内容为空
                    imgClear.setVisibility(View.GONE); // 隐藏清除按钮
                    data.inputEmpty = true;
                } else {
                    imgClear.setVisibility(View.VISIBLE); // 显示清除按钮
                    data.inputEmpty = false;
                }
                // This is the only caller, so until the first edit the button keeps its enabled
                // state from the layout.
                checkNextBtnState();
            }
        });
        imgClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing goes through the TextWatcher, which hides the icon, marks the field
                // empty and disables next.
                editText.setText("");
            }
        });
    }

    /**
     * Any single empty field disables next; it is enabled only after every bound field has text.
     */
    private void checkNextBtnState() {
        for (BindData be : bindDatas) {
            if (be.inputEmpty) {
                // 如果绑定数据中有未填写状态，禁用确认按钮
                btnNext.setEnabled(false);
                return;
            }
        }
        btnNext.setEnabled(true);
    }

    private void checkTextColor(EditText editText, BindData data) {
        if (data.inputError) {
            // 恢复默认颜色
            editText.setTextColor(getResources().getColor(R.color.text_color));
            data.inputError = false;
        }
    }

    /**
     * Without a preset name the form stays open so the user can try again.
     */
    @Override
    public void onError(String msg) {
        if (!MyStringUtil.isEmpty(name)){
            getActivity().finish();
        }
    }

    @Override
    public void onSuccess(BaseObjectBean result, String baseUrl) {
        // Two tags are handled: the token response stores the token and may resume recognition,
        // and the report response chooses the next screen.
        if ("realNameAccessToken".equals(baseUrl)) {
            CommonBean realNameBean = (CommonBean) result.getData();
            if (realNameBean != null) {
                baidu_access_token = realNameBean.accessToken;
                if (result.getOtherStr().equals("startFaceRecognize")) {
                    if (MyStringUtil.isEmpty(name)) {
                        startFaceRecognize(etName.getText().toString(), etId.getText().toString());
                    }else {
                        startFaceRecognize(name, idCard);
                    }
                }
            }
        }
        if ("realNameReport".equals(baseUrl)) {
            // Code 200 means a pass; any other code opens the failure screen.
            if (this.code==200) {
                UIHelper.startActivity(getActivity(),ResultActivity.class);
                // Posts "exit_face" to EventBus subscribers after a successful verification.
                EventBus.getDefault().post(new MessageEvent("exit_face"));
            }else {
                UIHelper.startActivity(getActivity(), VerifyFailureActivity.class);
            }
            // The activity is closed after either outcome of the report.
            getActivity().finish();
        }
    }

    @Override
    public void goLogin() {
        gogoLogin();
    }

    @Override
    public void onFail(String msg) {
        UIHelper.toastMessage(getActivity(), msg);
        // Shows the message first, then closes only in the preset-name flow, as onError does.
        if (!MyStringUtil.isEmpty(name)){
            getActivity().finish();
        }
    }

    /**
     * 绑定控件
     */
    static class BindData {
        private final String name;
        boolean inputError = false;
        boolean inputEmpty = true;

        public BindData(String name) {
            this.name = name;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            BindData bindData = (BindData) o;
            return Objects.equals(name, bindData.name);
        }

        @Override
        public int hashCode() {
            return Objects.hash(name);
        }
    }

}
