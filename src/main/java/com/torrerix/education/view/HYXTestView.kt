/*
 * On initialization, loads a map of Long keys to Int counts from the view model, logs the values
 * for keys 1 and 2, sets key 2 to 3 and saves the map back. All other callbacks do nothing.
 */
package com.torrerix.education.view

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.databinding.EducationViewHyxTestBinding
import com.torrerix.education.viewmodel.HYXTestViewModel
import unnamed.StringCipher

class HYXTestView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : JsonBaseView(context, attrs) {
    private val binding = EducationViewHyxTestBinding.inflate(LayoutInflater.from(context))
    private val viewModel = HYXTestViewModel()
    private var countMap = mutableMapOf<Long,Int>()
    override fun initView() {
        addView(binding.root)

        countMap = viewModel.getDateMap(context)

        // getValue throws NoSuchElementException if the loaded map lacks key 1 or key 2, so both
        // keys must be present.
        Log.d(StringCipher.decryptString(""),StringCipher.decryptString("")+countMap.getValue(1L))
        Log.d(StringCipher.decryptString(""),StringCipher.decryptString("")+countMap.getValue(2L))

        // Overwrites any loaded count for key 2 before the map is saved.
        countMap[2L] = 3
        viewModel.saveDateMap(context,countMap)
    }

    override fun setViewJson(viewJson: String) {
    }

    override fun setDataJson(dataJson: String) {
    }

    override fun setDataListJson(dataListJson: String) {
    }

    override fun onResume() {
    }

    override fun onRelease() {
    }

    override fun saveData() {
    }
}
