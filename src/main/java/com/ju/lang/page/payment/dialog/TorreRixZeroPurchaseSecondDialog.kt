/*
 * Shows a zero-purchase product card with a countdown button that dismisses the fragment when the
 * count runs out. initView writes the label with the starting count and schedules the first tick
 * on the main looper, and each tick decrements and reschedules until zero. Tapping the button or
 * destroying the fragment removes pending ticks. initData fills in the product image, the price,
 * the description split over two text views, a display number kept on productData, and the top
 * image chosen from state and count.
 */
package com.ju.lang.page.payment.dialog

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import com.ju.lang.page.payment.data.TorreRixPaymentDataManager
import com.ju.lang.page.payment.data.TorreRixZeroPurchaseData
import com.ju.lang.page.payment.data.TorreRixZeroPurchaseProductData
import com.ju.lang.payment.R
import com.ju.lang.payment.databinding.JlZeroPurchaseSecondDialogBinding
import com.torrerix.component.fragment.BaseFragment
import kotlin.random.Random
import unnamed.ClickOnceGuard
import unnamed.ImageLoader3 as ImageLoader
import unnamed.SpanHelper
import unnamed.StringCipher

class TorreRixZeroPurchaseSecondDialog(
    private val productData: TorreRixZeroPurchaseProductData,
    private val state: Int,
    private val count: Int,
    private val dismiss: () -> Unit
) : BaseFragment<JlZeroPurchaseSecondDialogBinding>() {
    /**
     * Chosen once at construction: state 0 picks one label and any other state picks the other.
     */
    private val buttonLabel =
        StringCipher.decrypt(if (state == 0) "" else "")

    /**
     * Starts from the shared constant and is changed only by countDownRunnable.
     */
    private var countDown = TorreRixPaymentDataManager.COUNT_DOWN_TIME

    private val handler = Handler(Looper.getMainLooper())
    /**
     * Decrements before redrawing, so with a start of 3 the button shows 3 at first, 2 after two
     * seconds, 1 after three, then 0 and dismiss after four, with no further rescheduling.
     */
    private val countDownRunnable = object : Runnable {
        override fun run() {
            countDown -= 1
            binding.accelerateSpellOutText.text =
                buttonLabel + "(" + countDown + StringCipher.decrypt("")
            if (countDown > 0) {
                handler.postDelayed(this, 1000L)
            } else {
                dismiss.invoke()
            }
        }
    }

    override fun createBinding(): JlZeroPurchaseSecondDialogBinding {
        return JlZeroPurchaseSecondDialogBinding.inflate(LayoutInflater.from(requireContext()))
    }

    /**
     * initView runs first, so the countdown is already scheduled while initData binds the content.
     */
    override fun onViewInflate() {
        initView()
        initData()
    }

    private fun loadHeadIcons() {
        // Picks three random distinct positions of the list; indexes 0 to 2 are read directly, so
        // the list needs at least three entries.
        val headHotIconList = TorreRixZeroPurchaseData.headHotIconList.shuffled().take(3)
        ImageLoader.with(requireContext().applicationContext).load(headHotIconList[0])
            .into(binding.headHot1Image)
        ImageLoader.with(requireContext().applicationContext).load(headHotIconList[1])
            .into(binding.headHot2Image)
        ImageLoader.with(requireContext().applicationContext).load(headHotIconList[2])
            .into(binding.headHot3Image)
    }

    private fun initData() {
        ImageLoader.with(requireContext().applicationContext).load(productData.bigIcon)
            .into(binding.productImage)

        binding.priceText.text = productData.price.toString()
        // Registered before the description is set below, so it runs against the layout of that
        // text.
        binding.brandStatementText.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {

            override fun onGlobalLayout() {
                //重要：在回调中移除，否则可能多次触发
                binding.brandStatementText.viewTreeObserver.removeOnGlobalLayoutListener(this)
                // When the description wraps, the first view keeps only line one's characters, cut
                // by layout offsets applied to productData.desc, and the second view gets line two
                // cut to 12 characters plus a suffix.
                if (binding.brandStatementText.lineCount > 1) {
                    val layout = binding.brandStatementText.layout ?: return
                    if (layout.lineCount > 1) {
                        //第一行的范围
                        val start = layout.getLineStart(0)
                        val end = layout.getLineEnd(0)
                        val firstLineText = productData.desc!!.substring(start, end)
                        binding.brandStatementText.maxLines = 1
                        binding.brandStatementText.text = firstLineText
                        //第二行的范围
                        val start2 = end
                        val end2 = layout.getLineEnd(1)
                        val secondLineText = productData.desc!!.substring(start2, end2)
                        //截取12个字
                        binding.brandStatement2Text.text = secondLineText.take(12) + StringCipher.decrypt("")
                    }
                }
            }
        })

        binding.brandStatementText.text = productData.desc

        // A blank number becomes "prefix.suffix", with a prefix from 30 to 59 and a suffix from 1
        // to 9 (for example 42.7). It is written back to productData, so later views of the same
        // product reuse it.
        if (productData.number.isBlank()) {
            val random = Random
            val numberPrefix = random.nextInt(30, 60)
            val numberSuffix = random.nextInt(1, 10)
            productData.number = "$numberPrefix.$numberSuffix"
            binding.numberText.text = StringCipher.decrypt("") + productData.number + StringCipher.decrypt("")
        } else {
            binding.numberText.text = StringCipher.decrypt("") + productData.number + StringCipher.decrypt("")
        }
        // State 1 shows the spell-out row, the take-home top image and three random avatars.
        if (state == 1) {
            binding.spellOutLayout.visibility = View.VISIBLE
            binding.topImage.setImageResource(R.mipmap.jl_zero_purchase_take_home)

            loadHeadIcons()
        }
        // The more-products image is set only when count is above 1 and state is not 1; for
        // example, count 2 with state 0 sets it.
        if (count <= 1 || state == 1) return
        binding.topImage.setImageResource(R.mipmap.jl_zero_purchase_product_more)
    }

    private fun initView() {
        updateCountDownText()
        binding.accelerateSpellOutText.setOnClickListener {
            // The handler lambda removes the pending tick before dismissing, so the countdown
            // cannot call dismiss a second time.
            ClickOnceGuard.runOnce(binding.accelerateSpellOutText.id, {
                handler.removeCallbacks(countDownRunnable)
                dismiss.invoke()
            }, {})
        }
        binding.titleText.text = SpanHelper.instance.resizeText(
            StringCipher.decrypt(""),
            StringCipher.decrypt(""),
            26
        )
    }

    private fun updateCountDownText() {
        // 更新 UI 上的倒计时文本
        binding.accelerateSpellOutText.text =
            buttonLabel + "(" + countDown + StringCipher.decrypt("")
        // The first tick waits two seconds; later ticks come every second from the runnable.
        handler.postDelayed(countDownRunnable, 2000)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops pending ticks so they do not write to the binding or call dismiss after
        // destruction.
        handler.removeCallbacks(countDownRunnable)
    }
}
