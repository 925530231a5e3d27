package com.dordeto.jianyi.model;

import java.util.List;

/**
 * ticket/index 与 ticket/myticket：{"data":[...]}，express_flag 为 1 表示已过期
 */
public class YHQBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private int express_flag;

        public String getId() {
            return id;
        }

        public int getExpress_flag() {
            return express_flag;
        }
    }
}
