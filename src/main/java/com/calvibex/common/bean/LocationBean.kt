/*
 * Named, coded place with a nullable, mutable list of child City entries.
 */
package com.calvibex.common.bean

data class LocationBean(
    var child: MutableList<City>?,
    var code: String?,
    var name: String?
)
