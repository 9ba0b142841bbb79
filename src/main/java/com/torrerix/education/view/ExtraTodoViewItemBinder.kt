/*
 * Binds one ExtraTodoEntity into its list row. It colours the row from the owner's view data and
 * fills the date, title, description and place text. It also wires two clicks: tapping the row
 * opens the add screen for this entity, and the remove button asks the owner's view model to
 * delete it. Both clicks are reported to the analytics helper.
 */
package com.torrerix.education.view

import com.torrerix.education.view.ExtraTodoView.Companion.startAddActivity
import android.graphics.Color
import android.view.View

import com.torrerix.education.adapter.BindingAdapter
import com.torrerix.education.data.ExtraTodoEntity
import com.torrerix.education.databinding.EducationItemExtraTodoBinding
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

import unnamed.StringCipher

internal class ExtraTodoViewItemBinder(
    private val owner: ExtraTodoView
) : (BindingAdapter<ExtraTodoEntity, EducationItemExtraTodoBinding>, EducationItemExtraTodoBinding, ExtraTodoEntity, Int) -> Unit {
    override fun invoke(
        adapter: BindingAdapter<ExtraTodoEntity, EducationItemExtraTodoBinding>,
        binding: EducationItemExtraTodoBinding,
        entity: ExtraTodoEntity,
        position: Int
    ) {
        // Color.parseColor throws IllegalArgumentException if surfaceColor or themeColor is not a
        // parseable colour string, which would fail binding of the row.
        binding.container.setBackgroundColor(Color.parseColor(ExtraTodoView.getViewDataFor(owner).surfaceColor))
        binding.titleText.setTextColor(Color.parseColor(ExtraTodoView.getViewDataFor(owner).themeColor))
        binding.dateText.text = ExtraTodoView.formatDateRangeFor(owner, entity.startMillis, entity.endMillis)
        binding.titleText.text = entity.title
        binding.descriptionText.text = entity.description
        // A blank or whitespace-only description is hidden with GONE, so it takes no space in the
        // row.
        binding.descriptionText.visibility = if (entity.description.isBlank()) View.GONE else View.VISIBLE
        binding.placeText.text = StringCipher.decryptString("") + entity.place
        binding.root.setOnClickListener { view ->
            view.context.startAddActivity(
                ExtraTodoView.getViewDataFor(owner),
                1,
                entity.startMillis,
                entity
            )
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        binding.remove.setOnClickListener { view ->
            ExtraTodoView.getViewModelFor(owner).removeTodo(entity)
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }
}
