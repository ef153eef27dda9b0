/*
 * Static helpers that hand an image path to Glide and load it into an ImageView. The load
 * overloads cross-fade and cache the source data on disk. loadCover decodes the image as a bitmap,
 * also with source disk caching. The loadAll overloads skip both the memory and disk caches, so
 * each call fetches from the path again.
 */
package com.evdavel.foryouclub.base;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

/**
 *
 * <br>========================
 * <br>  图片加载封装类
 * <br>========================
 */

@SuppressWarnings({ "deprecation"})
public class ImageLoader{


    // A null context skips the load entirely and leaves the ImageView unchanged.
    public static void load(Context context, String path, ImageView imageView) {
        if(context != null) {
            Glide.with(context)
                    .load(path)
                    .crossFade()
                    .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                    .into(imageView);
        }
    }
    
    public static void loadCover(Context context, String path, ImageView imageView) {
        Glide.with(context)
                .load(path)
                .asBitmap()
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .into(imageView);
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    public static void load(Activity activity, String path, ImageView imageView) {
        // Glide does not start a load for a destroyed activity, so this check skips it.
        // Activity.isDestroyed exists only from API 17, which is why the method carries the
        // TargetApi annotation.
        if(!activity.isDestroyed()) {
            Glide.with(activity)
                    .load(path)
                    .crossFade()
                    .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                    .into(imageView);
        }
    }

    // Use this overload when the image at the same path can change, since nothing is served from
    // either cache.
    public static void loadAll(Context context, String path, ImageView imageView) {
        Glide.with(context)
                .load(path)
                .crossFade()
                .skipMemoryCache( true )
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(imageView);
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    public static void loadAll(Activity activity, String path, ImageView imageView) {
        if(!activity.isDestroyed()) {
            Glide.with(activity)
                    .load(path)
                    .crossFade()
                    .skipMemoryCache( true )
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(imageView);
        }
    }

}
