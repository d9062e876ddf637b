/*
 * The video's URL travels as the "url" extra from start to initView, which attaches playback
 * controls and hands the parsed URI to a VideoView.
 */
package cn.lantarix.messenger.ui.activity.tool

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.MediaController
import cn.lantarix.messenger.R
import cn.lantarix.messenger.base.BaseActivity
import cn.lantarix.messenger.databinding.ActivityVideoPlayBinding

/**
 * Plays the video at the given URL, with the platform's play/pause/seek controls.
 */
class VideoPlayActivity : BaseActivity<ActivityVideoPlayBinding>(R.layout.activity_video_play) {

    override fun initView() {
        // With a controller set, VideoView shows play, pause and the seek bar when the video is
        // touched.
        binding.videoView.setMediaController(MediaController(this))
        binding.videoView.setVideoURI(Uri.parse(intent.getStringExtra("url").orEmpty()))
        // Playback begins once the player is prepared.
        binding.videoView.start()
    }

    companion object {
        fun start(context: Context, url: String) {
            with(Intent(context, VideoPlayActivity::class.java)) {
                putExtra("url", url)
                context.startActivity(this)
            }
        }
    }
}
