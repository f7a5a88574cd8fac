package com.torlemex.zt.bean;

/**
 * The server's reply: errorCode 200 is success, 1007 an expired login, anything else a failure
 * told by errorMsg. otherStr and other are not sent by the server: the presenter puts back there
 * what the screen passed along with the call.
 */
public class BaseObjectBean<T> {
    private int errorCode;
    private String errorMsg;
    private T data;
    private transient String otherStr;
    private transient Object other;

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public T getData() {
        return data;
    }

    public String getOtherStr() {
        return otherStr;
    }

    public void setOtherStr(String otherStr) {
        this.otherStr = otherStr;
    }

    public Object getOther() {
        return other;
    }

    public void setOther(Object other) {
        this.other = other;
    }
}
