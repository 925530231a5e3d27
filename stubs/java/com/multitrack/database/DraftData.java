// Stand-in for the outside video SDK's DraftData: the stand-in's one draft store, a JSON file in the app's files dir, with the drafts' own media in a folder beside it.
package com.multitrack.database;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.multitrack.model.ShortVideoInfoImp;

import common.me.zjy.base.app.App;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

public class DraftData {
    public static final String MEDIA_DIR = "sdk_drafts";
    private static final String EXPORT_DIR = "sdk_export";
    private static final String STORE = "sdk_drafts.json";
    private static final Type LIST = new TypeToken<ArrayList<ShortVideoInfoImp>>() {
    }.getType();
    private static final DraftData INSTANCE = new DraftData();
    private final Gson mGson = new Gson();

    public static DraftData getInstance() {
        return INSTANCE;
    }

    public File folder(String name) {
        File dir = new File(App.getInstance().getFilesDir(), name);
        dir.mkdirs();
        return dir;
    }

    /**
     * Where a draft's media is written out (by an export or when the editor returns its result).
     */
    public File exportTarget(ShortVideoInfoImp info) {
        return new File(folder(EXPORT_DIR), System.currentTimeMillis() + "_" + new File(info.getMediaPath()).getName());
    }

    public synchronized List<ShortVideoInfoImp> getAll() {
        try {
            byte[] json = Files.readAllBytes(new File(App.getInstance().getFilesDir(), STORE).toPath());
            return mGson.fromJson(new String(json, StandardCharsets.UTF_8), LIST);
        } catch (IOException e) {
            return new ArrayList<>();
        }
    }

    public synchronized ShortVideoInfoImp queryOne(int id) {
        for (ShortVideoInfoImp info : getAll()) {
            if (info.getId() == id) {
                return info;
            }
        }
        return null;
    }

    /**
     * An id of -1 makes a new draft with the next free id; any other id replaces that draft.
     */
    public synchronized void insert(ShortVideoInfoImp info) {
        List<ShortVideoInfoImp> list = getAll();
        int max = 0;
        int at = -1;
        for (int i = 0; i < list.size(); i++) {
            max = Math.max(max, list.get(i).getId());
            if (list.get(i).getId() == info.getId()) {
                at = i;
            }
        }
        if (info.getId() == -1) {
            info.setId(max + 1);
        }
        if (at >= 0) {
            list.set(at, info);
        } else {
            list.add(info);
        }
        save(list);
    }

    /**
     * The media file goes too when it is the store's own and no other draft (a copy) uses it.
     */
    public synchronized boolean delete(int id) {
        List<ShortVideoInfoImp> list = getAll();
        for (ShortVideoInfoImp info : list) {
            if (info.getId() == id) {
                list.remove(info);
                save(list);
                for (ShortVideoInfoImp other : list) {
                    if (other.getMediaPath().equals(info.getMediaPath())) {
                        return true;
                    }
                }
                File media = new File(info.getMediaPath());
                if (folder(MEDIA_DIR).equals(media.getParentFile())) {
                    media.delete();
                }
                return true;
            }
        }
        return false;
    }

    public synchronized void deleteAll() {
        save(new ArrayList<>());
        for (File file : folder(MEDIA_DIR).listFiles()) {
            file.delete();
        }
    }

    private void save(List<ShortVideoInfoImp> list) {
        try {
            Files.write(new File(App.getInstance().getFilesDir(), STORE).toPath(), mGson.toJson(list).getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
