/*
 * Immutable request naming one category by a required, non-null Long id.
 */
package com.calvibex.common.bean

data class SecondCategoryRequest(val depth1CategoryId: Long)
