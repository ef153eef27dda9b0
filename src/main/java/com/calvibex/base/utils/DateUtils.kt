/*
 * Converts between date text and epoch-millisecond stamps with SimpleDateFormat under the default
 * locale and time zone. Failures are swallowed: parsing yields 0, formatting an empty string.
 */
package com.calvibex.base.utils

import java.text.SimpleDateFormat
import java.util.Date

object DateUtils {
    /**
     * 时间字符串转时间戳
     */
    fun dateToStamp(dateText: String, pattern: String): Long {
        var date: Date? = null
        var stamp: Long = 0
        try {
            //设置时间格式
            val simpleDateFormat = SimpleDateFormat(pattern)
            //获取时间戳
            date = simpleDateFormat.parse(dateText)
            // A bad pattern or unparseable text throws into the catch, so 0 also means failure.
            stamp = date?.time ?: 0
            return stamp
        } catch (e: Exception) {
            e.printStackTrace()
            return stamp
        }
    }

    /**
     * 时间戳转日期字符串
     */
    fun stampToDate(stamp: String, pattern: String): String {
        // The stamp text must parse as a Long of milliseconds; otherwise "" is returned.
        return try {
            val format = SimpleDateFormat(pattern)
            val date = Date(stamp.toLong())
            format.format(date)
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * 时间戳转日期字符串
     */
    fun stampToDate(stamp: Long, pattern: String): String {
        // Only an invalid pattern can fail here, giving "".
        return try {
            val format = SimpleDateFormat(pattern)
            val date = Date(stamp)
            format.format(date)
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }
}
