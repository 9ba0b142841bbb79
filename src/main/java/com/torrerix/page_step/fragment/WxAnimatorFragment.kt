/*
 * Shows an animated image view configured from a JSON argument. Tapping it opens PayoutsActivity
 * with a StepViewData built from that configuration. The click handler reads viewData at tap time,
 * so it uses the parsed values when parsing happened and the defaults otherwise.
 */
package com.torrerix.page_step.fragment

import android.content.Intent
import android.view.LayoutInflater
import com.google.gson.Gson
import com.torrerix.component.fragment.BaseFragment
import com.torrerix.page_step.activity.PayoutsActivity
import com.torrerix.page_step.data.StepViewData
import com.torrerix.page_step.data.WxImageAnimatorViewData
import com.torrerix.page_step.databinding.CommonSdkIdiomFragmentWxImageAnimatorBinding
import unnamed.ClickAnimationHelper
import unnamed.StringCipher

class WxAnimatorFragment : BaseFragment<CommonSdkIdiomFragmentWxImageAnimatorBinding>() {

    override fun createBinding(): CommonSdkIdiomFragmentWxImageAnimatorBinding {
        return CommonSdkIdiomFragmentWxImageAnimatorBinding.inflate(
            LayoutInflater.from(
                requireContext()
            )
        )
    }

    /**
     * This holds the current configuration. It is replaced by the parsed argument in onViewInflate
     * and keeps its defaults otherwise.
     */
    var viewData: WxImageAnimatorViewData = WxImageAnimatorViewData()
    override fun onViewInflate() {

        mBinding.view.setOnClickListener {
            // isFastClick returns early on rapid repeat taps, so a quick double tap does not start
            // several activities.
            if (ClickAnimationHelper.isFastClick()) return@setOnClickListener

            val intent = Intent(requireContext(), PayoutsActivity::class.java)
            // The viewData fields are mapped onto StepViewData: bgImgUrl to crashUrl, the start
            // and end colours, and redPackUrl to redPacketUrl. The result is serialised into one
            // JSON string extra.
            intent.putExtra(
                StringCipher.decryptStep(""),
                Gson().toJson(StepViewData().apply {
                    crashUrl = viewData.bgImgUrl
                    crashStartColor = viewData.bgColorStart
                    crashEndColor = viewData.bgColorEnd
                    redPacketUrl = viewData.redPackUrl
                })
            )
            startActivity(intent)
        }
        val wxGameData =
            arguments?.getString(StringCipher.decryptStep(""))
                ?: ""
        // The view only receives data when the argument is non-blank; otherwise setData is not
        // called here.
        if (wxGameData.isNotBlank()) {
            viewData = Gson().fromJson(
                wxGameData, WxImageAnimatorViewData::class.java
            )

            mBinding.view.setData(viewData)
        }
    }
}
