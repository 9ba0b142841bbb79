/*
 * Shows a list of travel accounts and their total money, backed by a view model that loads and
 * saves the accounts through a Context. The host supplies theme data through setDataJson, then
 * calls initView, which wires the listeners and the recycler and loads images. Loading the images
 * also draws the list for the first time, and onResume redraws it. The add button opens
 * TravelAccountActivity with the current data as JSON. The delete button shows a confirm dialog
 * whose confirm callback clears all accounts, saves the empty list and redraws.
 */
package com.torrerix.tool.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.Gson
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.util.GlideUtils
import com.torrerix.component.view.JsonBaseView
import com.torrerix.tool.activity.TravelAccountActivity
import com.torrerix.tool.adapter.TravelAccountAdapter
import com.torrerix.tool.databinding.ToolViewTravelAccountBinding
import com.torrerix.tool.dialog.CertainCancelDialog
import com.torrerix.tool.viewmodel.TravelAccountViewmodel

import okhttp3.internal.format

import unnamed.ImageLoader3
import unnamed.StringCipher

class TravelAccountView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null) : JsonBaseView(context, attributeSet) {

    /**
     * Replaced by setDataJson; its themeColor tints the dialog and the add button, and the whole
     * object is forwarded to the activity.
     */
    var data = BaseJsonViewData()

    /**
     * Inflated without a parent and added as a child in init.
     */
    val binding: ToolViewTravelAccountBinding = ToolViewTravelAccountBinding.inflate(LayoutInflater.from(context))

    private val viewModel: TravelAccountViewmodel = TravelAccountViewmodel()

    private val adapter: TravelAccountAdapter = TravelAccountAdapter()

    init {
        addView(binding.root)
    }

    private fun initListeners() {
        binding.addButton.setOnClickListener { 
            // The activity gets the full data object as JSON, so it can use the same theme.
            context.startActivity(Intent(context, TravelAccountActivity::class.java).apply { 
                putExtra(StringCipher.decryptString(""), Gson().toJson(this@TravelAccountView.data))
            })
        }
        binding.delete.setOnClickListener {
            CertainCancelDialog(context, StringCipher.decryptString(""), "", StringCipher.decryptString(""), StringCipher.decryptString(""), data.themeColor, {

            }){
                // Clears all accounts, persists the empty list and redraws
                viewModel.accounts.clear()
                viewModel.saveAccounts(context)
                updateView()
            }.show()
        }
        binding.recycler.layoutManager = LinearLayoutManager(context)
        binding.recycler.adapter = adapter
    }

    private fun updateView() {
        // Reloads from storage on every call, so accounts saved by TravelAccountActivity appear
        // once onResume runs.
        viewModel.loadAccounts(context)

        adapter.setList(viewModel.accounts)
        // The group is visible only while the list is empty and hidden otherwise.
        if (viewModel.accounts.isEmpty()) {
            binding.group.visibility = View.VISIBLE
        }else{
            binding.group.visibility = View.GONE
        }

        // Summed as Float: accounts of 12.5 and 7.5 give 20.0, and an empty list gives 0.
        var total = 0f
        viewModel.accounts.forEach {
            total += it.money
        }
        binding.money.text = format(StringCipher.decryptString(""), total)
    }

    private fun loadImages() {
        GlideUtils.loadImage(StringCipher.decryptString(""), binding.topLayout)
        ImageLoader3.with(context.applicationContext).load(StringCipher.decryptString("")).into(binding.nullIcon)
        ImageLoader3.with(context.applicationContext).load(StringCipher.decryptString("")).into(binding.delete)
        // Refreshes here so the list is drawn during initView, before any onResume.
        updateView()
        // parseColor throws if themeColor is not a parseable color string.
        binding.addButton.setBgColor(Color.parseColor(data.themeColor))
    }

    override fun onResume() {
        updateView()
    }

    override fun initView() {
        initListeners()
        // Runs after initListeners so the recycler already has its layout manager and adapter when
        // loadImages triggers updateView.
        loadImages()
    }

    override fun setDataJson(dataJson: String) {
        // Blank JSON keeps the previous data instead of parsing it.
        if(!dataJson.isBlank()) {
            data = Gson().fromJson(dataJson, BaseJsonViewData::class.java)
        }
    }

    override fun onRelease() {

    }

    override fun setDataListJson(dataListJson: String) {

    }

    override fun setViewJson(viewJson: String) {

    }

    override fun saveData() {

    }

}
