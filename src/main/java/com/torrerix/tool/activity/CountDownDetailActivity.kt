/*
 * Shows one countdown entry: the entry, its theme data and its position are read from the intent.
 * The screen is themed, then shows title, target date, remark and the whole-day difference between
 * the parsed date and now. Edit forwards the same three extras to CountDownEditActivity and closes
 * this screen; confirm and back only close it.
 */
package com.torrerix.tool.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.util.GlideUtils
import com.torrerix.tool.data.CountDownData
import com.torrerix.tool.data.CountDownViewData
import com.torrerix.tool.databinding.ToolActivityCountdownDetailBinding
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.math.abs
import kotlin.math.ceil
import kotlin.text.Regex
import unnamed.StringCipher

class CountDownDetailActivity : BaseActivity<ToolActivityCountdownDetailBinding>() {
    private var viewData: CountDownViewData? = null
    private var countDownData: CountDownData? = null
    /**
     * Only forwarded to the edit screen; it defaults to 0 when the extra is absent.
     */
    private var position = 0
    override fun inflateBinding(): ToolActivityCountdownDetailBinding {
        return ToolActivityCountdownDetailBinding.inflate(layoutInflater)
    }

    @SuppressLint("")
    override fun onViewInflate() {
        initView()
    }

    private fun initView() {
        // A missing entry extra ends in NullPointerException before any view is filled.
        countDownData = intent.getSerializableExtra(StringCipher.decryptString("")) as CountDownData?
            ?: throw NullPointerException(StringCipher.decryptString(""))
        viewData = intent.getSerializableExtra(StringCipher.decryptString(""))
                as CountDownViewData? ?: throw NullPointerException(StringCipher.decryptString(""))
        position = intent.getIntExtra(StringCipher.decryptString(""), 0)
        viewData?.apply {
            when {
                bgImgUrl.isNotBlank() -> {
                    GlideUtils.loadBackground(bgImgUrl, binding.root)
                }

                else -> {
                    val start = Color.parseColor(bgColorStart)
                    val end = Color.parseColor(bgColorEnd)
                    val gradientDrawable = GradientDrawable(
                        GradientDrawable.Orientation.TOP_BOTTOM,
                        intArrayOf(start, end)
                    )
                    binding.root.background = gradientDrawable
                }

            }
            binding.countDown.setTextColor(android.graphics.Color.parseColor(themeColor))
            binding.tvEdit.setTextColor(android.graphics.Color.parseColor(themeColor))
            binding.editCircle.setStrokeColor(android.graphics.Color.parseColor(themeColor))
            binding.addSure.setBackgroundColor(android.graphics.Color.parseColor(themeColor))

        }

        binding.apply {
            countDownData?.let {
                countDownTitle.text = it.title
                countDownTipDate.text = StringCipher.decryptString("") + it.tipDate
                // Stays 0 when parsing throws or returns null. The difference then equals minus
                // the current time, which shows as a large count of elapsed days.
                var timestamp: Long = 0
                try {
                    //时间文字完成时间戳转换
                    val dateStr = it.tipDate
                    val regex = Regex(StringCipher.decryptString(""))
                    // Characters matching the decoded pattern are stripped so that only the date
                    // text reaches the parser.
                    val pureDateStr = regex.replace(dateStr, "")
                    val dateFormat = SimpleDateFormat(StringCipher.decryptString(""), Locale.getDefault())
                    val date = dateFormat.parse(pureDateStr)
                    timestamp = date?.time ?: 0
                } catch (e: Exception) {
                    // Parse failures are only logged, leaving the timestamp at 0.
                    e.printStackTrace()
                }
                // Both values are converted to Float. At epoch-millisecond magnitudes the rounding
                // is about two minutes, which is small against a day.
                val between = timestamp.toFloat() - System.currentTimeMillis().toFloat()
                // milliseconds per day
                val between1 = between / 86400000
                // Rounds toward positive infinity: 1.2 days gives 2, and -0.5 gives -0.0. Because
                // -0.0 >= 0 holds, that case shows 0 with the upcoming label, while -1.5 gives -1
                // and shows 1 as elapsed.
                val ceil = ceil(between1)
                if (ceil.toFloat() >= 0f) {
                    countDown.text = ceil.toInt().toString()
                    countDownTip1.text = StringCipher.decryptString("")
                } else {
                    countDown.text = abs(ceil.toInt()).toString()
                    countDownTip1.text = StringCipher.decryptString("")
                }
                edRemark.text = it.remark
            }
            tvEdit.setOnClickListener {
                // This screen finishes after starting the editor, so returning from it does not
                // show the entry's old values.
                val intent = Intent(this@CountDownDetailActivity, CountDownEditActivity::class.java)
                intent.putExtra(StringCipher.decryptString(""), countDownData)
                intent.putExtra(StringCipher.decryptString(""), position)
                intent.putExtra(StringCipher.decryptString(""), viewData)
                startActivity(intent)
                finish()
            }
            addSure.setOnClickListener { finish() }
            back.setOnClickListener { finish() }
        }
    }
}
