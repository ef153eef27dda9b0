/*
 * Immutable wrapper for an optional ClassifyBean list, null when not supplied.
 */
package com.calvibex.common.bean

data class SecondCategoryResponse(val depth2CategoryList: List<ClassifyBean>? = null) {

}
