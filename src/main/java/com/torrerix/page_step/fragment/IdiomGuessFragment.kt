/*
 * Runs a four-character idiom guessing game: a picture is shown, and the player taps characters
 * from a five-column grid of shuffled options to fill four slots. When all four slots are filled
 * the input is compared with the current idiom's name, a result banner slides in, and on success
 * the game moves to the next idiom. Every fifth correct answer opens a red-packet dialog that
 * leads to a rewarded video. The reward that comes back through the observed view model shows a
 * cash dialog and a fly-away animation. Shared fields hold the round state: the current idiom, the
 * option characters, the typed text and a flag that blocks taps during a result animation.
 */
package com.torrerix.page_step.fragment

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.fragment.BaseFragment
import com.torrerix.page_step.R
import com.torrerix.page_step.adapter.IdiomGuessAdapter
import com.torrerix.page_step.data.IdiomGuessData
import com.torrerix.page_step.data.IdiomGuessViewData
import com.torrerix.page_step.databinding.CommonSdkIdiomFragmentIdiomGuessBinding
import com.torrerix.page_step.databinding.CommonSdkIdiomIncludeItemBinding
import com.torrerix.page_step.dialog.BaseRedPacketDialog
import com.torrerix.page_step.dialog.BaseScrollTurnDialog
import com.torrerix.page_step.dialog.BaseYesNoDialog
import com.torrerix.page_step.dialog.GameTipDialog
import com.torrerix.page_step.utils.VideoUtils
import com.torrerix.page_step.viewmodel.IdiomGuessViewmodel
import com.branevan.game.business.ad.BusinessAdLoader
import java.io.InputStreamReader
import unnamed.ClickUtils
import unnamed.ImageLoader3
import unnamed.LayoutStyler
import unnamed.RewardViewModel
import unnamed.StringCipher
import unnamed.UnitConverter

class IdiomGuessFragment : BaseFragment<CommonSdkIdiomFragmentIdiomGuessBinding>() {
    /**
     * Counts correct answers since the last reward dialog and is reset to zero when that dialog is
     * confirmed.
     */
    private var correctCount: Int = 0
    private var currentIndex: Int = 0
    /**
     * True from the moment an answer is checked until its result banner finishes, so taps on the
     * grid are ignored in between.
     */
    private var checking: Boolean = false
    private val adapter = IdiomGuessAdapter()

    /**
     * Grid contents in adapter order, so a click position indexes straight into this list.
     */
    private var optionChars = mutableListOf<Char>()
    private var idiomList = listOf<IdiomGuessData>()
    private var inputText: String = ""
    /**
     * mutableSetOf keeps insertion order, so forEachIndexed maps index 0..3 to idiom1..idiom4.
     */
    private var slotBindings = mutableSetOf<CommonSdkIdiomIncludeItemBinding>()
    private var viewData = IdiomGuessViewData()
    private val rewardViewModel = RewardViewModel()
    private val viewModel = IdiomGuessViewmodel()
    private fun setupRound() {
        inputText = ""
        // Wraps back to the first idiom once the last one has been answered.
        if (currentIndex >= idiomList.size) currentIndex = 0
        optionChars.clear()

        // 复制成语列表
        val list = idiomList.map { it.copy() }.toMutableList()

        // 删除列表中的正确答案
        list.removeAt(currentIndex)

        // 随机打乱剩余成语
        list.shuffle()
        // 取前3个干扰项
        val mHandleList = list.take(3)
        // 添加正确成语的字符
        idiomList[currentIndex].resName?.let { optionChars.addAll(it.toMutableList()) }
        // 添加干扰项字符
        for (data in mHandleList) {
            data.resName?.let { optionChars.addAll(it.toMutableList()) }
        }
        // 最多保留15个字符（3行 x 5列）
        optionChars = optionChars.take(15).toMutableList()

        // 打乱所有字符
        optionChars.shuffle()
        ImageLoader3.with(requireContext().applicationContext)
            .load(idiomList[currentIndex].resUrl)
            .into(binding.idiomIv)
        adapter.setList(optionChars)
    }


    private fun checkAnswer() {
        checking = true
        // Runs only once four characters have been typed, so a resName of any other length can
        // never match.
        val correct = inputText == idiomList[currentIndex].resName
        if (correct) {
            showCorrectResult()
        } else {
            showIncorrectResult()

        }
    }

    private fun showCorrectResult() {
        // The attempt count is increased only for correct answers.
        viewModel.increaseTodayAttempts(requireContext())
        binding.judgeCorrect.visibility = View.VISIBLE
        binding.judgeCorrect.setTips(StringCipher.decrypt(""))
        binding.judgeCorrect.setImageUrl(StringCipher.decrypt(""))
        // The round advances only after the banner animation ends, so the next picture and grid
        // appear after the result has been shown.
        binding.judgeCorrect.slideIn {
            checking = false

            binding.judgeCorrect.visibility = View.GONE
            // 正确成语计数
            currentIndex += 1
            correctCount += 1
            setupRound()
            inputText = ""
            updateSlotTexts()
            // Checked after the next round is set up, so the reward dialog opens over the new
            // puzzle.
            if (correctCount >= 5) {
                showRewardDialog()
            }
        }
    }

    private fun showIncorrectResult() {
        binding.judgeCorrect.visibility = View.VISIBLE
        binding.judgeCorrect.setTips(StringCipher.decrypt(""))
        binding.judgeCorrect.setImageUrl(StringCipher.decrypt(""))
        binding.judgeCorrect.slideIn {
            checking = false

            binding.judgeCorrect.visibility = View.GONE
            // A wrong answer keeps the same option characters but reorders them, and clears the
            // typed text so the player starts the same idiom again.
            optionChars.shuffle()
            adapter.setList(optionChars)
            inputText = ""
            updateSlotTexts()
        }
    }

    private fun initData() {
        val inputStream =
            requireContext().assets.open(StringCipher.decrypt(""))
        val inputReader = InputStreamReader(inputStream)
        // Parses the bundled asset into the idiom list. A round is set up only when the list is
        // non-empty, because setupRound indexes into it.
        idiomList = Gson().fromJson(inputReader, object : TypeToken<List<IdiomGuessData>>() {}.type)
        if (idiomList.isNotEmpty()) {
            setupRound()
        }
        ImageLoader3.with(requireContext().applicationContext)
            .load(StringCipher.decrypt(""))
            .into(binding.tips)
        ImageLoader3.with(requireContext().applicationContext)
            .load(StringCipher.decrypt(""))
            .into(binding.iv1)
        ImageLoader3.with(requireContext().applicationContext)
            .load(StringCipher.decrypt(""))
            .into(binding.iv2)
        val jsonString = arguments?.getString(StringCipher.decrypt("")) ?: ""
        if (jsonString.isNotBlank()) {
            viewData = Gson().fromJson(jsonString, IdiomGuessViewData::class.java)
            LayoutStyler.applyStyle(viewData, binding.topLayout)
            LayoutStyler.applyStyle(viewData, binding.boLayout)
            // Only a non-null blank tipsUrl hides the tips image and its margin. A null value goes
            // to the else branch and is loaded like any other URL.
            if (viewData.tipsUrl?.isBlank() == true) {
                binding.topMargin.visibility = View.GONE
                binding.tips.visibility = View.GONE
            }else{
                ImageLoader3.with(requireContext().applicationContext)
                    .load(viewData.tipsUrl)
                    .into(binding.tips)
            }
        }
        // Relies on slotBindings being filled in onViewInflate before initData runs.
        for (binding in slotBindings) {
            ImageLoader3.with(requireContext().applicationContext)
                .load(StringCipher.decrypt(""))
                .into(binding.iv)
        }
    }

    private fun initView() {
        binding.recycler.layoutManager = GridLayoutManager(requireContext(), 5)
        binding.recycler.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            if (checking) return@setOnItemClickListener
            // Throttles by the recycler's id, so taps less than 200 ms apart are dropped.
            if (ClickUtils.isThrottled(200, binding.recycler.id)) return@setOnItemClickListener
            inputText += optionChars[position]
            updateSlotTexts()
            // Blanks and disables the tapped cell. This only works for a view holder that is
            // currently laid out, and the safe calls make it do nothing otherwise.
            clearSlot(position)
            // Four characters fill every slot, so the answer is checked automatically on the
            // fourth tap.
            if (inputText.length == 4) {
                checkAnswer()
            }
        }
        binding.tips.setOnClickListener {
            GameTipDialog(
                requireContext(),
                StringCipher.decrypt("")
            ).show()
        }
    }

    private fun clearSlot(index: Int) {
        // findViewHolderForAdapterPosition returns null for a position without a bound view.
        val viewHolder = binding.recycler.findViewHolderForAdapterPosition(index)
        val textView = viewHolder?.itemView?.findViewById<TextView>(R.id.item_tv)
        textView?.text = ""
        viewHolder?.itemView?.isEnabled = false
    }


    private fun showVideoDialog() {
        val rewardListener = object : BusinessAdLoader.AdListener {
            override fun onAdFailed() {
                // A failed ad and a closed ad both request the reward with the same arguments.
                rewardViewModel.requestReward(false, false)
            }

            override fun onAdLoaded(ecpm: Int?) {}

            override fun onAdClosed(
                ecpm: Int?,
                sameResource: Boolean?,
                adType: Int?,
                adPlaform: String?,
            ) {
                rewardViewModel.requestReward(false, false)
            }
        }
        val dialog = BaseYesNoDialog(
            requireContext(),
            R.layout.common_sdk_base_dialog_is_show_video,
            {
                // The confirm action plays the rewarded video. The cancel action does nothing.
                VideoUtils.playVideo(requireActivity(), rewardListener)
            }, {

            })
        dialog.show()
        // The images are set after show().
        dialog.setLayoutBackgroundUrl(StringCipher.decrypt(""))
            .setCloseImageUrl(StringCipher.decrypt(""))
    }

    private fun showRewardDialog() {
        BaseRedPacketDialog(
            requireContext(),
            R.layout.common_sdk_base_dialog_red_packet,
            StringCipher.decrypt(""),
            StringCipher.decrypt(""),
            StringCipher.decrypt(""),
            StringCipher.decrypt(""),
            {
                showVideoDialog()
                // The count resets only when the red-packet dialog is confirmed, so dismissing it
                // leaves correctCount at five or more, and the dialog reopens after each further
                // correct answer.
                correctCount = 0
            }, {

            }).show()
    }

    private fun observeReward() {
        // Uses the fragment itself as the lifecycle owner. Each emitted reward is shown in the
        // cash dialog, and its converted points are saved.
        rewardViewModel.doublingReward.observe(this) {
            val optionPoints = rewardViewModel.convertOptionPoints(it)
            showCashRewardDialog(optionPoints)
            val points = rewardViewModel.convertPoints(it)
            rewardViewModel.saveTotalPointsGated(points, requireContext())
            rewardViewModel.addReward(it, requireContext())
        }
    }

    private fun showCashRewardDialog(endMoney: Float) {
        val dialog = BaseScrollTurnDialog(
            requireContext(),
            endMoney,
            R.layout.common_sdk_base_dialog_scroll_turn,
            reward = {
                showFlyView()
            }, dismiss = {
                showFlyView()
            })
        dialog.show()
        dialog.loadRedPackImage(StringCipher.decrypt("")).loadCloseImage(StringCipher.decrypt("")).loadFingerImage(StringCipher.decrypt(""))
    }

    private fun showFlyView() {
        // Posting waits until the root view has been measured, so its width and height are
        // non-zero when the target and burst origin are computed.
        binding.flyView.post {
            val targetX = binding.root.width / 2f
            // The target is the horizontal centre, 50 dp from the top. For example, a 1080 px wide
            // root gives targetX 540.
            val targetY = UnitConverter.dpToPx(requireContext(), 50).toFloat()
            binding.flyView.setTarget(targetX, targetY)
            binding.flyView.visibility = View.VISIBLE
            // Bursts from the centre of the root with the value 100f, then resets the target and
            // flies to it.
            binding.flyView.burst(
                (binding.root.width / 2f), (binding.root.height / 2f), 100f
            ) {
                binding.flyView.setTarget(targetX, targetY)
                binding.flyView.flyAway {}
            }
        }
    }

    private fun updateSlotTexts() {
        slotBindings.forEachIndexed { index, slot ->
            if (inputText.length - 1 >= index) {
                slot.tv.text = inputText[index].toString()
            } else {
                slot.tv.text = ""
            }
        }
    }

    override fun createBinding(): CommonSdkIdiomFragmentIdiomGuessBinding {
        return CommonSdkIdiomFragmentIdiomGuessBinding.inflate(LayoutInflater.from(requireContext()))
    }


    override fun onViewInflate() {
        // The slots must be collected before initView and initData, because the click handler and
        // the slot image loading both iterate this set.
        slotBindings = mutableSetOf(
            binding.idiom1,
            binding.idiom2, binding.idiom3, binding.idiom4,
        )
        initView()
        initData()
        observeReward()
    }

}
