/*
 * A table-tennis scoreboard view that shows each team's current points and games won as separate
 * tens and units digits, plus a game counter. The plus buttons go through addScore, which hands
 * off to addGameWin when a team reaches targetScore. addGameWin then adds a won game, advances
 * gameNumber and zeroes both current scores. onResume reads the target from MmkvCache, the edit
 * button opens WinScoreEditActivity, and save builds a VsData from the two names and games won and
 * gives it to WinScoreViewModel. setDataJson must run before initView, because initView and the
 * edit button read the lateinit scoreData.
 */
package com.torrerix.tool.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import com.google.gson.Gson
import com.torrerix.component.view.JsonBaseView
import com.torrerix.tool.activity.WinScoreEditActivity
import com.torrerix.tool.data.TeamData
import com.torrerix.tool.data.VsData
import com.torrerix.tool.data.WinScoreViewData
import com.torrerix.tool.databinding.ToolViewWinPingPongScoreBinding
import com.torrerix.tool.viewmodel.WinScoreViewModel
import unnamed.ImageLoader3
import unnamed.MmkvCache
import unnamed.TimeUtils
import unnamed.decryptString

class WinPingPongScoreView : JsonBaseView {
    constructor(context: Context) : this(context,null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // The layout is inflated without a parent and is attached to this view only when initView
        // calls addView.
        binding = ToolViewWinPingPongScoreBinding.inflate(LayoutInflater.from(context))
        targetScore = 11
        gameNumber = 1
    }

    private val binding: ToolViewWinPingPongScoreBinding
    /**
     * Reading this before setDataJson has assigned it throws UninitializedPropertyAccessException.
     */
    private lateinit var scoreData: WinScoreViewData
    /**
     * Compared with == after each point, so a game ends the moment a team reaches it with no
     * two-point lead; from 10-10, A's next point makes 11 and wins the game.
     */
    private var targetScore: Int = 11  // 每局目标分
    // 当前局各队分数
    private var currentScoreA = 0
    private var currentScoreB = 0
    // 各队赢局数
    private var gamesWonA = 0
    private var gamesWonB = 0
    private var gameNumber = 1  // 当前局序号

    // 重置所有数据
    private fun resetGame() {
        currentScoreA = 0
        currentScoreB = 0
        gamesWonA = 0
        gamesWonB = 0

        // 重置当前局比分显示
        binding.score.text1.text = "".decryptString()
        binding.score.text2.text = "".decryptString()
        binding.score.text3.text = "".decryptString()
        binding.score.text4.text = "".decryptString()

        // 胜利局数显示初始状态

        binding.team1Win.text = "".decryptString()
        binding.team2Win.text = "".decryptString()

        binding.team1Win1.text = "".decryptString()
        binding.team2Win1.text = "".decryptString()

        // 重置局序号
        targetScore = 11  // 重置目标积分
        gameNumber = 1

        // 重置局序号显示
        binding.textView41.text = "".decryptString()
        // 重置输入框
        binding.team1.setText("".decryptString())
        binding.team2.setText("".decryptString())
    }

    // 统一处理两边加分逻辑
    private fun addScore(team: Int) {
        when(team){
            1 -> {
                // Pre-increment, then compare: the winning point's digits are never drawn, because
                // addGameWin blanks the score texts instead.
                if (++currentScoreA == targetScore) addGameWin(1)
                else {
                    // The score is split into two digit texts, so 7 shows as "0" and "7" and 10
                    // shows as "1" and "0".
                    binding.score.text1.text = "${currentScoreA / 10}"
                    binding.score.text2.text = "${currentScoreA % 10}"
                }
            }
            2 -> {
                if (++currentScoreB == targetScore) addGameWin(2)
                else {
                    binding.score.text3.text = "${currentScoreB / 10}"
                    binding.score.text4.text = "${currentScoreB % 10}"
                }
            }
        }

    }

    /**
     * The games-won display has two digits, so a team is capped at 99. At the cap a toast is shown
     * and the method returns before the game number or scores change.
     */
    private fun addGameWin(team: Int) {
        // 更新胜利局数
        if (team == 1) {
            if (gamesWonA==99){
                Toast.makeText(context,"".decryptString(), Toast.LENGTH_SHORT).show()
                return
            }
            gamesWonA += 1
            binding.team1Win.text =  "${gamesWonA/ 10}"
            binding.team1Win1.text =  "${gamesWonA % 10}"
        }else{
            if (gamesWonB==99){
                Toast.makeText(context,"".decryptString(), Toast.LENGTH_SHORT).show()
                return
            }
            gamesWonB += 1
            binding.team2Win.text = "${gamesWonB/10}"
            binding.team2Win1.text = "${gamesWonB%10}"
        }

        // 递增局序号（每胜利一局自动+1）
        gameNumber++

        // 更新显示
        binding.textView41.text = "${gameNumber}"

        // 自动开始新局（分数清零）
        currentScoreA = 0
        currentScoreB = 0
        binding.score.text1.text = "".decryptString()
        binding.score.text2.text = "".decryptString()
        binding.score.text3.text = "".decryptString()
        binding.score.text4.text = "".decryptString()
    }

    override fun saveData() {

    }

    override fun onRelease() {

    }

    override fun onResume() {
        // Reads the target score, defaulting to 11, then writes 11 back to the cache.
        targetScore = MmkvCache.getInstance(context).getInt("".decryptString(), 11)
        MmkvCache.getInstance(context).putInt("".decryptString(), 11)
    }

    override fun initView() {

        // Must precede loadImagesAndTheme, which loads images into views inside this binding.
        addView(binding.root)

        // 设置焦点监听
        setupFocusListeners()
        loadImagesAndTheme()
    }

    override fun setDataJson(dataJson: String) {
        // Gson throws JsonSyntaxException on malformed JSON. Missing fields simply stay unset on
        // the object.
        val data = Gson().fromJson(dataJson, WinScoreViewData::class.java)
        this.scoreData = data
    }

    override fun setDataListJson(dataListJson: String) {
    }

    override fun setViewJson(viewJson: String) {
    }
    /**
     * When a name field loses focus while blank, it is refilled with preset text, so save normally
     * finds both names filled.
     */
    private fun setupFocusListeners() {
        // 队伍A输入框失焦处理
        binding.team1.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (!hasFocus && binding.team1.text.toString().isBlank()) {
                binding.team1.setText("".decryptString())
            }
        }

        // 队伍B输入框失焦处理
        binding.team2.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (!hasFocus && binding.team2.text.toString().isBlank()) {
                binding.team2.setText("".decryptString())
            }
        }

        // 点击事件
        setupClickListeners()
    }

    private fun setupClickListeners() {
        // 加分按钮
        binding.team1Plus.setOnClickListener {
            addScore(1)  // A队加分
        }
        binding.team2Plus.setOnClickListener {
            addScore(2)  // B队加分
        }

        // 减分按钮
        binding.team1Min.setOnClickListener {
            // Points never drop below 0, and undoing a point never touches games already won.
            if (currentScoreA > 0) {
                currentScoreA--
                binding.score.text1.text = "${currentScoreA / 10}"
                binding.score.text2.text = "${currentScoreA % 10}"
            }
        }
        binding.team2Min.setOnClickListener {
            if (currentScoreB > 0) {
                currentScoreB--
                binding.score.text3.text = "${currentScoreB / 10}"
                binding.score.text4.text = "${currentScoreB % 10}"
            }
        }

        // 编辑/取消按钮
        binding.edit.setOnClickListener {

            val intent = Intent(context, WinScoreEditActivity::class.java)
            // The integer 4 matches the type value the save button puts into VsData.
            intent.putExtra("".decryptString(),4)
            intent.putExtra("".decryptString(),scoreData)
            // The target is only passed on when it differs from 11, so the editor receives no
            // value for the default.
            if (targetScore != 11) {  // 如果不是默认值
                intent.putExtra("".decryptString(),targetScore)
            }
            context.startActivity(intent)
        }

        binding.cancel.setOnClickListener {
            resetGame()  // 调用重置方法
        }

        // 保存按钮
        binding.save.setOnClickListener {
            // A new view model is created on every save click.
            val cache = WinScoreViewModel()
            // 校验输入框
            if (binding.team1.text.isBlank() || binding.team2.text.isBlank()) {
                Toast.makeText(context, "".decryptString(), Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }

            // The record stores games won per team, not the current game's points.
            val teamA = TeamData(binding.team1.text.toString(), gamesWonA)
            val teamB = TeamData(binding.team2.text.toString(), gamesWonB)
            // 创建 VsData 并添加到最前面
            val vsData = VsData(
                team1 = teamA,
                team2 = teamB,
                time = TimeUtils.formatDateLocalized(System.currentTimeMillis()),
                type = 4
            )
            // 显示保存结果 Toast
            Toast.makeText(context, "".decryptString(), Toast.LENGTH_SHORT).show()
            // 执行数据保存逻辑
            cache.addFirst(context,vsData)
        }

    }

    private fun loadImagesAndTheme(){
        // The edit and cancel button images come from URLs in scoreData.
        ImageLoader3.with(context).load(scoreData.editImgUrl).into(binding.edit)
        ImageLoader3.with(context).load(scoreData.cancelImgUrl).into(binding.cancel)
        // Color.parseColor throws IllegalArgumentException if themeColor is not a colour string it
        // can parse.
        val themeColor = Color.parseColor(scoreData.themeColor)
        binding.team1Win.setBackgroundColor(themeColor)
        binding.team2Win.setBackgroundColor(themeColor)
        binding.team1Win1.setBackgroundColor(themeColor)
        binding.team2Win1.setBackgroundColor(themeColor)

    }
}
