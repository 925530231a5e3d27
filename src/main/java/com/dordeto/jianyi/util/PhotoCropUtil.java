/*
 * MediaStore helpers for images. cropPhoto hands an input URI to a system crop activity, which
 * writes a square result to a second URI. getImageContentUri turns a file path into a content URI
 * of the external images collection, reusing an existing row or inserting one.
 */
package com.dordeto.jianyi.util;

import android.app.Activity;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;

public class PhotoCropUtil {

    /**
     * 系统裁剪，结果在 onActivityResult 的 1003
     */
    public static void cropPhoto(Activity activity, Uri in, Uri out) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(in, "image/*");
        // The crop activity runs in another app, so it needs read permission on the input content
        // URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        // With return-data false, the result is written to EXTRA_OUTPUT instead of coming back as
        // a bitmap in the result extras.
        intent.putExtra("return-data", false);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, out);
        activity.startActivityForResult(intent, 1003);
    }

    public static Uri getImageContentUri(Context context, File file) {
        Uri images = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        String path = file.getAbsolutePath();
        // Looks up a MediaStore row whose DATA column equals the absolute path; try-with-resources
        // closes the cursor and skips a null one.
        try (Cursor c = context.getContentResolver().query(images, new String[]{MediaStore.Images.Media._ID},
                MediaStore.Images.Media.DATA + "=?", new String[]{path}, null)) {
            if (c != null && c.moveToFirst()) {
                // For example, a row with _ID 42 gives EXTERNAL_CONTENT_URI with /42 appended.
                return ContentUris.withAppendedId(images, c.getLong(0));
            }
        }
        // When no row matches, a new row is inserted with only the path, and insert's result is
        // returned, which may be null.
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DATA, path);
        return context.getContentResolver().insert(images, values);
    }
}
