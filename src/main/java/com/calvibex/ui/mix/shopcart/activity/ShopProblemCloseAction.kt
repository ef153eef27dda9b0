/*
 * Callback that dismisses the shop problem dialog, then finishes the given order submit activity.
 */
package com.calvibex.ui.mix.shopcart.activity

import com.calvibex.ui.mix.shopcart.dialog.ShopProblemDialog

internal class ShopProblemCloseAction(
    private val shopProblemDialog: ShopProblemDialog,
    private val activity: OrderSubmitActivity
) : () -> Unit {
    override fun invoke() {
        shopProblemDialog.dismiss()
        activity.finish()
    }
}
