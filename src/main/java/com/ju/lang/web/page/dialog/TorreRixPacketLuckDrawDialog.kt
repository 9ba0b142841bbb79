/*
 * Runs a nine-cell lucky-draw grid in a dialog: an eight-cell ring around a center cell. onCreate
 * inflates the layout, then initView wires the grid and fills the ring cells with the prize list
 * from the view model. A tap can play an ad first. drawLottery then asks the view model for a
 * result, and startAnimation spins a highlight around the ring so it stops on the won cell. When
 * the spin ends, the dialog closes and hands the result to the callback, while the drawing and
 * canDraw flags stop taps from starting a second draw in the meantime.
 */
package com.ju.lang.web.page.dialog

import android.animation.Animator
import android.animation.ValueAnimator
import android.app.Activity
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.app.AppCompatDialog
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ju.lang.ad.constants.TorreRixAdType
import com.ju.lang.red.packet.R
import com.ju.lang.web.page.adapter.TorreRixPacketLuckDrawAdapter
import com.ju.lang.web.page.data.TorreRixPacketAdResultData
import com.ju.lang.web.page.data.TorreRixPacketLuckItemData
import com.ju.lang.web.page.data.TorreRixPacketLuckResultData
import com.ju.lang.web.page.viewmodel.TorreRixPacketLuckDrawViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.StatsReporter2
import unnamed.StringCipher

/**
 * callback receives the stored lotteryResult only after a spin finishes, so closing through the
 * button never invokes it.
 */
class TorreRixPacketLuckDrawDialog(
    val activity: Activity,
    private val callback: (lotteryResult: TorreRixPacketLuckResultData?) -> Unit
) : AppCompatDialog(activity) {

    companion object {
        /**
         * Counts only the ring cells, because the center of the nine-cell grid is not part of the
         * ring.
         */
        private const val TOTAL_ITEMS = 8
        private const val MID_INDEX = 4
        /**
         * Number of full laps the highlight makes before it stops on the won cell.
         */
        private const val HIGHLIGHT_ROUNDS = 4
        private const val ANIMATION_DURATION = 2000L
    }

    private val items = ArrayList<TorreRixPacketLuckItemData>()
    /**
     * Maps a ring position to a cell of the three-column grid, numbered 0..8 row by row.
     */
    private val indexMap = LinkedHashMap<Int, Int>()
    private lateinit var adapter: TorreRixPacketLuckDrawAdapter
    private val viewModel = TorreRixPacketLuckDrawViewModel()

    /**
     * Set from the prize list, and when true a tap plays an ad before the draw.
     */
    private var needWatchVideo = false

    /**
     * Grid cell that is flagged as the center when the cells are rebuilt.
     */
    private var animationIndex = 4
    private var animator: ValueAnimator? = null
    private var marqueeDrawable: AnimationDrawable? = null
    private var lotteryResult: TorreRixPacketLuckResultData? = null

    /**
     * Uses the main dispatcher, so the delayed dismiss and callback run on the UI thread.
     */
    private val scope = CoroutineScope(Dispatchers.Main)
    /**
     * Stays true from a tap until drawLottery runs, which blocks further taps while the ad plays.
     */
    private var drawing = false
    /**
     * Goes false when a draw request starts and becomes true again only if the request returns no
     * result.
     */
    private var canDraw = true

    init {
        // 按顺时针顺序把抽奖格子映射到 3x3 网格中的位置（绕过中间格）
        indexMap[0] = 0
        indexMap[1] = 1
        indexMap[2] = 2
        indexMap[3] = 5
        indexMap[MID_INDEX] = 8
        indexMap[5] = 7
        indexMap[6] = 6
        indexMap[7] = 3
    }

    private fun loadLotteryData() {
        // A null response or an empty list leaves the grid unchanged, but needWatchVideo is still
        // updated before the empty check.
        viewModel.fetchLuckList { data ->
            if (data == null) return@fetchLuckList

            needWatchVideo = data.needWatchVideo

            val dataList = data.list ?: ArrayList()
            if (dataList.isEmpty()) return@fetchLuckList

            items.clear()
            // All nine cells are rebuilt on each load, and only the center cell is flagged.
            for (i in 0 until 9) {
                val isMid = if (i == animationIndex) 1 else 0
                val item = TorreRixPacketLuckItemData(isMid)
                items.add(item)
            }

            val length = dataList.size
            // Entry i goes to cell indexMap[i], so entry 3 lands in cell 5, the right cell of the
            // middle row.
            for (i in 0 until length) {
                val mapIndex = indexMap[i]!!
                val srcItem = dataList[i]
                val item = items[mapIndex]
                item.withdrawAmount = srcItem.withdrawAmount
                item.type = srcItem.type
            }
            adapter.notifyDataSetChanged()
        }
    }

    private fun configure() {
        setupWindow()
        setCancelable(false)
        setCanceledOnTouchOutside(false)
    }

    private fun initView() {
        val btnClose = findViewById<View>(R.id.btn_close)
        btnClose?.setOnClickListener {
            StatsReporter2.reportStatus(StringCipher.decode(""))
            dismiss()
            viewModel.loadInteractionAd(activity)
        }

        val marqueeView = findViewById<ImageView>(R.id.marquee_view)
        marqueeDrawable = marqueeView?.drawable as AnimationDrawable

        val mRecyclerView = findViewById<RecyclerView>(R.id.rcy_lottery)
        mRecyclerView?.layoutManager = (GridLayoutManager(context, 3))

        // Must be assigned before loadLotteryData, because its callback notifies this adapter.
        adapter = TorreRixPacketLuckDrawAdapter(items, -1)
        mRecyclerView?.adapter = (adapter)

        adapter.setOnItemClickListener { _, _, _ ->
            if (drawing || !canDraw) {
                return@setOnItemClickListener
            }
            drawing = true

            StatsReporter2.reportStatus(StringCipher.decode(""))

            if (needWatchVideo) {
                viewModel.playLuckCompAd(activity) { adResultData, needVideo ->
                    drawLottery(adResultData, needVideo)
                }
            } else {
                drawLottery(null, false)
            }
        }

        loadLotteryData()

        val layout = findViewById<FrameLayout>(R.id.fl_ad_container)
        viewModel.showBannerAd(activity, layout!!)
    }

    private fun drawLottery(
        adResultData: TorreRixPacketAdResultData?,
        needVideo: Boolean
    ) {
        // Cleared first, so a failed or missing ad lets the user tap again.
        drawing = false

        // If an ad was required but is missing or failed, this returns without closing canDraw, so
        // the grid stays open.
        if (needVideo) {
            if (adResultData == null) {
                return
            }
            if (adResultData.adType == TorreRixAdType.ERROR.type) {
                return
            }
        }

        if (!canDraw) {
            return
        }

        // Closed before the request so that repeated calls cannot start a second draw while one is
        // in flight.
        canDraw = false

        viewModel.lottery(adResultData) { data ->
            // a drawn result keeps the grid shut while it is shown, until the dialog closes
            canDraw = data == null

            StatsReporter2.reportStatus(StringCipher.decode(""))
            if (data != null) {
                lotteryResult = data
                startAnimation(data.position)

                val stat = StringCipher.decode(
                    if (data.type == 2) {
                        ""
                    } else {
                        ""
                    }
                )

                StatsReporter2.reportPoints(
                    stat,
                    data.point,
                    StringCipher.decode(""),
                    adResultData?.ecpm,
                    adResultData != null
                )
            }
        }
    }

    private fun setupWindow() {
        val window = window
        if (window != null) {
            window.setBackgroundDrawableResource(R.color.transparent)
            val layoutParams = window.attributes

            layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT

            layoutParams.gravity = 17
        }
    }

    private fun startAnimation(lotteryIndex: Int) {
        // Counts to laps × 8 + target, so lotteryIndex 3 gives 0..35; the last value 35 % 8 = 3
        // maps to cell 5. The decelerate interpolator slows the steps near the end.
        animator = ValueAnimator.ofInt(0, HIGHLIGHT_ROUNDS * TOTAL_ITEMS + lotteryIndex)
        animator?.apply {
            interpolator = DecelerateInterpolator()
            duration = ANIMATION_DURATION

            addUpdateListener { animation ->
                val value = animation.animatedValue as Int
                // Each frame reduces the value to a ring position, highlights that position's grid
                // cell and redraws the whole grid.
                val index = value % TOTAL_ITEMS
                val realIndex = indexMap[index]!!
                adapter.highlightItem(realIndex)
                adapter.notifyDataSetChanged()
            }

            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}

                override fun onAnimationEnd(animation: Animator) {
                    marqueeDrawable?.stop()
                    // Holds the final highlight for half a second, then closes the dialog and
                    // reports the result only if the activity is still alive.
                    scope.launch {
                        delay(500L)
                        if (!activity.isDestroyed && !activity.isFinishing) {
                            dismiss()
                            callback.invoke(lotteryResult)
                        }
                    }
                }

                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })

            start()
        }

        // The marquee animates while the highlight spins and is stopped in onAnimationEnd.
        marqueeDrawable?.start()
    }

    override fun dismiss() {
        // super.dismiss is skipped when the activity is finishing or destroyed, or when the dialog
        // is not showing.
        if (!activity.isFinishing && !activity.isDestroyed && isShowing) {
            super.dismiss()
        }

        // Listeners are removed before cancel, because cancel ends a running animator and
        // onAnimationEnd would otherwise schedule the delayed dismiss and the callback after a
        // manual close.
        animator?.removeAllListeners()
        animator?.removeAllUpdateListeners()
        animator?.cancel()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout is set before configure and initView, since they look up views in it.
        setContentView(R.layout.jl_dialog_lottery)
        configure()
        initView()
        StatsReporter2.reportStatus(StringCipher.decode(""))
    }

    override fun show() {
        // The dialog is not shown over a finishing or destroyed activity.
        if (activity.isFinishing) return
        if (activity.isDestroyed) return
        super.show()
    }
}
