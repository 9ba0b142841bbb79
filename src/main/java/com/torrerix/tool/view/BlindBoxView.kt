/*
 * Runs a random name picker: while running, a coroutine shows a randomly chosen entry of the
 * current name list every 50 ms on the main thread. The start button's text acts as the state, and
 * each click maps it to start, stop or resume. A second button switches between the two name lists
 * in CityNameData. setDataJson must come before initView, because initView colours the controls
 * from data.themeColor.
 */
package com.torrerix.tool.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.lifecycle.lifecycleScope

import com.google.gson.Gson
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.view.JsonBaseView
import com.torrerix.tool.data.CityNameData
import com.torrerix.tool.databinding.ToolViewBlindBoxBinding

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import unnamed.ColorUtils2
import unnamed.ImageLoader3
import unnamed.StringCipher

class BlindBoxView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : JsonBaseView(context, attributeSet) {
    /**
     * Inflated without a parent; the init block attaches it as this view's child.
     */
    val binding = ToolViewBlindBoxBinding.inflate(LayoutInflater.from(context))

    /**
     * Read again on every tick, so switching lists takes effect while the picker is still running.
     */
    private var cityList: List<String> = CityNameData.cityList
    /**
     * The loop checks this flag after each update and leaves when it is false.
     */
    private var running = false

    /**
     * Stays at the default until a non-blank JSON string reaches setDataJson.
     */
    var data = BaseJsonViewData()

    init {
        addView(binding.root)
    }

    override fun onResume() {

    }

    override fun saveData() {

    }

    override fun setViewJson(viewJson: String) {

    }

    override fun setDataJson(dataJson: String) {
        // A blank string keeps the current data instead of replacing it.
        if(dataJson.isNotBlank()){
            data = Gson().fromJson(dataJson, BaseJsonViewData::class.java)
        }
    }

    override fun setDataListJson(dataListJson: String) {

    }

    override fun initView() {
        initListeners()
        ImageLoader3.with(context.applicationContext).load(StringCipher.decrypt("")).into(binding.boxImage)
        ImageLoader3.with(context.applicationContext).load(StringCipher.decrypt("")).into(binding.changeIv)
        // Color.parseColor throws IllegalArgumentException when themeColor is not a valid colour
        // string.
        binding.start.setBackgroundColor(Color.parseColor(data.themeColor))
        binding.changeForeign.setTextColor(Color.parseColor(data.themeColor))
        binding.changeIv.setColorFilter(Color.parseColor(data.themeColor))
        // Same theme colour at 0.3 alpha, as a light background behind the full-colour text.
        binding.changeForeign.setBackgroundColor(ColorUtils2.parseColorWithAlpha(data.themeColor, 0.3f))
    }

    override fun onRelease() {

    }

    private fun initListeners(){
        binding.start.setOnClickListener {
            // The branch is chosen by the button's current label, and each handler sets the label
            // for the next click; a label that matches no branch makes the click do nothing.
            when (binding.start.text) {
                StringCipher.decrypt("") -> {
                    startRandomFromButton()
                }

                StringCipher.decrypt("") -> {
                    stopRandomDisplay()
                }

                StringCipher.decrypt("") -> {
                    resumeRandom()
                }
            }
        }

        binding.changeForeign.setOnClickListener {
            // Each branch sets the other label and the matching list, so clicks alternate between
            // the two lists.
            when(binding.changeForeign.text) {
                StringCipher.decrypt("") -> {
                    binding.changeForeign.text = StringCipher.decrypt("")
                    cityList = CityNameData.foreignList
                }
                StringCipher.decrypt("") -> {
                    binding.changeForeign.text = StringCipher.decrypt("")
                    cityList = CityNameData.cityList
                }
            }
        }
    }

    private fun stopRandomDisplay() {
        binding.start.text = StringCipher.decrypt("")
        stopRandom()
    }

    private fun startRandomFromButton() {
        binding.start.text = StringCipher.decrypt("")
        startRandom()
    }

    private fun startRandom() {
        running = true
        // Runs on IO and switches to Main only for each update, so the 50 ms waits stay off the
        // main thread.
        lifecycleScope.launch(Dispatchers.IO) {
            if (!running) return@launch
            delay(50)
            while (true) {
                withContext(Dispatchers.Main) {
                    // random() throws NoSuchElementException if the list is empty.
                    val chosen = cityList.random()
                    binding.city.text = chosen
                }
                // After stop the loop ends at the next check, so at most one further name can
                // appear, within about 50 ms.
                if (!running) return@launch
                delay(50)
            }
        }
    }

    private fun stopRandom() {
        // Only clears the flag; the running loop sees it and returns by itself.
        running = false
    }

    private fun resumeRandom() {
        // Same as starting from the button, with its own label set first.
        binding.start.text = StringCipher.decrypt("")
        startRandom()
    }
}
