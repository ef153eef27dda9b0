// Stand-in for XFrame's XBitmapUtils: the bitmap helpers the share code uses.
package com.youth.xframe.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import java.io.ByteArrayOutputStream;

public class XBitmapUtils {

    /** Transparent pixels become white (for JPEG-like targets such as share thumbnails). */
    public static Bitmap changeColor(Bitmap bitmap) {
        Bitmap out = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        canvas.drawColor(Color.WHITE);
        canvas.drawBitmap(bitmap, 0, 0, null);
        return out;
    }

    /** Scales the bitmap down until its JPEG encoding is at most maxSizeKb kilobytes. */
    public static Bitmap compress(Bitmap bitmap, double maxSizeKb) {
        while (true) {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
            double kb = bos.size() / 1024.0;
            if (kb <= maxSizeKb || bitmap.getWidth() <= 1 || bitmap.getHeight() <= 1) return bitmap;
            double f = Math.sqrt(maxSizeKb / kb);
            bitmap = scale(bitmap, Math.max(1, bitmap.getWidth() * f), Math.max(1, bitmap.getHeight() * f));
        }
    }

    /** Stacks second under first, centred, on a white background. */
    public static Bitmap newBitmap(Bitmap first, Bitmap second) {
        int w = Math.max(first.getWidth(), second.getWidth());
        Bitmap out = Bitmap.createBitmap(w, first.getHeight() + second.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        canvas.drawColor(Color.WHITE);
        canvas.drawBitmap(first, (w - first.getWidth()) / 2f, 0, null);
        canvas.drawBitmap(second, (w - second.getWidth()) / 2f, first.getHeight(), null);
        return out;
    }

    public static Bitmap scale(Bitmap bitmap, double newWidth, double newHeight) {
        return Bitmap.createScaledBitmap(bitmap, (int) newWidth, (int) newHeight, true);
    }

    public static Bitmap getBitmapFromDrawable(Drawable drawable) {
        if (drawable instanceof BitmapDrawable) return ((BitmapDrawable) drawable).getBitmap();
        Bitmap out = Bitmap.createBitmap(Math.max(1, drawable.getIntrinsicWidth()), Math.max(1, drawable.getIntrinsicHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return out;
    }
}
