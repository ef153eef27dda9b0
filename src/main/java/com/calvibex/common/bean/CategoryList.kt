/*
 * Data class whose last two properties have no defaults, so construction must supply them.
 */
package com.calvibex.common.bean

import java.io.Serializable

data class CategoryList(
        var productCategoryId: Long = 0,
        var productCategoryName: String? = null,
        var productCategoryPid: Long = 0,
        val productCategoryLevel: Int,
        val productCategoryNameBack: String
):Serializable
