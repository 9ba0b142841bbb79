/*
 * Turns four stored integer durations into pie-chart slices. Each slice's weight is its share of
 * the total, its colour is parsed from a string, and its label is the duration followed by a
 * suffix. Slices with no time are dropped.
 */
package com.torrerix.education.viewmodel

import android.content.Context
import android.graphics.Color
import androidx.lifecycle.ViewModel
import com.torrerix.education.data.PieChartData
import unnamed.MmkvCache
import unnamed.StringCipher

class LearnTimeCountViewmodel : ViewModel() {

    /**
     * Decrypted once per instance and prepended to each duration key.
     */
    private val keyPrefix = StringCipher.decryptString("")


    fun getPieChartData(context: Context): MutableList<PieChartData> {
        val first = getFirstDuration(context)
        val second = getSecondDuration(context)
        val third = getThirdDuration(context)
        val fourth = getFourthDuration(context)

        // E.g. durations 30, 10, 0 and 60 give sum 100 and weights 0.3, 0.1, 0 and 0.6.
        val sum = first + second + third + fourth

        val originalList = listOf(
            PieChartData(
                first / sum.toFloat(),
                Color.parseColor(StringCipher.decryptString("")),
                "${first}${StringCipher.decryptString("")}"
            ),
            PieChartData(
                second / sum.toFloat(),
                Color.parseColor(StringCipher.decryptString("")),
                "${second}${StringCipher.decryptString("")}"
            ),
            PieChartData(
                third / sum.toFloat(),
                Color.parseColor(StringCipher.decryptString("")),
                "${third}${StringCipher.decryptString("")}"
            ),
            PieChartData(
                fourth / sum.toFloat(),
                Color.parseColor(StringCipher.decryptString("")),
                "${fourth}${StringCipher.decryptString("")}"
            ),
        )

        // Zero-weight slices are removed; when sum is 0 every weight is 0/0f, which is NaN, fails
        // the test, and the list comes back empty.
        return originalList.filter { it.weight > 0 }.toMutableList()

    }


    /**
     * Each duration reads 0 when its key is missing, so unrecorded slices drop out of the chart.
     */
    fun getFourthDuration(context: Context): Int {
        return MmkvCache.getInstance2(context).getInt(
            keyPrefix + StringCipher.decryptString(
                ""
            ), 0
        )
    }

    fun getFirstDuration(context: Context): Int {
        return MmkvCache.getInstance2(context).getInt(
            keyPrefix + StringCipher.decryptString(
                ""
            ), 0
        )
    }

    fun getThirdDuration(context: Context): Int {
        return MmkvCache.getInstance2(context).getInt(
            keyPrefix + StringCipher.decryptString(
                ""
            ), 0
        )
    }

    fun getSecondDuration(context: Context): Int {
        return MmkvCache.getInstance2(context).getInt(
            keyPrefix + StringCipher.decryptString(
                ""
            ), 0
        )
    }
}
