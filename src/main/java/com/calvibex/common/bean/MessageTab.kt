/*
 * Holds a message-center tab's name and its isActive flag as an Int.
 */
package com.calvibex.common.bean

data class MessageTab(var name: String?,
                      var isActive: Int)
