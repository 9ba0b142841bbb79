/*
 * Shows a grid of 14 level buttons and lets the user open a level only up to a count stored in
 * MmkvCache, which defaults to 1. setDataJson must run before onResume, because onResume reads the
 * lateinit jsonData for the theme colour and the launch extras. On each resume the buttons are
 * recoloured and the unlocked ones get click listeners. Each listener starts
 * GoldGeniusMathActivity with the 1-based level number and the parsed data. The shared clickable
 * flag lets only one launch through until the next resume.
 */
package com.torrerix.education.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater

import com.google.gson.Gson
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.activity.GoldGeniusMathActivity
import com.torrerix.education.databinding.EducationViewGoldGeniusMathBinding

import unnamed.ImageLoader3
import unnamed.MmkvCache
import unnamed.StringCipher

class GoldGeniusMathView : JsonBaseView {

    private lateinit var jsonData: BaseJsonViewData
    private var clickable = false
    private var unlockedCount = 0
    /**
     * Inflated without a parent; initView attaches the root to this view.
     */
    private val binding = EducationViewGoldGeniusMathBinding.inflate(LayoutInflater.from(context))
    private val buttons = mutableListOf(
        binding.num1,
        binding.num2,
        binding.num3,
        binding.num4,
        binding.num5,
        binding.num6,
        binding.num7,
        binding.num8,
        binding.num9,
        binding.num10,
        binding.num11,
        binding.num12,
        binding.num13,
        binding.num14
    )

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // The one-argument constructor delegates here, so clickable starts true whichever
        // constructor is used.
        clickable = true
    }

    override fun initView() {
        addView(binding.root)
        ImageLoader3.with(context)
            .load(StringCipher.decode(""))
            .into(binding.img)
    }

    override fun onResume() {
        // The stored count must not exceed 14, the number of buttons, or buttons[index] below
        // throws. For example, a count of 3 colours and enables indices 0 to 2.
        unlockedCount = MmkvCache.getInstance(context).getInt(StringCipher.decode(""), 1)
        // Unlocked levels take the theme colour, locked ones a fixed colour
        buttons.forEachIndexed { index, sView ->
            if (index < unlockedCount) {
                // Color.parseColor throws IllegalArgumentException if the theme colour string is
                // not a valid colour.
                sView.setBackgroundColor(Color.parseColor(jsonData.themeColor))
            } else {
                sView.setBackgroundColor(Color.parseColor(StringCipher.decode("")))
            }
        }
        for (index in 0 until unlockedCount) {
            buttons[index].setOnClickListener { view ->
                if (!clickable) return@setOnClickListener
                // Cleared before launching so a second quick tap starts no second activity;
                // onResume sets it back.
                clickable = false
                val intent = Intent(context, GoldGeniusMathActivity::class.java)
                // Converts the 0-based button index to a level number, so index 2 sends 3.
                intent.putExtra(StringCipher.decode(""), index + 1)
                intent.putExtra(StringCipher.decode(""), jsonData)
                context.startActivity(intent)
            }
        }
        clickable = true
    }

    override fun setDataJson(dataJson: String) {
        // Each call replaces the previous data; a malformed string makes Gson throw.
        jsonData = Gson().fromJson(dataJson, BaseJsonViewData::class.java)
    }

    override fun setViewJson(viewJson: String) {

    }

    override fun setDataListJson(dataListJson: String) {

    }

    /**
     * Listeners are not cleared here; the next onResume reassigns them for unlocked buttons.
     */
    override fun onRelease() {

    }

    override fun saveData() {

    }
}
