/*
 * Pins the display strings for counts, times ago and phone numbers. Boundary values go to
 * CountFormatter, DateUtil and PhoneUtils, and the strings they return are compared. Robolectric
 * runs with the platform's plain Application instead of the app's own.
 */
package cn.pelnevik.www.covermedia.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.text.SimpleDateFormat;
import java.util.Date;

/** The display rules the lists and the login screen rest on: counts, times ago, phone numbers. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DisplayRulesTest {

    @Test
    public void countsShowPlainBelowTenThousandThenIn万And亿() {
        assertEquals("9999", CountFormatter.format(9999));
        assertEquals("1万", CountFormatter.format(10000));
        // 12345 is 1.2345万, shown with one decimal as 1.2万; 99999999 stays in 万 as 9999.9万, so 亿
        // starts only at 100000000.
        assertEquals("1.2万", CountFormatter.format(12345));
        assertEquals("9999.9万", CountFormatter.format(99999999));
        assertEquals("1亿", CountFormatter.format(100000000));
        assertEquals("1.2亿", CountFormatter.format(123456789));
        // The string overload trims before parsing, returns text it cannot parse unchanged, and
        // shows null as 0.
        assertEquals("1.2万", CountFormatter.format(" 12345 "));
        assertEquals("abc", CountFormatter.format("abc"));
        assertEquals("0", CountFormatter.format((String) null));
    }

    @Test
    public void timesAgoGoFromSecondsToADate() {
        long now = System.currentTimeMillis();
        // A time 5 s ahead of now is shown as 1秒前 rather than as a negative count.
        assertEquals("1秒前", DateUtil.formatTimeAgo(now + 5000));
        assertEquals("30秒前", DateUtil.formatTimeAgo(now - 30_000));
        // 90 s floors to whole minutes: 1分钟前.
        assertEquals("1分钟前", DateUtil.formatTimeAgo(now - 90_000));
        // 2 h 1 s ago floors to 2小时前.
        assertEquals("2小时前", DateUtil.formatTimeAgo(now - 2 * 3600_000L - 1000));
        long days = now - 3 * 24 * 3600_000L;
        // Three days back, the relative form gives way to month, day and time; the expected text
        // uses the same pattern with the default locale and time zone.
        assertEquals(new SimpleDateFormat("MM-dd HH:mm").format(new Date(days)), DateUtil.formatTimeAgo(days));
        long years = now - 400 * 24 * 3600_000L;
        // 400 days back, beyond a year, the text shows year-month-day without a time.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date(years)), DateUtil.formatTimeAgo(years));
    }

    @Test
    public void aPhoneNumberIsElevenCharactersAfterTrimming() {
        // These cases test only the length after trimming: 11 characters pass, 10 fail, and empty
        // or null input returns false rather than throwing.
        assertTrue(PhoneUtils.isPhoneNumber("13800000001"));
        assertTrue(PhoneUtils.isPhoneNumber(" 13800000001 "));
        assertFalse(PhoneUtils.isPhoneNumber("1380000000"));
        assertFalse(PhoneUtils.isPhoneNumber(""));
        assertFalse(PhoneUtils.isPhoneNumber(null));
    }
}
