/*
 * A launcher trampoline: it opens the splash route and finishes at once, with no transition
 * animation on entry or exit.
 */
package com.evdavel.foryouclub

import android.app.Activity
import android.os.Bundle
import com.calvibex.common.config.Constants

class StartActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        overridePendingTransition(R.anim.no_anim, R.anim.no_anim)
        Constants.openActivity("/module_main/splash")
        finish()
    }
    override fun finish() {
        super.finish()
        // Overriding finish keeps every exit, including the one in onCreate, free of animation.
        overridePendingTransition(R.anim.no_anim, R.anim.no_anim)
    }
}
