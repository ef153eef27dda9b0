/*
 * Models shopping-cart data: cart-wide totals and messages, plus lists of ordinary or bundled
 * entries, points entries, gifts, activities and invalid entries. Every nested type is an inner
 * Serializable class, so each nested instance holds its enclosing object and is serialized with
 * it. Amounts and counts such as checkedNum are strings, while quantities and selection flags are
 * Ints defaulting to 0.
 */
package com.calvibex.common.bean

import java.io.Serializable

/**
 * @Desc - 获取购物车数据
 */
class ShopCartResponse: Serializable {

    var productTotalPriceAfterPromotion: String? = null     //促销后商品总金额
    var productTotalPriceBeforePromotion: String? = null    //促销前商品总金额
    var discountTotalPrice: String? = null      //优惠金额
    var totalPoints: String? = null             //总积分
    var giveTotalIntegral: String? = null       //赠送总积分
    var checkedNum: String? = null               //选中数量
    var cartGiftList: List<GiftCartActivity>? = null          //配赠
    var cartEntries: List<CartEntries>? = null       //购物车商品列表
    var cartActivityServiceList: List<CartChildBean>? = null    //商品活动
    var vipMemberDiscount: String? = null      //会员优惠信息
    var pointEntries: List<PointEntrie>? = null            //积分商品列表
    var postageMsg: String? = null                  //邮费提示
    var invalidEntries: List<InvalidEntries>? = null
    var vipMemberTitleMessage: String? = null    //会员标题信息
    var vipMemberMessage: String? = null         //会员信息
    /**
     * Nullable even though it starts false, so readers must handle null separately from false.
     */
    var freePostage: Boolean? = false

    /**
     * Holds a bundle in cartAssembleEntries and a single item in entryOut. Both start null, so
     * each must be checked before use.
     */
    inner class CartEntries: Serializable {
        var cartAssembleEntries: CartAssembleEntries? = null
        var modifyTime = 0L
        var entryOut: EntryOut? = null

        //组合商品
        inner class CartAssembleEntries: Serializable {
            /**
             * A Boolean here, unlike the Int checked flag on the items inside the bundle.
             */
            var assembleStatus = false  //组合商品是否选中
            var cartEntryOutList: List<CartEntryOutList>? = null
            var assembleActivity: CartChildBean? = null
            var assembleChangePurchase: List<CartExchangeChildBean>? = null

            // 普通商品
            inner class CartEntryOutList: Serializable {
                var buyQty = 0
                var cartGoods: CartGoods? = null
                var salePrice: String? = null
                var productCode: String? = null
                var id = 0
                var checked = 0
                /**
                 * A String here but a Long in PointEntrie.
                 */
                var gmtModified: String? = null
                var cartActivity: CartActivityBean? = null
                var isExcludeShopCartChangePurchase: Boolean? = false   //商品是否排除可换购 true：不可以换购
            }
        }
        // 普通商品
        inner class EntryOut: Serializable {
            /**
             * Nullable with no numeric default, unlike CartEntryOutList.id, which starts at 0.
             */
            var id: Int? = null
            var cartGoods: CartGoods? = null
            var cartId: String? = null
            var salePrice: String? = null
            var buyQty = 0
            var productCode: String? = null
            var checked = 0
            var cartActivity: CartActivityBean? = null
            var giftEntry: GiftCartActivity? = null
            /**
             * Starts null here but false in CartEntryOutList, so check for null before reading it
             * as true or false.
             */
            var isExcludeShopCartChangePurchase: Boolean? = null
        }
    }

    //积分商品列表
    inner class PointEntrie : Serializable {
        var buyQty = 0                      //购买的数量
        var cartId = 0                      //购物商品编号
        var gmtCreate = 0L                  //创建时间
        var gmtModified = 0L                //修改时间
        var id = 0                          //当前id
        var salePrice: String? = null       //商品的销售价格
        var checked = 0                     //是否选中
        var cartGoods: CartGoods? = null          //商品
        /**
         * An Int here but a String in the ordinary cart entries.
         */
        var productCode = 0                 //商品id

        /**
         * Nested in PointEntrie, so only PointEntrie.cartGoods uses it. The cartGoods fields
         * inside CartEntries resolve to a CartGoods type declared outside PointEntrie.
         */
        inner class CartGoods: Serializable {
            var normalPrice: String? = null     //原价
            var vipPrice: String? = null        //会员价
            var skuNo: String? = null           //商品编号
            var limitInitNum = 0                //起售数量
            var stepNum = 0                     //加减步进
            var factoryDirectSale: String? = null //是否厂家直发
            var commoditySource: String? = null      //厂家信息／来源
            var goodsNumber = 0                 //商品数量
            var points = 0                      //积分
            var spuId = 0
            var skuId = 0
            var goodsName: String? = null
            var supplierNo: String? = null
            var imgUrl: String? = null
            var goodsWeight: String? = null
            var goodsPrice: String? = null      //区域价格
            var selfTake = 0
            var onSale = false //商品是否在售 true
        }
    }
}
