/*
 * Builds a File inside the shared Pictures directory, creating that directory if needed; the named
 * file itself is not created.
 */
package com.dordeto.jianyi.util;

import android.os.Environment;

import java.io.File;

public class FilePathManager {

    /**
     * 公共图片目录下的文件
     */
    public static File getExternalStoragePublicDirectory(String name) {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // mkdirs also returns false when the directory already exists, so its result is not
        // checked.
        dir.mkdirs();
        return new File(dir, name);
    }
}
