/*
 * No-argument callback that only dismisses the tips dialog it was given.
 */
package com.calvibex.ui.mix.shopcart.activity

import com.calvibex.common.widget.TipsDialog

internal class TipsDismissAction(
    private val tipsDialog: TipsDialog
) : () -> Unit {
    override fun invoke() {
        tipsDialog.dismiss()
    }
}
