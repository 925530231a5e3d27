/*
 * Gson shape of the member profile. Identity, level and expiry fields stay strings as the server
 * sends them, alongside bank number, income figures and two integer counters. Fields are read
 * through getters, and isType interprets the type field instead of returning it.
 */
package com.dordeto.jianyi.model;

/**
 * member/index：{"data":{...}}，时间为秒级时间戳，level_lasttime 为 "0" 表示永久
 */
public class MemberBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String nickname;
        private String tel;
        private String headimgurl;
        private String login_num;
        private String level;
        private String level_title;
        private String level_lasttime;
        private String expire_time;
        /**
         * Kept as a string so both "1" and a JSON boolean fit; Gson reads a boolean true into a
         * String field as "true".
         */
        private String type;
        private String bankno;
        private String income;
        private String income_total;
        /**
         * Integer counters: a non-numeric value here makes parsing fail, and screens that take
         * string extras need them converted.
         */
        private int cumInvitation;
        private int cumCustomer;

        public String getNickname() {
            return nickname;
        }

        public String getTel() {
            return tel;
        }

        public String getHeadimgurl() {
            return headimgurl;
        }

        public String getLogin_num() {
            return login_num;
        }

        public String getLevel() {
            return level;
        }

        public String getLevel_title() {
            return level_title;
        }

        public String getLevel_lasttime() {
            return level_lasttime;
        }

        public String getExpire_time() {
            return expire_time;
        }

        /**
         * 付费会员：type 为 "1" 或 true
         */
        public boolean isType() {
            // Any other value, e.g. "0", "false" or a missing field, counts as not paid; calling
            // equals on the literal makes a null type yield false.
            return "1".equals(type) || "true".equals(type);
        }

        public String getBankno() {
            return bankno;
        }

        public String getIncome() {
            return income;
        }

        public String getIncome_total() {
            return income_total;
        }

        public int getCumInvitation() {
            return cumInvitation;
        }

        public int getCumCustomer() {
            return cumCustomer;
        }
    }
}
