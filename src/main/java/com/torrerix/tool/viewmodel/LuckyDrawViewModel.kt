/*
 * Persists lucky-draw state in the MMKV store returned by MmkvCache.getInstance2: two integer
 * counters, a list of LuckyDrawImgData entries, a map from Long keys to Int and a nested records
 * map. Every getter and setter opens the store, takes its key from StringCipher.decryptString, and
 * converts collections to and from JSON with Gson. The class holds no fields, so objects returned
 * by getters are detached copies. Changes to them persist only after the matching setter writes
 * them back. Getters fall back to zero or defaults when nothing is stored.
 */
package com.torrerix.tool.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.tool.data.LuckyDrawImgData
import unnamed.MmkvCache
import unnamed.StringCipher

class LuckyDrawViewModel : ViewModel() {
    /**
     * Returns 0 when no integer has been stored under the key yet.
     */
    fun getAmount(context: Context): Int {
        val mmkv = MmkvCache.getInstance2(context)
        return mmkv.getInt(StringCipher.decryptString(""), 0)
    }
    
    fun setAmount(context: Context, newAmount: Int) {
        val mmkv = MmkvCache.getInstance2(context)
        mmkv.putInt(StringCipher.decryptString(""), newAmount)
    }
    
    /**
     * Serializes the whole list and overwrites the stored string, so callers must pass every
     * entry, not just the changed ones.
     */
    fun setImgData(context: Context, data: List<LuckyDrawImgData>) {
        val gson = Gson()
        val json: String = gson.toJson(data) // 转换为 JSON 字符串
        val mmkv = MmkvCache.getInstance2(context)
        mmkv.putString(StringCipher.decryptString(""), json)
    }
    
    /**
     * Gson parses the JSON object's string keys back into Long. The withDefault wrapper makes
     * getValue return 0 for absent keys, while get still returns null.
     */
    fun getDateMap(context: Context): MutableMap<Long, Int> {
        val mmkv = MmkvCache.getInstance2(context)
        val value = mmkv.getString(StringCipher.decryptString(""), "") ?: ""
        if (value.isNotBlank()) {
            val gson = Gson()
            val mapType = object : TypeToken<MutableMap<Long, Int>>() {}
            val data: MutableMap<Long, Int> = gson.fromJson(value, mapType.type)
            // The wrapper is a view over the parsed map, so writes through it change the same
            // entries that setDateMap later serializes; the default itself is never stored.
            return data.withDefault { 0 }
        } else {
            return mutableMapOf<Long, Int>().withDefault { 0 }
        }
    }
    
    /**
     * Replaces all stored records at once with the JSON form of the outer Long-keyed map and its
     * String-to-Int inner maps.
     */
    fun setRecords(context: Context, data: Map<Long, Map<String, Int>>) {
        val gson = Gson()
        val json: String = gson.toJson(data) // 转换为 JSON 字符串
        val mmkv = MmkvCache.getInstance2(context)
        mmkv.putString(StringCipher.decryptString(""), json)
    }
    
    /**
     * Unlike getDateMap, no default wrapper is applied, so a missing outer key yields null from
     * get.
     */
    fun getRecords(context: Context): Map<Long, Map<String, Int>> {
        val mmkv = MmkvCache.getInstance2(context)
        val value = mmkv.getString(StringCipher.decryptString(""), "") ?: ""
        if (value.isNotBlank()) {
            val gson = Gson()
            val mapType = object : TypeToken<Map<Long, Map<String, Int>>>() {}
            val data: Map<Long, Map<String, Int>> = gson.fromJson(value, mapType.type)
            return data
        } else {
            return mutableMapOf<Long, Map<String, Int>>()
        }
    }
    
    /**
     * Defaults to 0 in the same way as getAmount.
     */
    fun getBalance(context: Context): Int{
        val mmkv = MmkvCache.getInstance2(context)
        return mmkv.getInt(StringCipher.decryptString(""), 0)
    }
    
    /**
     * Decodes the stored list, or builds a fresh default list when the stored string is blank.
     * Neither path writes back to the store.
     */
    fun getImgData(context: Context): List<LuckyDrawImgData> {
        val mmkv = MmkvCache.getInstance2(context)
        val value = mmkv.getString(StringCipher.decryptString(""), "") ?: ""
        var data: MutableList<LuckyDrawImgData> = ArrayList()
        if (value.isNotBlank()) {
            val gson = Gson()
            val mapType = object : TypeToken<MutableList<LuckyDrawImgData>>() {}
            data = gson.fromJson(value, mapType.type)
            
            // Expiry resets only the returned objects; the stored JSON keeps state 1 until
            // setImgData is called with this list.
            for(item in data){
                if(item.state == 1){
                    // Only entries in state 1 whose title equals this decrypted string are checked
                    // for expiry.
                    if(item.title == StringCipher.decryptString("")){
                        val currentTimeMillis = System.currentTimeMillis()
                        // The window is 7 × 24 × 60 × 60 × 1000 = 604,800,000 ms. An entry dated D
                        // becomes state 0 once the current time reaches D + 604,800,000.
                        if(item.date + 7 * 24 * 60 * 60 * 1000 <= currentTimeMillis){  //判定一项目持有状态是 是否过期
                            item.state = 0
                        }
                    }
                }
            }
        } else {
            // The default list has 29 entries, all with state 0 and a null fourth argument. The
            // last argument is 80 for the first 8, 50 for the next 15 and 100 for the final 6.
            data = mutableListOf<LuckyDrawImgData>(
                LuckyDrawImgData(StringCipher.decryptString(""), StringCipher.decryptString(""),0, null, 0, 80),
                LuckyDrawImgData(StringCipher.decryptString(""), StringCipher.decryptString(""),0, null, 0, 80),
                LuckyDrawImgData(StringCipher.decryptString(""), StringCipher.decryptString(""),0, null, 0, 80),
                LuckyDrawImgData(StringCipher.decryptString(""), StringCipher.decryptString(""),0, null, 0, 80),
                LuckyDrawImgData(StringCipher.decryptString(""), StringCipher.decryptString(""),0, null, 0, 80),
                LuckyDrawImgData(StringCipher.decryptString(""), StringCipher.decryptString(""),0, null, 0, 80),
                LuckyDrawImgData(StringCipher.decryptString(""), StringCipher.decryptString(""),0, null, 0, 80),
                LuckyDrawImgData(StringCipher.decryptString(""), StringCipher.decryptString(""),0, null, 0, 80),
                LuckyDrawImgData(StringCipher.decryptString(""), StringCipher.decryptString(""),0, null, 0, 50),
                LuckyDrawImgData(StringCipher.decryptString(""), StringCipher.decryptString(""),0, null, 0, 50),
                LuckyDrawImgData(StringCipher.decryptString(""), StringCipher.decryptString(""),0, null, 0, 50),
                LuckyDrawImgData(StringCipher.decryptString(""), StringCipher.decryptString(""),0, null, 0, 50),
                LuckyDrawImgData(StringCipher.decryptString(""), StringCipher.decryptString(""),0, null, 0, 50),
                LuckyDrawImgData(StringCipher.decryptString(""), StringCipher.decryptString(""),0, null, 0, 50),
                LuckyDrawImgData(StringCipher.decryptString(""), StringCipher.decryptString(""),0, null, 0, 50),
                LuckyDrawImgData(StringCipher.decryptString(""), StringCipher.decryptString(""),0, null, 0, 50),
                LuckyDrawImgData(StringCipher.decryptString(""), StringCipher.decryptString(""),0, null, 0, 50),
                LuckyDrawImgData(StringCipher.decryptString(""), StringCipher.decryptString(""),0, null, 0, 50),
                LuckyDrawImgData(StringCipher.decryptString(""), StringCipher.decryptString(""),0, null, 0, 50),
                LuckyDrawImgData(StringCipher.decryptString(""), StringCipher.decryptString(""),0, null, 0, 50),
                LuckyDrawImgData(StringCipher.decryptString(""), StringCipher.decryptString(""),0, null, 0, 50),
                LuckyDrawImgData(StringCipher.decryptString(""), StringCipher.decryptString(""),0, null, 0, 50),
                LuckyDrawImgData(StringCipher.decryptString(""), StringCipher.decryptString(""),0, null, 0, 50),
                LuckyDrawImgData(StringCipher.decryptString(""), StringCipher.decryptString(""),0, null, 0, 100),
                LuckyDrawImgData(StringCipher.decryptString(""), StringCipher.decryptString(""),0, null, 0, 100),
                LuckyDrawImgData(StringCipher.decryptString(""), StringCipher.decryptString(""),0, null, 0, 100),
                LuckyDrawImgData(StringCipher.decryptString(""), StringCipher.decryptString(""),0, null, 0, 100),
                LuckyDrawImgData(StringCipher.decryptString(""), StringCipher.decryptString(""),0, null, 0, 100),
                LuckyDrawImgData(StringCipher.decryptString(""), StringCipher.decryptString(""),0, null, 0, 100)
            )
        }
        return data
    }
    
    /**
     * Writes only the map's actual entries, so a withDefault wrapper from getDateMap adds nothing
     * to the stored JSON.
     */
    fun setDateMap(context: Context, data: Map<Long, Int>) {
        val gson = Gson()
        val json: String = gson.toJson(data) // 转换为 JSON 字符串
        val mmkv = MmkvCache.getInstance2(context)
        mmkv.putString(StringCipher.decryptString(""), json)
    }
    
    /**
     * Overwrites the stored integer read back by getBalance.
     */
    fun setBalance(context: Context, newAmount: Int) {
        val mmkv = MmkvCache.getInstance2(context)
        mmkv.putInt(StringCipher.decryptString(""), newAmount)
    }
}
