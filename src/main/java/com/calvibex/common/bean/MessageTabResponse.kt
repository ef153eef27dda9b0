/*
 * Response wrapper holding a non-null, mutable list of MessageTab items.
 */
package com.calvibex.common.bean

data class MessageTabResponse(
    var items: MutableList<MessageTab>

)
