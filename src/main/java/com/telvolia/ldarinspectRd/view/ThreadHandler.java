/*
 * Runs work on a new thread as soon as it is constructed and hands the outcome back through a
 * Handler to refreshUIWhenDone. Subclasses override doInBackGroundThread or
 * doInBackGroundThreadWithMessage for the work, and one refreshUIWhenDone overload for the result.
 * The returned string is decoded into success or failure plus a message, using the format built by
 * formatSuccessResult and formatFailResult.
 */
package com.telvolia.ldarinspectRd.view;

import android.os.Handler;
import android.os.Message;

import com.telvolia.ldarinspectRd.utils.CommonUtil;

public class ThreadHandler {
    public static final int DO_SUCCESS = 1;
    public static final int DO_FAIL = -1;
    public static final String split="|||";
    private Thread thread;
    public boolean doInBackGroundThread() {
        return false;
    }
    /**
     * A blank return means success; by default the boolean maps to either a blank string or a
     * fixed error text.
     */
    public String doInBackGroundThreadWithMessage() {
        if (doInBackGroundThread()) {
            return "";
        } else {
            return "未知错误";
        }
    }

    public void refreshUIWhenDone(boolean success) {
    }

    public void refreshUIWhenDone(boolean success, String errMessage) {
        this.refreshUIWhenDone(success);
    }

    public void interrupt()
    {
        if(thread!=null&&!thread.isInterrupted())
        {
            thread.interrupt();
        }
    }

    public ThreadHandler(int postDelay) {
        // The no-argument Handler binds to the Looper of the constructing thread, so constructing
        // on the UI thread makes results arrive there.
        final Handler handler = new Handler() {
            public void handleMessage(Message msg) {
                refreshUIWhenDone(msg.what == DO_SUCCESS, msg.obj.toString());
            }
        };
        thread = new Thread() {
            public void run() {
                if(postDelay>0)
                {
                    try {
                        // An interrupt during the delay ends the sleep early; the exception is
                        // printed and the work still runs.
                        Thread.sleep(postDelay);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
                String doRst=doInBackGroundThreadWithMessage();
                // a blank result means success; otherwise it may carry a "code|||message" prefix
                int resultCode = (CommonUtil.isBlankString(doRst)) ? DO_SUCCESS : DO_FAIL;
                String errInfo="";
                // Example: "1|||saved" gives success with the message "saved", "-1|||busy" gives
                // failure with "busy", and any other text is a failure carrying the whole text.
                if(resultCode == DO_FAIL) {
                    if (doRst.startsWith(DO_SUCCESS + ThreadHandler.split)) {
                        resultCode = DO_SUCCESS;
                        errInfo = doRst.substring((DO_SUCCESS + ThreadHandler.split).length());
                    }
                    else if(doRst.startsWith(DO_FAIL + ThreadHandler.split))
                    {
                        resultCode = DO_FAIL;
                        errInfo = doRst.substring((DO_FAIL + ThreadHandler.split).length());
                    }
                    else
                    {
                        resultCode = DO_FAIL;
                        errInfo = doRst;
                    }
                }
                Message msg = handler.obtainMessage(resultCode,-1,-1,errInfo);
                handler.sendMessage(msg);
            }
        };
        thread.start();
    }
    public static String formatSuccessResult(String message)
    {
        // Builds "1|||" followed by the message, which the worker decodes as a success carrying
        // that message.
        return DO_SUCCESS+ThreadHandler.split+message;
    }
    public static String formatFailResult(String message)
    {
        return DO_FAIL+ThreadHandler.split+message;
    }

}
