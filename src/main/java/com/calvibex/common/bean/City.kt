/*
 * Nullable code and name with an optional list of Area children.
 */
package com.calvibex.common.bean

data class City( var child: List<Area>?,
                var code: String?,
                var name: String?)
