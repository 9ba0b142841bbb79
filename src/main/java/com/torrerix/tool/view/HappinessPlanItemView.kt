/*
 * A list-item view showing a title, a plan button and a delete image. Callers bind a
 * HappinessItemData and register listeners; each click handler passes whatever data is current
 * when clicked. Disabling the plan button swaps its text and colour and turns it off.
 */
package com.torrerix.tool.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.torrerix.tool.data.HappinessItemData
import com.torrerix.tool.databinding.ToolViewItemHappinessViewBinding
import unnamed.ImageLoader3
import unnamed.StringCipher

class HappinessPlanItemView: FrameLayout {

    constructor(context: Context): this(context, null)

    constructor(context: Context, attributeSet: AttributeSet?): super(context, attributeSet) {
        // Inflated without a parent, so addView gives the root default FrameLayout layout params.
        binding = ToolViewItemHappinessViewBinding.inflate(LayoutInflater.from(context))
        addView(binding.root)
    }


    val binding : ToolViewItemHappinessViewBinding

    /**
     * Placeholder until bind runs; listeners fired before then receive it.
     */
    var data: HappinessItemData = HappinessItemData("", false)

    fun hideDeleteButton(){
        binding.closeImage.visibility = View.GONE
    }

    fun showDeleteButton(){
        binding.closeImage.visibility = View.VISIBLE

    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Runs on every attach, with the application context rather than the view's context.
        ImageLoader3.with(context.applicationContext)
            .load(StringCipher.decryptString(""))
            .into(binding.closeImage)
    }

    fun setOnDeleteListener(callback: (data: HappinessItemData) -> Unit) {

        binding.closeImage.setOnClickListener {
            callback(data)
        }
    }

    fun setOnPlanListener(callback: (data: HappinessItemData) -> Unit) {

        binding.planButton.setOnClickListener {
            // Disabling first means further taps are ignored, but data.isPlan stays unchanged
            // here.
            disablePlan()
            callback(data)
        }
    }

    fun disablePlan() {
        binding.planButton.text = StringCipher.decryptString("")
        binding.planButton.setTextColor(Color.parseColor(StringCipher.decryptString("")))
        binding.planButton.isEnabled = false

    }


    fun setTitle(title: String): HappinessPlanItemView{
        binding.titleText.text = title
        return this
    }

    fun bind(data: HappinessItemData): HappinessPlanItemView {
        this.data = data
        binding.titleText.text = data.title

        if (data.isPlan) {
            disablePlan()
        }

        return this
    }

    fun setPlanTextColor(color: String): HappinessPlanItemView {
        // Skipped for planned items so the disabled colour is kept; parseColor throws on an
        // unrecognised colour string.
        if (!data.isPlan) {
            binding.planButton.setTextColor(Color.parseColor(color))
        }
        return this
    }


}
