/*
 * Holds the figures for confirming an order: the item, its prices and fees, and how points,
 * prepaid-card balance and credit may pay for it. Money appears both as text and as BigDecimal,
 * and being Serializable the whole object can be written out in one piece.
 */
package com.calvibex.common.bean

import java.io.Serializable
import java.math.BigDecimal

/**
 * Parameters with defaults may be left out, but every one without a default, including all
 * BigDecimal, Boolean and Long values, must be passed.
 */
class ConfirmOrderResponse (

        val assemblePaymentChoose: Int,
        val brandPoint: String,//积分
        val creditFlag: Int,
        val discountCreditAmt: String,     // 可用信用额度
        val itemType: Int,
        val selfTaked: Int,
        val skuNum: Int,  // 商品数量

        val totalPoint: String, //积分
            var realFee: String = "",                // 应付金额
            var skuName: String? = "",                 //商品名字
        var assemblePrice: String? = "", // 拼团价
           var singlePrice: String? = "",              //单笔价格
           var totalFee: BigDecimal,

            var stepNum: String? = "", //模号
          var logisticsFee: String? = "", //物流（运输）费

          var skuPic: String? = "",

          var pointCheckedEnable: Boolean, //是否选中

            var prepaidCardCheckedEnable: Boolean, //是否选中

var points: Long, //用积分
              var prepaidCardAmt: BigDecimal ,//用余额
          var points2Amount: BigDecimal, //用多少积分
          var  prepaidCard2Amount: BigDecimal,//用户多少余额
          var trialAmt1: BigDecimal,  //使用积分的结余
          var trialAmt2: BigDecimal,  //使用余额的结余
          var trialAmt3: BigDecimal //使用信用额度的结余
                    ):Serializable
