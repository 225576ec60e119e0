/*
 * Static date-time helpers for strings in the form "yyyy-MM-dd HH:mm:ss": differences in hours,
 * seconds or milliseconds, ordering checks, and shifts by days, months or years. Each method
 * builds its own SimpleDateFormat and Calendar in the default time zone. The difference and
 * compare methods pass a ParseException to the caller. The shifting methods print the error and
 * return null.
 */
package com.telvolia.ldarinspectRd.utils;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class CalTimeUtil {

    /**
     * 计算时间差 hour
     */
    public static Double calTime(String templasttime, String temptime) throws ParseException {
        // 1000 × 60 × 60 = 3,600,000 ms per hour.
        double hourMillis = 1000 * 60 * 60;
        //打算保留两位小数所以用这个规则   规则不严谨
        // The point is always '.', whatever the locale, so Double.valueOf can read the text back.
        DecimalFormat dfnum = new DecimalFormat("#.00", DecimalFormatSymbols.getInstance(Locale.US));
        //规则
        SimpleDateFormat df = new SimpleDateFormat(
                "yyyy-MM-dd HH:mm:ss");
        Date d1 = df.parse(templasttime);//结束时间
        Date d2 = df.parse(temptime);//开始时间
        //计算时间差
        long diff = d1.getTime() - d2.getTime();
        // Rounds to two decimals by formatting and parsing back: 90 minutes is 5,400,000 /
        // 3,600,000 = 1.5, formatted "1.50", returned 1.5. The result is negative when the first
        // time is earlier.
        Double hour = Double.valueOf(dfnum.format(Double.valueOf(diff) / hourMillis));
        //返回小时数，保留两位小数
        return hour;
    }

    /**
     * 计算时间差 second
     */
    public static long calTimesecond(String templasttime, String temptime) throws ParseException {
        DecimalFormat dfnum = new DecimalFormat("#.00");
        SimpleDateFormat df = new SimpleDateFormat(
                "yyyy-MM-dd HH:mm:ss");
        Date d1 = df.parse(templasttime);//结束时间
        Date d2 = df.parse(temptime);//开始时间
        //计算时间差
        long diff = d1.getTime() - d2.getTime();

        // Splits the difference into days, hours, minutes and seconds, then adds them back, so the
        // result equals the whole seconds of the difference: 90,061,000 ms gives 1 day, 1 h, 1 min
        // and 1 s, which is 90,061. Integer division truncates toward zero, so negative
        // differences come out negative in the same way.
        long day = diff / (60 * 60 * 1000 * 24);
        long hour = (diff / (60 * 60 * 1000)) - day * 24;
        long min = ((diff / (60 * 1000)) - day * 24 * 60 - hour * 60);
        long sec = (diff / 1000 - day * 24 * 60 * 60 - hour * 60 * 60 - min * 60);
        long second = 0;
        if (day != 0)
            second += day * 24 * 60 * 60;// 转换天为秒
        if (hour != 0)
            second += hour * 60 * 60;// 转换小时为秒
        if (min != 0)
            second += min * 60;// 转换分钟为秒
        if (sec != 0)
            second += sec;

        return second;
    }

    /**
     * 时间比较
     *
     * @return 第一个时间是否晚于第二个时间
     */
    public static boolean compareTime(String templasttime, String temptime) throws ParseException {
        SimpleDateFormat df = new SimpleDateFormat(
                "yyyy-MM-dd HH:mm:ss");
        Date d1 = df.parse(templasttime);//当前时间
        Date d2 = df.parse(temptime);//传入时间
        //计算时间差
        long diff = d1.getTime() - d2.getTime();
        // Equal times give false; only a strictly later first time gives true.
        return diff > 0;
    }

    /**
     * 时间比较
     *
     * @return 第一个时间减去第二个时间的毫秒数
     */
    public static long compareTimeforvalue(String templasttime, String temptime) throws ParseException {
        SimpleDateFormat df = new SimpleDateFormat(
                "yyyy-MM-dd HH:mm:ss");
        Date d1 = df.parse(templasttime);//当前时间
        Date d2 = df.parse(temptime);//传入时间
        //计算时间差
        return d1.getTime() - d2.getTime();
    }

    /**
     * 时间比较
     *
     * @param qusecond 是否需要通过秒比较 true=需要 ，false=不需要
     * @return s1 是否晚于 s2；数字格式不正确时返回 true
     */
    public static boolean compTime(String s1, String s2, boolean qusecond) {
        // Compares clock strings by converting each to seconds: with qusecond false, "08:30" is
        // 30,600 and "08:15" is 29,700, so the result is true. With qusecond true both strings
        // need three colon-separated parts. A non-numeric part gives true, a missing colon gives
        // false.
        try {
            if (s1.indexOf(":") >= 0 && s2.indexOf(":") >= 0) {
                int s1Seconds, s2Seconds;
                String[] array = s1.split(":");
                if (qusecond) {
                    s1Seconds = Integer.valueOf(array[0]).intValue() * 3600 + Integer.valueOf(array[1]).intValue() * 60 + Integer.valueOf(array[2]).intValue();
                    array = s2.split(":");
                    s2Seconds = Integer.valueOf(array[0]).intValue() * 3600 + Integer.valueOf(array[1]).intValue() * 60 + Integer.valueOf(array[2]).intValue();
                    if (s1Seconds - s2Seconds <= 0) {
                        return false;
                    }
                } else {
                    s1Seconds = Integer.valueOf(array[0]).intValue() * 3600 + Integer.valueOf(array[1]).intValue() * 60;
                    array = s2.split(":");
                    s2Seconds = Integer.valueOf(array[0]).intValue() * 3600 + Integer.valueOf(array[1]).intValue() * 60;
                    if (s1Seconds - s2Seconds <= 0) {
                        return false;
                    }
                }
            } else {
                //不正确的格式
                System.out.println("格式不正确");
                return false;
            }
        } catch (NumberFormatException e) {
            return true;
        }

        return true;
    }

    /**
     * 向前递减1年
     */
    public static String getOneYearDate(String datetimestart) {
        SimpleDateFormat df = new SimpleDateFormat(
                "yyyy-MM-dd HH:mm:ss");
        Calendar calendar = Calendar.getInstance();
        try {

            // Calendar clamps an invalid day, so a 29 February start becomes 28 February of the
            // previous year.
            calendar.setTime(df.parse(datetimestart));
            calendar.add(Calendar.YEAR, -1);

            return df.format(calendar.getTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 向前或者向后加天数
     */
    public static String getAddDayDate(String datetimestart, int day, String backformat) {
        SimpleDateFormat df = new SimpleDateFormat(
                "yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat dfb = new SimpleDateFormat(
                backformat);
        Calendar calendar = Calendar.getInstance();
        try {

            calendar.setTime(df.parse(datetimestart));
            // A negative day count moves the date back. Only the output uses backformat; the input
            // must still match the fixed pattern.
            calendar.add(Calendar.DATE, day);

            return dfb.format(calendar.getTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 向前递减6个月
     */
    public static String getpreselfyearDate(String datetimestart) {
        SimpleDateFormat df = new SimpleDateFormat(
                "yyyy-MM-dd HH:mm:ss");
        Calendar calendar = Calendar.getInstance();
        try {

            calendar.setTime(df.parse(datetimestart));
            // Six months back also clamps the day, so the 31st becomes the last day of the target
            // month when that month is shorter.
            calendar.add(Calendar.MONTH, -6);

            return df.format(calendar.getTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }

    //获取今年指定月份的一号
    public static String getFirstDayOfMonth(int month) {
        Calendar calendar = Calendar.getInstance();
        // 先设为一号，避免切换月份时日期溢出到下个月
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        // The month argument is 1–12; Calendar months start at 0.
        calendar.set(Calendar.MONTH, month - 1);
        int firstDay = calendar.getActualMinimum(Calendar.DAY_OF_MONTH);
        calendar.set(Calendar.DAY_OF_MONTH, firstDay);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        // The time of day is appended as text rather than taken from the Calendar, so the result
        // is always midnight.
        return sdf.format(calendar.getTime()) + " 00:00:00";
    }

    //获取今年指定月份的最后一天
    public static String getLastDayOfMonth(int month) {
        Calendar calendar = Calendar.getInstance();
        // 先设为一号，避免切换月份时日期溢出到下个月
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.MONTH, month - 1);
        // Uses the real length of the month in the current year: month 6 gives the 30th, and month
        // 2 gives the 29th in a leap year.
        int lastDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        calendar.set(Calendar.DAY_OF_MONTH, lastDay);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(calendar.getTime()) + " 23:59:59";
    }

    public static Date subtractAddTime(Date date, long amount) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            // amount is in milliseconds, and a negative value moves backward. Formatting to whole
            // seconds and parsing back drops the millisecond part, so adding 1500 ms to a time on
            // an exact second gives one second later.
            String strTime = sdf.format(date.getTime() + (amount));
            return sdf.parse(strTime);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static void main(String args[]) {
        // Prints the last moment of June in the current year.
        System.out.println(getLastDayOfMonth(6));
    }
}
