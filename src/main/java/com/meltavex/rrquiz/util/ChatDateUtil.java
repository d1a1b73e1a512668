/*
 * Turns millisecond timestamps into short display strings for chat messages and chat session lists
 * by comparing them with local midnight of the current day in the device's default time zone.
 * getDateByChat, getDateByChatSession and getDateByChatSessionNew each choose a pattern or a
 * localized resource string by the window the timestamp falls into, and every pattern is formatted
 * through getDateStr. now2 builds a compact yyyyMMddHHmmss stamp of the current time with the
 * private month and padding helpers. The yesterday and day-before labels are read from the
 * application context when the class initializes, so that context must already be available on
 * first use.
 */
package com.meltavex.rrquiz.util;

import android.text.TextUtils;

import com.meltavex.rrquiz.R;
import com.meltavex.rrquiz.base.QuizUpApplication;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class ChatDateUtil {
    /**
     * Read once at class initialization, so a later change of app language does not update this
     * label or the next one.
     */
    private static final String yesterdayLabel = QuizUpApplication.getContext().getString(R.string.activity_chat_chat_detail_yest);
    private static final String dayBeforeYesterdayLabel = QuizUpApplication.getContext().getString(R.string.activity_chat_chat_detail_before_yest);

    /**
     * Today gives HH:mm, the 24 hours before today's midnight give the yesterday label plus HH:mm,
     * and the 24 hours before that give the day-before label plus HH:mm; anything older gives
     * yyyy-MM-dd HH:mm. With now at 10:00, a message from 23:30 the evening before gives the
     * yesterday label followed directly by 23:30, with no separator added.
     */
    public static String getDateByChat(long time) {
        //如果发现消息发送时间比当前时间更大(异常情况)，则直接显示完整日期
        long now = System.currentTimeMillis();
        long starttime = now;
        if (now - time < 0) {
            return getDateStr(new Date(time), "yyyy-MM-dd HH:mm");
        }

        // Today's midnight is built from now by zeroing hour, minute and second on one calendar.
        Calendar landmark = Calendar.getInstance(TimeZone.getDefault());
        landmark.setTimeInMillis(starttime);
        landmark.set(Calendar.HOUR_OF_DAY, 0);
        landmark.set(Calendar.MINUTE, 0);
        landmark.set(Calendar.SECOND, 0);

        long todayStart = landmark.getTimeInMillis();
        // The same calendar is reused for the message time, so each branch below formats it
        // through getTime().
        landmark.setTimeInMillis(time);
        // The comparisons are strict, so a timestamp exactly at midnight counts as the previous
        // day.
        if (time > todayStart) {
            return getDateStr(landmark.getTime(), "HH:mm");
        } else if (time > todayStart - 24L * 3600L * 1000L) {
            return yesterdayLabel + getDateStr(landmark.getTime(), "HH:mm");
        } else if (time > todayStart - 48L * 3600L * 1000L) {
            return dayBeforeYesterdayLabel + getDateStr(landmark.getTime(), "HH:mm");
        } else {
            return getDateStr(landmark.getTime(), "yyyy-MM-dd HH:mm");
        }
    }

    /**
     * Recent times get relative wording from integer division of the elapsed milliseconds (seconds
     * under a minute, minutes under an hour, hours under five hours), and older times fall back to
     * calendar windows.
     */
    public static String getDateByChatSession(long time) {
        String ret = "";
        // A zero timestamp means no time and gives an empty string before the clock is read.
        if (0 == time) {
            return "";
        }
        long now = System.currentTimeMillis();
        long realtime = now - time;
        //如果发现消息发送时间比当前时间更大(异常情况)，则直接显示日期
        long starttime = now;
        // Future timestamps show only month and day.
        if (now - time < 0) {
            return getDateStr(new Date(time), "MM-dd");
        }
        if (realtime < 60 * 1000) {
            // Sub-second gaps round up to 1, so 400 ms shows as 1 second, while 59,999 ms shows as
            // 59.
            realtime = realtime / 1000 == 0 ? 1 : realtime / 1000;
            ret = QuizUpApplication.getContext().getResources().getString(R.string.activity_chat_chat_session_last_modify_time_inside_second, realtime);
        } else if (realtime < 60 * 60 * 1000) {
            // Floors to whole minutes: 150,000 ms gives 2.
            realtime = realtime / 60 / 1000;
            ret = QuizUpApplication.getContext().getResources().getString(R.string.activity_chat_chat_session_last_modify_time_inside_minute, realtime);
        } else if (realtime < 5 * 60 * 60 * 1000) {
            realtime = realtime / 60 / 60 / 1000;
            ret = QuizUpApplication.getContext().getResources().getString(R.string.activity_chat_chat_session_last_modify_time_inside_hour, realtime);
        } else {
            Calendar landmark = Calendar.getInstance(TimeZone.getDefault());
            landmark.setTimeInMillis(starttime);
            landmark.set(Calendar.HOUR_OF_DAY, 0);
            landmark.set(Calendar.MINUTE, 0);
            landmark.set(Calendar.SECOND, 0);

            long todayStart = landmark.getTimeInMillis();
            // Moving the midnight calendar to day 1 of its year gives the start of the current
            // year, which decides between MM-dd and yyyy-MM.
            landmark.set(Calendar.DAY_OF_YEAR, 1);
            long yearStart = landmark.getTimeInMillis();
            landmark.setTimeInMillis(time);
            // Reached only after at least five hours have passed, so a same-day message shows its
            // clock time only from then on.
            if (time > todayStart) {
                ret = getDateStr(landmark.getTime(), "HH:mm");
            } else if (time > todayStart - 24L * 3600L * 1000L) {
                // The three day-class branches pass 1, 2 and 3 as the format argument of the same
                // resource string.
                ret = QuizUpApplication.getContext().getResources().getString(R.string.activity_chat_chat_session_last_modify_time_day_class, 1);
            } else if (time > todayStart - 2L * 24L * 3600L * 1000L) {
                ret = QuizUpApplication.getContext().getResources().getString(R.string.activity_chat_chat_session_last_modify_time_day_class, 2);
            } else if (time > todayStart - 3L * 24L * 3600L * 1000L) {
                ret = QuizUpApplication.getContext().getResources().getString(R.string.activity_chat_chat_session_last_modify_time_day_class, 3);
            } else if (time > yearStart) {
                ret = getDateStr(landmark.getTime(), "MM-dd");
            } else {
                // Times before the start of this year show only year and month.
                ret = getDateStr(landmark.getTime(), "yyyy-MM");
            }
        }
        return ret;
    }


    /**
     * 根据时间戳生成自己日期显示
     */
    public static String getDateByChatSessionNew(long time) {
        // There is no future-time check here: a future timestamp lies after today's midnight and
        // so gives HH:mm.
        String ret = "";
        if (0 == time) {
            return "";
        }
        long now = System.currentTimeMillis();
        long starttime = now;

        Calendar landmark = Calendar.getInstance(TimeZone.getDefault());
        landmark.setTimeInMillis(starttime);
        landmark.set(Calendar.HOUR_OF_DAY, 0);
        landmark.set(Calendar.MINUTE, 0);
        landmark.set(Calendar.SECOND, 0);

        long todayStart = landmark.getTimeInMillis();
        landmark.set(Calendar.DAY_OF_YEAR, 1);
        long yearStart = landmark.getTimeInMillis();
        landmark.setTimeInMillis(time);
        if (time > todayStart) {
            ret = getDateStr(landmark.getTime(), "HH:mm");
        } else if (time > todayStart - 24L * 3600L * 1000L) {
            // The yesterday and day-before labels appear alone, with no clock time, unlike in
            // getDateByChat.
            ret = yesterdayLabel;
        } else if (time > todayStart - 2L * 24L * 3600L * 1000L) {
            ret = dayBeforeYesterdayLabel;
        } else if (time > yearStart) {
            ret = getDateStr(landmark.getTime(), "MM-dd");
        } else {
            ret = getDateStr(landmark.getTime(), "yyyy-MM-dd");
        }

        return ret;
    }

    /**
     * A null or empty pattern falls back to yyyy/MM/dd HH:mm:ss. A new SimpleDateFormat with the
     * default locale and time zone is created on every call, so no formatter is shared between
     * calls.
     */
    public static String getDateStr(Date d, String pattern) {
        if (TextUtils.isEmpty(pattern)) {
            pattern = "yyyy/MM/dd HH:mm:ss";
        }
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        return sdf.format(d);
    }

    /**
     * 获取当前日期 -- 格式为：yyyyMMddHHmmss
     */
    public static String now2() {
        // The year is appended without padding, so a four-digit year gives a 14-character stamp.
        Calendar mCalendar = Calendar.getInstance(TimeZone.getDefault());
        mCalendar.setTime(new Date());
        StringBuffer sb = new StringBuffer("");
        sb.append(mCalendar.get(Calendar.YEAR));
        // The month goes to getMonthAbbreviation and back through parseMonthIndex, which returns
        // the same 0-based index, and +1 makes it 1 to 12: MARCH (2) becomes Mar, then 2, then 3
        // and "03".
        sb.append(padTwoDigits(parseMonthIndex(getMonthAbbreviation(mCalendar.get(Calendar
                .MONTH))) + 1));
        sb.append(padTwoDigits(mCalendar.get(Calendar.DAY_OF_MONTH)));
        sb.append(padTwoDigits(mCalendar.get(Calendar.HOUR_OF_DAY)));
        sb.append(padTwoDigits(mCalendar.get(Calendar.MINUTE)));
        sb.append(padTwoDigits(mCalendar.get(Calendar.SECOND)));
        return sb.toString();
    }

    /**
     * Maps a Calendar month constant to its three-letter English name; any other value falls to
     * the default and gives Jan.
     */
    private static String getMonthAbbreviation(int monthOfYear) {
        String str = "";

        switch (monthOfYear) {
            case Calendar.JANUARY:
                str = "Jan";
                break;
            case Calendar.FEBRUARY:
                str = "Feb";
                break;
            case Calendar.MARCH:
                str = "Mar";
                break;
            case Calendar.APRIL:
                str = "Apr";
                break;
            case Calendar.MAY:
                str = "May";
                break;
            case Calendar.JUNE:
                str = "Jun";
                break;
            case Calendar.JULY:
                str = "Jul";
                break;
            case Calendar.AUGUST:
                str = "Aug";
                break;
            case Calendar.SEPTEMBER:
                str = "Sep";
                break;
            case Calendar.OCTOBER:
                str = "Oct";
                break;
            case Calendar.NOVEMBER:
                str = "Nov";
                break;
            case Calendar.DECEMBER:
                str = "Dec";
                break;
            default:
                str = "Jan";
                break;
        }
        return str;
    }

    /**
     * Inverse of getMonthAbbreviation; null or any unmatched string gives 0, the JANUARY index.
     */
    private static int parseMonthIndex(String s) {
        int month = 0;
        if ("Jan".equals(s)) {
            month = Calendar.JANUARY;
        } else if ("Feb".equals(s)) {
            month = Calendar.FEBRUARY;
        } else if ("Mar".equals(s)) {
            month = Calendar.MARCH;
        } else if ("Apr".equals(s)) {
            month = Calendar.APRIL;
        } else if ("May".equals(s)) {
            month = Calendar.MAY;
        } else if ("Jun".equals(s)) {
            month = Calendar.JUNE;
        } else if ("Jul".equals(s)) {
            month = Calendar.JULY;
        } else if ("Aug".equals(s)) {
            month = Calendar.AUGUST;
        } else if ("Sep".equals(s)) {
            month = Calendar.SEPTEMBER;
        } else if ("Oct".equals(s)) {
            month = Calendar.OCTOBER;
        } else if ("Nov".equals(s)) {
            month = Calendar.NOVEMBER;
        } else if ("Dec".equals(s)) {
            month = Calendar.DECEMBER;
        }

        return month;
    }


    /**
     * Adds a leading 0 below 10, so 7 gives "07" and 12 gives "12"; values of 100 or more keep all
     * their digits.
     */
    private static String padTwoDigits(int num) {
        return (num < 10) ? ("0" + num) : ("" + num);
    }

}
