/*
 * Immutable captcha response holder: every property is a non-null val without a default, so each
 * must be passed at construction.
 */
package com.calvibex.common.bean

data class CaptchaGetResponse(
    val browserInfo: Any,
    val captchaFontSize: Any,
    val captchaFontType: Any,
    val captchaId: Any,
    val captchaOriginalPath: Any,
    val captchaType: Any,
    val captchaVerification: Any,
    val clientUid: Any,
    val jigsawImageBase64: String,
    val originalImageBase64: String,
    val point: Any,
    val pointJson: Any,
    val pointList: Any,
    val projectCode: Any,
    val result: Boolean,
    val secretKey: String,
    val token: String,
    val ts: Any,
    val wordList: Any
)
