/*
 * Lets the user pick a date, checks that it falls between one year before today and the present
 * moment, and saves it as milliseconds through BornBabyViewModel before closing. onViewInflate
 * reads the required BornBabyPlanViewData extra first. It then fills the date text from the saved
 * value or from today, applies the background and theme colour, and wires the clicks. The date
 * text view is the shared state: the picker dialog and initView write it in the same
 * year-month-day form, and the confirm handler parses it back into a Date.
 */
package com.torrerix.tool.activity

import android.graphics.Color
import android.util.Log
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.dialog.DatePickerDialog
import com.torrerix.component.util.CalendarUtil
import com.torrerix.component.util.GlideUtils
import com.torrerix.tool.data.BornBabyPlanViewData
import com.torrerix.tool.databinding.ToolActivityBornBabyPlanSelectLastDateBinding
import com.torrerix.tool.viewmodel.BornBabyViewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import unnamed.StringCipher
import unnamed.ToastHelper

class BornBabyPlanPickLastDateActivity: BaseActivity<ToolActivityBornBabyPlanSelectLastDateBinding>() {

    //外部传入的数据
    private lateinit var viewData: BornBabyPlanViewData

    private val viewModel = BornBabyViewModel()

    override fun inflateBinding(): ToolActivityBornBabyPlanSelectLastDateBinding {
        return ToolActivityBornBabyPlanSelectLastDateBinding.inflate(layoutInflater)
    }

    override fun onViewInflate() {
        //如果传入进来的参数不对，那就不会走下去，直接闪退
        val viewData = intent.getSerializableExtra(StringCipher.decryptString(""))
            ?: throw NullPointerException(StringCipher.decryptString(""))

        this.viewData = viewData as BornBabyPlanViewData

        initView()

        initData()

        bindClickListeners()
    }

    private fun bindClickListeners() {
        binding.back.setOnClickListener {
            finish()
        }
        binding.date.setOnClickListener {
            val dialog = DatePickerDialog(this) {
                binding.date.text = "${it.year}年${it.monthOfYear+1}月${it.dayOfMonth}日"
            }
            dialog.show()
        }
        binding.yes.setOnClickListener {
            val dateStr = binding.date.text.toString()
            if(dateStr.isBlank()) {
                ToastHelper.show(this, StringCipher.decryptString(""), 600)
                return@setOnClickListener
            }
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = CalendarUtil.normalizeMillis(System.currentTimeMillis())
            // Builds the lower bound in the same text form as the date view but with the year
            // reduced by one. For a current date of Y年M月D日 it becomes (Y-1)年M月D日, and any pick
            // earlier than that is rejected.
            val today = "${calendar.get(Calendar.YEAR)-1}年${calendar.get(Calendar.MONTH) + 1}月${calendar.get(Calendar.DAY_OF_MONTH)}日"
            val format = SimpleDateFormat(StringCipher.decryptString(""), Locale.CHINA)
            // The `!!` turns a null parse result into an exception, and a text that doesn't match
            // the pattern makes parse throw.
            val pickDate = format.parse(dateStr)!!
            val now = Date()
            val lastDate = format.parse(today)
            // Rejects a future pick first, then one earlier than the bound; only a date that
            // passes both checks is saved.
            if(pickDate.after(now)) {
                ToastHelper.show(this, StringCipher.decryptString(""), 600)
                return@setOnClickListener
            } else if(pickDate.before(lastDate)) {
                ToastHelper.show(this, StringCipher.decryptString(""), 600)
                return@setOnClickListener
            }
            Log.d(StringCipher.decryptString(""), pickDate.time.toString())
            // This stored value is what initView reads back the next time the screen opens.
            viewModel.saveMillis(this, pickDate.time)
            finish()
        }
    }

    private fun initData() {
        GlideUtils.loadBackground(viewData.bgImgUrl, binding.root)
        binding.yes.setBackgroundColor(Color.parseColor(viewData.themeColor))
    }

    private fun initView() {
        val millis = viewModel.loadSavedMillis(this)
        // A stored 0 is treated as no saved date. Calendar months are zero-based, hence the +1 on
        // the month.
        if(millis != 0L) {
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = millis
            val year = calendar[Calendar.YEAR]
            val month = calendar[Calendar.MONTH] + 1
            val date = calendar[Calendar.DAY_OF_MONTH]
            binding.date.text = "${year}年${month}月${date}日"
        } else {
            //如果没有保存的数据，那就以今天的日期为初始日期
            binding.date.text = Calendar.getInstance().let { "${it[Calendar.YEAR]}年${it[Calendar.MONTH] + 1}月${it[Calendar.DAY_OF_MONTH]}日" }
        }
    }


}
