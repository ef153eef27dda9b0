package com.calvibex.common.widget.captcha

import android.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

object AESUtil {

    /**
     * AES/ECB/PKCS5Padding with the UTF-8 bytes of key (16, 24 or 32 of them) as the key; the
     * result is Base64 without line breaks.
     */
    fun encode(plain: String, key: String): String {
        val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(key.toByteArray(Charsets.UTF_8), "AES"))
        return Base64.encodeToString(cipher.doFinal(plain.toByteArray(Charsets.UTF_8)), Base64.NO_WRAP)
    }
}
