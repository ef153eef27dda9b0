/*
 * Holds a fixed array of six order-cancellation reason strings.
 */
package com.calvibex.ui.mix.my.viewmodel

import com.calvibex.common.app.lifecycle.BaseViewModel

class CancelOrderReasonViewModel:BaseViewModel() {
    val lists= arrayOf("商品无货","发货时间问题","不想要了","商品错选/多选","地址信息填写错误","商品降价")
}
