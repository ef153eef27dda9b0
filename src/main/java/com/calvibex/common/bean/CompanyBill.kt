package com.calvibex.common.bean

/**
 *
 * 企业抬头对象
 */
class CompanyBill (var billTitleType: Int? = null,
				   var billType: Int? = null,
				   var companyName: String? = null,//  企业名称
				   var createTime: Double? = null,//  创建时间
				   var email: String? = null,//  邮箱
				   var id: Int? = null,
				   var taxpayerIdentity: String? = null,//  纳税人识别号
				   var updateTime: String? = null,//  修改时间
				   var userId: Long? = null)  //  用户id
