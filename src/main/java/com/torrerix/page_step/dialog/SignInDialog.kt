/*
 * Shows a seven-day sign-in dialog whose tiles reflect the stored sign-in count. A tap on the
 * sign-in button plays a video ad, and the count is advanced when that ad rewards or closes.
 * initView runs the steps in a fixed order: it collects the seven tile bindings, wires clicks,
 * loads the default images, applies the theme, marks the signed days, and disables the button if
 * today is already recorded. SignInViewmodel keeps the count and the today flag, keyed by the
 * context; this class only reads them and advances them.
 */
package com.torrerix.page_step.dialog

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.component.util.GlideUtils
import com.torrerix.page_step.data.StepViewData
import com.torrerix.page_step.databinding.CommonSdkStepDialogSignInBinding
import com.torrerix.page_step.databinding.CommonSdkStepIncludeSignInBinding
import com.torrerix.page_step.utils.VideoUtils
import com.torrerix.page_step.viewmodel.SignInViewmodel
import com.branevan.game.business.ad.BusinessAdLoader
import unnamed.ClickGuard
import unnamed.ImageAnimator
import unnamed.ImageLoader
import unnamed.StringCipher

/**
 * The callback runs once a sign-in completes, after the dialog has been dismissed, so the caller
 * can refresh its own state.
 */
class SignInDialog(
    context: Context,
    private val activity: Activity,
    private val stepViewData: StepViewData,
    private val callback: () -> Unit
) :
    BaseDialog<CommonSdkStepDialogSignInBinding>(context) {

    /**
     * The seven tile bindings in day order. mutableSetOf keeps insertion order, so elementAt(n) is
     * day n+1. The set is empty until initView fills it, and completeSignIn and updateDayItems
     * index into it.
     */
    private var bindingSet: MutableSet<CommonSdkStepIncludeSignInBinding> = mutableSetOf()

    override fun createBinding(): CommonSdkStepDialogSignInBinding =
        CommonSdkStepDialogSignInBinding.inflate(LayoutInflater.from(context))

    private val viewmodel = SignInViewmodel()

    override fun initView() {

        bindingSet = mutableSetOf(
            binding.first,
            binding.second,
            binding.third,
            binding.four,
            binding.five,
            binding.six,
            binding.seven
        )

        setupClickListeners()
        loadImages()
        applyThemeStyle()
        updateDayItems()
        // This check runs after updateDayItems and applyThemeStyle, so the disabled colours are
        // the last ones applied to the button.
        if (viewmodel.hasSignedToday(context)) {
            disableSignInButton()
        }
    }

    private fun setupClickListeners() {
        // The pulse started here is stopped in disableSignInButton and completeSignIn.
        ImageAnimator.startAnimation(binding.signIn)
        binding.close.setOnClickListener {
            dismiss()
        }
        binding.signIn.setOnClickListener {

            // Taps that ClickGuard reports as too fast are dropped before any ad is requested.
            if (ClickGuard.isFastClick()) {
                return@setOnClickListener
            }

            // 使用工具类播放视频广告
            VideoUtils.playVideo(activity, object : BusinessAdLoader.AdListener {
                // A reward and a plain close both finish the sign-in, so one ad view advances the
                // count whichever callback fires.
                override fun onAdReward(
                    ecpm: Int?,
                    sameResource: Boolean?,
                    adType: Int?,
                    adPlaform: String?
                ) {
                    completeSignIn()
                }

                override fun onAdClose() {
                    completeSignIn()
                }

                override fun onAdLoad(ecpm: Int?) {}
            })
        }
    }

    /**
     * The count is increased and today is recorded before the count is read back, so i already
     * includes this sign-in.
     */
    private fun completeSignIn() {

        viewmodel.increaseSignCount(context)
        viewmodel.recordSignedToday(context)

        val i = viewmodel.getSignCount(context)
        // Maps the new total to a tile index. i=3 gives 2, the third tile. i=7 gives 6, the
        // seventh tile, because the zero remainder is sent to the last tile. i=8 gives 0, starting
        // a new week on the first tile.
        bindingSet.elementAt(
            if (i % 7 == 0 && i != 0)
                6
            else
                i % 7 - 1
        ).signInBg.visibility = View.VISIBLE
        disableSignInButton()
        ImageAnimator.stopAnimation()
        dismiss()
        // The callback runs after dismiss, so the caller sees the dialog already closed.
        callback()
    }

    /**
     * Sets the default background and red-packet image for every tile, plus the dialog background
     * and the close icon. applyThemeStyle may then load over these same views.
     */
    private fun loadImages() {
        ImageLoader.with(context.applicationContext)
            .load(StringCipher.decrypt(""))
            .into(binding.first.signInBg)

        ImageLoader.with(context.applicationContext)
            .load(StringCipher.decrypt(""))
            .into(binding.second.signInBg)

        ImageLoader.with(context.applicationContext)
            .load(StringCipher.decrypt(""))
            .into(binding.third.signInBg)

        ImageLoader.with(context.applicationContext)
            .load(StringCipher.decrypt(""))
            .into(binding.four.signInBg)

        ImageLoader.with(context.applicationContext)
            .load(StringCipher.decrypt(""))
            .into(binding.five.signInBg)

        ImageLoader.with(context.applicationContext)
            .load(StringCipher.decrypt(""))
            .into(binding.six.signInBg)

        ImageLoader.with(context.applicationContext)
            .load(StringCipher.decrypt(""))
            .into(binding.seven.signInBg)

        GlideUtils.loadImage(StringCipher.decrypt(""), binding.layout)

        ImageLoader.with(context.applicationContext)
            .load(StringCipher.decrypt(""))
            .into(binding.close)

        ImageLoader.with(context.applicationContext)
            .load(StringCipher.decrypt(""))
            .into(binding.first.redPacket)

        ImageLoader.with(context.applicationContext)
            .load(StringCipher.decrypt(""))
            .into(binding.second.redPacket)

        ImageLoader.with(context.applicationContext)
            .load(StringCipher.decrypt(""))
            .into(binding.third.redPacket)

        ImageLoader.with(context.applicationContext)
            .load(StringCipher.decrypt(""))
            .into(binding.four.redPacket)

        ImageLoader.with(context.applicationContext)
            .load(StringCipher.decrypt(""))
            .into(binding.five.redPacket)

        ImageLoader.with(context.applicationContext)
            .load(StringCipher.decrypt(""))
            .into(binding.six.redPacket)

        ImageLoader.with(context.applicationContext)
            .load(StringCipher.decrypt(""))
            .into(binding.seven.redPacket)
    }

    /**
     * Only value 3 changes anything. 0, 1 and any other value keep the images from loadImages. For
     * 3, every tile image, the dialog background and the button are reloaded, and the button's
     * text is replaced by an image.
     */
    private fun applyThemeStyle() {
        when (stepViewData.isMan) {
            0 -> {

            }

            1 -> {

            }

            3 -> {
                binding.layoutSign.setBackgroundColor(Color.parseColor(StringCipher.decrypt("")))

                ImageLoader.with(context.applicationContext)
                    .load(StringCipher.decrypt(""))
                    .into(binding.first.signInBg)

                ImageLoader.with(context.applicationContext)
                    .load(StringCipher.decrypt(""))
                    .into(binding.second.signInBg)

                ImageLoader.with(context.applicationContext)
                    .load(StringCipher.decrypt(""))
                    .into(binding.third.signInBg)

                ImageLoader.with(context.applicationContext)
                    .load(StringCipher.decrypt(""))
                    .into(binding.four.signInBg)

                ImageLoader.with(context.applicationContext)
                    .load(StringCipher.decrypt(""))
                    .into(binding.five.signInBg)

                ImageLoader.with(context.applicationContext)
                    .load(StringCipher.decrypt(""))
                    .into(binding.six.signInBg)

                ImageLoader.with(context.applicationContext)
                    .load(StringCipher.decrypt(""))
                    .into(binding.seven.signInBg)

                GlideUtils.loadImage(StringCipher.decrypt(""), binding.layout)

                binding.signIn.text = ""

                GlideUtils.loadImage(StringCipher.decrypt(""), binding.signIn)

                ImageLoader.with(context.applicationContext)
                    .load(StringCipher.decrypt(""))
                    .into(binding.first.redPacket)

                ImageLoader.with(context.applicationContext)
                    .load(StringCipher.decrypt(""))
                    .into(binding.second.redPacket)

                ImageLoader.with(context.applicationContext)
                    .load(StringCipher.decrypt(""))
                    .into(binding.third.redPacket)

                ImageLoader.with(context.applicationContext)
                    .load(StringCipher.decrypt(""))
                    .into(binding.four.redPacket)

                ImageLoader.with(context.applicationContext)
                    .load(StringCipher.decrypt(""))
                    .into(binding.five.redPacket)

                ImageLoader.with(context.applicationContext)
                    .load(StringCipher.decrypt(""))
                    .into(binding.six.redPacket)

                ImageLoader.with(context.applicationContext)
                    .load(StringCipher.decrypt(""))
                    .into(binding.seven.redPacket)

                // These base tile colours for theme 3 are set before updateDayItems runs, so
                // updateDayItems can give the signed tiles different day colours on top of them.
                bindingSet.forEach {
                    it.day.setTextColor(Color.parseColor(StringCipher.decrypt("")))
                    it.day.setBackgroundColor(Color.parseColor(StringCipher.decrypt("")))
                    it.root.setBackgroundColor(Color.parseColor(StringCipher.decrypt("")))
                }
            }
        }
    }

    /**
     * Stops the same animation started in setupClickListeners, so a disabled button does not keep
     * pulsing.
     */
    private fun disableSignInButton() {
        binding.signIn.setBackgroundColor(Color.parseColor(StringCipher.decrypt("")))
        binding.signIn.isEnabled = false
        ImageAnimator.stopAnimation()
        binding.signIn.setTextColor(Color.parseColor(StringCipher.decrypt("")))
    }

    /**
     * signedDays is the position within the current week. For example, a count of 10 gives 3, so
     * tiles one to three are marked signed.
     */
    private fun updateDayItems() {
        val signedDays = viewmodel.getSignCount(context) % 7

        for (index in 0 until bindingSet.size) {
            val binding = bindingSet.elementAt(index)

            // Labels each tile with its 1-based day number.
            binding.day.text = "${""}${index + 1}${""}"

            if (index < signedDays) {
                // For theme 3 only, a signed tile also gets its own day colours and its red packet
                // is hidden. Other themes only show signInBg.
                when (stepViewData.isMan) {
                    3 -> {
                        binding.day.setTextColor(Color.parseColor(StringCipher.decrypt("")))
                        binding.day.setBackgroundColor(Color.parseColor(StringCipher.decrypt("")))
                        binding.redPacket.visibility = View.INVISIBLE
                    }
                }
                binding.signInBg.visibility = View.VISIBLE
            }

            // A remainder of 0 covers two cases. With a count of 7 and today recorded, the week
            // has just filled, so every tile is shown as signed. With no sign-in today, no tile is
            // marked.
            if (signedDays == 0) {
                if (viewmodel.hasSignedToday(context)){
                    binding.signInBg.visibility = View.VISIBLE
                }
            }
        }
    }
}
