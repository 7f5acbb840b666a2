package com.dalnovan.browser.fast.notification;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class AssetCopier {
    private static final String IMAGE_ASSETS = "images";

    /**
     * Copies the bundled images (assets/images, each named by the md5 of its icon URL) into
     * ImageLoader's files cache, so those icons show without a download.
     */
    public static void copyImageAssets(Context context) {
        AssetManager assets = context.getAssets();
        File dir = ImageLoader.getCacheDir(context);
        dir.mkdirs();
        try {
            // Each copy replaces a file of the same name already in the cache.
            for (String name : assets.list(IMAGE_ASSETS)) {
                InputStream in = assets.open(IMAGE_ASSETS + "/" + name);
                OutputStream out = new FileOutputStream(new File(dir, name));
                byte[] buf = new byte[8192];
                int len;
                while ((len = in.read(buf)) != -1) {
                    out.write(buf, 0, len);
                }
                out.close();
                in.close();
            }
        } catch (IOException e) {
            // One failing file stops the rest; files copied before it stay.
            Logger.logInfo("AssetCopier", "cannot copy images: " + e);
        }
    }
}
