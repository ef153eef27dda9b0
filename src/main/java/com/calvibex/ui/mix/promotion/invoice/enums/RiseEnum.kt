package com.calvibex.ui.mix.promotion.invoice.enums

/**
 * @Description: 发票抬头
 */
enum class RiseEnum {
    //个人/非企业单位
    PERSONAL_RISE,

    //单位/企业单位
    COMPANY_RISE,
}
