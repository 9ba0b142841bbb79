/*
 * Lets the user edit or delete one countdown entry that lives inside a list stored as JSON in
 * MMKV. On start the stored list is loaded, and the entry, its display theme and its index in the
 * list are read from intent extras to fill and colour the form. Save and delete pass the list and
 * the index to CountDownViewModel. The activity observes each result, writes the returned string
 * back to MMKV, shows a toast, posts an event through EventHub and closes. The list is loaded
 * before any button is wired, so the view model always gets what was last stored.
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
import com.torrerix.tool.databinding.ToolActivityCountdownEditBinding
import com.torrerix.tool.viewmodel.CountDownViewModel
import com.tencent.mmkv.MMKV
import unnamed.EventHub
import unnamed.MmkvCache
import unnamed.StringCipher

class CountDownEditActivity : BaseActivity<ToolActivityCountdownEditBinding>(){


    private val viewModel by lazy { CountDownViewModel() }

    private lateinit var mmkv: MMKV

    private var countDownViewData: CountDownViewData? = null

    private var countDownData: CountDownData? = null

    private var position : Int = 0

    private var countDownList : MutableList<CountDownData> = mutableListOf()
    override fun inflateBinding(): ToolActivityCountdownEditBinding {
        return ToolActivityCountdownEditBinding.inflate(layoutInflater)
    }

    override fun onViewInflate() {


        initView()
    }

    @SuppressLint("")
    private fun initView(){

        mmkv = MmkvCache.getInstance(this)

        val countDownDataStr = mmkv.getString(StringCipher.decryptString(""),"")

        if (!countDownDataStr.isNullOrEmpty()){

            // The TypeToken keeps the element type for Gson. When nothing is stored, countDownList
            // stays the empty mutable list it was given at declaration.
            countDownList = Gson().fromJson(countDownDataStr, object : TypeToken<MutableList<CountDownData>>() {}.type)
        }

        countDownData = intent.getSerializableExtra(StringCipher.decryptString("")) as CountDownData

        countDownViewData = intent.getSerializableExtra(StringCipher.decryptString("")) as CountDownViewData

        // The index defaults to 0 when the extra is absent, so save and delete then act on the
        // first entry.
        position = intent.getIntExtra(StringCipher.decryptString(""),0)

        countDownViewData?.let {
            // A background image URL takes precedence. Only a blank URL falls back to a
            // top-to-bottom gradient built from the two colour strings, which Color.parseColor
            // must be able to read, for example as #RRGGBB.
            if (!it.bgImgUrl.isBlank()){
                GlideUtils.load(it.bgImgUrl,getBinding().root)
            }else{
                val colorStart = Color.parseColor(it?.bgColorStart)
                val colorEnd = Color.parseColor(it?.bgColorEnd)
                val gradientDrawable = GradientDrawable(
                    GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(
                        colorStart, colorEnd
                    )
                )
                getBinding().root.background = gradientDrawable
            }

            // The theme colour tints the delete label, the outline of its circle and the save
            // button's background.
            getBinding().addDelete.setTextColor(Color.parseColor(it?.themeColor))
            getBinding().deleteCir.strokeColor = Color.parseColor(it?.themeColor)
            getBinding().addSure.setBackgroundColor(Color.parseColor(it?.themeColor))
        }

        countDownData?.let {
            getBinding().edTitle.editText.setText(it.title)
            getBinding().edDate.setText(it.tipDate)
            getBinding().edRemark.editText.setText(it.remark)
            getBinding().edRemark.editText.gravity = Gravity.START
        }

        getBinding().edDate.setOnClickListener {
            // The picked date is written as text with 1 added to monthOfYear, so a monthOfYear of
            // 0 is shown as 1.
            val dialog = DatePickerDialog(this){dateInfo->
                getBinding().edDate.setText(dateInfo.year.toString() + "" + (dateInfo.monthOfYear+1).toString() + "" + dateInfo.dayOfMonth + "")
            }
            dialog.show()
            dialog.setCancelable(true)
            dialog.setCanceledOnTouchOutside(true)
        }

        getBinding().addDelete.setOnClickListener {
            viewModel.removeCountDown(position, countDownList)
        }

        getBinding().addSure.setOnClickListener {
            // The title is checked before the date, and each empty field shows its own toast. The
            // update runs only when both fields have text, while an empty remark is still
            // accepted.
            if (getBinding().edTitle.editText.text.isNotEmpty()){
                if (getBinding().edDate.text.isNotEmpty()){
                    viewModel.updateCountDown(getBinding().edTitle.editText.text.toString(),
                        getBinding().edDate.text.toString(),
                        getBinding().edRemark.editText.text.toString(),
                        countDownList, position)
                }else{
                    ToastUtils.showShort(StringCipher.decryptString(""))
                }
            }else{
                ToastUtils.showShort(StringCipher.decryptString(""))
            }
        }

        getBinding().back.setOnClickListener {
            finish()
        }

        getBinding().edRemark.setTextSize(16F)

        // Consume the Enter key on the title field
        getBinding().edTitle.editText.setOnEditorActionListener { v, actionId, event ->
            event != null && event.keyCode == KeyEvent.KEYCODE_ENTER
        }

        // Both observers use this activity as the lifecycle owner. Each one persists the result
        // before posting the event, so listeners that reload from MMKV see the new list, and then
        // the screen finishes.
        viewModel.getDeleteResult().observe(this){
            mmkv.putString(StringCipher.decryptString(""),it)
            ToastUtils.showShort(StringCipher.decryptString(""))
            EventHub.getDefault().post(BaseEventData(StringCipher.decryptString("")))
            finish()
        }

        viewModel.getUpdateResult().observe(this){
            mmkv.putString(StringCipher.decryptString(""),it)
            ToastUtils.showShort(StringCipher.decryptString(""))
            EventHub.getDefault().post(BaseEventData(StringCipher.decryptString("")))
            finish()
        }


    }
}
