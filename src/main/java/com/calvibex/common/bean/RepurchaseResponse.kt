package com.calvibex.common.bean

import java.io.Serializable

class RepurchaseResponse : Serializable {

    /**
     * This starts null, so readers must handle an absent activity object.
     */
    var changePurchaseAvtivityDto: ChangePurchaseAvtivityDtoBean? = null
}
