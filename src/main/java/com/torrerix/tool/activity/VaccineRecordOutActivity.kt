/*
 * Builds a summary sheet of a baby's vaccination records and saves it to the gallery as an image.
 * onViewInflate reads view settings and baby details from intent extras, then fills the header
 * fields. It loads the records, sorts them newest first, inserts a heading row at the top and
 * inflates one row view per entry directly into the container. The export button asks for a
 * permission. In its callback it scrolls the container to the top, captures it, shows a toast and
 * restores the earlier scroll position. Background image and button color come from viewData.
 */
package com.torrerix.tool.activity

import android.graphics.Color
import android.view.LayoutInflater
import android.widget.TextView
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.util.GlideUtils
import com.torrerix.tool.R
import com.torrerix.tool.adapter.VaccineRecordOutAdapter
import com.torrerix.tool.data.VaccineRecordBabyData
import com.torrerix.tool.data.VaccineRecordData
import com.torrerix.tool.data.VaccineRecordViewData
import com.torrerix.tool.databinding.ToolActivityVaccineRecordOutBinding
import com.torrerix.tool.utils.ImageUtils
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import unnamed.PermissionUtils2
import unnamed.StringCipher
import unnamed.ToastHelper
import unnamed.VaccineRecordRepository

class VaccineRecordOutActivity : BaseActivity<ToolActivityVaccineRecordOutBinding>() {

    private lateinit var viewData: VaccineRecordViewData
    private lateinit var babyData: VaccineRecordBabyData
    private val outAdapter = VaccineRecordOutAdapter()
    private val recordProvider = VaccineRecordRepository()

    /**
     * Replaced in initView; after that, index 0 holds the heading row and the real records start
     * at index 1.
     */
    private var records: MutableList<VaccineRecordData> = ArrayList()

    override fun inflateBinding(): ToolActivityVaccineRecordOutBinding {
        return ToolActivityVaccineRecordOutBinding.inflate(layoutInflater)
    }

    override fun onViewInflate() {
        viewData = intent.getSerializableExtra(StringCipher.decryptString("")) as VaccineRecordViewData
        babyData = intent.getSerializableExtra(StringCipher.decryptString("")) as VaccineRecordBabyData
        initView()
        initData()
        setupListeners()
    }

    private fun initView() {
        getBinding().name.text = StringCipher.decryptString("") + babyData.name
        getBinding().gender.text = StringCipher.decryptString("") + babyData.gendar
        // Each header label is a decoded prefix followed by a baby field; the age also gets '岁'
        // appended.
        getBinding().age.text = StringCipher.decryptString("") + babyData.age + '岁'

        // sortByDateDesc returns a new mutable list, so inserting the heading row does not alter
        // the list the repository returned.
        records = sortByDateDesc(recordProvider.loadRecords(this))
        // The first row gets its own index label instead of a number
        records.add(0, VaccineRecordData(StringCipher.decryptString(""), StringCipher.decryptString(""), StringCipher.decryptString("")))

        // The row label is the list index, so the real records are numbered from 1. With three
        // records the rows read heading, 1, 2, 3, newest first.
        records.forEachIndexed { index, data ->
            val view = LayoutInflater.from(this).inflate(R.layout.tool_item_vaccinre_record_out, getBinding().recycler, false)
            view.findViewById<TextView>(R.id.index)!!.text = if (index == 0) StringCipher.decryptString("") else index.toString()
            view.findViewById<TextView>(R.id.date)!!.text = data.date
            view.findViewById<TextView>(R.id.name)!!.text = data.name
            view.findViewById<TextView>(R.id.location)!!.text = data.location
            getBinding().recycler.addView(view)
        }
    }

    private fun initData() {
        GlideUtils.loadBackground(viewData.bgImgUrl, getBinding().root)
        // themeColor must be a string Color.parseColor accepts, such as "#RRGGBB"; otherwise it
        // throws IllegalArgumentException.
        getBinding().out.setBackgroundColor(Color.parseColor(viewData.themeColor))
    }

    private fun setupListeners() {
        getBinding().out.setOnClickListener {
            PermissionUtils2.requestOptionalPermission(this, StringCipher.decryptString(""), StringCipher.decryptString("")) {

                // Scroll to the top before capturing the view, then restore the position
                val originalScrollY = getBinding().container.scrollY
                getBinding().container.scrollTo(0, 0)

                ImageUtils.saveScrollViewToGallery(this, getBinding().container)
                ToastHelper.showToast(this, StringCipher.decryptString(""), 600L)

                getBinding().container.scrollTo(0, originalScrollY)
            }
        }
    }

    /**
     * sortedByDescending is stable, so records with equal times, including every unparsable one
     * mapped to 0, keep their loaded order. With two parsable dates and one bad date, the result
     * is the later date, then the earlier date, then the bad one.
     */
    private fun sortByDateDesc(list: List<VaccineRecordData>): MutableList<VaccineRecordData> {
        // A fixed locale keeps parsing independent of the device's language settings.
        val dateFormat = SimpleDateFormat(StringCipher.decryptString(""), Locale.CHINA)

        // Dates that fail to parse sort as 0
        return list.sortedByDescending {
            try {
                dateFormat.parse(it.date)?.time ?: 0L
            } catch (e: ParseException) {
                0L
            }
        }
            .toMutableList()
    }
}
