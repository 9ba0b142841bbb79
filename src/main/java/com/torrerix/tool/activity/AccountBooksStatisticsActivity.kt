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

    private var viewData: AccountBooksViewData? = null
    private val viewModel: AccountBooksViewModel by lazy { AccountBooksViewModel() }
    private var selectedYear = StringCipher.decode("")

    override fun inflateBinding(): ToolActivityAccountBooksStatisticesBinding {
        return ToolActivityAccountBooksStatisticesBinding.inflate(layoutInflater)
    }

    override fun initIntentData() {
        viewData = intent.getSerializableExtra(StringCipher.decode("")) as AccountBooksViewData
        initView()
    }

    @SuppressLint("")
    private fun initView() {
        val binding = getBinding()
        viewData?.let { viewData ->
            if (viewData.bgImgUrl.isNotBlank()) {
                GlideUtils.loadImage(viewData.bgImgUrl, getBinding().root)
            }

            binding.selectYear.setTextColor(Color.parseColor(viewData.themeColor))
            binding.receiverTip.setTextColor(Color.parseColor(StringCipher.decode("")))
            binding.receiverMoney.setTextColor(Color.parseColor(StringCipher.decode("")))
            binding.sendTip.setTextColor(Color.parseColor(StringCipher.decode("")))
            binding.sendMoney.setTextColor(Color.parseColor(StringCipher.decode("")))
            ViewCompat.setBackgroundTintList(
                binding.receiveImage,
                ColorStateList.valueOf(Color.parseColor(StringCipher.decode("")))
            )

            GlideUtils.loadImage(viewData.statisticsYearEmptyImgUrl, binding.emptyImage)

            binding.back.setOnClickListener {
                finish()
            }
            viewModel.statistics.observe(this) { statistics ->
                updateStatistics(binding,statistics)
            }

            binding.yearSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    selectedYear = parent?.getItemAtPosition(position).toString()
                    viewModel.computeStatistics(MmkvCache.getInstance2(this@AccountBooksStatisticsActivity), selectedYear)
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                    selectedYear = ""
                }
            }

            // A leading entry followed by the years 2025 down to 1980
            val years = listOf(StringCipher.decode("")) + (2025 downTo 1980).map { it.toString() }
            binding.yearSpinner.adapter = ArrayAdapter(this, android.R.layout.simple_spinner_item, years).apply {
                setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            }
            binding.yearSpinner.setSelection(0)
        }
    }

    private fun updateStatistics(binding: ToolActivityAccountBooksStatisticesBinding, statistics: AccBooksStatistics) {
        if (statistics.receiverMoneyCount.toInt() <= 0 && statistics.sendMoneyCount.toInt() <= 0) {
            binding.emptyImage.visibility = View.VISIBLE
            binding.percentView.visibility = View.INVISIBLE
        } else {
            binding.emptyImage.visibility = View.GONE
            binding.percentView.visibility = View.VISIBLE
            binding.percentView.setData(
                statistics.receiverMoneyCount.toInt(),
                statistics.receiverSize.toInt(),
                statistics.sendMoneyCount.toInt(),
                statistics.sendSize.toInt()
            )
            binding.percentView.setReceiverTextColor(StringCipher.decode(""))
            binding.percentView.setSendTextColor(StringCipher.decode(""))
            binding.percentView.setReceiverText(StringCipher.decode("") + statistics.receiverMoneyCount + StringCipher.decode("") + statistics.receiverSize + "")
            binding.percentView.setSendText(StringCipher.decode("") + statistics.sendMoneyCount + StringCipher.decode("") + statistics.sendSize + "")
        }

        binding.receiverLabel.text = statistics.receiverSize + StringCipher.decode("")
        binding.sendLabel.text = statistics.sendSize + StringCipher.decode("")
        binding.receiverMoney.text = StringCipher.decode("") + statistics.receiverMoneyCount
        binding.sendMoney.text = StringCipher.decode("") + statistics.sendMoneyCount
    }
}
