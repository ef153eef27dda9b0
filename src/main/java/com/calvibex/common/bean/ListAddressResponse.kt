/*
 * Serializable wrapper around a nullable, mutable list of addresses.
 */
package com.calvibex.common.bean

import java.io.Serializable

/**
 * 地址列表
 */
class ListAddressResponse : Serializable{
    var items: MutableList<AddressBean>? = null
}
