/*
 * Shows a dated timeline of vaccine records inside a JSON-configured view, loading the records
 * from a repository when the view is built and writing them back when saveData is called.
 * setDataJson has to run before initView, because the adapter, the click handlers, the images and
 * the theme colour all read viewData. The add dialog inserts a record and the detail dialog
 * deletes one. After either change the list is re-sorted, handed to the adapter again, and the
 * empty image is shown or hidden to match.
 */
package com.torrerix.tool.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.torrerix.component.view.JsonBaseView
import com.torrerix.tool.activity.VaccineRecordKnowLedgeActivity
import com.torrerix.tool.activity.VaccineRecordRecordActivity
import com.torrerix.tool.adapter.VaccineRecordTimeLineAdapter
import com.torrerix.tool.data.VaccineRecordData
import com.torrerix.tool.data.VaccineRecordViewData
import com.torrerix.tool.databinding.ToolViewVaccineRecordBinding
import com.torrerix.tool.dialog.VaccineRecordVaccineDetailDialog
import com.torrerix.tool.dialog.VaccineRecordVaccineDialog
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import unnamed.ImageLoader3
import unnamed.StringCipher
import unnamed.VaccineRecordRepository

class VaccineRecordView(context: Context, attributeSet: AttributeSet? = null) :
    JsonBaseView(context, attributeSet) {

    private val store: VaccineRecordRepository = VaccineRecordRepository()

    private lateinit var adapter: VaccineRecordTimeLineAdapter
    /**
     * This is reassigned to a fresh sorted copy after every change, so the adapter always gets the
     * newest list object through setList.
     */
    private var records = mutableListOf<VaccineRecordData>()
    /**
     * Set only by setDataJson; any read before that throws UninitializedPropertyAccessException.
     */
    private lateinit var viewData: VaccineRecordViewData
    private val binding: ToolViewVaccineRecordBinding =
        ToolViewVaccineRecordBinding.inflate(LayoutInflater.from(context))

    private fun loadImages() {
        val imageLoader = ImageLoader3.with(context)
        imageLoader.load(viewData.recordImg).into(binding.recordIcon)

        val imageLoader2 = ImageLoader3.with(context)
        imageLoader2.load(viewData.knowledgeImg).into(binding.knowledgeIcon)

        val imageLoader3 = ImageLoader3.with(context)
        imageLoader3.load(viewData.img1Img).into(binding.image1)

        // Color.parseColor throws IllegalArgumentException if themeColor is not a colour string it
        // recognises.
        binding.addButton.setBackgroundColor(Color.parseColor(viewData.themeColor))

        val imageLoader4 = ImageLoader3.with(context)
        imageLoader4.load(viewData.empImg).into(binding.emptyImage)
    }

    /**
     * Must run after initRecyclerView, because the item listener is attached to the lateinit
     * adapter.
     */
    private fun setListeners() {
        binding.recordIcon.setOnClickListener {
            openRecordActivity()
        }
        binding.knowledgeIcon.setOnClickListener {
            openKnowledgeActivity()
        }
        binding.addButton.setOnClickListener {
            showVaccineDialog()
        }
        adapter.setOnItemClickListener { adapter, view, position ->
            showDetailDialog(position)
        }
    }

    private fun openRecordActivity() {
        val intent = Intent(context, VaccineRecordRecordActivity::class.java)
        // viewData is passed as an extra, so VaccineRecordViewData must be Serializable or
        // Parcelable for this putExtra overload to apply.
        intent.putExtra(StringCipher.decryptString(""), viewData)
        context.startActivity(intent)
    }

    private fun openKnowledgeActivity() {
        val intent = Intent(context, VaccineRecordKnowLedgeActivity::class.java)
        intent.putExtra(StringCipher.decryptString(""), viewData)
        context.startActivity(intent)
    }

    private fun showVaccineDialog() {
        VaccineRecordVaccineDialog(context, viewData) { record ->
            records.add(0, record)
            records = sortByDate(records)
            adapter.setList(records)
            binding.emptyImage.visibility = if (records.isEmpty()) View.VISIBLE else View.INVISIBLE
        }.show()
    }

    private fun showDetailDialog(position: Int) {
        VaccineRecordVaccineDetailDialog(context, viewData, adapter.data[position]) {
            // position is the tapped index in the adapter's data, and the same index is removed
            // from records.
            records.removeAt(position)
            records = sortByDate(records)
            adapter.setList(records)
            binding.emptyImage.visibility = if (records.isEmpty()) View.VISIBLE else View.INVISIBLE
        }.apply {
            show()
            setCancelable(true)
            setCanceledOnTouchOutside(true)
        }
    }

    // Newest records first; dates that cannot be parsed count as 0.
    private fun sortByDate(records: MutableList<VaccineRecordData>): MutableList<VaccineRecordData> {
        // sortedByDescending is stable, so records with equal times keep their order. For example,
        // times 2000, 1000 and an unparsable date (0) come out as 2000, 1000, 0.
        val sdf2 = SimpleDateFormat(StringCipher.decryptString(""), Locale.CHINA)
        return records.sortedByDescending {
            try {
                sdf2.parse(it.date)?.time ?: 0L
            } catch (e: ParseException) {
                0L
            }
        }.toMutableList()
    }

    private fun initRecyclerView() {
        adapter = VaccineRecordTimeLineAdapter(viewData)
        binding.recycler.apply {
            adapter = this@VaccineRecordView.adapter
            layoutManager = LinearLayoutManager(context)
        }

        records = store.loadRecords(context)
        // Checking emptiness before sorting is fine, since sorting never changes the list size.
        binding.emptyImage.visibility = if (records.isEmpty()) View.VISIBLE else View.INVISIBLE
        records = sortByDate(records)
        adapter.setList(records)
    }

    override fun setDataJson(dataJson: String) {
        viewData = Gson().fromJson(dataJson, VaccineRecordViewData::class.java)
    }

    override fun setDataListJson(dataListJson: String) {
    }

    override fun setViewJson(viewJson: String) {
    }

    override fun onResume() {
    }

    /**
     * addView comes first, then initRecyclerView creates the adapter, which setListeners needs,
     * and loadImages runs last.
     */
    override fun initView() {
        addView(binding.root)
        initRecyclerView()
        setListeners()
        loadImages()
    }

    override fun onRelease() {
    }

    override fun saveData() {
        // Writes the in-memory list in its current newest-first order.
        store.saveRecords(context, records)
    }

    constructor(context: Context) : this(context, null)

}
