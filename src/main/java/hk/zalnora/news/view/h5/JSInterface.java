/*
 * Exposes two methods that JavaScript in a WebView can call. getToken returns the stored token
 * only when it is non-empty and TokenUtils.isEffective() is true, and otherwise returns an empty
 * string. getIMEI returns CommonUtil.getMachineId for the context given to the constructor.
 */
package hk.zalnora.news.view.h5;

import android.content.Context;
import android.webkit.JavascriptInterface;

import com.zhy.http.okhttp.utils.SharedPreferencesHelper;

import hk.zalnora.news.utils.CommonUtil;
import hk.zalnora.news.utils.TokenUtils;

import org.kymjs.aframe.utils.StringUtils;

public class JSInterface {
    private Context mContext;

    public JSInterface(Context context) {
        mContext = context;
    }

    @JavascriptInterface
    public String getToken() {
        String token = (String)SharedPreferencesHelper.getInstance().getSharedPreference("token","");
        if (!StringUtils.isEmpty(token)) {
            if (TokenUtils.isEffective()) {
                return token;
            }
        }
        return "";
    }

    @JavascriptInterface
    public String getIMEI() {
        return CommonUtil.getMachineId(mContext);
    }
}
