// Stand-in for the outside video SDK's IShortVideoInfo: one draft as the draft lists show it.
package com.multitrack.api;

public interface IShortVideoInfo {
    int getId();

    String getName();

    String getCover();

    long getUpdateTime();

    String getDuration();

    int getSceneNum();

    int getMusicNum();

    boolean isUpgrade();

    void onUpgrade();
}
