/*
 * Adapts Glide to the banner library's loader: each slot's path object is loaded with a crossfade,
 * and its undecoded source data is kept in the disk cache.
 */
package com.evdavel.foryouclub.ui.widget;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.youth.banner.loader.ImageLoader;

public class GlideImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        Glide.with(context).load(path).crossFade().diskCacheStrategy(DiskCacheStrategy.SOURCE).into(imageView);
    }

}
