package com.calvibex.common.bean

/**
 * 滑动验证码请求体
 * @property captchaType 行为验证码类型，默认 blockPuzzle
 * @property pointJson 坐标点数据
 * @property token 验证令牌
 */
data class CaptchaGetRequest(
        val captchaType: String = "blockPuzzle",
        val pointJson: String? = null,
        val token: String? = null
)
