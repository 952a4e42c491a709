/*
 * Formats durations, dates and relative times for display, mostly with Chinese labels. Duration
 * methods split a second count into hours, minutes and seconds by integer division. Date methods
 * use SimpleDateFormat in the default time zone. Several methods share static state: the formats
 * built in the static block and one static Calendar, and formatWithPattern changes defaultFormat's
 * pattern on each call. Millisecond inputs that go through parseCompactTime are first cut to whole
 * seconds, and daysBetween then compares calendar days to pick a label.
 */
package cn.pelnevik.www.covermedia.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;

import com.hongyuan.news.R;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

@SuppressLint("SimpleDateFormat")
public class DateUtil {
    private static final SimpleDateFormat hourMinuteFormat;
    private static final DecimalFormat twoDigitFormat;
    private static final SimpleDateFormat fullFormat;
    private static final SimpleDateFormat chineseDateFormat;
    private static final SimpleDateFormat dateFormat;
    private static final SimpleDateFormat monthFormat;
    private static final SimpleDateFormat monthDayFormat;
    private static final SimpleDateFormat chineseMonthFormat;
    private static final SimpleDateFormat chineseYearMonthFormat;
    private static final SimpleDateFormat chineseMonthDayFormat;
    private static final SimpleDateFormat defaultFormat;
    private static final SimpleDateFormat dateTimeFormat;
    private static final SimpleDateFormat compactFormat;
    /**
     * Shared by getMonthName, getDayOfMonthString, getYearString and getMonthNumber. Each of them
     * calls setTime before reading, so no value carries over between calls.
     */
    private static java.util.Calendar calendar = java.util.Calendar.getInstance();



    /**
     * 毫秒时长格式化为 时'分'秒''，不足1小时为 分'秒''
     */
    public static String formatDuration(long millis) {
        // Integer division drops leftover milliseconds, and the hour form starts at 3600 s.
        // Example: 3,725,000 ms is 3725 s, which is 62 minutes, so the result is "1'2'5''";
        // 125,000 ms gives "2'5''". The parts are not zero-padded.
        long totalSeconds = millis / 1000L;
        Object firstPart;
        if (totalSeconds / 60L >= 60L) {
            firstPart = String.format(Locale.SIMPLIFIED_CHINESE, "%d", totalSeconds / 60L / 60L);
            String minutes = String.format(Locale.SIMPLIFIED_CHINESE, "%d", totalSeconds / 60L % 60L);
            String seconds = String.format(Locale.SIMPLIFIED_CHINESE, "%d", totalSeconds % 60L);
            return String.format(Locale.SIMPLIFIED_CHINESE, "%s'%s'%s''",
                    firstPart, minutes, seconds);
        } else {
            // 不足1小时
            firstPart = String.format(Locale.SIMPLIFIED_CHINESE, "%d", totalSeconds / 60L);
            String seconds = String.format(Locale.SIMPLIFIED_CHINESE, "%d", totalSeconds % 60L);
            return String.format(Locale.SIMPLIFIED_CHINESE, "%s'%s''",
                    firstPart, seconds);
        }
    }

    /**
     * 毫秒时长格式化为 时:分:秒，不足1小时为 分:秒
     */
    public static String formatDurationColon(long millis) {
        // Same split as formatDuration, but each part is padded to two digits: 3,725,000 ms gives
        // "01:02:05" and 125,000 ms gives "02:05".
        long totalSeconds = millis / 1000L;
        Object firstPart;
        if (totalSeconds / 60L >= 60L) {
            firstPart = String.format(Locale.SIMPLIFIED_CHINESE, "%02d", totalSeconds / 60L / 60L);
            String minutes = String.format(Locale.SIMPLIFIED_CHINESE, "%02d", totalSeconds / 60L % 60L);
            String seconds = String.format(Locale.SIMPLIFIED_CHINESE, "%02d", totalSeconds % 60L);
            return String.format(Locale.SIMPLIFIED_CHINESE, "%s:%s:%s",
                    firstPart, minutes, seconds);
        } else {
            // 不足1小时
            firstPart = String.format(Locale.SIMPLIFIED_CHINESE, "%02d", totalSeconds / 60L);
            String seconds = String.format(Locale.SIMPLIFIED_CHINESE, "%02d", totalSeconds % 60L);
            return String.format(Locale.SIMPLIFIED_CHINESE, "%s:%s",
                    firstPart, seconds);
        }
    }

    /**
     * Takes seconds, not milliseconds, and never splits out hours: 125 gives "02:05" and 3725
     * gives "62:05".
     */
    public static String formatMinutesColon(long totalSeconds) {
        String minutes = String.format(Locale.SIMPLIFIED_CHINESE, "%02d", totalSeconds / 60L);
        String seconds = String.format(Locale.SIMPLIFIED_CHINESE, "%02d", totalSeconds % 60L);
        return String.format(Locale.SIMPLIFIED_CHINESE, "%s:%s",
                minutes, seconds);
    }

    /**
     * 格式化为 分"秒
     */
    public static String formatMinuteSecond(long millis) {
        // Minutes are not capped at 60, so 3,725,000 ms gives 62"05 with a double-quote separator.
        long totalSeconds = millis / 1000L;
        String minutes = String.format(Locale.SIMPLIFIED_CHINESE, "%02d", totalSeconds / 60L);
        String seconds = String.format(Locale.SIMPLIFIED_CHINESE, "%02d", totalSeconds % 60L);
        return String.format(Locale.SIMPLIFIED_CHINESE, "%s\"%s",
                minutes, seconds);
    }

    public static String formatHmsChinese(long millis) {
        // Always shows hours, padded: 3,725,000 ms gives 01时02分05秒, and 125,000 ms gives
        // 00时02分05秒.
        long totalSeconds = millis / 1000L;
        String hours = String.format(Locale.SIMPLIFIED_CHINESE, "%02d", totalSeconds / 60L / 60L);
        String minutes = String.format(Locale.SIMPLIFIED_CHINESE, "%02d", totalSeconds / 60L % 60L);
        String seconds = String.format(Locale.SIMPLIFIED_CHINESE, "%02d", totalSeconds % 60L);
        return String.format(Locale.SIMPLIFIED_CHINESE, "%s时%s分%s秒",
                hours, minutes, seconds);
    }




    /**
     * 补齐为两位数字
     */
    public static String formatTwoDigits(int value) {
        // DecimalFormat "00" pads to at least two digits: 7 gives "07" and 123 stays "123".
        return twoDigitFormat.format(value);
    }

    public static long toMillis(int year, int month, int dayOfMonth) {
        // month is zero-based as in Calendar, so 0 is January. The result is local midnight of
        // that day in milliseconds.
        GregorianCalendar gregorianCalendar = new GregorianCalendar(year, month,
                dayOfMonth);
        return gregorianCalendar.getTimeInMillis();
    }

    public static String getRelativeDayLabel(int days, Date date)
            throws ParseException {
        Date today = new Date();
        // Only 0 and 1 get word labels. Any other count, negative ones included, falls through to
        // a date chosen by year.
        switch (days) {
            case 0:
                return "今天";
            case 1:
                return "明天";
            default:
                break;
        }

        // Years are compared with Date.getYear. The date goes through formatFullDate and is parsed
        // back, giving MM-dd in the same year and yyyy-MM-dd otherwise.
        if (today.getYear() == date.getYear())
            return toMonthDay(formatFullDate(date));
        else
            return toShortDate(formatFullDate(date));
    }

    public static String formatMillis(long millis, String pattern) {
        // A new formatter is built per call, so the pattern is used as given without touching the
        // shared formats.
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        return format.format(new Date(millis));
    }

    public static String getMonthName(Context context, Date date) {

        if (calendar == null) {
            calendar = java.util.Calendar.getInstance();
        }
        calendar.setTime(date);

        int resId = 0;

        // Calendar.MONTH is zero-based. Each of the twelve constants picks its string resource,
        // and any other value returns an empty string.
        int month = calendar.get(java.util.Calendar.MONTH);

        switch (month) {
            case java.util.Calendar.JANUARY:
                resId = R.string.january;
                break;
            case java.util.Calendar.FEBRUARY:
                resId = R.string.february;
                break;
            case java.util.Calendar.MARCH:
                resId = R.string.march;
                break;
            case java.util.Calendar.APRIL:
                resId = R.string.april;
                break;
            case java.util.Calendar.MAY:
                resId = R.string.may;
                break;
            case java.util.Calendar.JUNE:
                resId = R.string.june;
                break;
            case java.util.Calendar.JULY:
                resId = R.string.july;
                break;
            case java.util.Calendar.AUGUST:
                resId = R.string.august;
                break;
            case java.util.Calendar.SEPTEMBER:
                resId = R.string.september;
                break;
            case java.util.Calendar.OCTOBER:
                resId = R.string.october;
                break;
            case java.util.Calendar.NOVEMBER:
                resId = R.string.november;
                break;
            case java.util.Calendar.DECEMBER:
                resId = R.string.december;
                break;
            default:
                return "";
        }

        return context.getString(resId);
    }

    public static String getDayOfMonthString(Date date) {
        if (calendar == null) {
            calendar = java.util.Calendar.getInstance();
        }
        calendar.setTime(date);

        // Padded to two digits through formatTwoDigits; for example, the 5th gives "05".
        return formatTwoDigits(calendar.get(java.util.Calendar.DAY_OF_MONTH));
    }

    public static String getYearString(Date date) {
        if (calendar == null) {
            calendar = java.util.Calendar.getInstance();
        }
        calendar.setTime(date);
        return String.valueOf(calendar.get(java.util.Calendar.YEAR));
    }

    public static String getMonthNumber(Date date) {
        if (calendar == null) {
            calendar = java.util.Calendar.getInstance();
        }
        calendar.setTime(date);

        // Adds one to the zero-based month and does not pad, so January gives "1".
        return String.valueOf(calendar.get(java.util.Calendar.MONTH) + 1);
    }

    public static Date parseCompactTime(long millis) throws ParseException {
        // Round-trips through a yyyyMMddHHmmss string, so the returned Date drops the
        // milliseconds: an input 999 ms past a whole second comes back at that whole second.
        String s = formatMillis(millis, "yyyyMMddHHmmss");
        return compactFormat.parse(s);
    }

    public static Date parseDate(long millis) throws ParseException {
        return parseCompactTime(millis);
    }

    public static String formatWithPattern(String pattern, Date date) {

        // A null date returns null before the shared formatter is touched.
        if (date == null)
            return null;

        // applyPattern changes the shared defaultFormat, so the pattern stays set until the next
        // call replaces it.
        defaultFormat.applyPattern(pattern);
        return defaultFormat.format(date);
    }

    public static String formatHourMinute(long millis) throws ParseException {
        Date date = parseCompactTime(millis);
        return formatDate(date, new SimpleDateFormat("HH:mm"));
    }

    public static String formatFullDate(Date date) {
        return fullFormat.format(date);
    }

    public static boolean isToday(String date) {
        // Matches only a yyyy-MM-dd string for the current local day. Any other form, such as one
        // that includes a time, returns false.
        String today = formatMillis(System.currentTimeMillis(), "yyyy-MM-dd");
        return today.equals(date);
    }

    public static boolean isYesterday(String date) {
        String yesterday = formatMillis(
                System.currentTimeMillis() - 24 * 3600 * 1000, "yyyy-MM-dd");
        return yesterday.equals(date);
    }

    public static String formatDate(Date date, SimpleDateFormat format) {
        return format.format(date);
    }

    public static int daysBetween(Date now, Date returnDate) {
        // Rebuilding each Date from year, month and day sets both to local midnight, so hours do
        // not count. The result is now minus returnDate in whole days, truncated: now at tomorrow
        // 09:00 and returnDate at today 18:00 give 1, and the reverse gives -1.
        now = new Date(now.getYear(), now.getMonth(), now.getDate());
        returnDate = new Date(returnDate.getYear(), returnDate.getMonth(),
                returnDate.getDate());
        long time1 = now.getTime();
        long time2 = returnDate.getTime();
        long diff = time1 - time2;
        return (int) (diff / (1000 * 60 * 60 * 24));
    }

    public static String formatSmartTime(long millis) {
        try {
            Date date = parseCompactTime(millis);
            Date now = new Date();

            // The target date is passed first, so a date tomorrow gives 1 and a date yesterday
            // gives -1, which falls to the default branch.
            int days = daysBetween(date, now);

            switch (days) {
                case 0:
                    return "今天 " + formatDate(date, new SimpleDateFormat("HH:mm"));
                case 1:
                    return "明天 " + formatDate(date, new SimpleDateFormat("HH:mm"));
                default:
                    // Other days show MM/dd in the current year and yyyy/MM/dd otherwise, with
                    // years taken from Date.getYear.
                    if (now.getYear() == date.getYear())
                        return formatDate(date, new SimpleDateFormat("MM/dd"));
                    else
                        return formatDate(date, new SimpleDateFormat("yyyy/MM/dd"));
            }

        } catch (ParseException e) {
            // A parse failure is printed, and the method then returns an empty string.
            e.printStackTrace();
        }

        return "";

    }

    public static String toShortDate(String date) {
        // Empty or null input returns null, and input not in yyyy-MM-dd HH:mm:ss form comes back
        // unchanged. Otherwise the time is cut off, leaving yyyy-MM-dd.
        if (TextUtils.isEmpty(date))
            return null;

        try {
            return dateFormat.format(fullFormat.parse(date));
        } catch (ParseException e) {
            return date;
        }
    }

    public static String formatMinuteTime(long millis) {
        return formatDate(new Date(millis), new SimpleDateFormat(
                "yyyy-MM-dd HH:mm"));
    }

    public static String toMonthDay(long millis) {
        return monthDayFormat.format(new Date(millis));
    }

    private static String toMonthDay(String date) {
        // Same rules as toShortDate, but the output is MM-dd.
        if (TextUtils.isEmpty(date))
            return null;

        try {
            return monthDayFormat.format(fullFormat.parse(date));
        } catch (ParseException e) {
            return date;
        }
    }

    public static String formatDateTime(long millis) {
        try {
            Date date = parseCompactTime(millis);
            int days = daysBetween(date, new Date());
            // The output is yyyy-MM-dd HH:mm for any date, with seconds dropped.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return formatDate(date, format);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "";
    }

    public static String formatSmartDateTime(long millis) {
        try {
            Date date = parseCompactTime(millis);
            Date now = new Date();

            int days = daysBetween(date, now);

            // Same day labels as formatSmartTime, but other days keep the time: MM-dd HH:mm in the
            // current year and yyyy-MM-dd HH:mm otherwise.
            switch (days) {
                case 0:
                    return "今天 " + formatDate(date, new SimpleDateFormat("HH:mm"));
                case 1:
                    return "明天 " + formatDate(date, new SimpleDateFormat("HH:mm"));
                default:
                    if (now.getYear() == date.getYear())
                        return formatDate(date,
                                new SimpleDateFormat("MM-dd HH:mm"));
                    else
                        return formatDate(date, new SimpleDateFormat(
                                "yyyy-MM-dd HH:mm"));
            }

        } catch (ParseException e) {
            e.printStackTrace();
        }

        return "";

    }

    public static String formatSameYearAware(long millis) {
        Calendar localCalendar = Calendar.getInstance();
        // The current year is read before setTimeInMillis moves the same calendar to the input, so
        // the order of these two lines matters.
        int currentYear = localCalendar.get(Calendar.YEAR);
        localCalendar.setTimeInMillis(millis);
        // Dates in other years show only the date, as yyyy年MM月dd日. Dates in the current year drop
        // the year but add HH:mm.
        if (currentYear != localCalendar.get(Calendar.YEAR)) {
            SimpleDateFormat localSimpleDateFormat1 = new SimpleDateFormat(
                    "yyyy年MM月dd日");
            Date localDate = new Date(millis);
            return localSimpleDateFormat1.format(localDate);
        } else {
            SimpleDateFormat localSimpleDateFormat2 = new SimpleDateFormat(
                    "MM月dd日 HH:mm");
            Date localDate = new Date(millis);
            return localSimpleDateFormat2.format(localDate);
        }
    }

    public static int getDayOfMonth(long timeInMillis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeInMillis);
        return calendar.get(Calendar.DAY_OF_MONTH);
    }

    public static int getYear(long timeInMillis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeInMillis);
        return calendar.get(Calendar.YEAR);
    }

    public static int getMonth(long timeInMillis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeInMillis);
        // Zero-based, as Calendar.MONTH is, so January gives 0.
        return calendar.get(Calendar.MONTH);
    }

    public static String formatTimeAgo(long millis) {
        // 当前时间的long类型值
        long nowDateTimelong = new Date().getTime();
        long nowAgoTimeLong = nowDateTimelong - millis;
        // Anything up to 1000 ms ago reads as 1秒前. Future times fall here too, since their
        // difference is negative.
        if (nowAgoTimeLong <= 1000L)
            return "1秒前";
        // Each band divides down and truncates: 45,000 ms gives 45秒前, 150,000 ms gives 2分钟前 and
        // 7,200,000 ms gives 2小时前.
        if (nowAgoTimeLong < 1000 * 60)
            return (int) (nowAgoTimeLong / 1000) + "秒前";
        if (nowAgoTimeLong < 1000 * 60 * 60)
            return (int) (nowAgoTimeLong / 1000 / 60) + "分钟前";
        if (nowAgoTimeLong < 1000 * 60 * 60 * 24)
            return (int) (nowAgoTimeLong / 1000 / 60 / 60) + "小时前";
        // The L makes 86,400,000 * 365 a long, 31,536,000,000 ms, which is beyond int range. Up to
        // that age the month, day and time are shown; older times show the full date.
        if (nowAgoTimeLong < 1000 * 60 * 60 * 24 * 365L) {
            SimpleDateFormat localSimpleDateFormat = new SimpleDateFormat("MM-dd HH:mm");
            return localSimpleDateFormat.format(new Date(millis));
        } else {
            SimpleDateFormat localSimpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            return localSimpleDateFormat.format(new Date(millis));
        }
    }

    public static int getCurrentYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    static {
        // Built once at class load and reused by every call. defaultFormat starts with the
        // locale's default pattern until formatWithPattern applies one.
        fullFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        monthDayFormat = new SimpleDateFormat("MM-dd");
        compactFormat = new SimpleDateFormat("yyyyMMddHHmmss");
        chineseDateFormat = new SimpleDateFormat("yyyy年MM月dd日");
        chineseYearMonthFormat = new SimpleDateFormat("yyyy 年 MM 月 ");
        chineseMonthFormat = new SimpleDateFormat("yyyy年MM月");
        chineseMonthDayFormat = new SimpleDateFormat("MM月dd日");
        hourMinuteFormat = new SimpleDateFormat("HH:mm");
        monthFormat = new SimpleDateFormat("yyyy-MM");
        defaultFormat = new SimpleDateFormat();
        twoDigitFormat = new DecimalFormat("00");
    }

}
