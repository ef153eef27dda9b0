/*
 * Loads images into an ImageView through Glide in three styles: plain, rounded corners and circle.
 * Each style has one overload for a URL string and one for a local resource id. All six methods
 * build the same base request. It is tied to the lifecycle of context, and defaultImg is shown
 * while loading, when the model is null and on failure. Only the decoded and transformed resource
 * is written to the disk cache. The two overloads of each style differ only in the model passed to
 * load, so a change to one should be mirrored in its twin.
 */
package com.calvibex.base.utils

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.calvibex.base.R
import jp.wasabeef.glide.transformations.CropCircleWithBorderTransformation
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

object ImageUtils {

    /**
     * 加载普通图片
     * @param url url加载图片
     * @param imageView imageView
     * @param defaultImg 默认图片
     * @param isOverride 图片保持原样
     */
    fun loadImage(
        context: Context,
        url: String?,
        imageView: ImageView,
        defaultImg: Int = R.mipmap.ic_default_pic,
        isOverride: Boolean = false
    ) {
        // placeholder shows while loading, fallback shows when url is null, and error shows when
        // the load fails; all three use defaultImg here.
        val request = Glide.with(context).load(url)
            .placeholder(defaultImg)
            .fallback(defaultImg)
            .error(defaultImg)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
        // Target.SIZE_ORIGINAL asks Glide to decode at the source's own pixel size instead of
        // fitting the ImageView, which can cost much more memory for large images.
        if (isOverride) request.override(Target.SIZE_ORIGINAL)
        // into cancels any earlier Glide request on the same ImageView before starting this one,
        // so a reused view in a list ends up showing the latest image.
        request.into(imageView)
    }

    /**
     * 加载普通图片
     * @param resourceId 本地图片资源
     * @param imageView imageView
     * @param defaultImg 默认图片
     * @param isOverride 图片保持原样
     */
    fun loadImage(
        context: Context,
        resourceId: Int,
        imageView: ImageView,
        defaultImg: Int = R.mipmap.ic_default_pic,
        isOverride: Boolean = false
    ) {
        // The chain is the same as in the URL overload; only the model passed to load is a
        // resource id instead of a string.
        val request = Glide.with(context).load(resourceId)
            .placeholder(defaultImg)
            .fallback(defaultImg)
            .error(defaultImg)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
        if (isOverride) request.override(Target.SIZE_ORIGINAL)
        request.into(imageView)
    }

    /**
     * 加载圆角图片
     * @param url url加载图片
     * @param imageView imageView
     * @param defaultImg 默认图片
     * @param isOverride 图片保持原样
     * @param radius 圆角
     * @param margin  外边距
     */
    fun loadRoundedImage(
        context: Context,
        url: String?,
        imageView: ImageView,
        defaultImg: Int = R.mipmap.ic_default_pic,
        isOverride: Boolean = false,
        radius: Int = 0,
        margin: Int = 0,
        cornerType: RoundedCornersTransformation.CornerType = RoundedCornersTransformation.CornerType.ALL
    ) {
        // bitmapTransform makes RoundedCornersTransformation the request's transformation. With
        // the default radius 0 the corners stay square, and cornerType ALL rounds all four
        // corners, while other types pick which corners to round.
        val request = Glide.with(context).load(url)
            .placeholder(defaultImg)
            .fallback(defaultImg)
            .error(defaultImg)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .apply(
                RequestOptions.bitmapTransform(
                    RoundedCornersTransformation(
                        radius,
                        margin,
                        cornerType
                    )
                )
            )
        // The size override is set after the transformation, so with SIZE_ORIGINAL the corners are
        // rounded on the full-size bitmap.
        if (isOverride) request.override(Target.SIZE_ORIGINAL)
        request.into(imageView)
    }

    /**
     * 加载圆角图片
     * @param resourceId 本地图片资源
     * @param imageView imageView
     * @param defaultImg 默认图片
     * @param isOverride 图片保持原样
     * @param radius 圆角
     * @param margin  外边距
     */
    fun loadRoundedImage(
        context: Context,
        resourceId: Int,
        imageView: ImageView,
        defaultImg: Int = R.mipmap.ic_default_pic,
        isOverride: Boolean = false,
        radius: Int = 0,
        margin: Int = 0,
        cornerType: RoundedCornersTransformation.CornerType = RoundedCornersTransformation.CornerType.ALL
    ) {
        // The transformation is the same as in the URL overload; because
        // DiskCacheStrategy.RESOURCE stores the transformed result, different radius, margin or
        // corner values are cached as separate entries.
        val request = Glide.with(context).load(resourceId)
            .placeholder(defaultImg)
            .fallback(defaultImg)
            .error(defaultImg)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .apply(
                RequestOptions.bitmapTransform(
                    RoundedCornersTransformation(
                        radius,
                        margin,
                        cornerType
                    )
                )
            )
        if (isOverride) request.override(Target.SIZE_ORIGINAL)
        request.into(imageView)
    }

    /**
     * 加载圆形图片
     * @param url url加载图片
     * @param imageView imageView
     * @param defaultImg 默认图片
     * @param isOverride 图片保持原样
     * @param borderSize 边线的大小
     * @param borderColor 边线的颜色
     */
    fun loadCircleImage(
        context: Context,
        url: String?,
        imageView: ImageView,
        defaultImg: Int = R.mipmap.ic_default_pic,
        isOverride: Boolean = false,
        borderSize: Int = 0,
        borderColor: Int = 0
    ) {
        // CropCircleWithBorderTransformation crops to a circle and draws a ring borderSize wide in
        // borderColor; the defaults of 0 and 0 give no visible ring, since colour 0 is fully
        // transparent.
        val request = Glide.with(context).load(url)
            .placeholder(defaultImg)
            .fallback(defaultImg)
            .error(defaultImg)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .apply(
                RequestOptions.bitmapTransform(
                    CropCircleWithBorderTransformation(borderSize, borderColor)
                )
            )
        if (isOverride) request.override(Target.SIZE_ORIGINAL)
        request.into(imageView)
    }

    /**
     * 加载圆形图片
     * @param resourceId 本地图片资源
     * @param imageView imageView
     * @param defaultImg 默认图片
     * @param isOverride 图片保持原样
     * @param borderSize 边线的大小
     * @param borderColor 边线的颜色
     */
    fun loadCircleImage(
        context: Context,
        resourceId: Int,
        imageView: ImageView,
        defaultImg: Int = R.mipmap.ic_default_pic,
        isOverride: Boolean = false,
        borderSize: Int = 0,
        borderColor: Int = 0
    ) {
        // This is the resource-id twin of the circular loader above, so keep the two parameter
        // lists and defaults in step.
        val request = Glide.with(context).load(resourceId)
            .placeholder(defaultImg)
            .fallback(defaultImg)
            .error(defaultImg)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .apply(
                RequestOptions.bitmapTransform(
                    CropCircleWithBorderTransformation(borderSize, borderColor)
                )
            )
        // As in the rounded loaders, SIZE_ORIGINAL means the circle crop runs on the full-size
        // source bitmap.
        if (isOverride) request.override(Target.SIZE_ORIGINAL)
        request.into(imageView)
    }
}
