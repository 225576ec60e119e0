/*
 * Validates a day, month and year given as strings, checking the month range and the days in that
 * month with the Gregorian leap-year rule; any part left empty is not checked.
 */
package com.telvolia.ldarinspectRd.utils;

public class DayUtil {
    public static boolean isday(String year,String month,String day){
//        判断月份
        if(!StringUtils.isEmpty(month)){
            // Non-numeric text makes Integer.valueOf throw NumberFormatException to the caller.
            Integer intmonth=Integer.valueOf(month);
            if(intmonth>12){
                return false;
            }
        }
        int maxday=0;
        if(!StringUtils.isEmpty(month)&&!StringUtils.isEmpty(year)){
//            got maxday
            switch (Integer.valueOf(month)){
                case 1:maxday=31;break;
                case 3:maxday=31;break;
                case 5:maxday=31;break;
                case 7:maxday=31;break;
                case 8:maxday=31;break;
                case 10:maxday=31;break;
                case 12:maxday=31;break;

                case 4:maxday=30;break;
                case 6:maxday=30;break;
                case 9:maxday=30;break;
                case 11:maxday=30;break;
            }
            // Under this rule February has 29 days in 2024 and 2000, but 28 in 1900.
            if((Integer.valueOf(year)%100!=0&&Integer.valueOf(year)%4==0)||Integer.valueOf(year)%400==0){
                if(Integer.valueOf(month)==2){
                    maxday=29;
                }
            }else{
                if(Integer.valueOf(month)==2){
                    maxday=28;
                }
            }
        }
        // maxday stays 0 when month or year is empty, so the day goes unchecked and the result is
        // true.
        if(!StringUtils.isEmpty(day)&&maxday!=0){
            return Integer.valueOf(day)<=maxday;
        }else{
            return true;
        }
    }

}
