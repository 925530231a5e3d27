/*
 * Empties the internal and external cache directories depth-first, leaving the directories
 * themselves in place.
 */
package com.dordeto.jianyi.util;

import android.content.Context;

import java.io.File;

/**
 * 清除应用缓存目录的内容
 */
public class FileCatchUtil {

    public static void clearAllCache(Context context) {
        deleteChildren(context.getCacheDir());
        deleteChildren(context.getExternalCacheDir());
    }

    private static void deleteChildren(File dir) {
        // getExternalCacheDir can be null when shared storage is unavailable, and listFiles
        // returns null for a plain file, which ends the recursion.
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) {
            return;
        }
        for (File f : files) {
            // Children are removed first because File.delete fails on a non-empty directory; a
            // failed delete is passed over.
            deleteChildren(f);
            f.delete();
        }
    }
}
