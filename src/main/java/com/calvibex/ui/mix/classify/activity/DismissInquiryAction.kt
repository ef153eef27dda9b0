/*
 * Dismisses the given InquiryDialog when it is invoked as a no-argument function.
 */
package com.calvibex.ui.mix.classify.activity

import com.calvibex.common.widget.InquiryDialog

class DismissInquiryAction(
    private val inquiryDialog: InquiryDialog
) : () -> Unit {
    override fun invoke() {
        inquiryDialog.dismiss()
    }
}
