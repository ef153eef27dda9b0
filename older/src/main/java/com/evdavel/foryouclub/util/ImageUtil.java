/*
 * Decodes drawables to a fixed-size bitmap and creates directories.
 */
package com.evdavel.foryouclub.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;

/**
 * Picture helpers.
 */
public class ImageUtil {

    /**
     * A drawable resource decoded at the given size.
     */
    public static Bitmap ReadBitmapById(Context context, int resId, int width, int height) {
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), resId);
        // decodeResource gives null for a resource that is not a decodable picture; otherwise the
        // bitmap is stretched to width by height with filtering, without keeping its aspect ratio.
        return bitmap == null ? null : Bitmap.createScaledBitmap(bitmap, width, height, true);
    }

    public static void makeRootDirectory(String filePath) {
        File file = new File(filePath);
        if (!file.exists()) {
            // Also creates missing parent folders; a failure is not reported.
            file.mkdirs();
        }
    }
}
