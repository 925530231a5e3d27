// Stand-in for the outside video SDK's entry: drafts in the stand-in's store, its editor and player screens, and an exporter that writes a draft's media out as a file.
package com.multitrack.api;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import com.multitrack.activity.EditActivity;
import com.multitrack.activity.PlayerActivity;
import com.multitrack.database.DraftData;
import com.multitrack.model.ShortVideoInfoImp;
import com.vecore.VirtualVideo;
import com.vecore.exception.InvalidArgumentException;
import com.vecore.listener.ExportListener;

import common.me.zjy.base.app.App;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class SdkEntry {
    private static final int EXPORT_STEPS = 10;
    private static final int EXPORT_FAILED = -2;
    private static boolean sInitialized;

    public static void initialize(Context context) {
        new File(context.getFilesDir(), DraftData.MEDIA_DIR).mkdirs();
        sInitialized = true;
    }

    public static boolean isInitialized() {
        return sInitialized;
    }

    /**
     * The one feature entry: opens the stand-in editor for a tool's code.
     */
    public static void openFeature(Context context, int code) {
        context.startActivity(new Intent(context, EditActivity.class).putExtra(EditActivity.FEATURE, code));
    }

    /**
     * Newest change first.
     */
    public static List<IShortVideoInfo> getDraftList(Context context) {
        List<IShortVideoInfo> list = new ArrayList<>(DraftData.getInstance().getAll());
        Collections.sort(list, (a, b) -> Long.compare(b.getUpdateTime(), a.getUpdateTime()));
        return list;
    }

    public static IShortVideoInfo queryOne(Context context, int id) {
        return DraftData.getInstance().queryOne(id);
    }

    public static boolean deleteDraft(Context context, IShortVideoInfo info) {
        return DraftData.getInstance().delete(info.getId());
    }

    public static void deleteAllDraft() {
        DraftData.getInstance().deleteAll();
    }

    /**
     * Adds a draft for every file of the app's Movies folder that no draft holds yet and returns
     * how many it added; such a draft needs its upgrade before it is edited.
     */
    public static int scanDraft() {
        Set<String> known = new HashSet<>();
        for (ShortVideoInfoImp info : DraftData.getInstance().getAll()) {
            known.add(info.getMediaPath());
        }
        File dir = App.getInstance().getExternalFilesDir(Environment.DIRECTORY_MOVIES);
        File[] files = dir == null ? null : dir.listFiles();
        int added = 0;
        for (File file : files == null ? new File[0] : files) {
            if (file.isFile() && known.add(file.getPath())) {
                DraftData.getInstance().insert(new ShortVideoInfoImp(file.getName(), file.getPath(), file.getPath(), true));
                added++;
            }
        }
        return added;
    }

    /**
     * A blank name is refused.
     */
    public static boolean updateNameDraft(String name, IShortVideoInfo info) {
        ShortVideoInfoImp stored = DraftData.getInstance().queryOne(info.getId());
        if (name == null || name.trim().isEmpty() || stored == null) {
            return false;
        }
        stored.setShowName(name);
        DraftData.getInstance().insert(stored);
        ((ShortVideoInfoImp) info).setShowName(name);
        return true;
    }

    public static void draftPreview(Context context, int id) {
        ShortVideoInfoImp info = DraftData.getInstance().queryOne(id);
        if (info != null) {
            PlayerActivity.start(context, info.getName(), info.getMediaPath());
        }
    }

    public static boolean onEditDraft(Context context, int id, int requestCode) {
        if (!(context instanceof Activity) || DraftData.getInstance().queryOne(id) == null) {
            return false;
        }
        ((Activity) context).startActivityForResult(new Intent(context, EditActivity.class).putExtra(EditActivity.DRAFT, id), requestCode);
        return true;
    }

    /**
     * Reports progress on the main thread in EXPORT_STEPS steps, 100 ms apart, then writes the
     * draft's media to the returned path. The export stops when onExporting answers false.
     */
    public static String onExportDraft(Context context, IShortVideoInfo info, ExportListener listener, boolean b) throws InvalidArgumentException {
        ShortVideoInfoImp draft = DraftData.getInstance().queryOne(info.getId());
        File media = draft == null ? null : new File(draft.getMediaPath());
        if (media == null || !media.isFile()) {
            throw new InvalidArgumentException("media not found: " + info.getName());
        }
        File out = DraftData.getInstance().exportTarget(draft);
        Handler handler = new Handler(Looper.getMainLooper());
        listener.onExportStart();
        handler.post(new Runnable() {
            int current = 0;

            @Override
            public void run() {
                if (!listener.onExporting(current, EXPORT_STEPS)) {
                    listener.onExportEnd(VirtualVideo.WHAT_EXPORT_CANCEL, VirtualVideo.WHAT_EXPORT_CANCEL, null);
                } else if (current++ < EXPORT_STEPS) {
                    handler.postDelayed(this, 100);
                } else {
                    try {
                        Files.copy(media.toPath(), out.toPath());
                        listener.onExportEnd(VirtualVideo.RESULT_SUCCESS, 0, out.getPath());
                    } catch (IOException e) {
                        listener.onExportEnd(EXPORT_FAILED, 0, null);
                    }
                }
            }
        });
        return out.getPath();
    }
}
