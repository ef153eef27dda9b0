/*
 * Immutable status code and message with generated equals, hashCode and copy.
 */
package com.calvibex.common.bean

data class CheckVersionResponse(val status:Int,val msg:String)
