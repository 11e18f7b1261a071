package com.xg.shopmall.entity;

import android.os.Parcel;

/**
 * Envelope of every server answer: {"code": int, "message": string, "result": ...}. Each subclass
 * declares its own typed result field and getResult(); code 0 means success.
 */
public class BaseInfo {

    public int code;
    public String message;

    public BaseInfo() {
    }

    /**
     * For parcelable subclasses: only their payload goes into a parcel, the envelope does not, so
     * nothing is read here.
     */
    public BaseInfo(Parcel in) {
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * The payload under result; subclasses return it with its own type.
     */
    public Object getResult() {
        return null;
    }
}
