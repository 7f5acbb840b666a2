package com.dalnovan.browser.fast.notification;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.util.Arrays;
import java.util.Locale;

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
        if (dirs.length < 2 || dirs[1] == null) {
            return null;
        }
        String path = dirs[1].getAbsolutePath();
        int end = path.indexOf("/Android/");
        return end > 0 ? path.substring(0, end) : path;
    }

    public static long getFreeSpace(String path) {
        return new File(path).getUsableSpace();
    }

    public static long getTotalSpace(String path) {
        return new File(path).getTotalSpace();
    }

    /**
     * For example 1536 gives "1.50 KB" and 3221225472 gives "3.00 GB".
     */
    public static String formatSize(long size) {
        String[] units = {"B", "KB", "MB", "GB", "TB"};
        double value = size;
        int unit = 0;
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        if (unit == 0) {
            return size + " B";
        }
        return String.format(Locale.US, "%.2f %s", value, units[unit]);
    }

    /**
     * The entries of the directory sorted by name, or null when it cannot be read.
     */
    public static File[] listFiles(File dir) {
        File[] files = dir.listFiles();
        if (files != null) {
            Arrays.sort(files);
        }
        return files;
    }
}
