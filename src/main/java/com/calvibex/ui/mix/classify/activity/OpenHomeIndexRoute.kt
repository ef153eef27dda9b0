/*
 * Route configuration that adds a homeIndex extra of 0 to the postcard.
 */
package com.calvibex.ui.mix.classify.activity

import com.alibaba.android.arouter.facade.Postcard

object OpenHomeIndexRoute : (Postcard) -> Unit {
    override fun invoke(postcard: Postcard) {
        postcard.withInt("homeIndex", 0)
    }
}
