/*
 * Receives WeChat's callback intents and passes login results on. The login screen registers a
 * WechatLoginHelper in a static field before starting authorization. On success the auth code goes
 * to that helper to get a token; on failure or cancel its listener gets a message. The activity
 * finishes after every request or response.
 */
package hk.zalnora.news.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import hk.zalnora.news.utils.WechatLoginHelper;

/**
 * 微信回调页：微信登录授权后由微信打开，把授权 code 交给登录页登记的 WechatLoginHelper 换取 token
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

	/**
	 * Static so the helper set by the login screen is still there when WeChat starts this
	 * activity. It stays set until replaced.
	 */
	private static WechatLoginHelper sLoginHelper;
	private IWXAPI mWxApi;

	/** 登录页在调起微信授权前登记处理回调的 helper */
	public static void setLoginHelper(WechatLoginHelper helper) {
		sLoginHelper = helper;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// handleIntent below calls onReq or onResp back on this activity with the decoded message.
		mWxApi = WXAPIFactory.createWXAPI(this, WechatLoginHelper.APP_ID, true);
		mWxApi.handleIntent(getIntent(), this);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Replaces the stored intent so later getIntent calls see the newest callback, not the
		// first one.
		setIntent(intent);
		mWxApi.handleIntent(intent, this);
	}

	@Override
	public void onReq(BaseReq req) {
		// Incoming requests are not handled; the screen just closes.
		finish();
	}

	@Override
	public void onResp(BaseResp resp) {
		// Only auth responses with a registered helper are handled. Any other response simply
		// closes the screen.
		if (resp instanceof SendAuth.Resp && sLoginHelper != null) {
			if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
				sLoginHelper.getAccessToken(((SendAuth.Resp) resp).code);
			} else if (sLoginHelper.getListener() != null) {
				// A user cancel and any other error get different messages. Nothing is sent if no
				// listener is set.
				sLoginHelper.getListener().onError(resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL ? "已取消微信登录" : "微信登录失败");
			}
		}
		finish();
	}
}
