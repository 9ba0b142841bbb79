/*
 * Lets the user create a countdown entry. It reads the stored list of entries from MMKV as JSON
 * and themes the screen from a CountDownViewData passed in the intent. It then collects title,
 * date and remark and hands them, with that list, to CountDownViewModel. When the view model's add
 * result arrives, the returned string is written back to MMKV, a toast is shown, an event is
 * posted on the default EventBus, and the screen closes.
 */
package com.torrerix.tool.activity

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.KeyEvent
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.BaseEventData
import com.torrerix.component.dialog.DatePickerDialog
import com.torrerix.component.util.GlideUtils
import com.torrerix.tool.data.CountDownData
import com.torrerix.tool.data.CountDownViewData
import com.torrerix.tool.databinding.ToolActivityCountdownAddBinding
import com.torrerix.tool.viewmodel.CountDownViewModel
import com.tencent.mmkv.MMKV
import unnamed.MmkvCache
import org.greenrobot.eventbus.EventBus
import unnamed.StringCipher

class CountDownAddActivity : BaseActivity<ToolActivityCountdownAddBinding>() {
    /**
     * Assigned in initView from the intent; a missing extra throws there, so later reads through
     * apply find it set.
     */
    private var viewData: CountDownViewData? = null
    private val viewModelLazy = lazy { CountDownViewModel() }
    /**
     * Delegated to the lazy holder above; the instance is first created when initView registers
     * the result observer.
     */
    private val viewModel by viewModelLazy
    /**
     * Assigned at the start of initView; any access before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mmkv: MMKV

    /**
     * Starts empty so that a missing or empty stored string still leaves a usable list to pass to
     * addCountDown.
     */
    private var countDownList: MutableList<CountDownData> = mutableListOf()

    override fun inflateBinding(): ToolActivityCountdownAddBinding {
        return ToolActivityCountdownAddBinding.inflate(layoutInflater)
    }

    @SuppressLint("")
    override fun onViewInflate() {
        initView()
    }


    private fun initView() {
        mmkv = MmkvCache
            .getMmkv(this)
        // The empty default makes an absent key behave like an empty stored list.
        val hisListString = mmkv.getString(StringCipher.decryptString(""), "")
        // The comparison with true also covers a null return, not just an empty string.
        if (hisListString?.isNotEmpty() == true) {
            val gson = Gson()
            // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
            // CountDownData objects rather than generic maps.
            countDownList = gson.fromJson(hisListString, object : TypeToken<MutableList<CountDownData>>() {}.type)
        }

        // A missing extra ends in NullPointerException, so this screen cannot open without theme
        // data.
        viewData = intent?.getSerializableExtra(StringCipher.decryptString(""))
                as CountDownViewData? ?: throw NullPointerException(StringCipher.decryptString(""))

        viewData?.apply {
            when {
                // A non-blank image URL takes precedence; an empty or whitespace-only URL falls
                // through to the gradient.
                bgImgUrl.isNotBlank() -> {
                    GlideUtils.loadBackground(bgImgUrl, binding.root)
                }

                else -> {
                    // Color.parseColor throws IllegalArgumentException on an unparseable string,
                    // so both gradient colours must be valid colour text such as "#FF0000".
                    val start = Color.parseColor(bgColorStart)
                    val end = Color.parseColor(bgColorEnd)
                    val gradientDrawable = GradientDrawable(
                        GradientDrawable.Orientation.TOP_BOTTOM,
                        intArrayOf(start, end)
                    )
                    binding.root.background = gradientDrawable
                }

            }
            // The single theme colour tints the back text, the circle stroke and the confirm
            // button.
            binding.addBack.setTextColor(android.graphics.Color.parseColor(themeColor))
            binding.backCircle.setStrokeColor(android.graphics.Color.parseColor(themeColor))
            binding.addSure.setBackgroundColor(android.graphics.Color.parseColor(themeColor))
        }
        binding.apply {
            edTitle.editText.hint = StringCipher.decryptString("")
            edRemark.editText.hint = StringCipher.decryptString("")
            // 提示文本
            edRemark.editText.hint = StringCipher.decryptString("")
            edRemark.gravity = Gravity.START

            back.setOnClickListener { finish() }
            addBack.setOnClickListener { finish() }
            edDate.setOnClickListener {
                // 创建并显示日期选择对话框
                val datePickerDialog = DatePickerDialog(this@CountDownAddActivity) { info ->
                    edDate.setText(
                        StringBuilder().apply {
                            append(info.year)
                            append("")
                            // For example, a picker value of 0 is written as 1.
                            append(info.monthOfYear + 1) // 月份从0开始，所以要加1
                            append("")
                            append(info.dayOfMonth)
                            append("")

                        }
                    )

                }
                datePickerDialog.show()
                // 设置弹框消失时的行为（可选）
                datePickerDialog.setCancelable(true) // 点击外部区域或返回键是否取消弹框
                datePickerDialog.setCanceledOnTouchOutside(true) // 点击外部区域是否取消弹框
            }
            addSure.setOnClickListener {
                // Saving needs a non-empty title and date text that differs from a decoded
                // placeholder; otherwise only a toast is shown.
                if (edTitle.editText.text.isNotEmpty() && edDate.text != StringCipher.decryptString("")) {
                    // The list loaded from MMKV at startup is passed along with the three entered
                    // strings.
                    viewModel.addCountDown(
                        edTitle.editText.text.toString(),
                        edDate.text.toString(),
                        edRemark.editText.text.toString(),
                        countDownList
                    )
                } else {
                    ToastUtils.showShort(StringCipher.decryptString(""))
                }
            }
            back.setOnClickListener { finish() }
            // Consume only the Enter key
            edTitle.editText.setOnEditorActionListener { _, _, event ->
                event?.keyCode == KeyEvent.KEYCODE_ENTER
            }
        }

        // Registered with this activity as lifecycle owner. The result is persisted before the
        // event is posted, so a subscriber that reads MMKV on the event finds the new value.
        viewModel.getAddResult().observe(this) {
            mmkv.putString(
                StringCipher.decryptString(""),
                it
            )
            ToastUtils.showShort(StringCipher.decryptString(""))
            EventBus.getDefault().post(BaseEventData(StringCipher.decryptString("")))
            finish()
        }
    }
}
