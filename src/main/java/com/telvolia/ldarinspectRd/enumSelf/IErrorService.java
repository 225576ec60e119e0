package com.telvolia.ldarinspectRd.enumSelf;

/**
* 错误信息接口
* 如果有新业务产生，直接实现以下方法即可
*/
public interface IErrorService {
    /**
     * 获取错误码
     * @return 错误码
     */
    String getCode();

    /**
     * 获取错误信息
     * @return 错误信息
     */
    String getErrorMsg();
}
