/*
 * Rescales the app's and an activity's display metrics so that the screen width always measures
 * 360 dp, and offers helpers for reading the screen size and converting between dp and pixels.
 * setCustomDensity records the original density and scaledDensity once in private fields, and a
 * configuration callback keeps the scaledDensity field current. It then writes the derived
 * density, scaledDensity and densityDpi into both metrics objects. The conversion helpers read
 * density at call time, so their results change once setCustomDensity has altered those metrics.
 */
package com.calvibex.base.utils

import android.app.Activity
import android.app.Application
import android.content.ComponentCallbacks
import android.content.Context
import android.content.res.Configuration
import android.util.DisplayMetrics

object ScreenUtil {
    @JvmStatic
    fun setCustomDensity(activity: Activity, application: Application) {
        // 获取当前app的屏幕显示信息
        val appDisplayMetrics = application.resources.displayMetrics
        // Zero means the originals have not been recorded yet; they are read only on the first
        // call because later calls overwrite these same metrics with scaled values.
        if (sNoncompatDensity == 0f) {
            sNoncompatDensity = appDisplayMetrics.density
            sNoncompatScaledDensity = appDisplayMetrics.scaledDensity
            application.registerComponentCallbacks(object : ComponentCallbacks {
                override fun onConfigurationChanged(configuration: Configuration) {
                    if (configuration.fontScale > 0) {
                        sNoncompatScaledDensity =
                            application.resources.displayMetrics.scaledDensity
                    }
                }

                override fun onLowMemory() {}
            })
        }

        // 计算目标的density值 以设计图宽度360为基准 只使用宽度进行计算
        val targetDensity = appDisplayMetrics.widthPixels / 360f
        // 计算目标scaledDensity 缩放比例应该与density一致
        val targetScaledDensity = targetDensity * (sNoncompatScaledDensity / sNoncompatDensity)
        // For example, a 1080-pixel-wide screen gives density 1080 / 360 = 3.0 and densityDpi 160
        // × 3 = 480.
        val targetDensityDPI = (DisplayMetrics.DENSITY_DEFAULT * targetDensity).toInt()

        // 替换Application和Activity的density densityDPI scaledDensity 为我们的目标值
        val activityDisplayMetrics = activity.resources.displayMetrics
        appDisplayMetrics.density = targetDensity.toFloat()
        appDisplayMetrics.scaledDensity = targetScaledDensity.toFloat()
        appDisplayMetrics.densityDpi = targetDensityDPI
        activityDisplayMetrics.density = targetDensity.toFloat()
        activityDisplayMetrics.scaledDensity = targetScaledDensity.toFloat()
        activityDisplayMetrics.densityDpi = targetDensityDPI
    }

    private var sNoncompatDensity = 0f
    private var sNoncompatScaledDensity = 0f
    fun getScreenDensity(context: Context?): Float {
        return context?.resources?.displayMetrics?.density ?: 0f
    }

    fun getScreenWidth(context: Context?): Int {
        return context?.resources?.displayMetrics?.widthPixels ?: 0
    }

    fun getScreenHeight(context: Context?): Int {
        return context?.resources?.displayMetrics?.heightPixels ?: 0
    }

    fun dip2px(context: Context, dpValue: Float): Int {
        val scale = context.resources.displayMetrics.density
        // Adding 0.5 before truncating rounds positive values to nearest, e.g. 10 dp at density
        // 2.75 gives 27.5 + 0.5, which truncates to 28.
        return (dpValue * scale + 0.5f).toInt()
    }

    /**
     * 像素值 转换为 dp值
     */
    fun px2dip(context: Context, pxValue: Float): Int {
        val scale = context.resources.displayMetrics.density
        return (pxValue / scale + 0.5f).toInt()
    }

}
