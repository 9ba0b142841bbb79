/*
 * Shows a seven-day sign-in grid and handles a once-per-day sign-in button. onViewInflate first
 * forwards doubled-reward results to a shared holder, then collects the seven day cells, wires the
 * button, applies optional JSON view settings from the arguments, and marks the days already
 * signed. A click checks the saved last sign time against the start of today. It either shows a
 * toast, or advances the sign-in count, saves the time, refreshes the cells, announces the claim
 * and requests a reward.
 */
package com.torrerix.page_step.fragment

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import com.google.gson.Gson
import com.torrerix.component.fragment.BaseFragment
import com.torrerix.component.util.CalendarUtil
import com.torrerix.page_step.data.SignInViewData
import com.torrerix.page_step.databinding.CommonSdkFunFragmentSignInBinding
import com.torrerix.page_step.databinding.CommonSdkFunIncludeSignInBinding
import com.torrerix.page_step.viewmodel.SignInViewmodel
import unnamed.ViewDataApplier
import unnamed.RewardLiveDataHolder
import unnamed.RewardViewModel
import unnamed.StringCipher
import unnamed.ToastHelper
import unnamed.ImageLoader3

class SignInFragment : BaseFragment<CommonSdkFunFragmentSignInBinding>() {
    private val signInViewModel = SignInViewmodel() // 初始化 ViewModel
    /**
     * Insertion-ordered set, so position i is day i+1; it stays empty until initView fills it.
     */
    private var includeBindings = mutableSetOf<CommonSdkFunIncludeSignInBinding>()
    private var viewData = SignInViewData()
    private val rewardViewModel = RewardViewModel()

    private fun bindRedPacks() {
        // Index 0 becomes day 1, so the cells show 1 to 7, and each cell gets both red-pack
        // images.
        includeBindings.forEachIndexed { index, binding ->
            val day = index + 1
            ImageLoader3.with(requireContext().applicationContext).load(viewData.redPackUrl)
                .into(binding.redPackIv)
            ImageLoader3.with(requireContext().applicationContext).load(viewData.unSignRedPackUrl)
                .into(binding.signBg)
            binding.day.text = "$day"
        }
    }

    private fun updateDayViews() {
        // The first signDay cells are marked as signed; for example, signDay 3 restyles cells 0 to
        // 2 (days 1 to 3).
        val signDay = signInViewModel.getSignDay(requireContext())

        for (i in 0 until signDay) {
            includeBindings.elementAt(i).day.setTextColor(Color.parseColor(StringCipher.decryptString("")))
            includeBindings.elementAt(i).signBg.visibility = View.VISIBLE
            includeBindings.elementAt(i).redPackIv.visibility = View.INVISIBLE
            includeBindings.elementAt(i).day.text = StringCipher.decryptString("")
        }
    }

    private fun initData() {
        viewData.redPackUrl = StringCipher.decryptString("")
        viewData.unSignRedPackUrl = StringCipher.decryptString("")

        val viewJson = arguments?.getString(StringCipher.decryptString("")) ?: ""
        if (viewJson.isNotBlank()) {
            // Gson builds a new object, so the two URLs assigned above are replaced by whatever
            // the JSON holds rather than merged.
            viewData = Gson().fromJson(viewJson, SignInViewData::class.java)
            ImageLoader3.with(requireContext().applicationContext)
                .load(StringCipher.decryptString(""))
                .into(binding.titleIv)

            binding.signIn.setBackgroundColor(Color.parseColor(viewData.themeColor))
            includeBindings.forEach {
                it.day.setTextColor(Color.parseColor(StringCipher.decryptString("")))
            }
            ViewDataApplier.applyViewData(viewData, binding.root)
        }

        bindRedPacks()
    }

    private fun initView() {
        // Must run before initData and updateDayViews, which iterate or index this set.
        includeBindings = mutableSetOf(
            binding.day1,
            binding.day2,
            binding.day3,
            binding.day4,
            binding.day5,
            binding.day6,
            binding.day7
        )

        binding.signIn.setOnClickListener {
            val today = CalendarUtil.getStartOfDay(System.currentTimeMillis())

            // A match means the user already signed today, so only a 1000 ms toast is shown and
            // nothing is saved.
            if (signInViewModel.getLastSignTime(requireContext()) == today) {
                ToastHelper.show(requireContext(), StringCipher.decryptString(""), 1000L)
            } else {
                // The count is advanced before the refresh, so updateDayViews also marks the cell
                // just signed.
                signInViewModel.advanceSignDay(requireContext())
                signInViewModel.saveLastSignTime(requireContext())
                updateDayViews()
                // 通知签到完成
                RewardLiveDataHolder.rewardClaimed.postValue(true)

                // The result arrives through doublingReward, which the observer registered in
                // onViewInflate forwards.
                rewardViewModel.requestReward(isDouble = false)
            }
        }
    }

    override fun createBinding(): CommonSdkFunFragmentSignInBinding {
        return CommonSdkFunFragmentSignInBinding.inflate(LayoutInflater.from(context))
    }

    override fun onViewInflate() {
        rewardViewModel.doublingReward.observe(this) {
            RewardLiveDataHolder.rewardData.postValue(it)
        }
        initView()
        initData()
        updateDayViews()
    }
}
