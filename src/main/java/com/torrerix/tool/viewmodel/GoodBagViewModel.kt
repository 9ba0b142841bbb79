/*
 * Stores and restores achievements, cover-mall pages, a single number and a Long-to-Int count map
 * in the cache that MmkvCache.getInstance(context) returns, fetched again on every call. Lists and
 * maps go through Gson as JSON strings, and each reader passes a TypeToken so the generic element
 * types survive parsing. When nothing is stored, the readers build defaults instead. Those
 * defaults, and any edits to a returned collection, only persist once the matching save method is
 * called. The ViewModel itself holds no fields, so all state lives in the cache.
 */
package com.torrerix.tool.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.tool.data.AchievementsData
import com.torrerix.tool.data.CoverMallData
import com.torrerix.tool.data.CoverMallViewPagerData
import unnamed.MmkvCache
import unnamed.StringCipher

class GoodBagViewModel : ViewModel() {

    /**
     * 读取成就数据
     */
    fun loadAchievements(context: Context): MutableList<AchievementsData> {
        val mmkv = MmkvCache.getInstance(context)
        // The elvis turns a null result into an empty string, so a missing entry and a blank one
        // both take the default branch below.
        val json = mmkv.getString(StringCipher.decryptString(""), "") ?: ""
        // The anonymous TypeToken subclass keeps the MutableList<AchievementsData> type at
        // runtime. Without it Gson could not tell the element class. Malformed stored JSON makes
        // Gson throw instead of falling back to the defaults.
        return if (json.isNotBlank()) Gson().fromJson(json, object : TypeToken<MutableList<AchievementsData>>() {}.type) else {
            // 默认成就数据
            mutableListOf<AchievementsData>().apply {
                // Nine defaults are built, at levels 1, 5, 10, 20, 50, 100, 200, 500 and 1000.
                // Every other field keeps the AchievementsData constructor defaults.
                add(AchievementsData(level =  1))
                add(AchievementsData(level =  5))
                add(AchievementsData(level =  10))
                add(AchievementsData(level =  20))
                add(AchievementsData(level =  50))
                add(AchievementsData(level =  100))
                add(AchievementsData(level =  200))
                add(AchievementsData(level =  500))
                add(AchievementsData(level =  1000))
            }
        }
    }

    /**
     * 保存成就数据
     */

    fun saveAchievements(context: Context, list: List<AchievementsData>) {
        // The whole list is serialized, so the write replaces whatever was stored before rather
        // than merging with it.
        val json = Gson().toJson(list)
        val mmkv = MmkvCache.getInstance(context)
        mmkv.putString(StringCipher.decryptString(""), json)
    }

    /**
     * 读取背景数据
     */
    fun loadCoverMallPages(context: Context, code: Int) :  MutableList<CoverMallViewPagerData> {
        val mmkv = MmkvCache.getInstance(context)
        val json = mmkv.getString(StringCipher.decryptString(""), "") ?: ""
        // code is read only when nothing is stored. Once pages have been saved, they are returned
        // whatever code is passed.
        return if (json.isNotBlank()) Gson().fromJson(json, object : TypeToken<MutableList<CoverMallViewPagerData>>() {}.type) else {
            // 默认背景
            when (code) {
                1 -> {
                    mutableListOf<CoverMallViewPagerData>().apply {
                        // MutableList(11) runs the lambda once per index, so every page gets 11
                        // separate CoverMallData objects rather than one shared instance.
                        add(CoverMallViewPagerData(pageName = StringCipher.decryptString(""),  coverMallData = MutableList(11){CoverMallData(coverName = StringCipher.decryptString(""), gradeCode = 1)}))
                        add(CoverMallViewPagerData(pageName = StringCipher.decryptString(""),  coverMallData = MutableList(11){CoverMallData(coverName = StringCipher.decryptString(""), gradeCode = 1)}))
                        add(CoverMallViewPagerData(pageName = StringCipher.decryptString(""),  coverMallData = MutableList(11){CoverMallData(coverName = StringCipher.decryptString(""), gradeCode = 1)}))
                        add(CoverMallViewPagerData(pageName = StringCipher.decryptString(""),  coverMallData = MutableList(11){CoverMallData(coverName = StringCipher.decryptString(""), gradeCode = 1)}))
                        add(CoverMallViewPagerData(pageName = StringCipher.decryptString(""),  coverMallData = MutableList(11){CoverMallData(coverName = StringCipher.decryptString(""), gradeCode = 1)}))
                    }
                }
                // For code 0, the first page is all gradeCode 2 and the second all gradeCode 1.
                // The last three pages mix the two, as shown below.
                0 ->{
                    mutableListOf<CoverMallViewPagerData>().apply {
                        add(CoverMallViewPagerData(pageName = StringCipher.decryptString(""),
                            coverMallData = MutableList(11) {
                                CoverMallData(coverName = StringCipher.decryptString(""), gradeCode = 2)
                            }))
                        add(CoverMallViewPagerData(pageName = StringCipher.decryptString(""),
                            coverMallData = MutableList(11) {
                                CoverMallData(coverName = StringCipher.decryptString(""), gradeCode = 1)
                            }))

                        add(CoverMallViewPagerData(pageName = StringCipher.decryptString(""),
                            coverMallData = MutableList(11) {
                                // it is the index from 0 to 10. Index 0 gets gradeCode 1 and the
                                // other ten get gradeCode 2.
                                if (it == 0){
                                    CoverMallData(coverName = StringCipher.decryptString(""), gradeCode = 1)
                                }else{
                                    CoverMallData(coverName = StringCipher.decryptString(""), gradeCode = 2)
                                }
                            }))

                        add(CoverMallViewPagerData(pageName = StringCipher.decryptString(""),
                            coverMallData = MutableList(11) {
                                if (it == 0){
                                    CoverMallData(coverName = StringCipher.decryptString(""), gradeCode = 1)

                                }else{
                                    CoverMallData(coverName = StringCipher.decryptString(""), gradeCode = 2)

                                }
                            }))

                        add(CoverMallViewPagerData(pageName = StringCipher.decryptString(""),
                            coverMallData = MutableList(11) {
                                if (it == 0){
                                    CoverMallData(coverName = StringCipher.decryptString(""), gradeCode = 1)
                                }else{
                                    CoverMallData(coverName = StringCipher.decryptString(""), gradeCode = 2)
                                }
                            }))
                    }
                }


                else -> mutableListOf()

            }
        }
    }

    /**
     * 存储背景数据
     */
    fun saveCoverMallPages(context: Context, list: MutableList<CoverMallViewPagerData>) {
        // The full page list is written, replacing any defaults or earlier save that
        // loadCoverMallPages would otherwise return.
        val json = Gson().toJson(list)
        val mmkv = MmkvCache.getInstance(context)
        mmkv.putString(StringCipher.decryptString(""), json)
    }

    /**
     * 读取数字
     */
    fun getStoredNumber(context: Context) :Int {
        val mmkv = MmkvCache.getInstance(context)
        // 0 is returned when the number has never been stored.
        return mmkv.getInt(StringCipher.decryptString(""), 0)
    }


    /**
     * 存储数字
     */
    fun setStoredNumber(context: Context, number: Int) {
        val mmkv = MmkvCache.getInstance(context)
        // The value overwrites the previous one; getStoredNumber reads it back.
        mmkv.putInt(StringCipher.decryptString(""), number)
    }

    /**
     * 读取计数
     */
    fun loadCountMap(context: Context): MutableMap<Long, Int>{
        val mmkv = MmkvCache.getInstance(context)
        val json = mmkv.getString(StringCipher.decryptString(""), "") ?: ""
        return if (json.isNotBlank()){
            // JSON object keys are strings, and the TypeToken lets Gson parse them back into Long
            // keys. For example, 5L to 3 is stored as {"5":3} and reads back as 5L to 3.
            Gson().fromJson(json, object : TypeToken<MutableMap<Long, Int>>() {}.type)
        }else{
            // A fresh empty map stands in when nothing is stored, so callers can add entries and
            // pass it to saveCountMap.
            mutableMapOf()
        }
    }

    /**
     * 存储计数
     */
    fun saveCountMap(context: Context, map: MutableMap<Long, Int>){
        // The whole map is written as one JSON object, so entries removed from map are dropped
        // from storage as well.
        val json = Gson().toJson(map)
        val mmkv = MmkvCache.getInstance(context)
        mmkv.putString(StringCipher.decryptString(""), json)
    }
}
