/*
 * Shows a list of mood diary entries, with an empty-state image, and opens MoodDiaryActivity to
 * add or edit an entry. setDataJson must run before initView, because updateHeader and the click
 * handlers read the lateinit viewData. onResume loads entries through PregnantRecordViewModel into
 * dataList. The adapter and the delete handler share that list, and saveData writes it back.
 */
package com.torrerix.tool.view

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.torrerix.component.view.JsonBaseView
import com.torrerix.tool.R
import com.torrerix.tool.activity.MoodDiaryActivity
import com.torrerix.tool.adapter.MoodDiaryAdapter
import com.torrerix.tool.data.MoodDiaryData
import com.torrerix.tool.data.MoodDiaryViewData
import com.torrerix.tool.databinding.ToolViewMoodDiaryBinding
import com.torrerix.tool.dialog.DeleteDialog
import com.torrerix.tool.viewmodel.PregnantRecordViewModel
import unnamed.ImageLoader
import unnamed.StringCipher

class MoodDiaryView @JvmOverloads constructor(context: Context, attrs: AttributeSet?=null): JsonBaseView(context,attrs) {
    private val binding = ToolViewMoodDiaryBinding.inflate(LayoutInflater.from(context))
    private val adapter = MoodDiaryAdapter()
    private val viewModel = PregnantRecordViewModel()
    private lateinit var viewData: MoodDiaryViewData
    /**
     * Replaced on every onResume. Deletes change it in place, and saveData stores whatever it
     * holds at that moment.
     */
    private var dataList:MutableList<MoodDiaryData> = mutableListOf()

    private fun updateHeader() {
        binding.recycler.layoutManager = LinearLayoutManager(context)
        binding.recycler.adapter = adapter
        // The empty-state image is loaded only once, here. onResume and the delete handler later
        // switch its visibility.
        ImageLoader.with(context).load(viewData.empImgUrl).into(binding.emp)
        binding.title.text = viewData.titleText
    }

    private fun initClick(){
        adapter.setOnItemChildClickListener { _, view, position ->
            when(view.id) {
                R.id.container->{
                    val intent = Intent(context,MoodDiaryActivity::class.java)
                    intent.putExtra(StringCipher.decryptString(""),viewData)
                    // A row tap sends 1 in this extra together with the row position. The add
                    // button sends 0 and no position.
                    intent.putExtra(StringCipher.decryptString(""),1)
                    intent.putExtra(StringCipher.decryptString(""),position)
                    context.startActivity(intent)

                }
                R.id.del->{
                    DeleteDialog(context,viewData.themeColor,StringCipher.decryptString("")){
                        // Runs only from the dialog's confirm callback. The removal stays in
                        // dataList until saveData persists it.
                        dataList.removeAt(position)
                        // INVISIBLE rather than GONE, so the image keeps its layout space while
                        // the list has entries.
                        binding.emp.visibility = if (dataList.isEmpty()) View.VISIBLE else View.INVISIBLE
                        adapter.setList(dataList)
                    }.show()
                }
            }
        }

        binding.add.setOnClickListener {
            val intent = Intent(context,MoodDiaryActivity::class.java)
            intent.putExtra(StringCipher.decryptString(""),viewData)
            intent.putExtra(StringCipher.decryptString(""),0)
            context.startActivity(intent)
        }
    }

    override fun onResume() {
        // Reloads from storage each time the view resumes and replaces the in-memory list. For
        // example, an empty result shows the emp image and clears the recycler.
        dataList = viewModel.loadMoodDiaries(context)
        binding.emp.visibility = if (dataList.isEmpty()) View.VISIBLE else View.INVISIBLE
        adapter.setList(dataList)
    }

    override fun initView() {
        addView(binding.root)
        updateHeader()
        initClick()
    }

    override fun saveData() {
        viewModel.saveMoodDiaries(context,dataList)
    }

    override fun onRelease() {

    }

    override fun setViewJson(viewJson: String) {

    }

    override fun setDataJson(dataJson: String) {
        // Must be called before initView. The parsed viewData supplies the title and the
        // empty-image URL, and it is passed whole to MoodDiaryActivity.
        viewData = Gson().fromJson(dataJson,MoodDiaryViewData::class.java)
    }

    override fun setDataListJson(dataListJson: String) {

    }
}
