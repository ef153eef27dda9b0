/*
 * Serializable wrapper for a list of ClassifyGoods groups that defaults to null.
 */
package com.calvibex.common.bean

import java.io.Serializable

data class ClassifyGoodsResponse (val spuPageSearchFormatResponses: List<ClassifyGoods>? = null):Serializable
