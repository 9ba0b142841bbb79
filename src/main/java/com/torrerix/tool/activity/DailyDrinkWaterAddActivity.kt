/*
 * Lets the user pick a drink type and an amount, then saves a new drinking record and closes the
 * screen. onViewInflate reads the view data and a JSON list of type images from the intent, and
 * only then runs initView, initData and initClick, because all three rely on those fields.
 * selectedIndex is shared by the type list's click handler and both save paths. Amounts come
 * either from the picker through the add button or from the edit dialog opened by the pencil. Both
 * paths stamp the record with the normalized current time and write it through DrinkWaterStore.
 */
package com.torrerix.tool.activity

import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.util.CalendarUtil
import com.torrerix.component.util.GlideUtils
import com.torrerix.tool.adapter.DailyDrinkWaterAddAdapter
import com.torrerix.tool.data.DailyDrinkWaterRecordData
import com.torrerix.tool.data.DailyDrinkWaterViewData
import com.torrerix.tool.data.TitleImgUrl
import com.torrerix.tool.databinding.ToolActivityDailyDrinkWaterAddBinding
import com.torrerix.tool.dialog.DailyDrinkWaterEditWaterDialog
import unnamed.DrinkWaterStore
import unnamed.ImageLoader3
import unnamed.StringCipher
import unnamed.ToastHelper

class DailyDrinkWaterAddActivity : BaseActivity<ToolActivityDailyDrinkWaterAddBinding>() {
    private lateinit var waterViewData: DailyDrinkWaterViewData
    /**
     * Index into imgUrls of the chosen type; it starts at 0 to match the first item that initView
     * highlights.
     */
    private var selectedIndex = 0
    private var imgUrls: MutableList<TitleImgUrl> = mutableListOf()
    private val adapter = DailyDrinkWaterAddAdapter()
    /**
     * Picker labels, in the same order as the picker positions, so a picker index maps straight
     * back to its label here.
     */
    private var amountList: MutableList<String> = mutableListOf()

    override fun inflateBinding(): ToolActivityDailyDrinkWaterAddBinding {
        return ToolActivityDailyDrinkWaterAddBinding.inflate(layoutInflater)
    }

    override fun onViewInflate() {
        // Both extras must be present; the cast fails if the serializable extra is missing or of
        // another type.
        waterViewData = intent.getSerializableExtra(StringCipher.decryptString("")) as DailyDrinkWaterViewData

        val imgUrlJson = intent.getStringExtra(StringCipher.decryptString("")) ?: ""
        imgUrls = Gson().fromJson(imgUrlJson, object : TypeToken<MutableList<TitleImgUrl>>() {}.type)

        initView()
        initData()
        initClick()
    }

    private fun initData() {
        GlideUtils.loadBackground(waterViewData.bgImgUrl, getBinding().root)
        ImageLoader3.with(this).load(waterViewData.pencilImgUrl).into(getBinding().pencil)
    }

    private fun initView() {
        getBinding().recycler.layoutManager = LinearLayoutManager(this).apply {
            orientation = LinearLayoutManager.HORIZONTAL
        }
        getBinding().recycler.adapter = adapter
        adapter.setList(imgUrls)

        // Amount options from 100 to 5000 in steps of 100
        amountList = mutableListOf()
        for (x in 1..50) {
            amountList.add("${x * 100}${StringCipher.decryptString("")}")
        }
        getBinding().picker.setData(amountList)
        // The first type is shown as the default, so the JSON list must hold at least one entry.
        getBinding().type.text = imgUrls[0].type
        ImageLoader3.with(this).load(imgUrls[0].url).into(getBinding().icon)
        adapter.setSelectedPosition(0)
    }

    private fun initClick() {
        getBinding().back.setOnClickListener {
            finish()
        }

        // Tapping a type updates the label, the icon and the highlight, and records the index that
        // the save paths use later.
        adapter.setOnItemClickListener { _, _, position ->
            selectedIndex = position
            getBinding().type.text = imgUrls[position].type
            ImageLoader3.with(this).load(imgUrls[position].url).into(getBinding().icon)
            adapter.setSelectedPosition(position)
        }

        getBinding().pencil.setOnClickListener {
            // The dialog hands back an amount that is saved as-is, bypassing the picker, with the
            // currently selected type.
            val dialog = DailyDrinkWaterEditWaterDialog(this, waterViewData) { amount ->
                val store = DrinkWaterStore()
                val records = store.getRecords(this)
                val currentTime = CalendarUtil.normalizeTime(System.currentTimeMillis())
                // Inserting at index 1 leaves whatever record sits at index 0 in front, and needs
                // the stored list to already hold at least one entry.
                records.add(1, DailyDrinkWaterRecordData(imgUrls[selectedIndex], amount, currentTime))
                store.saveRecords(this, records)

                ToastHelper.show(this, StringCipher.decryptString(""), 600L)
                finish()
            }
            dialog.show()
            dialog.setCancelable(true)
            dialog.setCanceledOnTouchOutside(true)
        }

        getBinding().add.setOnClickListener {
            val store = DrinkWaterStore()
            val records = store.getRecords(this)
            val currentTime = CalendarUtil.normalizeTime(System.currentTimeMillis())

            // The amount is the text before the decrypted string that initView appended to each
            // label, parsed as an Int, so the label format and this split must stay in step.
            val amount = amountList[getBinding().picker.currentItemPosition]
                .split(StringCipher.decryptString(""))[0]
                .toInt()

            records.add(1, DailyDrinkWaterRecordData(imgUrls[selectedIndex], amount, currentTime))
            store.saveRecords(this, records)

            // The activity finishes right after the toast is shown, so the screen closes at once
            // rather than waiting 600 ms.
            ToastHelper.show(this, StringCipher.decryptString(""), 600L)
            finish()
        }
    }
}
