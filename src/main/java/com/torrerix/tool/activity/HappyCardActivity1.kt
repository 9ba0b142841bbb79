/*
 * Builds the create-or-edit screen for one card and, on confirm, validates the input, stores the
 * card in the saved list and opens the next screen. onViewInflate reads the card type and mode
 * from the intent and loads the view data and the card list through HappyCardViewModel. It then
 * calls initView, which sets up the fields, and initClick, which wires the buttons. The confirm
 * handler changes the shared cardList, passes the type, index and view data to HappyCardActivity2,
 * saves the list and closes this screen.
 */
package com.torrerix.tool.activity

import android.content.Intent
import android.text.InputFilter
import android.view.View
import android.widget.Toast

import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.dialog.DatePickerDialog
import com.torrerix.component.util.GlideUtils
import com.torrerix.tool.data.CardData
import com.torrerix.tool.data.HappyCardViewData
import com.torrerix.tool.databinding.ToolActivityHappyCard1Binding
import com.torrerix.tool.viewmodel.HappyCardViewModel

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

import unnamed.DateUtils2
import unnamed.StringCipher.decryptString

class HappyCardActivity1 : BaseActivity<ToolActivityHappyCard1Binding>() {

    /** 当前管理的是第几个，默认是第一个 */
    private var cardIndex = 0

    /** 工作模式：0=创建卡片，1=编辑卡片 */
    private var mode = 0

    /**
     * Assigned in onViewInflate before initView and initClick run; supplies the background URL and
     * is forwarded to the next screen.
     */
    private lateinit var cardViewData: HappyCardViewData

    /** 卡片类型 */
    private var cardType = -1

    private val viewModel = HappyCardViewModel()

    /**
     * Saved card list from the view model; the confirm handler inserts into or replaces within it,
     * then saves it.
     */
    private var cardList: MutableList<CardData> = mutableListOf()

    override fun inflateBinding() = ToolActivityHappyCard1Binding.inflate(layoutInflater)

    /**
     * Order matters: initView branches on cardType and mode and reads cardList, so all three must
     * be set first.
     */
    override fun onViewInflate() = with(binding) {
        // 获取当前是哪种卡片
        cardType = intent.getIntExtra(decryptString(""), 0)
        cardViewData = viewModel.loadCardView(this@HappyCardActivity1)
        mode = intent.getIntExtra(decryptString(""), 0)
        cardList = viewModel.loadCards(this@HappyCardActivity1)
        GlideUtils.loadBackground(cardViewData.bgImgUrl, root)
        initView()
        initClick()
    }

    private fun initClick() = with(binding) {
        back.setOnClickListener {
            finish()
        }
        date.setOnClickListener {
            // 选择日期
            val dlg = DatePickerDialog(this@HappyCardActivity1) {
                // monthOfYear is zero-based, hence the +1. For example, year 2024, monthOfYear 2
                // and day 5 give "202435", with no separators or zero padding.
                date.setText("${it.year}${it.monthOfYear + 1}${it.dayOfMonth}")
            }
            dlg.show()
        }
        // Checks run in a fixed order: both names (only for type 0), then location, tip and date.
        // The first failure shows a toast and returns.
        yes.setOnClickListener {
            val male = male.text.toString().trim()
            val female = female.text.toString().trim()
            val date = date.text.toString().trim()
            val location = location.text.toString().trim()
            val tip = tip.text.toString().trim()
            if (cardType == 0 && (male.isBlank() || female.isBlank())) {
                Toast.makeText(this@HappyCardActivity1, decryptString(""), Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            if (location.isBlank()) {
                Toast.makeText(this@HappyCardActivity1, decryptString(""), Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            if (tip.isBlank()) {
                Toast.makeText(this@HappyCardActivity1, decryptString(""), Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            if (date.isBlank()) {
                Toast.makeText(this@HappyCardActivity1, decryptString(""), Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            // Parses today's compact date and the chosen date with the same pattern. Because
            // after() is strict, today itself passes and only earlier dates are rejected.
            run {
                val format = SimpleDateFormat(decryptString(""), Locale.CHINA)
                try {
                    // 校验是否过了当天
                    val parse = format.parse(DateUtils2.getTodayCompact())
                    if (parse == null) {
                        Toast.makeText(this@HappyCardActivity1, decryptString(""), Toast.LENGTH_SHORT).show()
                        return@setOnClickListener
                    }
                    val parse1 = format.parse(date)
                    if (parse1 == null) {
                        Toast.makeText(this@HappyCardActivity1, decryptString(""), Toast.LENGTH_SHORT).show()
                        return@setOnClickListener
                    }
                    if(parse.after(parse1)){
                        Toast.makeText(this@HappyCardActivity1, decryptString(""), Toast.LENGTH_SHORT).show()
                        return@setOnClickListener
                    }
                } catch (e: ParseException) {
                    e.printStackTrace()
                    Toast.makeText(this@HappyCardActivity1, decryptString(""), Toast.LENGTH_SHORT).show()
                    return@setOnClickListener
                }
            }
            val cardData = CardData(
                male,
                female,
                date,
                location,
                tip,
                type = cardType
            )
            // In create mode cardIndex is 0, so the new card goes to the front and shifts the
            // rest; edit mode overwrites the card in place.
            if (mode == 0) {
                cardList.add(cardIndex, cardData)
            } else {
                cardList[cardIndex] = cardData
            }
            val intent = Intent(this@HappyCardActivity1, HappyCardActivity2::class.java).apply {
                this.putExtra(decryptString(""), cardType)
                this.putExtra(decryptString(""), cardIndex)
                this.putExtra(decryptString(""), cardViewData)
            }
            // Starts the next screen before saving, then finishes so that back navigation does not
            // return to this form.
            startActivity(intent)
            viewModel.saveCards(this@HappyCardActivity1, cardList)
            finish()
        }
    }

    private fun initView() = with(binding) {
        // Only type 0 shows the two name fields and their labels; other types hide them with GONE,
        // so they take no layout space.
        if (cardType == 0) {
            // 卡片类型为0时，显示男女双方名字编辑框
            male.visibility = View.VISIBLE
            maleText.visibility = View.VISIBLE
            female.visibility = View.VISIBLE
            femaleText.visibility = View.VISIBLE
        } else {
            male.visibility = View.GONE
            maleText.visibility = View.GONE
            female.visibility = View.GONE
            femaleText.visibility = View.GONE
        }
        when (mode) {
            0 -> {
                cardIndex = 0
            }
            // Edit mode takes the index from the intent and fills the form from that stored card.
            // The index must be inside cardList, or the lookup throws.
            1 -> {
                val intExtra = intent.getIntExtra(decryptString(""), 0)
                cardIndex = intExtra
                val temp = cardList[cardIndex]
                male.setText(temp.male)
                female.setText(temp.female)
                date.setText(temp.date)
                location.setText(temp.location)
                tip.setText(temp.tip)
            }
        }

        // Runs after the mode branch, so only new cards default to today while edited cards keep
        // their stored date.
        if (mode == 0) date.setText(DateUtils2.getTodayCompact())
        // Types 0 to 3 each get their own title; any other type leaves the title empty.
        title.text = when (cardType) {
            0 -> decryptString("")
            1 -> decryptString("")
            2 -> decryptString("")
            3 -> decryptString("")
            else -> ""
        }
        // 只保留匹配正则的字符，并限制长度
        male.filters =
            arrayOf(InputFilter { source, start, end, _, _, _ ->
                val regex = decryptString("").toRegex()
                // Keeps each typed character that matches the regex on its own. Returning null
                // accepts the input unchanged when every character is kept; otherwise the filtered
                // text replaces it. For example, with "ab1" where only '1' fails, the filter
                // returns "ab". A null source also returns null. LengthFilter(5) then caps the
                // field at 5 characters.
                source?.run {
                    val sb = StringBuilder()
                    for (i in start until end) {
                        val temp = this[i]
                        if (regex.matches(temp.toString())) {
                            sb.append(temp)
                        }
                    }
                    return@InputFilter if (sb.length != end - start) {
                        sb.toString()
                    } else {
                        null
                    }
                }
                return@InputFilter null
            }, InputFilter.LengthFilter(5))
        // Same per-character filter and 5-character cap as the male field.
        female.filters =
            arrayOf(InputFilter { source, start, end, _, _, _ ->
                val regex = decryptString("").toRegex()
                source?.run {
                    val sb = StringBuilder()
                    for (i in start until end) {
                        val temp = this[i]
                        if (regex.matches(temp.toString())) {
                            sb.append(temp)
                        }
                    }
                    return@InputFilter if (sb.length != end - start) {
                        sb.toString()
                    } else {
                        null
                    }
                }
                return@InputFilter null
            }, InputFilter.LengthFilter(5))

    }

}
