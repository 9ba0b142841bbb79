/*
 * Runs rounds of a grid in which one cell differs. setupRound fills the grid from the pair list, a
 * cell tap goes to checkAnswer, and a correct find starts the next round. The checking flag stays
 * set while the verdict slides in, so taps during that time are ignored. Every fifth find plays a
 * reward video, and observeReward turns the resulting reward into a dialog, saved points and a fly
 * animation.
 */
package com.torrerix.page_step.fragment

import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.branevan.game.business.ad.BusinessAdLoader
import com.google.gson.Gson
import com.torrerix.component.data.SpotDifferencesViewData
import com.torrerix.component.fragment.BaseFragment
import com.torrerix.page_step.R
import com.torrerix.page_step.adapter.SpotDifferencesAdapter
import com.torrerix.page_step.databinding.CommonSdkFragmentSpotDifferencesBinding
import com.torrerix.page_step.dialog.BaseScrollTurnDialog
import com.torrerix.page_step.dialog.GameTipDialog
import com.torrerix.page_step.utils.VideoUtils
import com.torrerix.page_step.viewmodel.IdiomGuessViewmodel
import unnamed.LayoutStyler
import unnamed.RewardViewModel
import unnamed.StringCipher
import unnamed.UnitConverter

/**
 * Spot the difference, the page that SpotDifferencesView holds: a grid of one character with its look-alike hidden once
 * among them, from 3x3 up to 6x6 cells; each one found counts for the daily tasks' spot-the-difference job, and five
 * found pay a red packet after its reward video.
 */
class SpotDifferencesFragment : BaseFragment<CommonSdkFragmentSpotDifferencesBinding>() {
    private val adapter = SpotDifferencesAdapter()
    private val viewModel = IdiomGuessViewmodel()
    private val rewardViewModel = RewardViewModel()
    /**
     * Each entry is one pair: its first character fills the grid and the rest marks the odd cell.
     * It is loaded in onViewInflate before the first round and must not be empty, since rounds
     * index it modulo its size.
     */
    private var pairs = arrayOf<String>()
    /**
     * Grows only on a correct find, so after a miss the player keeps the same grid.
     */
    private var round = 0
    /**
     * Index of the odd cell within the current grid, picked anew each round.
     */
    private var answer = -1
    /**
     * Finds since the last reward video; set back to 0 when it reaches 5.
     */
    private var foundCount = 0
    private var checking = false

    private fun setupRound() {
        // The grid side cycles 3, 4, 5, 6 and then back to 3; round 5 gives 3 + 5 % 4 = 4, a 4x4
        // grid of 16 cells.
        val size = 3 + round % 4
        val pair = pairs[round % pairs.size]
        answer = (0 until size * size).random()
        (binding.recycler.layoutManager as GridLayoutManager).spanCount = size
        adapter.setStyleType(size)
        adapter.setList(List(size * size) { if (it == answer) pair.substring(1) else pair.substring(0, 1) })
    }

    private fun checkAnswer(position: Int) {
        checking = true
        val correct = position == answer
        adapter.setHighlight(position, correct)
        binding.judgeCorrect.visibility = View.VISIBLE
        binding.judgeCorrect.setTips(getString(if (correct) R.string.spot_differences_found else R.string.spot_differences_missed))
        binding.judgeCorrect.slideIn {
            checking = false
            binding.judgeCorrect.visibility = View.GONE
            // A miss clears the highlight and leaves the round, the answer and the grid unchanged
            // for another try.
            if (!correct) {
                adapter.setHighlight(-1, false)
                return@slideIn
            }
            viewModel.increaseTodayCount(requireContext())
            round += 1
            foundCount += 1
            setupRound()
            // The next grid is set up before the video starts, and the count resets so that the
            // tenth find plays the video again.
            if (foundCount >= 5) {
                foundCount = 0
                playRewardVideo()
            }
        }
    }

    private fun playRewardVideo() {
        // A failed ad and a closed ad both request the reward, so the reward comes even when no
        // video is shown.
        VideoUtils.playVideo(requireActivity(), object : BusinessAdLoader.AdListener {
            override fun onAdFailed() {
                rewardViewModel.requestReward(false, false)
            }

            override fun onAdLoaded(ecpm: Int?) {}

            override fun onAdClosed(ecpm: Int?, sameResource: Boolean?, adType: Int?, adPlaform: String?) {
                rewardViewModel.requestReward(false, false)
            }
        })
    }

    private fun observeReward() {
        // Observed with the fragment as owner; both the dialog's reward action and its dismissal
        // start the fly animation.
        rewardViewModel.doublingReward.observe(this) {
            BaseScrollTurnDialog(
                requireContext(),
                rewardViewModel.convertOptionPoints(it),
                R.layout.common_sdk_base_dialog_scroll_turn,
                reward = { showFlyView() },
                dismiss = { showFlyView() }).show()
            rewardViewModel.saveTotalPointsGated(rewardViewModel.convertPoints(it), requireContext())
            rewardViewModel.addReward(it, requireContext())
        }
    }

    private fun showFlyView() {
        // Posted so that the root's width and height are measured; the burst starts at the centre
        // and gathers 50 dp below the top centre before flying away.
        binding.flyView.post {
            val targetX = binding.root.width / 2f
            val targetY = UnitConverter.dpToPx(requireContext(), 50).toFloat()
            binding.flyView.setTarget(targetX, targetY)
            binding.flyView.visibility = View.VISIBLE
            binding.flyView.burst(binding.root.width / 2f, binding.root.height / 2f, 100f) {
                binding.flyView.flyAway {}
            }
        }
    }

    override fun createBinding(): CommonSdkFragmentSpotDifferencesBinding =
        CommonSdkFragmentSpotDifferencesBinding.inflate(LayoutInflater.from(requireContext()))

    override fun onViewInflate() {
        // the widget's data, under the key it puts it
        val jsonString = arguments?.getString(StringCipher.decryptString("")) ?: ""
        if (jsonString.isNotBlank()) {
            LayoutStyler.applyStyle(Gson().fromJson(jsonString, SpotDifferencesViewData::class.java), binding.root)
        }
        pairs = resources.getStringArray(R.array.spot_differences_pairs)
        binding.recycler.layoutManager = GridLayoutManager(requireContext(), 3)
        binding.recycler.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            if (!checking) checkAnswer(position)
        }
        binding.tip.setOnClickListener {
            GameTipDialog(requireContext(), getString(R.string.spot_differences_rules)).show()
        }
        observeReward()
        setupRound()
    }
}
