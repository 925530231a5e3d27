/*
 * Gson shape of member/level: a list of levels, each with id, title and price, plus a selection
 * flag that exists only on the client.
 */
package com.dordeto.jianyi.model;

import java.util.List;

/**
 * member/level：{"data":[...]}，choice 只在客户端标记选中项
 */
public class VipBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String level_title;
        private String price;
        /**
         * transient makes Gson skip this field both ways, so every freshly parsed level starts
         * unselected.
         */
        private transient boolean choice;

        public String getId() {
            return id;
        }

        public String getLevel_title() {
            return level_title;
        }

        public String getPrice() {
            return price;
        }

        public boolean isChoice() {
            return choice;
        }

        public void setChoice(boolean choice) {
            // Only changes what is displayed after the adapter rebinds the row.
            this.choice = choice;
        }
    }
}
