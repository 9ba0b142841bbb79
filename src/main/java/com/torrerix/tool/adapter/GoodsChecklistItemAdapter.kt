/*
 * Binds editable checklist rows with name, number and money fields, and reports each edit through
 * callbacks along with the row's layout position. On each bind the holder's previous TextWatchers
 * are removed, new ones are built, the item's values are written into the fields, and only then
 * are the watchers reattached. A shared color string sets the hint colors and the unchecked
 * stroke. Changing it through the color property rebinds all rows, while setColorSilently only
 * stores it for later binds.
 */
package com.torrerix.tool.adapter

import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.tool.R
import com.torrerix.tool.data.GoodsChecklistItemData
import com.torrerix.tool.databinding.ToolItemGoodsChecklistItemBinding
import unnamed.ImageLoader3
import unnamed.StringCipher

class GoodsChecklistItemAdapter :
    BaseQuickAdapter<GoodsChecklistItemData, GoodsChecklistItemAdapter.ItemViewHolder>(R.layout.tool_item_goods_checklist_item) {

    /**
     * Each bind passes this value to Color.parseColor, which throws on strings it cannot parse, so
     * it must hold a valid color string.
     */
    private var colorValue = StringCipher.decryptString("")
    private val imageUrl = StringCipher.decryptString("")

    /**
     * The setter calls notifyDataSetChanged, so every row is rebound with the new hint and stroke
     * colors.
     */
    var color: String
        get() = colorValue
        set(value) {
            colorValue = value
            notifyDataSetChanged()
        }

    /**
     * Stores the color without notifying the adapter, so rows already on screen keep their old
     * colors until they are next bound.
     */
    fun setColorSilently(value: String) {
        colorValue = value
    }

    /**
     * The callbacks start as no-ops, so watchers fired before setOnEditListener do nothing. The
     * watchers read these properties at edit time, so a later replacement takes effect without
     * rebinding.
     */
    private var numberCallback: ((Int, Int) -> Unit) = { _, _ -> }
    private var moneyCallback: ((Int, Int) -> Unit) = { _, _ -> }
    private var nameCallback: ((String, Int) -> Unit) = { _, _ -> }

    /**
     * Replaces all three callbacks together and then rebinds every row.
     */
    fun setOnEditListener(

        onNumberChanged: (Int, Int) -> Unit,
        onMoneyChanged: (Int, Int) -> Unit,
        onNameChanged: (String, Int) -> Unit
    ) {
        numberCallback = onNumberChanged
        moneyCallback = onMoneyChanged
        nameCallback = onNameChanged
        notifyDataSetChanged()
    }

    override fun convert(holder: ItemViewHolder, item: GoodsChecklistItemData) {
        val binding = holder.binding

        // Detach this row's previous watchers before the fields are rebound
        holder.moneyWatcher?.let { binding.itemMoney.removeTextChangedListener(it) }
        holder.numberWatcher?.let { binding.itemNumber.removeTextChangedListener(it) }
        holder.nameWatcher?.let { binding.itemName.removeTextChangedListener(it) }

        // Text that is empty or not an integer is reported as 0, so "12a" gives 0. The position
        // comes from layoutPosition at the moment of the edit, not at bind time.
        holder.moneyWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                moneyCallback(s.toString().toIntOrNull() ?: 0, holder.layoutPosition)
            }

            override fun afterTextChanged(s: Editable?) {}
        }

        holder.numberWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                numberCallback(s.toString().toIntOrNull() ?: 0, holder.layoutPosition)
            }

            override fun afterTextChanged(s: Editable?) {}
        }

        // The name is passed through as typed, with no parsing.
        holder.nameWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                nameCallback(s.toString(), holder.layoutPosition)
            }

            override fun afterTextChanged(s: Editable?) {}
        }

        ImageLoader3.with(context.applicationContext).load(imageUrl).into(binding.clickIv)
        binding.itemName.setText(item.name)
        // A value of -1 means the field has no value, so the field gets the StringCipher result
        // instead of the text "-1". The money field below follows the same rule.
        binding.itemNumber.setText(if (item.number == -1) StringCipher.decryptString("") else item.number.toString())
        binding.itemMoney.setText(if (item.money == -1) StringCipher.decryptString("") else item.money.toString())

        binding.itemMoney.setHintTextColor(Color.parseColor(color))
        binding.itemName.setHintTextColor(Color.parseColor(color))
        binding.itemNumber.setHintTextColor(Color.parseColor(color))

        // Only the last row gets the lb and br background variants. For example, with itemCount 5
        // only the row at position 4 gets them.
        if (itemCount - 1 == holder.layoutPosition) {
            binding.itemName.setBackgroundResource(R.drawable.tool_white_1_f3f3f3_lb)
            binding.itemMoney.setBackgroundResource(R.drawable.tool_white_1_f3f3f3_br)
        } else {
            binding.itemName.setBackgroundResource(R.drawable.tool_white_1_f3f3f3)
            binding.itemMoney.setBackgroundResource(R.drawable.tool_white_1_f3f3f3)
        }
        // A checked row shows the click image with a fixed stroke color. An unchecked row hides
        // the image and uses the shared color.
        if (item.isChecked) {
            binding.clickIv.visibility = View.VISIBLE
            binding.click.setStrokeColor(Color.parseColor(StringCipher.decryptString("")))
        } else {
            binding.clickIv.visibility = View.GONE
            binding.click.setStrokeColor(Color.parseColor(color))
        }

        // The watchers are attached after the setText calls above, so filling the fields during
        // binding never reaches the callbacks.
        binding.itemMoney.addTextChangedListener(holder.moneyWatcher!!)
        binding.itemNumber.addTextChangedListener(holder.numberWatcher!!)
        binding.itemName.addTextChangedListener(holder.nameWatcher!!)
    }

    /**
     * The holder keeps its watchers so the next bind can remove them. Without this, a recycled
     * view would collect watchers and fire callbacks once per past bind.
     */
    class ItemViewHolder(view: View) : BaseViewHolder(view) {
        val binding = ToolItemGoodsChecklistItemBinding.bind(view)
        var moneyWatcher: TextWatcher? = null
        var numberWatcher: TextWatcher? = null
        var nameWatcher: TextWatcher? = null
    }
}
