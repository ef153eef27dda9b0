package com.calvibex.common.bean

/**
 * 广告点击
 */
class AdvertClickBehavior(
    val position:String? = null,
    val adverType:String? = null,
    val adverName:String? = null,
    val currentPageURL:String? = null,
    val currentPageName:String? = null,
): BaseBehavior()
