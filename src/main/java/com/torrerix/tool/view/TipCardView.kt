/*
 * Shows tip cards parsed from JSON and moves to the next card on each tap, wrapping from the last
 * card to the first. The host must call setDataJson and setDataListJson before initView, because
 * initView reads viewData and cards. In daily mode, initView loads a map from day key to that
 * day's card out of MmkvCache. If today has no entry, it picks a random card. saveData writes the
 * map back to MmkvCache. initView then loads the background image and theme color from viewData.
 */
package com.torrerix.tool.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.util.CalendarUtil
import com.torrerix.component.view.JsonBaseView
import com.torrerix.tool.databinding.ToolViewTipCardBinding
import java.io.Serializable
import unnamed.ImageLoader
import unnamed.MmkvCache
import unnamed.StringCipher

class TipCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : JsonBaseView(context, attrs) {

    inner class TipCardViewData(
        var isDaily: Int = 0
    ) : BaseJsonViewData()

    inner class TipCardData(
        var title: String,
        var text: String
    ) : Serializable

    private lateinit var viewData: TipCardViewData
    private val binding = ToolViewTipCardBinding.inflate(LayoutInflater.from(context))

    private var cards: List<TipCardData> = mutableListOf()
    private var currentIndex = 0

    /**
     * Computed once when the view is built, so a view that stays alive past that day keeps using
     * the same key.
     */
    private var todayKey = CalendarUtil.toDayStart(System.currentTimeMillis())

    override fun setDataJson(dataJson: String) {
        viewData = Gson().fromJson(dataJson, TipCardViewData::class.java)
    }

    override fun setViewJson(viewJson: String) {

    }

    override fun setDataListJson(dataListJson: String) {
        if (dataListJson.isNotBlank()) {
            // A blank string leaves cards as the empty list it starts with.
            cards = Gson().fromJson(dataListJson, object : TypeToken<List<TipCardData>>() {}.type)
        }
    }

    private var dailyCards: MutableMap<Long, TipCardData> = mutableMapOf()

    override fun initView() {
        addView(binding.root)

        // Daily mode: one card per day, picked at random the first time and then remembered
        if (viewData.isDaily == 1) {
            dailyCards = getMap()
            // A missing entry becomes a card with a blank title, so the check below treats the day
            // as not yet chosen.
            val todayCard = dailyCards[todayKey] ?: TipCardData("", "")
            if (todayCard.title.isBlank()) {
                currentIndex = cards.indices.random()
                // The choice only goes into the in-memory map; it reaches storage when saveData
                // runs.
                dailyCards[todayKey] = cards[currentIndex]
            } else {
                // The stored card is a separate deserialized object, so it is matched by title and
                // text. If several cards match, the last one wins. If none match, currentIndex
                // stays at 0.
                cards.forEachIndexed { index, tipCardData ->
                    if (tipCardData.text == todayCard.text && tipCardData.title == todayCard.title) {
                        currentIndex = index
                    }
                }
            }
        }

        updateText()

        binding.root.setOnClickListener {
            // For example, with 3 cards, index 2 goes back to 0 and index 1 goes to 2.
            if (currentIndex == cards.size - 1) {
                currentIndex = 0
            } else {
                currentIndex++
            }

            updateText()
        }

        applyBackground()
    }

    private fun updateText() {
        binding.title.text = cards[currentIndex].title
        binding.text.text = cards[currentIndex].text
    }

    override fun onRelease() {

    }

    override fun onResume() {

    }

    override fun saveData() {
        if (viewData.isDaily == 1) {
            saveMap(dailyCards)
        }
    }

    // Cards already chosen, keyed by the start of their day
    private fun getMap(): MutableMap<Long, TipCardData> {
        // Reads the JSON under a key from StringCipher; saveMap writes under the same key, so the
        // two must stay in step.
        val json = MmkvCache.getMmkv(context).getString(StringCipher.decryptString(""), "")
        if (!json.isNullOrBlank()) {
            return Gson().fromJson(json, object : TypeToken<Map<Long, TipCardData>>() {}.type)
        } else {
            return mutableMapOf()
        }
    }

    private fun saveMap(map: MutableMap<Long, TipCardData>) {
        val json = Gson().toJson(map)
        MmkvCache.getMmkv(context).putString(StringCipher.decryptString(""), json)
    }

    private fun applyBackground() {
        ImageLoader.getInstance(context)
            .load(viewData.bgImgUrl)
            .into(binding.background)
        // themeColor must be a string that Color.parseColor accepts, such as a #RRGGBB value.
        binding.container.setBackgroundColor(android.graphics.Color.parseColor(viewData.themeColor))
    }

}
