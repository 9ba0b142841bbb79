/*
 * Fills the fragment's layout with a points total, four menu items, a record button and a payouts
 * button, each wired to a click handler. After the binding is inflated, onViewInflate calls
 * initView, which sets up the items and then calls loadMineData to parse a MineData from the
 * fragment arguments and restyle the header, avatar, background and visibility. The mineData field
 * is shared state: the payouts click handler reads it later to build the StepViewData passed to
 * PayoutsActivity. onResume refreshes the total each time the fragment returns to the foreground.
 */
package com.torrerix.page_step.fragment

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.view.LayoutInflater
import android.view.View

import com.google.gson.Gson
import com.torrerix.component.fragment.BaseFragment
import com.torrerix.page_step.R
import com.torrerix.page_step.activity.PayoutsActivity
import com.torrerix.page_step.data.MineData
import com.torrerix.page_step.data.StepViewData
import com.torrerix.page_step.databinding.CommonSdkBaseFragmentMineBinding

import unnamed.ImageLoader3
import unnamed.PageRouter
import unnamed.AppReportUtils
import unnamed.StringCipher
import unnamed.RewardViewModel

class MineFragment : BaseFragment<CommonSdkBaseFragmentMineBinding>() {

    /**
     * Supplies the total through loadTotalPoints, which is read again on every onResume.
     */
    private val cacheSizeHelper = RewardViewModel()
    /**
     * Starts as a default MineData so the payouts handler has values even when no arguments were
     * parsed; loadMineData replaces it only when the argument string is non-blank.
     */
    private var mineData: MineData = MineData()

    override fun createBinding(): CommonSdkBaseFragmentMineBinding {
        return CommonSdkBaseFragmentMineBinding.inflate(LayoutInflater.from(requireContext()))
    }

    override fun onViewInflate() {
        initView()
    }

    override fun onResume() {
        super.onResume()
        // Doing this in onResume rather than initView keeps the total current after the user
        // returns from another activity; the points are widened to Double before formatting.
        binding.totalMoney.text = String.format(
            StringCipher.decryptString(""),
            cacheSizeHelper.loadTotalPoints(requireContext()).toDouble()
        )
    }

    private fun initView() {
        binding.itemPrivacy.setIcon(R.mipmap.common_sdk_ic_mine_privacy_policy)
        binding.itemPrivacy.setTitle(StringCipher.decryptString(""))
        binding.itemPrivacy.setOnClickListener {
            AppReportUtils.sendReportWithOverrideNoId(requireContext())
        }

        binding.itemAgreement.setIcon(R.mipmap.common_sdk_ic_mine_user_agreement)
        binding.itemAgreement.setTitle(StringCipher.decryptString(""))
        binding.itemAgreement.setOnClickListener {
            AppReportUtils.sendReportWithOverride(requireContext())
        }

        binding.itemFeedback.setIcon(R.mipmap.common_sdk_ic_mine_feedback)
        val instance = PageRouter.instance
        // The same scheme comparison also decides whether btnRecord is hidden below, so the
        // feedback title and the button's visibility always follow the same condition.
        if (instance.appScheme == StringCipher.decryptString("") && instance.webScheme == StringCipher.decryptString("")) {
            binding.itemFeedback.setTitle(StringCipher.decryptString(""))
        } else {
            binding.itemFeedback.setTitle(StringCipher.decryptString(""))
        }
        binding.itemFeedback.setOnClickListener {
            AppReportUtils.sendPrefixReport(requireContext())
        }

        binding.itemSetting.setIcon(R.mipmap.common_sdk_ic_mine_setting)
        binding.itemSetting.setTitle(StringCipher.decryptString(""))
        binding.itemSetting.setOnClickListener {
            AppReportUtils.sendBasicReport(requireContext())
        }

        // Hiding only changes visibility; the click listener below is still attached.
        if (instance.appScheme == StringCipher.decryptString("") && instance.webScheme == StringCipher.decryptString("")) {
            binding.btnRecord.visibility = View.GONE
        }
        binding.btnRecord.setOnClickListener {
            val uri = Uri.parse(StringCipher.decryptString(""))
            val intent = Intent(StringCipher.decryptString(""), uri)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // If no installed app resolves the intent, the tap does nothing instead of throwing
            // ActivityNotFoundException.
            if (intent.resolveActivity(requireContext().packageManager) != null) {
                startActivity(intent)
            }
        }

        ImageLoader3.with(requireContext().applicationContext)
            .load(StringCipher.decryptString(""))
            .into(binding.payoutsBt)

        // mineData is read when the button is tapped, not when the listener is attached, so values
        // set later by loadMineData are included.
        binding.payoutsBt.setOnClickListener {
            val intent = Intent(requireContext(), PayoutsActivity::class.java)
            val viewData = StepViewData().apply {
                crashUrl = mineData.bgImgUrl
                crashStartColor = mineData.bgColorStart
                crashEndColor = mineData.bgColorEnd
                redPacketUrl = mineData.redPackUrl
            }
            // The receiving activity needs the same extra key and must decode the JSON as
            // StepViewData.
            intent.putExtra(StringCipher.decryptString(""), Gson().toJson(viewData))
            startActivity(intent)
        }

        // Runs after every item is set up, so its visibility and colour changes override the ones
        // made above.
        loadMineData()
    }

    private fun loadMineData() {
        // A missing arguments bundle or missing key gives an empty string, which skips parsing and
        // keeps the layout and initView defaults.
        val mineDataStr = arguments?.getString(StringCipher.decryptString("")) ?: ""
        if (mineDataStr.isNotBlank()) {
            // Malformed JSON makes Gson throw, because no catch surrounds this call.
            mineData = Gson().fromJson(mineDataStr, MineData::class.java)
            if (mineData != null) {
                binding.tvTitle.text = StringCipher.decryptString("")

                ImageLoader3.with(requireContext())
                    .load(mineData?.icon)
                    .placeholder(R.mipmap.common_sdk_ic_mine_avatar_default)
                    .into(binding.ivAvatar)

                // itemRecord keeps its layout visibility unless recordNumber has non-blank text.
                if (!mineData?.recordNumber.isNullOrBlank()) {
                    binding.itemRecord.visibility = View.VISIBLE
                    binding.tvRecord.text = mineData?.recordNumber.toString()
                }

                // Both colours are needed; if either is blank, the root keeps its layout
                // background. Example: startColour "#FF0000" and endColour "#0000FF" give a
                // gradient from red at the top to blue at the bottom.
                if (!mineData?.startColour.isNullOrBlank() && !mineData?.endColour.isNullOrBlank()) {
                    val gradientDrawable = GradientDrawable(
                        GradientDrawable.Orientation.TOP_BOTTOM,
                        intArrayOf(
                            Color.parseColor(mineData?.startColour),
                            Color.parseColor(mineData?.endColour)
                        )
                    )
                    binding.root.background = gradientDrawable
                }

                // Only a value whose toInt is 1 shows the item; a null showSetting makes the
                // comparison false and hides it.
                binding.itemSetting.visibility = if (mineData?.showSetting?.toInt() == 1) {
                    View.VISIBLE
                } else {
                    View.GONE
                }

                // Color.parseColor throws IllegalArgumentException if themeColor cannot be parsed.
                binding.btnRecord.setBackgroundColor(Color.parseColor(mineData?.themeColor))
            } else {
                // Used when parsing gives null: sets a default title and avatar and a fixed
                // gradient, and always shows the Setting item.
                binding.tvTitle.text = StringCipher.decryptString("")
                binding.ivAvatar.setImageResource(R.mipmap.common_sdk_ic_mine_avatar_default)

                val gradientDrawable = GradientDrawable(
                    GradientDrawable.Orientation.TOP_BOTTOM,
                    intArrayOf(
                        Color.parseColor(StringCipher.decryptString("")),
                        Color.parseColor(StringCipher.decryptString(""))
                    )
                )
                binding.root.background = gradientDrawable

                binding.itemSetting.visibility = View.VISIBLE
            }
        }
    }

}
