/*
 * Wraps a single non-null order id, and unlike its sibling beans it is not Serializable.
 */
package com.calvibex.common.bean

class OrderIdRequest(val orderId: String)
