package com.calvibex.base.utils

import java.text.DateFormat
import java.text.FieldPosition
import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Formats a time as the pattern with "MM-dd HH:mm" in place of %s, e.g. "更新于 %s" gives
 * "更新于 05-20 14:30". Parsing is not supported.
 */
class TimeFormatUtils(private val pattern: String) : DateFormat() {

    override fun format(date: Date, toAppendTo: StringBuffer, fieldPosition: FieldPosition): StringBuffer {
        val time = SimpleDateFormat("MM-dd HH:mm", Locale.getDefault()).format(date)
        return toAppendTo.append(String.format(pattern, time))
    }

    override fun parse(source: String, pos: ParsePosition): Date? = null
}
