/*
 * Shows a search screen over a pregnancy diet plan. It reads the plan, a starting keyword and a
 * JSON list of dishes from the launching Intent, then lists the dishes whose name or foods contain
 * the keyword in a two-column grid. Tapping a dish opens the detail screen. initView writes the
 * keyword into the input field and filters at once, so the extras must be read before it runs. The
 * search button re-reads the trimmed input and filters again.
 */
package com.torrerix.tool.activity

import android.content.Intent
import android.text.InputFilter
import android.text.Spanned
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.util.GlideUtils
import com.torrerix.tool.adapter.PregnancyDietPlanDietAdapter
import com.torrerix.tool.data.DietDishData
import com.torrerix.tool.data.PregnancyDietPlanViewData
import com.torrerix.tool.databinding.ToolActivityPregnancyDietPlanSearchBinding
import unnamed.ImageLoader3
import unnamed.StringCipher

class PregnancyDietPlanSearchActivity : BaseActivity<ToolActivityPregnancyDietPlanSearchBinding>() {

    private lateinit var planData: PregnancyDietPlanViewData
    private var searchKeyword: String = ""
    private val dietAdapter = PregnancyDietPlanDietAdapter()
    /**
     * Replaced in onViewInflate by the dishes parsed from the Intent JSON; every search filters
     * this list.
     */
    private var dishList: List<DietDishData> = emptyList()

    override fun inflateBinding(): ToolActivityPregnancyDietPlanSearchBinding = ToolActivityPregnancyDietPlanSearchBinding.inflate(layoutInflater)

    override fun onViewInflate() {
        // The non-null cast throws if the extra is missing or of another type.
        planData = intent.getSerializableExtra(StringCipher.decryptString("")) as PregnancyDietPlanViewData
        searchKeyword = intent.getStringExtra(StringCipher.decryptString("")) ?: ""
        val dishListJson = intent.getStringExtra(StringCipher.decryptString("")) ?: ""
        // The anonymous TypeToken keeps the generic element type, so Gson builds DietDishData
        // objects rather than generic maps.
        dishList = Gson().fromJson(dishListJson, object : TypeToken<List<DietDishData>>() {}.type)
        // Order matters: initView calls filterDishes, which needs searchKeyword and dishList
        // already set.
        initView()
        initData()
        bindListeners()
    }

    private fun initData() {
        GlideUtils.loadBackground(planData.bgImgUrl, getBinding().root)
        ImageLoader3.with(this)
            .load(planData.empImgUrl)
            .into(getBinding().emp)
        ImageLoader3.with(this)
            .load(StringCipher.decryptString(""))
            .into(getBinding().btn)
    }

    private fun initView() {
        getBinding().recycler.layoutManager = GridLayoutManager(this, 2)
        getBinding().recycler.adapter = dietAdapter

        // 只保留匹配正则的字符，最多10个字
        getBinding().edit.filters = arrayOf(
            object : InputFilter {
                // Compiled once per filter instance and matched against one character at a time.
                private val keywordRegex = Regex(StringCipher.decryptString(""))

                // Android runs filters in array order, so characters are screened here before the
                // 10-character length limit applies.
                override fun filter(
                    source: CharSequence?,
                    start: Int,
                    end: Int,
                    dest: Spanned?,
                    dstart: Int,
                    dend: Int
                ): CharSequence? {
                    if (source == null) return null
                    val sb = StringBuilder()
                    for (i in start until end) {
                        val char = source[i]
                        if (char.toString().matches(keywordRegex)) {
                            sb.append(char)
                        }
                    }
                    // Null keeps the typed text unchanged when every character passed. Otherwise
                    // only the accepted characters are inserted. For example, typing three
                    // characters with one rejected inserts the other two.
                    return if (sb.length == end - start) null else sb.toString()
                }
            },
            InputFilter.LengthFilter(10)
        )
        getBinding().edit.setText(searchKeyword)
        filterDishes()
    }

    private fun bindListeners() {
        getBinding().back.setOnClickListener {
            finish()
        }
        getBinding().btn.setOnClickListener {
            // Trimming means input of only spaces counts as blank and clears the results.
            searchKeyword = getBinding().edit.text.toString().trim()
            filterDishes()
        }
        dietAdapter.setOnItemClickListener { adapter, view, position ->
            val dish = adapter.getItem(position) as DietDishData
            // Passes both the tapped dish and the whole plan on to the detail screen.
            startActivity(Intent(this, PregnancyDietPlanDetailedActivity::class.java).apply {
                putExtra(StringCipher.decryptString(""), dish)
                putExtra(StringCipher.decryptString(""), planData)
            })
        }
    }

    private fun filterDishes() {
        // A blank keyword shows the empty view and an empty list instead of every dish.
        if (searchKeyword.isBlank()) {
            getBinding().emp.visibility = View.VISIBLE
            dietAdapter.setList(mutableListOf())
            return
        }

        val filtered = dishList.filter {
            // The match is a case-sensitive substring test on the name, or a contains test on
            // foods.
            it.name.contains(searchKeyword) || it.foods.contains(searchKeyword)
        }.toMutableList()

        dietAdapter.setList(filtered)
        // INVISIBLE hides the empty view but keeps its layout space.
        getBinding().emp.visibility = if (filtered.isEmpty()) View.VISIBLE else View.INVISIBLE
    }
}
