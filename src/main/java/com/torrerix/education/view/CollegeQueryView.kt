/*
 * Shows a searchable list of school records inside a JSON-driven base view. setDataJson must run
 * before initView, because setupViews reads the parsed view data to create the adapter, attach the
 * RecyclerView and request up to 1000 records. When the view model's school LiveData emits, the
 * observer stores every record and lists the first hundred. Only then are the spinner listeners
 * attached. From that point, the type spinner, the province spinner and the search button all call
 * filterSchools, passing the current keyword and selections.
 */
package com.torrerix.education.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.R
import com.torrerix.education.adapter.CollegeQueryAdapter
import com.torrerix.education.data.CollegeQueryViewData
import com.torrerix.education.data.SchoolData
import com.torrerix.education.databinding.EducationViewCollegeQueryBinding
import com.torrerix.education.viewmodel.JsonEducationViewModel
import unnamed.StringCipher

class CollegeQueryView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : JsonBaseView(context, attrs) {

    /**
     * Inflated without a parent; the init block adds the root to this view.
     */
    private val binding = EducationViewCollegeQueryBinding.inflate(LayoutInflater.from(context))
    private val viewModel by lazy { JsonEducationViewModel() }
    private var viewData: CollegeQueryViewData? = null
    /**
     * The whole result from the last emission; filterSchools takes its slices from this list.
     */
    private var allSchools: MutableList<SchoolData> = mutableListOf()
    /**
     * The hundred-record block chosen by type; it is a subList view that stays backed by
     * allSchools.
     */
    private var filteredSchools: MutableList<SchoolData> = mutableListOf()
    private lateinit var adapter: CollegeQueryAdapter
    /**
     * Current type and province selections, which each filterSchools call reads.
     */
    private var schoolType = StringCipher.decryptString("")
    private var schoolProvince = StringCipher.decryptString("")

    init {
        addView(binding.root)
    }

    private fun setupViews() {

        // 配置院校类型选择器
        binding.typeSpinner.apply {
            adapter = ArrayAdapter.createFromResource(
                this@CollegeQueryView.context,
                R.array.university_type_string,
                R.layout.component_cus_spinner_text_item

            ).apply {
                setDropDownViewResource(R.layout.component_cus_spinner_down)
            }
        }

        // 配置地区选择器
        binding.provinceSpinner.apply {
            adapter = ArrayAdapter.createFromResource(
                this@CollegeQueryView.context,
                R.array.province_string,
                R.layout.component_cus_spinner_text_item
            ).apply {
                setDropDownViewResource(R.layout.component_cus_spinner_down)
            }
        }

        // 搜索按钮
        binding.searchButton.setOnClickListener {
            binding.searchInput.clearFocus() // 清除焦点，防止键盘弹出
            // 隐藏软键盘
            val imm = context.getSystemService(StringCipher.decryptString("")) as InputMethodManager
            imm.hideSoftInputFromWindow(binding.searchInput.windowToken, 0)
            filterSchools(binding.searchInput.text.toString(), schoolType, schoolProvince)
        }
        binding.typeSelectContainer.setOnClickListener {
            binding.typeSpinner.performClick()
        }

        binding.provinceSelectContainer.setOnClickListener {
            binding.provinceSpinner.performClick()
        }
        // Runs on each emission, replacing allSchools and resetting the list to indices 0 to 99.
        viewModel.schoolData.observe(this) { schools ->
            allSchools = schools.toMutableList()
            adapter.setList(schools.subList(0, 100))
            // 强制设置下拉框的位置
            binding.typeSpinner.apply {
                // Drop-down offsets are in pixels and are reapplied on every emission.
                dropDownVerticalOffset = 48
                dropDownHorizontalOffset = -20
            }
            // 地区选择器也设置
            binding.provinceSpinner.apply {
                dropDownHorizontalOffset = -20
                dropDownVerticalOffset = 48
            }

            // 监听类型和地区选择
            binding.typeSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    schoolType = parent?.getItemAtPosition(position).toString()
                    filterSchools(binding.searchInput.text.toString(), schoolType, schoolProvince)
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }

            binding.provinceSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    schoolProvince = parent?.getItemAtPosition(position).toString()
                    filterSchools(binding.searchInput.text.toString(), schoolType, schoolProvince)
                }
                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
        }

        // With no parsed data, no request is made and the lateinit adapter is never assigned.
        viewData?.let { data ->
            viewModel.requestSplitData(data.dataCode, 1, 1000, SchoolData::class.java, viewModel.schoolData)
            binding.searchButton.setBackgroundColor(Color.parseColor(data.themeColor))
            // Created before setupRecyclerView, which reads this lateinit field.
            adapter = CollegeQueryAdapter(data)
            setupRecyclerView()
        }


    }

    private fun setupRecyclerView() {
        binding.schoolRecycler.apply {
            layoutManager = LinearLayoutManager(this@CollegeQueryView.context)
            adapter = this@CollegeQueryView.adapter
        }
    }

    /**
     * Type picks a fixed block of positions; for example, the second branch takes indices 100 to
     * 199. If the type matches no branch, filteredSchools keeps its previous block.
     */
    private fun filterSchools(searchKeyword: String? = null, schoolType: String, schoolProvince: String) {
        // 根据院校类型筛选
        when(schoolType) {
            StringCipher.decryptString("") -> {
                filteredSchools = allSchools.subList(0, 100)
            }
            StringCipher.decryptString("") -> {
                filteredSchools = allSchools.subList(100, 200)
            }
            StringCipher.decryptString("") -> {
                filteredSchools = allSchools.subList(200, 300)
            }
            StringCipher.decryptString("") -> {
                filteredSchools = allSchools.subList(300, 400)
            }
        }

        // 没有搜索关键字时，只按省份过滤
        if (searchKeyword.isNullOrBlank()) {
            // A province equal to this comparison value skips the province test.
            val schools = if(schoolProvince == StringCipher.decryptString("")) {
                adapter.setNewInstance(filteredSchools)
                filteredSchools
            } else {
                // Every character of the selected province must occur somewhere in the school's
                // province, in any order; for example, "AB" matches "BXA".
                filteredSchools.filter { school ->
                    schoolProvince.all {
                        school.province.contains(it)
                    }
                }
            }

            // Passes a copy, so the adapter does not hold the subList view itself.
            adapter.setNewInstance(schools.toMutableList())
        } else {
            // 有搜索关键字时，按名称匹配，并按省份过滤
            val schools = if(schoolProvince == StringCipher.decryptString("")) {
               adapter.setNewInstance(filteredSchools)
               filteredSchools.filter { school ->
                   school.name.contains(searchKeyword, ignoreCase = true) ||
                       searchKeyword.contains(school.name, ignoreCase = true)
               }
            } else {
                // The labelled lambda lets the return give the combined province and name test for
                // each school.
                filteredSchools.filter a@{ school ->
                   return@a schoolProvince.all {
                      school.province.contains(it)
                   } &&
                       (school.name.contains(searchKeyword, ignoreCase = true) ||
                       searchKeyword.contains(school.name, ignoreCase = true))
                }
            }
            // Replaces the list that was set just above with the filtered copy.
            adapter.setNewInstance(schools.toMutableList())
        }
    }

    /**
     * The base view calls this to build the UI, which needs viewData to be set already.
     */
    override fun initView() {
       setupViews()
    }

    /**
     * Nothing to handle for view JSON, data lists, resume, save or release, so these overrides are
     * empty.
     */
    override fun setViewJson(viewJson: String) {

    }

    /**
     * A new Gson instance parses each call, and only the last result is kept.
     */
    override fun setDataJson(dataJson: String) {
        viewData = Gson().fromJson(dataJson, CollegeQueryViewData::class.java)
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
