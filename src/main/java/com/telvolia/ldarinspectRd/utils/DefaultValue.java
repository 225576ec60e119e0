/*
 * Shared constants: sentinel numbers for unset values, custom network error codes, Y/N flag
 * strings, and the SQL that creates a small table of device, domain and device-id text columns.
 */
package com.telvolia.ldarinspectRd.utils;

public class DefaultValue {

    /**
     * The value -99999 serves as the unset marker for float, int and long values alike.
     */
    public final static float DEFAULT_FLOAT = -99999f;// 默认浮点常量
    public final static int DEFAULT_INT = -99999;// 默认整形常量
    public final static int DEFAULT_LONG = -99999;// 默认长整形常量
    public final static String DEVICE = "DEVICE";
    public final static String DOMAIN = "DOMAIN";
    public final static String DEVICE_ID = "DEVICEID";

    /**
     * These codes are strings, not HTTP status numbers.
     */
    public final static String SOCKET_TIME_OUT = "CUS_ERR_01";
    public final static String READ_TIME_OUT = "CUS_ERR_02";
    public final static String CONN_NOT_200 = "CUS_ERR_03";
    public final static String OTHER_ERR_FOR_NET = "CUS_ERR_04";

    public final static String UNDEFINED_READ_DATA = "----";// 没有读取到数据

    public final static String BOOLEAN_STRING_YES = "Y";
    public final static String BOOLEAN_STRING_NO = "N";

    public final static String TABNAME = "DATA_TAB";
    /**
     * Expands to create table DATA_TAB(id integer primary key autoincrement,DEVICE text,DOMAIN
     * text,DEVICEID text).
     */
    public final static String CREATE_TAB = "create table "
            + TABNAME
            + "(id integer primary key autoincrement,"
            + DEVICE
            + " text,"
            + DOMAIN
            + " text,"
            + DEVICE_ID
            + " text)";

}
