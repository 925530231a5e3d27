/*
 * Gson target for the common response envelope: a status code, a message and a string result, read
 * through getters only.
 */
package com.dordeto.jianyi.model;

/**
 * {"errcode":"SUCCESS","errmsg":"...","result":"..."}
 */
public class CommonBean {
    private String errcode;
    private String errmsg;
    /**
     * Mapped as a string, so a result sent as an object or array fails to parse into this type.
     */
    private String result;

    public String getErrcode() {
        return errcode;
    }

    public String getErrmsg() {
        return errmsg;
    }

    public String getResult() {
        return result;
    }
}
