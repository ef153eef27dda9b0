package com.calvibex.common.bean

/**
 *
 * @property companyBill 发票信息中的公司账单
 * @property personalBill 发票信息中的个人账单
 * @property addBill 添加发票信息
 */
class BillResponse(
        var companyBill: CompanyBill? = null,
        var personalBill: PersonalBill? = null,
        var addBill: AddBill? = null
)
