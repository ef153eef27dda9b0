/*
 * Pairs a region's code with its display name.
 */
package com.calvibex.common.bean

data class Area(var code: String?,
                var name: String?)
