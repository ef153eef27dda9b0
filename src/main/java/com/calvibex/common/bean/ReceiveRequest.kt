/*
 * Serializable request carrying only an order code, which is empty unless one is given.
 */
package com.calvibex.common.bean

import java.io.Serializable

class ReceiveRequest(var orderCode: String = "") : Serializable
