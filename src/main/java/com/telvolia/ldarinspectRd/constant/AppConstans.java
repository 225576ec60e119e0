/*
 * Gathers app-wide keys, request codes and settings as static fields of one class with no methods.
 * The final fields are fixed at compile time. The non-final ones, ADDRESS_IP through
 * calibrationDevice plus the two battery values, are shared mutable state: any code can reassign
 * them at run time, and every later reader sees the new value.
 */
package com.telvolia.ldarinspectRd.constant;

public class AppConstans {
    /**
     * Each of these string keys holds its own name as its value, so the keys stay distinct as long
     * as their names differ.
     */
    public static final String DIALOG_EXTRA_TITLE = "DIALOG_EXTRA_TITLE";
    public static final String DIALOG_EXTRA_MESSAGE = "DIALOG_EXTRA_MESSAGE";
    public static final String DIALOG_EXTRA_REQUESTCODE = "DIALOG_EXTRA_REQUESTCODE";
    public static final String DIALOG_EXTRA_INPUT_RESULT = "DIALOG_EXTRA_INPUT_RESULT";

    public static final String ACTIVITY_AREALA = "ACTIVITY_AREALA";
    public static final String ACTIVITY_AREATOTAL = "ACTIVITY_AREATOTAL";
    public static final String ACTIVITY_AREATYPE = "ACTIVITY_AREATYPE";
    /**
     * The base address ends in a slash and UrlConstant.uploadUrl starts without one, so joining
     * the two gives a single separator.
     */
    public static String ADDRESS_IP="http://iot.service.example/";

    public static String AUTH_KEY = "YOUR_AUTH_KEY";
    public static String APP_ID = "YOUR_APP_ID";
    public static String SALT = "YOUR_SALT";
    public static String extraFileName = "";
    public static String exportFile = "";
    public static String sampling = "sampling";
    public static String areatotal = "areatotal";
    public static String areala = "areala";
    public static int calibrationDevice = 5;


    public static final int ACTIVITY_SEARCH_TYPE_INSTRUMENT = 91;

    public static final int ACTIVITY_SEARCH_TYPE_INSTRUMENT_TYPE = 94;

    public static final int ACTIVITY_SEARCH_TYPE_INSTRUMENT_GLOBAL = 108;

    public static final int ACTIVITY_REQUEST_TASKMAIN = 505;

    public static final int DIALOG_REQUEST_INPUT_INSPECTION = 400;

    public static final int DIALOG_REQUEST_ADD_CALIBRATION = 401;
    public static final int DIALOG_REQUEST_CONFIRM_MODCALIBRATION = 402;
    public static final int DIALOG_REQUEST_CONFIRM_DELCALIBRATION = 403;
    public static final int DIALOG_REQUEST_CONFIRM_ADDCALIBRATION = 404;
    public static final int DIALOG_REQUEST_SHUTDOWN_DEVICE = 405;
    public static final int DIALOG_REQUEST_INPUT_INSTRUMENT = 406;

    public static final int DIALOG_REQUEST_GPS_INFO = 415;

    public static final int DIALOG_REQUEST_CLEAR_USED_TIME = 414;

    public static final int ACTIVITY_QUEST_CALIBRATIONVALUE = 151;

    public static final int ACTIVITY_TASK_DETAIL = 0;
    public static final int ACTIVITY_CONNECT_BLUETOOTH = 69;
    public static final int ACTIVITY_QUEST_CONNECT_BLUETOOTH = 499;
    public static final int ACTIVITY_REQUEST_DIALOG_INPUT = 500;
    public static final int ACTIVITY_REQUEST_DIALOG_WARN = 501;
    public static final int ACTIVITY_REQUEST_DIALOG_CONFIRM = 502;
    public static final int ACTIVITY_REQUEST_DIALOG_CAMERACONFIRM = 503;
    public static final int ACTIVITY_REQUEST_DIALOG_INPUT2 = 504;

    /**
     * These three selection values run from 0 to 2. NONE shares 0 with ACTIVITY_TASK_DETAIL, so a
     * value alone does not tell which group it came from.
     */
    public static final int CONNECT_BLE_SELECT_INSTRUMENT_NONE = 0;
    public static final int CONNECT_BLE_SELECT_INSTRUMENT_TASK = 1;
    public static final int CONNECT_BLE_SELECT_INSTRUMENT_GLOBAL = 2;
    public static final int delphoto = 1;

    /**
     * Both float thresholds are mutable; as initialised, the high one, 50, is above the low one,
     * 20.
     */
    public static float batteryHignValue= 50.f;
    public static float batteryLowValue= 20.f;



}
