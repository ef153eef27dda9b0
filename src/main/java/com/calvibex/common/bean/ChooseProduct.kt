/*
 * Price option for a product, with prices held as strings and the SKU id as a nullable Long.
 */
package com.calvibex.common.bean

/**
 * Because choose is a constructor property, it counts in equals and hashCode, so toggling it
 * changes equality; unlike ChooseCoupon this class is not Serializable.
 */
data class ChooseProduct(var choose: Boolean = false, val btnPrice:String?=null
                         , val priceType: Int?=null, val couponPrice:String?=null
                         , val faceShow:String?=null, val faceShowCompany:String?=null
                         , val salePrice:String?=null, val skuId:Long?=null
                         , val skuName:String?=null, val tagName:String?=null
                         , val priceTag:String?=null, val unifiedPrice:String?=null)
