/*
 * Gson target for index/share: an open flag plus the title, text and link to share, all strings
 * read through getters.
 */
package com.dordeto.jianyi.model;

/**
 * index/share：分享内容，site_open 为 "1" 或 "0"
 */
public class ShareBean {
    private String site_open;
    private String title;
    private String text;
    private String link;

    public String getSite_open() {
        return site_open;
    }

    public String getTitle() {
        return title;
    }

    public String getText() {
        return text;
    }

    public String getLink() {
        return link;
    }
}
