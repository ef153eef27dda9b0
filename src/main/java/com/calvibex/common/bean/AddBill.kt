/*
 * Bill record with title and type codes plus company, bank, tax, mailing and owner fields. Each
 * property is nullable and defaults to null, so a partly filled object is valid. createTime is a
 * Double and updateTime is a String.
 */
package com.calvibex.common.bean

class AddBill(
    var bankAccount: String? = null,
    var bankLicense: String? = null,
    var bankName: String? = null,
    var billTitleType: Int? = null,
    var billType: Int? = null,
    var businessLicense: String? = null,
    var companyAddress: String? = null,
    var companyName: String? = null,
    var companyTelephone: String? = null,
    var createTime: Double? = null,
    var id: Int? = null,
    var mobile: String? = null,
    var postageAddress: String? = null,
    var taxRegistration: String? = null,
    var taxpayerIdentity: String? = null,
    var taxpayerQualification: String? = null,
    var updateTime: String? = null,
    var userId: Long? = null,
)
