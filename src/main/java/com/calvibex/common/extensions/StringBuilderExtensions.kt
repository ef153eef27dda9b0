/*
 * Drops all spaces, then inserts one every num characters, working backwards from the end:
 * "1234567890" with 4 gives "1234 5678 90".
 */
package com.calvibex.common.extensions

/**
 * 去掉空格后每隔num位添加一个空格（如银行卡号）
 */
fun String.addSpace(num: Int): String {
    val builder = StringBuilder()
    builder.append(this.replace(" ", ""))
    for (i in builder.length / num downTo 1) {
        // For length 8 and num 4 this skips the space that would land at the very end.
        if (builder.length % num == 0 && i == builder.length / num) continue
        builder.insert(i * num, " ")
    }
    return builder.toString()
}
