/*
 * Shows one saying at a time from a list fetched through JsonViewModel, and advances to the next
 * when the control is tapped. setDataJson supplies colors and image URLs, initView applies them
 * and starts the request, and a LiveData observer replaces the list and redraws it. saveData and
 * onResume persist and restore the current index in MmkvCache under the same key.
 * showCurrentSaying wraps the index to zero when it passes the end, and starts another fetch while
 * the list is empty.
 */
package com.torrerix.component.view

import android.content.Context
import android.graphics.Color
import android.text.method.ScrollingMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.torrerix.component.data.CleverSmartSayingShowData
import com.torrerix.component.data.CleverSmartSayingViewData
import com.torrerix.component.databinding.ComponentCleverSmartSayingViewBinding
import com.torrerix.component.viewmodel.JsonViewModel
import unnamed.ImageLoader
import unnamed.MmkvCache
import unnamed.StringCipher

class CleverSmartSayingView(context: Context, attributeSet: AttributeSet? = null) :
    JsonBaseView(context, attributeSet) {
    private val binding: ComponentCleverSmartSayingViewBinding =
        ComponentCleverSmartSayingViewBinding.inflate(LayoutInflater.from(context))
    private var viewData: CleverSmartSayingViewData? = null
    private var sayings: List<CleverSmartSayingShowData> = ArrayList()
    /**
     * May run past the list end after clicks or restore; showCurrentSaying corrects it before
     * indexing.
     */
    private var currentIndex = 0

    override fun setViewJson(viewJson: String) {

    }

    override fun setDataJson(dataJson: String) {
        // No blank check here; viewData may stay null, and every later read uses safe calls.
        viewData = Gson().fromJson<CleverSmartSayingViewData>(dataJson, CleverSmartSayingViewData::class.java)
    }

    override fun setDataListJson(dataListJson: String) {

    }

    override fun saveData() {
        // Same key as onResume reads, so the position survives across pauses.
        MmkvCache.getInstance(context).putInt(
            StringCipher.decryptString("JrE1x1AFpjglGEEDDiF5wg=="),
            currentIndex
        )
    }

    override fun onResume() {
        // Defaults to 0 when nothing was stored yet.
        currentIndex = MmkvCache.getInstance(context).getInt(
            StringCipher.decryptString("JrE1x1AFpjglGEEDDiF5wg=="),
            0
        )
    }

    override fun onRelease() {

    }

    override fun initView() {
        ImageLoader.getInstance(context)
            .load(StringCipher.decryptString("rug4IsSNfQSsQEIgrUt286p1we1D8rPxdXg4KiuCK088G7RIFzkt/AB/hZHlWe3ygZ8ZQUHZz5e9nV8/dP5ZYw=="))
            .into(binding.sayingBtmTitleImg)
        // applyTheme ends by starting a request; with sayings still empty, showCurrentSaying then
        // starts another.
        applyTheme()
        showCurrentSaying()
        binding.sayingControl.setOnClickListener(this::onNextClick)
    }

    @JvmOverloads
    constructor(context: Context) : this(context, null)

    private fun applyTheme() {
        // A blank or missing color is skipped, but a non-blank malformed value makes
        // Color.parseColor throw; a value such as "#FF0000" parses.
        val headCol = viewData?.themeColor?.takeIf { it.isNotBlank() }?.let { Color.parseColor(it) }
        val controlCol = viewData?.docColor?.takeIf { it.isNotBlank() }?.let { Color.parseColor(it) }
        ImageLoader.getInstance(context)
            .load(viewData?.docImgUrl)
            .into(binding.sayingTopDecorateImg)
        ImageLoader.getInstance(context)
            .load(viewData?.docImgUrl)
            .into(binding.sayingBtmDecorateImg)
        ImageLoader.getInstance(context)
            .load(viewData?.titleImgUrl)
            .into(binding.sayingTopTitleImg)
        if (headCol != null) {
            binding.sayingTopTitleText.setTextColor(headCol)
            binding.sayingTopTitleOut.setTextColor(headCol)
            binding.sayingTopTitleExplain.setTextColor(headCol)
            binding.sayingBtmTitleText.setTextColor(headCol)
            binding.sayingControl.setTextColor(headCol)
        }
        if (controlCol != null) {
            binding.sayingContentContainer.setBackgroundColor(controlCol)
            binding.sayingBtmContainer.setBackgroundColor(controlCol)
        }
        getHttpData()
    }

    private fun getHttpData() {
        // Each call creates a new view model and LiveData, and the observer is bound to this view
        // as lifecycle owner.
        val viewModel = JsonViewModel()
        val liveData = MutableLiveData<List<CleverSmartSayingShowData>>()
        liveData
            .observe(this@CleverSmartSayingView) {
                // An empty response leaves sayings empty, so showCurrentSaying fetches yet again.
                this.sayings = it
                showCurrentSaying()
            }

        viewModel.requestList(StringCipher.decryptString("HzUjPnuhsSP0l5obXislCxsO+mWVVoGMWe6JDaE61Ageeec4Daqi3fBY4gsHeiu+"),
            1,
            50,
            CleverSmartSayingShowData::class.java,
            liveData
        )
    }

    private fun onNextClick(view: View) {
        // For example, with 3 sayings and index 2, the index becomes 3 and is wrapped to 0 on
        // display.
        currentIndex++
        showCurrentSaying()
    }

    private fun showCurrentSaying() {
        // Lets a long introduction scroll inside its text view.
        binding.sayingBtmContentText.movementMethod = ScrollingMovementMethod.getInstance()
        if (sayings.isNotEmpty()) {
            // Wrap around to the first saying, also when a restored index lies past a shorter list
            if (currentIndex >= sayings.size) currentIndex = 0
            binding.sayingTopTitleText.text = sayings[currentIndex].idiom
            binding.sayingTopTitleOutText.text = sayings[currentIndex].origin
            binding.sayingTopTitleExplainText.text = sayings[currentIndex].explanation
            binding.sayingBtmContentText.text = sayings[currentIndex].introduction
        } else {
            // Nothing to show yet, so the list is requested again.
            getHttpData()
        }
    }

    init {
        addView(binding.root)
    }
}
