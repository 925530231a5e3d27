// Stand-in for the outside video SDK's DataBean: one template as the server's appData lists it.
package com.vesdk.publik.model.bean;

import com.vesdk.publik.utils.ModeDataUtils;

public class DataBean {
    private String name;
    private String cover;
    private String file;
    private String video;
    private int width;
    private int height;
    private int picture_need;
    private int text_need;
    private int video_need;
    private long updatetime;

    public String getName() {
        return name;
    }

    public String getCover() {
        return cover;
    }

    public String getFile() {
        return file;
    }

    public String getVideo() {
        return video;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getPicture_need() {
        return picture_need;
    }

    public int getText_need() {
        return text_need;
    }

    public int getVideo_need() {
        return video_need;
    }

    public long getUpdatetime() {
        return updatetime;
    }

    /**
     * Makes the server's paths of cover, file and video full URLs on the app's server.
     */
    public void onServer() {
        cover = ModeDataUtils.onServer(cover);
        file = ModeDataUtils.onServer(file);
        video = ModeDataUtils.onServer(video);
    }
}
