/*
 * Receives WeChat pay responses: onCreate and onNewIntent pass each intent to the WeChat API,
 * which calls back onResp. onResp builds a PayResult and looks up a callback keyed by its extData
 * in the map stored through Tools under "WxpayCallback". It removes that entry, and drops the map
 * once it is empty. A found callback runs on a new thread; otherwise a toast shows the result. The
 * activity finishes after every pay response.
 */
package com.bm.xf.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import com.bm.xf.service.payment.wxpay.PayResult;
import com.bm.xf.service.payment.wxpay.WxpayService;
import com.bm.xf.utils.Tools;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import java.util.Map;

/**
 * 微信支付。发起微信支付请求之后，微信会返回支付结果。
 * onResp中解析出支付结果，按extData取出注册的OnWxpayCompleted回调并在新线程中调用；
 * 没有对应回调时直接提示支付结果。
 * */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler{
	
	private IWXAPI wxApi;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
		wxApi.handleIntent(getIntent(), this);
	}
	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Responses delivered to an already running instance come through here, so without this
		// call they would never reach onResp.
		wxApi.handleIntent(intent, this);
	}
	
	@Override
	public void onReq(BaseReq req) {
		
	}

	@Override
	public void onResp(BaseResp resp) {
		// 5: pay-by-WeChat response type
		if(resp.getType() == 5){
			Bundle bundle = new Bundle();
			// The prepay id and extData are read back from the bundle that the response writes
			// itself into.
			resp.toBundle(bundle);
			final PayResult payResult = new PayResult();
			payResult.setErrCode(resp.errCode);
			payResult.setErrMsg(resp.errStr);
			payResult.setPrepayId(bundle.getString("_wxapi_payresp_prepayid"));
			payResult.setExtData(bundle.getString("_wxapi_payresp_extdata"));
			
			@SuppressWarnings("unchecked")
			final Map<String, WxpayService.OnWxpayCompleted> maps = (Map<String, WxpayService.OnWxpayCompleted>)Tools.getData("WxpayCallback");
			if(maps != null && !TextUtils.isEmpty(payResult.getExtData())){
				final WxpayService.OnWxpayCompleted callback = maps.get(payResult.getExtData());
				// The entry is removed before the callback runs, so a repeated response with the
				// same extData finds no callback and only shows a toast.
				maps.remove(payResult.getExtData());
				if(maps.size() == 0){
					Tools.removeData("WxpayCallback");
				}
				if(callback == null){
					showResultToast(payResult);
				}else{
					// The callback runs off the main thread, and the activity finishes without
					// waiting for it.
					new Thread(){
						@Override
						public void run() {
							callback.wxPayCompleted(payResult);
						}
					}.start();
				}
				finish();
			}else{
				showResultToast(payResult);
				finish();
			}
		}
	}

	private void showResultToast(PayResult payResult){
		if(payResult != null){
			String payResultStr = "";
			// Codes other than 0, -1 and -2 leave the text empty. For -1 with message "timeout",
			// the toast reads 支付失败,timeout.
			switch (payResult.getErrCode()) {
				case 0 :
					payResultStr += "支付成功";
					break;
				case -1 :
					payResultStr += "支付失败";
					payResultStr += TextUtils.isEmpty(payResult.getErrMsg())?"":("," + payResult.getErrMsg());
					break;
				case -2 :
					payResultStr += "用户取消";
					break;
			}
			Toast.makeText(this, payResultStr, Toast.LENGTH_SHORT).show();
		}
	}
}
