/*
 * Shows a horizontally paged list of tracks loaded as JSON, plus a control bar that plays the
 * chosen track through one ExoPlayer built on first use. Row taps reach playMusic, which toggles
 * the same URL or loads a new one, while the bar button reaches onContainerClick, which resumes or
 * reloads currentMusic. Both paths share currentMusic, itemAdapter and autoPlayPending, and the
 * player listener turns playback changes into row highlighting and the bar icon. setDataJson must
 * run before initView, because the lateinit viewData feeds the pager, background and icons.
 */
package unnamed

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast

import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2

import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer as AudioPlayer
import com.google.gson.Gson
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.data.Music
import com.torrerix.education.data.ZhiZhiMusicData
import com.torrerix.education.data.ZhiZhiMusicViewData
import com.torrerix.education.databinding.EducationItemZhizhiMusicBinding
import com.torrerix.education.databinding.EducationViewZhizhiMusicBinding
import com.torrerix.education.viewmodel.JsonEducationViewModel
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

import kotlinx.coroutines.launch

class ZhiZhiMusicView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : JsonBaseView(context, attrs) {

    /**
     * Inflated without a parent and attached as a child in init.
     */
    private val binding =
        EducationViewZhizhiMusicBinding.inflate(LayoutInflater.from(context))

    /**
     * Adapter of the page that holds currentMusic, used to clear and set the highlighted row; null
     * until a track is played or history is restored.
     */
    private var itemAdapter: ZhiZhiMusicItemAdapter? = null

    /**
     * Built lazily by initPlayer and nulled in onRelease, so the next play builds a fresh
     * instance.
     */
    private var player: AudioPlayer? = null

    private lateinit var viewData: ZhiZhiMusicViewData

    private lateinit var pagerAdapter: ZhiZhiMusicViewPagerAdapter
    /**
     * One entry per pager page, whose items fill that page's list; replaced on each non-empty
     * result.
     */
    private var dataList: List<ZhiZhiMusicData> = mutableListOf()
    /**
     * Copy of the selected track; comparing its url decides between toggling and loading a new
     * track.
     */
    private var currentMusic: Music? = null

    // Set when a new track is prepared, so the first READY state marks it as playing
    private var autoPlayPending = false

    init {
        addView(binding.root)
    }

    override fun initView() {
        loadMusicList()
        setupViews()
    }

    override fun onResume() {

    }

    override fun saveData() {

    }

    override fun setDataJson(dataJson: String) {
        viewData = Gson().fromJson(dataJson, ZhiZhiMusicViewData::class.java)
    }

    override fun setDataListJson(dataListJson: String) {

    }

    override fun setViewJson(viewJson: String) {

    }

    /**
     * Nulling lets playMusic and onContainerClick rebuild the player if this view is used again.
     */
    override fun onRelease() {
        player?.release()
        player = null
    }

    /**
     * Tapping the current track pauses it while it plays, resumes it when paused, and restarts
     * from 0 once it has ended; any other URL unhighlights the old row, adopts the tapped page's
     * adapter, auto-plays and is saved as last played.
     */
    private fun playMusic(music: Music, adapter: ZhiZhiMusicItemAdapter, position: Int) {
        // Blank URLs stop here with a toast, before any player is created.
        if (music.url.isBlank()) {
            Toast.makeText(context, "该音频暂不可用", Toast.LENGTH_SHORT).show()
            return
        }
        if (player == null) initPlayer()

        if (currentMusic?.url == music.url) {
            if (player?.playbackState == Player.STATE_ENDED) {
                player?.seekTo(0)
                player?.playWhenReady = true
            } else {
                player?.playWhenReady = !(player?.isPlaying ?: false)
            }
        } else {
            // Must run before currentMusic changes, since clearPlayingItem finds the old row by
            // the old url.
            clearPlayingItem()
            currentMusic = music.copy()
            itemAdapter = adapter
            // Consumed by the READY branch in initPlayer to mark the new row playing once.
            autoPlayPending = true
            player?.setMediaItem(MediaItem.fromUri(music.url))
            player?.prepare()
            player?.playWhenReady = true
            MusicHistoryStore.saveLastPlayedMusic(context, music)
        }
        // Runs on toggles too, so the bar becomes visible on the first tap.
        refreshMusicInfo()
    }

    /**
     * Without a track nothing happens; without an adapter it waits for the visible page's adapter,
     * stores it and calls itself again.
     */
    private fun onContainerClick() {
        val music = currentMusic ?: return
        if (itemAdapter == null) {
            whenCurrentPageReady { adapter ->
                itemAdapter = adapter
                onContainerClick()
            }
            return
        }
        if (player == null) initPlayer()
        // A newly built player is IDLE with no source, so after restored history the track is
        // loaded here; ENDED also reloads, and any other state only toggles.
        when (player?.playbackState) {
            Player.STATE_ENDED -> {
                player?.seekTo(0)
                player?.setMediaItem(MediaItem.fromUri(music.url))
                player?.prepare()
                player?.playWhenReady = true
                autoPlayPending = true
            }

            Player.STATE_IDLE -> {
                player?.setMediaItem(MediaItem.fromUri(music.url))
                player?.prepare()
                player?.playWhenReady = true
                autoPlayPending = true
            }

            else -> {
                player?.playWhenReady = !(player?.isPlaying ?: false)
            }
        }
    }

    /**
     * The LiveData of jsonModel is both observed and passed to the request made by a second view
     * model instance, so results arrive where they are observed.
     */
    private fun loadMusicList() {
        val jsonModel = JsonEducationViewModel()
        jsonModel.zhiZhiMusicData.observe(this) { data ->
            if (!data.isNullOrEmpty()) {
                dataList = data
                initPager()
                restoreLastPlayHistory()
            }
        }
        lifecycleScope.launch {
            JsonEducationViewModel().requestSplitData(
                "zhiZhiMusicData",
                1,
                1000,
                ZhiZhiMusicData::class.java,
                jsonModel.zhiZhiMusicData
            )
        }
    }


    /**
     * Jumps without animation to the page holding the saved URL, then shows that track in the bar
     * with the start icon without playing it. The loop does not stop at a match, so if the URL is
     * on pages 1 and 3, page 3 wins.
     */
    private fun restoreLastPlayHistory() {
        val last = MusicHistoryStore.getLastPlayedMusic(context) ?: return
        if (dataList.isEmpty()) return

        var targetPage = -1
        var targetMusic: Music? = null
        dataList.forEachIndexed { index, page ->
            val found = page.items.firstOrNull { it.url == last.url }
            if (found != null) {
                targetPage = index
                targetMusic = found.copy()
            }
        }
        if (targetPage == -1 || targetMusic == null) return

        // Must come first, because whenCurrentPageReady reads currentItem to find the page.
        binding.viewPager.setCurrentItem(targetPage, false)
        whenCurrentPageReady { adapter ->
            currentMusic = targetMusic
            itemAdapter = adapter
            refreshMusicInfo()
            updatePlayIcon(false)
        }
    }

    private fun setupViews() {
        // Kept hidden until refreshMusicInfo has a track to show.
        binding.container.visibility = INVISIBLE
        applyThemeBackground()
        binding.button.setOnClickListener { v ->
            onContainerClick()
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }

    // Retries every 100 ms until the current page's item adapter is available
    private fun whenCurrentPageReady(callback: (ZhiZhiMusicItemAdapter) -> Unit) {
        // Pages are matched by the tag page_ plus the current index; the retry has no limit, so
        // the callback waits as long as no such view with an item adapter appears.
        val pageView = binding.viewPager.findViewWithTag<View>("page_${binding.viewPager.currentItem}")
        val adapter = pageView?.let { EducationItemZhizhiMusicBinding.bind(it).recycler.adapter as? ZhiZhiMusicItemAdapter }
        if (adapter != null) {
            callback(adapter)
        } else {
            binding.root.postDelayed({ whenCurrentPageReady(callback) }, 100)
        }
    }

    private fun initPager() {
        // Each row tap forwards the track and its page's adapter to playMusic.
        pagerAdapter = ZhiZhiMusicViewPagerAdapter(viewData) { music, adapter, position ->
            playMusic(music, adapter, position)
        }
        pagerAdapter.setList(dataList)
        binding.viewPager.adapter = pagerAdapter
        binding.viewPager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
    }

    /**
     * isPlaying changes drive the row and icon; ENDED clears them, and the first READY after a new
     * source marks playing once.
     */
    private fun initPlayer() {
        player = AudioPlayer.Builder(context).build().also { p ->
            p.addListener(object : Player.Listener {
                override fun onIsPlayingChanged(isPlaying: Boolean) {
                    super.onIsPlayingChanged(isPlaying)
                    updatePlayingState(isPlaying)
                }

                override fun onPlaybackStateChanged(state: Int) {
                    super.onPlaybackStateChanged(state)
                    if (state == Player.STATE_ENDED) {
                        updatePlayingState(false)
                    } else if (state == Player.STATE_READY && autoPlayPending) {
                        autoPlayPending = false
                        updatePlayingState(true)
                    }
                }
            })
        }
    }

    /**
     * A null playing URL clears the highlight; only the row matching currentMusic is redrawn,
     * while the icon updates even when no row matches.
     */
    private fun updatePlayingState(isPlaying: Boolean) {
        val music = currentMusic ?: return
        itemAdapter?.run {
            setPlayingUrl(if (isPlaying) music.url else null)
            val position = items.indexOfFirst { it.url == music.url }
            if (position != -1) notifyItemChanged(position)
        }
        updatePlayIcon(isPlaying)
    }

    /**
     * Does nothing when the adapter, the track or its row is missing.
     */
    private fun clearPlayingItem() {
        val adapter = itemAdapter ?: return
        val music = currentMusic ?: return
        val position = adapter.items.indexOfFirst { it.url == music.url }
        if (position != -1) {
            adapter.setPlayingUrl(null)
            adapter.notifyItemChanged(position)
        }
    }

    private fun refreshMusicInfo() {
        val music = currentMusic ?: return
        binding.container.visibility = VISIBLE
        ImageLoader3.with(binding.image.context).load(music.imgUrl).into(binding.image)
        binding.nameText.text = music.name
    }

    private fun updatePlayIcon(playing: Boolean) {
        // Playing shows the pause image, otherwise starImgUrl.
        val iconUrl = if (playing) viewData.pauseImgUrl else viewData.starImgUrl
        // Sized to the button's current width and height.
        ImageLoader3.with(binding.button.context)
            .load(iconUrl)
            .override(binding.button.width, binding.button.height)
            .into(binding.button)
    }

    private fun applyThemeBackground() {
        // A themeColor that fails to parse falls back to a fixed color.
        val baseColor = try {
            Color.parseColor(viewData.themeColor)
        } catch (e: Exception) {
            Color.parseColor("#FF5A5F")
        }
        // The gradient ends on a 20% brighter shade of the base color.
        val endColor = adjustColorBrightness(baseColor, 0.2f)
        val gradient = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(baseColor, endColor))
        gradient.cornerRadius = dpToPx(20f).toFloat()
        binding.container.background = gradient
    }

    private fun dpToPx(dp: Float): Int {
        // Adds 0.5 before truncating to round to the nearest pixel: 20 dp at density 2.625 gives
        // 52.5 + 0.5 = 53.
        return (dp * context.resources.displayMetrics.density + 0.5f).toInt()
    }

    /**
     * Each RGB channel is multiplied by 1 + factor and clamped, alpha unchanged: with 0.2, 100
     * becomes 120 and 230 becomes 276, clamped to 255.
     */
    private fun adjustColorBrightness(color: Int, factor: Float): Int {
        val alpha = Color.alpha(color)
        val red = (Color.red(color) * (1 + factor)).coerceIn(0f, 255f).toInt()
        val green = (Color.green(color) * (1 + factor)).coerceIn(0f, 255f).toInt()
        val blue = (Color.blue(color) * (1 + factor)).coerceIn(0f, 255f).toInt()
        return Color.argb(alpha, red, green, blue)
    }
}
