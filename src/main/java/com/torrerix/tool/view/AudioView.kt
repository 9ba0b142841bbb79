/*
 * Plays a list of audio tracks fetched through a view model, showing them in a RecyclerView and
 * driving an ExoPlayer that holds the whole list as a repeating playlist. setDataJson fills
 * viewData, which initView then reads for the progress color and header image before it requests
 * the track list. Tapping an item's play button toggles the adapter's selection and starts or
 * stops playback. Starting seeks the player, launches a once-a-second progress coroutine and
 * starts the two image animations; stopping pauses and undoes them. The shared playing flag ends
 * the progress loop, and a player listener keeps the selection in step with the current track.
 */
package com.torrerix.tool.view

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.LinearInterpolator
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.exoplayer2.Player
import com.google.gson.Gson
import com.torrerix.component.view.JsonBaseView
import com.torrerix.tool.R
import com.torrerix.tool.adapter.AudioAdapter
import com.torrerix.tool.data.AudioData
import com.torrerix.tool.data.AudioViewData
import com.torrerix.tool.databinding.ToolViewAudioBinding
import com.torrerix.tool.viewmodel.JsonToolViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.google.android.exoplayer2.SimpleExoPlayer as AudioPlayer
import unnamed.ImageLoader3
import com.google.android.exoplayer2.MediaItem
import unnamed.StringCipher

/**
 * 自定义的音频播放视图，继承自 JsonBaseView，
 * 用于播放音频列表、控制播放旋转动画和进度展示等功能。
 */
class AudioView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : JsonBaseView(context, attributeSet) {

    /** ViewBinding 用于访问布局中的控件 */
    val binding = ToolViewAudioBinding.inflate(LayoutInflater.from(context)).also {
        // The inflated root is attached as a child during construction, so the layout exists
        // before initView runs.
        addView(it.root)
    }

    /** 当前播放列表的数据 */
    private var audioList: List<AudioData> = emptyList()

    /** 播放器的播放项集合 */
    private val mediaItems = mutableListOf<MediaItem>()

    /** 音频播放器（基于 ExoPlayer） */
    private val player = AudioPlayer.Builder(context).build()

    /** 播放进度更新的协程任务 */
    private var progressJob: Job? = null

    /** 当前是否处于播放状态 */
    private var playing = false

    /** 视图相关的数据封装，如主题色、音频地址等 */
    private var viewData = AudioViewData()

    /** 唱片或图片旋转动画 */
    private var rotateAnimator: ObjectAnimator? = null

    /** 列表适配器，用于展示音频列表 */
    val adapter = AudioAdapter()

    /**
     * 初始化布局与播放器
     */
    override fun initView() {
        // Order matters: listeners and the adapter are installed before the playlist arrives and
        // fills the adapter.
        setupViews()
        loadContent()
    }

    /**
     * 加载图片资源与列表数据
     */
    private fun loadContent() {
        // viewData is read here, so setDataJson must run before initView for its values to apply;
        // Color.parseColor throws IllegalArgumentException on a malformed color string.
        binding.progress.setFgColor(Color.parseColor(viewData.themeColor))
        ImageLoader3.with(context.applicationContext).load(viewData.audioUrl).into(binding.audioIv)
        ImageLoader3.with(context.applicationContext).load(StringCipher.decrypt("")).into(binding.rotation)
        ImageLoader3.with(context.applicationContext).load(StringCipher.decrypt("")).into(binding.pan)

        JsonToolViewModel().apply {
            audios.observe(this@AudioView) {
                it?.let { list ->
                    audioList = list
                    loadPlaylist()
                }
            }
            // The result is delivered through the audios LiveData observed just above, which in
            // turn calls loadPlaylist.
            requestSplitData(StringCipher.decrypt(""), 1, 100, AudioData::class.java, audios)
        }
    }

    /**
     * 开始旋转动画（唱片效果）
     */
    private fun startRotation() {
        // Clearing any previous animator first keeps two infinite animators from running on the
        // same view.
        resetRotation()
        rotateAnimator = ObjectAnimator.ofFloat(binding.rotation, StringCipher.decrypt(""), 0f, 360f).apply {
            // One full 0 to 360 turn takes 5000 ms and restarts at 0 without end until
            // resetRotation cancels it.
            duration = 5000
            interpolator = LinearInterpolator()
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.RESTART
            start()
        }
    }

    /**
     * 重置旋转动画，将图片恢复到初始角度
     */
    private fun resetRotation() {
        rotateAnimator?.cancel()
        binding.rotation.animate().cancel()
        binding.rotation.rotation = 0f
        rotateAnimator = null
    }

    /**
     * 开始播放时的动画（0 到 10）
     */
    private fun animateScaleUp() {
        binding.pan.apply {
            // The pivot is centered horizontally and placed one fifth of the way down the view.
            pivotX = width / 2f
            pivotY = height / 5f
        }
        ObjectAnimator.ofFloat(binding.pan, StringCipher.decrypt(""), 0f, 10f).apply {
            duration = 300
            interpolator = AccelerateDecelerateInterpolator()
            start()
        }
    }

    /**
     * 停止播放时的动画（10 到 0）
     */
    private fun animateScaleDown() {
        binding.pan.apply {
            pivotX = width / 2f
            pivotY = height / 5f
        }
        // Runs the same 300 ms animation as animateScaleUp in reverse, from 10 back to 0.
        ObjectAnimator.ofFloat(binding.pan, StringCipher.decrypt(""), 10f, 0f).apply {
            duration = 300
            interpolator = AccelerateDecelerateInterpolator()
            start()
        }
    }

    /**
     * 初始化 RecyclerView、适配器与播放器状态监听
     */
    private fun setupViews() = with(binding) {
        recycler.layoutManager = LinearLayoutManager(context)
        recycler.adapter = adapter
        adapter.addChildClickViewIds(R.id.play_iv)
        adapter.setOnItemChildClickListener { _, _, position ->
            adapter.selectedPosition = if (adapter.selectedPosition == position) -1 else position
            if (adapter.selectedPosition == -1) stopPlayback() else startPlayback(position)
        }

        player.addListener(object : Player.Listener {
            override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
                // Only automatic advances and seeks update the selection; transitions caused by
                // replacing the playlist are ignored.
                if (reason == Player.MEDIA_ITEM_TRANSITION_REASON_AUTO || reason == Player.MEDIA_ITEM_TRANSITION_REASON_SEEK) {
                    adapter.selectedPosition = -1
                    adapter.selectedPosition = player.currentMediaItemIndex
                }
                super.onMediaItemTransition(mediaItem, reason)
            }
        })
    }

    /**
     * 每秒刷新一次播放进度
     */
    private fun startProgress() {
        progressJob = lifecycleScope.launch(Dispatchers.IO) {
            // The loop rechecks playing each second, and cancelling the job also interrupts the
            // delay.
            while (playing) {
                launch(Dispatchers.Main) {
                    val currentPosition = player.currentPosition
                    val duration = player.duration
                    // Duration is not positive until the player knows it, which avoids dividing by
                    // it; for example, 30000 ms of 120000 ms gives 0.25.
                    if (duration > 0) {
                        binding.progress.setProgress(currentPosition.toFloat() / duration)
                    }
                }
                delay(1000)
            }
        }
    }

    /**
     * 将音频数据转换为播放项并加载到播放器
     */
    private fun loadPlaylist() {
        // Items are built in list order, so player item indices line up with adapter positions.
        audioList.forEach { data ->
            mediaItems.add(MediaItem.fromUri(data.audioUrl))
        }
        if (mediaItems.isNotEmpty()) {
            player.clearMediaItems()
            player.setMediaItems(mediaItems)
            player.setPlayWhenReady(true)
            player.setRepeatMode(Player.REPEAT_MODE_ALL)
        }
        adapter.setList(audioList)
    }

    /**
     * 开始播放指定位置的音频
     * @param position 被点击的音频位置
     */
    private fun startPlayback(position: Int) {
        playing = true
        player.prepare()
        // Resuming the same item keeps its current position; any other item starts from 0 ms.
        if (player.currentMediaItemIndex == position) {
            player.play()
        } else {
            player.seekTo(position, 0L)
            player.play()
        }
        startProgress()
        startRotation()
        animateScaleUp()
    }

    /**
     * 停止播放并重置所有动画与状态
     */
    private fun stopPlayback() {
        playing = false
        player.pause()
        cancelProgressJob()
        resetRotation()
        animateScaleDown()
    }

    /** 取消进度更新协程任务 */
    private fun cancelProgressJob() {
        progressJob?.cancel()
    }

    /**
     * 从 JSON 字符串解析视图数据
     * @param dataJson JSON 格式的视图数据
     */
    override fun setDataJson(dataJson: String) {
        // A blank string leaves the default AudioViewData in place.
        if (dataJson.isNotBlank()) {
            val gson = Gson()
            viewData = gson.fromJson(dataJson, AudioViewData::class.java)
        }
    }

    /**
     * Nothing is persisted here, and the remaining overrides below also have empty bodies.
     */
    override fun saveData() {
    }

    /**
     * 释放播放器资源
     */
    override fun onRelease() {
        // After release the player cannot be used again by this view.
        player.release()
    }

    override fun setDataListJson(dataListJson: String) {
    }

    override fun setViewJson(viewJson: String) {
    }

    override fun onResume() {
    }

}
