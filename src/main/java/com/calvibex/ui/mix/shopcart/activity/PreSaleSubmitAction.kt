/*
 * Callback for the pre-sale tips dialog: submits the order on the given activity, then dismisses
 * the dialog.
 */
package com.calvibex.ui.mix.shopcart.activity

import com.calvibex.ui.mix.shopcart.dialog.PreSaleGoodsTipsDialog

internal class PreSaleSubmitAction(
    private val activity: OrderSubmitActivity,
    private val dialog: PreSaleGoodsTipsDialog
) : () -> Unit {
    override fun invoke() {
        activity.submitOrder()
        dialog.dismiss()
    }
}
