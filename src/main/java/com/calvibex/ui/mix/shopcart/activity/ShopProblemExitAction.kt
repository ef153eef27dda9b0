/*
 * Dismisses the shop problem dialog, then finishes the order submit activity, the same steps as
 * ShopProblemCloseAction.
 */
package com.calvibex.ui.mix.shopcart.activity

import com.calvibex.ui.mix.shopcart.dialog.ShopProblemDialog

internal class ShopProblemExitAction(
    private val shopProblemDialog: ShopProblemDialog,
    private val activity: OrderSubmitActivity
) : () -> Unit {
    override fun invoke() {
        shopProblemDialog.dismiss()
        activity.finish()
    }
}
