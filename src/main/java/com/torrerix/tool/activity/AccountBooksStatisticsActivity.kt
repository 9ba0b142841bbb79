/*
 * Shows how much money an account book received and sent in a chosen year, styled from the
 * AccountBooksViewData passed in the launching intent. onViewInflate reads that data and calls
 * initView. initView loads images, sets colours, subscribes to the view model's statistics and
 * then fills the year spinner. Each spinner selection asks AccountBooksViewModel.computeStatistics
 * for that year, and each statistics value it publishes is drawn by updateStatistics.
 */
package com.torrerix.tool.activity

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.core.view.ViewCompat
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.util.GlideUtils
import com.torrerix.tool.data.AccBooksStatistics
import com.torrerix.tool.data.AccountBooksViewData
import com.torrerix.tool.databinding.ToolActivityAccountBooksStatisticesBinding
import com.torrerix.tool.viewmodel.AccountBooksViewModel
import unnamed.MmkvCache
import unnamed.StringCipher

class AccountBooksStatisticsActivity : BaseActivity<ToolActivityAccountBooksStatisticesBinding>() {

    /**
     * Nullable, but initView only builds the screen inside a let on it, so with a null value no
     * listener or adapter is set up.
     */
    private var viewData: AccountBooksViewData? = null
    private val viewModel: AccountBooksViewModel by lazy { AccountBooksViewModel() }
    /**
     * Holds the text of the spinner item last picked; onNothingSelected resets it to an empty
     * string.
     */
    private var selectedYear = StringCipher.decode("")

    override fun inflateBinding(): ToolActivityAccountBooksStatisticesBinding {
        return ToolActivityAccountBooksStatisticesBinding.inflate(layoutInflater)
    }

    override fun onViewInflate() {
        // The intent must carry this extra as an AccountBooksViewData, because the non-null cast
        // fails on a missing or other-typed value.
        viewData = intent.getSerializableExtra(StringCipher.decode("")) as AccountBooksViewData
        initView()
    }

    @SuppressLint("")
    private fun initView() {
        val binding = binding
        viewData?.let { viewData ->
            if (viewData.bgImgUrl.isNotBlank()) {
                // A blank URL skips the background load and leaves the layout's own background.
                GlideUtils.loadImage(viewData.bgImgUrl, binding.root)
            }

            // themeColor must be a colour string Color.parseColor accepts, or this line throws.
            binding.tvSelectYear.setTextColor(Color.parseColor(viewData.themeColor))
            binding.tvReceiverTip.setTextColor(Color.parseColor(StringCipher.decode("")))
            binding.tvReceiverMoney.setTextColor(Color.parseColor(StringCipher.decode("")))
            binding.tvSendTip.setTextColor(Color.parseColor(StringCipher.decode("")))
            binding.tvSendMoney.setTextColor(Color.parseColor(StringCipher.decode("")))
            ViewCompat.setBackgroundTintList(
                binding.ivReceive,
                ColorStateList.valueOf(Color.parseColor(StringCipher.decode("")))
            )

            GlideUtils.loadImage(viewData.statisticsYearEmptyImgUrl, binding.ivEmpty)

            binding.back.setOnClickListener {
                finish()
            }
            // The observer is registered before the spinner gets its adapter and first selection,
            // so the results of those selections are rendered by updateStatistics.
            viewModel.getStatistics().observe(this) { statistics ->
                updateStatistics(binding,statistics)
            }

            binding.spYear.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    selectedYear = parent?.getItemAtPosition(position).toString()
                    // Runs on every selection, including the leading entry picked at start, so
                    // each change of year recomputes from the cache.
                    viewModel.computeStatistics(MmkvCache.getInstance2(this@AccountBooksStatisticsActivity), selectedYear)
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                    selectedYear = ""
                }
            }

            // A leading entry followed by the years 2025 down to 1980
            val years = listOf(StringCipher.decode("")) + (2025 downTo 1980).map { it.toString() }
            binding.spYear.adapter = ArrayAdapter(this, android.R.layout.simple_spinner_item, years).apply {
                setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            }
            // Selects the leading entry so the first computation uses it rather than a year.
            binding.spYear.setSelection(0)
        }
    }

    private fun updateStatistics(binding: ToolActivityAccountBooksStatisticesBinding, statistics: AccBooksStatistics) {
        // The chart is hidden only when both totals are zero or below, as ints: received 0 and
        // sent 50 still shows the chart.
        if (statistics.receiverMoneyCount.toInt() <= 0 && statistics.sendMoneyCount.toInt() <= 0) {
            binding.ivEmpty.visibility = View.VISIBLE
            // INVISIBLE, unlike the GONE used for the empty image, keeps the chart's space in the
            // layout.
            binding.grvPercent.visibility = View.INVISIBLE
        } else {
            binding.ivEmpty.visibility = View.GONE
            binding.grvPercent.visibility = View.VISIBLE
            // Amounts go in the order received total, receiverSize, sent total, sendSize.
            binding.grvPercent.setAmounts(
                statistics.receiverMoneyCount.toInt(),
                statistics.receiverSize.toInt(),
                statistics.sendMoneyCount.toInt(),
                statistics.sendSize.toInt()
            )
            binding.grvPercent.setReceiverTextColor(StringCipher.decode(""))
            binding.grvPercent.setSendTextColor(StringCipher.decode(""))
            binding.grvPercent.setReceiverText(StringCipher.decode("") + statistics.receiverMoneyCount + StringCipher.decode("") + statistics.receiverSize + "")
            binding.grvPercent.setSendText(StringCipher.decode("") + statistics.sendMoneyCount + StringCipher.decode("") + statistics.sendSize + "")
        }

        // These labels are written in both branches, so the totals show even when the empty image
        // is visible.
        binding.tvReceiver.text = statistics.receiverSize + StringCipher.decode("")
        binding.tvSend.text = statistics.sendSize + StringCipher.decode("")
        binding.tvReceiverMoney.text = StringCipher.decode("") + statistics.receiverMoneyCount
        binding.tvSendMoney.text = StringCipher.decode("") + statistics.sendMoneyCount
    }
}
