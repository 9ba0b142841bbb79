/*
 * Shows one item from a JSON-supplied list as an image, plays that item's video over it when the
 * water button is tapped, and switches the shown item when a local broadcast carries a new index.
 * setDataJson and setDataListJson fill data and items, and both must run before initView, which
 * reads both. initView attaches the layout, registers the receiver, builds the player, shows the
 * image at currentPosition and colours the buttons. The click handler and the player listener
 * share the playing flag, and onRelease unregisters the receiver and frees the player.
 */
package com.torrerix.tool.view

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Toast

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.view.JsonBaseView
import com.torrerix.tool.activity.GrowthImprintsTypePickActivity
import com.torrerix.tool.data.GrowthImprintsData
import com.torrerix.tool.data.GrowthImprintsView1Data
import com.torrerix.tool.databinding.ToolViewGrowthImprints1Binding

import com.google.android.exoplayer2.ExoPlayer
import unnamed.ImageLoader3
import com.google.android.exoplayer2.MediaItem
import unnamed.StringCipher

class GrowthImprintsView1 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    JsonBaseView(context, attrs) {

    private val binding = ToolViewGrowthImprints1Binding.inflate(LayoutInflater.from(context))
    private var items: List<GrowthImprintsData> = ArrayList()

    /**
     * Index into items, starting at 0 and changed only by showPosition; any broadcast index must
     * lie within items, because the image load and the water tap both read items at this index.
     */
    private var currentPosition: Int = 0
    /**
     * Set when playVideo starts and cleared only when the player reaches STATE_ENDED, so it marks
     * the span of one playback.
     */
    private var playing: Boolean = false
    private var player: Player? = null

    private lateinit var data: GrowthImprintsView1Data

    private val broadcastAction = StringCipher.decryptString("")
    private val extraKey = StringCipher.decryptString("")

    // Shows the item whose index arrives with the local broadcast
    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent?.action == broadcastAction) {
                // A broadcast without the extra falls back to index 0, the first item.
                showPosition(intent.getIntExtra(extraKey, 0))
            }
        }
    }

    override fun setDataJson(dataJson: String) {
        data = Gson().fromJson(dataJson, GrowthImprintsView1Data::class.java)
    }

    override fun setViewJson(viewJson: String) {

    }

    override fun setDataListJson(dataListJson: String) {
        items = Gson().fromJson(
            dataListJson,
            object : TypeToken<List<GrowthImprintsData>>() {}.type
        )
    }

    override fun initView() {
        addView(binding.root)
        // Registration here is paired with the unregister in onRelease, so each initView needs a
        // matching onRelease.
        LocalBroadcastManager.getInstance(context).registerReceiver(receiver,
            IntentFilter(broadcastAction)
        )
        loadImage()
        bindClickListeners()
        applyThemeColors()
    }

    override fun saveData() {

    }

    override fun onRelease() {
        LocalBroadcastManager.getInstance(context).unregisterReceiver(receiver)
        // The field is nulled after release so that later taps reach only player?.apply in
        // playVideo, which then does nothing.
        player?.stop()
        player?.release()
        player = null
    }

    override fun onResume() {

    }

    private fun showPosition(position: Int) {
        currentPosition = position
        ImageLoader3.with(context).load(items[currentPosition].imgUrl).into(binding.img)
    }

    /**
     * Builds the player first and then shows the image at currentPosition, which is 0 on first
     * call.
     */
    private fun loadImage() {
        initPlayer()
        ImageLoader3.with(context).load(items[currentPosition].imgUrl).into(binding.img)
    }

    private fun bindClickListeners() {
        binding.water.setOnClickListener {
            // Taps during playback are ignored, so the current media item is not replaced
            // mid-video.
            if (playing) return@setOnClickListener
            playVideo(items[currentPosition].videoUrl)
        }
        binding.pick.setOnClickListener {
            val intent = Intent(context, GrowthImprintsTypePickActivity::class.java)
            // The whole data object travels as an extra, so GrowthImprintsView1Data must be a type
            // putExtra accepts, such as Serializable or Parcelable.
            intent.putExtra(
                StringCipher.decryptString(""),
                data
            )
            context.startActivity(intent)
        }
    }

    private fun applyThemeColors() {
        // parseColor accepts forms like "#FF8800" or "#80FF8800" and throws
        // IllegalArgumentException for an unparseable value.
        binding.water.setBackgroundColor(Color.parseColor(data.docColor))
        binding.pick.setBackgroundColor(Color.parseColor(data.themeColor))
    }

    private fun initPlayer() {
        // The cast needs the view to be inflated with an Activity context, or it throws
        // ClassCastException.
        player = ExoPlayer.Builder(context as Activity).build().also {
            binding.playerView.player = it
            // Controls are hidden, so the water tap is the only way to start playback.
            binding.playerView.useController = false

            it.addListener(object: Player.Listener {

                override fun onPlayerError(error: PlaybackException) {
                    super.onPlayerError(error)
                    Toast.makeText(getContext(),
                        StringCipher.decryptString("") + error.message,
                        Toast.LENGTH_SHORT).show()
                }

                override fun onPlaybackStateChanged(playbackState: Int) {
                    super.onPlaybackStateChanged(playbackState)
                    // A typical run goes tap, then READY, which hides the image so video frames
                    // show, then ENDED, which brings the image back and allows the next tap.
                    if (playbackState == Player.STATE_ENDED) {
                        binding.img.visibility = VISIBLE
                        playing = false
                    }
                    if (playbackState == Player.STATE_READY) {
                        binding.img.visibility = INVISIBLE
                    }
                }
            })
        }
    }

    private fun playVideo(videoUrl: String) {
        playing = true
        val mediaItem = MediaItem.fromUri(videoUrl)
        player?.apply {
            setMediaItem(mediaItem)
            prepare()
            // Playback starts on its own as soon as the player reaches READY.
            setPlayWhenReady(true)
        }
    }
}
