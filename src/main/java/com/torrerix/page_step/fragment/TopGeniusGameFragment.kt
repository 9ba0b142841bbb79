/*
 * Builds a column of game entrance views from two JSON strings in the fragment arguments. Whenever
 * the app-wide refresh signal emits, it shows a red packet dialog whose action plays a video ad.
 * The theme data is parsed before the list so that each entrance view can take its theme colour.
 * After an ad loads, a reward is requested through RewardViewModel. Values observed on its
 * doublingReward are reposted to the shared RewardLiveDataHolder. Both observers are registered in
 * onViewInflate before initData runs.
 */
package com.torrerix.page_step.fragment

import android.view.LayoutInflater
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.fragment.BaseFragment
import com.torrerix.page_step.data.TopGeniusGameViewData
import com.torrerix.page_step.data.TopGeniusListData
import com.torrerix.page_step.databinding.CommonSdkFragmentGameEntranceBinding
import com.torrerix.page_step.dialog.RedPacketRewardDialog
import com.torrerix.page_step.utils.VideoUtils
import com.torrerix.page_step.view.TopGeniusGameView
import com.branevan.game.business.ad.BusinessAdLoader
import unnamed.AppStateBus
import unnamed.RewardLiveDataHolder
import unnamed.RewardViewModel
import unnamed.StringCipher
import unnamed.ToastHelper

/**
 * Shows the game entrances from the arguments and a red packet dialog on each refresh signal.
 */
class TopGeniusGameFragment : BaseFragment<CommonSdkFragmentGameEntranceBinding>() {

    /**
     * This default instance stays in use when the argument is missing or blank, so themeColor and
     * the dialog URLs then come from its defaults.
     */
    private var gameViewData = TopGeniusGameViewData()
    private var gameList: List<TopGeniusListData> = arrayListOf()
    private val gameViewModel = RewardViewModel()

    override fun createBinding(): CommonSdkFragmentGameEntranceBinding {
        return CommonSdkFragmentGameEntranceBinding.inflate(
            LayoutInflater.from(
                requireContext()
            )
        )
    }

    override fun onViewInflate() {
        // The fragment is the lifecycle owner here. Each value is reposted with postValue to
        // RewardLiveDataHolder.rewardData, so any observer of that holder receives it.
        gameViewModel.doublingReward.observe(this) {
            RewardLiveDataHolder.rewardData.postValue(it)
        }
        // Each emission of the refresh signal creates and shows a new RedPacketRewardDialog.
        AppStateBus.refreshSignal().observe(
            this
        ) {
            showRedPacketDialog()
        }
        initData()
    }

    private fun initData() {
        val topGeniusGameData =
            arguments?.getString(StringCipher.decryptStep(""))
                ?: ""
        // The isNotBlank check keeps Gson from running on a missing, empty or whitespace-only
        // argument, so the default view data is kept in those cases.
        if (topGeniusGameData.isNotBlank()) {
            gameViewData = Gson().fromJson(
                topGeniusGameData, TopGeniusGameViewData::class.java
            )
        }

        // This must run after gameViewData is parsed, because each entrance view below reads
        // gameViewData.themeColor.
        val topGeniusListData =
            arguments?.getString(StringCipher.decryptStep(""))
                ?: ""
        if (topGeniusListData.isNotBlank()) {
            // The TypeToken keeps the List element type at runtime, so Gson builds
            // TopGeniusListData items rather than generic maps.
            gameList = Gson().fromJson(
                topGeniusListData, object : TypeToken<List<TopGeniusListData>>() {}.type
            )
            // One TopGeniusGameView per entry is appended to the container in list order, and an
            // empty JSON array adds none.
            gameList.forEach { gameListData ->
                val gameView = TopGeniusGameView(requireContext()).bindData(gameListData)
                    .setBgColor(gameViewData.themeColor)
                mBinding.container.addView(gameView)
            }
        }
    }

    private fun showRedPacketDialog() {
        // The arguments are passed by position: the red packet URL, an empty string, conUrl, null,
        // a no-op callback, and then the callback that plays the video.
        RedPacketRewardDialog(
            requireContext(),
            gameViewData.redPacketUrl,
            "",
            gameViewData.conUrl,
            null,
            { },
            {
                VideoUtils.playVideo(
                    requireActivity(),
                    adCallback = object : BusinessAdLoader.StepAdsSimpleResultCallback {
                        // This runs when the ad reports a load result. A reward is requested
                        // without doubling, and then a toast is shown for 1000 ms.
                        override fun onLoadResult(
                            ecpm: Int?,
                            sameResource: Boolean?,
                            adType: Int?,
                            adPlaform: String?
                        ) {
                            gameViewModel.requestReward(
                                isDouble = false
                            )
                            ToastHelper.showToast(
                                requireContext(),
                                StringCipher.decryptStep(""),
                                1000L
                            )
                        }

                        // When the ad fails to load, no reward is requested and only the toast is
                        // shown.
                        override fun onLoadFail() {
                            ToastHelper.showToast(
                                requireContext(),
                                StringCipher.decryptStep(""),
                                1000L
                            )
                        }

                        override fun onAdShow(ecpm: Int?) {}
                    })
            }).show()
    }
}
