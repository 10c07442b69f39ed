/*
 * Turns a null or empty string into "" and returns any other string unchanged.
 */
package hk.zalnora.news.dxx.utils;

import android.text.TextUtils;

public class TextTools {

    public static final String getNull2String(String str){
        if(TextUtils.isEmpty(str))
            return "";
        else
            return str;
    }
}
