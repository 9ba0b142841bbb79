/*
 * A BMI calculator: numberDecimalFilter limits what the weight and height fields accept, and each
 * text change in either field re-reads both fields. It then recomputes the BMI, sorts it into one
 * of four levels and, through updateResultView, shows the formatted value with a label, color and
 * image for that level. setDataJson supplies an optional theme color that initView applies to both
 * inputs and the result text.
 */
package com.torrerix.component.view

import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.EditText
import com.google.gson.Gson
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.databinding.ComponentWalkEasilyMbiViewBinding
import java.util.regex.Pattern
import unnamed.ImageLoader
import unnamed.StringCipher

class WalkEasilyBMIView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : JsonBaseView(context, attrs) {
    private var viewData: BaseJsonViewData? = null
    private val binding = ComponentWalkEasilyMbiViewBinding.inflate(LayoutInflater.from(context))

    // 当前体重（kg）
    private var weight: Double = 0.0

    // 当前身高（m）
    private var height: Double = 0.0

    // BMI计算结果
    private var bmiResult = ""

    // BMI等级(1-4，按18.5/25/30划分)
    private var bmiLevel: Int = 0

    override fun initView() {
        addView(binding.root)
        setupListeners()
        // viewData is read only here, so the theme color appears only if setDataJson ran before
        // initView.
        applyThemeColor()
    }

    private fun updateResultView() {
        // Until both fields hold a nonzero number, the previous label and image stay, which also
        // keeps the result of a zero height off the screen.
        if (weight == 0.0 || height == 0.0) return
        // 设置BMI值显示
        binding.walkBmiBmi.text = bmiResult
        when (bmiLevel) {
            1 -> {
                binding.walkBmiState.text = StringCipher.decode("")
                binding.walkBmiState.setTextColor(Color.parseColor(StringCipher.decode("")))
                ImageLoader.with(context).load(StringCipher.decode("")).into(binding.walkBmiImg)
            }

            2 -> {

                binding.walkBmiState.text = StringCipher.decode("")
                binding.walkBmiState.setTextColor(Color.parseColor(StringCipher.decode("")))
                ImageLoader.with(context).load(StringCipher.decode("")).into(binding.walkBmiImg)
            }

            3 -> {
                binding.walkBmiState.text = StringCipher.decode("")
                binding.walkBmiState.setTextColor(Color.parseColor(StringCipher.decode("")))
                ImageLoader.with(context).load(StringCipher.decode("")).into(binding.walkBmiImg)
            }

            4 -> {
                binding.walkBmiState.text = StringCipher.decode("")
                binding.walkBmiState.setTextColor(Color.parseColor(StringCipher.decode("")))
                ImageLoader.with(context).load(StringCipher.decode("")).into(binding.walkBmiImg)
            }
        }
    }

    private fun setupListeners() {


        // Default image shown before any result; updateResultView replaces it for each level.
        ImageLoader.with(context).load(StringCipher.decode(""))
            .into(binding.walkBmiImg)

        binding.walkBmiWeight.filters = arrayOf(numberDecimalFilter)
        binding.walkBmiHeight.filters = arrayOf(numberDecimalFilter)

        binding.walkBmiHeight.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Both watchers run the same routine, which reads both fields whichever one
                // changed.
                calculateBmi(s.toString(), binding.walkBmiHeight)
            }
        })
        binding.walkBmiWeight.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                calculateBmi(s.toString(), binding.walkBmiWeight)
            }
        })
    }

    private fun applyThemeColor() {
        val themeColor = viewData?.themeColor
        if (themeColor.isNullOrBlank()) return
        // A theme color that Color.parseColor cannot parse throws IllegalArgumentException from
        // here.
        val color = Color.parseColor(themeColor)
        binding.walkBmiWeight.setTextColor(color)
        binding.walkBmiHeight.setTextColor(color)
        binding.walkBmiBmi.setTextColor(color)
    }

    fun calculateBmi(text: String, editText: EditText) {

        // 解析失败时按0处理
        weight = binding.walkBmiWeight.text.toString().toDoubleOrNull() ?: 0.0
        height =
            (binding.walkBmiHeight.text.toString().toDoubleOrNull() ?: 0.0) / 100 // 转换为m
        // 计算BMI
        val bmi = weight / (height * height)
        bmiResult = String.format(StringCipher.decode(""), bmi)
        // 判断BMI等级
        bmiLevel = when {
            bmi < 18.5 -> 1
            bmi < 25 -> 2
            bmi < 30 -> 3
            else -> 4
        }
        updateResultView()
    }

    /**
     * 输入过滤器：结果不匹配时，多字符输入只保留其中的数字和小数点，单字符输入直接丢弃
     */
    val numberDecimalFilter = InputFilter { source, start, end, dest, dstart, dend ->
        // 拼接输入后的完整文本
        val result = StringBuilder()
        // The pattern is tested against the text as it would read after the edit: dest before
        // dstart, the inserted source range, then dest after dend.
        result.append(dest.subSequence(0, dstart))
            .append(source.subSequence(start, end))
            .append(dest.subSequence(dend, dest.length))

        // An edit that leaves the field empty, such as deleting everything, is always accepted.
        if (result.isEmpty()) return@InputFilter null

        val pattern = Pattern.compile(StringCipher.decode(""))
        if (!pattern.matcher(result).matches()) {
            // Returning null accepts the edit unchanged, while a returned sequence replaces the
            // inserted text. A pasted "a1.5" becomes "1.5" even if that still fails the pattern,
            // and a single rejected keystroke is replaced by nothing.
            return@InputFilter if (end - start > 1) {
                // 若输入多个字符，保留其中的数字和小数点
                val filtered = StringBuilder()
                for (i in start until end) {
                    val char = source[i]
                    if (char.isDigit() || char == '.') {
                        filtered.append(char)
                    }
                }
                filtered
            } else {
                // 单个字符不符合，直接过滤
                ""
            }
        }
        null
    }

    override fun setViewJson(viewJson: String) {

    }

    override fun setDataJson(dataJson: String) {
        // The parsed data is read only by applyThemeColor during initView.
        viewData = Gson().fromJson(dataJson,BaseJsonViewData::class.java)
    }

    override fun setDataListJson(dataListJson: String) {

    }

    override fun onResume() {

    }

    override fun saveData() {

    }

    override fun onRelease() {

    }

}
