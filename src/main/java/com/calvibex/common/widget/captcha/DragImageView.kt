/*
 * Inflates the background, the piece and a seek bar, and acts as the seek bar's listener. setUp
 * must run first: it stores the background's pixel width, sizes the piece to the background's
 * on-screen scale and resets the view. Progress from 0 to 1000 becomes the piece's translationX
 * across the free width. On release, that offset is divided by the same scale to give image
 * pixels. ok and fail only show a tip, and setSBUnMove turns the bar on or off.
 */
package com.calvibex.common.widget.captcha

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.SeekBar
import com.calvibex.common.databinding.DragViewBinding

/**
 * Slider puzzle: the seek bar moves the piece across the background, and on release the piece's
 * left edge, in pixels of the background image, goes to the DragListener.
 */
class DragImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs), SeekBar.OnSeekBarChangeListener {

    interface DragListener {
        fun onDrag(position: Double)
    }

    private val binding = DragViewBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Starts at 1, so the scale in onStopTrackingTouch does not divide by zero before setUp.
     */
    private var coverWidth = 1
    private var dragListener: DragListener? = null

    init {
        binding.dragIvCover.adjustViewBounds = true
        binding.dragSb.max = 1000
        binding.dragSb.setOnSeekBarChangeListener(this)
    }

    fun setUp(cover: Bitmap, block: Bitmap) {
        coverWidth = cover.width
        binding.dragIvCover.setImageBitmap(cover)
        binding.dragIvBlock.setImageBitmap(block)
        // The piece is drawn at the background's scale once the background has its size.
        binding.dragIvCover.post {
            // A 310 px background shown 620 px wide gives a scale of 2.0, so a 50 px piece is
            // drawn 100 px wide.
            val scale = binding.dragIvCover.width.toFloat() / cover.width
            binding.dragIvBlock.layoutParams = binding.dragIvBlock.layoutParams.apply {
                width = (block.width * scale).toInt()
                height = (block.height * scale).toInt()
            }
        }
        reset()
    }

    fun setSBUnMove(canMove: Boolean) {
        binding.dragSb.isEnabled = canMove
    }

    fun setDragListener(listener: DragListener) {
        dragListener = listener
    }

    fun ok() = showTips("验证通过", Color.rgb(0, 128, 0))

    // The piece goes back to the start so the user can try again.
    fun fail() {
        showTips("验证失败，请重试", Color.RED)
        // Changing the progress to 0 runs onProgressChanged, which moves the piece back to
        // translationX 0.
        binding.dragSb.progress = 0
    }

    fun reset() {
        binding.dragSb.progress = 0
        binding.dragIvBlock.translationX = 0f
        binding.dragTvTips.visibility = View.GONE
        binding.dragTvTips2.visibility = View.VISIBLE
    }

    private fun showTips(text: String, color: Int) {
        binding.dragTvTips.text = text
        binding.dragTvTips.setTextColor(color)
        binding.dragTvTips.visibility = View.VISIBLE
    }

    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        // travel is the room the piece has: a 620 px background and a 100 px piece give 520, so
        // progress 500 puts the piece at 260 px.
        val travel = binding.dragIvCover.width - binding.dragIvBlock.width
        binding.dragIvBlock.translationX = travel * progress / seekBar.max.toFloat()
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {
        binding.dragTvTips.visibility = View.GONE
        binding.dragTvTips2.visibility = View.GONE
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
        val scale = binding.dragIvCover.width.toDouble() / coverWidth
        // Converts back to image pixels: 260 px at scale 2.0 reports 130.0.
        dragListener?.onDrag(binding.dragIvBlock.translationX / scale)
    }
}
