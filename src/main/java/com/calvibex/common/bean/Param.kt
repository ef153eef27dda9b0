/*
 * Holds one mutable integer flag, isActive, which defaults to 0.
 */
package com.calvibex.common.bean

data class Param(

    var isActive: Int = 0
)
