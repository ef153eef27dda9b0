/*
 * Converts images to and from Base64 text. imgToBase64 encodes either a decoded file or a given
 * bitmap as JPEG at quality 70 and returns Base64 text. base64ToBitmap decodes Base64 back into a
 * bitmap and writes it as a quality-100 JPEG to a named file under /sdcard/.
 */
package com.evdavel.foryouclub.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class ReadImgToBinary2 {

    /**
     * 图片转成Base64字符串
     *
     * @param imgPath 图片路径，非空时从该路径读取图片
     * @param bitmap
     * @return 失败返回null
     */
    public static String imgToBase64(String imgPath, Bitmap bitmap) {
        // A non-empty path takes precedence over the bitmap argument; if decoding fails, the null
        // bitmap throws inside the try and null is returned.
        if (imgPath != null && imgPath.length() > 0) {
            bitmap = readBitmap(imgPath);
        }
        ByteArrayOutputStream out = null;
        try {
            out = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG,70, out);

            out.flush();
            out.close();

            byte[] imgBytes = out.toByteArray();
            // Base64.DEFAULT wraps long output with line breaks.
            return Base64.encodeToString(imgBytes, Base64.DEFAULT);
        } catch (Exception e) {
            return null;
        } finally {
            // Closing a ByteArrayOutputStream has no effect, so the second flush and close here
            // change nothing.
            try {
                out.flush();
                out.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 读取图片到内存
     *
     * @param path 图片绝对路径
     * @return 读取图片失败返回null
     */
    private static Bitmap readBitmap(String path) {
        Bitmap bitmap = null;
        try {
            // decodeFile returns null for a missing or undecodable file.
            bitmap = BitmapFactory.decodeFile(path);
        } catch (Exception e) {
        }
        return bitmap;
    }

    public static void base64ToBitmap(String base64Data, String fileName) {
        byte[] bytes = Base64.decode(base64Data, Base64.DEFAULT);
        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        // The file goes under the fixed /sdcard/ directory; if it cannot be opened, the error is
        // logged and the method returns without writing.
        File file = new File("/sdcard/", fileName);
        FileOutputStream fout = null;
        try {
            fout = new FileOutputStream(file);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return;
        }
        //Bitmap转换成指定格式的文件
        boolean success;
        try {
            // A bitmap that failed to decode is null here, so compress throws; the stream is
            // closed before the exception is rethrown.
            success = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fout);
        } catch (RuntimeException e) {
            try {
                fout.close();
            } catch (IOException ignored) {
            }
            throw e;
        }
        // The stream is closed whether or not compress reported success; only on success is it
        // flushed first.
        if (success) {
            try {
                fout.flush();
                fout.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            try {
                fout.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
