package com.calvibex.common.bean

import java.io.Serializable

/**
 * 购物车结算校验. The problem rows the cart passes to ShopProblemActivity are ShopProblemResponse.
 */
class MatchBean : Serializable {
    class Data : Serializable {
        class ProblemItem : Serializable
    }
}
