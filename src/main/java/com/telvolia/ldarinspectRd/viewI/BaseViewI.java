/*
 * Methods through which a view shows a message as a toast or an alert.
 */
package com.telvolia.ldarinspectRd.viewI;

public interface BaseViewI {
    void showMsgToast(String msg);
    void showMsgAlert(String msg);
}
