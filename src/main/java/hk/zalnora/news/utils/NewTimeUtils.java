package hk.zalnora.news.utils;

import android.text.TextUtils;

/**
 * Relative time of the public-question and service lists, from a time given as decimal text of
 * epoch milliseconds (or seconds, when it has 10 digits).
 */
public class NewTimeUtils {

    public static String getDifferTime(String time) {
        if (TextUtils.isEmpty(time) || "null".equals(time)) {
            return "";
        }
        long value;
        try {
            value = Long.parseLong(time.trim());
        } catch (NumberFormatException e) {
            return DateUtil.getTimeFormatText(DateUtil.getLongDate(time));
        }
        if (value < 100000000000L) {
            value *= 1000;
        }
        return DateUtil.getTimeFormatText(value);
    }
}
