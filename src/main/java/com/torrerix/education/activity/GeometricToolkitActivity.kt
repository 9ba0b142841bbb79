/*
 * Computes a circle's area from the radius typed into the first input and shows it to two
 * decimals, with buttons to copy or clear the result. A horizontal bar of shapes, tinted in the
 * page's theme colour, sets the shape type on the view model. Observing that type marks it in the
 * bar and clears both fields, so each switch starts with an empty form.
 */
package com.torrerix.education.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.graphics.Color
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.R
import com.torrerix.education.adapter.GeometricNavAdapter
import com.torrerix.education.data.GeometricNavData
import com.torrerix.education.data.GeometricToolkitViewData
import com.torrerix.education.databinding.EducationActivityGeometricToolkitBinding
import com.torrerix.education.view.GeometricShapeView.ShapeType
import com.torrerix.education.viewmodel.GeometricToolkitViewModel
import unnamed.StringCipher

/**
 * The geometry toolkit, written from its binding and its callers: the bar of shapes (its callers name the circle alone),
 * the circle drawn, its radius in the first input and its area computed into the output, which can be copied or cleared.
 */
class GeometricToolkitActivity : BaseActivity<EducationActivityGeometricToolkitBinding>() {

    /**
     * Holds the selected shape type across configuration changes; the bar and the inputs follow
     * its LiveData.
     */
    private val viewModel by viewModels<GeometricToolkitViewModel>()

    override fun inflateBinding(): EducationActivityGeometricToolkitBinding =
        EducationActivityGeometricToolkitBinding.inflate(layoutInflater)

    override fun onViewInflate() {
        val viewData = intent.getSerializableExtra(StringCipher.decryptString("")) as GeometricToolkitViewData
        val themeColor = Color.parseColor(viewData.themeColor)
        GlideUtils.loadImage(viewData.bgImgUrl, binding.backgroundImage)
        binding.geometricShape.setShapeColor(themeColor)

        val navAdapter = GeometricNavAdapter(themeColor)
        binding.startNav.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.startNav.adapter = navAdapter
        // The bar lists a single item, so its only position is 0.
        navAdapter.setList(listOf(GeometricNavData(getString(R.string.education_geometric_circle), R.drawable.education_geometric_nav_icon)))
        // The clicked position indexes ShapeType.values(), so the bar's items must be in the
        // enum's declaration order.
        navAdapter.setOnItemClickListener { _, _, position -> viewModel.setShapeType(ShapeType.values()[position]) }
        // LiveData also delivers a value that is already set when observation starts, so the form
        // is cleared at that point too.
        viewModel.shapeType.observe(this) { type ->
            navAdapter.shapeType = type
            clear()
        }
        binding.computeButton.setOnClickListener { compute() }
        binding.clearButton.setOnClickListener { clear() }
        binding.copyButton.setOnClickListener {
            val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            clipboard.setPrimaryClip(ClipData.newPlainText(null, binding.output.text))
        }
    }

    private fun compute() {
        // A radius that does not parse as a number, such as an empty field, leaves the output as
        // it was.
        val radius = binding.inputA.text.toString().toDoubleOrNull() ?: return
        // For a radius of 2, π·2·2 ≈ 12.566 is shown as 12.57.
        binding.output.setText("%.2f".format(Math.PI * radius * radius))
    }

    private fun clear() {
        listOf(binding.inputA, binding.output).forEach { it.setText("") }
    }
}
