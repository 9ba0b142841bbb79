/*
 * Shows one four-character phrase card with per-character pinyin, a definition and an example.
 * setDataListJson parses a JSON phrase list, falls back to bundled defaults when it is empty, and
 * appends the result to phrases. It then picks the index to show. On a new day it chooses a random
 * index and saves it with today's date in MMKV. Otherwise it reuses the saved index, and the
 * refresh button picks and saves a new one. The background setters style the inflated layout's
 * background view instead of this frame.
 */
package com.torrerix.education.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.data.PhraseData
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.databinding.EducationIdiomCardLayoutBinding
import com.tencent.mmkv.MMKV
import kotlin.random.Random
import unnamed.DateUtils2
import unnamed.StringCipher

class IdiomPlainView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : JsonBaseView(context, attrs) {

    /**
     * Inflated without a parent and attached in init, so the card's own layout params are replaced
     * by those passed to addView.
     */
    private val binding = EducationIdiomCardLayoutBinding.inflate(LayoutInflater.from(context))
    var item: Int = 0
    private val phrases: MutableList<PhraseData> = mutableListOf()

    init {
        // -2 is WRAP_CONTENT for both width and height.
        addView(binding.root, FrameLayout.LayoutParams(-2, -2))
    }

    override fun setViewJson(viewJson: String) {

    }

    override fun setDataJson(dataJson: String) {
    }

    override fun setDataListJson(dataListJson: String) {
        // Bundled phrases used when the supplied list is empty
        val defaultJson = StringCipher.decrypt("")
        val list: MutableList<PhraseData> =
            Gson().fromJson(dataListJson, object : TypeToken<MutableList<PhraseData>>() {}.type)
        if (list.isEmpty()) {
            val defaults: MutableList<PhraseData> =
                Gson().fromJson(defaultJson, object : TypeToken<MutableList<PhraseData>>() {}.type)
            list.addAll(defaults)
        }
        Log.d(StringCipher.decrypt(""), StringCipher.decrypt("") + list)
        if (list.isNotEmpty()) {
            phrases.addAll(list)
        }
        Log.d(StringCipher.decrypt(""), StringCipher.decrypt("") + phrases)
        val card = binding
        // A new phrase is picked once per day; otherwise the saved one is shown again
        if (lastDay != DateUtils2.instance.todayDotted) {
            pickRandomItem()
            saveState()
        } else {
            item = lastRandom
        }
        // The modulo keeps the index within the list, e.g. saved item 7 with 5 entries shows entry
        // 2.
        setTextItems(phrases[item % list.size])

        card.refresh.setOnClickListener {
            pickRandomItem()
            setTextItems(phrases[item % list.size])
        }
    }

    override fun onResume() {

    }

    override fun initView() {
    }

    override fun saveData() {
    }

    override fun onRelease() {
    }

    fun pickRandomItem() {
        // Yields 0 to size-1; Random throws IllegalArgumentException when phrases is empty.
        item = Random.nextInt(0, phrases.size)
        Log.d(StringCipher.decrypt(""), StringCipher.decrypt("") + item)
        // Saving also stamps today's date, so a refresh choice is kept for the rest of the day.
        saveState()
    }

    fun saveState() {
        MMKV.defaultMMKV().run {
            encode(StringCipher.decrypt(""), item)
            encode(StringCipher.decrypt(""), DateUtils2.instance.todayDotted)
        }
    }

    val lastDay: String
        get() {
            // Falls back to an empty string when nothing has been stored.
            return MMKV.defaultMMKV().decodeString(StringCipher.decrypt(""), "")
        }

    val lastRandom: Int
        get() {
            // Falls back to index 0 when nothing has been stored.
            return MMKV.defaultMMKV().decodeInt(StringCipher.decrypt(""), 0)
        }

    /**
     * Needs a phrase of at least four characters and at least four pinyin parts, or indexing
     * throws IndexOutOfBoundsException.
     */
    private fun setTextItems(item: PhraseData) {
        val splitPinyin = splitPinyin(item.pinyin)

        val char1 = item.phrase[0]
        val char2 = item.phrase[1]
        val char3 = item.phrase[2]
        val char4 = item.phrase[3]

        val p1 = splitPinyin[0]
        val p2 = splitPinyin[1]
        val p3 = splitPinyin[2]
        val p4 = splitPinyin[3]

        val definition = item.definition
        val example = item.example

        binding.apply {
            text1.text = char1.toString()
            text2.text = char2.toString()
            text3.text = char3.toString()
            text4.text = char4.toString()
            text11.text = p1
            text22.text = p2
            text33.text = p3
            text44.text = p4
            shiyi.text = definition
            shili.text = example
        }
    }

    fun splitPinyin(pinyinString: String): MutableList<String> {
        // No trimming is done, e.g. "a, b,c,d" keeps the space before "b".
        val pinyins = pinyinString.split(',')
        return mutableListOf<String>().apply {
            addAll(pinyins)
        }
    }

    override fun setBackground(background: Drawable?) {
        binding.background.background = background
    }

    override fun setBackgroundColor(color: Int) {
        binding.background.setBackgroundColor(color)
    }

    override fun setBackgroundResource(resid: Int) {
        binding.background.setBackgroundResource(resid)
    }
}
