/*
 * Wraps a list of ClassifyBean items; the list defaults to null when absent.
 */
package com.calvibex.common.bean

data class ClassifyResponse (val items: List<ClassifyBean>? = null)
