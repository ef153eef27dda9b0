/*
 * Runs VideoController's delayed messages: 0 hides the title, 1 refreshes elapsed time and
 * progress, and 2 toggles the control bar.
 */
package com.calvibex.base.widget.video

import android.os.Handler
import android.os.Message
import android.view.View

class MessageHandler(private val controller: VideoController) : Handler() {
    override fun handleMessage(msg: Message) {
        super.handleMessage(msg)
        when(msg.what){
            0-> controller.binding.tvTitle.visibility = View.GONE
            1-> controller.updatePlayTimeAndProgress()
            2-> controller.showOrHideVideoController()

        }
    }
}
