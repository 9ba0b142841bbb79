/*
 * Shows an icon whose image comes from the configured data and opens a CustomerServiceDialog when
 * the icon is tapped. setDataJson replaces the CustomerServiceViewData parsed from JSON. initView
 * adds the inflated layout and starts the image load, so the image URL is read only once. The
 * dialog reads the field at tap time, so it sees later updates.
 */
package com.torrerix.component.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.google.gson.Gson
import com.torrerix.component.data.CustomerServiceViewData
import com.torrerix.component.databinding.ComponentViewCustomerServiceBinding
import com.torrerix.component.dialog.CustomerServiceDialog
import unnamed.ImageLoader3

class CustomerServiceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) :
    JsonBaseView(context, attrs) {

    /**
     * This is inflated without a parent, so nothing appears until initView adds the root to this
     * view.
     */
    private val binding =
        ComponentViewCustomerServiceBinding.inflate(LayoutInflater.from(context))

    private var customerServiceData: CustomerServiceViewData = CustomerServiceViewData()

    override fun initView() {
        addView(binding.root)
        ImageLoader3
            .with(context)
            .load(customerServiceData.imgUrl)
            .into(binding.icon)
        binding.icon.setOnClickListener { v -> showCustomerServiceDialog(this, v) }
    }

    private fun showCustomerServiceDialog(view: CustomerServiceView, v: View?) {
        CustomerServiceDialog(view.context, view.customerServiceData).show()
    }

    override fun onResume() {
    }

    override fun saveData() {
    }

    override fun setViewJson(viewJson: String) {
    }

    override fun setDataListJson(dataListJson: String) {
    }

    override fun onRelease() {
    }

    override fun setDataJson(dataJson: String) {
        // Blank input leaves the previous data in place.
        if (dataJson.isNotBlank()) {
            customerServiceData = Gson().fromJson(dataJson, CustomerServiceViewData::class.java)
        }
    }

}
