/*
 * Serializable wrapper for a nullable list of ChooseSelfStoreBean items; null until assigned.
 */
package com.calvibex.common.bean

import java.io.Serializable

class StoreProfileResponse:Serializable {
    var items: List<ChooseSelfStoreBean>? = null
}
