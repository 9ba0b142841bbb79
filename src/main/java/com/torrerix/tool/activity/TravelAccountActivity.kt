/*
 * Runs a travel expense entry screen: a five-column grid of spending categories and a four-column
 * keypad whose keys feed onKeyPress. Key presses move through currentInput, firstOperand and
 * operator. updateExpression renders these as text, and calculate folds them into one number. The
 * recording branch writes that number into the selected category, adds it to the account entry for
 * the current date and saves the accounts. Category edits change the view model's accountItems
 * list, give it back to the adapter and persist it.
 */
package com.torrerix.tool.activity

import android.view.LayoutInflater

import androidx.recyclerview.widget.GridLayoutManager

import com.google.gson.Gson
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.util.CalendarUtil
import com.torrerix.tool.R
import com.torrerix.tool.adapter.TravelAccountComputeAdapter
import com.torrerix.tool.adapter.TravelClassificationAdapter
import com.torrerix.tool.data.TravelAccountData
import com.torrerix.tool.data.TravelAccountItemData
import com.torrerix.tool.databinding.ToolActivityTravelAccountAddBinding
import com.torrerix.tool.dialog.TravelManifestAddDialog
import com.torrerix.tool.viewmodel.TravelAccountViewmodel

import unnamed.JsonViewStyler
import unnamed.StringCipher

class TravelAccountActivity : BaseActivity<ToolActivityTravelAccountAddBinding>() {
    private val classificationAdapter = TravelClassificationAdapter()
    private val computeAdapter = TravelAccountComputeAdapter()
    /**
     * Stays at its default unless initData parses an intent extra, and its themeColor is passed to
     * the add-category dialog.
     */
    private var jsonData = BaseJsonViewData()
    private val viewModel = TravelAccountViewmodel()
    
    // 计算器状态变量
    private var currentInput = ""
    /**
     * Holds the left operand once an operator key has been accepted; calculate empties it.
     */
    private var firstOperand = ""
    /**
     * Stores the pressed key string itself, which calculate compares against its two arithmetic
     * keys.
     */
    private var operator = ""
    /**
     * While true, the next typed key replaces currentInput instead of being appended to it.
     */
    private var freshInput = true
    /**
     * Holds either the expression text written by updateExpression or the number written by
     * calculate; the recording branch falls back to it when currentInput is empty.
     */
    private var result = ""

    override fun inflateBinding(): ToolActivityTravelAccountAddBinding {
        return ToolActivityTravelAccountAddBinding.inflate(LayoutInflater.from(this))
    }

    override fun onViewInflate() {
        // Must run before initView, which hands viewModel.computeItems to computeAdapter.
        viewModel.loadComputeItems(this)
        initView()
        initData()
    }

    private fun initData() {
        val dataValue = intent.getStringExtra(StringCipher.decryptString(""))
        // The elvis turns a missing extra into an empty string, so a null or blank extra leaves
        // jsonData and the view styling untouched.
        if (!(dataValue ?: "").isNullOrBlank()) {
            jsonData = Gson().fromJson(dataValue, BaseJsonViewData::class.java)
            JsonViewStyler.applyStyle(jsonData, binding.root)
        }
    }

    private fun initView() {


        binding.back.setOnClickListener { finish() }

        binding.recycler.layoutManager = GridLayoutManager(this, 5)

        binding.recycler.adapter = classificationAdapter



        binding.recyclerInput.layoutManager = GridLayoutManager(this, 4)

        binding.recyclerInput.adapter = computeAdapter






        viewModel.loadAccountItems(this)
        // The last item in this list acts as an add entry rather than a category.
        classificationAdapter.setList(viewModel.accountItems)
        classificationAdapter.setOnItemClickListener { adapter, view, position ->
            if (position != classificationAdapter.itemCount - 1) {
                classificationAdapter.selectedPosition = position
            } else {

                TravelManifestAddDialog(this, StringCipher.decryptString(""), StringCipher.decryptString(""), StringCipher.decryptString(""), "", jsonData.themeColor, 4, { it ->
                    val data = TravelAccountItemData(StringCipher.decryptString(""), it, 0f)
                    // Inserting at itemCount - 1 keeps the add entry last; with five categories
                    // plus the add entry, the new one lands at index 5 and the add entry shifts to
                    // 6.
                    viewModel.accountItems.add(classificationAdapter.itemCount - 1, data)
                    classificationAdapter.setList(viewModel.accountItems)
                    viewModel.saveAccountItems(this)
                }, {}).show()
            }
        }
        classificationAdapter.addChildClickViewIds(R.id.close)
        classificationAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.close) {
                // The list is re-given to the adapter and saved right away, so a removal persists
                // without further confirmation.
                viewModel.accountItems.removeAt(position)
                classificationAdapter.setList(viewModel.accountItems)
                viewModel.saveAccountItems(this)
            }
        }


        computeAdapter.setList(viewModel.computeItems)
        // Each key's mean string is what onKeyPress matches against.
        computeAdapter.setOnItemClickListener { adapter, view, position ->
            onKeyPress(viewModel.computeItems[position].mean)
        }
    }

    private fun isValidInput(input: String): Boolean {
        // An empty candidate is accepted, so the input can always be cleared.
        if (input.isEmpty()) return true

        // 先判断基本格式是否合法
        if (!input.matches(Regex(StringCipher.decryptString("")))) {
            return false
        }

        // 分割整数部分和小数部分进行位数校验
        val parts = input.split(*charArrayOf())
        // With "1234.56", the integer part has 4 characters and the decimal part 2, the largest
        // lengths accepted.
        val integerPart = parts[0]

        // 整数部分最多4位
        if (integerPart.length > 4) return false

        // 小数部分最多2位(如果存在)
        if (parts.size > 1) {
            val decimalPart = parts[1]
            if (decimalPart.length > 2) return false
        }

        // 转换为数字判断范围
        val number = input.toFloatOrNull() ?: 0f
        // "12345" already fails the length check, so this bound only caps values that have four
        // integer digits.
        return number <= 9999.0f
    }

    /**
     * 重置计算器
     */
    private fun resetInput() {
        currentInput = ""
        firstOperand = ""
        operator = ""
        freshInput = true
        result = ""
        updateDisplay()
    }

    /**
     * 更新显示结果
     */
    private fun updateDisplay() {
        val displayText = if (result.isEmpty()) {
            // With no result the display shows a fixed placeholder instead of an empty field.
            StringCipher.decryptString("")
        } else {
            val number = result.toFloatOrNull()
            if (number != null) {
                // 如果是整数，显示为整数；否则格式化后去掉末尾的0
                if (number == number.toInt().toFloat()) {
                    number.toInt().toString()
                } else {
                    String.format(StringCipher.decryptString(""), number).trimEnd('0').trimEnd(*charArrayOf())
                }
            } else {
                // Expression text such as "12 op 3" does not parse, so it is shown unchanged.
                result
            }
        }
        binding.inputMoney.text = displayText
    }

    /**
     * 更新表达式显示
     */
    private fun updateExpression() {
        val expression = StringBuilder()

        // The operator is shown only after a first operand; with firstOperand "12", an operator
        // and currentInput "3", the text is "12 op 3" with single spaces.
        if (firstOperand.isNotEmpty()) {
            expression.append(firstOperand)
            if (operator.isNotEmpty()) {
                expression.append(" ")
                expression.append(operator)
                expression.append(" ")
            }
        }

        if (currentInput.isNotEmpty()) {
            expression.append(currentInput)
        }

        // Overwrites result, so the recording branch may later read expression text, which parses
        // to 0.
        result = expression.toString()
        binding.inputMoney.text = result.ifEmpty { StringCipher.decryptString("") }
    }

    /**
     * 进行计算
     */
    private fun calculate() {
        // Unparsable or empty operands count as 0.
        val num1 = firstOperand.toFloatOrNull() ?: 0f
        val num2 = currentInput.toFloatOrNull() ?: 0f
        // Any operator other than the two matched keys yields num2, so the second operand passes
        // through unchanged.
        val calculation = when (operator) {
            StringCipher.decryptString("") -> num1 + num2
            StringCipher.decryptString("") -> num1 - num2
            else -> num2
        }
        // The answer is left in currentInput so it can become the next first operand; operator is
        // not cleared here, and callers reset it.
        currentInput = calculation.toString()
        result = calculation.toString()
        firstOperand = ""
        updateDisplay()
    }

    /**
     * 处理按键点击
     */
    private fun onKeyPress(key: String) {
        when (key) {
            StringCipher.decryptString("") -> {
                // When fresh, this key starts a new input with its fixed text; otherwise that text
                // is appended only if currentInput does not already contain it.
                if (freshInput) {
                    currentInput = StringCipher.decryptString("")
                    freshInput = false
                    updateExpression()
                } else if (!currentInput.contains(StringCipher.decryptString(""))) {
                    currentInput += StringCipher.decryptString("")
                    updateExpression()
                }
            }
            // Operator keys are ignored while currentInput is empty, so the pending operator
            // cannot be replaced then.
            StringCipher.decryptString(""), StringCipher.decryptString("") -> {
                if (currentInput.isNotEmpty()) {
                    if (firstOperand.isNotEmpty() && operator.isNotEmpty()) {
                        // This chains operations: with firstOperand "5", a pending adding operator
                        // and currentInput "3", the 8.0 result becomes firstOperand and the new
                        // key becomes the operator.
                        calculate()
                    }
                    firstOperand = currentInput
                    operator = key
                    currentInput = ""
                    freshInput = true
                    updateExpression()
                }
            }
            StringCipher.decryptString("") -> {
                // Evaluation needs all three parts; afterwards currentInput holds the answer and
                // is re-rendered as the expression text.
                if (currentInput.isNotEmpty() && firstOperand.isNotEmpty() && operator.isNotEmpty()) {
                    calculate()
                    operator = ""
                    freshInput = true
                    updateExpression()
                }
            }
            // Clears the most recent part first: currentInput, then the operator, then
            // firstOperand.
            StringCipher.decryptString("") -> {
                if (currentInput.isNotEmpty()) {
                    currentInput = ""
                    freshInput = true
                    updateExpression()
                } else if (operator.isNotEmpty()) {
                    operator = ""
                    updateExpression()
                } else if (firstOperand.isNotEmpty()) {
                    firstOperand = ""
                    updateExpression()
                }
            }
            StringCipher.decryptString("") -> {
                if (currentInput.isNotEmpty() || result.isNotEmpty()) {
                    // A pending expression is evaluated first, then currentInput is used, then
                    // result.
                    val amount = when {
                        firstOperand.isNotEmpty() && operator.isNotEmpty() -> {
                            // 计算表达式
                            calculate()
                            currentInput.toFloatOrNull() ?: 0f
                        }
                        currentInput.isNotEmpty() -> {
                            currentInput.toFloatOrNull() ?: 0f
                        }
                        result.isNotEmpty() -> {
                            result.toFloatOrNull() ?: 0f
                        }
                        else -> 0f
                    }

                    // 最大值校验
                    if (amount > 9999.0f) {
                        // Returns without resetting, so the entered amount stays on screen for
                        // correction.
                        android.widget.Toast.makeText(this, StringCipher.decryptString(""), android.widget.Toast.LENGTH_SHORT).show()
                        return
                    }

                    val position = classificationAdapter.selectedPosition

                    // selectedPosition must index into accountItems; otherwise a message is shown
                    // and the input is still reset.
                    if (position >= 0 && position < viewModel.accountItems.size) {
                        val selectedItem = viewModel.accountItems[position]
                        selectedItem.money = amount
                        android.widget.Toast.makeText(this, StringCipher.decryptString("")+selectedItem.name+StringCipher.decryptString("")+String.format(StringCipher.decryptString(""),amount), android.widget.Toast.LENGTH_SHORT).show()

                        // Reloads accounts before editing so the change is applied to the stored
                        // list rather than a stale copy.
                        viewModel.loadAccounts(this)
                        val index = viewModel.accounts.indexOfFirst { it.date == CalendarUtil.dateFromMillis(System.currentTimeMillis()) }
                        // An existing entry for the date gains the amount in its total and a new
                        // line item; otherwise a new entry starts with this amount as its total
                        // and only item.
                        if (index != -1) {
                            viewModel.accounts[index].money += amount
                            viewModel.accounts[index].accountList.add(TravelAccountItemData(selectedItem.iv, selectedItem.name, amount))
                        } else {
                            viewModel.accounts.add(TravelAccountData(CalendarUtil.dateFromMillis(System.currentTimeMillis()), amount, mutableListOf(TravelAccountItemData(selectedItem.iv, selectedItem.name, amount))))
                        }
                        viewModel.saveAccounts(this)
                    } else {
                        android.widget.Toast.makeText(this, StringCipher.decryptString(""), android.widget.Toast.LENGTH_SHORT).show()
                    }
                    // Runs whether or not a category was selected, so the keypad always starts
                    // over after this branch.
                    resetInput()
                } else {
                    android.widget.Toast.makeText(this, StringCipher.decryptString(""), android.widget.Toast.LENGTH_SHORT).show()
                }
            }
            // Each of these ten keys replaces currentInput when freshInput is true and is appended
            // to it otherwise.
            StringCipher.decryptString(""), StringCipher.decryptString(""), StringCipher.decryptString(""),
            StringCipher.decryptString(""), StringCipher.decryptString(""), StringCipher.decryptString(""),
            StringCipher.decryptString(""), StringCipher.decryptString(""), StringCipher.decryptString(""),
            StringCipher.decryptString("") -> {
                val newInput = if (freshInput) {
                    key
                } else {
                    currentInput + key
                }

                // 验证输入合法性
                if (isValidInput(newInput)) {
                    currentInput = newInput
                    freshInput = false
                    updateExpression()
                }
            }
        }
    }
}
