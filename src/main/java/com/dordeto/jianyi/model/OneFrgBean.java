/*
 * Gson target for index/index that holds just the version string.
 */
package com.dordeto.jianyi.model;

/**
 * index/index：version 为服务器上的最新 versionCode
 */
public class OneFrgBean {
    private String version;

    /**
     * Returned as a string, so comparing it with an int versionCode requires parsing it first.
     */
    public String getVersion() {
        return version;
    }
}
