/*
 * Carries a single package id as a required, non-null string.
 */
package com.calvibex.common.bean

data class PackageIdRequest(
    val packageId: String

)
