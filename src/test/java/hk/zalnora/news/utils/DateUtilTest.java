/*
 * Checks DateUtil's list-time text: ages under a week read as 刚刚, minutes, hours or days ago,
 * older times read as a yyyy-MM-dd date, string millisecond input reads the same as long input,
 * and a second count formats as a clock time.
 */
package hk.zalnora.news.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class DateUtilTest {
    private static final long MIN = 60_000L;

    @Test
    public void listTimesReadAsAgoUntilAWeekThenAsDates() {
        long now = System.currentTimeMillis();
        assertEquals("刚刚", DateUtil.getTimeFormatText(now - 20_000));
        // Each age is one second past its mark, so the time that passes between capturing now and
        // the call can't move it across a unit.
        assertEquals("5分钟前", DateUtil.getTimeFormatText(now - 5 * MIN - 1000));
        assertEquals("3小时前", DateUtil.getTimeFormatText(now - 180 * MIN - 1000));
        assertEquals("2天前", DateUtil.getTimeFormatText(now - 2 * 1440 * MIN - 1000));
        long old = now - 10 * 1440 * MIN;
        // Ten days is past the week limit, so the expected text is that day's date in the default
        // time zone.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date(old)), DateUtil.getTimeFormatText(old));
        assertEquals("5分钟前", DateUtil.getTimeFormatText(String.valueOf(now - 5 * MIN - 1000)));
        // 3723 seconds is 1 h 2 min 3 s, so "HH:mm:ss" gives 01:02:03.
        assertEquals("01:02:03", DateUtil.getStringTimeFromLong(3723, "HH:mm:ss"));
    }
}
