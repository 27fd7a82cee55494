/*
 * Holds the status fields that response beans such as AfterServiceBean inherit: a success flag, a
 * result code and an error message.
 */
package com.bm.xf.http.base;

/**
 * 所有返回数据Bean的基类
 * JSON keys: success, resultCode, errorMessage.
 */
public class BaseBean {
    /** 请求是否成功 */
    private boolean success;
    /** 返回码, "2"表示该账号已在其他终端登录 */
    private String resultCode;
    /** 错误信息 */
    private String errorMessage;

    /**
     * Defaults to false, so a bean whose success was never set reads as failed.
     */
    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * The code is a String, so the check for "2" compares text, not a number.
     */
    public String getResultCode() {
        return resultCode;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }
}
