/*
 * Provides a bottom dialog with a calculator keypad for entering one money-book amount and its
 * date, then hands both to the `click` callback. A 16-key grid dispatches each key to
 * `appendDigit`, `appendDecimalPoint`, `onBackspace`, `onOperatorClick` or `calculate`. These
 * share the operand fields: the first operand is kept in `integerPart`/`fractionPart`, and once an
 * operator is chosen the second is built in `secondOperand`. `calculate` has two modes, chosen by
 * `lastOperator`, which is also shown on key 15. In one mode it folds a pending operation back
 * into the first operand. In the other it checks the amount and the date, emits a
 * `MoneyBookItemData` and dismisses the dialog.
 */
package com.torrerix.tool.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.Toast

import androidx.recyclerview.widget.GridLayoutManager

import com.torrerix.component.dialog.BaseDialog
import com.torrerix.component.dialog.DatePickerDialog
import com.torrerix.tool.adapter.MoneyBookComputerAdapter
import com.torrerix.tool.data.MoneyBookItemData
import com.torrerix.tool.databinding.ToolDialogMoneyBookComputerBinding

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import unnamed.DateUtils2
import unnamed.StringCipher

class MoneyBookComputerDialog(val dialogContext: Context, val click: (MoneyBookItemData, String) -> Unit) : BaseDialog<ToolDialogMoneyBookComputerBinding>(dialogContext) {
    // 当前显示的结果
    private var displayText = StringCipher.decryptString("")
    /**
     * Digits of the first operand before the separator; it is replaced wholesale with a computed
     * result after an evaluation.
     */
    private var integerPart = StringCipher.decryptString("")
    /**
     * `hasDecimalPoint` can stay true while `fractionPart` is empty, so backspace needs two
     * presses to clear the point.
     */
    private var hasDecimalPoint = false
    private var fractionPart = ""
    /**
     * Counts fraction digits so `appendDigit` can cap the first operand at two decimals.
     */
    private var decimalDigits = 0
    /**
     * Holds the first operand as a `BigDecimal` once an operator is pressed, and is the left side
     * of the evaluation.
     */
    private var accumulator: BigDecimal = BigDecimal.ZERO
    private var pendingOperator = ""
    /**
     * True between pressing an operator and evaluating, and it routes every input to
     * `secondOperand` instead of the first operand.
     */
    private var awaitingOperand = false
    private var secondOperand = ""
    /**
     * Selects the `calculate` mode and is mirrored into `items[15]`, so the last key's label
     * follows the current mode.
     */
    private var lastOperator = StringCipher.decryptString("")

    private val adapter = MoneyBookComputerAdapter()
    /**
     * Key labels in grid order, 16 entries for a 4-column grid; index 3 is overwritten with the
     * chosen date and index 15 with `lastOperator`.
     */
    private var items = mutableListOf(
        StringCipher.decryptString(""),
        StringCipher.decryptString(""),
        StringCipher.decryptString(""),
        StringCipher.decryptString(""),
        StringCipher.decryptString(""),
        StringCipher.decryptString(""),
        StringCipher.decryptString(""),
        StringCipher.decryptString(""),
        StringCipher.decryptString(""),
        StringCipher.decryptString(""),
        StringCipher.decryptString(""),
        StringCipher.decryptString(""),
        StringCipher.decryptString(""),
        StringCipher.decryptString(""),
        StringCipher.decryptString(""),
        StringCipher.decryptString("")
    )

    override fun getGravity(): Int = Gravity.BOTTOM

    override fun createBinding(): ToolDialogMoneyBookComputerBinding {
        return ToolDialogMoneyBookComputerBinding.inflate(LayoutInflater.from(dialogContext))
    }

    /**
     * 格式化结果字符串
     */
    private fun formatResult(result: BigDecimal): String {
        // `stripTrailingZeros` alone can give exponent form, for example 100.00 becomes 1E+2, so
        // `toPlainString` is needed to get "100".
        var text = result.stripTrailingZeros().toPlainString()
        if (text.contains(StringCipher.decryptString(""))) {
            text = text.replace(Regex(StringCipher.decryptString("")), "")
        }
        return text
    }

    /**
     * 执行计算
     */
    private fun calculate() {
        // Evaluation mode does nothing unless an operator is pending and at least one character of
        // the second operand has been typed.
        if (lastOperator == StringCipher.decryptString("")) {
            if (awaitingOperand && secondOperand.isNotEmpty()) {
                // Drops that one trailing character so the string handed to `BigDecimal` does not
                // end with it.
                val operandStr = if (secondOperand.endsWith(StringCipher.decryptString(""))) {
                    secondOperand.substring(0, secondOperand.length - 1)
                } else {
                    secondOperand
                }
                val secondValue = BigDecimal(operandStr)
                val result: BigDecimal = when (pendingOperator) {
                    StringCipher.decryptString("") -> accumulator.add(secondValue)
                    StringCipher.decryptString("") -> {
                        // The second branch subtracts, but it refuses a negative result: with 5
                        // pending against 8, it only shows a toast and leaves all state unchanged.
                        if (accumulator < secondValue) {
                            Toast.makeText(dialogContext, StringCipher.decryptString(""), Toast.LENGTH_SHORT).show()
                            return
                        }
                        accumulator.subtract(secondValue)
                    }
                    else -> BigDecimal.ZERO
                }
                // Inputs carry at most two decimals, so this mostly normalises the scale; 3.5
                // becomes 3.50, which `formatResult` then trims back to "3.5".
                val resultRounded = result.setScale(2, RoundingMode.HALF_UP)
                val resultStr = formatResult(resultRounded)
                // The result is split back into integer and fraction parts so that further typing
                // and backspace edit it like freshly entered digits.
                val resultParts = if (resultStr.contains(StringCipher.decryptString(""))) resultStr.split(StringCipher.decryptString("")) else listOf(resultStr)
                integerPart = resultParts[0]
                fractionPart = if (resultParts.size > 1) resultParts[1] else ""
                hasDecimalPoint = fractionPart.isNotEmpty()
                decimalDigits = fractionPart.length

                // Clears the operator state so the next operator press takes this result as the
                // new `accumulator`.
                awaitingOperand = false
                pendingOperator = ""
                secondOperand = ""
                lastOperator = StringCipher.decryptString("")
                items[15] = lastOperator
                adapter.setList(items)

                displayText = resultStr
                binding.show.text = displayText
            }
        } else {
            // Submit mode treats the whole display as the amount, dropping one trailing marker
            // character; any text that `BigDecimal` cannot parse ends the call with a toast.
            val expression = if (displayText.endsWith(StringCipher.decryptString("")))
                displayText.substring(0, displayText.length - 1)
            else
                displayText
            val value = try {
                BigDecimal(expression)
            } catch (e: Exception) {
                Toast.makeText(dialogContext, StringCipher.decryptString(""), Toast.LENGTH_SHORT).show()
                return
            }

            val name: String = binding.extra.text.toString().trim()
            // `items[3]` still holding its default label means no date was picked, so today's
            // compact date is used.
            val selectedDateStr = if (items[3] == StringCipher.decryptString("")) DateUtils2.instance.getTodayCompact() else items[3]
            // Today is parsed through the same pattern as the selected date, so the two `Date`
            // values compare at the same precision.
            val dateFormat = SimpleDateFormat(StringCipher.decryptString(""), Locale.CHINA)
            val todayDate: Date? = dateFormat.parse(DateUtils2.instance.getTodayCompact())
            if (todayDate == null) {
                Toast.makeText(dialogContext, StringCipher.decryptString(""), Toast.LENGTH_SHORT).show()
                return
            }
            val selectedDate: Date? = dateFormat.parse(selectedDateStr)
            if (selectedDate == null) {
                Toast.makeText(dialogContext, StringCipher.decryptString(""), Toast.LENGTH_SHORT).show()
                return
            }
            // A future date is rejected.
            if (selectedDate.after(todayDate)) {
                Toast.makeText(dialogContext, StringCipher.decryptString(""), Toast.LENGTH_SHORT).show()
                return
            }
            // The earliest allowed date is January 1 of the year five years back; for a date in
            // year Y the range starts on January 1 of Y-5, and the time of day is kept from now.
            val calendar = Calendar.getInstance()
            calendar.add(Calendar.YEAR, -5)
            calendar.set(Calendar.MONTH, Calendar.JANUARY)  // 设置为1月
            calendar.set(Calendar.DAY_OF_MONTH, 1)          // 设置为1号
            if (selectedDate.before(calendar.time)) {
                Toast.makeText(dialogContext, StringCipher.decryptString(""), Toast.LENGTH_SHORT).show()
                return
            }

            // Only the trimmed note and the amount go into the item; the date is passed separately
            // to `click`.
            val item = MoneyBookItemData(
                extras = name,
                money = value
            )

            click(item, selectedDateStr)

            dismiss()
        }
    }

    /**
     * 处理运算符被单击
     */
    private fun onOperatorClick(op: String) {
        // An operator is accepted only when no operation is already pending and a first operand
        // exists, so operators cannot be chained before evaluation.
        if (!awaitingOperand && integerPart.isNotEmpty()) {
            // Rebuilds the typed text, for example "12" and "5" give "12.5", and `BigDecimal`
            // keeps that scale.
            val firstValue = if (hasDecimalPoint) "$integerPart.$fractionPart" else integerPart
            accumulator = BigDecimal(firstValue)
            pendingOperator = op
            awaitingOperand = true
            lastOperator = StringCipher.decryptString("")
            items[15] = lastOperator
            adapter.setList(items)

            // The display then shows the first value followed by the operator label, for example
            // "12.5" plus the operator.
            displayText = "$firstValue$pendingOperator"
            binding.show.text = displayText
        }
    }

    /**
     * 处理退格
     */
    private fun onBackspace() {
        if (awaitingOperand) {
            // Backspace right after an operator cancels it and restores the first operand as it
            // was typed.
            if (secondOperand.isEmpty()) {
                awaitingOperand = false
                pendingOperator = ""

                lastOperator = StringCipher.decryptString("")
                items[15] = lastOperator
                adapter.setList(items)

                displayText = if (hasDecimalPoint) "$integerPart.$fractionPart" else integerPart
            } else {
                // Removes the last typed character of the second operand. A single remaining
                // fraction digit takes the separator with it, so "3.5" becomes "3". A lone integer
                // digit empties the operand.
                secondOperand = if (secondOperand.contains(StringCipher.decryptString(""))) {
                    val parts = secondOperand.split(StringCipher.decryptString(""))
                    val newInt = parts[0]
                    val newFrac = if (parts.size > 1) parts[1] else ""
                    if (newFrac.isNotEmpty()) {
                        if (newFrac.length == 1) {
                            newInt
                        } else {
                            "$newInt.${newFrac.substring(0, newFrac.length - 1)}"
                        }
                    } else {
                        if (newInt.length == 1) "" else newInt.substring(0, newInt.length - 1)
                    }
                } else {
                    if (secondOperand.length == 1) "" else secondOperand.substring(0, secondOperand.length - 1)
                }
                // `accumulator` is rendered with `BigDecimal.toString`, so the scale that was
                // typed is shown, for example "12.50" stays "12.50".
                displayText = if (secondOperand.isEmpty()) "$accumulator$pendingOperator" else "$accumulator$pendingOperator$secondOperand"
            }
        } else {
            // Editing the first operand trims the fraction first, then the point, then the integer
            // digits.
            if (hasDecimalPoint) {
                if (fractionPart.isNotEmpty()) {
                    fractionPart = fractionPart.substring(0, fractionPart.length - 1)
                    decimalDigits--
                    displayText = if (fractionPart.isEmpty()) {
                        integerPart
                    } else {
                        "$integerPart.${fractionPart}"
                    }
                } else {
                    hasDecimalPoint = false
                    decimalDigits = 0
                    displayText = integerPart
                }
            } else {
                // The last integer digit is not removed; instead it and the display are reset to
                // the default value.
                if (integerPart.length > 1) {
                    integerPart = integerPart.substring(0, integerPart.length - 1)
                    displayText = integerPart
                } else {
                    integerPart = StringCipher.decryptString("")
                    displayText = StringCipher.decryptString("")
                }
            }
        }
        binding.show.text = displayText
    }

    /**
     * 输入小数点
     */
    private fun appendDecimalPoint() {
        // The separator is added at most once per operand; a repeated press changes nothing except
        // redrawing the display.
        if (!awaitingOperand) {
            if (!hasDecimalPoint) {
                hasDecimalPoint = true
                decimalDigits = 0
                displayText = integerPart + StringCipher.decryptString("")
            }
        } else {
            // A separator typed into an empty second operand becomes the default string for that
            // case instead of being appended.
            if (!secondOperand.contains(StringCipher.decryptString(""))) {
                secondOperand = if (secondOperand.isEmpty()) StringCipher.decryptString("") else secondOperand + StringCipher.decryptString("")
                displayText = accumulator.toString() + pendingOperator + secondOperand
            }
        }
        binding.show.text = displayText
    }

    /**
     * 输入数字
     */
    private fun appendDigit(digit: String) {
        if (!awaitingOperand) {
            if (hasDecimalPoint) {
                // Fraction digits beyond two are ignored silently, so "12.34" stays "12.34".
                if (decimalDigits < 2) {
                    fractionPart += digit
                    decimalDigits++
                    displayText = "$integerPart.${fractionPart}"
                }
            } else {
                integerPart = if (integerPart == StringCipher.decryptString("")) digit else integerPart + digit
                displayText = integerPart
            }
        } else {
            // Splitting on the separator gives the second operand's fraction, and it is likewise
            // capped at two digits.
            if (secondOperand.contains(StringCipher.decryptString(""))) {
                if (secondOperand.split(StringCipher.decryptString(""))[1].length < 2) {
                    secondOperand += digit
                    displayText = "$accumulator$pendingOperator$secondOperand"
                }
            } else {
                // A second operand that is empty or still equals the default string is replaced by
                // the digit, not extended.
                secondOperand = if (secondOperand.isEmpty() || secondOperand == StringCipher.decryptString("")) digit else secondOperand + digit
                displayText = "$accumulator$pendingOperator$secondOperand"
            }
        }
        binding.show.text = displayText
    }

    override fun initView() {
        // Four columns lay the 16 labels out as four rows.
        binding.recycler.layoutManager = GridLayoutManager(dialogContext, 4)
        binding.recycler.adapter = adapter

        adapter.setList(items)

        binding.show.text = displayText

        // Dispatches on the label at the clicked position, so relabelling `items[15]` changes
        // which branch that key reaches.
        adapter.setOnItemClickListener { _, _, position ->
            when (val item = adapter.data[position]) {
                StringCipher.decryptString("") -> appendDigit(item)
                StringCipher.decryptString("") -> appendDigit(item)
                StringCipher.decryptString("") -> appendDigit(item)
                StringCipher.decryptString("") -> appendDigit(item)
                StringCipher.decryptString("") -> appendDigit(item)
                StringCipher.decryptString("") -> appendDigit(item)
                StringCipher.decryptString("") -> appendDigit(item)
                StringCipher.decryptString("") -> appendDigit(item)
                StringCipher.decryptString("") -> appendDigit(item)
                StringCipher.decryptString("") -> appendDigit(item)
                StringCipher.decryptString("") -> onBackspace()
                StringCipher.decryptString("") -> onOperatorClick(item)
                StringCipher.decryptString("") -> onOperatorClick(item)
                StringCipher.decryptString("") -> appendDecimalPoint()
                StringCipher.decryptString("") -> calculate()
                StringCipher.decryptString("") -> calculate()
            }

            // Position 3 also opens a date picker, whose choice replaces `items[3]`; `calculate`
            // later reads that label as the entry date.
            if (position == 3) {
                DatePickerDialog(dialogContext) { info ->
                    items[position] = "${info.year}\u5e74${info.monthOfYear + 1}\u6708${info.dayOfMonth}\u65e5"
                    adapter.setList(items)
                }.show()
            }
        }
    }
}
