/*
 * Holds one GPS fix as nine public string fields, tests it with isValid, and renders it either as
 * a pipe-joined record or as multi-line display text. gpsShowString relies on isValid to choose
 * between a status message and the full readout.
 */
package com.telvolia.ldarinspectRd.entity;

import com.telvolia.ldarinspectRd.utils.CommonUtil;

public class GPSInfoBean {
    public String Longitude;
    public String Latitude;
    public String Speed;
    public String GPSStatus;
    public String GPSTime;
    public String GPSHeading;
    public String Height;
    public String NumberOfSatellite;
    public String Accuracy;
    /**
     * Empty strings rather than null let isValid and both string builders run without null checks.
     */
    public GPSInfoBean()
    {
        Longitude="";
        Latitude="";
        Speed="";
        GPSStatus="";
        GPSTime="";
        GPSHeading="";
        Height="";
        NumberOfSatellite="";
        Accuracy="";
    }
    public boolean isValid()
    {
        // Valid means a status of A in either case, plus a non-blank longitude and latitude.
        if(GPSStatus.equalsIgnoreCase("A")&&!CommonUtil.isBlankString(Longitude)&&!CommonUtil.isBlankString(Latitude))
        {
            return true;
        }
        return false;
    }
    /**
     * The order puts status first, then longitude and latitude, so it differs from the declaration
     * order. A status of A with every other field empty yields A followed by eight pipes.
     */
    public String gpsInfoString()
    {
        return GPSStatus+"|"+Longitude+"|"+Latitude+"|"+Speed+"|"+GPSTime+"|"+GPSHeading+"|"+Height+"|"+NumberOfSatellite+"|"+Accuracy;
    }
    public String gpsShowString()
    {
        if(!isValid())
        {
            if(!CommonUtil.isBlankString(GPSTime))
            {
                return "GPS时间  ："+GPSTime+"\r\n\r\n仪器正在GPS定位中...";
            }
            return "仪器目前无法获取到有效GPS数据";
        }
        // A leading minus is dropped and replaced by the west or south prefix, so -73.98 gives the
        // west prefix then 73.98. Any other value gets the east or north prefix.
        String lon=(Longitude.startsWith("-"))?"西经"+Longitude.substring(1):"东经"+Longitude;
        String lat=(Latitude.startsWith("-"))?"南纬"+Latitude.substring(1):"北纬"+Latitude;
        String gpsTime="GPS时间  ："+GPSTime+"\r\n";
        String gpsInfo=gpsTime+
                "经        度  ："+lon+"°\r\n"+
                "纬        度  ："+lat+"°\r\n"+
                "海拔高度  ："+Height+"米\r\n"+
                "方        向  ："+GPSHeading+"°\r\n"+
                "速        度  ："+Speed+"km/h\r\n"+
                "精        度  ："+Accuracy+"米\r\n"+
                "可用卫星  ："+CommonUtil.trim0(NumberOfSatellite)+"颗";
        return gpsInfo;
    }
}
