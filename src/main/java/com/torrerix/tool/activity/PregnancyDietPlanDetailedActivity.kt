/*
 * Shows one dish passed in by the intent and lets the user toggle it in a saved list of selected
 * dishes. onViewInflate reads the view data and the dish, then loads the saved list before
 * building the views so the collect label reflects whether the dish is in it. Toggling changes
 * only the in-memory list, and onPause writes it back through the view model.
 */
package com.torrerix.tool.activity

import android.view.View
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.util.GlideUtils
import com.torrerix.tool.data.DietDishData
import com.torrerix.tool.databinding.ToolActivityPrenancyDietPlanDetailedBinding
import com.torrerix.tool.viewmodel.PregnancyDietPlanViewModel
import unnamed.ImageLoader3
import unnamed.StringCipher

class PregnancyDietPlanDetailedActivity : BaseActivity<ToolActivityPrenancyDietPlanDetailedBinding>() {
    private lateinit var viewData: BaseJsonViewData
    private lateinit var dish: DietDishData
    private val viewModel = PregnancyDietPlanViewModel()
    /**
     * Membership checks and removal rely on DietDishData equality to match the loaded entries
     * against the passed dish.
     */
    private var selectedDishes: MutableList<DietDishData> = mutableListOf()

    override fun inflateBinding(): ToolActivityPrenancyDietPlanDetailedBinding {
        return ToolActivityPrenancyDietPlanDetailedBinding.inflate(layoutInflater)
    }

    override fun onPause() {
        super.onPause()
        // Saving on every pause keeps toggles made on this screen once the user leaves it.
        viewModel.saveDietDishes(this, selectedDishes)
    }

    override fun onViewInflate() {
        // Both casts throw if the extra is missing or has another type.
        viewData = intent.getSerializableExtra(StringCipher.decrypt("")) as BaseJsonViewData
        dish = intent.getSerializableExtra(StringCipher.decrypt("")) as DietDishData
        // Must run before initView, which reads selectedDishes to choose the collect label.
        selectedDishes = viewModel.loadDietDishes(this)
        initView()
        initData()
        bindClickListeners()
    }

    private fun initData() {
        GlideUtils.loadBackground(viewData.bgImgUrl, binding.root)
    }

    private fun initView() {
        binding.title.text = dish.name
        ImageLoader3.with(this).load(dish.url)
            .into(binding.img)
        binding.content.text =
            "${dish.name}${StringCipher.decrypt("")}${dish.foods}${StringCipher.decrypt("")}${dish.method}"
        binding.collect.text = StringCipher.decrypt(if (selectedDishes.contains(dish)) "" else "")
    }

    private fun bindClickListeners() {
        binding.back.setOnClickListener(this::onBackClick)
        binding.collect.setOnClickListener(this::onFavoriteClick)
    }

    private fun onBackClick(view: View) {
        finish()
    }

    private fun onFavoriteClick(view: View) {
        if (selectedDishes.contains(dish)) {
            selectedDishes.remove(dish)
        } else {
            // Inserting at index 0 puts the most recently collected dish first.
            selectedDishes.add(0, dish)
        }
        // Uses the same membership test as initView so the label matches the new state.
        binding.collect.text = StringCipher.decrypt(if (selectedDishes.contains(dish)) "" else "")
    }
}
