// Stand-in for the outside video SDK's AETemplateInfo: one template as its screens show it (name, cover, files, media it needs).
package com.vesdk.lite.ae.model;

import java.io.Serializable;

public class AETemplateInfo implements Serializable {
    private String url;
    private String iconPath;
    private String name;
    private String updatetime;
    private float coverAsp;
    private int width;
    private int height;
    private String videoUrl;
    private int pictureNum;
    private int textNum;
    private int videoNum;

    public void setUrl(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public String getIconPath() {
        return iconPath;
    }

    public void setIconPath(String iconPath) {
        this.iconPath = iconPath;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUpdatetime(String updatetime) {
        this.updatetime = updatetime;
    }

    public void setCoverAsp(float coverAsp, int width, int height) {
        this.coverAsp = coverAsp;
        this.width = width;
        this.height = height;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public void setMediaNum(int pictureNum, int textNum, int videoNum) {
        this.pictureNum = pictureNum;
        this.textNum = textNum;
        this.videoNum = videoNum;
    }

    public int getPictureNum() {
        return pictureNum;
    }

    public int getTextNum() {
        return textNum;
    }

    public int getVideoNum() {
        return videoNum;
    }
}
