package com.calvibex.base.widget.video

/**
 * What VideoPlayerView plays; a null url plays nothing.
 */
data class VideoInfo(val url: String?)
