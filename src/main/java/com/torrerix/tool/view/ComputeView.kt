/*
 * Drives a keypad calculator view whose taps build an expression string, shown live, and evaluate
 * it on demand. setupKeypad fills a four-column grid with Token entries and routes every tap
 * through handleItemClick, which calls one of the input methods on the view. Each input method
 * appends to the shared expression builder through setListTextView, after canAppendOperator and
 * trailing-character checks reject or replace a character. calculate hands the string to
 * ExpressionEvaluator, which tokenizes it, reorders it into postfix by operator priority and
 * reduces it on a stack. The resultShown flag ties these together: after a successful result, the
 * next input first calls clear().
 */
package com.torrerix.tool.view

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.torrerix.component.view.GridSpacingItemDecoration
import com.torrerix.component.view.JsonBaseView
import com.torrerix.tool.R
import com.torrerix.tool.adapter.ComputerAdapter
import com.torrerix.tool.databinding.ToolViewComputeBinding
import unnamed.DecimalUtils
import unnamed.StringCipher
import unnamed.UnitConverter

class ComputeView(context: Context) : JsonBaseView(context) {

    /**
     * Inflated without a parent; its root only joins the view hierarchy when initView calls
     * addView.
     */
    val binding: ToolViewComputeBinding = ToolViewComputeBinding.inflate(
        LayoutInflater.from(context)
    )

    // 内部表达式保存
    private var expression = StringBuilder()

    /**
     * True only after calculate succeeds; set0To9, setOperator, inputDecimalPoint and calculate
     * call clear() first while it is true, and clear() resets it.
     */
    private var resultShown = false
    /**
     * Chooses which of two operator strings the toggle key sends next; clear() leaves it
     * untouched, so the alternation carries across clears.
     */
    private var negated = false

    /**
     * Describes one key: type groups keys for dispatch, text is what gets sent as input, and
     * drawableId is an icon resource, left at 0 for keys that show their text.
     */
    data class Token(
        val type: Int = 0,
        val text: String = "",
        val drawableId: Int = 0
    )


    companion object {
        // 常量定义
        @JvmField
        val OPERATOR_MULTIPLY = StringCipher.decryptString("")
        @JvmField
        val OPERATOR_DIVIDE = StringCipher.decryptString("")

        // 处理点击操作
        private fun handleItemClick(
            list: List<Token>,
            view: ComputeView,
            adapter: BaseQuickAdapter<*, *>,
            view1: View,
            i: Int
        ) {
            // The index comes straight from the adapter, so list must be the same list instance
            // handed to adapter.setList, which setupKeypad guarantees.
            val token = list[i]
            // Icon-only keys have empty text, so they are recognised by type plus empty text
            // before the text comparisons below; otherwise they would reach the else branch and
            // send empty text as a digit.
            if (token.type == 1 && TextUtils.isEmpty(token.text)) {
                view.delete()
                return
            }
            // The type-2 icon key sends the shared divide constant rather than its own empty text.
            if (token.type == 2 && TextUtils.isEmpty(token.text)) {
                view.setOperator(OPERATOR_DIVIDE)
                return
            }
            when {
                TextUtils.equals(
                    token.text,
                    StringCipher.decryptString("")
                ) -> view.inputDecimalPoint()

                TextUtils.equals(
                    token.text,
                    StringCipher.decryptString("")
                ) -> view.clear()

                // Two different keys share this branch and pass their own text through unchanged
                // as the operator.
                TextUtils.equals(
                    token.text,
                    StringCipher.decryptString("")
                ) || TextUtils.equals(
                    token.text,
                    StringCipher.decryptString("")
                ) -> view.setOperator(token.text)

                TextUtils.equals(
                    token.text,
                    StringCipher.decryptString("")
                ) -> view.setOperator(OPERATOR_MULTIPLY)

                TextUtils.equals(
                    token.text,
                    StringCipher.decryptString("")
                ) -> {
                    // 每次点击交替切换
                    if (!view.negated) {
                        view.negated = true
                        view.setOperator(StringCipher.decryptString(""))
                    } else {
                        view.negated = false
                        view.setOperator(StringCipher.decryptString(""))
                    }
                }

                TextUtils.equals(
                    token.text,
                    StringCipher.decryptString("")
                ) -> view.calculate()

                TextUtils.equals(
                    token.text,
                    StringCipher.decryptString("")
                ) -> {
                    // Two operator inputs in a row; the second goes through setOperator's
                    // trailing-character replacement after the first has been appended.
                    view.setOperator(OPERATOR_DIVIDE)
                    view.setOperator(StringCipher.decryptString(""))
                }

                else -> view.set0To9(token.text)
            }
        }
    }

    /**
     * Builds the keypad once per call; each call adds another item decoration, which is why
     * initView is its only caller here.
     */
    fun setupKeypad() {
        // Lets the expression line scroll when the expression grows past the view's height.
        binding.tvList.movementMethod = ScrollingMovementMethod()
        // Four columns, so the twenty tokens below form five rows of four in list order.
        binding.recyclerView.layoutManager = GridLayoutManager(context, 4, GridLayoutManager.VERTICAL, false)

        //默认键码区
        val list = mutableListOf(
            Token(1, StringCipher.decryptString("")),
            Token(1, StringCipher.decryptString("")),
            Token(
                1,
                "",
                R.mipmap.tool_ic_compute_delete
            ),
            Token(
                2,
                "",
                R.mipmap.tool_ic_computer_item_divide
            ),
            Token(0, StringCipher.decryptString("")),
            Token(0, StringCipher.decryptString("")),
            Token(0, StringCipher.decryptString("")),
            Token(2, OPERATOR_MULTIPLY),
            Token(0, StringCipher.decryptString("")),
            Token(0, StringCipher.decryptString("")),
            Token(0, StringCipher.decryptString("")),
            Token(2, StringCipher.decryptString("")),
            Token(0, StringCipher.decryptString("")),
            Token(0, StringCipher.decryptString("")),
            Token(0, StringCipher.decryptString("")),
            Token(2, StringCipher.decryptString("")),
            Token(0, ""),
            Token(0, StringCipher.decryptString("")),
            Token(0, StringCipher.decryptString("")),
            Token(2, StringCipher.decryptString(""))
        )
        // The spacing arguments are converted from dp to pixels so the gaps look the same across
        // screen densities.
        binding.recyclerView.addItemDecoration(
            GridSpacingItemDecoration(
                4,
                UnitConverter.dpToPx(context, 4),
                UnitConverter.dpToPx(context, 5),
                false
            )
        )

        val adapter = ComputerAdapter()
        binding.recyclerView.adapter = adapter
        adapter.setList(list)
        // The lambda captures this same list, so positions from the adapter index the tokens that
        // were displayed.
        adapter.setOnItemClickListener { baseQuickAdapter, view, i -> handleItemClick(list, this, baseQuickAdapter, view, i) }
    }

    /**
     * Rewrites the raw expression for display only; the evaluator always reads the unformatted
     * builder, and an empty result is replaced by a fixed placeholder text.
     */
    private fun formatExpression(input: String): String {
        val replaced = input.replace(Regex(StringCipher.decryptString("")), StringCipher.decryptString(""))
        return if (replaced.isEmpty()) StringCipher.decryptString("") else replaced
    }

    //输入0-9公共方法
    fun set0To9(value: String) {
        // A tap after a shown result starts a fresh expression instead of appending to the
        // evaluated one.
        if (resultShown) {
            clear() // 自动清除之前的结果
        }
        setListTextView(value)
    }

    //设置运算符
    fun setOperator(value: String) {
        if (resultShown) {
            clear() // 自动清除之前的结果
        }
        //检查是否可追加运算符
        if (canAppendOperator(expression, value)) return
        // When the last character and the new value both belong to the operator sets, the last
        // character is removed so the new operator replaces it instead of stacking.
        if (expression.isNotEmpty()) {
            // Comparing one character as a string means only single-character operators can match
            // these lists.
            val lastChar = expression.last().toString()
            if (lastChar in listOf(
                    StringCipher.decryptString(""),
                    OPERATOR_MULTIPLY,
                    OPERATOR_DIVIDE,
                    StringCipher.decryptString(""),
                    StringCipher.decryptString("")
                ) && value in listOf(
                    StringCipher.decryptString(""),
                    StringCipher.decryptString(""),
                    OPERATOR_MULTIPLY,
                    OPERATOR_DIVIDE,
                    StringCipher.decryptString("")
                )
            ) {
                expression.dropLastChar()
            }
        }

        setListTextView(value)
    }

    //输入小数点的方法
    fun inputDecimalPoint() {
        if (resultShown) {
            clear() // 自动清除之前的结果
        }
        // A point is refused on an empty expression, so the point never becomes the first
        // character.
        if (expression.isEmpty()) {
            return
        }

        val lastChar = expression.last()
        // Blocks a second point directly after one.
        if (lastChar.toString().contains(StringCipher.decryptString(""))) {
            return
        }
        if (canAppendOperator(expression, StringCipher.decryptString(""))) return
        setListTextView(StringCipher.decryptString(""))
    }

    // 更新表达式显示，应用格式化
    fun setListTextView(value: String) {
        // Repeats the trailing-operator replacement for every append, so digits and points also
        // pass through it but only an operator value triggers the drop.
        if (expression.isNotEmpty()){
            when(expression.last().toString()){
                StringCipher.decryptString(""),OPERATOR_MULTIPLY,OPERATOR_DIVIDE,StringCipher.decryptString(""),StringCipher.decryptString("")->{
                    if(TextUtils.equals(value,StringCipher.decryptString(""))||
                        TextUtils.equals(value,StringCipher.decryptString(""))||
                        TextUtils.equals(value,OPERATOR_MULTIPLY)||
                        TextUtils.equals(value,OPERATOR_DIVIDE)||
                        TextUtils.equals(value,StringCipher.decryptString(""))){
                        expression.dropLastChar()
                    }
                }
            }
        }
        expression.append(value)
        // The display is rebuilt from the whole builder on each append rather than adding to the
        // existing text.
        binding.tvList.text = expression.toString().let { formatExpression(it) }
    }

    //计算的方法
    @SuppressLint("")
    fun calculate() {
        if (resultShown) {
            clear() // 自动清除之前的结果
        }
        // Every failure inside evaluation, such as a NoSuchElementException from popping an empty
        // stack, an IllegalArgumentException, a NullPointerException for a token missing from the
        // priority map, or a malformed number, lands in the catch.
        try {
            // An empty expression tokenizes to nothing, so stack.single() throws and the error
            // text is shown.
            val result = ExpressionEvaluator.evaluate(expression.toString())

            binding.tvReturn.visibility = View.VISIBLE
            // The result is shown with a prefix unless its string form equals one of two texts, in
            // which case a fixed text is shown instead.
            binding.tvReturn.text = if(result.toString()!=StringCipher.decryptString("")&&result.toString()!=StringCipher.decryptString("")) StringCipher.decryptString("")+result else StringCipher.decryptString("")
            resultShown = true
        } catch (e: Exception) {
            binding.tvReturn.visibility = View.VISIBLE
            binding.tvReturn.text = StringCipher.decryptString("")
            // Left false on failure, so the next input keeps editing the same expression instead
            // of clearing it.
            resultShown = false
        }
    }

    // 删除最后一个字符
    fun delete() {
        // While any result or error text is showing, delete wipes everything instead of removing
        // one character.
        if (binding.tvReturn.text.toString().trim().isNotEmpty()) {
            clear()
        } else if (expression.isNotEmpty()) {
            expression.deleteCharAt(expression.length - 1)
            binding.tvList.text = expression.toString().let { formatExpression(it) }
        }
    }


    /**
     * Shared by setOperator and setListTextView; on an empty builder it does nothing rather than
     * throwing.
     */
    fun StringBuilder.dropLastChar(): StringBuilder{
        if (this.isNotEmpty()) {
            this.deleteCharAt(this.length - 1)
        }
        return this
    }

    //清空
    fun clear() {
        expression.clear()
        binding.tvList.text = StringCipher.decryptString("")
        binding.tvReturn.text = ""
        // Hiding the result view leaves its text empty, and delete relies on that empty text to
        // switch back to single-character removal.
        binding.tvReturn.visibility = GONE
        resultShown = false
    }

    /**
     * 检查是否可以追加运算符
     */
    fun canAppendOperator(expression: StringBuilder, operator: String): Boolean {
        // An operator key pressed on an empty expression is rejected, so an expression cannot
        // begin with one of these values.
        if (expression.isEmpty() && (
                    TextUtils.equals(operator, StringCipher.decryptString("")) ||
                            TextUtils.equals(operator, StringCipher.decryptString("")) ||
                            TextUtils.equals(operator, StringCipher.decryptString("")) ||
                            TextUtils.equals(operator, OPERATOR_MULTIPLY) ||
                            TextUtils.equals(operator, OPERATOR_DIVIDE) ||
                            TextUtils.equals(operator, StringCipher.decryptString("")) ||
                            TextUtils.equals(operator, StringCipher.decryptString("")) ||
                            TextUtils.equals(operator, StringCipher.decryptString("")))
        ) return true
        // Finds whether a particular character already appears anywhere in the expression; null
        // means it never occurs.
        val op =
            expression.findLast { TextUtils.equals(it.toString(),StringCipher.decryptString("")) }

        // Rejects that one value when the expression does not end with it and the character
        // searched for above is absent.
        if (expression.isNotEmpty() && !TextUtils.equals(expression.last().toString(), operator) &&
            TextUtils.equals(operator, StringCipher.decryptString("")) && op ==null

        ) {
            return true
        }
        // operator.last() throws on an empty string, so any operator passed with a non-empty
        // expression must contain at least one character.
        if (expression.isNotEmpty() && TextUtils.equals(
                expression.last().toString(),
                StringCipher.decryptString("")
            ) &&
            TextUtils.equals(operator.last().toString(), StringCipher.decryptString(""))
        ) {
            return true
        }
        // Pressing the same operator twice is ignored: the last character already equals it.
        if (expression.isNotEmpty() && TextUtils.equals(
                expression.last().toString(),
                operator
            ) && (
                    TextUtils.equals(operator, StringCipher.decryptString("")) ||
                            TextUtils.equals(operator, StringCipher.decryptString("")) ||
                            TextUtils.equals(operator, StringCipher.decryptString("")) ||
                            TextUtils.equals(operator, OPERATOR_MULTIPLY) ||
                            TextUtils.equals(operator, OPERATOR_DIVIDE) ||
                            TextUtils.equals(operator, StringCipher.decryptString("")) ||
                            TextUtils.equals(operator, StringCipher.decryptString("")) ||
                            TextUtils.equals(operator, StringCipher.decryptString(""))
                    )
        ) {
            return true
        }
        return false
    }


    override fun onResume() {
    }

    override fun saveData() {
    }

    override fun onRelease() {
    }

    /**
     * Attaches the inflated layout before wiring the keypad onto its views.
     */
    override fun initView() {
        addView(binding.root)
        setupKeypad()
    }

    override fun setViewJson(viewJson: String) {

    }

    override fun setDataJson(dataJson: String) {

    }
    override fun setDataListJson(dataListJson: String) {

    }

    /**
     * Converts infix text to a Double in three passes: tokenize, infix to postfix, then stack
     * evaluation.
     */
    object ExpressionEvaluator {
        fun evaluate(expression: String): Double {
            val tokens = tokenize(expression)
            val postfix = toPostfix(tokens)
            return evaluatePostfix(postfix)
        }

        /**
         * Digits and '.' accumulate into one number token; every other character becomes its own
         * one-character token. For example "12.5" followed by any operator character and "3"
         * yields three tokens: "12.5", that character, and "3".
         */
        private fun tokenize(expr: String): List<String> {
            val tokens = mutableListOf<String>()
            var numBuffer = StringBuilder()

            for (c in expr) {
                if (c.isDigit() || c == '.') {
                    numBuffer.append(c)
                } else {
                    if (numBuffer.isNotEmpty()) {
                        tokens.add(numBuffer.toString())
                        numBuffer.clear()
                    }
                    tokens.add(c.toString())
                }
            }
            if (numBuffer.isNotEmpty()) {
                tokens.add(numBuffer.toString())
            }
            return tokens
        }

        /**
         * Uses the shunting-yard method with ops as the operator stack and output as the postfix
         * list.
         */
        private fun toPostfix(tokens: List<String>): List<String> {
            val output = mutableListOf<String>()
            val ops = mutableListOf<String>()
            // Higher numbers bind tighter; the two level-0 entries sit below every arithmetic
            // operator, so they never pop one.
            val priority = mutableMapOf(
                StringCipher.decryptString("") to 1,
                StringCipher.decryptString("") to 1,
                StringCipher.decryptString("") to 2,
                StringCipher.decryptString("") to 2,
                StringCipher.decryptString("") to 2,
                StringCipher.decryptString("") to 0,
                StringCipher.decryptString("") to 0
            )

            for (token in tokens) {
                when {
                    isNumber(token) -> output.add(token)
                    // An opening token is pushed unconditionally and waits for its matching
                    // closing token.
                    token == StringCipher.decryptString("") -> ops.add(token)
                    token == StringCipher.decryptString("") -> {
                        // Pops operators into output until the opening token is on top, then
                        // discards that opening token; with no opening token on the stack, the
                        // final removeLast throws.
                        while (ops.isNotEmpty() && ops.last() != StringCipher.decryptString("")) {
                            output.add(ops.removeLast())
                        }
                        ops.removeLast()
                    }

                    else -> {
                        // Popping on equal priority evaluates operators of the same level left to
                        // right. For example, with a level-2 operator on top, an incoming level-1
                        // operator pops it first, then is pushed.
                        while (ops.isNotEmpty() && priority[ops.last()]!! >= priority[token]!!) {
                            output.add(ops.removeLast())
                        }
                        ops.add(token)
                    }
                }
            }
            // Operators still stacked at the end are appended in reverse push order.
            while (ops.isNotEmpty()) output.add(ops.removeLast())
            return output
        }

        private fun evaluatePostfix(postfix: List<String>): Double {
            val stack = mutableListOf<Double>()
            for (token in postfix) {
                if (isNumber(token)) {
                    stack.add(token.toDouble())
                } else {
                    // b is popped before a, so a is the left operand and b the right, which keeps
                    // subtraction and division in written order.
                    val b = stack.removeLast()
                    val a = stack.removeLast()
                    when (token) {
                        // Plain Double division here does not throw on a zero divisor; it yields
                        // infinity or NaN, which then reaches the display check in calculate.
                        StringCipher.decryptString("") -> stack.add(a / b)
                        // Addition, subtraction and multiplication go through DecimalUtils instead
                        // of raw Double arithmetic, and the result is converted back to Double.
                        StringCipher.decryptString("") -> stack.add(DecimalUtils.instance.add2(a, b).toDouble())
                        StringCipher.decryptString("") -> stack.add(DecimalUtils.instance.subtract2(a, b).toDouble())
                        StringCipher.decryptString("") -> stack.add(DecimalUtils.instance.multiply2(a, b).toDouble())
                        StringCipher.decryptString("") -> stack.add(a / b)
                        else -> throw IllegalArgumentException(StringCipher.decryptString("")+token)
                    }
                }
            }
            // Fails unless exactly one value remains, which rejects inputs with leftover operands
            // such as two numbers and no operator.
            return stack.single()
        }

        private fun isNumber(token: String): Boolean {
            // A token counts as a number only if it matches this pattern; otherwise toPostfix
            // looks it up in the priority map as an operator.
            return token.matches(Regex(StringCipher.decryptString("")))
        }
    }
}
