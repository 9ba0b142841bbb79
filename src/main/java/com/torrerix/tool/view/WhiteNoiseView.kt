/*
 * Plays a chosen set of looping sounds, shown as a two-column grid of entries, for a set number of
 * minutes while a circular progress ring and time label count down. Picking an entry, pressing
 * reset, choosing a new duration, the countdown ending and saveData all go through reset(), which
 * releases every player and cancels the timer. The play button toggles `playing`: the first start
 * after a reset builds one player per sound and a fresh countdown, while later starts resume the
 * paused players and the paused animator. The sound list comes from setDataListJson, which also
 * preselects the first entry.
 */
package com.torrerix.tool.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.view.GridSpacingItemDecoration
import com.torrerix.component.view.JsonBaseView
import com.torrerix.tool.R
import com.torrerix.tool.data.WhiteNoiseInfo
import com.torrerix.tool.databinding.ToolItemWhiteNoiseBinding
import com.torrerix.tool.databinding.ToolViewWhiteNoiseBinding
import com.torrerix.tool.dialog.WhiteNoiseTimeDialog
import com.google.android.exoplayer2.SimpleExoPlayer as AudioPlayer
import com.google.android.exoplayer2.BasePlayer
import unnamed.ImageLoader3
import com.google.android.exoplayer2.MediaItem
import unnamed.StringCipher
import unnamed.TimeUtils

class WhiteNoiseView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    JsonBaseView(context, attrs) {
    /**
     * Source of the sound list when players are built; set by setDataListJson to the first entry
     * and by each item click.
     */
    private var selectedInfo: WhiteNoiseInfo? = null
    /**
     * Flipped by the play button before choosing start or pause, so pausePlayback relies on that
     * toggle to leave it false; reset() also clears it.
     */
    private var playing = false
    private var animator: ValueAnimator? = null
    private val binding = ToolViewWhiteNoiseBinding.inflate(LayoutInflater.from(context))
    private val adapter = WhiteNoiseAdapter()
    /**
     * Empty means the next start builds new players and a new countdown; non-empty means a paused
     * session that start will resume.
     */
    private val players = mutableListOf<BasePlayer>()
    /**
     * The default of 5 gives a 300-second countdown.
     */
    private var durationMinutes = 5

    init {
        addView(binding.root)
        binding.timeValue.text = TimeUtils.formatSecondsAsMinutes(durationMinutes * 60).toString()

        binding.recyclerView.layoutManager = GridLayoutManager(context, 2)
        binding.recyclerView.addItemDecoration(
            GridSpacingItemDecoration(
                2, 6, 13, false
            )
        )
        binding.recyclerView.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            adapter.selectedPosition = position
            // A full refresh is needed so the previously selected row hides its mask as well as
            // the new row showing it.
            adapter.notifyDataSetChanged()
            selectedInfo = adapter.getItem(position)

            // Drops the players built for the old entry so the next play builds them from the new
            // selection.
            reset()
        }

        binding.playButton.setOnClickListener {
            playing = !playing
            if (playing) {
                startPlayback()
            } else {
                pausePlayback()
            }
        }

        binding.resetButton.setOnClickListener {
            stop()
        }

        binding.settingButton.setOnClickListener {
            // While paused, `playing` is false, so the dialog opens, and picking a value discards
            // the paused session through stop().
            if (!playing) {
                val dialog =
                    WhiteNoiseTimeDialog(context, durationMinutes) { minute ->
                        durationMinutes = minute
                        stop()
                    }
                dialog.show()
            } else {
                Toast.makeText(
                    context, StringCipher.decrypt(""), Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    private fun reset() {
        playing = false
        binding.playButton.setImageResource(R.mipmap.tool_white_noise_play_btn)
        binding.timeValue.text = TimeUtils.formatSecondsAsMinutes(durationMinutes * 60).toString()
        binding.circleProgress.setProgress(1f)
        // Releasing and clearing lets startPlayback see an empty list and build fresh players.
        players.forEach { it.release() }
        players.clear()
        cancelTimer()
    }

    private fun pauseTimer() {
        animator?.pause()
    }

    private fun stop() {
        reset()
    }

    private fun startPlayback() {
        playing = true
        binding.playButton.setImageResource(R.mipmap.tool_white_noise_pause_btn)

        if (players.isEmpty()) {
            // One looping player per sound of the selected entry
            selectedInfo?.sounds?.split(StringCipher.decrypt(""))
                ?.forEach { sound ->
                    val player = AudioPlayer.Builder(context).build().apply {
                        setRepeatMode(1)
                        val item = MediaItem.fromUri(sound)
                        setMediaItem(item)
                        prepare()
                    }
                    players.add(player)
                }
            // Playback is switched on only after every player is built and prepared.
            players.forEach { it.playWhenReady = true }
            startTimer()
        } else {
            players.forEach { it.playWhenReady = true }
            resumeTimer()
        }
    }

    private fun pausePlayback() {
        binding.playButton.setImageResource(R.mipmap.tool_white_noise_play_btn)

        players.forEach { it.pause() }
        pauseTimer()
    }

    // Counts down from the chosen duration in seconds and stops playback at the end
    private fun startTimer() {
        val durationSeconds = durationMinutes * 60
        // With 5 minutes the value runs linearly from 300 to 0 over 300000 ms, updating the label
        // each frame.
        animator = ValueAnimator.ofInt(durationSeconds, 0).apply {
            interpolator = LinearInterpolator()
            duration = durationSeconds * 1000L
            addUpdateListener { animator ->
                val currentValue = animator.animatedValue as Int
                binding.timeValue.text = TimeUtils.formatSecondsAsMinutes(currentValue).toString()
                // Falls from 1 to 0; at 150 seconds left out of 300 the ring shows 0.5.
                val progress = currentValue.toFloat() / durationSeconds
                binding.circleProgress.setProgress(progress)
            }
            addListener(object : AnimatorListenerAdapter() {
                // Only a natural finish reaches here, because cancelTimer strips this listener
                // before cancelling.
                override fun onAnimationEnd(animation: Animator) {
                    stop()
                }
            })
            start()
        }
    }

    private fun resumeTimer() {
        animator?.resume()
    }

    private fun cancelTimer() {
        // ValueAnimator.cancel() fires onAnimationEnd, so the listeners are removed first to stop
        // cancel from calling stop() and reset() again.
        animator?.removeAllListeners()
        animator?.removeAllUpdateListeners()
        animator?.cancel()
    }

    override fun initView() {
    }

    override fun setDataJson(dataJson: String) {
    }

    override fun setDataListJson(dataListJson: String) {
        val listType = object : TypeToken<List<WhiteNoiseInfo>>() {}
        val list = Gson().fromJson(dataListJson, listType.type) as List<WhiteNoiseInfo>
        // An empty list leaves the current grid and selection as they were.
        if (list.isNotEmpty()) {
            adapter.setList(list)
            // Matches the adapter's default selectedPosition of 0, so the mask and the played
            // entry agree.
            selectedInfo = list[0]
        }
    }

    override fun setViewJson(viewJson: String) {
    }

    override fun onRelease() {
    }

    override fun onResume() {
    }

    override fun saveData() {
        // Saving ends any playing or paused session and frees its players.
        reset()
    }

    class WhiteNoiseAdapter :
        BaseQuickAdapter<WhiteNoiseInfo, WhiteNoiseViewHolder>(R.layout.tool_item_white_noise) {
        var selectedPosition = 0

        override fun convert(holder: WhiteNoiseViewHolder, item: WhiteNoiseInfo) {
            // The selection is matched by layout position, the same index the click listener
            // stores.
            val position = holder.layoutPosition
            ImageLoader3.with(context.applicationContext).load(item.iconUrl).into(holder.binding.ivIcon)
            holder.binding.tvTitle.text = item.title
            holder.binding.tvContent.text = item.content
            holder.binding.selectMask.isVisible = selectedPosition == position
        }
    }

    class WhiteNoiseViewHolder(view: View) : BaseViewHolder(view) {
        val binding = ToolItemWhiteNoiseBinding.bind(view)
    }
}
