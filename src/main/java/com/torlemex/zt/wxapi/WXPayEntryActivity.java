/*
 * Handles WeChat payment results in its own activity with an IWXAPI it creates itself. For each
 * pay response it shows a toast, opens ResultActivity with a "type" extra, posts EventBus events
 * and closes. onCreate handles the launch intent and onNewIntent handles later ones, so onResp
 * runs from either path.
 */
package com.torlemex.zt.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.torlemex.zt.R;
import com.torlemex.zt.ResultActivity;
import com.torlemex.zt.bean.MessageEvent;
import com.torlemex.zt.until.UIHelper;

import org.greenrobot.eventbus.EventBus;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

	private IWXAPI api;

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);		
		setContentView(R.layout.activity_wx_result);
    	api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");	
        api.handleIntent(getIntent(), this);
    }

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);

		setIntent(intent);
        // api is set in onCreate, and handling the new intent here lets a result delivered to a
        // running instance reach onResp.
        api.handleIntent(intent, this);
	}

	@Override
	public void onReq(BaseReq req) {
	}

	@Override
	public void onResp(BaseResp resp) {
		UIHelper.myLog("onPayFinish, errCode = " + resp.errCode);

        Bundle bundle=new Bundle();
		// Responses other than pay responses are ignored, and the activity stays open for them.
		if(resp.getType()==ConstantsAPI.COMMAND_PAY_BY_WX) {
			// errCode 0 puts type 1 and posts "pay_success". -1 and -2 put type 2. Any other code
			// leaves the bundle empty, but ResultActivity is still started.
			switch (resp.errCode){
                case 0:
                    Toast.makeText(getApplicationContext(),"支付成功",Toast.LENGTH_SHORT).show();
                    bundle.putInt("type",1);
                    EventBus.getDefault().post(new MessageEvent("pay_success"));
                    break;
                case -1:
                    Toast.makeText(getApplicationContext(),"支付取消",Toast.LENGTH_SHORT).show();
                    bundle.putInt("type",2);
                    break;
                case -2:
                    Toast.makeText(getApplicationContext(),"支付失败",Toast.LENGTH_SHORT).show();
                    bundle.putInt("type",2);
                    break;
            }

            UIHelper.startActivity(this, ResultActivity.class,bundle);
            // "pay_end" is posted for every pay response, after ResultActivity has been started.
            EventBus.getDefault().post(new MessageEvent("pay_end"));
            finish();
        }
	}
}
