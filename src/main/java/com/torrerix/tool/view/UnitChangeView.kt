/*
 * Builds a converter in which five rows each pair a unit label with an input field, and typing in
 * one row recomputes the others. setDataJson parses a UnitChangeData, and its type picks one of
 * four reset routines that fill the labels and a map from unit name to factor. Focus listeners
 * record the active field, and that field's text watcher passes its text and unit label to
 * parseAndConvert. parseAndConvert divides by the unit's factor to get a shared base value, then
 * updateOtherFields multiplies that value by each other row's factor. Converting from unit A to
 * unit B is therefore input / factorA * factorB.
 */
package com.torrerix.tool.view

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.google.gson.Gson
import com.torrerix.component.view.JsonBaseView
import com.torrerix.tool.data.UnitChangeData
import com.torrerix.tool.databinding.ToolActivityUnitComputeBinding
import java.math.BigDecimal
import java.math.RoundingMode
import unnamed.StringCipher

/**
 * @describe 单位互换控件
 */

class UnitChangeView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : JsonBaseView(context, attrs) {

    /**
     * Filled only by setDataJson; its type is read once, in updateForType.
     */
    var data: UnitChangeData? = null
    /**
     * Inflated with no parent; initView attaches its root to this view.
     */
    val binding: ToolActivityUnitComputeBinding =
        ToolActivityUnitComputeBinding.inflate(LayoutInflater.from(context))

    /**
     * Stays -1 until updateForType runs; the value 2 also stops updateOtherFields from writing the
     * hidden fourth field.
     */
    private var type = -1

    // unit name -> conversion factor of that unit
    private val unitFactors: MutableMap<String, Double> = mutableMapOf()

    /**
     * Shared base quantity: the focused input divided by its unit's factor, at scale 10. For
     * example, 5000 typed in a 1e3 unit gives 5.0000000000, and a 1e6 unit then shows 5000000.
     */
    private var value: BigDecimal = BigDecimal.ZERO

    /**
     * Assigned only when a field gains focus and not cleared on focus loss, so the watchers act
     * for the field focused last.
     */
    private var focusedField = -1 // index (1-5) of the focused input field, -1 if none


    /**
     * Fills all five labels and unit names and registers five factors. updateOtherFields looks
     * each unit1..unit5 text up in unitFactors with !!, so every name written here must match a
     * key exactly.
     */
    private fun resetUnitGroupOne() {
        binding.unitTv1.setText(StringCipher.decode(""))
        binding.unitTv2.setText(StringCipher.decode(""))
        binding.unitTv3.setText(StringCipher.decode(""))
        binding.unitTv4.setText(StringCipher.decode(""))
        binding.unitTv5.setText(StringCipher.decode(""))

        binding.unit1.setText(StringCipher.decode(""))
        binding.unit2.setText(StringCipher.decode(""))
        binding.unit3.setText(StringCipher.decode(""))
        binding.unit4.setText(StringCipher.decode(""))
        binding.unit5.setText(StringCipher.decode(""))

        // A factor is how many of that unit make one base unit. Typing 2000 in the 1e3 unit gives
        // value 2, and the 1e0 unit then shows 2.
        unitFactors[StringCipher.decode("")] = 1e3
        unitFactors[StringCipher.decode("")] = 1e0
        unitFactors[StringCipher.decode("")] = 1e4
        unitFactors[StringCipher.decode("")] = 1e5
        unitFactors[StringCipher.decode("")] = 1e6

        binding.unitTitle.setText(StringCipher.decode(""))
        binding.unitTv.setText(StringCipher.decode(""))
    }

    /**
     * Four-unit group: rows 1, 2, 3 and 5 get text, and row 4 is hidden.
     */
    private fun resetUnitGroupTwo() {
        binding.unitTv1.setText(StringCipher.decode(""))
        binding.unitTv2.setText(StringCipher.decode(""))
        binding.unitTv3.setText(StringCipher.decode(""))
        binding.unitTv5.setText(StringCipher.decode(""))

        // this group has only four units, so the fourth row is hidden
        binding.unitTv4.visibility = View.GONE
        binding.unit4.visibility = View.GONE
        binding.unitEt4.visibility = View.GONE

        binding.unit1.setText(StringCipher.decode(""))
        binding.unit2.setText(StringCipher.decode(""))
        binding.unit3.setText(StringCipher.decode(""))
        binding.unit5.setText(StringCipher.decode(""))

        // Each factor is 1000 times the previous one, so 1 typed in the 1e0 unit shows 1000 in the
        // 1e3 unit.
        unitFactors[StringCipher.decode("")] = 1e0
        unitFactors[StringCipher.decode("")] = 1e3
        unitFactors[StringCipher.decode("")] = 1e6
        unitFactors[StringCipher.decode("")] = 1e9
        binding.unitTitle.setText(StringCipher.decode(""))
        binding.unitTv.setText(StringCipher.decode(""))
    }

    /**
     * Five-unit group; unlike groups one and two, it sets the title but not unitTv.
     */
    private fun resetUnitGroupThree() {
        binding.unitTv1.setText(StringCipher.decode(""))
        binding.unitTv2.setText(StringCipher.decode(""))
        binding.unitTv3.setText(StringCipher.decode(""))
        binding.unitTv4.setText(StringCipher.decode(""))
        binding.unitTv5.setText(StringCipher.decode(""))

        binding.unit1.setText(StringCipher.decode(""))
        binding.unit2.setText(StringCipher.decode(""))
        binding.unit3.setText(StringCipher.decode(""))
        binding.unit4.setText(StringCipher.decode(""))
        binding.unit5.setText(StringCipher.decode(""))

        // Factors span 1e-6 to 1e6, and 10e3 equals 1e4. For example, 1 typed in the 1e0 unit
        // shows 100 in the 100.0 unit.
        unitFactors[StringCipher.decode("")] = 1e-6
        unitFactors[StringCipher.decode("")] = 1e0
        unitFactors[StringCipher.decode("")] = 100.0
        unitFactors[StringCipher.decode("")] = 10e3
        unitFactors[StringCipher.decode("")] = 1e6

        binding.unitTitle.setText(StringCipher.decode(""))
    }

    /**
     * Writes only factors, the title and unitTv, leaving the row labels and unit names as they
     * already are. The factor keys must match whatever those views hold.
     */
    private fun resetUnitGroupFour() {
        unitFactors[StringCipher.decode("")] = 1e6
        unitFactors[StringCipher.decode("")] = 1e3
        unitFactors[StringCipher.decode("")] = 1e0
        unitFactors[StringCipher.decode("")] = 1e9
        unitFactors[StringCipher.decode("")] = 1e3
        binding.unitTitle.setText(StringCipher.decode(""))
        binding.unitTv.setText(StringCipher.decode(""))
    }


    /**
     * Null data or an unlisted type, including -1, leaves the layout and map untouched.
     */
    private fun updateForType() {
        type = data?.type ?: -1
        when (type) {
            1 -> resetUnitGroupThree()
            2 -> resetUnitGroupTwo()
            3 -> resetUnitGroupOne()
            4 -> resetUnitGroupFour()

        }
    }


    /**
     * Text that is blank, or that starts or ends with the two decoded strings, is ignored: value
     * and the other fields keep their previous contents.
     */
    private fun parseAndConvert(result: String, unit: String) {
        if (result.startsWith(StringCipher.decode("")) || result.isBlank() || result.endsWith(
                StringCipher.decode("")
            )
        ) return
        // A parse failure, or a unit label missing from unitFactors (!! throws), is caught and
        // printed, and value keeps its previous amount.
        try {
            val inputNumber = result.toBigDecimal()
            val factor = unitFactors[unit]!!.toBigDecimal()
            // an input made only of zeros counts as zero
            value = if (result.trimEnd('0').trimEnd().trim('0') != "") {
                // Rounded HALF_UP to 10 decimal places; for example, 1 in a 1e6 unit gives
                // 0.0000010000, and anything below 5e-11 of base becomes zero.
                inputNumber.divide(factor, 10, RoundingMode.HALF_UP)
            } else {
                BigDecimal.ZERO
            }
            // Passing focusedField keeps the field being typed from being overwritten. The setText
            // calls fire the other fields' watchers, but those return at once because focusedField
            // differs.
            updateOtherFields(focusedField)
        } catch (e: Exception) {
            e.printStackTrace()

        }
    }


    /**
     * Multiplies value by every row's factor, then writes each result to every field except the
     * one at position.
     */
    private fun updateOtherFields(position: Int) {
        val str1 = binding.unit1.text.toString()
        val str2 = binding.unit2.text.toString()
        val str3 = binding.unit3.text.toString()
        val str4 = binding.unit4.text.toString()
        val str5 = binding.unit5.text.toString()

        val factor1 = unitFactors[str1]!!
        // BigDecimal(Double) takes the exact binary value of the double, so whole-number factors
        // stay exact while fractional ones like 1e-6 bring many digits into the product.
        val computeResultFirst = value.multiply(BigDecimal(factor1))
        // Strips the trailing zeros left by the scale, e.g. "2.5000000000" becomes "2.5";
        // trimEnd() afterwards removes only whitespace.
        val result1 = computeResultFirst.toString().trimEnd('0').trimEnd()

        val factor2 = unitFactors[str2]!!
        val computeResultSecond = value.multiply(BigDecimal(factor2))
        var result2 = computeResultSecond.toString().trimEnd('0').trimEnd()


        val factor3 = unitFactors[str3]!!
        val computeResultThird = value.multiply(BigDecimal(factor3))
        val result3 = computeResultThird.toString().trimEnd('0').trimEnd()

        // the fourth unit may be missing (hidden row)
        val result4 = if (unitFactors[str4] != null) {
            val factor4 = unitFactors[str4]!!
            val computeResultThird = value.multiply(BigDecimal(factor4))
            computeResultThird.toString().trimEnd('0').trimEnd()
        } else {
            ""
        }


        val factor5 = unitFactors[str5]!!
        val computeResultFive = value.multiply(BigDecimal(factor5))
        val result5 = computeResultFive.toString().trimEnd('0').trimEnd()

        // Each target field gets the decoded string instead of the result when value is zero or
        // the result equals that string.
        if (position != 1) {
            binding.unitEt1.setText(if (value == BigDecimal.ZERO || result1 == StringCipher.decode("")) StringCipher.decode(
                ""
            ) else result1)

        }
        // Field 2 has an extra case: when its unit name equals the decoded string, result2 is
        // recomputed from factor2's decimal text rather than the double's exact binary value, and
        // that result is written.
        if (position != 2) {
            binding.unitEt2.setText(
                if (value == BigDecimal.ZERO || result2 == StringCipher.decode(
                        ""
                    ) || str2 == StringCipher.decode("")
                ) {
                    if (str2 == StringCipher.decode("")) {
                        val factor2 = unitFactors[str2]!!
                        result2 = value.multiply(factor2.toString().toBigDecimal()).toString()
                            .trimEnd('0').trimEnd()
                        result2
                    } else {
                        StringCipher.decode("")
                    }
                } else {
                    result2
                }
            )

        }
        if (position != 3) {
            binding.unitEt3.setText(if (value == BigDecimal.ZERO || result3 == StringCipher.decode("")) StringCipher.decode(
                ""
            ) else result3)

        }
        // Type 2 hides row 4, so that field is left alone.
        if (type != 2 && position != 4) {
            binding.unitEt4.setText(if (value == BigDecimal.ZERO || result4 == StringCipher.decode("")) StringCipher.decode(
                ""
            ) else result4)

        }
        if (position != 5) {
            binding.unitEt5.setText(if (value == BigDecimal.ZERO || result5 == StringCipher.decode("")) StringCipher.decode(
                ""
            ) else result5)

        }
    }

    /**
     * Focus listeners must set focusedField before typing reaches a watcher. Only then does the
     * watcher convert, so text set from code on unfocused fields is not converted.
     */
    private fun setupListeners() {

        binding.unitEt1.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) focusedField = 1
        }
        binding.unitEt2.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) focusedField = 2
        }
        binding.unitEt3.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) focusedField = 3
        }
        binding.unitEt4.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) focusedField = 4
        }
        binding.unitEt5.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) focusedField = 5
        }

        binding.unitEt1.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?, start: Int, count: Int, after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?, start: Int, before: Int, count: Int
            ) {
            }

            // Reads the text back from the binding rather than from s, and converts only while
            // this field is the focused one.
            override fun afterTextChanged(s: Editable?) {
                if (focusedField == 1) {
                    val result = binding.unitEt1.text.toString()
                    val unit = binding.unit1.text.toString()
                    parseAndConvert(
                        result, unit
                    )
                }
            }
        })

        binding.unitEt2.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?, start: Int, count: Int, after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?, start: Int, before: Int, count: Int
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
                if (focusedField == 2) {
                    val result = binding.unitEt2.text.toString()
                    val unit = binding.unit2.text.toString()
                    parseAndConvert(
                        result, unit
                    )
                }
            }
        })

        binding.unitEt3.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?, start: Int, count: Int, after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?, start: Int, before: Int, count: Int
            ) {}

            override fun afterTextChanged(s: Editable?) {
                if (focusedField == 3) {
                    val result = binding.unitEt3.text.toString()
                    val unit = binding.unit3.text.toString()
                    parseAndConvert(
                        result, unit
                    )
                }
            }
        })

        binding.unitEt4.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(
                s: CharSequence?, start: Int, count: Int, after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?, start: Int, before: Int, count: Int
            ) {}

            override fun afterTextChanged(s: Editable?) {
                if (focusedField == 4) {
                    val result = binding.unitEt4.text.toString()
                    val unit = binding.unit4.text.toString()
                    parseAndConvert(
                        result, unit
                    )
                }
            }
        })

        binding.unitEt5.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(
                s: CharSequence?, start: Int, count: Int, after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?, start: Int, before: Int, count: Int
            ) {}

            override fun afterTextChanged(s: Editable?) {
                if (focusedField == 5) {
                    val result = binding.unitEt5.text.toString()
                    val unit = binding.unit5.text.toString()
                    parseAndConvert(
                        result, unit
                    )
                }
            }
        })
    }

    /**
     * Order matters: the root is added, listeners are attached, and then the unit group is
     * applied. setDataJson does not call updateForType, so the group shown depends on data being
     * set before this runs.
     */
    override fun initView() {
        addView(binding.root)
        setupListeners()
        updateForType()
    }

    /**
     * View JSON is ignored; this control takes its settings only from the data JSON.
     */
    override fun setViewJson(viewJson: String) {

    }

    /**
     * List data is not used by this control.
     */
    override fun setDataListJson(dataListJson: String) {
    }

    /**
     * Blank JSON leaves the current data unchanged, and malformed JSON lets Gson's exception
     * propagate. The new type takes effect only through a later updateForType.
     */
    override fun setDataJson(dataJson: String) {
        if (dataJson.isNotBlank()) {
            data = Gson().fromJson(dataJson, UnitChangeData::class.java)
        }

    }

    /**
     * Nothing needs refreshing on resume; field contents persist in the views.
     */
    override fun onResume() {

    }

    /**
     * Entered values are not stored anywhere when saving.
     */
    override fun saveData() {

    }

    /**
     * No listeners or resources are released here.
     */
    override fun onRelease() {

    }

}
