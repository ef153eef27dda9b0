/*
 * Immutable wrapper holding one required SKU id as a string.
 */
package com.calvibex.common.bean

class SkuIdRequest( val skuId: String)
