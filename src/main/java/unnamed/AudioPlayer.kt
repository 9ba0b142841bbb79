package unnamed

import android.content.Context
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player

// The audio player of the listening quiz: ExoPlayer under the names the page uses.

typealias BasePlayer = Player
typealias MediaItem = com.google.android.exoplayer2.MediaItem

object AudioPlayer {
    class Builder(private val context: Context) {
        fun build(): ExoPlayer = ExoPlayer.Builder(context).build()
    }
}
