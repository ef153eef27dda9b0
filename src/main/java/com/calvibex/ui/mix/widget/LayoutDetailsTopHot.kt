/*
 * Holds the picture pager (appBanner), a page counter and a video player. setList fills the pager
 * and loads the player, and showPage runs for every selected page. The player is visible only over
 * entries of type "1" and is paused when a different page is shown. Only the first video entry's
 * urlVideo is loaded, so every type "1" page shows that same video.
 */
package com.calvibex.ui.mix.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.viewpager.widget.ViewPager
import com.calvibex.base.widget.video.VideoInfo
import com.calvibex.common.bean.BannerBean
import com.calvibex.ui.mix.databinding.LayoutDetailsTopHotBinding

/**
 * Top of the goods details: the picture pager, its page count and, over a video entry (type "1"),
 * the player of that video.
 */
class LayoutDetailsTopHot(context: Context, attrs: AttributeSet?) : RelativeLayout(context, attrs) {
    private val binding = LayoutDetailsTopHotBinding.inflate(LayoutInflater.from(context), this, true)
    private var list: List<BannerBean> = emptyList()

    init {
        binding.appBanner.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            // Each page change updates the counter and the player's visibility.
            override fun onPageSelected(position: Int) = showPage(position)
        })
    }

    /** The list is copied, so the caller may refill its own list later. */
    fun setList(list: List<BannerBean>) {
        this.list = list.toList()
        binding.appBanner.setList(this.list)
        this.list.firstOrNull { it.type == "1" }?.let {
            binding.videoPlayerBanner.setPlayData(VideoInfo(it.urlVideo))
            binding.videoPlayerBanner.initViewDisplay()
        }
        // Sets the counter and the player for the first page.
        showPage(0)
    }

    private fun showPage(position: Int) {
        // The counter is 1-based: position 2 of 5 entries reads 3/5, and an empty list clears it.
        binding.detailsTopBannerTv.text = if (list.isEmpty()) "" else "${position + 1}/${list.size}"
        // getOrNull treats a position outside the list as a picture page, so the player is paused
        // and hidden.
        if (list.getOrNull(position)?.type == "1") {
            binding.videoPlayerBanner.visibility = VISIBLE
        } else {
            pausePlay()
            binding.videoPlayerBanner.visibility = GONE
        }
    }

    fun setMediaPlayListener(onStart: (() -> Unit)?, onMessage: () -> Unit) {
        binding.videoPlayerBanner.setMediaPlayListener(onStart, onMessage)
    }

    fun pausePlay() {
        binding.videoPlayerBanner.pausePlay()
    }
}
