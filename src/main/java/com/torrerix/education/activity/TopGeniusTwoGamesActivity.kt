/*
 * Runs a timed card game whose grid is filled from one shared list of `Item` cards, built either
 * as eight matching pairs or as eighteen pairs that add up to ten, depending on an int extra.
 * `initView` reads the intent data, starts a 31-second countdown, fills the list and gives the
 * same list to both adapters, but only one of them is attached to the grid. Each adapter's
 * callback stops the timer and opens a dialog with mode 1; if the timer runs out, the counters are
 * cleared and a dialog opens with mode 2. Either dialog can call `restartGame`, which rebuilds the
 * list in place and restarts the countdown.
 */
package com.torrerix.education.activity

import android.graphics.Color
import android.os.CountDownTimer
import androidx.recyclerview.widget.GridLayoutManager
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.adapter.TopGeniusIn10Adapter
import com.torrerix.education.adapter.TopGeniusRememberAdapter
import com.torrerix.education.data.TopGeniusGameViewData
import com.torrerix.education.databinding.EducationActivityTwoGamesTopGeniusBinding
import com.torrerix.education.dialog.TopGeniusGameDialog
import unnamed.ImageLoader3
import unnamed.StringCipher

class TopGeniusTwoGamesActivity : BaseActivity<EducationActivityTwoGamesTopGeniusBinding>() {

    lateinit var rememberAdapter: TopGeniusRememberAdapter
    lateinit var in10Adapter: TopGeniusIn10Adapter

    private var gameType = 0

    private var remainingSeconds: Long = 0

    private lateinit var gameData: TopGeniusGameViewData

    /**
     * One list instance is handed to both adapters and refilled in place on restart, so it is
     * never reassigned.
     */
    private val items: MutableList<Item> = mutableListOf()

    /**
     * Ticks every second for 31 seconds; one object is reused, so a restart means cancel then
     * start.
     */
    private val timer = object : CountDownTimer(31_000L, 1000L) {

        override fun onTick(millisUntilFinished: Long) {
            // Integer division truncates, e.g. 30400 ms left shows 30.
            remainingSeconds = millisUntilFinished / 1000
            binding.topGeniusTimer.text = StringCipher.decryptString("0WczQj0lbmVk=") + remainingSeconds
        }

        override fun onFinish() {

            // Both counters are cleared on timeout whichever game is running, since both adapters
            // always exist.
            rememberAdapter.pairCount = 0
            in10Adapter.score = 0

            TopGeniusGameDialog(
                this@TopGeniusTwoGamesActivity,
                2,
                remainingSeconds,
                { onFinishExe() },
                { restartGame() }
            ).apply {
                // The countdown can end while the activity is closing; showing a dialog then would
                // fail, so it is skipped.
                if (!isFinishing && !isDestroyed) {
                    show()
                }
            }

        }
    }

    override fun onViewInflate() {
        initView()
        initData()
    }

    override fun inflateBinding() = EducationActivityTwoGamesTopGeniusBinding.inflate(layoutInflater)

    private fun initView() {
        val data = intent.getSerializableExtra(StringCipher.decryptString("AMilQAO0UivC7TS6hR9FOg==")).let {
            it ?: throw NullPointerException(StringCipher.decryptString("67tutaoPt4CVDXcFCPRPpNvO3fPMK4u/EWWPGOtp2WPqLop0mjUSDIr+OWwxTmwRPkI="))
        }.let {
            it as TopGeniusGameViewData
        }

        gameData = data

        // Defaults to -1, which matches neither `when` branch below, so no adapter is attached,
        // while `buildItems` treats anything but 1 as the sum-to-ten game.
        gameType = intent.getIntExtra(StringCipher.decryptString("x6i/8JhpPAsbq6xbH5G2Lw=="), -1)

        timer.start()
        buildItems()


        // Its callback stops the countdown so the dialog's `remainingSeconds` stays at the value
        // from the last tick.
        in10Adapter = TopGeniusIn10Adapter(
            this,
            items
        ) {
            timer.cancel()

            TopGeniusGameDialog(
                this,
                1,
                remainingSeconds,
                { onFirstExe() },
                { restartGame() }
            ).show()
        }

        rememberAdapter = TopGeniusRememberAdapter(
            this,
            items
        ) {
            timer.cancel()

            TopGeniusGameDialog(
                this,
                1,
                remainingSeconds,
                { onSecondExe() },
                { restartGame() }
            ).show()
        }

        // Grid width matches the card count: 16 cards in 4 columns and 36 cards in 6 columns, each
        // making a full grid.
        when (gameType) {
            1 -> {

                binding.topGeniusTitle.text = StringCipher.decryptString("elgd9COzv2/M5uFWIyQ1rgtBHvstQ8ylbIT5AX5o25M=")
                binding.topGeniusTip.text = StringCipher.decryptString("buj1/So9UMVsLDUVLuCmW6EvEjiPA7P/ZNUMbtAm5qla+t8tNU/F5KNyPWFfw+v0")

                binding.topGeniusRecycler.layoutManager = GridLayoutManager(this, 4)
                binding.topGeniusRecycler.adapter = rememberAdapter

            }
            2 -> {
                binding.topGeniusTitle.text = StringCipher.decryptString("ZXQGyqnq8ggh4NyTI4kcyy0SOI7wM6oGqa8hCUd3JCs=")
                binding.topGeniusTip.text = StringCipher.decryptString("zgFoR+0i7u3iOihYboyRlfFB1d33dxPgm/yQ8ybOZru8bLGXE14uPqysjJkLsY0S")

                binding.topGeniusRecycler.layoutManager = GridLayoutManager(this, 6)
                binding.topGeniusRecycler.adapter = in10Adapter
            }

        }

        binding.topGeniusExe.setOnClickListener {
            finish()
        }
    }

    private fun initData() {

        ImageLoader3.with(this)
            .load(gameData.docImgUrl)
            .into(binding.topGeniusDoc)

        ImageLoader3.with(this)
            .load(gameData.twoGamesContainerImgUrl)
            .into(binding.topGeniusContainer)

        ImageLoader3.with(this)
            .load(StringCipher.decryptString("/ajpvwpq+8TZzn0ZAbfYyA=="))
            .into(binding.topGeniusExe)

        GlideUtils.load(gameData.bgImgUrl, binding.root)

        // `parseColor` throws IllegalArgumentException if `themeColor` is not a valid colour
        // string, which would abort `onViewInflate`.
        val color = Color.parseColor(gameData.themeColor)
        binding.topGeniusTimer.setTextColor(color)
        binding.topGeniusTip.setTextColor(color)

    }

    private fun onFirstExe() {

    }

    private fun onSecondExe() {

    }

    private fun onFinishExe() {

    }

    /**
     * Order matters: the list is rebuilt before the adapter is given it, and the timer is
     * cancelled before restarting because `start` on a running timer would not reset it cleanly.
     */
    private fun restartGame() {

        items.clear()
        buildItems()

        // Cleared so a dialog shown before the first new tick does not report the previous round's
        // time.
        remainingSeconds = 0

        timer.cancel()
        timer.start()

        if (gameType == 1) {

            rememberAdapter.pairCount = 0
            rememberAdapter.updateItems(items, 0)

        } else {

            in10Adapter.score = 0
            in10Adapter.updateData(items, 0)
            in10Adapter.resetState()

        }
    }


    private fun buildItems() {
        if (gameType == 1) {
            // <  添加 8 組 1-9 相同數字對（每組 2 張）共16個item
            repeat(8){
                val item = (1..9).random()
                items.add(Item(
                    state = 0,
                    type = item
                ))
                items.add(Item(
                    state = 0,
                    type = item
                ))
            }

        } else {
            // <  添加 18 組和為 10 的數字對（每組 2 張）共36個item
            repeat(18){
                // A 5 yields the pair 5 and 5; the pairs are otherwise like 3 and 7, so every pair
                // sums to ten.
                val item = (1..9).random()
                items.add(Item(
                    state = 0,
                    type = item
                ))
                items.add(Item(
                    state = 0,
                    type = 10 - item
                ))
            }

        }

        // <  隨機打亂所有數據
        items.shuffle()
    }

    /**
     * `state` starts at 0 for every card and is mutable so the adapters can change it; `type` is
     * the face number from 1 to 9.
     */
    class Item(
        var state: Int,
        val type: Int
    )

    /**
     * Cancelling here stops pending ticks from touching views or showing a dialog after the
     * activity is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        timer.cancel()
    }

}
