package com.calvibex.base.utils

import java.security.MessageDigest

object MD5Util {

    // Hex digest of the UTF-8 bytes, lower case.
    fun md5(text: String): String {
        val digest = MessageDigest.getInstance("MD5").digest(text.toByteArray(Charsets.UTF_8))
        return digest.joinToString("") { "%02x".format(it) }
    }
}
