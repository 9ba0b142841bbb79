/*
 * Shows a floating red-packet image whose visibility follows the new-user state, and turns a tap
 * into a reward dialog, a rewarded video and then a reward request. onViewInflate first wires
 * observers on the view model and the app foreground bus, then sets the click handler. It then
 * builds redPacketData from built-in defaults, overlaid by a JSON fragment argument, and loads the
 * image. Reward results from the view model are forwarded to the shared RewardLiveDataHolder. The
 * stored new-user flag is saved as true while the packet is shown and reset to false in onDestroy.
 */
package com.torrerix.page_step.fragment

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import com.google.gson.Gson
import com.torrerix.component.fragment.BaseFragment
import com.torrerix.page_step.data.FloatingRedPacketData
import com.torrerix.page_step.databinding.CommonSdkFunFragmentFloatingRedPacketBinding
import com.torrerix.page_step.dialog.RedPacketRewardDialog
import com.torrerix.page_step.utils.VideoUtils
import com.branevan.game.business.ad.BusinessAdLoader
import unnamed.AppStateBus
import unnamed.ImageLoader3
import unnamed.RewardLiveDataHolder
import unnamed.RewardViewModel
import unnamed.StringCipher
import unnamed.ToastHelper

class FloatingRedPacketFragment : BaseFragment<CommonSdkFunFragmentFloatingRedPacketBinding>() {

    /**
     * A var because a parsed JSON argument replaces the whole object; the click listener reads it
     * at tap time, so it sees the final value.
     */
    var redPacketData: FloatingRedPacketData = FloatingRedPacketData()
    val viewModel = RewardViewModel()
    private val rewardEvents = RewardLiveDataHolder

    override fun onDestroy() {
        super.onDestroy()
        // Resets the stored flag that the newUserState observer sets to true when it shows the
        // packet.
        viewModel.saveNewUserFlag(requireContext(), false)
    }

    override fun createBinding(): CommonSdkFunFragmentFloatingRedPacketBinding {
        return CommonSdkFunFragmentFloatingRedPacketBinding.inflate(
            LayoutInflater.from(
                requireContext()
            )
        )
    }

    override fun onViewInflate() {
        // Relays each doubling-reward value to the shared holder with postValue, so observers
        // outside this fragment receive it.
        viewModel.doublingReward.observe(this) {
            rewardEvents.rewardData.postValue(it)
        }
        // Shows the packet and persists the flag when the loaded state is true or the session flag
        // is already set; a false or null result with no flag hides the root.
        viewModel.newUserState.observe(this) { result ->
            if (result == true || viewModel.isSessionFlagSet(requireContext())) {
                viewModel.saveNewUserFlag(requireContext(), true)
                binding.root.visibility = View.VISIBLE
            } else {
                binding.root.visibility = View.GONE
            }
        }
        // On every foreground change, the new-user state is reloaded only while the session flag
        // is unset, so once the flag is set no further load is requested.
        AppStateBus.foregroundState.observe(this) {
            Log.d(
                StringCipher.decryptString(""),
                StringCipher.decryptString("") + StringCipher.decryptString(
                    if (it) {
                        ""
                    } else {
                        ""
                    }
                )
            )
            if (!viewModel.isSessionFlagSet(requireContext())) {
                viewModel.loadNewUserState()
            }
        }
        // The dialog's trailing lambda runs the rewarded video; onDismiss does nothing.
        binding.redPackIv.setOnClickListener {
            val dialog = RedPacketRewardDialog(
                requireContext(),
                redPacketData.redPacketUrl,
                redPacketData.titleUrl,
                redPacketData.conUrl,
                onDismiss = {},
            ) {
                VideoUtils.playVideo(
                    requireActivity(),
                    object : BusinessAdLoader.RewardAdListener {
                        // Closing and completing the ad run the same steps: hide the packet,
                        // request a single (not doubled) reward, and show a one-second toast.
                        override fun onAdClosed(ecpm: Int?, sameResource: Boolean?, adType: Int?, adPlaform: String?) {
                            binding.root.visibility = View.GONE
                            viewModel.requestReward(isDouble = false)
                            ToastHelper.showToast(requireContext(), StringCipher.decryptString(""), 1000)
                        }

                        override fun onAdComplete() {
                            binding.root.visibility = View.GONE
                            viewModel.requestReward(isDouble = false)
                            ToastHelper.showToast(requireContext(), StringCipher.decryptString(""), 1000)
                        }

                        override fun onEcpmLoaded(ecpm: Int?) {}
                    }
                )
            }
            dialog.show()
        }
        // A missing arguments bundle or key gives an empty string, which keeps the defaults set
        // below.
        val data = arguments?.getString(StringCipher.decryptString("")) ?: ""
        val defaultRedPacketImg = StringCipher.decryptString("")
        val defaultRightText1 = StringCipher.decryptString("")
        val defaultBackgroundColor = StringCipher.decryptString("")
        // Built-in defaults; the JSON argument replaces them where it sets a non-blank value
        redPacketData.bgImgUrl = defaultBackgroundColor
        redPacketData.redPacketUrl = defaultRedPacketImg
        redPacketData.titleUrl = ""
        redPacketData.conUrl = defaultRightText1
        if (data.isNotBlank()) {
            // Gson replaces the whole object, so the defaults set above are discarded, and fields
            // the JSON leaves null or blank are refilled below.
            redPacketData = Gson().fromJson(data, FloatingRedPacketData::class.java)
            if (redPacketData.redPacketUrl.isNullOrBlank()) {
                redPacketData.redPacketUrl = defaultRedPacketImg
            }
            if (redPacketData.titleUrl.isNullOrBlank()) {
                redPacketData.titleUrl = ""
            }
            if (redPacketData.conUrl.isNullOrBlank()) {
                redPacketData.conUrl = defaultRightText1
            }
            if (redPacketData.bgImgUrl.isBlank()) {
                redPacketData.bgImgUrl = defaultBackgroundColor
            }
        }
        // The image shown in redPackIv comes from bgImgUrl; redPacketUrl is passed only to the
        // dialog.
        ImageLoader3.with(requireContext().applicationContext).load(redPacketData.bgImgUrl)
            .into(binding.redPackIv)
    }
}
