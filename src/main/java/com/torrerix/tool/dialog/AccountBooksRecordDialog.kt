/*
 * A calculator-style dialog that builds an amount from key presses on a grid keypad, reads a name
 * and a date, and passes the finished record to the onSave callback. Every key press goes through
 * onKeyInput, which changes the shared fields currentInput, leftOperand, operator and replaceInput
 * and then calls refreshExpression to rebuild and show the expression. computeResult combines the
 * left operand, the operator and the current input into one value, which becomes the new
 * currentInput. The save branch passes the final number to saveRecord, which checks the fields
 * before calling onSave and dismissing. initView must run first, because it wires the keypad
 * adapter and sets the starting date text.
 */
package com.torrerix.tool.dialog

import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.component.dialog.DatePickerDialog
import com.torrerix.component.util.CalendarUtil
import com.torrerix.tool.adapter.AccountBooksComputeAdapter
import com.torrerix.tool.data.AccountBooksItemNewData
import com.torrerix.tool.data.TravelAccountComputeData
import com.torrerix.tool.databinding.ToolDialogAccountBooksRecordBinding
import unnamed.ImageLoader3
import unnamed.StringCipher
import unnamed.TimeUtils

/**
 * isBig equal to 1 enlarges text sizes in bindViews. color must be a string that Color.parseColor
 * accepts, and onSave receives the item together with the parsed date in milliseconds.
 */
class AccountBooksRecordDialog(
    context: Context,
    private val isBig: Int = 0,
    private val color: String,
    private val title: String,
    private val onSave: ((AccountBooksItemNewData, Long) -> Unit)
) : BaseDialog<ToolDialogAccountBooksRecordBinding>(context) {

    private val computeAdapter = AccountBooksComputeAdapter()

    // 当前正在输入的数字（右操作数）
    private var currentInput: String = ""

    // 左操作数
    private var leftOperand: String = ""

    // 运算符
    private var operator: String = ""

    // 标记是否在按运算符后第一次输入数字
    private var replaceInput: Boolean = true

    // 用于显示完整的表达式（用于最终结果展示）
    private var expression: String = ""

    /**
     * Twelve keypad entries shown in a three-column grid, so four rows. A click passes the item's
     * mean to onKeyInput, so a mean only has an effect if it matches one of the when branches
     * there.
     */
    val computeItems = mutableListOf<TravelAccountComputeData>().apply {
        add(TravelAccountComputeData(StringCipher.decryptString(""), StringCipher.decryptString("")))
        add(TravelAccountComputeData(StringCipher.decryptString(""), StringCipher.decryptString("")))
        add(TravelAccountComputeData(StringCipher.decryptString(""), StringCipher.decryptString("")))
        add(TravelAccountComputeData(StringCipher.decryptString(""), StringCipher.decryptString("")))
        add(TravelAccountComputeData(StringCipher.decryptString(""), StringCipher.decryptString("")))
        add(TravelAccountComputeData(StringCipher.decryptString(""), StringCipher.decryptString("")))
        add(TravelAccountComputeData(StringCipher.decryptString(""), StringCipher.decryptString("")))
        add(TravelAccountComputeData(StringCipher.decryptString(""), StringCipher.decryptString("")))
        add(TravelAccountComputeData(StringCipher.decryptString(""), StringCipher.decryptString("")))
        add(TravelAccountComputeData(StringCipher.decryptString(""), StringCipher.decryptString("")))
        add(TravelAccountComputeData(StringCipher.decryptString(""), StringCipher.decryptString("")))
        add(TravelAccountComputeData(StringCipher.decryptString(""), StringCipher.decryptString("")))
    }

    override fun createBinding(): ToolDialogAccountBooksRecordBinding = ToolDialogAccountBooksRecordBinding.inflate(LayoutInflater.from(context))

    override fun getDialogHeight(): Int = 80

    /**
     * Listeners are wired before bindViews sets sizes, colors, icons and the starting date text.
     */
    override fun initView() {
        bindListeners()
        bindViews()
    }

    private fun bindListeners() {
        binding.close.setOnClickListener {
            dismiss()
        }

        binding.recycler.run {
            layoutManager = GridLayoutManager(context, 3)
            adapter = computeAdapter
        }
        // The adapter gets this same list, so the click position i indexes computeItems directly.
        computeAdapter.setNewInstance(computeItems)
        computeAdapter.setOnItemClickListener { _, _, i ->
            onKeyInput(computeItems[i].mean)
        }

        binding.addRecord.setOnClickListener {
            // The button goes through onKeyInput like any keypad key, so it passes the same checks
            // as the key whose value it sends.
            onKeyInput(StringCipher.decryptString(""))
        }

        binding.dateSelect.setOnClickListener {
            // Month and day are padded to two digits after shifting the zero-based month, so
            // monthOfYear 2 becomes "03". A date whose parsed millis is later than the start of
            // today triggers a toast and leaves the current text unchanged.
            DatePickerDialog(context) { res ->
                val newDate = res.year.toString() + "" + (res.monthOfYear + 1).toString().padStart(2, '0') + "" + res.dayOfMonth.toString().padStart(2, '0')
                // 检查所选日期是否晚于当前时间
                if (TimeUtils.parseDateToMillis(newDate) > CalendarUtil.getDayStartMillis(System.currentTimeMillis())) {
                    Toast.makeText(context, StringCipher.decryptString(""), Toast.LENGTH_SHORT).show()
                } else {
                    binding.dateSelect.text = newDate
                }
            }.show()
        }

        binding.nameEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // A non-empty name shows its character count followed by a suffix string.
                if (s?.isNotEmpty() == true) {
                    // 有内容时显示字数统计
                    binding.limitName.text = s.length.toString() + StringCipher.decryptString("")
                } else {
                    binding.limitName.text = StringCipher.decryptString("")
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
    }

    /**
     * 处理计算键盘输入
     */
    private fun onKeyInput(input: String) {
        // Each branch matches a string from StringCipher. Input that matches no branch changes
        // nothing.
        when (input) {
            // Delete clears one whole level per press: first the current number, then the
            // operator, then the left operand. So three presses turn "12 op 3" into an empty
            // display.
            StringCipher.decryptString("") -> { // 删除操作

                if (currentInput.isNotEmpty()) {
                    currentInput = ""
                    replaceInput = true
                    refreshExpression()
                } else if (operator.isNotEmpty()) {
                    operator = ""
                    refreshExpression()
                } else if (leftOperand.isNotEmpty()) {
                    leftOperand = ""
                    refreshExpression()
                }
            }

            // The operator branch is ignored while currentInput is empty, so a second operator
            // press in a row does not replace the first. With "5 + 3" pending, the pending sum is
            // computed first, giving 8, and 8 becomes the new left operand.
            StringCipher.decryptString(""), StringCipher.decryptString("") -> {
                if (currentInput.isNotEmpty()) {
                    // 如果已经有了左操作数和运算符，先计算一次
                    if (leftOperand.isNotEmpty() && operator.isNotEmpty()) {
                        computeResult()
                    }
                    // 设置当前输入为左操作数，并记录运算符
                    leftOperand = currentInput
                    operator = input
                    currentInput = ""
                    replaceInput = true
                    refreshExpression()
                }
            }

            // This branch needs all three parts. computeResult clears leftOperand and this branch
            // clears operator, so only the result stays in currentInput. replaceInput set to true
            // makes the next digit start a new number.
            StringCipher.decryptString("") -> { // 仅计算结果，不保存
                if (currentInput.isNotEmpty() && leftOperand.isNotEmpty() && operator.isNotEmpty()) {
                    computeResult()
                    operator = ""
                    replaceInput = true
                    refreshExpression()
                }
            }

            // After an operator, or at the start, this key begins a fresh number. Otherwise it
            // appends only when currentInput does not already contain the string, so each number
            // gets at most one.
            StringCipher.decryptString("") -> {
                if (replaceInput) {
                    // 运算符之后重新开始输入
                    currentInput = StringCipher.decryptString("")
                    replaceInput = false
                    refreshExpression()
                } else if (!currentInput.contains(StringCipher.decryptString(""))) {
                    currentInput += StringCipher.decryptString("")
                    refreshExpression()
                }
            }

            StringCipher.decryptString("") -> { // 保存操作
                val finalInput = when {
                    // 情况1：有当前输入 + 左操作数 + 运算符 → 先算结果，再用计算后的值
                    currentInput.isNotEmpty() && leftOperand.isNotEmpty() && operator.isNotEmpty() -> {
                        computeResult() // 得到计算结果
                        currentInput.toFloatOrNull() ?: 0f
                    }

                    // 情况2：只有当前输入（无运算符）→ 直接用它
                    currentInput.isNotEmpty() -> {
                        currentInput.toFloatOrNull() ?: 0f
                    }

                    // 情况3：无输入 → 用之前算过的表达式结果
                    expression.isNotEmpty() -> {
                        // expression can still hold an operator and spaces, such as "5 op " after
                        // an operator press. toFloatOrNull then gives 0f, which saveRecord rejects
                        // as zero.
                        expression.toFloatOrNull() ?: 0f
                    }
                    else -> {
                        Toast.makeText(context, StringCipher.decryptString(""), Toast.LENGTH_SHORT).show()
                        return
                    }
                }
                // This check is repeated after computing because two valid operands can exceed the
                // limit, for example 9000000 + 9000000 = 18000000.
                if (finalInput > 9999999f) {
                    Toast.makeText(
                        context,
                        StringCipher.decryptString(""),
                        Toast.LENGTH_SHORT
                    ).show()
                    return
                }
                saveRecord(finalInput)
                // clearAll runs whether or not saveRecord accepted the record.
                clearAll()
            }

            // Ten digit keys. When replaceInput is true the digit replaces the input, so after an
            // operator 7 gives "7". Otherwise it is appended, so "12" plus 3 gives "123".
            StringCipher.decryptString(""), StringCipher.decryptString(""), StringCipher.decryptString(""),
            StringCipher.decryptString(""), StringCipher.decryptString(""), StringCipher.decryptString(""),
            StringCipher.decryptString(""), StringCipher.decryptString(""), StringCipher.decryptString(""),
            StringCipher.decryptString("") -> {
                // 运算符之后第一次输入数字，直接替换
                val newInput = if (replaceInput) input else currentInput + input

                // 非法输入时不更新
                if (isValidInput(newInput)) {
                    currentInput = newInput
                    replaceInput = false
                    refreshExpression()
                }
            }
        }
    }
    /**
     * Empty input passes so the field can be blank. Otherwise the input must match the pattern,
     * have at most 9 integer characters and at most 2 decimal characters, and be no more than
     * 9999999. "12345678" passes the length check but fails the value check.
     */
    private fun isValidInput(input: String): Boolean {
        if (input.isEmpty()) return true

        if (!Regex(StringCipher.decryptString("")).matches(input)) return false

        val parts = input.split(*charArrayOf())
        val integerPart = parts[0]

        //限制整数部分长度不超过9位
        if (integerPart.length > 9) {
            return false
        }

        // 检查小数部分
        if (parts.size > 1) {
            val decimalPart = parts[1]

            // 限制小数位不超过两位
            if (decimalPart.length > 2) {
                return false
            }
        }

        val res = input.toFloatOrNull() ?: 0f
        if (res > 9999999f) {
            return false
        }

        return true
    }

    /**
     * 刷新表达式显示（支持半角空格）
     */
    private fun refreshExpression() {
        // Builds "left op right" with single spaces around the operator. The operator is shown
        // only when a left operand exists.
        val displayBuilder = StringBuilder()

        // 如果有左操作数，显示它
        if (leftOperand.isNotEmpty()) {
            displayBuilder.append(leftOperand)

            // 如果有运算符，显示它（前后加半角空格）
            if (operator.isNotEmpty()) {
                displayBuilder.append(" ").append(operator).append(" ")
            }
        }

        // 如果有右操作数（正在输入的），显示它
        if (currentInput.isNotEmpty()) {
            displayBuilder.append(currentInput)
        }

        // The expression is stored so that the third case in the save branch can fall back to it.
        expression = displayBuilder.toString()

        // 更新输入框显示
        binding.inputMoney.text = expression.ifEmpty { StringCipher.decryptString("") }
    }

    /**
     * 刷新结果显示（只显示计算结果）
     */
    private fun refreshResultView() {
        // An empty expression shows a placeholder. Text that does not parse as a number is shown
        // as it is.
        val resultText = if (expression.isEmpty()) {
            StringCipher.decryptString("")
        } else {
            val result = expression.toFloatOrNull()
            if (result != null) {
                // Whole values drop the fraction, so 8.0 shows as "8". Other values are formatted
                // with the pattern from StringCipher, and trailing zeros are then trimmed.
                if (result == result.toInt().toFloat()) {
                    result.toInt().toString()
                } else {
                    String.format(StringCipher.decryptString(""), result).trimEnd('0')
                        .trimEnd(*charArrayOf())
                }
            } else {
                expression
            }
        }
        binding.inputMoney.text = resultText
    }

    /**
     * 计算当前左操作数与右操作数运算后的结果，并更新 currentInput
     */
    private fun computeResult() {
        // An operand that does not parse counts as 0.
        val num1 = leftOperand.toFloatOrNull() ?: 0f
        val num2 = currentInput.toFloatOrNull() ?: 0f

        // An operator matching neither branch yields num2 unchanged.
        val res = when (operator) {
            StringCipher.decryptString("") -> num1 + num2
            StringCipher.decryptString("") -> num1 - num2
            else -> num2 // fallback
        }

        // Float.toString keeps a fractional part, so 5f + 3f stores "8.0", which refreshResultView
        // shows as "8". The caller resets operator.
        currentInput  = res.toString()   // 用结果作为新的“当前操作数”
        leftOperand = ""
        expression = currentInput       // 也更新 expression（用于后续保存）
        refreshResultView()                    // 显示结果在 inputMoney
    }

    /**
     * 清空所有输入状态
     */
    private fun clearAll() {
        // Resets every input field to its starting state and redraws the result view, which shows
        // the placeholder because expression is empty.
        currentInput = ""
        leftOperand = ""
        operator = ""
        replaceInput = true
        expression = ""
        refreshResultView()
    }

    /**
     * 保存记录
     */
    private fun saveRecord(money: Float) {
        // Name, date and a non-zero amount are checked in that order. The first one that fails
        // shows a toast and returns without calling onSave.
        val name = binding.nameEt.text.toString().trim()
        val date = binding.dateSelect.text.toString().trim()

        if (name.isBlank()) {
            Toast.makeText(context, StringCipher.decryptString(""), Toast.LENGTH_SHORT).show()
            return
        }
        if (date.isBlank()) {
            Toast.makeText(context, StringCipher.decryptString(""), Toast.LENGTH_SHORT).show()
            return
        }
        if (money == 0f) {
            Toast.makeText(context, StringCipher.decryptString(""), Toast.LENGTH_SHORT).show()
            return
        }

        // The date text comes from either formatDateTime in bindViews or the picker's padded
        // string, and both are parsed here by parseDateToMillis.
        val timestamp = TimeUtils.parseDateToMillis(date)
        // The amount is widened from Float to Double for the record.
        val itemData = AccountBooksItemNewData(name, money.toDouble())
        onSave(itemData, timestamp)
        dismiss()
    }

    private fun bindViews() {
        if (isBig == 1) {
            binding.run {
                title.textSize = 22f
                nameEt.textSize = 18f
                dateSelect.textSize = 18f
                addRecord.textSize = 22f
            }
        }
        // Color.parseColor throws IllegalArgumentException when color is not a color string it
        // recognises.
        binding.addRecord.setBackgroundColor(Color.parseColor(color))
        binding.title.text = title
        ImageLoader3.with(context.applicationContext).load(StringCipher.decryptString("")).into(binding.dateIv)
        ImageLoader3.with(context.applicationContext).load(StringCipher.decryptString("")).into(binding.arrow)
        // The date starts at today's date, formatted by TimeUtils.
        binding.dateSelect.text = TimeUtils.formatDateTime(System.currentTimeMillis())
    }
}
