/*
 * Hosts a form for entering three health readings, grading each into a status code and opening a
 * result screen with a new record, alongside a list of past records. The host is expected to call
 * setDataJson before initView, because initStyle and every click handler read the lateinit
 * jsonData. onResume reloads healthyDataList from the view model and clears the inputs. The check
 * handler and the delete dialog change only that in-memory list, and saveData writes it back. The
 * sugar field is reformatted on every edit by formatInput.
 */
package com.torrerix.tool.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.view.JsonBaseView
import com.torrerix.tool.activity.FuLeManagerHistoryActivity
import com.torrerix.tool.activity.FuLeManagerResultActivity
import com.torrerix.tool.adapter.FuLeManagerAdapter
import com.torrerix.tool.data.HealthyData
import com.torrerix.tool.databinding.ToolViewFuleManagerBinding
import com.torrerix.tool.dialog.DeleteDialog
import com.torrerix.tool.viewmodel.FuLeManagerViewModel
import unnamed.DateUtils2
import unnamed.ImageLoader3
import unnamed.StringDecoder
import unnamed.ToastHelper

class FuLeManagerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : JsonBaseView(context, attrs) {

    private lateinit var jsonData: BaseJsonViewData

    /**
     * Inflated without a parent; initView attaches the root to this view.
     */
    private val binding = ToolViewFuleManagerBinding.inflate(LayoutInflater.from(context))

    private val viewModel = FuLeManagerViewModel()

    /**
     * Reassigned in onResume, so the click and delete handlers always work on the list loaded most
     * recently.
     */
    private var healthyDataList = mutableListOf<HealthyData>()

    private val adapter = FuLeManagerAdapter()

    private fun initClick() {
        binding.check.setOnClickListener {
            val height = binding.height.text.toString().trim()
            val low = binding.low.text.toString().trim()
            val sugar = binding.sugar.text.toString().trim()
            if (height.isBlank()) {
                ToastHelper.showToast(context, StringDecoder.decode(""), 600)
                return@setOnClickListener
            }
            // Accepts values up to 300 and rejects zero. Blank input has already been handled
            // above.
            if (height.toInt() > 300 || height.toInt() == 0) {
                ToastHelper.showToast(context, StringDecoder.decode(""), 600)
                return@setOnClickListener
            }
            if (low.isBlank()) {
                ToastHelper.showToast(context, StringDecoder.decode(""), 600)
                return@setOnClickListener
            }
            if (low.toInt() > 250 || low.toInt() == 0) {
                ToastHelper.showToast(context, StringDecoder.decode(""), 600)
                return@setOnClickListener
            }
            if (sugar.isBlank()) {
                ToastHelper.showToast(context, StringDecoder.decode(""), 600)
                return@setOnClickListener
            }
            if (sugar.toFloat() > 9.9f || sugar.toFloat() == 0f) {
                ToastHelper.showToast(context, StringDecoder.decode(""), 600)
                return@setOnClickListener
            }
            // Buckets run from low to high. For example, 135 gives status 2 and 150 gives 3.
            val gaoStatus = when (height.toInt()) {
                in Int.MIN_VALUE..119 -> 1
                in 120..139 -> 2
                in 140..159 -> 3
                else -> 4
            }
            // For example, 95 gives status 3 and 100 gives 4.
            val diStatus = when (low.toInt()) {
                in Int.MIN_VALUE..59 -> 1
                in 60..89 -> 2
                in 90..99 -> 3
                else -> 4
            }
            // The float is widened before it is matched, which moves the shared boundaries. 4.4f
            // becomes about 4.4000001, so an entry of 4.4 gives status 2, not 5. At 7.0 the first
            // matching range wins, so it gives 2, and 8.0 gives 3.
            val stStatus = when (sugar.toFloat().toDouble()) {
                in Double.NEGATIVE_INFINITY..4.4 -> 5
                in 4.4..7.0 -> 2
                in 7.0..8.0 -> 3
                else -> 4
            }
            val healthyData = HealthyData(
                height = gaoStatus, low = diStatus, sugar = stStatus,
                date = DateUtils2.getTodayCompact()
            ).apply {
                // Newest records go to the front. The list shows only the first two, so a new
                // record always appears at the top. It is not saved until saveData runs.
                healthyDataList.add(0, this)
            }
            context.startActivity(
                Intent(
                    context,
                    FuLeManagerResultActivity::class.java
                ).apply {
                    putExtra(StringDecoder.decode(""), jsonData)
                    putExtra(StringDecoder.decode(""), healthyData)
                }
            )
        }
        binding.history.setOnClickListener {
            context.startActivity(Intent(context,FuLeManagerHistoryActivity::class.java).apply {
                putExtra(StringDecoder.decode(""),jsonData)
            })
        }
        adapter.setOnItemClickListener { _, _, position ->
            DeleteDialog(context,jsonData.themeColor,StringDecoder.decode("")){
                // The adapter holds take(2) of this same list, taken from the front, so an adapter
                // position matches the list index directly.
                healthyDataList.removeAt(position)
                adapter.setList(healthyDataList.take(2))
                // INVISIBLE keeps the placeholder's layout space, so the layout does not shift
                // when the list empties.
                binding.emp.visibility = if (healthyDataList.isEmpty()) VISIBLE else INVISIBLE
            }.show()
        }
    }

    private fun initList() {
        binding.recycler.layoutManager = LinearLayoutManager(context)
        binding.recycler.adapter = adapter

        binding.sugar.addTextChangedListener(object : TextWatcher {
            // Calling replace fires afterTextChanged again inside itself. This flag makes that
            // nested call return at once, so the text is reformatted only once.
            private var isUpdating = false

            override fun afterTextChanged(s: Editable?) {
                if (isUpdating) return
                isUpdating = true

                val input = s?.toString() ?: ""
                val formatted = formatInput(input)

                // Unchanged text is left alone, which keeps the cursor where it is and skips a
                // needless edit.
                if (formatted != input) {
                    s?.replace(0, s.length, formatted)
                }

                isUpdating = false
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }

    private fun initStyle() {
        // Throws if jsonData.themeColor is not a colour string that parseColor understands.
        binding.check.setBackgroundColor(Color.parseColor(jsonData.themeColor))
        ImageLoader3.with(context).load(StringDecoder.decode("")).into(binding.icon1)
        ImageLoader3.with(context).load(StringDecoder.decode("")).into(binding.icon2)
        ImageLoader3.with(context).load(StringDecoder.decode("")).into(binding.icon3)
        ImageLoader3.with(context).load(StringDecoder.decode("")).into(binding.emp)
    }


    override fun onResume() {
        // Replaces the list reference rather than merging, so any unsaved additions are dropped if
        // saveData was not called first.
        healthyDataList = viewModel.getHealthyDataList(context)
        adapter.setList(healthyDataList.take(2))
        binding.emp.visibility = if (healthyDataList.isEmpty()) VISIBLE else INVISIBLE
        // Clearing the fields runs the sugar watcher, but an empty string formats to itself, so
        // nothing is replaced.
        binding.height.setText("")
        binding.low.setText("")
        binding.sugar.setText("")
    }

    override fun initView() {
        addView(binding.root)
        initList()
        initClick()
        initStyle()
    }

    /**
     * Limits sugar input to at most one integer digit and one decimal digit, which fits the 9.9
     * upper bound checked on submit. A filtered value of 12.34 comes out as 1.3.
     */
    fun formatInput(input: String): String {
        // 过滤输入
        val filtered = input.replace(Regex(StringDecoder.decode("")), "")

        // 第一个小数点之后的部分再次过滤
        val pointIndex = filtered.indexOf('.')
        // Only characters after the first dot pass through the second filter, so the first dot is
        // the only one kept as a separator.
        val finalInput = if (pointIndex != -1) {
            val left = filtered.substring(0, pointIndex + 1)
            val right = filtered.substring(pointIndex + 1).replace(Regex(StringDecoder.decode("")), "")
            left + right
        } else {
            filtered
        }

        // 分割为整数和小数部分
        val hasDot = finalInput.contains('.')
        var integerPart = if (hasDot) {
            finalInput.substring(0, finalInput.indexOf('.'))
        } else {
            finalInput
        }
        var decimalPart = if (hasDot) {
            finalInput.substring(finalInput.indexOf('.') + 1)
        } else {
            ""
        }

        // 处理整数部分
        if (integerPart.isEmpty() && hasDot) {
            // When the text starts with a dot, a default integer part is put in front of it.
            integerPart = StringDecoder.decode("")
        } else {
            // Leading zeros are trimmed only when there is more than one digit, so a single 0
            // stays as it is.
            if (integerPart.length > 1 && integerPart.startsWith('0')) {
                integerPart = integerPart.replace(Regex(StringDecoder.decode("")), "")
                if (integerPart.isEmpty()) integerPart = StringDecoder.decode("")
            }
            // 整数部分长度限制（最多1位）
            if (integerPart.length > 1) {
                integerPart = integerPart.substring(0, 1)
            }
        }

        // 小数部分长度限制（最多1位）
        if (decimalPart.length > 1) {
            decimalPart = decimalPart.substring(0, 1)
        }

        // 重新组合
        val result = if (hasDot) {
            "$integerPart.$decimalPart"
        } else {
            integerPart
        }

        return result
    }

    override fun saveData() {
        // Writes the whole in-memory list, including any records added or removed since onResume.
        viewModel.saveHealthyDataList(context,healthyDataList)
    }

    override fun onRelease() {
    }

    override fun setDataJson(dataJson: String) {
        // Must run before initView, because initStyle reads jsonData straight away.
        jsonData = Gson().fromJson(dataJson, BaseJsonViewData::class.java)
    }

    override fun setDataListJson(dataListJson: String) {
    }

    override fun setViewJson(viewJson: String) {
    }

}
