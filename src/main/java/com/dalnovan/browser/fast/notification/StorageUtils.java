package com.dalnovan.browser.fast.notification;

import android.content.Context;
import android.os.Environment;
import android.text.format.Formatter;

import com.dalnovan.browser.fast.app.BrowserApp;

import java.io.File;
import java.util.Arrays;

public class StorageUtils {

    /**
     * The device's own (primary) shared storage.
     */
    public static String getInternalPath(Context context) {
        return Environment.getExternalStorageDirectory().getAbsolutePath();
    }

    /**
     * The root of a removable card, or null when there is none. It is found from the app's files
     * directory on the second storage volume.
     */
    public static String getSdcardPath(Context context) {
        File[] dirs = context.getExternalFilesDirs(null);
        // The first entry is the primary storage; a missing second volume, or an unavailable one
        // (a null entry), means no card.
        if (dirs.length < 2 || dirs[1] == null) {
            return null;
        }
        String path = dirs[1].getAbsolutePath();
        // Cuts the app's own part, so /storage/1234-5678/Android/data/pkg/files becomes
        // /storage/1234-5678. A path without it, or one starting with it, is kept whole.
        int end = path.indexOf("/Android/");
        return end > 0 ? path.substring(0, end) : path;
    }

    public static long getFreeSpace(String path) {
        return new File(path).getUsableSpace();
    }

    public static long getTotalSpace(String path) {
        return new File(path).getTotalSpace();
    }

    public static String formatSize(long size) {
        return Formatter.formatFileSize(BrowserApp.getInstance(), size);
    }

    /**
     * The entries of the directory sorted by name, or null when it cannot be read.
     */
    public static File[] listFiles(File dir) {
        File[] files = dir.listFiles();
        if (files != null) {
            // File compares by path, and within one directory that orders the entries by name.
            Arrays.sort(files);
        }
        return files;
    }
}
