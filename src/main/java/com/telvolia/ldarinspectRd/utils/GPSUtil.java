/*
 * Parses a block of NMEA sentences separated by CRLF into one GPSInfoBean. gpsAnalysis strips the
 * first three characters of each sentence and sends RMC sentences to AnalyzeRMC and GGA sentences
 * to AnalyzeGGA, both filling the same bean; other sentence types are skipped. Latitude and
 * longitude are written only while still blank, so the first RMC or GGA sentence that carries a
 * position wins. Later sentences overwrite the remaining fields.
 */
package com.telvolia.ldarinspectRd.utils;

import com.telvolia.ldarinspectRd.entity.GPSInfoBean;

public class GPSUtil {

    public static GPSInfoBean gpsAnalysis(String gpsAlysisResult) {
        GPSInfoBean gpsInfo = new GPSInfoBean();
        // Every piece must be at least three characters long, or substring below throws
        // StringIndexOutOfBoundsException; split already drops trailing empty pieces.
        String gpsStrs[] = gpsAlysisResult.split("\r\n");
        for (String rawGpsStr : gpsStrs)
        {
            // 去掉语句前缀（如 "$GP"），只保留语句类型及数据
            String gpsStr = rawGpsStr.substring(3);
            // The match ignores case, so "$GPRMC" and "$gprmc" both reach AnalyzeRMC.
            if (gpsStr.toUpperCase().startsWith("RMC"))
            {
                AnalyzeRMC(gpsInfo, gpsStr);
            }
            else if (gpsStr.toUpperCase().startsWith("GGA"))
            {
                AnalyzeGGA(gpsInfo, gpsStr);
            }
        }

        return gpsInfo;
    }

    public static void AnalyzeRMC(GPSInfoBean gpsInfo, String gpsStr) {
        String adataStrs[] = gpsStr.split(",");
        // Index 0 is the sentence type and fields follow in NMEA order. String.split drops
        // trailing empty fields, so a sentence ending in empty fields can fall under 12 and be
        // ignored entirely.
        if (adataStrs.length < 12)
            return;
        gpsInfo.GPSStatus = adataStrs[2];
        gpsInfo.GPSHeading = adataStrs[8];
        // 节转换为公里/小时
        gpsInfo.Speed = CommonUtil.isBlankString(adataStrs[7]) ? "" : CommonUtil.trim0KeepDotLength(CommonUtil.strToDoubleDef(adataStrs[7], 0.0) * 1.852 + "", 1);
        // Date DDMMYY and time hhmmss.ss become 20YY-MM-DD hh:mm:ss, with the fractional seconds
        // dropped. Only the date field is checked for blank, so a blank time with a date present
        // makes substring throw.
        gpsInfo.GPSTime = CommonUtil.isBlankString(adataStrs[9]) ? "" : "20" + adataStrs[9].substring(4) + "-" + adataStrs[9].substring(2, 4) + "-" + adataStrs[9].substring(0, 2) + " "
                + adataStrs[1].substring(0, 2) + ":" + adataStrs[1].substring(2, 4) + ":" + adataStrs[1].substring(4, 6);
        // UTC 时间加 8 小时
        if (!CommonUtil.isBlankString(gpsInfo.GPSTime))
            gpsInfo.GPSTime = CommonUtil.getDateTimeWithFormat("yyyy-MM-dd HH:mm:ss", CommonUtil.getDateWithDiffHour(CommonUtil.getDateFromDateStr(gpsInfo.GPSTime, null), 8));

        if (CommonUtil.isBlankString(gpsInfo.Latitude))
            gpsInfo.Latitude = GPSTransforming(adataStrs[3], adataStrs[4]);
        if (CommonUtil.isBlankString(gpsInfo.Longitude))
            gpsInfo.Longitude = GPSTransforming(adataStrs[5], adataStrs[6]);
    }

    // 度分格式转换为十进制度，西经、南纬为负
    private static String GPSTransforming(String iValue, String dir) {
        if (CommonUtil.isBlankString(iValue) || CommonUtil.isBlankString(dir)) return "";
        int idxdot = iValue.indexOf(".");
        // In ddmm.mmmm or dddmm.mmmm, the two digits before the dot start the minutes: 3113.5000
        // gives 31 + 13.5/60 = 31.225. A value without a dot makes substring throw.
        double degrees = CommonUtil.strToDoubleDef(iValue.substring(0, idxdot - 2), 0.0);
        double convertValue = degrees + CommonUtil.strToDoubleDef(iValue.substring(idxdot - 2), 0.0) / 60;
        if (dir.equalsIgnoreCase("W") || dir.equalsIgnoreCase("S"))
            convertValue *= -1;
        return CommonUtil.trim0KeepDotLength(convertValue + "", 7);
    }

    public static void AnalyzeGGA(GPSInfoBean gpsInfo, String gpsStr) {

        String adataStrs[] = gpsStr.split(",");
        // GGA needs at least 14 fields; satellite count, horizontal dilution and altitude are
        // copied as raw text from fields 7, 8 and 9.
        if (adataStrs.length < 14)
            return;
        gpsInfo.Height = adataStrs[9];
        gpsInfo.NumberOfSatellite = adataStrs[7];
        gpsInfo.Accuracy = adataStrs[8];
        if (CommonUtil.isBlankString(gpsInfo.Latitude))
            gpsInfo.Latitude = GPSTransforming(adataStrs[2],adataStrs[3]);
        if (CommonUtil.isBlankString(gpsInfo.Longitude))
            gpsInfo.Longitude = GPSTransforming(adataStrs[4], adataStrs[5]);
    }


    /**
     * Reads status from field 6, latitude from fields 1-2 and longitude from fields 3-4, with the
     * same only-if-blank rule for the position.
     */
    public static void AnalyzeGLL(GPSInfoBean gpsInfo, String gpsStr) {
        String adataStrs[] = gpsStr.split(",");
        if (adataStrs.length < 7)
            return;
        gpsInfo.GPSStatus = adataStrs[6];
        if (CommonUtil.isBlankString(gpsInfo.Latitude))
            gpsInfo.Latitude = GPSTransforming(adataStrs[1],adataStrs[2]);
        if (CommonUtil.isBlankString(gpsInfo.Longitude))
            gpsInfo.Longitude = GPSTransforming(adataStrs[3], adataStrs[4]);

    }

    public static void AnalyzeGSA(GPSInfoBean gpsInfo, String gpsStr) {
    }

    public static void AnalyzeGSV(GPSInfoBean gpsInfo, String gpsStr) {
    }

    public static void AnalyzeMSS(GPSInfoBean gpsInfo, String gpsStr) {
    }

    public static void AnalyzeVTG(GPSInfoBean gpsInfo, String gpsStr) {
    }

    public static void AnalyzeTXT(GPSInfoBean gpsInfo, String gpsStr) {
    }

}
