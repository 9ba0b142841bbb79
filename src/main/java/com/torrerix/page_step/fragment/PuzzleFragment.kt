/*
 * Shows a puzzle game that cycles through puzzle images passed in as JSON in the fragment
 * arguments. When a puzzle is finished, it opens a red packet dialog whose reward path plays a
 * video ad and asks RewardViewModel for a reward. onViewInflate reads the arguments into
 * puzzleList and viewData, then calls updatePuzzleImage, which shows images without repeats until
 * the pool runs out and is reshuffled. Rewards arriving on viewModel.doublingReward are passed on
 * to RewardLiveDataHolder.
 */
package com.torrerix.page_step.fragment

import android.view.LayoutInflater
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.fragment.BaseFragment
import com.torrerix.page_step.data.PuzzleListData
import com.torrerix.page_step.data.PuzzleViewData
import com.torrerix.page_step.databinding.CommonSdkFragmentPuzzleBinding
import com.torrerix.page_step.dialog.RedPacketRewardDialog
import com.torrerix.page_step.utils.VideoUtils
import com.branevan.game.business.ad.BusinessAdLoader
import unnamed.RewardLiveDataHolder
import unnamed.RewardViewModel
import unnamed.StringCipher
import unnamed.ToastHelper

class PuzzleFragment : BaseFragment<CommonSdkFragmentPuzzleBinding>() {

    private var puzzleList: List<PuzzleListData> = listOf()  // 原始拼图图片列表
    /**
     * Pool of images is taken from the front; an empty pool means a new shuffled round is due.
     */
    private var remainingPuzzles = mutableListOf<PuzzleListData>()  // 剩余的拼图图片列表
    private var viewData = PuzzleViewData()
    private val viewModel = RewardViewModel()
    /**
     * 更新拼图图片
     */
    private fun updatePuzzleImage() {
        // With no puzzles at all, a fixed image is shown and the pool stays empty.
        if (puzzleList.isNotEmpty()) {
            // 检查是否已经使用完所有图片
            if (remainingPuzzles.isEmpty()) {
                // 如果没有剩余的图片，重置剩余图片列表
                remainingPuzzles = puzzleList.shuffled().toMutableList()
            }
            // 获取剩余列表的第一张图片并赋值给 PuzzleView
            binding.puzzleView.setImgUrl(remainingPuzzles[0].puzzleUrl ?: "")  // 设置当前拼图
            // Removing the image after it is shown moves the pool on, so the next call picks a
            // different one.
            remainingPuzzles.removeAt(0)  // 移除已经使用的图片
        } else {
            binding.puzzleView.setImgUrl(StringCipher.decrypt(""))
        }
    }

    override fun createBinding(): CommonSdkFragmentPuzzleBinding {
        return CommonSdkFragmentPuzzleBinding.inflate(LayoutInflater.from(requireContext()))
    }

    override fun onViewInflate() {
        val rewardBtUrl = StringCipher.decrypt("")
        var titleUrl = StringCipher.decrypt("")
        var redPacketUrl = StringCipher.decrypt("")

        // The fragment is the lifecycle owner here; each doubled reward resets the puzzle image
        // and is posted to the shared holder.
        viewModel.doublingReward.observe(this) {
           binding.puzzleView.setImgUrl(StringCipher.decrypt(""))
            RewardLiveDataHolder.rewardData.postValue(it)

        }

        // A missing or blank argument leaves puzzleList empty, so updatePuzzleImage falls back to
        // the fixed image.
        val dataJson = arguments?.getString(StringCipher.decrypt("")) ?: ""
        if (dataJson.isNotBlank()) {
            val data = Gson().fromJson<List<PuzzleListData>>(dataJson, object :
                TypeToken<List<PuzzleListData>>() {}.type)
            puzzleList = data
        }

        // 初始化拼图图片
        updatePuzzleImage()

        // viewData is read when the callback runs, not when it is set, so the defaults filled in
        // at the end of this method apply.
        binding.puzzleView.setFinishCallBack {
            val dialog = RedPacketRewardDialog(requireContext(), viewData.redPacketUrl,viewData.titleUrl, "", rewardBtUrl,
                {
                    // The first dialog handler moves straight to the next puzzle without a video.
                    updatePuzzleImage()
                    ToastHelper.showToast(requireContext(),StringCipher.decrypt(""),1000)
                },
                {
                    VideoUtils.playVideo(requireActivity(),
                        object : BusinessAdLoader.AdListener {
                            override fun onAdReward(
                                ecpm: Int?,
                                sameResource: Boolean?,
                                adType: Int?,
                                adPlaform: String?
                            ) {
                                // No payouts dialog is shown; the result comes back through the
                                // doublingReward observer.
                                viewModel.requestReward(isShowPayoutsDialog = false)
                                ToastHelper.showToast(requireContext(),StringCipher.decrypt(""),1000)
                            }

                            override fun onAdLoaded() {
                            }

                            override fun onAdShow(ecpm: Int?) {
                            }

                        },
                        object : VideoUtils.VideoListener{
                            override fun onVideoClose(isReward: Boolean) {

                            }

                            override fun onVideoReward() {
                                viewModel.requestReward(isShowPayoutsDialog = false)
                                ToastHelper.showToast(requireContext(),StringCipher.decrypt(""),1000)
                            }

                            override fun onVideoFailed() {
                                // Even when the video fails, the player still gets a new puzzle.
                                updatePuzzleImage()
                                ToastHelper.showToast(requireContext(),StringCipher.decrypt(""),1000)
                            }

                        }
                    )
                })
            dialog.show()
        }

        val titleJson = arguments?.getString(StringCipher.decrypt("")) ?: ""

        if (titleJson.isNotBlank()) {
            viewData = Gson().fromJson(
                titleJson, PuzzleViewData::class.java
            )
        }

        // Defaults fill only blank fields, so values from the argument JSON take priority.
        if (viewData.titleUrl.isNullOrBlank()) {
            viewData.titleUrl = titleUrl
        }

        if (viewData.redPacketUrl.isNullOrBlank()) {
            viewData.redPacketUrl = redPacketUrl
        }
    }


}
