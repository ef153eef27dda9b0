/*
 * Serializable id, num and title strings; reading any before assignment throws
 * UninitializedPropertyAccessException.
 */
package com.calvibex.common.bean

import java.io.Serializable

class MineCardTicketBean : Serializable {
    lateinit var id: String
    lateinit var num: String
    lateinit var title: String
}
