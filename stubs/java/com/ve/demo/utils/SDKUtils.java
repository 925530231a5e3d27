// Stand-in for the outside video SDK's SDKUtils: a draft's cover, a date label and the stand-in player.
package com.ve.demo.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.multitrack.activity.PlayerActivity;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class SDKUtils {
    public static void setCover(ImageView view, String path) {
        Glide.with(view).load(path).into(view);
    }

    public static String getDate(long time) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date(time));
    }

    public static void onPlayVideo(Context context, String path) {
        PlayerActivity.start(context, new File(path).getName(), path);
    }
}
