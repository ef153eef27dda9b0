/*
 * Kotlin coroutine Job and Dispatchers, aliased under this package's names.
 */
package com.calvibex.common.alias

/****************
 *
 * 类型别名
 *
 */

//kotlin协程
typealias Job = kotlinx.coroutines.Job

typealias Dispatchers = kotlinx.coroutines.Dispatchers
