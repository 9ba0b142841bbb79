/*
 * Shows three task cards whose behavior is chosen by viewData.type. Type 0 pairs a daily video
 * counter with 3-day and 7-day sign-in rewards, and type 1 pairs the video counter with two
 * idiom-game cards. onViewInflate first binds default items and click routing in initView, then
 * initData parses the JSON argument into viewData and runs the refresh for the type; onResume
 * repeats that refresh. Reward requests go to RewardViewModel, whose doublingReward LiveData is
 * observed here. Per-day progress is read from and written to the three view models through
 * requireContext, so every method needs the fragment attached.
 */
package com.torrerix.page_step.fragment

import android.graphics.Color
import android.view.LayoutInflater
import com.google.gson.Gson
import com.torrerix.component.fragment.BaseFragment
import com.torrerix.page_step.R
import com.torrerix.page_step.data.ActionTypeData
import com.torrerix.page_step.data.EveryWorkData
import com.torrerix.page_step.data.EveryWorkViewData
import com.torrerix.page_step.data.StepViewData
import com.torrerix.page_step.databinding.CommonSdkFunFragmentEverydayWokBinding
import com.torrerix.page_step.databinding.CommonSdkFunItemEverydayWorkBinding
import com.torrerix.page_step.dialog.BaseScrollTurnDialog
import com.torrerix.page_step.dialog.BaseYesNoDialog
import com.torrerix.page_step.dialog.WheelTurnDialog
import com.torrerix.page_step.utils.VideoUtils
import com.torrerix.page_step.viewmodel.EveryDayWorkViewModel
import com.torrerix.page_step.viewmodel.IdiomGuessViewmodel
import com.torrerix.page_step.viewmodel.SignInViewmodel
import com.branevan.game.business.ad.BusinessAdLoader
import unnamed.ColorUtils2
import unnamed.ImageLoader3
import unnamed.PageRouter
import unnamed.RewardLiveDataHolder
import unnamed.RewardViewModel
import unnamed.StringCipher
import unnamed.TimeUtils
import unnamed.ToastHelper

/**
 * viewData.type is the only switch for behavior; every when on it has branches just for 0 and 1
 * and no else, so any other value leaves clicks, refreshes and the reward observer doing nothing.
 */
class EveryDayWorkFragment : BaseFragment<CommonSdkFunFragmentEverydayWokBinding>() {
    /** 外部传入的展示数据 */
    private var viewData = EveryWorkViewData()

    /** 每日打卡相关 */
    private val dayViewModel = EveryDayWorkViewModel()

    /** 签到相关 */
    private val signInViewModel = SignInViewmodel()

    /** 奖励发放相关 */
    private val rewardAnimator = RewardViewModel()

    /** 成语猜猜看 */
    private val idiomViewModel = IdiomGuessViewmodel()

    /** 默认背景图 */
    private val defaultImageUrl =
        StringCipher.decryptString("")

    /** 默认视频图片 */
    private val defaultVideoUrl =
        StringCipher.decryptString("")

    /** 默认签到图片 */
    private val defaultSignInUrl =
        StringCipher.decryptString("")

    /** 第一个item */
    private var firstItemData =
        EveryWorkData(
            StringCipher.decryptString(""),
            StringCipher.decryptString(""),
            defaultVideoUrl
        )

    /** 第二个item */
    private var secondItemData =
        EveryWorkData(
            StringCipher.decryptString(""),
            StringCipher.decryptString(""),
            defaultSignInUrl
        )

    /** 第三个item */
    private var thirdItemData =
        EveryWorkData(
            StringCipher.decryptString(""),
            StringCipher.decryptString(""),
            defaultSignInUrl
        )

    /**
     * 绑定item的数据到item里：1.绑定图片 2.绑定文字 3.绑定文字颜色 4.绑定背景颜色
     */
    private fun bindItem(data: EveryWorkData, view: CommonSdkFunItemEverydayWorkBinding) {
        // data.iv is the passed URL or the default one, because buildItemData falls back to the
        // default when viewData's URL is null.
        ImageLoader3.with(requireContext().applicationContext)
            .load(data.iv)
            .into(view.icon)

        view.title.text = data.title
        view.content.text = data.content
        // contentColor is applied as an Int, while themeColor below is a string parsed by
        // Color.parseColor, which throws IllegalArgumentException on an unparseable value.
        view.content.setTextColor(data.contentColor)
        view.reward.setBackgroundColor(Color.parseColor(data.themeColor))
        // Only type 1 overrides the reward button label here; type 0 keeps the label it already
        // has.
        if (viewData.type == 1){
            view.reward.text = StringCipher.decryptString("")
        }

    }

    /** 标题文字计数动态更新 */
    private fun updateDayCounter() {
        // Today's video count from dayViewModel; for both types the title embeds it between two
        // fixed strings.
        val current = dayViewModel.getTodayCount(requireContext())

        binding.videoLayout.title.text =
            StringCipher.decryptString("") + current + StringCipher.decryptString("")
        // Type 1 also shows the count in the content line and changes the button label. The click
        // handler compares that label against a fixed string to choose the wheel dialog over the
        // video prompt.
        if (viewData.type == 1){
            binding.videoLayout.content.text = StringCipher.decryptString("") +
                    current + StringCipher.decryptString("")

            // Example: a count of 5 with today unchecked changes the label, while a count of 4, or
            // any count once today is checked, leaves it as it is.
            if (current >= 5&&dayViewModel.isTodayChecked(requireContext()) == false)
            {
                binding.videoLayout.reward.text = StringCipher.decryptString("")
            }
        }
    }

    /** 标题文字内容 点击领取的操作 */
    private fun claimDailyReward() {
        // Once today is marked checked, further taps return here without doing anything.
        if (dayViewModel.isTodayChecked(requireContext())) return
        // Below 5 views a tap plays a rewarded video, and each credited view raises the stored
        // count and redraws the counter text; at 5 or more the tap claims the day's reward
        // instead.
        if (dayViewModel.getTodayCount(requireContext()) < 5) {
            VideoUtils.playVideo(
                requireActivity(),
                object : BusinessAdLoader.AdListener {

                    override fun onAdFailed() {
                    }

                    override fun onAdLoaded(ecpm: Int?) {
                    }

                    override fun onAdReward(
                        ecpm: Int?,
                        sameResource: Boolean?,
                        adType: Int?,
                        adPlaform: kotlin.String?
                    ) {
                        // Counts one view and redraws the title and content so the new count shows
                        // at once.
                        dayViewModel.incrementTodayCount(requireContext())
                        updateDayCounter()
                    }

                },
                object : VideoUtils.VideoAdCallback {
                    override fun onRewardResult(isReward: Boolean) {
                        if (isReward) {
                            dayViewModel.incrementTodayCount(requireContext())
                            updateDayCounter()
                        }
                    }

                    override fun onAdFailed() {
                        dayViewModel.incrementTodayCount(requireContext())
                        updateDayCounter()
                    }

                    override fun onAdCancelled() {
                    }
                }
            )
        } else {
            // Locks the button before requesting a single, non-doubled reward, then persists
            // today's check so the first guard blocks any later tap.
            binding.videoLayout.reward.setBackgroundColor(Color.parseColor(StringCipher.decryptString("")))
            binding.videoLayout.reward.isEnabled = false
            rewardAnimator.requestReward(isDouble = false)
            dayViewModel.markTodayChecked(requireContext())
        }

    }

    /** 构建所有item的数据并展示到界面上 */
    private fun buildItemData() {
        // Runs only for type 1. It rebuilds all three items from viewData, using themeColor for
        // the button and themeColor at 0.5 alpha as the content text color. A null URL falls back
        // to the matching default, and the second and third items both use signInUrl.
        val url = viewData.videoUrl

        firstItemData =
            EveryWorkData(
                StringCipher.decryptString(""),
                StringCipher.decryptString(""),
                url ?: defaultVideoUrl,
                viewData.themeColor,
                ColorUtils2.parseColorWithAlpha(viewData.themeColor, 0.5f)
            )

        val urlOption = viewData.signInUrl

        secondItemData =
            EveryWorkData(
                StringCipher.decryptString(""),
                StringCipher.decryptString(""),
                urlOption ?: defaultSignInUrl,
                viewData.themeColor,
                ColorUtils2.parseColorWithAlpha(viewData.themeColor, 0.5f)
            )

        val urlOptionOption = viewData.signInUrl

        thirdItemData =
            EveryWorkData(
                StringCipher.decryptString(""),
                StringCipher.decryptString(""),
                urlOptionOption ?: defaultSignInUrl,
                viewData.themeColor,
                ColorUtils2.parseColorWithAlpha(viewData.themeColor, 0.5f)

            )

        // Binding right away makes the theme colors replace the placeholder look set by initView.
        bindItem(firstItemData, binding.videoLayout)
        bindItem(secondItemData, binding.day3Layout)
        bindItem(thirdItemData, binding.day7Layout)
    }

    /** 展示外面传进来的数据 要注意使用Gson转换成viewData */
    private fun initData() {
        // Reads the JSON under a fixed key. A missing argument or a blank string returns early, so
        // viewData keeps its defaults and no images, colors or refreshes are applied. Malformed
        // JSON makes Gson throw.
        val viewDataString = arguments?.getString(StringCipher.decryptString("")) ?: ""
        if (viewDataString.isBlank()) {
            return
        }
        viewData = Gson().fromJson(viewDataString, EveryWorkViewData::class.java)

        /* 下面是对于不同模型的图片的绑定*/
        if (!viewData.videoUrl.isNullOrBlank()) {
            ImageLoader3.with(requireContext().applicationContext)
                .load(viewData.videoUrl)
                .into(binding.videoLayout.icon)

        }
        if (!viewData.signInUrl.isNullOrBlank()) {
            ImageLoader3.with(requireContext().applicationContext)
                .load(viewData.signInUrl)
                .into(binding.day3Layout.icon)
        }
        if (!viewData.signInUrl.isNullOrBlank()){
            ImageLoader3.with(requireContext().applicationContext)
                .load(viewData.signInUrl)
                .into(binding.day7Layout.icon)

        }
        if (!viewData.titleUrl.isNullOrBlank()) {
            ImageLoader3.with(requireContext().applicationContext)
                .load(viewData.titleUrl)
                .into(binding.title)
        }

        // The same themeColor string is parsed for all three buttons, so an invalid color throws
        // here before the type-specific refresh runs.
        binding.videoLayout.reward.setBackgroundColor(Color.parseColor(viewData.themeColor))
        binding.day3Layout.reward.setBackgroundColor(Color.parseColor(viewData.themeColor))
        binding.day7Layout.reward.setBackgroundColor(Color.parseColor(viewData.themeColor))

        // These are the same sequences onResume runs. In type 1 buildItemData binds the item text
        // first, and updateDayCounter and refreshIdiomState then overwrite the titles, contents
        // and labels with live counts.
        when (viewData.type) {
            0 -> {
                updateDayCounter()
                refreshSignInState()

            }

            1 -> {
                refreshFirstItemState()
                buildItemData()
                updateDayCounter()
                refreshIdiomState()


            }

        }

    }


    /**
     * Binds the placeholder items built in the field initializers and the default title image,
     * then routes the three buttons by type. initData runs afterwards and replaces the title image
     * when titleUrl is not blank.
     */
    private fun initView() {
        /* 先把三个item的数据都给放进去，显示基本的内容*/
        bindItem(firstItemData, binding.videoLayout)
        bindItem(secondItemData, binding.day3Layout)
        bindItem(thirdItemData, binding.day7Layout)

        /* 设置背景图*/
        ImageLoader3.with(requireContext().applicationContext)
            .load(defaultImageUrl)
            .into(binding.title)

        /* 设置点击*/
        binding.videoLayout.reward.setOnClickListener {
            // Type 1 reads the label that updateDayCounter set: the matching label opens the
            // wheel, and anything else opens the video prompt.
            when (viewData.type) {
                0 -> {
                    claimDailyReward()
                }

                1 -> {
                    if (binding.videoLayout.reward.text == StringCipher.decryptString("")) {
                        showWheelTurnDialog()
                    } else {
                        showSeeVideoDialog()
                    }
                }

            }

        }
        // The second card claims the 3-day sign-in reward in type 0 and opens the first idiom game
        // in type 1.
        binding.day3Layout.reward.setOnClickListener {
            when (viewData.type) {
                0 -> {
                    claimThreeDayReward()
                }

                1 -> {
                    openIdiomGuessTab()
                }

            }

        }
        // The third card claims the 7-day sign-in reward in type 0 and opens the second idiom game
        // in type 1.
        binding.day7Layout.reward.setOnClickListener {
            when (viewData.type) {
                0 -> {
                    claimSevenDayReward()
                }

                1 -> {
                    openIdiomDifferentTab()
                }

            }

        }


    }

    /**
     * Shows a scroll-turn dialog for endMoney, and both callbacks run the same steps.
     * actionTypeData picks the outcome: IDIOM_GUESS and IDIOM_DIFFERENT lock their card and
     * persist that game's flag, and the NULL default counts one video view. Example: with today
     * unchecked and a count of 4, the count goes to 5 and the wheel dialog opens.
     */
    private fun showCashRewardDialog(
        endMoney: Float, actionTypeData: ActionTypeData = ActionTypeData.NULL
    ) {

        val dialog = BaseScrollTurnDialog(
            requireContext(),
            endMoney,
            R.layout.common_sdk_base_dialog_scroll_turn,
            {
                showFlyView()
                when (actionTypeData) {
                    ActionTypeData.IDIOM_GUESS -> {
                        binding.day3Layout.reward.setBackgroundColor(Color.parseColor(StringCipher.decryptString("")))
                        binding.day3Layout.reward.isEnabled = false
                        binding.day3Layout.reward.text = StringCipher.decryptString("")
                        idiomViewModel.saveTodayGuess(requireContext(), true)

                    }

                    ActionTypeData.IDIOM_DIFFERENT -> {
                        binding.day7Layout.reward.setBackgroundColor(Color.parseColor(StringCipher.decryptString("")))
                        binding.day7Layout.reward.isEnabled = false
                        binding.day7Layout.reward.text = StringCipher.decryptString("")
                        idiomViewModel.saveTodayDifferent(requireContext(), true)
                    }

                    else -> {
                        // return@BaseScrollTurnDialog leaves only this lambda, so a checked day
                        // adds no count and opens no wheel.
                        if (dayViewModel.isTodayChecked(requireContext())) return@BaseScrollTurnDialog
                        dayViewModel.incrementTodayCount(requireContext())
                        updateDayCounter()
                        if (dayViewModel.getTodayCount(requireContext()) >= 5) {
                            showWheelTurnDialog()

                        }
                    }


                }
            }, {
                showFlyView()
                when (actionTypeData) {
                    ActionTypeData.IDIOM_GUESS -> {
                        binding.day3Layout.reward.setBackgroundColor(Color.parseColor(StringCipher.decryptString("")))
                        binding.day3Layout.reward.isEnabled = false
                        binding.day3Layout.reward.text = StringCipher.decryptString("")
                        idiomViewModel.saveTodayGuess(requireContext(), true)

                    }

                    ActionTypeData.IDIOM_DIFFERENT -> {
                        binding.day7Layout.reward.setBackgroundColor(Color.parseColor(StringCipher.decryptString("")))
                        binding.day7Layout.reward.isEnabled = false
                        binding.day7Layout.reward.text = StringCipher.decryptString("")
                        idiomViewModel.saveTodayDifferent(requireContext(), true)
                    }

                    else -> {
                        if (dayViewModel.isTodayChecked(requireContext())) return@BaseScrollTurnDialog
                        dayViewModel.incrementTodayCount(requireContext())
                        updateDayCounter()
                        if (dayViewModel.getTodayCount(requireContext()) >= 5) {
                            showWheelTurnDialog()
                        }
                    }


                }
            })
        // The images are loaded on the dialog after show(), with the three loader calls chained.
        dialog.show()


        dialog.loadRedPackImage(StringCipher.decryptString(""))
            .loadCloseImage(StringCipher.decryptString(""))
            .loadFingerImage(StringCipher.decryptString(""))
    }


    /**
     * Once at least 7 sign days are reached and one or more days have passed since the last
     * sign-in, it resets the sign day and both milestone flags so the cycle starts over. Example:
     * signDay 7 with the last sign-in yesterday gives 1 day, so everything resets to 0; signDay 6
     * is left unchanged.
     */
    private fun refreshSignInState() {
        var signDay = signInViewModel.getSignDay(requireContext())
        val lastSignTime = signInViewModel.getLastSignTime(requireContext())
        val ifNext = TimeUtils.daysBetweenTimestamps(
            lastSignTime, System.currentTimeMillis()
        )
        if (signDay >= 7 && ifNext >= 1) {
            signInViewModel.setSignDay(requireContext(), 0)
            dayViewModel.setWorkSavedState(requireContext(), false)
            dayViewModel.setWorkSaved(requireContext(), false)

            // The local copy is reset as well, so the titles below show 0 rather than the stale
            // value.
            signDay = 0
        }


        binding.day7Layout.title.text =
            StringCipher.decryptString("") + signDay + StringCipher.decryptString("")
        binding.day3Layout.title.text =
            StringCipher.decryptString("") + signDay + StringCipher.decryptString("")

        // These branches only disable buttons for rewards already claimed; nothing in this method
        // enables a button again.
        if (dayViewModel.isTodayChecked(requireContext())) {

            binding.videoLayout.reward.setBackgroundColor(Color.parseColor(StringCipher.decryptString("")))
            binding.videoLayout.reward.isEnabled = false

        }
        if (dayViewModel.isWorkSavedState(requireContext())) {

            binding.day3Layout.reward.setBackgroundColor(Color.parseColor(StringCipher.decryptString("")))
            binding.day3Layout.reward.isEnabled = false

        }
        if (dayViewModel.isWorkSaved(requireContext())) {

            binding.day7Layout.reward.setBackgroundColor(Color.parseColor(StringCipher.decryptString("")))
            binding.day7Layout.reward.isEnabled = false

        }

    }

    /**
     * Returns when the reward is already claimed. With fewer than 3 sign days it shows a toast for
     * 1000 ms. Otherwise it locks the button, requests a single reward and sets the flag that
     * refreshSignInState reads and clears when the cycle resets.
     */
    private fun claimThreeDayReward() {
        if (dayViewModel.isWorkSavedState(requireContext())) return
        if (signInViewModel.getSignDay(requireContext()) < 3) {
            ToastHelper.showToast(
                requireContext(),
                StringCipher.decryptString(""),
                1000L
            )
            return
        } else {
            binding.day3Layout.reward.setBackgroundColor(Color.parseColor(StringCipher.decryptString("")))
            binding.day3Layout.reward.isEnabled = false

            rewardAnimator.requestReward(isDouble = false)
            dayViewModel.setWorkSavedState(requireContext(), true)

        }

    }

    /**
     * Same steps as the 3-day claim, with a threshold of 7 sign days and its own flag, which is
     * also cleared on reset.
     */
    private fun claimSevenDayReward() {
        if (dayViewModel.isWorkSaved(requireContext())) return
        if (signInViewModel.getSignDay(requireContext()) < 7) {
            ToastHelper.showToast(
                requireContext(),
                StringCipher.decryptString(""),
                1000L
            )
            return
        } else {

            binding.day7Layout.reward.setBackgroundColor(Color.parseColor(StringCipher.decryptString("")))
            binding.day7Layout.reward.isEnabled = false
            rewardAnimator.requestReward(isDouble = false)
            dayViewModel.setWorkSaved(requireContext(), true)


        }

    }

    /**
     * When the wheel finishes it marks today checked, locks the video card through
     * refreshFirstItemState and requests a reward with both flags false.
     */
    private fun showWheelTurnDialog() {
        val finger = StepViewData()
        finger.isMan = 4
        WheelTurnDialog(requireContext(), finger, {
            dayViewModel.markTodayChecked(requireContext())
            refreshFirstItemState()
            rewardAnimator.requestReward(false, false)
        }

        ).show()


    }

    private object ShowFlyViewAction : Runnable {
        override fun run() {

        }

    }

    private fun showFlyView() {
        binding.flyView.post(ShowFlyViewAction)

    }

    /**
     * On yes it plays a video and requests a reward tagged with action, and the no callback does
     * nothing. The type-1 reward observer passes the emitted actionTypeData to
     * showCashRewardDialog, which uses it to pick the card to lock.
     */
    private fun showSeeVideoDialog(
        action: ActionTypeData = ActionTypeData.NULL
    ) {

        val dialog = BaseYesNoDialog(
            requireContext(),
            R.layout.common_sdk_base_dialog_is_show_video,
            {
                VideoUtils.playVideo(
                    requireActivity(),
                    object : BusinessAdLoader.AdListener {

                        override fun onAdFailed() {
                            rewardAnimator.requestReward(false, false, action)

                        }

                        override fun onAdLoaded(ecpm: Int?) {
                        }

                        override fun onAdReward(
                            ecpm: Int?,
                            sameResource: Boolean?,
                            adType: Int?,
                            adPlaform: kotlin.String?
                        ) {
                            rewardAnimator.requestReward(false, false, action)
                        }

                    })


            }, {}
        )
        dialog.show()


        dialog.setLayoutBackgroundUrl(StringCipher.decryptString(""))
            .setCloseImageUrl(StringCipher.decryptString(""))


    }

    /**
     * The attempts count drives the second card and the other count drives the third. At 5 or more
     * a card's label changes, and its tap then shows the video prompt instead of opening the game
     * page. The completed flags read below lock the cards and relabel them.
     */
    private fun refreshIdiomState() {
        val attempts = idiomViewModel.getTodayAttempts(requireContext())
        val different = idiomViewModel.getTodayCount(requireContext())

        binding.day7Layout.content.text =
            StringCipher.decryptString("") + different + StringCipher.decryptString("")
        binding.day3Layout.content.text =
            StringCipher.decryptString("") + attempts + StringCipher.decryptString("")
        binding.day3Layout.title.text = StringCipher.decryptString("") + attempts + StringCipher.decryptString("")
        binding.day7Layout.title.text = StringCipher.decryptString("") + different + StringCipher.decryptString("")
        if (attempts >= 5) {
            binding.day3Layout.reward.text = StringCipher.decryptString("")
        }
        if (different >= 5) {
            binding.day7Layout.reward.text = StringCipher.decryptString("")
        }
        if (dayViewModel.isTodayChecked(requireContext())) {
            binding.videoLayout.reward.setBackgroundColor(Color.parseColor(StringCipher.decryptString("")))
            binding.videoLayout.reward.isEnabled = false
            binding.videoLayout.reward.text = StringCipher.decryptString("")
        }
        if (idiomViewModel.isTodayDifferent(requireContext())) {
            binding.day3Layout.reward.setBackgroundColor(Color.parseColor(StringCipher.decryptString("")))
            binding.day3Layout.reward.isEnabled = false
            binding.day3Layout.reward.text = StringCipher.decryptString("")
        }

        if (idiomViewModel.isTodayGuessed(requireContext())) {
            binding.day7Layout.reward.setBackgroundColor(Color.parseColor(StringCipher.decryptString("")))
            binding.day7Layout.reward.isEnabled = false
            binding.day7Layout.reward.text = StringCipher.decryptString("")
        }


    }

    /**
     * Locks and relabels the video card once today is checked; it never unlocks it.
     */
    private fun refreshFirstItemState() {
        if (dayViewModel.isTodayChecked(requireContext())) {
            binding.videoLayout.reward.isEnabled = false
            binding.videoLayout.reward.text = StringCipher.decryptString("")
            binding.videoLayout.reward.setBackgroundColor(Color.parseColor(StringCipher.decryptString("")))

        }

    }

    /**
     * Returns when the flag that locks this card is set. Under 5 attempts it opens tabUrl through
     * PageRouter, or an empty string when tabUrl is null. At 5 or more it shows the video prompt
     * tagged IDIOM_GUESS.
     */
    private fun openIdiomGuessTab() {
        if (idiomViewModel.isTodayDifferent(requireContext())) return

        if (idiomViewModel.getTodayAttempts(requireContext()) < 5) {
            PageRouter.launchUrl(requireContext(), viewData.tabUrl ?: "")

        } else {
            showSeeVideoDialog(ActionTypeData.IDIOM_GUESS)

        }

    }

    /**
     * Same pattern for the second game, using its own count, tab2Url and the IDIOM_DIFFERENT tag.
     */
    private fun openIdiomDifferentTab() {
        if (idiomViewModel.isTodayGuessed(requireContext())) return
        if (idiomViewModel.getTodayCount(requireContext()) < 5) {
            PageRouter.launchUrl(requireContext(), viewData.tab2Url ?: "")

        } else {
            showSeeVideoDialog(ActionTypeData.IDIOM_DIFFERENT)
        }

    }


    override fun createBinding(): CommonSdkFunFragmentEverydayWokBinding = CommonSdkFunFragmentEverydayWokBinding.inflate(LayoutInflater.from(requireContext()))
    /**
     * Runs the same refresh as initData, so counts changed while the fragment was in the
     * background, for example after a game page or a video, appear when it resumes.
     */
    override fun onResume() {
        super.onResume()
        when (viewData.type) {
            0 -> {
                updateDayCounter()
                refreshSignInState()
            }

            1 -> {
                refreshFirstItemState()
                buildItemData()
                updateDayCounter()
                refreshIdiomState()
            }

        }
    }

    /**
     * Observers are registered with the fragment as lifecycle owner before initView and initData,
     * so any reward a button requests reaches the handler below.
     */
    override fun onViewInflate() {
        // 监听奖励数据
        rewardAnimator.doublingReward.observe(this) {
            when (viewData.type) {
                0 -> {
                    // Type 0 forwards the reward unchanged through the shared
                    // RewardLiveDataHolder.
                    RewardLiveDataHolder.rewardData.postValue(it)

                }
                1 -> {
                    // Type 1 computes the amount for the dialog and the points to store separately
                    // from the same reward, then saves the points and adds the reward before the
                    // dialog appears, so the dialog callbacks only update cards and counters.
                    val closeRewardPoint = rewardAnimator.convertOptionPoints(it)
                    val rewardPoint = rewardAnimator.convertPoints(it)
                    rewardAnimator.saveTotalPointsGated(rewardPoint, requireContext())
                    rewardAnimator.addReward(it, requireContext())

                    showCashRewardDialog(closeRewardPoint, it?.actionTypeData ?: ActionTypeData.NULL)
                }

            }

        }


        // 监听rewardClaimed
        RewardLiveDataHolder.rewardClaimed.observe(this) {
            // A claimed reward refreshes the sign-in state for either type.
            refreshSignInState()

        }

        // Defaults and click listeners are set first, then initData may replace them with the
        // passed data and run the first refresh.
        initView()
        initData()

    }
}
