package com.torlemex.zt.face;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torlemex.zt.IdCardActivity;
import com.torlemex.zt.R;
import com.torlemex.zt.base.BaseActivity;
import com.torlemex.zt.until.UIHelper;

/**
 * Tells that a real-name check failed. Extras: "isIdCard" with "err_code" from the name + ID
 * number check (IdCardActivity), "risk_level" 1 or 2 when the face check saw a high risk, none
 * when the face did not match. Retrying goes back to the check that failed: IdCardActivity is
 * opened again (it closed itself), while the face flow's FaceHomeActivity is still underneath.
 */
public class VerifyFailureActivity extends BaseActivity {
    @BindView(R.id.reason_tv)
    TextView reason_tv;
    boolean isIdCard;

    @Override
    public int getLayoutId() {
        return R.layout.activity_verify_failure;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        isIdCard = getIntent().getBooleanExtra("isIdCard", false);
        int riskLevel = getIntent().getIntExtra("risk_level", 0);
        int errCode = getIntent().getIntExtra("err_code", 0);
        if (isIdCard) {
            reason_tv.setText("姓名与身份证号不一致，请核对后重新认证" + (errCode != 0 ? "（" + errCode + "）" : ""));
        } else if (riskLevel == 1 || riskLevel == 2) {
            reason_tv.setText("检测到存在风险，本次认证未通过");
        } else {
            reason_tv.setText("人脸比对未通过，请保持光线充足、正对屏幕后重新认证");
        }
    }

    @OnClick({R.id.back, R.id.retry_tv, R.id.ok_tv})
    public void onClick(View v) {
        if (UIHelper.Single(500)) return;
        if (v.getId() == R.id.retry_tv && isIdCard) {
            UIHelper.startActivity(getThis(), IdCardActivity.class);
        }
        finish();
    }
}
