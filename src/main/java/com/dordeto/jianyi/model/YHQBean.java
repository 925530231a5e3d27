/*
 * Data holder for a coupon list response. Fields are named after the JSON keys, so a
 * reflection-based parser such as the shared Gson can fill them. Only getters exist, so instances
 * come from parsing rather than being built by hand.
 */
package com.dordeto.jianyi.model;

import java.util.List;

/**
 * ticket/index 与 ticket/myticket：{"data":[...]}，express_flag 为 1 表示已过期
 */
public class YHQBean {
    /**
     * Stays null when the response has no data key, so check it before iterating.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String title;
        private String money;
        private String condition;
        private String end_time;
        private int express_flag;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getMoney() {
            return money;
        }

        public String getCondition() {
            return condition;
        }

        public String getEnd_time() {
            return end_time;
        }

        public int getExpress_flag() {
            return express_flag;
        }
    }
}
