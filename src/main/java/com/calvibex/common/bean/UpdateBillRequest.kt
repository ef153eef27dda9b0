/*
 * Mutable, serializable request carrying an invoice's id, type, buyer details, supporting document
 * fields and mailing address.
 */
package com.calvibex.common.bean

import java.io.Serializable

/**
 * Every property is a nullable var defaulting to null, so any subset can be passed by name; as a
 * plain class rather than a data class, it compares by identity and has no generated toString or
 * copy.
 */
class UpdateBillRequest(
        /*发票id*/
        var id               :Int?=null,

        /*发票类型*/
        var billType         :Int?=null,
        /*单位或个人0:单位1:个人*/
        var billTitleType    :Int?=null,
        /*公司名称*/
        var companyName      :String?=null,
        /*纳税人识别号*/
        var taxpayerIdentity :String?=null,
        /*公司固定电话*/
        var mobile           :String?=null,
        /*收票人邮箱*/
        var email            :String?=null,
        /*公司地址*/
        var companyAddress   :String?=null,
        /*公司电话*/
        var companyTelephone :String?=null,
        /*开户银行*/
        var bankName         :String?=null,
        /*银行账户*/
        var bankAccount      :String?=null,

        /*营业执照*/
        var businessLicense  : String?=null,

        /*税务登记*/
        var taxRegistration  : String?=null,
        /*一般纳税人资格*/
        var taxpayerQualification : String?=null,
        /*银行开户*/
        var bankLicense:              String?=null,

        /*邮寄地址*/
        var postageAddress: String?=null

) : Serializable
