package com.calvibex.ui.mix.promotion.invoice.enums

/**
 * @Description: 发票类型枚举
 */
enum class InvoiceEnum {
    //电子发票
    ELECTRONIC_INVOICE,

    //增值税发票
    VAT_INVOICE
}
