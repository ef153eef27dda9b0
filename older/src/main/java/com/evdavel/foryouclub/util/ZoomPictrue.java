/*
 * Decodes and rescales bitmaps from resources, files, streams and other bitmaps, and reports
 * external storage state and free space. The sampled decoders work in two passes: a bounds-only
 * decode fills outWidth and outHeight, calculateInSampleSize turns those and the requested size
 * into an integer subsampling factor, and a second decode produces the reduced bitmap. zoomImage
 * and big instead rescale a bitmap already in memory with a Matrix. The class keeps no fields;
 * getSDFreeSize is its only instance method.
 */
package com.evdavel.foryouclub.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.os.StatFs;
import android.widget.ImageView;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;

public class ZoomPictrue {
    /**
     * Reads the original size from options, so a bounds decode must have filled it first. The
     * factor is the larger of the truncated width and height ratios, and stays 1 unless one ratio
     * exceeds 1. For example, a 1200x800 image requested at 300x400 gives ratios 4 and 2, so 4.
     */
    private static int calculateInSampleSize(BitmapFactory.Options options,
                                             int reqWidth, int reqHeight) {

        // 原始图片的宽高
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;

        // A zero request means "keep the original size" for that side, which makes its ratio 1.
        if (reqHeight == 0)
            reqHeight = height;
        if (reqWidth == 0)
            reqWidth = width;

        // 首先，如果宽或高不小于需要的宽、高，则对原始尺寸按比例进行缩放
        if (height >= reqHeight || width >= reqWidth) {
            // Calculate ratios of height and width to requested height and
            // width
            final int widthRatio = (int) ((float) width / reqWidth);
            final int heightRatio = (int) ((float) height / reqHeight);

            // 求出缩放比例，取其中比较大者进行缩放
            if (widthRatio > 1 || heightRatio > 1) {
                if (widthRatio > heightRatio) {
                    inSampleSize = widthRatio;
                } else {
                    inSampleSize = heightRatio;
                }
            }
        }
        return inSampleSize;
    }

    public static Bitmap decodeSampledBitmapFromResource(Resources res,
                                                         int resId, int reqWidth, int reqHeight) {

        // First decode with inJustDecodeBounds=true to check dimensions
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // This pass only fills outWidth and outHeight; the factor below depends on them.
        BitmapFactory.decodeResource(res, resId, options);

        // 计算缩放比例
        options.inSampleSize = calculateInSampleSize(options, reqWidth,
                reqHeight);
        // 缩放
        options.inJustDecodeBounds = false;
        // Second pass with the factor applied returns the real, reduced bitmap.
        return BitmapFactory.decodeResource(res, resId, options);
    }
    public static Bitmap decodeSampledBitmapFromSDCard(String url, int reqWidth, int reqHeight) {
        // The requested size travels as the Rect's width and height.
        return decodeSampledBitmapFromSDCard(url, new Rect(0, 0, reqWidth, reqHeight), null);
    }

    public static Bitmap decodeSampledBitmapFromSDCard(String url,Rect outSize, Rect outRectPadding){
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(url, options);
        if(outRectPadding != null){
            // The caller gets the original, unsampled dimensions through outRectPadding.
            outRectPadding.set(0, 0, options.outWidth, options.outHeight);
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = calculateInSampleSize(options, outSize.width(),outSize.height());
        return BitmapFactory.decodeFile(url, options);
    }
    public static Bitmap decodeSampleBitmapFromBitmap(Bitmap bitmap, int reqWidth, int reqHeight) {
        BitmapFactory.Options op = new BitmapFactory.Options();
        //当inJustDecodeBounds设为true时只取得图片的尺寸，不生成bitmap
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // The bitmap is encoded to PNG bytes so BitmapFactory can read its bounds and decode it
        // again with sampling.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
        ByteArrayInputStream bais = new ByteArrayInputStream(baos.toByteArray());
        op.inJustDecodeBounds = true;
        BitmapFactory.decodeStream(bais, null, op);
        op.inJustDecodeBounds = false;
        int sampleSize = calculateInSampleSize(op, reqWidth, reqHeight);
        op.inSampleSize = sampleSize;
        // A fresh stream over the same bytes is needed because the bounds pass has already read
        // the first one.
        Bitmap bit = BitmapFactory.decodeStream(new ByteArrayInputStream(baos.toByteArray()), null, op);
        return bit;
    }

    public static Bitmap compressImage(Bitmap image) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.PNG, 85, baos);
        ByteArrayInputStream isBm = new ByteArrayInputStream(baos.toByteArray());
        // Returns a new bitmap decoded from the PNG-encoded bytes, not the input object.
        Bitmap bitmap = BitmapFactory.decodeStream(isBm,null,null);
        return bitmap;
    }

    /**
     * 根据原图流处理图片
     * @param inputStream
     * @return
     */
    public static Drawable decodeFromDrawable(InputStream inputStream,Context context) {
        BitmapFactory.Options options=new BitmapFactory.Options();
        options.inJustDecodeBounds=false;

        int n = options.outWidth/50;
        int n2 = options.outWidth/50;
        options.inSampleSize=(n>n2?n:n2);
        Bitmap bitmap= BitmapFactory.decodeStream(inputStream,null,options);
        options.inJustDecodeBounds=false;
        //设置成Drawable
        ImageView imageView=new ImageView(context);
        imageView.setImageBitmap(bitmap);
        return imageView.getDrawable();
    }


    /**
     * 比例压缩
     *
     * @param bitmap
     *            源图片
     * @param width
     *            想要生成的图片的宽度
     * @param height
     *            想要生成的图片的高度
     * @return
     */
    public static Bitmap zoomImage(Bitmap bitmap, int width, int height) {// 获取图片宽高
        int imgWidth = bitmap.getWidth();
        int imgHeight = bitmap.getHeight();
        // Images that already fit in both dimensions are returned as the same object, unscaled.
        if (imgWidth <= width && imgHeight <= height)
            return bitmap;
        Matrix matrix = new Matrix();
        float sWidth = (float) width / imgWidth;
        float sHeight = (float) height / imgHeight;
        // 缩放图片动作
        if (sWidth < sHeight) {
            matrix.postScale(sWidth, sWidth);
        } else {
            matrix.postScale(sHeight, sHeight);
        }
        Bitmap imgBitmap = Bitmap.createBitmap(bitmap, 0, 0, imgWidth, imgHeight, matrix, true);
        return imgBitmap;
    }

    public static Bitmap big(Bitmap bitmap,float width,float height) {
        int h = bitmap.getHeight();
        int w = bitmap.getWidth();
        // A zero target means that dimension is kept as is.
        if (width == 0){
            width = w;
        }
        if (height == 0){
            height = h;
        }

        float hf = height;
        float wf = width;
        float scale;
        // The scale follows the longer side only. For example, a 200x100 bitmap with width 400
        // gives scale 2 and a 400x200 result, whatever height was asked.
        if(w >= h)
            scale = wf / w;
        else{
            scale = hf / h;
        }

        Matrix matrix = new Matrix();
        matrix.postScale(scale, scale);
        return Bitmap.createBitmap(bitmap, 0, 0, w, h, matrix, true);
    }
    /**
     * 判断sdcard是否存在[当没有外挂SD卡时，内置ROM也被识别为存在sdcard]
     *
     * @return
     */
    public static boolean ExistSDCard() {
        // Only MEDIA_MOUNTED counts; read-only or unmounted states return false.
        if (android.os.Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            return true;
        } else
            return false;
    }

    /**
     * 获取sdcard的剩余空间
     *
     * @return
     */
    public long getSDFreeSize() {
        // 取得sd卡文件路径
        File path = Environment.getExternalStorageDirectory();
        StatFs sf = new StatFs(path.getPath());
        // 获取单个数据块的大小(Byte)
        long blockSize = sf.getBlockSize();
        // 空闲的数据块的数量
        long freeBlocks = sf.getAvailableBlocks();
        // Free bytes are turned into whole megabytes by integer division. For example, 1000 free
        // blocks of 4096 bytes give 4,096,000 bytes, reported as 3.
        long m = freeBlocks * blockSize / 1024 / 1024;
        // 返回SD卡空闲大小
        return m;
    }
}
