/*
 * String helpers built around the digit runs inside a string: matcherStr lists the runs, and
 * autoAdd and autoSub step the last run by one while keeping its width and the text around it.
 * forMartNo pads an int through a DecimalFormat pattern, and the remaining methods test for null,
 * empty or positive-integer text.
 */
package com.telvolia.ldarinspectRd.utils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/*
 *
 * 功能描述 :字符串操作单元
 */
public class StringUtils {

    public static final String EMPTY = "";

    public static List<String> matcherStr(String matcherStr) {
        List<String> numberList = new ArrayList<String>();
        // "\\d*" also matches the empty string between non-digits, which is why empty matches are
        // filtered out; "A12B3" yields ["12", "3"].
        Pattern p = Pattern.compile("\\d*");
        Matcher m = p.matcher(matcherStr);
        while (m.find()) {
            if (!"".equals(m.group())) {
                numberList.add(m.group());
            }
        }
        return numberList;
    }

    public static String forMartNo(String pattern, int value) {
        DecimalFormat df = new DecimalFormat();
        String style = pattern;// 定义要显示的数字的格式
        df.applyPattern(style);// 将格式应用于格式化器
        return df.format(value);
    }

    /**
     * 保留两位
     */
    public static String forMartNo(int value) {
        // Pattern "00" pads to at least two digits: 7 gives "07", while 123 stays "123".
        return forMartNo("00", value);
    }

    /**
     * 将字符串中最后一组数字加 1，保持原有位数
     */
    public static String autoAdd(String fromStr) {
        if (fromStr == null || fromStr.equals("")) {
            return "";
        }
        List<String> numberList = matcherStr(fromStr);
        if (fromStr == null || fromStr.equals("") || numberList == null || numberList.size() == 0) {
            return "";
        }
        String number = numberList.get(numberList.size() - 1);
        // The string is split at the last digit run only: its text followed by no other digit.
        String[] strs = fromStr.split(number + "(?=\\D*$)");
        StringBuffer buffer = new StringBuffer("");
        // One 0 per digit keeps the leading zeros: "A009" gives pattern "000" and 9+1 formats as
        // "010", so the result is "A010"; "A999" widens to "A1000".
        for (int i = 0; i < number.length(); i++) {
            buffer.append("0");
        }
        DecimalFormat df = new DecimalFormat();
        String style = buffer.toString();// 定义要显示的数字的格式
        df.applyPattern(style);// 将格式应用于格式化器
        // parseInt throws NumberFormatException when the digit run exceeds int range, for example
        // eleven nines.
        String curNumberId = df.format(Integer.parseInt(number) + 1);
        // "A12" splits to ["A"] and "A12B" to ["A", "B"]. "12" splits to an empty array because
        // split drops trailing empty strings, which sends it to the last branch.
        if (strs.length == 1) {
            return strs[0] + curNumberId;
        } else if (strs.length == 2) {
            return strs[0] + curNumberId + strs[1];
        } else {
            return curNumberId;
        }
    }

    /**
     * 将字符串中最后一组数字减 1，为 0 时不变
     */
    public static String autoSub(String fromStr) {
        if (fromStr == null || fromStr.equals("")) {
            return "";
        }
        List<String> numberList = matcherStr(fromStr);
        if (fromStr == null || fromStr.equals("") || numberList == null || numberList.size() == 0) {
            return "";
        }
        String number = numberList.get(numberList.size() - 1);
        String[] strs = fromStr.split(number + "(?=\\D*$)");
        StringBuffer buffer = new StringBuffer("");
        for (int i = 0; i < number.length(); i++) {
            buffer.append("0");
        }
        DecimalFormat df = new DecimalFormat();
        String style = buffer.toString();// 定义要显示的数字的格式
        df.applyPattern(style);// 将格式应用于格式化器
        String curNumberId;
        // A zero run is returned unchanged, so "A00" stays "A00", while "A10" becomes "A09"
        // because the zero pattern keeps the width.
        if (Integer.parseInt(number) > 0) {
            curNumberId = df.format(Integer.parseInt(number) - 1);
        } else {
            curNumberId = number;
        }
        if (strs.length == 1) {
            return strs[0] + curNumberId;
        } else if (strs.length == 2) {
            return strs[0] + curNumberId + strs[1];
        } else {
            return curNumberId;
        }
    }

    public static boolean isEmpty(String str) {
        return str == null || str.equals("");
    }

    public static boolean isInteger(String data) {
        // Matches only positive integers with no sign or leading zero: "10" passes, and "0", "-3"
        // and "007" fail; a null argument throws NullPointerException.
        return data.matches("^[1-9]\\d*$");
    }

    public static boolean isNotEmpty(String str) {
        return !isEmpty(str);
    }
}
