/*
 * Unchecked exception that carries a code and a message, built from both strings or copied from an
 * IErrorService; it never passes the message to RuntimeException, so getMessage() returns null.
 */
package com.telvolia.ldarinspectRd.exception;

import com.telvolia.ldarinspectRd.enumSelf.IErrorService;

/**
* 网络请求自定义异常
*
*/
public class NetWorkServiceException extends RuntimeException {

    private String code;
    private String msg;

    public NetWorkServiceException(String code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public NetWorkServiceException(IErrorService iErrorService) {
        this.code = iErrorService.getCode();
        this.msg = iErrorService.getErrorMsg();
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
