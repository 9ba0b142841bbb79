/*
 * Shows a single-column vertical list of answer sets and marks how many of each set's questions
 * were answered correctly. Set data flows from the shared JsonViewModel into
 * ZhuangYuanAnswersViewModel.examSets, which fills the adapter. The DAO-backed answerTables are
 * filtered to correct rows, stored in answeredTables, and trigger a full rebind. Tapping a row
 * opens ZhuangYuanAnswerActivity with the set and the parsed view data, so setDataJson must run
 * before any tap.
 */
package com.torrerix.education.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.google.gson.Gson
import com.torrerix.component.view.JsonBaseView
import com.torrerix.component.viewmodel.JsonViewModel
import com.torrerix.education.activity.ZhuangYuanAnswerActivity
import com.torrerix.education.adapter.BindingAdapter
import com.torrerix.education.data.ZhuangYuanAnswerTable
import com.torrerix.education.data.ZhuangYuanAnswerViewData
import com.torrerix.education.data.ZhuangYuanAnswersSet
import com.torrerix.education.databinding.EducationItemZhuangYuanAnswersBinding
import com.torrerix.education.databinding.EducationViewZhuangYuanAnswersBinding
import com.torrerix.education.db.exam.ExamDatabase
import com.torrerix.education.viewmodel.ZhuangYuanAnswersViewModel
import com.torrerix.education.viewmodel.ZhuangYuanAnswersViewModelFactory
import unnamed.ImageLoader3
import unnamed.StringCipher
import unnamed.ZhuangYuanAnswerDao

class ZhuangYuanAnswerView : JsonBaseView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    private val binding by lazy { EducationViewZhuangYuanAnswersBinding.inflate(LayoutInflater.from(context)) }
    private val jsonViewModel: JsonViewModel by activity.viewModels()
    /**
     * Created lazily, on first access to viewModel, when the factory receives it.
     */
    private val dao: ZhuangYuanAnswerDao by lazy { ExamDatabase.getDatabase(context).getZhuangYuanAnswerDao() }
    private val viewModel: ZhuangYuanAnswersViewModel by activity.viewModels {
        ZhuangYuanAnswersViewModelFactory(dao)
    }
    /**
     * Assigned only by setDataJson; a row click before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var data: ZhuangYuanAnswerViewData

    private val adapter by lazy {
        BindingAdapter<ZhuangYuanAnswersSet, EducationItemZhuangYuanAnswersBinding>(EducationItemZhuangYuanAnswersBinding::inflate) { _, binding, item, _ ->
            // correctly answered questions that belong to this set
            val answeredCount = answeredTables.count { it.label == item.label }
            ImageLoader3.with(binding.bg).load(item.itemBgImgUrl).into(binding.bg)
            // The finish badge appears once the correct count reaches the set's answer count; with
            // 5 answers, 5 matching tables show it and 4 load the other decrypted URL.
            val finishUrl = if (answeredCount >= item.answers.size) item.finishBadgeImgUrl else StringCipher.decryptString("")
            ImageLoader3.with(binding.badge).load(finishUrl).into(binding.badge)
            binding.startAnswer.setTextColor(Color.parseColor(item.color))
            binding.label.text = item.label + StringCipher.decryptString("")
            binding.count.text = "$answeredCount/${item.answers.size}"
            binding.root.setOnClickListener {
                ZhuangYuanAnswerActivity.startActivity(context, item, data, hasNumber = data.hasNumber)
            }
        }
    }
    /**
     * Starts empty, so rows bound before the first answerTables emission read 0/N.
     */
    private var answeredTables: List<ZhuangYuanAnswerTable> = listOf()

    override fun initView() {
        addView(binding.root)
        setupRecycler()
        observeViewModel()
    }

    private fun setupRecycler() {
        // The target is the same examSets LiveData observed in observeViewModel, so the list fills
        // whenever this load delivers.
        jsonViewModel.loadJsonData(StringCipher.decryptString(""), 1, Int.MAX_VALUE, ZhuangYuanAnswersSet::class.java, viewModel.examSets)
        binding.list.adapter = adapter
        // A span count of 1 gives a plain vertical list.
        binding.list.layoutManager = StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL)
    }

    private fun observeViewModel() {
        viewModel.examSets.observe(this) { list ->
            adapter.setItems(list)
        }
        // Only correct rows are kept; duplicate tables with the same label each add to that set's
        // count.
        viewModel.answerTables.observe(this) {
            setAnsweredState(it.filter { table -> table.correct })
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun setAnsweredState(list: List<ZhuangYuanAnswerTable>) {
        answeredTables = list
        // Every row's count and badge depend on answeredTables, so all rows are rebound rather
        // than specific positions.
        adapter.notifyDataSetChanged()
    }

    override fun onRelease() {}

    override fun setViewJson(viewJson: String) {

    }

    override fun setDataJson(dataJson: String) {
        // A fresh Gson parses the JSON on each call, replacing any earlier data used by later
        // clicks.
        data = Gson().fromJson(dataJson, ZhuangYuanAnswerViewData::class.java)
    }

    override fun setDataListJson(dataListJson: String) {

    }

    override fun onResume() {}

    override fun saveData() {}


    companion object {
        @JvmField
        val TAG: String = StringCipher.decryptString("")
    }
}
