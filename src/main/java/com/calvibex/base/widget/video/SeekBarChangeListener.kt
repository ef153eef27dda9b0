/*
 * Links seek bar dragging to playback through VideoController.
 */
package com.calvibex.base.widget.video

import android.widget.SeekBar

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class SeekBarChangeListener constructor(private val controller: VideoController) : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {
        controller.mediaPlayVideoListener?.pause()
        // Stops the 500 ms refresh loop so it does not move the thumb while the finger holds it.
        controller.mHandler.removeMessages(1)
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
        val progress = seekBar.progress
        // Progress is a percent of duration, so 40 on a 90000 ms clip seeks to 90000*40/100 =
        // 36000 ms.
        controller.myVideoPlayerView?.mPlayer?.duration?.times(progress)?.div(100)
            ?.let { controller.myVideoPlayerView?.mPlayer?.seekTo(it) }
        controller.mediaPlayVideoListener?.start()
        // Restarts the refresh loop stopped when the drag began.
        controller.updatePlayTimeAndProgress()
        SensorsDataAutoTrackHelper.trackViewOnClick(seekBar)
    }
}
