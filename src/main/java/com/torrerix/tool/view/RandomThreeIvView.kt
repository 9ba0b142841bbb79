/*
 * Loads three images, each chosen at random among the list entries of a matching type. initView
 * shuffles the parsed list, keeps for each of three slots the image URL of the last entry whose
 * type matches, and loads each URL into its view. setDataListJson must run first, or every slot
 * gets an empty URL.
 */
package com.torrerix.tool.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.view.JsonBaseView
import com.torrerix.tool.data.RandomThreeIvData
import com.torrerix.tool.databinding.ToolViewRandomThreeIvBinding

import unnamed.ImageLoader3
import unnamed.StringCipher

class RandomThreeIvView : JsonBaseView {
    @JvmOverloads
    constructor(context: Context, attributeSet: AttributeSet? = null) : super(
        context,
        attributeSet
    )

    val binding: ToolViewRandomThreeIvBinding = ToolViewRandomThreeIvBinding.inflate(LayoutInflater.from(context))

    var dataList: MutableList<RandomThreeIvData> = mutableListOf()

    init {
        // The layout is attached at construction, so the views exist before initView loads images
        // into them.
        addView(binding.root)
    }

    private fun loadImages() {
        // Shuffling in place before the scan makes the last match, which wins, a random one among
        // entries of the same type.
        dataList.shuffle()
        var url1 = ""
        var url2 = ""
        var url3 = ""
        dataList.forEach {
            // Entries without a type are skipped; a missing imgUrl becomes an empty string, and a
            // slot with no match also keeps its empty URL.
            val type = it.type ?: return@forEach
            // the hash picks the slot before the type itself is compared
            when (type.hashCode()) {
                49 -> if (type == StringCipher.decryptString("")) {
                    url1 = it.imgUrl ?: ""
                }
                50 -> if (type == StringCipher.decryptString("")) {
                    url2 = it.imgUrl ?: ""
                }
                51 -> if (type == StringCipher.decryptString("")) {
                    url3 = it.imgUrl ?: ""
                }
            }
        }

        ImageLoader3.getInstance(context.applicationContext)
            .load(url1)
            .into(binding.iv1)
        ImageLoader3.getInstance(context.applicationContext)
            .load(url2)
            .into(binding.iv2)
        ImageLoader3.getInstance(context.applicationContext)
            .load(url3)
            .into(binding.iv3)
    }

    override fun initView() {
        loadImages()
    }


    override fun setDataListJson(dataListJson: String) {
        if (dataListJson.isNotBlank()) {
            dataList = Gson().fromJson(dataListJson, object : TypeToken<MutableList<RandomThreeIvData>>() {}.type)
        }
    }

    override fun setDataJson(dataJson: String) {}

    override fun setViewJson(viewJson: String) {}

    override fun onResume() {}

    override fun saveData() {}

    override fun onRelease() {}

}
