/*
 * Runs a five-in-a-row board screen. It reads a board id, a mode flag and a serialized theme
 * object from the launching intent, applies the theme, sizes the ChessBoardView and starts an
 * elapsed-time clock. onViewInflate calls initView, loadImages and bindClickListeners in that
 * order, so the board's mode and size are set before the side images are picked from humanPlayer.
 * The board reports back through a GameCallback: getMessage stops the clock, onExit starts a fresh
 * game and onRestart closes the screen. The new-game button and onExit share one reset sequence on
 * timer and elapsedSeconds: cancel, zero, set the label, restart.
 */
package com.torrerix.component.activity

import android.graphics.Color
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import com.torrerix.component.data.StepFiveChessViewData
import com.torrerix.component.databinding.ActivityStepFiveChessBinding
import com.torrerix.component.util.GlideUtils
import com.torrerix.component.view.ChessBoardView
import unnamed.ImageLoader
import unnamed.StringCipher

class StepFiveChessActivity : BaseActivity<ActivityStepFiveChessBinding>() {

    /**
     * Holds the running clock and is replaced on each startTimer call. Every restart path cancels
     * the old clock first, because an uncancelled one would keep ticking and raise elapsedSeconds
     * twice per second.
     */
    private var timer: CountDownTimer? = null
    /**
     * Seconds since the last reset, shown as value / 60 minutes and value % 60 seconds; for
     * example, 125 gives 2 and 5.
     */
    var elapsedSeconds = 0

    /**
     * loadImages runs after initView so that it reads humanPlayer only after setMode and the board
     * size have been applied.
     */
    override fun onViewInflate() {
        initView()
        loadImages()
        bindClickListeners()
    }

    override fun inflateBinding(): ActivityStepFiveChessBinding {
        return ActivityStepFiveChessBinding.inflate(LayoutInflater.from(this))
    }

    private fun initView() {
        // Board id that selects the grid size. The default of -1 matches no size branch below, so
        // the board keeps its own dimensions.
        val id = intent.getIntExtra(StringCipher.decryptString(""), -1)
        // Mode flag. Only 1 takes the setMode(true) branch; any other value, including the -1
        // default, goes to the setMode(false) branch.
        val isPve = intent.getIntExtra(StringCipher.decryptString(""), -1)
        // The theme object is required: if it is absent, a NullPointerException is thrown and
        // setup stops here.
        val data = intent.getSerializableExtra(StringCipher.decryptString("")) as StepFiveChessViewData? ?: throw NullPointerException(StringCipher.decryptString(""))
        GlideUtils.loadBackground(data.bgImgUrl, binding.root)
        // Color.parseColor throws IllegalArgumentException when themeColor is not a parseable
        // color string.
        binding.title.setTextColor(Color.parseColor(data.themeColor))
        binding.timer.setTextColor(Color.parseColor(data.themeColor))
        // The clock starts during setup, before any move is made.
        startTimer()
        binding.board.setGameCallback(object : ChessBoardView.GameCallback {
            override fun getMessage(): String {
                // Cancelling here freezes elapsedSeconds, so the reported time equals the last
                // value shown on the clock.
                timer?.cancel()
                return String.format(
                    StringCipher.decryptString(""),
                    elapsedSeconds / 60,
                    elapsedSeconds % 60,
                )
            }

            override fun onExit() {
                // humanPlayer is read only after resetGame, so the side images follow whatever
                // value the reset leaves.
                binding.board.resetGame()

                if (intent.getIntExtra(StringCipher.decryptString(""), -1) == 1) {
                    // When humanPlayer is 1, the first image goes to slot 1 and the second to slot
                    // 2; otherwise the same two sources are swapped between the slots.
                    if (binding.board.humanPlayer == 1) {
                        ImageLoader.with(this@StepFiveChessActivity)
                            .load(StringCipher.decryptString("")).into(binding.backPeopleChess1)
                        ImageLoader.with(this@StepFiveChessActivity)
                            .load(StringCipher.decryptString("")).into(binding.backPeopleChess2)
                        binding.backPeopleColor1.text = StringCipher.decryptString("")
                        binding.backPeopleColor2.text = StringCipher.decryptString("")
                    } else {
                        ImageLoader.with(this@StepFiveChessActivity)
                            .load(StringCipher.decryptString("")).into(binding.backPeopleChess2)
                        ImageLoader.with(this@StepFiveChessActivity)
                            .load(StringCipher.decryptString("")).into(binding.backPeopleChess1)
                        binding.backPeopleColor1.text = StringCipher.decryptString("")
                        binding.backPeopleColor2.text = StringCipher.decryptString("")
                    }
                }
                // Cancel before zeroing, or the old clock would keep counting up from zero
                // alongside the new one.
                timer?.cancel()
                elapsedSeconds = 0
                binding.timer.text = StringCipher.decryptString("")
                startTimer()
            }

            override fun onRestart() {
                // A restart request closes the screen instead of resetting the board.
                finish()
            }
        })

        when (isPve) {
            1 -> {
                binding.board.setMode(true)
                binding.title.text = StringCipher.decryptString("")
                // Each listed id N gives an (N+1) by (N+1) grid; for example, id 15 becomes 16
                // rows and 16 cols. Unlisted ids leave the size unchanged.
                when (id) {
                    9 -> {
                        binding.board.setRows(10)
                        binding.board.setCols(10)
                    }

                    13 -> {
                        binding.board.setRows(14)
                        binding.board.setCols(14)
                    }

                    15 -> {
                        binding.board.setRows(16)
                        binding.board.setCols(16)
                    }

                    19 -> {
                        binding.board.setRows(20)
                        binding.board.setCols(20)
                    }
                }
            }

            else -> {
                binding.title.text = StringCipher.decryptString("")
                // In the setMode(false) branch, both side texts and color labels are hidden while
                // the piece image views stay visible.
                binding.backPeopleText1.visibility = View.GONE
                binding.backPeopleText2.visibility = View.GONE
                binding.backPeopleColor1.visibility = View.GONE
                binding.backPeopleColor2.visibility = View.GONE
                binding.board.setMode(false)

                when (id) {
                    9 -> {
                        binding.board.setRows(10)
                        binding.board.setCols(10)
                    }

                    13 -> {
                        binding.board.setRows(14)
                        binding.board.setCols(14)
                    }

                    15 -> {
                        binding.board.setRows(16)
                        binding.board.setCols(16)
                    }

                    19 -> {
                        binding.board.setRows(20)
                        binding.board.setCols(20)
                    }
                }
            }
        }
    }

    private fun loadImages() {
        // Defaults to -1 when absent, which skips the id-1 branch below.
        val id=intent.getIntExtra(StringCipher.decryptString(""),-1)
        ImageLoader.with(this@StepFiveChessActivity).load(StringCipher.decryptString("")).into(binding.back)
        ImageLoader.with(this@StepFiveChessActivity).load(StringCipher.decryptString("")).into(binding.regret)
        ImageLoader.with(this@StepFiveChessActivity).load(StringCipher.decryptString("")).into(binding.newGame)
        ImageLoader.with(this@StepFiveChessActivity).load(StringCipher.decryptString("")).into(binding.lose)
        ImageLoader.with(this@StepFiveChessActivity).load(StringCipher.decryptString("")).into(binding.timerClock)

        // Only id 1 loads the side piece images, the timer container and the side panel
        // backgrounds. Other values leave those views as they are; the five button and clock icons
        // above are loaded in every case.
        when (id) {
            1 -> {
                if (binding.board.humanPlayer == 1) {
                    ImageLoader.with(this@StepFiveChessActivity)
                        .load(StringCipher.decryptString("")).into(binding.backPeopleChess1)
                    ImageLoader.with(this@StepFiveChessActivity)
                        .load(StringCipher.decryptString("")).into(binding.backPeopleChess2)
                    binding.backPeopleColor1.text = StringCipher.decryptString("")
                    binding.backPeopleColor2.text = StringCipher.decryptString("")
                } else {
                    ImageLoader.with(this@StepFiveChessActivity)
                        .load(StringCipher.decryptString("")).into(binding.backPeopleChess2)
                    ImageLoader.with(this@StepFiveChessActivity)
                        .load(StringCipher.decryptString("")).into(binding.backPeopleChess1)
                    binding.backPeopleColor1.text = StringCipher.decryptString("")
                    binding.backPeopleColor2.text = StringCipher.decryptString("")
                }
                ImageLoader.with(this@StepFiveChessActivity).load(StringCipher.decryptString("")).into(binding.timerContainer)
                ImageLoader.with(this@StepFiveChessActivity).load(StringCipher.decryptString("")).into(binding.backPeople)
            }
        }
    }

    private fun startTimer() {
        // Each onTick adds one to the shared elapsedSeconds before rewriting the label, so the
        // label always shows the incremented count.
        timer = object : CountDownTimer(Long.Companion.MAX_VALUE, 1000) { // 设置一个足够大的总时长以模拟计时器不会结束
            override fun onTick(millisUntilFinished: Long) {
                elapsedSeconds++ // 每经过一秒增加一秒
                binding.timer.text = String.format(
                    StringCipher.decryptString(""),
                    elapsedSeconds / 60, elapsedSeconds % 60
                )
            }

            override fun onFinish() {
                // 计时时长极大，实际上永远不会被调用
            }
        }
        // The non-null assertion holds because timer was assigned on the line above.
        timer!!.start()
    }

    private fun bindClickListeners() {
        binding.regret.setOnClickListener {
                // Undo handling is left entirely to the board; the clock keeps running.
                binding.board.undo()
        }
        binding.back.setOnClickListener {
                finish()
        }
        // Repeats onExit's reset: new board, side images chosen from the post-reset humanPlayer
        // when the mode extra is 1, then the clock restart.
        binding.newGame.setOnClickListener {
            binding.board.resetGame()
            if (intent.getIntExtra(StringCipher.decryptString(""), -1) == 1) {
                if (binding.board.humanPlayer == 1) {
                    ImageLoader.with(this@StepFiveChessActivity)
                        .load(StringCipher.decryptString("")).into(binding.backPeopleChess1)
                    ImageLoader.with(this@StepFiveChessActivity)
                        .load(StringCipher.decryptString("")).into(binding.backPeopleChess2)
                    binding.backPeopleColor1.text = StringCipher.decryptString("")
                    binding.backPeopleColor2.text = StringCipher.decryptString("")
                } else {
                    ImageLoader.with(this@StepFiveChessActivity)
                        .load(StringCipher.decryptString("")).into(binding.backPeopleChess2)
                    ImageLoader.with(this@StepFiveChessActivity)
                        .load(StringCipher.decryptString("")).into(binding.backPeopleChess1)
                    binding.backPeopleColor1.text = StringCipher.decryptString("")
                    binding.backPeopleColor2.text = StringCipher.decryptString("")
                }
            }
            // 停止旧计时器
            timer?.cancel()
            // 重置时间计数器
            elapsedSeconds = 0 // 重置为0
            // The label is set to a fixed string until the next tick overwrites it.
            binding.timer.text = StringCipher.decryptString("")
            // 开始新计时器
            startTimer()
        }
        binding.lose.setOnClickListener {
            // A mode extra of 1 surrenders through surrenderPve; any other value, including the -1
            // default, uses surrenderPvp.
            if (intent.getIntExtra(StringCipher.decryptString(""), -1) == 1) {binding.board.surrenderPve()}
            else{binding.board.surrenderPvp()}

        }
    }
}
