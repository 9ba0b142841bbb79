/*
 * Turns two parent heights typed into numeric fields into predicted heights for a boy and a girl,
 * shown in two text views. Gson fills the view data from JSON in setDataJson, and initView then
 * adds the inflated layout, attaches input formatters, wires the start button and loads two images
 * and a button color from that data. Each edit in either field passes through formatDecimalInput,
 * which rewrites the text in place. Pressing start checks both fields, shows a toast and stops at
 * the first failure, and otherwise writes both predictions.
 */
package com.torrerix.tool.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import com.google.gson.Gson
import com.torrerix.component.view.JsonBaseView
import com.torrerix.tool.data.HeightPredictionViewData
import com.torrerix.tool.databinding.ToolViewHeightPredictionBinding
import unnamed.ImageLoader3
import unnamed.StringCipher
import unnamed.ToastHelper

class HeightPredictionView : JsonBaseView {

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context) : this(context, null)

    /**
     * Inflated once per instance with no parent; initView attaches its root as a child.
     */
    private val binding = ToolViewHeightPredictionBinding.inflate(LayoutInflater.from(context))
    /**
     * Set only by setDataJson and read by bindImagesAndTheme, so setDataJson must run before
     * initView or the lateinit access throws.
     */
    private lateinit var viewData: HeightPredictionViewData
    /**
     * Only the last setup step reads viewData, so the data must already be set when this runs.
     */
    override fun initView() {
        addView(binding.root)
        setupTextWatchers()
        setupClickListener()
        bindImagesAndTheme()
    }

    @SuppressLint("DefaultLocale")
    private fun setupClickListener() {
        binding.start.setOnClickListener {
            val fatherHeight = binding.edit1.text.toString().trim()
            val motherHeight = binding.edit2.text.toString().trim()

            // Checks run in order: blank, zero, then range. Each failure shows a toast for 600 and
            // returns, so the outputs change only when both fields pass. Values from 100 to 200
            // inclusive are accepted.
            if (fatherHeight.isBlank()) {
                ToastHelper.show(context, StringCipher.decryptString(""), 600)
                return@setOnClickListener
            } else if (fatherHeight.toFloat() == 0.0f) {
                ToastHelper.show(context, StringCipher.decryptString(""), 600)
                return@setOnClickListener
            } else if (fatherHeight.toFloat() > 200.0f || fatherHeight.toFloat() < 100.0f) {
                ToastHelper.show(context, StringCipher.decryptString(""), 600)
                return@setOnClickListener
            }
            if (motherHeight.isBlank()) {
                ToastHelper.show(context, StringCipher.decryptString(""), 600)
                return@setOnClickListener
            } else if (motherHeight.toFloat() == 0.0f) {
                ToastHelper.show(context, StringCipher.decryptString(""), 600)
                return@setOnClickListener
            } else if (motherHeight.toFloat() > 200.0f || motherHeight.toFloat() < 100.0f) {
                ToastHelper.show(context, StringCipher.decryptString(""), 600)
                return@setOnClickListener
            }
            val fatherHeightValue = fatherHeight.toFloat()
            val motherHeightValue = motherHeight.toFloat()

            // Boy: the sum of both heights times 0.54, kept as a Double; 175 and 160 give 335 ×
            // 0.54 = 180.9.
            val boyHeight = (fatherHeightValue + motherHeightValue) * 0.54

            // Girl: the father's height scaled by 0.923, added to the mother's, halved, then
            // narrowed to Float; 175 and 160 give (161.525 + 160) / 2 = 160.7625.
            val girlHeight = ((fatherHeightValue * 0.923 + motherHeightValue) / 2).toFloat()

            // Both values use the same format pattern, so the shown rounding depends on that
            // pattern.
            binding.boy.text = String.format(StringCipher.decryptString(""), boyHeight)
            binding.girl.text = String.format(StringCipher.decryptString(""), girlHeight)
        }
    }
    /**
     * 设置输入框独立的文本监听逻辑
     */
    private fun setupTextWatchers() {
        // 为第一个输入框设置监听器
        binding.edit1.addTextChangedListener(object : TextWatcher {
            // 用于防止递归调用的标志位
            private var updating = false
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Editable.replace calls this listener again synchronously, so the updating flag makes
            // that nested call return at once. The text is replaced only when formatting changed
            // it.
            override fun afterTextChanged(s: Editable?) {
                if (updating) return // 如果正在更新，则直接返回以避免无限循环
                updating = true     // 标记开始更新

                val originalText = s?.toString() ?: ""
                val formattedText = formatDecimalInput(originalText)

                // 仅当格式化后的文本与原文本不同时，才更新它
                if (formattedText != originalText) {
                    s?.replace(0, s.length, formattedText)
                }

                updating = false // 标记更新结束
            }
        })

        // 使用完全相同的逻辑为第二个输入框设置监听器
        binding.edit2.addTextChangedListener(object : TextWatcher {
            private var updating = false
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // The flag belongs to this watcher alone, so each field guards only its own recursion.
            override fun afterTextChanged(s: Editable?) {
                if (updating) return
                updating = true

                val originalText = s?.toString() ?: ""
                val formattedText = formatDecimalInput(originalText)

                if (formattedText != originalText) {
                    s?.replace(0, s.length, formattedText)
                }
                updating = false
            }
        })
    }

    private fun bindImagesAndTheme() {
        ImageLoader3.with(context).load(viewData.img1Url).into(binding.img1)
        ImageLoader3.with(context).load(viewData.img2Url).into(binding.img2)
        // Color.parseColor throws IllegalArgumentException when themeColor is not a color string
        // it accepts.
        binding.start.setBackgroundColor(Color.parseColor(viewData.themeColor))
    }

    /**
     * 格式化用户输入，确保它是一个符合要求的数字字符串。
     * - 整数部分最多3位。
     * - 小数部分最多1位。
     */
    fun formatDecimalInput(input: String): String {
        // 1. 清理输入文本
        var text = input.replace(Regex(StringCipher.decryptString("")), "")

        // 2. 清理第一个小数点之后的部分
        val firstDotIndex = text.indexOf('.')
        // Only the text after the first dot is filtered by a second pattern. The part before it
        // and the dot itself are kept.
        if (firstDotIndex != -1) {
            val afterFirstDot = text.substring(firstDotIndex + 1)
            val correctedAfterDot = afterFirstDot.replace(Regex(StringCipher.decryptString("")), "")
            text = text.substring(0, firstDotIndex + 1) + correctedAfterDot
        }

        // 3. 分别处理整数和小数部分
        val hasDot = text.contains('.')
        // Splits on the first dot. Text without a dot becomes the whole integer part, with an
        // empty decimal part.
        var integerPart = if (hasDot) text.substring(0, text.indexOf('.')) else text
        var decimalPart = if (hasDot) text.substring(text.indexOf('.') + 1) else ""

        // 4. 处理整数部分的约束
        if (integerPart.isEmpty() && hasDot) {
            // A dot with nothing before it gets a replacement integer part, so input like ".5"
            // never keeps an empty integer part.
            integerPart = StringCipher.decryptString("")
        } else {
            // 处理以0开头的多位整数部分
            if (integerPart.length > 1 && integerPart.startsWith('0')) {
                // Runs only for integer parts longer than one character that start with '0'. If
                // the pattern strips everything, the next step supplies a replacement.
                integerPart = integerPart.replace(Regex(StringCipher.decryptString("")), "")
                if (integerPart.isEmpty()) integerPart = StringCipher.decryptString("")
            }
            // 限制最多3位整数
            if (integerPart.length > 3) {
                // Keeps the first three characters, so "1234" becomes "123".
                integerPart = integerPart.substring(0, 3)
            }
        }

        // 5. 处理小数部分的约束
        // 限制最多1位小数
        if (decimalPart.length > 1) {
            // Truncates rather than rounds, so "170.78" comes out as "170.7".
            decimalPart = decimalPart.substring(0, 1)
        }

        // 6. 重新组合成最终的字符串
        return if (hasDot) {
            "$integerPart.$decimalPart"
        } else {
            // With a dot present, the result keeps it even when the decimals are empty, so "170."
            // survives while typing. Otherwise only the integer part is returned.
            integerPart
        }
    }

    override fun onResume() {

    }

    override fun onRelease() {

    }

    override fun saveData() {

    }

    override fun setDataJson(dataJson: String) {
        // Each call replaces viewData entirely, and Gson parse errors reach the caller.
        viewData = Gson().fromJson(dataJson, HeightPredictionViewData::class.java)
    }

    override fun setDataListJson(dataListJson: String) {

    }

    override fun setViewJson(viewJson: String) {

    }
}
