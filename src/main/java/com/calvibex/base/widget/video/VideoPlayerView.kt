/*
 * A RelativeLayout that inflates a layout holding a TextureView and a media controller, and plays
 * the URL given by setPlayData through a MediaPlayer drawing into that texture. Playback starts
 * only when the texture's surface becomes available: play builds a fresh player and prepares it
 * asynchronously, and the prepared listener starts it and passes the duration to the controller.
 * The controller drives the player back through the MediaPlayVideoListener methods, which all act
 * on the shared mPlayer. Call setPlayData before the texture becomes available, since no other
 * shown path calls play. Destroying the texture releases both the player and the surface.
 */
package com.calvibex.base.widget.video

import android.content.Context
import android.graphics.Matrix
import android.graphics.SurfaceTexture
import android.media.MediaPlayer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.Surface
import android.view.TextureView
import android.view.View
import android.widget.RelativeLayout
import com.calvibex.base.databinding.VideoPlaySingleBinding

class VideoPlayerView : RelativeLayout, VideoController.MediaPlayVideoListener {
    /**
     * Assigned in initView, which every constructor calls, so it is set before any other member
     * uses it.
     */
    lateinit var binding: VideoPlaySingleBinding
    private var onStart: (() -> Unit)? = null
    private var onMessage: (() -> Unit)? = null
    private var onMediaPlayCompletion: (() -> Unit)? = null
    /**
     * Replaced on every play call, and set to null when the texture is destroyed or player setup
     * fails.
     */
    var mPlayer: MediaPlayer? = null
    private var info: VideoInfo? = null
    private var mSurface: Surface? = null
    /**
     * Only ever set to true, in the prepared listener, once the first prepared video has started.
     */
    var hasPlay = false

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView()
    }

    private fun initView() {
        // The final true attaches the inflated layout to this view.
        binding = VideoPlaySingleBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
        initViewDisplay()
        // The controller gets this view both as its player and as its listener, so its controls
        // call back into start, pause, seekTo and the other overrides.
        binding.mediaController.setVideoPlayer(this@VideoPlayerView)
        binding.mediaController.setMediaPlayVideoListener(this)
        binding.videoView.surfaceTextureListener = surfaceTextureListener
    }

    private val surfaceTextureListener: TextureView.SurfaceTextureListener = object : TextureView.SurfaceTextureListener {
        override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
            mSurface = Surface(surface)
            // Nothing plays if info or its url is still null, and the size listener below is only
            // attached if play created a player.
            info?.url?.let {
                play(it)
            }

            // 视频尺寸变化时重新居中显示
            mPlayer?.setOnVideoSizeChangedListener { _, _, _ -> updateTextureViewSizeCenter() }
        }

        override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {}

        override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
            // The player is released before the surface it renders into, and returning true lets
            // the TextureView release the SurfaceTexture itself.
            mPlayer?.release()
            mPlayer = null
            mSurface?.release()
            mSurface = null
            return true
        }

        override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {}
    }

    /**
     * 通过代码设置TextureView宽高并居中显示
     */
    private fun updateTextureViewSizeCenter() {
        // View宽高分别/视频宽高
        val videoHeight = mPlayer?.videoHeight?.toFloat()?:0f
        val videoWidth = mPlayer?.videoWidth?.toFloat()?:0f
        val sx = width.toFloat() / videoWidth
        // Example: a 1080x1920 view with 1920x1080 video gives sx = 0.5625 and sy ≈ 1.78.
        val sy = height.toFloat() / videoHeight
        val matrix = Matrix()

        //第1步:把视频区移动到View区,使两者中心点重合.
        matrix.preTranslate((width - videoWidth) / 2, (height - videoHeight) / 2)
        //第2步:因为默认视频是fitXY的形式显示的,所以首先要缩放还原回来.
        matrix.preScale(videoWidth / width, videoHeight / height)
        // The smaller factor wins, so the whole frame fits: in the example, sx scales 1920x1080 to
        // 1080x607.5, centred with bars above and below.
        if (sx >= sy) {
            //第3步,等比例放大或缩小,直到视频区的一边和View一边相等.如果另一边和view的一边不相等，则留下空隙
            matrix.postScale(sy, sy, (width / 2).toFloat(), (height / 2).toFloat())
        } else {
            //第3步,等比例放大或缩小,直到视频区的一边和view一边相等.如果另一边和view的一边不相等，则留下空隙
            matrix.postScale(sx, sx, (width / 2).toFloat(), (height / 2).toFloat())
        }

        //第四步,把matrix设置给textureview
        binding.videoView.setTransform(matrix)
        postInvalidate()
    }

    /**
     * 播放视频
     */
    private fun play(path: String) {
        try {
            // Any earlier player is released first, so only one player holds the surface.
            mPlayer?.release()
            mPlayer = MediaPlayer().apply {
                reset()
            }
            // All listeners are attached before prepareAsync, so no prepare, buffering or error
            // callback is missed.
            mPlayer?.setDataSource(path)
            mPlayer?.setSurface(mSurface)
            mPlayer?.setOnBufferingUpdateListener(onBufferingUpdateListener)
            mPlayer?.setOnCompletionListener(onCompletionListener)
            mPlayer?.setOnErrorListener(onErrorListener)
            mPlayer?.setOnPreparedListener(onPreparedListener)
            //不锁屏
            mPlayer?.setScreenOnWhilePlaying(true)
            //异步 准备
            mPlayer?.prepareAsync()
        } catch (e: Exception) {
            // If a setup call throws, the unprepared player is released and loading is hidden.
            e.printStackTrace()
            mPlayer?.release()
            mPlayer = null
            binding.mediaController.setPbLoadingVisible(View.GONE)
        }
    }

    /**
     * Percent is how much of the stream has buffered, shown as the seek bar's secondary progress.
     */
    private val onBufferingUpdateListener = MediaPlayer.OnBufferingUpdateListener { mp, percent ->
        binding.mediaController.updateSeekBarSecondProgress(percent)
    }

    private val onPreparedListener = MediaPlayer.OnPreparedListener {
        //隐藏加载
        binding.mediaController.setPbLoadingVisible(View.GONE)
        //开始播放
        mPlayer?.start()
        // onStart fires after start here and again on each start() call from the controller.
        onStart?.invoke()
        hasPlay = true
        //延迟隐藏标题
        binding.mediaController.delayHideTitle()
        //获取视频时长 毫秒
        mPlayer?.let {
            // Duration is in milliseconds.
            val duration = it.duration
            binding.mediaController.setDuration(duration)
        }
        binding.mediaController.updatePlayTimeAndProgress()
    }
    /**
     * Returning false leaves the error unhandled, so MediaPlayer also calls the completion
     * listener.
     */
    private val onErrorListener = MediaPlayer.OnErrorListener { mp, what, extra ->
        binding.mediaController.setPbLoadingVisible(View.GONE)
        false
    }

    private val onCompletionListener = MediaPlayer.OnCompletionListener {
        //播放完成
        binding.mediaController.showPlayFinishView()
        // Runs after the controller shows its finish view.
        onMediaPlayCompletion?.invoke()
    }

    fun initViewDisplay() {
        // Both video containers stay hidden until setVideoViewVisible shows them.
        binding.flVideo.visibility = GONE
        binding.videoView.visibility = GONE
        binding.mediaController.initViewDisplay()
    }

    /**
     * 播放器可视化
     */
    fun setVideoViewVisible(visible: Int) {
        binding.flVideo.visibility = visible
        binding.videoView.visibility = visible
    }

    fun setPlayData(info: VideoInfo) {
        this.info = info
    }

    fun startPlay() {
        // Goes through the controller rather than calling mPlayer directly, so its own play state
        // stays in step.
        binding.mediaController.startPlay()
    }

    fun pausePlay() {
        binding.mediaController.pausePlay()
    }

    fun stopPlay() {
        // The player is stopped before the controller updates its own state.
        mPlayer?.stop()
        binding.mediaController.stopPlay()
    }

    override fun start() {
        mPlayer?.start()
        onStart?.invoke()
    }

    override fun pause() {
        mPlayer?.pause()
    }

    override fun stop() {
        mPlayer?.stop()
    }

    override fun currentPosition(): Int? {
        // These queries return null when no player exists.
        return mPlayer?.currentPosition
    }

    override fun duration(): Int? {
        return mPlayer?.duration
    }

    override fun isPlaying(): Boolean? {
        return mPlayer?.isPlaying
    }

    override fun release() {
        mPlayer?.release()
    }

    override fun seekTo(progress: Int) {
        mPlayer?.seekTo(progress)
    }

    override fun onMessage() {
        onMessage?.invoke()
    }

    fun showOrHideVideoController() {
        binding.mediaController.showOrHideVideoController()
    }

    fun setOnTouchListener() {
        binding.mediaController.setOnTouchListener()
    }

    fun setMediaPlayListener(
        onStart: (() -> Unit)? = null,
        onMessage: (() -> Unit)? = null,
        onMediaPlayCompletion: (() -> Unit)? = null
    ) {
        // All three callbacks are replaced together, so an omitted argument clears the one set
        // earlier.
        this.onStart = onStart
        this.onMessage = onMessage
        this.onMediaPlayCompletion = onMediaPlayCompletion
    }
}
