/*
 * Stores the zero-purchase popup state in MMKV through getInstance2(context). The current and
 * random product lists are kept as Gson JSON strings and a count as an int. The save methods write
 * the lists held in TorreRixZeroPurchaseData as they are when called, while the load methods
 * return new lists and leave it to the caller where they go.
 */
package com.ju.lang.page.payment.viewmodel

import android.content.Context

import androidx.lifecycle.ViewModel

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ju.lang.page.payment.data.TorreRixZeroPurchaseData
import com.ju.lang.page.payment.data.TorreRixZeroPurchaseProductData

import unnamed.MmkvCache
import unnamed.StringCipher

/**
 * 零购弹窗视图数据模型
 */
class TorreRixZeroPurchaseViewModel : ViewModel() {

    /**
     * 加载当前零购弹窗列表
     */
    fun loadCurrentList(context: Context): MutableList<TorreRixZeroPurchaseProductData> {
        val json = MmkvCache.instance.getInstance2(context).getString(
            StringCipher.decryptString(""), ""
        ) ?: ""
        val listType = object : TypeToken<MutableList<TorreRixZeroPurchaseProductData?>?>() {
        }.type
        // An absent or empty stored string gives an empty list. Otherwise Gson rebuilds the list,
        // whose declared type allows null entries.
        return if (json.isEmpty()) mutableListOf() else Gson().fromJson(json,
            listType
        )
    }

    /**
     * 保存当前零购弹窗列表
     */
    fun saveCurrentList(context: Context) {
        val json = Gson().toJson(TorreRixZeroPurchaseData.currentList)
        MmkvCache.instance.getInstance2(context)
            .putString(StringCipher.decryptString(""), json)
    }

    /**
     * 加载随机零购弹窗列表
     */
    fun loadRandomList(context: Context): MutableList<TorreRixZeroPurchaseProductData> {
        val json = MmkvCache.instance.getInstance2(context).getString(
            StringCipher.decryptString(""), ""
        ) ?: ""
        val listType = object : TypeToken<MutableList<TorreRixZeroPurchaseProductData?>?>() {
        }.type
        // With nothing stored, each default product is copied, so the returned items are separate
        // objects from those in productList.
        return if (json.isEmpty()) TorreRixZeroPurchaseData.productList
            .map { it.copy() }.toMutableList()
        else Gson().fromJson(json, listType)
    }

    /**
     * 保存随机零购弹窗列表
     */
    fun saveRandomList(context: Context) {
        val json = Gson().toJson(TorreRixZeroPurchaseData.randomList)
        MmkvCache.instance.getInstance2(context)
            .putString(StringCipher.decryptString(""), json)
    }

    /**
     * 保存零购计数
     */
    fun saveCount(context: Context, count: Int) {
        MmkvCache.instance.getInstance2(context).putInt(
            StringCipher.decryptString(""), count
        )
    }

    /**
     * 获取零购计数
     */
    fun getCount(context: Context): Int {
        // Returns 0 until a count has been saved.
        return MmkvCache.instance.getInstance2(context).getInt(
            StringCipher.decryptString(""), 0
        )
    }
}
