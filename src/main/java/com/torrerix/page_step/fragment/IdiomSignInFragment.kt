/*
 * Drives a seven-day sign-in page: it collects seven day cells, styles them from an optional JSON
 * argument, and marks as claimed as many cells as the view model's day index counts. Tapping
 * sign-in compares the stored last-play date with today's day timestamp; if they differ, a yes/no
 * dialog offers a rewarded video whose callbacks ask the reward view model for a reward. Each
 * doublingReward emission opens a cash dialog and stores points, and either of that dialog's
 * callbacks advances the day index, saves today's date, repaints the cells and plays the fly
 * animation. initView must run before initData and refreshSignInViews, because both walk
 * signInBindings.
 */
package com.torrerix.page_step.fragment

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.Observer
import com.google.gson.Gson
import com.torrerix.component.fragment.BaseFragment
import com.torrerix.component.util.CalendarUtil
import com.torrerix.page_step.R
import com.torrerix.page_step.data.RewardData
import com.torrerix.page_step.data.SignInViewData
import com.torrerix.page_step.databinding.CommonSdkFunIncludeSignInBinding
import com.torrerix.page_step.databinding.CommonSdkIdiomFragmentSignInBinding
import com.torrerix.page_step.dialog.BaseScrollTurnDialog
import com.torrerix.page_step.dialog.BaseYesNoDialog
import com.torrerix.page_step.utils.VideoUtils
import com.torrerix.page_step.viewmodel.IdiomGuessViewmodel
import com.branevan.game.business.ad.BusinessAdLoader
import unnamed.ColorUtils2
import unnamed.ImageLoader3
import unnamed.RewardViewModel
import unnamed.SignInViewUpdater
import unnamed.StringCipher
import unnamed.ToastHelper
import unnamed.UnitConverter

class IdiomSignInFragment : BaseFragment<CommonSdkIdiomFragmentSignInBinding>() {
    private val idiomViewmodel = IdiomGuessViewmodel()

    /**
     * mutableSetOf keeps insertion order, so elementAt(0) is day1 and elementAt(6) is day7; the
     * index-based loop in refreshSignInViews depends on that order.
     */
    private var signInBindings = mutableSetOf<CommonSdkFunIncludeSignInBinding>()
    /**
     * Holds default image URLs until initData replaces the whole object with the parsed argument.
     */
    private var signInData = SignInViewData()
    private val rewardViewmodel= RewardViewModel();

    /**
     * Marks the first dayIndex cells as signed, e.g. dayIndex 3 fades the text of day1 to day3,
     * shows their signed background and hides their red pack; dayIndex must lie between 0 and 7 to
     * stay inside the seven cells.
     */
    private fun refreshSignInViews() {
        val dayIndex = idiomViewmodel.getDayIndex(requireContext())
        for (i in 0 until dayIndex) {
            signInBindings.elementAt(i).day.setTextColor(
                ColorUtils2.parseColorWithAlpha(signInData.themeColor, 0.5f)
            )
            signInBindings.elementAt(i).signBg.visibility = View.VISIBLE
            signInBindings.elementAt(i).redPackIv.visibility = View.INVISIBLE
            signInBindings.elementAt(i).day.text = StringCipher.decryptString("")
        }

        // The button is relabelled only when the last saved play date is today's day timestamp,
        // the same test trySignIn uses to refuse a second claim.
        if (idiomViewmodel.getLastPlayDate(requireContext()) == CalendarUtil.getDayTimestamp(System.currentTimeMillis())) {
            binding.signIn.text = StringCipher.decryptString("")
        }
        binding.signInDay.text =
            StringCipher.decryptString("") + dayIndex + StringCipher.decryptString("")
    }

    /**
     * Gives every cell its red pack and unsigned background and a 1-based label; i is incremented
     * before use, so day1 shows "1" and day7 shows "7".
     */
    private fun updateSignInIndexes() {
        var i = 0
        signInBindings.forEach {
            i++
            ImageLoader3.with(requireContext().applicationContext).load(signInData.redPackUrl)
                .into(it.redPackIv)
            ImageLoader3.with(requireContext().applicationContext)
                .load(signInData.unSignRedPackUrl).into(it.signBg)
            it.day.text = i.toString()
        }
    }

    private fun initData() {
        signInData.redPackUrl = StringCipher.decryptString("")
        signInData.unSignRedPackUrl = StringCipher.decryptString("")

        // A missing or blank argument keeps the default data and skips theming, but the cells are
        // still numbered below.
        val string = arguments?.getString(StringCipher.decryptString("")) ?: ""
        if (string.isNotBlank()) {
            // Replaces the object, so the URLs assigned just above do not carry over to the parsed
            // data.
            signInData = Gson().fromJson(string, SignInViewData::class.java)
            ImageLoader3.with(requireContext().applicationContext)
                .load(StringCipher.decryptString("")).into(binding.titleIv)
            // Color.parseColor throws IllegalArgumentException if themeColor is not a valid colour
            // string.
            binding.signIn.setBackgroundColor(Color.parseColor(signInData.themeColor))

            signInBindings.forEach {
                it.day.setTextColor(Color.parseColor(signInData.themeColor))
                it.root.setBackgroundColor(
                    ColorUtils2.parseColorWithAlpha(
                        signInData.themeColor, 0.5f
                    )
                )
            }
            SignInViewUpdater.bindData(signInData, binding.root)
        }
        // Runs in both branches, after any parsed data is in place, so the cells load whichever
        // URLs signInData holds.
        updateSignInIndexes()
    }

    private fun initView() {
        signInBindings = mutableSetOf(
            binding.day1,
            binding.day2,
            binding.day3,
            binding.day4,
            binding.day5,
            binding.day6,
            binding.day7
        )
        binding.signIn.setOnClickListener {
            trySignIn()
        }
    }


    /**
     * Uses the same day-granular timestamp as saveLastPlayDate's comparison, so any time on the
     * same calendar day counts as already signed.
     */
    private fun trySignIn() {
        val dayTimestamp = CalendarUtil.getDayTimestamp(System.currentTimeMillis())
        // Already signed in today
        if (idiomViewmodel.getLastPlayDate(requireContext()) == dayTimestamp) {
            ToastHelper.show(
                requireContext(), StringCipher.decryptString(""), 1000L
            )
            return
        }
        showVideoDialog()

    }




    /**
     * Both callbacks run the same steps, so the day is committed however the dialog is left;
     * advancing and saving come before refreshSignInViews because it reads both values back.
     */
    private fun showCashRewardDialog(endMoney: Float) {
        val dialog = BaseScrollTurnDialog(
            requireContext(),
            endMoney,
            R.layout.common_sdk_base_dialog_scroll_turn,
            {
                idiomViewmodel.advanceDayIndex(requireContext())
                idiomViewmodel.saveLastPlayDate(requireContext())
                refreshSignInViews()
                showFlyView()
                binding.signIn.text = StringCipher.decryptString("")
            },
            {
                idiomViewmodel.advanceDayIndex(requireContext())
                idiomViewmodel.saveLastPlayDate(requireContext())
                refreshSignInViews()
                showFlyView()
                binding.signIn.text = StringCipher.decryptString("")
            }
        )
        dialog.show()
        dialog.loadRedPackImage(StringCipher.decryptString(""))
            .loadCloseImage(StringCipher.decryptString(""))
            .loadFingerImage(StringCipher.decryptString(""))
    }


    private fun showFlyView(){
        // post defers the work until after layout, so root width and height are measured rather
        // than zero.
        binding.flyView.post {
            val targetX = binding.root.width / 2f
            // Target is centred horizontally and 50 dp from the top, e.g. a 1080 px wide root
            // gives targetX 540.
            val targetY = UnitConverter.dpToPx(requireContext(), 50).toFloat()
            binding.flyView.setTarget(targetX, targetY)
            binding.flyView.visibility = View.VISIBLE;
            // Burst from the centre of the page, then fly to the target
            binding.flyView.burst(binding.root.width / 2f, binding.root.height / 2f, 100f) {
                // The target is set again once the burst finishes, just before the fly-away
                // starts.
                binding.flyView.setTarget(targetX, targetY)
                binding.flyView.flyAway { }
            }
        }
    }



    private fun showVideoDialog(){
        // The first lambda runs on confirm and starts the video; the second is an empty handler
        // for the other choice.
        val dialog = BaseYesNoDialog(requireContext(), R.layout.common_sdk_base_dialog_is_show_video, {
            VideoUtils.playVideo(requireActivity(), object : BusinessAdLoader.O8u3007oO8u300788fmxt {
                // This callback and the one below both request a reward, so which of them fires
                // decides when doublingReward is later emitted.
                override fun `O8〇oO8〇88fmxt`() {
                    rewardViewmodel.requestReward(false,false)
                }

                override fun `〇o0〇o0fmxt`(ecpm: Int?) {
                }

                override fun `〇Ooofmxt`(
                    ecpm: Int?,
                    sameResource: Boolean?,
                    adType: Int?,
                    adPlaform: String?
                ) {
                    rewardViewmodel.requestReward(false,false)
                }

                override fun `〇oOfmxt`(
                    ecpm: Int?,
                    sameResource: Boolean?,
                    adType: Int?,
                    adPlaform: String?
                ) {
                    // The remaining overrides only forward to the interface's default
                    // implementations.
                    super<BusinessAdLoader.O8u3007oO8u300788fmxt>.`〇oOfmxt`(ecpm, sameResource, adType, adPlaform)
                }

                override fun Oo0fmxt(code: Int?) {
                    super<BusinessAdLoader.O8u3007oO8u300788fmxt>.Oo0fmxt(code)
                }

                override fun `〇O8fmxt`() {
                    super<BusinessAdLoader.O8u3007oO8u300788fmxt>.`〇O8fmxt`()
                }
            })
        }, { })
        dialog.show()
        dialog.setLayoutBackgroundUrl(StringCipher.decryptString(""))
            .setCloseImageUrl(StringCipher.decryptString(""))

    }


    override fun createBinding() =
        CommonSdkIdiomFragmentSignInBinding.inflate(LayoutInflater.from(context))

    override fun onViewInflate() {
        // Observed with the fragment as owner; each emission first opens the cash dialog with the
        // converted option points, then saves the converted total and records the reward.
        rewardViewmodel.doublingReward.observe(this, Observer<RewardData?> {
            showCashRewardDialog(
                rewardViewmodel.convertOptionPoints(it)
            )
            rewardViewmodel.saveTotalPointsGated(rewardViewmodel.convertPoints(it),requireContext())
            rewardViewmodel.addReward(it,requireContext())
        })

        // Cells must be collected before initData styles them and refreshSignInViews indexes into
        // them.
        initView()
        initData()
        refreshSignInViews()
    }


}
