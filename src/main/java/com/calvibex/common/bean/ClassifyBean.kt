/*
 * Holds one category entry; every field except showStyle and isSelected defaults to null when
 * absent.
 */
package com.calvibex.common.bean

/**
 * isSelected is the only var, so selection can change after construction without copying.
 */
data class ClassifyBean(
    val showStyle:Int = 0,
    val cagyType: Int? = null,
    val cagyName: String? = null,
    val cagyPid: Long? = null,
    val cagyStatus: Int? = null,
    val ceilingImg: String? = null,
    val depth:Int? = null,
    val id: Long? = null,
    val orderIdx: Int? = null,
    val picUrl: String? = null,
    val advert: Advert? = null,
    var isSelected: Boolean = false
)
