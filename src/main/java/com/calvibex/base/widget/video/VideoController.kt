/*
 * A video control overlay that inflates a play button, title, seek bar, loading spinner and
 * control bar, and drives a player through the MediaPlayVideoListener given to it. Timing runs
 * through mHandler: a self-repeating 500 ms message refreshes elapsed time and progress, and
 * delayed messages hide the title and the control bar. MessageHandler and SeekBarChangeListener
 * call back into its internal members. Playback state is held in hasPause and typeFinish. The
 * listener and the VideoPlayerView must be set before play begins, and the touch handler reads
 * myVideoPlayerView with !!.
 */
package com.calvibex.base.widget.video

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.RelativeLayout

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.calvibex.base.R
import com.calvibex.base.databinding.VideoControllerBinding

import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

class VideoController @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr), View.OnClickListener {
    companion object {
        /**
         * These codes match the cases MessageHandler dispatches on.
         */
        private const val MSG_HIDE_TITLE = 0
        private const val MSG_UPDATE_TIME_PROGRESS = 1
        private const val MSG_HIDE_CONTROLLER = 2
    }

    lateinit var binding:VideoControllerBinding

    /**
     * Set when playback is paused through startPlay or pausePlay, so the next startPlay resumes
     * the existing player instead of taking the first-start path with the loading spinner.
     */
    private var hasPause = false

    /**
     * 1 after showPlayFinishView, otherwise 0; while it is 1, the play button restarts from 0
     * instead of toggling.
     */
    var typeFinish = 0

    internal var mediaPlayVideoListener: MediaPlayVideoListener? = null

    internal var myVideoPlayerView: VideoPlayerView? = null

    /**
     * Internal so MessageHandler and SeekBarChangeListener can reach it.
     */
    internal val mHandler = MessageHandler(this)

    private val onSeekBarChangeListener = SeekBarChangeListener(this)

    /**
     * A press toggles the controls only once playback has begun, and every event is consumed, so
     * views below the overlay never receive touches.
     */
    private val onTouchListener = OnTouchListener { v, event ->
        if (event.action == MotionEvent.ACTION_DOWN) {
            if (myVideoPlayerView!!.hasPlay) {
                showOrHideVideoController()
                return@OnTouchListener true
            }
        } else if (event.action == MotionEvent.ACTION_MOVE) {
        }
        return@OnTouchListener true
    }

    init {
        // binding is inflated here, before any other member can use it.
        initView()
    }

    private fun initView() {
        // attachToRoot is true, so the layout becomes a child of this RelativeLayout.
        binding = VideoControllerBinding.inflate(LayoutInflater.from(context),this,true)
        binding.apply {
            ivPlay.setOnClickListener(this@VideoController)
            ivFullscreen.setOnClickListener(this@VideoController)
        }
        initViewDisplay()
        binding.seekBar.setOnSeekBarChangeListener(onSeekBarChangeListener)
    }

    /**
     * The old message is removed first, so repeated calls restart the 5 s timer rather than
     * stacking several hides.
     */
    fun delayHideTitle() {
        mHandler.removeMessages(MSG_HIDE_TITLE)
        mHandler.sendEmptyMessageDelayed(MSG_HIDE_TITLE, 5000)
    }

    fun setOnTouchListener() {
        setOnTouchListener(onTouchListener)
    }

    /**
     * The bar's current visibility picks the direction. Showing removes any pending hide so that
     * an older one cannot cut the new show short, sets the bar VISIBLE only when the enter
     * animation ends, and then schedules a hide after 5 s. Hiding removes the title and play
     * button at once and the bar when the exit animation ends.
     */
    fun showOrHideVideoController() {
        if (binding.llPlayControl.visibility == View.GONE) {
            mHandler.removeMessages(MSG_HIDE_CONTROLLER)
            binding.ivPlay.visibility = View.VISIBLE
            val animation = AnimationUtils.loadAnimation(context, R.anim.bottom_enter)
            animation.setAnimationListener(object : SimpleAnimationListener() {
                override fun onAnimationEnd(animation: Animation) {
                    super.onAnimationEnd(animation)
                    binding.llPlayControl.visibility = View.VISIBLE
                    mHandler.sendEmptyMessageDelayed(MSG_HIDE_CONTROLLER, 5000)
                }
            })
            binding.llPlayControl.startAnimation(animation)
        } else {
            binding.tvTitle.visibility = View.GONE
            binding.ivPlay.visibility = View.GONE
            val animation = AnimationUtils.loadAnimation(context, R.anim.bottom_exit)
            animation.setAnimationListener(object : SimpleAnimationListener() {
                override fun onAnimationEnd(animation: Animation) {
                    super.onAnimationEnd(animation)
                    binding.llPlayControl.visibility = View.GONE
                }
            })
            binding.llPlayControl.startAnimation(animation)
        }
    }

    fun updateSeekBarSecondProgress(percent: Int) {
        // Takes a value on the same 0 to 100 scale as the progress.
        binding.seekBar.secondaryProgress = percent
    }

    fun setDuration(duration: Int) {
        val max = formatDuration(duration)
        binding.tvTime.text = max
        binding.tvUseTime.text = "00:00"
    }

    fun updatePlayTimeAndProgress() {
        val currentPosition: Int? = mediaPlayVideoListener?.currentPosition()
        val elapsedText = currentPosition?.let { formatDuration(it) }
        // A null position sets the label to null.
        binding.tvUseTime.text = elapsedText
        val duration: Int?=mediaPlayVideoListener?.duration()
        // Returning here also skips rescheduling, so a null or zero duration ends the refresh
        // loop.
        if (duration == 0 || duration == null) {
            return
        }
        // Worked example: a position of 45000 ms with a duration of 180000 ms gives
        // 45000*100/180000 = 25.
        val progress: Int? = currentPosition?.times(100)?.div(duration)

         progress?.let { binding.seekBar.progress = it }
        mediaPlayVideoListener?.onMessage()
        // Each completed call posts itself again, so the loop runs until message 1 is removed.
        mHandler.sendEmptyMessageDelayed(MSG_UPDATE_TIME_PROGRESS, 500)
    }

    fun removeAllMessage() {
        // A null token clears every pending message: the title hide, the control hide and the
        // refresh loop.
        mHandler.removeCallbacksAndMessages(null)
    }

    fun showPlayFinishView() {
        typeFinish = 1
        binding.ivPlay.setImageResource(R.mipmap.new_play_video)
    }

    fun initViewDisplay() {
        binding.ivPlay.visibility = View.VISIBLE
        binding.ivPlay.setImageResource(R.mipmap.new_play_video)
        binding.pbLoading.visibility = View.GONE
        binding.llPlayControl.visibility = View.GONE
        binding.tvUseTime.text = "00:00"
        binding.seekBar.progress = 0
        binding.seekBar.secondaryProgress = 0
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.iv_play ->
                if (typeFinish == 1) {
                    binding.tvUseTime.text = "00:00"
                    binding.seekBar.progress = 0
                    mediaPlayVideoListener?.seekTo(0)
                    mediaPlayVideoListener?.start()
                    delayHideTitle()
                    setPlayImage()
                } else {
                    typeFinish = 0
                    startPlay()
                }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Three cases apply. If the player is playing, it pauses and both timers stop. After an
     * earlier pause, it resumes, hides the controls after 2 s and restarts the refresh loop.
     * Otherwise it is a first start: the spinner shows and the player view is told to appear. A
     * null isPlaying counts as not playing.
     */
    fun startPlay() {
        if (mediaPlayVideoListener?.isPlaying() == true) {
            mediaPlayVideoListener?.pause()
            mHandler.removeMessages(MSG_HIDE_CONTROLLER)
            mHandler.removeMessages(MSG_UPDATE_TIME_PROGRESS)
            binding.ivPlay.setImageResource(R.mipmap.new_play_video)
            hasPause = true
        } else {
            if (hasPause) {
                mediaPlayVideoListener?.start()
                mHandler.sendEmptyMessageDelayed(MSG_HIDE_CONTROLLER, 2000)
                updatePlayTimeAndProgress()
                hasPause = false
            } else {
                binding.ivPlay.visibility = View.GONE
                binding.pbLoading.visibility = View.VISIBLE
                myVideoPlayerView?.setVideoViewVisible(0)
            }
            binding.ivPlay.setImageResource(R.mipmap.new_pause_video)
        }
    }

    fun setVideoPlayer(myVideoPlayerView: VideoPlayerView) {
        this.myVideoPlayerView = myVideoPlayerView
    }

    fun setPbLoadingVisible(visible: Int) {
        binding.pbLoading.visibility = visible
    }

    private fun setPlayImage() {
        typeFinish = 0
        binding.ivPlay.setImageResource(R.mipmap.new_pause_video)
    }

    fun pausePlay() {
        // Unlike startPlay, this does nothing when nothing is playing.
        if (mediaPlayVideoListener?.isPlaying() == true) {
            mediaPlayVideoListener?.pause()
            mHandler.removeMessages(MSG_HIDE_CONTROLLER)
            mHandler.removeMessages(MSG_UPDATE_TIME_PROGRESS)
            binding.ivPlay.setImageResource(R.mipmap.new_play_video)
            hasPause = true
            mHandler.removeMessages(MSG_UPDATE_TIME_PROGRESS)
        }
    }

    fun stopPlay() {
        // This only clears messages; the listener's stop is not called.
        mHandler.removeCallbacksAndMessages(null)
    }

    // Durations are formatted in UTC so the local zone offset is not added to them
    fun formatDuration(duration: Int): String = SimpleDateFormat(if (duration >= 3600000) "H:mm:ss" else "mm:ss")
        .apply { timeZone = TimeZone.getTimeZone("UTC") }
        .format(Date(duration.toLong()))

    fun setMediaPlayVideoListener(mediaPlayVideoListener: MediaPlayVideoListener) {
        this.mediaPlayVideoListener = mediaPlayVideoListener
    }

    /**
     * Null returns mean the value is unknown, and onMessage is called on every refresh tick.
     */
    interface MediaPlayVideoListener {

        fun start()

        fun pause()

        fun stop()

        fun release()

        fun seekTo(progress: Int)

        fun isPlaying(): Boolean?

        fun currentPosition():Int?

        fun duration():Int?

        fun onMessage()

    }

    /**
     * Provides no-op callbacks so the anonymous listeners only need to override onAnimationEnd.
     */
    private open class SimpleAnimationListener : Animation.AnimationListener {
        override fun onAnimationRepeat(animation: Animation) {
        }

        override fun onAnimationEnd(animation: Animation) {
        }

        override fun onAnimationStart(animation: Animation) {
        }
    }
}
