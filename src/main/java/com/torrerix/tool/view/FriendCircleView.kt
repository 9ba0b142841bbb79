/*
 * Shows a fixed list of popular entries in a vertical list and opens one of two activities when
 * the user taps a row or one of four labels. The view's data starts as an empty BaseJsonViewData,
 * and only setDataJson replaces it. Each click handler serializes data to JSON at the moment of
 * the tap, so any data set after initView is still sent along. The binding is inflated and
 * attached in the constructor, but the list and the click listeners only take effect once the base
 * class calls initView.
 */
package com.torrerix.tool.view

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.Gson
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.view.JsonBaseView
import com.torrerix.tool.activity.FriendCircleActivity
import com.torrerix.tool.activity.FriendCircleCopyActivity
import com.torrerix.tool.adapter.FriendCircleAdapter
import com.torrerix.tool.data.FriendCircleDataProvider
import com.torrerix.tool.databinding.ToolViewFriendCircleBinding

import unnamed.StringCipher

class FriendCircleView(context: Context, attributeSet: AttributeSet?) :
    JsonBaseView(context, attributeSet) {

    /**
     * setDataJson replaces this only when it gets non-blank input, so the click handlers always
     * have an object to serialize.
     */
    var data = BaseJsonViewData()
    val binding: ToolViewFriendCircleBinding = ToolViewFriendCircleBinding.inflate(LayoutInflater.from(context))
    val adapter = FriendCircleAdapter()

    init {
        addView(binding.root)
    }

    private fun initViews() {
        binding.recycler.layoutManager = LinearLayoutManager(context)
        binding.recycler.adapter = adapter
        // The tapped item is looked up by position in the adapter when the click happens, so it
        // matches whatever list setList last installed.
        adapter.setOnItemClickListener { _, _, position ->
            val intent = Intent(context, FriendCircleCopyActivity::class.java)
            intent.putExtra(StringCipher.decode(""), Gson().toJson(data))
            intent.putExtra(StringCipher.decode(""), StringCipher.decode(""))
            intent.putExtra(StringCipher.decode(""), adapter.getItem(position))
            context.startActivity(intent)
        }
        // The rows come from the provider's hot list, not from setDataListJson, which ignores its
        // input.
        adapter.setList(FriendCircleDataProvider.hotList)

        // All four labels lead to the same activity with the same extras.
        binding.tv1.setOnClickListener {
            openCircle()
        }
        binding.tv2.setOnClickListener {
            openCircle()
        }
        binding.tv3.setOnClickListener {
            openCircle()
        }
        binding.tv4.setOnClickListener {
            openCircle()
        }

    }

    private fun openCircle() {
        val intent = Intent(context, FriendCircleActivity::class.java)
        intent.putExtra(StringCipher.decode(""), Gson().toJson(data))
        intent.putExtra(StringCipher.decode(""), StringCipher.decode(""))
        context.startActivity(intent)
    }


    override fun initView() {
        initViews()
    }

    override fun setDataListJson(dataListJson: String) {
    }

    override fun setViewJson(viewJson: String) {
    }

    override fun setDataJson(dataJson: String) {
        // Blank input is skipped, so the previously set data stays in place.
        if (dataJson.isNotBlank()) {
            data = Gson().fromJson(dataJson, BaseJsonViewData::class.java)
        }
    }

    override fun onResume() {
    }

    override fun saveData() {
    }

    override fun onRelease() {
    }

    constructor(context: Context) : this(context, null) {}
}
