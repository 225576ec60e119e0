/*
 * Static helpers for an Android app: reading the package's version, formatting, parsing and
 * shifting dates with SimpleDateFormat patterns (default "yyyy-MM-dd HH:mm:ss"), lenient
 * string-to-number conversion with fallbacks, decimal arithmetic routed through BigDecimal, and
 * trimming or padding strings. The database helpers use reflection to copy a bean's String fields
 * to and from SQLite rows. They match field names to columns through getColumnIndex, which tries
 * the upper-case name first and then a case-insensitive scan. Many helpers absorb errors and
 * return a neutral value such as null, 0, -1 or an empty string instead of throwing.
 */
package com.telvolia.ldarinspectRd.utils;

import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.UUID;

public class CommonUtil {


    /**
     * Returns the versionName from the app's own PackageInfo, or null if the package lookup fails.
     */
    public static String getCurrentVersion(Context ctx) {
        try {
            PackageInfo info = ctx.getPackageManager().getPackageInfo(ctx.getPackageName(),
                    0);

            return info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return null;

    }

    /**
     * Does the same lookup as getCurrentVersion but returns versionCode, with 0 on failure.
     */
    public static int getCurrentVersionCode(Context ctx) {
        try {
            PackageInfo info = ctx.getPackageManager().getPackageInfo(ctx.getPackageName(),
                    0);

            return info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Converts to whole seconds by dropping the last three digits of the millisecond count: 1500
     * ms gives "1500" and then 1. Anything of three digits or fewer, such as 999 ms, gives 0, as
     * does a null date.
     */
    public static int getSecondTimestamp(Date date) {
        if (null == date) {
            return 0;
        }
        String timestamp = String.valueOf(date.getTime());
        int length = timestamp.length();
        if (length > 3) {
            return Integer.valueOf(timestamp.substring(0, length - 3));
        } else {
            return 0;
        }
    }

    /**
     * Reparses a full "yyyy-MM-dd HH:mm:ss" string and reformats only its day part; input in
     * another layout raises ParseException to the caller.
     */
    public static String getDayDate(String time) throws ParseException {
        SimpleDateFormat simpday = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat simpdaytime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return simpday.format(simpdaytime.parse(time));
    }

    public static String getCurrentDateTime() {
        return getCurrentDateTime("yyyy-MM-dd HH:mm:ss");
    }

    public static String getCurrentDateTimenum() {
        return getCurrentDateTime("yyyyMMddHHmmss");
    }

    public static String getCurrentDateNum() {
        return getCurrentDateTime("yyyyMMdd");
    }

    public static String getCurrentDate() {
        return getCurrentDateTime("yyyy-MM-dd");
    }

    /**
     * All the current-time helpers above funnel here, formatting the present moment with the given
     * pattern.
     */
    public static String getCurrentDateTime(String dateFromat) {
        return getDateTimeWithFormat(dateFromat, new Date());
    }

    public static String getDateTimeWithFormat(String dateFromat, Date date) {
        SimpleDateFormat sdf = new SimpleDateFormat(dateFromat);
        return sdf.format(date);
    }

    /**
     * Returns null when the text does not match the pattern.
     */
    public static Date getDateTimeWithParse(String dateFromat, String date) {
        SimpleDateFormat sdf = new SimpleDateFormat(dateFromat);
        try {
            return sdf.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static long getDateTimeDiff(String date1, String date2) {
        return getDateTimeDiff(date1, date2, "yyyy-MM-dd HH:mm:ss");
    }

    /**
     * Gives the difference in milliseconds as date1 minus date2, so a later date1 is positive; any
     * parse failure or null input returns 0, which a caller cannot tell apart from equal times.
     */
    public static long getDateTimeDiff(String date1, String date2, String dateFormat) {
        SimpleDateFormat df;
        df = new SimpleDateFormat(dateFormat);
        try {
            return df.parse(date1).getTime() - df.parse(date2).getTime();
        } catch (Exception e) {
            return 0;
        }
    }

    public static long getCurrentTimeStamp() {
        Date now = new Date();
        return now.getTime();
    }

    public static long getTimeStampOfDate(String date) {
        return getTimeStampOfDate("yyyy-MM-dd HH:mm:ss", date);
    }

    public static long getTimeStampOfDate(String dateFromat, String dateString) {
        SimpleDateFormat sdf = new SimpleDateFormat(dateFromat);
        Date date = null;
        try {
            date = sdf.parse(dateString);
        } catch (ParseException e) {
        }

        // A failed parse leaves date null, which the Date overload turns into 0.
        return getTimeStampOfDate(date);
    }

    public static long getTimeStampOfDate(Date date) {
        if (date == null)
            return 0;
        return date.getTime();
    }

    /**
     * Text that is not a whole number falls back to -1 and, like any negative value, yields an
     * empty string rather than a date before the epoch.
     */
    public static String getDateFromTimeStamp(String timeString) {
        long time = strToLongDef(timeString, -1);
        if (time < 0)
            return "";
        return getDateFromTimeStamp(time);
    }

    public static String getDateFromTimeStamp(long time) {
        return getDateFromTimeStamp(time, "yyyy-MM-dd HH:mm:ss");
    }

    /**
     * time is in milliseconds since the epoch, as the Date constructor expects.
     */
    public static String getDateFromTimeStamp(long time, String dateFormat) {
        Date date = new Date(time);
        return getDateTimeWithFormat(dateFormat, date);
    }

    /**
     * Shifts the current moment by whole calendar days, keeping the time of day; a negative count
     * moves into the past.
     */
    public static Date getDateWithDiff(int days) {
        Date date = new Date();
        Calendar calendar = new GregorianCalendar();
        calendar.setTime(date);
        calendar.add(calendar.DATE, days);
        date = calendar.getTime();
        return date;
    }

    /**
     * A null date means now; the HOUR field addition moves by the given number of hours, negative
     * for earlier.
     */
    public static Date getDateWithDiffHour(Date date, int hours) {
        if (date == null)
            date = new Date();
        Calendar calendar = new GregorianCalendar();
        calendar.setTime(date);
        calendar.add(calendar.HOUR, hours);
        date = calendar.getTime();
        return date;
    }

    /**
     * A blank pattern falls back to "yyyy-MM-dd HH:mm:ss"; null or unparseable text returns null.
     */
    public static Date getDateFromDateStr(String date, String dateFormat) {
        if (isBlankString(dateFormat))
            dateFormat = "yyyy-MM-dd HH:mm:ss";
        SimpleDateFormat df = new SimpleDateFormat(dateFormat);
        try {
            return df.parse(date);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Null, empty or malformed text returns defValue instead of throwing, and the int, double and
     * long variants below follow the same rule.
     */
    public static float strToFloatDef(String strValue, float defValue) {
        float newValue = defValue;
        try {
            newValue = Float.parseFloat(strValue);
        } catch (Exception e) {
            newValue = defValue;
        }
        return newValue;
    }

    public static int strToIntDef(String strValue, int defValue) {
        int newValue = defValue;
        try {
            newValue = Integer.parseInt(strValue);
        } catch (Exception e) {
            newValue = defValue;
        }
        return newValue;
    }

    public static double strToDoubleDef(String strValue, double defValue) {
        double newValue = defValue;
        try {
            // Double.valueOf ignores surrounding whitespace, so " 2.5 " parses, whereas
            // Integer.parseInt and Long.parseLong reject it and return the default.
            newValue = Double.valueOf(strValue);
        } catch (Exception e) {
            e.toString();
        }
        return newValue;
    }

    public static long strToLongDef(String strValue, long defValue) {
        long newValue = defValue;
        try {
            newValue = Long.parseLong(strValue);
        } catch (Exception e) {
            newValue = defValue;
        }
        return newValue;
    }

    /**
     * Each add, subtract and multiply helper converts its operands through their decimal string
     * form, so the arithmetic works on the printed digits: addDouble(0.1, 0.2) yields 0.3 rather
     * than the 0.30000000000000004 of plain double addition.
     */
    public static float addFloat(float value1, float value2) {
        BigDecimal b1 = new BigDecimal(value1 + "");
        BigDecimal b2 = new BigDecimal(value2 + "");
        return b1.add(b2).floatValue();
    }

    public static float subtractFloat(float value1, float value2) {
        BigDecimal b1 = new BigDecimal(value1 + "");
        BigDecimal b2 = new BigDecimal(value2 + "");
        return b1.subtract(b2).floatValue();
    }

    public static float multiplyFloat(float value1, float value2) {
        BigDecimal b1 = new BigDecimal(value1 + "");
        BigDecimal b2 = new BigDecimal(value2 + "");
        return b1.multiply(b2).floatValue();
    }

    public static double addDouble(double value1, double value2) {
        BigDecimal b1 = new BigDecimal(value1 + "");
        BigDecimal b2 = new BigDecimal(value2 + "");
        return b1.add(b2).doubleValue();
    }

    public static double subtractDouble(double value1, double value2) {
        BigDecimal b1 = new BigDecimal(value1 + "");
        BigDecimal b2 = new BigDecimal(value2 + "");
        return b1.subtract(b2).doubleValue();
    }

    public static double multiplyDouble(double value1, double value2) {
        BigDecimal b1 = new BigDecimal(value1 + "");
        BigDecimal b2 = new BigDecimal(value2 + "");
        return b1.multiply(b2).doubleValue();
    }

    /**
     * Null counts as blank, and so does whitespace-only text.
     */
    public static boolean isBlankString(String value) {
        return value == null || value.trim().equals("");
    }

    /**
     * Stripping the dashes leaves 32 hex characters.
     */
    public static String randomUUID() {
        UUID uuid = UUID.randomUUID();
        return uuid.toString().replaceAll("-", "");
    }

    /**
     * "Y" and "true" in any casing give true; everything else, including "N", "yes" and blank
     * text, gives false.
     */
    public static boolean boolTrue(String value) {
        if (isBlankString(value))
            return false;
        if (value.equals("Y"))
            return true;
        return Boolean.valueOf(value);
    }

    /**
     * Replaces the row keyed by idValue. The old row is deleted first, a limit 0 query supplies
     * the table's column names, and each declared String field whose name matches a column is
     * copied under a lower-case key, with null values becoming empty strings. A String field named
     * id in any casing is first set to idValue, so the bean and the new row share that key; a
     * blank idValue gets a fresh UUID. Fields of other types and inherited fields are not written.
     * Returns true only when insert reports a positive row id.
     */
    public static boolean saveBeanToDB(SQLiteDatabase db, Class<?> cls, Object object, String table, String idValue) {
        if (isBlankString(idValue))
            idValue = CommonUtil.randomUUID();
        if (db != null && db.isOpen()) {
            String[] args = {idValue};
            // Deleting first means that saving the same id again replaces the row rather than
            // adding a second one.
            db.delete(table, "id=?", args);
            Cursor cur = db.rawQuery("select * from " + table + " limit 0", null);
            ContentValues cv = new ContentValues();
            Field[] fields = cls.getDeclaredFields();
            for (Field field : fields) {
                field.setAccessible(true);
                if (field.getType().equals(String.class)) {
                    if (field.getName().toLowerCase(Locale.US).equals("id")) {
                        try {
                            field.set(object, idValue);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    if (cur != null) {
                        if (getColumnIndex(cur, field.getName()) >= 0) {
                            try {
                                cv.put(field.getName().toLowerCase(Locale.US), field.get(object) != null ? field.get(object).toString() : "");
                            } catch (Exception e) {
                                Log.e("exception", "saveBean:" + e);
                            }
                        }
                    }
                }
            }
            cur.close();
            if (db.insert(table, null, cv) > 0)
                return true;
        }
        return false;
    }

    /**
     * Works like saveBeanToDB but is keyed on a component_id field and writes column keys in upper
     * case. It deletes no existing row first, so each call only inserts.
     */
    public static boolean saveMocBeanToDB(SQLiteDatabase db, Class<?> cls, Object object, String table, String idValue) {
        if (isBlankString(idValue))
            idValue = CommonUtil.randomUUID();
        if (db != null && db.isOpen()) {
            String[] args = {idValue};
            Cursor cur = db.rawQuery("select * from " + table + " limit 0", null);
            ContentValues cv = new ContentValues();
            Field[] fields = cls.getDeclaredFields();
            for (Field field : fields) {
                field.setAccessible(true);
                if (field.getType().equals(String.class)) {
                    if (field.getName().toLowerCase(Locale.US).equals("component_id")) {
                        try {
                            field.set(object, idValue);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    if (cur != null) {
                        if (getColumnIndex(cur, field.getName()) >= 0) {
                            try {
                                cv.put(field.getName().toUpperCase(Locale.US), field.get(object) != null ? field.get(object).toString() : "");
                            } catch (Exception e) {
                                Log.e("exception", "saveBean:" + e);
                            }
                        }
                    }
                }
            }
            cur.close();
            if (db.insert(table, null, cv) > 0)
                return true;
        }
        return false;
    }

    /**
     * Returns true only when at least one row was removed; a null or closed database gives false.
     */
    public static boolean deleteDBData(SQLiteDatabase db, String table, String where, String[] whereArgs) {
        if (db != null && db.isOpen()) {
            if (db.delete(table, where, whereArgs) > 0)
                return true;
        }
        return false;
    }

    /**
     * Tries the upper-case field name first, then falls back to a scan of all column names
     * ignoring case; -1 means no column matches.
     */
    public static int getColumnIndex(Cursor cur, String fieldName) {
        int index = cur.getColumnIndex(fieldName.toUpperCase(Locale.US));
        if (index >= 0)
            return index;
        for (int i = 0; i < cur.getColumnCount(); i++) {
            String name = cur.getColumnName(i);
            if (name.equalsIgnoreCase(fieldName)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * A missing column reads as an empty string; a present column passes through Cursor.getString.
     */
    public static String getDBFieldValue(Cursor cur, String fieldName) {
        int index = CommonUtil.getColumnIndex(cur, fieldName);
        if (index < 0)
            return "";
        return cur.getString(index);
    }

    /**
     * Blank input, including whitespace-only text, returns ""; otherwise every CR and LF is
     * removed, joining the lines without a space.
     */
    public static String trimNewLine(String src) {
        if (isBlankString(src))
            return "";
        return src.replaceAll("\n", "").replaceAll("\r", "");
    }

    /**
     * new BigDecimal(float) takes the float's exact binary value, which is then rounded half-up to
     * dotLength decimals; NaN or infinity makes the constructor throw, so the result is zero at
     * that scale.
     */
    public static BigDecimal getValueOfDotLength(float value, int dotLength) {
        try {
            BigDecimal bd = new BigDecimal(value);
            bd = bd.setScale(dotLength, BigDecimal.ROUND_HALF_UP);
            return bd;
        } catch (Exception e) {
            BigDecimal bd = new BigDecimal(0);
            return bd.setScale(dotLength, BigDecimal.ROUND_HALF_UP);
        }
    }

    /**
     * Rounds to dotLength decimals and then drops redundant zeros: 2.5 at two places becomes
     * "2.50" and then "2.5", and 3 becomes "3".
     */
    public static String trim0KeepDotLength(float value, int dotLength) {
        return trim0(getValueOfDotLength(value, dotLength) + "");
    }

    public static String trim0KeepDotLength(String value, int dotLength) {
        // Unparseable text is treated as 0, so the result is "0".
        return trim0KeepDotLength(strToFloatDef(value, 0), dotLength);
    }

    /**
     * Rounds the exact binary expansion back to as many decimals as the float's own string shows,
     * so 0.1f, whose exact value is 0.100000001490116…, prints as "0.1".
     */
    public static String trim0(float value) {
        BigDecimal bd = new BigDecimal(value);
        String strValue = value + "";
        if (strValue.indexOf(".") >= 0) {
            int dotLength = strValue.length() - strValue.indexOf(".") - 1;
            bd = bd.setScale(dotLength, BigDecimal.ROUND_HALF_UP);
        }
        return trim0(bd + "");
    }

    public static String trim0(BigDecimal value) {
        return trim0(value + "");
    }

    /**
     * Strips leading zeros, puts a single 0 before a bare point or an empty result, and strips
     * trailing zeros only when a point is present. So "00120.500" becomes "120.5", "0.0" becomes
     * "0", and "100" stays "100" because it has no point.
     */
    public static String trim0(String strValue) {

        while ((strValue.startsWith("0"))) {
            strValue = strValue.substring(1);
        }
        if ((strValue.startsWith(".")) || (isBlankString(strValue)))
            strValue = "0" + strValue;
        if ((strValue.indexOf(".") < 0)) {
            return strValue;
        }
        while ((strValue.endsWith("0"))) {
            strValue = strValue.substring(0, strValue.length() - 1);
        }
        if ((strValue.endsWith("."))) {

            strValue = strValue.substring(0, strValue.length() - 1);
        }
        return strValue;
    }

    /**
     * Pads src to at least len characters with repeated fillchar, in front when isPrefix is true.
     * Only whole copies are added, so a multi-character fill can overshoot: src "7", fill "ab" and
     * len 4 need 3 characters, so "abab" is added, giving "abab7". A blank fillchar returns src
     * unchanged, even when src is null.
     */
    public static String fillChar(String src, String fillchar, int len, boolean isPrefix) {
        if (CommonUtil.isBlankString(fillchar))
            return src;
        if (src == null)
            src = "";
        int fillLen = len - src.length();
        if (fillLen <= 0)
            return src;
        String fixString = "";
        while (fillLen > 0) {
            fixString += fillchar;
            fillLen -= fillchar.length();
        }
        if (isPrefix) {
            return fixString + src;
        } else {
            return src + fixString;
        }
    }

    /**
     * @param date 来对比的时间
     * @return 是否是当天的时间
     */
    public static boolean isNow(Date date) {
        final String PATTEN_DEFAULT_YMD = "yyyy-MM-dd";
        //获取当前时间
        Date now = new Date();
        SimpleDateFormat sf = new SimpleDateFormat(PATTEN_DEFAULT_YMD);
        String nowDay = sf.format(now);
        // Both dates are reduced to yyyy-MM-dd in the default time zone, so any time on today's
        // calendar date matches.
        String day = sf.format(date);
        return day.equals(nowDay);
    }

    public static String getPrintSize(long size) {
        // bytes shown as MB: whole part, then the KB remainder scaled to two-digit hundredths
        long kb = size / 1024;
        long rest = kb % 1024;
        // For 1572864 bytes, kb is 1536 and the whole part is 1; the remainder 512 gives
        // 512*100/1024 = 50, so the result is "1.50".
        return String.valueOf(kb / 1024 * 100 / 100) + "."
                + String.format(Locale.US, "%02d", rest * 100 / 1024 % 100);
    }

    /**
     * Fills the bean's declared String fields from the cursor's current row, moving to the first
     * row only if the cursor has not been positioned yet. An empty cursor, or one past its last
     * row, leaves the bean untouched, and fields without a matching column keep their values.
     */
    public static void initBeanWithCursor(Cursor cur, Class<?> cls, Object object) {
        if (cur == null)
            return;
        if (cur.isAfterLast())
            return;
        if (cur.isBeforeFirst() && !cur.moveToFirst())
            return;
        Field[] fields = cls.getDeclaredFields();
        for (Field field : fields) {
            field.setAccessible(true);
            if (field.getType().equals(String.class)) {
                String dbField = field.getName();
                int columnIndex = CommonUtil.getColumnIndex(cur, dbField);
                if (columnIndex >= 0) {
                    try {
                        boolean bDateField = false;
                        if (bDateField)
                            field.set(object, getDateFromTimeStamp(cur.getString(columnIndex)));
                        else
                            field.set(object, cur.getString(columnIndex));
                    } catch (Exception e) {
                        Log.e("exception", "initBean:" + e);
                    }
                }
            }
        }

    }

}
