/*
 * Picks a daily idiom and a daily poem by walking through the given list in order and keeping the
 * position in MMKV. Both getters follow the same steps. Each reads the last index (default -1),
 * asks DateTimeUtil.isNewDay about timeMill, then either reuses the index or advances it with
 * wrap-around, depending on a stored flag. It saves the index and returns that element. The two
 * isNewDay helpers only forward to DateTimeUtil.
 */
package com.torrerix.education.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import com.torrerix.education.data.ColumnIdiomItem
import com.torrerix.education.data.PoemsDataItem
import com.branevan.game.utils.util.DateTimeUtil
import unnamed.MmkvCache
import unnamed.StringCipher

class EverydayIdiomPoemViewModel : ViewModel() {
    // 获取每日一成语
    fun getDailyIdiom(context: Context, timeMill: Long, idiomList: List<ColumnIdiomItem>): ColumnIdiomItem {
        val mmkv = MmkvCache.getInstance2(context)

        // 上次显示的成语索引
        val lastIndex = mmkv.getInt(StringCipher.decryptString(""), -1)
        val isNewDay = isNewDayForIdiom(timeMill)

        val index: Int
        if (!isNewDay) {
            if (mmkv.getBoolean(StringCipher.decryptString(""), false)) {
                // 已标记过，则使用上次的索引
                index = lastIndex
            } else {
                // 否则索引+1，超出范围回到 0
                index = if (lastIndex + 1 > idiomList.size - 1) {
                    0
                } else {
                    lastIndex + 1
                }
            }
            // 更新 MMKV 中的索引
            mmkv.putInt(StringCipher.decryptString(""), index)
            return idiomList[index]
        }

        // 否则更新索引为当前索引 + 1（循环），并写入标记
        index = if (lastIndex + 1 > idiomList.size - 1) {
            0
        } else {
            lastIndex + 1
        }
        mmkv.putInt(StringCipher.decryptString(""), index)
        // Setting the flag makes later calls that DateTimeUtil does not report as a new day return
        // this same item.
        mmkv.putBoolean(StringCipher.decryptString(""), true)

        return idiomList[index]
    }

    // 判断是否是新的一天
    fun isNewDayForIdiom(lastTime: Long): Boolean {
        return DateTimeUtil.isNewDay(lastTime)
    }

    // 获取每日一首古诗
    fun getDailyPoem(context: Context, timeMill: Long, poemList: List<PoemsDataItem>): PoemsDataItem {
        val mmkv = MmkvCache.getInstance2(context)

        // 上次显示的古诗索引
        val lastIndex = mmkv.getInt(StringCipher.decryptString(""), -1)
        // The steps match getDailyIdiom, applied to poemList.
        val isNewDay = isNewDayForPoem(timeMill)

        val index: Int
        if (!isNewDay) {
            if (mmkv.getBoolean(StringCipher.decryptString(""), false)) {
                // 已标记过，则使用上次的索引
                index = lastIndex
            } else {
                // 否则索引+1，超出范围回到 0
                index = if (lastIndex + 1 > poemList.size - 1) {
                    0
                } else {
                    lastIndex + 1
                }
            }
            // 更新 MMKV 中的索引
            mmkv.putInt(StringCipher.decryptString(""), index)
            return poemList[index]
        }

        // 否则更新索引为当前索引 + 1（循环），并写入标记
        index = if (lastIndex + 1 > poemList.size - 1) {
            0
        } else {
            lastIndex + 1
        }
        mmkv.putInt(StringCipher.decryptString(""), index)
        // Once set here, the flag makes later non-new-day calls reuse the stored poem index.
        mmkv.putBoolean(StringCipher.decryptString(""), true)

        return poemList[index]
    }

    // 判断是否是新的一天
    fun isNewDayForPoem(lastTime: Long): Boolean {
        return DateTimeUtil.isNewDay(lastTime)
    }
}
