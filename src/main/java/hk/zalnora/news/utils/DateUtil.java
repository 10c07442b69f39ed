package hk.zalnora.news.utils;

import android.content.Context;
import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date and time texts shown in the lists and players. Times are epoch milliseconds in the
 * device's time zone; durations given as int/long counts are seconds (getStringTimeFromLong) or
 * milliseconds (getStringDateTimeFromLong with "mm:ss", as the players pass their positions).
 */
public class DateUtil {

    private static final long MINUTE = 60 * 1000L;
    private static final long HOUR = 60 * MINUTE;
    private static final long DAY = 24 * HOUR;

    private static final String[] WEEK_DAYS = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};

    private static Context sContext;

    /** Keeps the application context; called once by the tab screen. */
    public static void init(Context context) {
        sContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /**
     * List time of a story: "刚刚" under a minute (or in the future), "N分钟前" under an hour,
     * "N小时前" under a day, "N天前" under a week, then the date "yyyy-MM-dd".
     */
    public static String getTimeFormatText(long time) {
        long diff = System.currentTimeMillis() - time;
        if (diff < MINUTE) {
            return "刚刚";
        }
        if (diff < HOUR) {
            return diff / MINUTE + "分钟前";
        }
        if (diff < DAY) {
            return diff / HOUR + "小时前";
        }
        if (diff < 7 * DAY) {
            return diff / DAY + "天前";
        }
        return format(time, "yyyy-MM-dd");
    }

    /** As {@link #getTimeFormatText(long)} for a time sent as text (millis or "yyyy-MM-dd HH:mm:ss"); "" when unreadable. */
    public static String getTimeFormatText(String time) {
        Date date = parse(time);
        return date == null ? "" : getTimeFormatText(date.getTime());
    }

    /** Day heading of a read record: "今天", "昨天", "MM月dd日" this year, else "yyyy年MM月dd日". */
    public static String getTimeFormatText2(long time) {
        int days = daysBeforeToday(time);
        if (days == 0) {
            return "今天";
        }
        if (days == 1) {
            return "昨天";
        }
        return format(time, sameYear(time) ? "MM月dd日" : "yyyy年MM月dd日");
    }

    /** As {@link #getTimeFormatText2(long)} for a time sent as text (millis or "yyyy-MM-dd HH:mm:ss"). */
    public static String getTimeFormatText2(String time) {
        if (TextUtils.isEmpty(time)) {
            return "";
        }
        Date date = parse(time);
        return date == null ? time : getTimeFormatText2(date.getTime());
    }

    /** Time of an entry in a topic list: "今天 HH:mm", "昨天 HH:mm", "MM-dd HH:mm", or "yyyy-MM-dd HH:mm". */
    public static String getTimeFormatText3(long time) {
        int days = daysBeforeToday(time);
        if (days == 0) {
            return "今天 " + format(time, "HH:mm");
        }
        if (days == 1) {
            return "昨天 " + format(time, "HH:mm");
        }
        return format(time, sameYear(time) ? "MM-dd HH:mm" : "yyyy-MM-dd HH:mm");
    }

    /**
     * Start of a live broadcast: "已开播" once started, "今天 HH:mm" / "明天 HH:mm" for today and
     * tomorrow, else "MM月dd日 HH:mm".
     */
    public static String getLiveTimeFormatText(long time) {
        if (time <= System.currentTimeMillis()) {
            return "已开播";
        }
        int days = daysBeforeToday(time);
        if (days == 0) {
            return "今天 " + format(time, "HH:mm");
        }
        if (days == -1) {
            return "明天 " + format(time, "HH:mm");
        }
        return format(time, "MM月dd日 HH:mm");
    }

    /** Formats epoch milliseconds (or a player position in milliseconds for "mm:ss") with the pattern. */
    public static String getStringDateTimeFromLong(long time, String pattern) {
        return format(time, pattern);
    }

    /** Formats a duration of whole seconds as "HH:mm:ss" (or any pattern of H, m and s). */
    public static String getStringTimeFromLong(long seconds, String pattern) {
        long h = seconds / 3600;
        long m = seconds % 3600 / 60;
        long s = seconds % 60;
        if (!pattern.contains("H")) {
            m += h * 60;
        }
        return pattern.replace("HH", two(h)).replace("mm", two(m)).replace("ss", two(s));
    }

    /** Milliseconds of a "yyyy-MM-dd HH:mm:ss" (or "yyyy-MM-dd HH:mm", "yyyy-MM-dd") text; 0 when unreadable. */
    public static long getLongDate(String date) {
        Date d = parse(date);
        return d == null ? 0 : d.getTime();
    }

    /** A publish time sent as a local date-time text ("2024-05-01T08:30:00" or "2024-05-01 08:30:00"). */
    public static Date localDateTimeToDate(String localDateTime) {
        Date d = parse(localDateTime);
        return d == null ? new Date(0) : d;
    }

    /** "星期一"… for a "yyyy-MM-dd" date. */
    public static String getStringChinaDayOfWeek(String date) {
        Date d = parse(date);
        if (d == null) {
            return "";
        }
        Calendar c = Calendar.getInstance();
        c.setTime(d);
        return WEEK_DAYS[c.get(Calendar.DAY_OF_WEEK) - 1];
    }

    /** Today as "yyyy-MM-dd". */
    public static String getStringCurrentDate() {
        return format(System.currentTimeMillis(), "yyyy-MM-dd");
    }

    /** Today as "yyyyMMdd". */
    public static String getStringFormatCurrentShortTime() {
        return format(System.currentTimeMillis(), "yyyyMMdd");
    }

    private static String format(long time, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(time));
    }

    private static Date parse(String text) {
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        String t = text.trim();
        if (t.matches("\\d{10,}") && t.length() != 14) {
            return new Date(Long.parseLong(t));
        }
        t = t.replace('T', ' ');
        int dot = t.indexOf('.');
        if (dot > 0) {
            t = t.substring(0, dot);
        }
        for (String p : new String[]{"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd", "yyyyMMddHHmmss", "yyyyMMdd"}) {
            SimpleDateFormat f = new SimpleDateFormat(p, Locale.CHINA);
            f.setLenient(false);
            try {
                return f.parse(t);
            } catch (ParseException ignored) {
            }
        }
        return null;
    }

    /** Whole calendar days from the given time's day to today (negative for days ahead). */
    private static int daysBeforeToday(long time) {
        Calendar today = startOfDay(System.currentTimeMillis());
        Calendar that = startOfDay(time);
        return (int) Math.round((today.getTimeInMillis() - that.getTimeInMillis()) / (double) DAY);
    }

    private static Calendar startOfDay(long time) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(time);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c;
    }

    private static boolean sameYear(long time) {
        Calendar now = Calendar.getInstance();
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(time);
        return now.get(Calendar.YEAR) == c.get(Calendar.YEAR);
    }

    private static String two(long v) {
        return v < 10 ? "0" + v : String.valueOf(v);
    }
}
