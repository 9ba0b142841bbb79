/*
 * Lets the user create a new gift-money record or edit a stored one, then writes the whole record
 * list back through the view model. onViewInflate loads the stored list and reads the display
 * settings, position and mode from the intent. It then runs setup in a fixed order: input type,
 * tag colours, field contents, styling and listeners. The tag views, selectedIndex and isSend are
 * state shared between those steps and the click handlers. The save handler reads the fields,
 * checks them in turn, builds a record, and either replaces the entry at position or inserts it at
 * the front.
 */
package com.torrerix.tool.activity

import android.graphics.Color
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.widget.Toast
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.dialog.DatePickerDialog
import com.torrerix.component.util.GlideUtils
import com.torrerix.component.view.RoundTextView
import com.torrerix.tool.data.GiftMoneyData
import com.torrerix.tool.data.GiftMoneyViewData
import com.torrerix.tool.databinding.ToolActivityGiftMonenyAddOrEditBinding
import com.torrerix.tool.dialog.PayWayPickerDialog
import com.torrerix.tool.dialog.RelationPickerDialog
import com.torrerix.tool.viewmodel.GiftMoneyViewModel
import unnamed.StringCipher

class GiftMoneyAddOrEditActivity : BaseActivity<ToolActivityGiftMonenyAddOrEditBinding>() {

    /**
     * Loaded from the view model in onViewInflate; save changes it in place and hands the full
     * list back, so position must index the list in the order it was loaded.
     */
    private var records = mutableListOf<GiftMoneyData>()
    private val viewModel = GiftMoneyViewModel()

    /**
     * Index into records of the entry being edited; only read when mode is 1.
     */
    private var position = 0
    private var mode = 0//0：新增；1：编辑
    /**
     * Whether the record is sent or received; taken from the stored record in edit mode, otherwise
     * from the intent, and copied into the saved record.
     */
    private var isSend = false
    /**
     * Index into tagViews of the chosen tag; -1 means none is chosen, and save is refused in that
     * state.
     */
    private var selectedIndex = -1

    private lateinit var viewData:GiftMoneyViewData

    private var tagViews:MutableList<RoundTextView> = mutableListOf()
    /**
     * Parsed from viewData in applyThemeColors and used as the highlight text colour for the
     * selected tag and the save button's text.
     */
    private var themeColor:Int = 0
    /**
     * Highlight background for the selected tag and background of the note field, also parsed in
     * applyThemeColors.
     */
    private var docColor:Int = 0

    override fun inflateBinding(): ToolActivityGiftMonenyAddOrEditBinding {
        return ToolActivityGiftMonenyAddOrEditBinding.inflate(layoutInflater)
    }

    override fun onViewInflate() {
        records = viewModel.getGiftMoneyList(this)

        // 获取 Intent 传递的数据
        viewData = intent.getSerializableExtra(StringCipher.decryptString("")) as GiftMoneyViewData?
            ?: throw NullPointerException(StringCipher.decryptString(""))
        position = intent.getIntExtra(StringCipher.decryptString(""), 0)
        mode = intent.getIntExtra(StringCipher.decryptString(""), 0)

        // The order of this list defines tag indices: the view at index 0 maps to case 0 in the
        // save handler's tag lookup, so reordering changes which tag text is saved.
        tagViews.addAll(mutableListOf(
            binding.text1,
            binding.text2,
            binding.text3,
            binding.text4,
            binding.text5,
            binding.text6
        ))

        // applyThemeColors must run before initView, which uses themeColor and docColor to
        // highlight the stored tag in edit mode.
        setAmountInputType()
        applyThemeColors()
        initView()
        initData()
        bindClickListeners()
    }

    private fun setAmountInputType() {
        // Allows digits and a decimal point but no sign; the finer format rules are enforced in
        // validateAmount.
        binding.number.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
    }

    private fun applyThemeColors() {
        // Color.parseColor throws IllegalArgumentException for a colour string it cannot parse.
        themeColor = Color.parseColor(viewData.themeColor)
        docColor = Color.parseColor(viewData.docColor)
        // Resets every tag to the unselected style; the tag click handler calls this first, so
        // only the tapped tag ends up highlighted.
        tagViews.forEach {
            it.setTextColor(Color.parseColor(StringCipher.decryptString("")))
            it.setBackgroundColor(Color.parseColor(StringCipher.decryptString("")))
        }
    }

    private fun initView() {
        binding.extra.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            // Keeps the length counter in step with the note field as the user types.
            override fun afterTextChanged(p0: Editable?) {
                binding.extraSize.text = "${p0?.length}${StringCipher.decryptString("")}"
            }

        })

        if (mode == 1) {
            // Edit mode fills every field from the stored record at position.
            isSend = records[position].isSend
            // The stored tag is matched by text against each tag view; if none matches,
            // selectedIndex stays -1 and save is refused until a tag is tapped.
            tagViews.forEachIndexed { index, it ->
                if (it.text == records[position].tag) {
                    selectedIndex = index
                    it.setTextColor(themeColor)
                    it.setBackgroundColor(docColor)
                }
            }
            binding.name.setText(records[position].name)
            binding.relation.text = records[position].relation
            binding.number.setText(records[position].amount)
            binding.way.text = records[position].way
            binding.date.text = records[position].date
            binding.extra.setText(records[position].extra)
            binding.extraSize.text ="${records[position].extra.length}${StringCipher.decryptString("")}"
            binding.titleText.text =
                if (records[position].isSend) StringCipher.decryptString("") else StringCipher.decryptString("")
        } else {
            // New mode takes the direction from the intent, defaulting to false when the extra is
            // absent.
            isSend = intent.getBooleanExtra(StringCipher.decryptString(""), false)
            binding.titleText.text = if (isSend) StringCipher.decryptString("") else StringCipher.decryptString("")
        }
    }

    private fun initData() {
        // The root view is the target, so the image from bgImgUrl becomes the background of the
        // whole screen.
        val imageView = binding.getRoot()
        GlideUtils.loadBackground(viewData.bgImgUrl, imageView)

        binding.save.setTextColor(themeColor)
        binding.extra.setBackgroundColor(docColor)

        // When isOld is 1, text on every label and field is enlarged; TextView.setWidth and
        // setHeight take pixels, so the save button becomes 68 by 34 pixels.
        if (viewData.isOld == 1) {
            tagViews.forEach {
                it.textSize = 18f
            }
            binding.dfgh.textSize = 20f
            binding.titleText.textSize = 18f
            binding.save.textSize = 18f
            binding.save.width = 68
            binding.save.height = 34
            binding.asd1.textSize = 18f
            binding.name.textSize = 18f
            binding.asd2.textSize = 18f
            binding.relation.textSize = 18f
            binding.asd3.textSize = 18f
            binding.number.textSize = 18f
            binding.asd4.textSize = 18f
            binding.way.textSize = 18f
            binding.asd5.textSize = 18f
            binding.date.textSize = 18f
            binding.fasf.textSize = 18f
            binding.extra.textSize = 18f
            binding.extraSize.textSize = 16f
        }
    }

    private fun bindClickListeners() {
        binding.backImage.setOnClickListener { finish() }

        tagViews.forEachIndexed { index, roundTextView ->
            roundTextView.setOnClickListener {
                // Repaints all tags unselected, then records and highlights the tapped one.
                applyThemeColors()
                selectedIndex = index
                roundTextView.setTextColor(themeColor)
                roundTextView.setBackgroundColor(docColor)
            }
        }

        binding.relation.setOnClickListener {
            RelationPickerDialog(this,viewData) { result ->
                binding.relation.text = result
            }.show()
        }

        binding.way.setOnClickListener {
            PayWayPickerDialog(this,viewData) { result ->
                binding.way.text = result
            }.show()
        }

        binding.date.setOnClickListener {
            // Adds one to monthOfYear before display, so a value of 0 is shown as 1.
            DatePickerDialog(this) { info ->
                binding.date.text = info.year.toString() + "" + (info.monthOfYear + 1).toString() + "" + info.dayOfMonth + ""
            }.show()
        }

        // Reads and trims each field, then checks them in a fixed order; the first failure shows a
        // toast and returns without saving.
        binding.save.setOnClickListener {
            val senderName = binding.name.text.toString().trim()
            val relationship = binding.relation.text.toString().trim()
            val amountStr = binding.number.text.toString().trim()
            val payMethod = binding.way.text.toString().trim()
            val dateStr = binding.date.text.toString().trim()
            val note = binding.extra.text.toString().trim()
            // Maps the chosen tag index to its stored text; -1 yields an empty string.
            val tag = when (selectedIndex) {
                0 -> StringCipher.decryptString("")
                1 -> StringCipher.decryptString("")
                2 -> StringCipher.decryptString("")
                3 -> StringCipher.decryptString("")
                4 -> StringCipher.decryptString("")
                5 -> StringCipher.decryptString("")
                else -> ""
            }

            if (senderName.isBlank()) {
                Toast.makeText(this, StringCipher.decryptString(""), Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            if (relationship.isBlank()) {
                Toast.makeText(this, StringCipher.decryptString(""), Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            if (amountStr.isBlank()) {
                Toast.makeText(this, StringCipher.decryptString(""), Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }

            // validateAmount shows its own toast on rejection.
            if (!validateAmount(amountStr)) return@setOnClickListener

            if (payMethod.isBlank()) {
                Toast.makeText(this, StringCipher.decryptString(""), Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            if (dateStr.isBlank()) {
                Toast.makeText(this, StringCipher.decryptString(""), Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }

            if (selectedIndex == -1) {
                Toast.makeText(this, StringCipher.decryptString(""), Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }

            val giftMoneyData = GiftMoneyData(
                isSend,
                tag,
                senderName,
                relationship,
                amountStr,
                payMethod,
                dateStr,
                note
            )
            // Edit replaces the entry in place; new entries go to index 0, so the newest record
            // comes first. The whole list is then saved and the screen closes.
            if (mode == 1) {
                records[position] = giftMoneyData
            } else {
                records.add(0, giftMoneyData)
            }
            viewModel.saveGiftMoneyList(this, records)
            finish()
        }
    }

    /**
     * Returns true only when the amount passes every format check; each rejection shows a toast.
     * Branches are tried top to bottom and the first match wins, e.g. ".5" fails the first branch
     * and "5." the second.
     */
    private fun validateAmount(amountStr: String): Boolean {
        val parts = amountStr.split(StringCipher.decryptString(""))
        return when {
            amountStr.first() == '.' -> {
                Toast.makeText(this, StringCipher.decryptString(""), Toast.LENGTH_SHORT).show()
                false
            }
            amountStr.last() == '.' -> {
                Toast.makeText(this, StringCipher.decryptString(""), Toast.LENGTH_SHORT).show()
                false
            }
            // Kotlin's toFloat parses the whole string; "0" and "0.00" both give 0f and are
            // rejected here.
            amountStr.toFloat() == 0f -> {
                Toast.makeText(this, StringCipher.decryptString(""), Toast.LENGTH_SHORT).show()
                false
            }
            // When the separator splits the string into exactly two parts, the second part may
            // have at most two characters and must not end in '0'.
            parts.size == 2 -> {
                when {
                    parts[1].length > 2 -> {
                        Toast.makeText(this, StringCipher.decryptString(""), Toast.LENGTH_SHORT).show()
                        false
                    }
                    parts[1].last() == '0' -> {
                        Toast.makeText(this, StringCipher.decryptString(""), Toast.LENGTH_SHORT).show()
                        false
                    }
                    amountStr.first() == '.' -> {
                        Toast.makeText(this, StringCipher.decryptString(""), Toast.LENGTH_SHORT).show()
                        false
                    }
                    amountStr.first() == '0' && StringCipher.decryptString("").contains(amountStr[1]) -> {
                        Toast.makeText(this, StringCipher.decryptString(""), Toast.LENGTH_SHORT).show()
                        false
                    }
                    else -> true
                }
            }
            // Without two parts, a leading '0' is rejected, e.g. "05"; a bare "0" was already
            // caught by the zero check.
            amountStr.first() == '0' || amountStr.first() == '.' -> {
                Toast.makeText(this, StringCipher.decryptString(""), Toast.LENGTH_SHORT).show()
                false
            }
            else -> true
        }
    }
}
