// Stand-in for the outside video SDK's ShortVideoInfoImp: one draft record of the stand-in's draft store (name, media file, cover, time, counts).
package com.multitrack.model;

import android.media.MediaMetadataRetriever;

import com.multitrack.api.IShortVideoInfo;
import com.multitrack.database.DraftData;

import java.util.Locale;

public class ShortVideoInfoImp implements IShortVideoInfo {
    private static final int VERSION = 1;
    private int id = -1;
    private String name;
    private String mediaPath;
    private String cover;
    private long updateTime;
    private long duration;
    private int sceneNum = 1;
    private int musicNum;
    private int ver;

    /**
     * An imported draft (a media file found by a scan) still needs its upgrade, which reads the
     * media's duration.
     */
    public ShortVideoInfoImp(String name, String mediaPath, String cover, boolean imported) {
        this.name = name;
        this.mediaPath = mediaPath;
        this.cover = cover;
        updateTime = System.currentTimeMillis();
        ver = imported ? 0 : VERSION;
    }

    @Override
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    @Override
    public String getName() {
        return name;
    }

    public void setShowName(String name) {
        this.name = name;
    }

    public String getMediaPath() {
        return mediaPath;
    }

    @Override
    public String getCover() {
        return cover;
    }

    @Override
    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    @Override
    public String getDuration() {
        long s = duration / 1000;
        return String.format(Locale.US, "%02d:%02d", s / 60, s % 60);
    }

    @Override
    public int getSceneNum() {
        return sceneNum;
    }

    @Override
    public int getMusicNum() {
        return musicNum;
    }

    @Override
    public boolean isUpgrade() {
        return ver < VERSION;
    }

    @Override
    public void onUpgrade() {
        try (MediaMetadataRetriever retriever = new MediaMetadataRetriever()) {
            retriever.setDataSource(mediaPath);
            duration = Long.parseLong(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
        } catch (Exception e) {
            duration = 0;
        }
        ver = VERSION;
        DraftData.getInstance().insert(this);
    }
}
