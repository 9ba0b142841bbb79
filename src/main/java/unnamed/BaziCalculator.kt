/*
 * Turns a year, month, day and hour into four stem-branch pairs and prints each pair with
 * looked-up details. Each pillar is an index into the 10-entry stems array and the 12-entry
 * branches array. The year pillar comes from year minus 4, and the month pillar from the year's
 * stem plus the month. The day pillar comes from the day count since a fixed reference day in a
 * 60-step cycle, and the hour pillar from the day's stem plus the hour. printBazi must build the
 * day pillar before the hour pillar, because the hour's stem depends on it.
 */
package unnamed

import androidx.annotation.RequiresApi
import java.time.LocalDate
import java.time.temporal.ChronoUnit

class BaziCalculator {
    /**
     * Ten entries; every index used on this array is first reduced mod 10.
     */
    private val stems =
        arrayOf(
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode("")
        )

    /**
     * Twelve entries; every index used on this array is first reduced mod 12.
     */
    private val branches =
        arrayOf(
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode("")
        )

    /**
     * Looked up by a pillar's branch string. A branch with no entry yields null, which
     * printPillar's string concatenation prints as the text null.
     */
    private val hiddenStems =
        mapOf(
            StringDecoder.decode("") to listOf(StringDecoder.decode("")),
            StringDecoder.decode("") to listOf(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("")),
            StringDecoder.decode("") to listOf(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("")),
            StringDecoder.decode("") to listOf(StringDecoder.decode("")),
            StringDecoder.decode("") to listOf(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("")),
            StringDecoder.decode("") to listOf(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("")),
            StringDecoder.decode("") to listOf(StringDecoder.decode(""), StringDecoder.decode("")),
            StringDecoder.decode("") to listOf(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("")),
            StringDecoder.decode("") to listOf(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("")),
            StringDecoder.decode("") to listOf(StringDecoder.decode("")),
            StringDecoder.decode("") to listOf(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("")),
            StringDecoder.decode("") to listOf(StringDecoder.decode(""), StringDecoder.decode(""))
        )

    /**
     * Keyed by the joined stem-plus-branch string, not by the stem alone. A pair with no entry
     * falls back to the decoded default in printPillar.
     */
    private val elements =
        mapOf(
            StringDecoder.decode("") to StringDecoder.decode(""),
            StringDecoder.decode("") to StringDecoder.decode(""),
            StringDecoder.decode("") to StringDecoder.decode(""),
            StringDecoder.decode("") to StringDecoder.decode("")
        )

    private fun printPillar(
        name: String,
        pillar: Array<String>
    ) {
        val stemBranch = pillar[0] + pillar[1]
        println(
            name + StringDecoder.decode("")
        )
        println(
            StringDecoder.decode("") + stemBranch
        )
        println(
            StringDecoder.decode(
                ""
            ) + hiddenStems[pillar[1]]
        )
        println(
            StringDecoder.decode(
                ""
            ) + (elements[stemBranch] ?: StringDecoder.decode(""))
        )
    }

    /**
     * Each two-hour block maps to one branch index. Hour 0 and hour 23 both give 0, since
     * (24/2)%12 = 0; hours 1 and 2 give 1, and hour 13 gives 7.
     */
    private fun hourPillar(
        dayGan: String,
        hour: Int
    ): Array<String> {
        // 把小时数转换为时辰
        val hourIndex = ((hour + 1) / 2) % 12
        // 获取地支
        val branch = branches[hourIndex]
        // Twice the day stem's position mod 5. If dayGan is not found in stems, indexOf returns
        // -1, -1 % 5 is -1, and the else branch throws.
        val offset =
            when (stems.indexOf(dayGan) % 5) {
                0 -> 0
                1 -> 2
                2 -> 4
                3 -> 6
                4 -> 8
                else -> throw IllegalStateException()
            }
        // Example: a day stem at index 7 gives offset 4, so hour 13 (hourIndex 7) picks stem
        // (7+4)%10 = 1.
        val stemIndex = (hourIndex + offset) % 10
        // 获取天干
        val stem = stems[stemIndex]
        return arrayOf(stem, branch)
    }

    /**
     * On Android, java.time's LocalDate and ChronoUnit need API 26, so this method and printBazi,
     * which calls it, carry the annotation.
     */
    @RequiresApi(26)
    private fun dayPillar(
        year: Int,
        month: Int,
        day: Int
    ): Array<String> {
        val startDate = LocalDate.of(
            2020, 1, 1
        )
        // An impossible date, such as month 13 or day 32, makes LocalDate.of throw
        // DateTimeException.
        val inputDate = LocalDate.of(year, month, day)

        val daysDifference = ChronoUnit.DAYS.between(startDate, inputDate)

        // keeps the index in 0..59 also for dates before the reference day
        val index = Math.floorMod((16 + daysDifference).toInt(), 60)

        // Example: the reference day itself gives index 16, so stem 6 and branch 4; the day before
        // gives index 15, so stem 5 and branch 3.
        val heavenlyStem = stems[index % 10]
        val earthlyBranch = branches[index % 12]

        return arrayOf(heavenlyStem, earthlyBranch)
    }

    private fun monthPillar(
        year: Int,
        month: Int
    ): Array<String> {
        // A year stem at position 0 gives offset 2, then 4, 6 and 8, and position 4 wraps to 0. An
        // unmatched stem throws, as in hourPillar.
        val offset =
            when (stems.indexOf(yearPillar(year)[0]) % 5) {
                0 -> 2
                1 -> 4
                2 -> 6
                3 -> 8
                4 -> 0
                else -> throw IllegalStateException()
            }

        // Example: year stem 0 and month 3 give stem (2+3-1)%10 = 4 and branch (3+1)%12 = 4. Month
        // 1 starts at branch 2, and month 12 wraps to branch 1.
        val stemIndex = (offset + month - 1) % 10
        val branchIndex = (month + 1) % 12

        val stem = stems[stemIndex]
        val branch = branches[branchIndex]

        return arrayOf(stem, branch)
    }

    private fun yearPillar(year: Int): Array<String> {
        // Year 2024 gives 2020, so stem 0 and branch 4. Below year 4 both remainders are negative,
        // and the array access then throws.
        val stemIndex = (year - 4) % 10
        val branchIndex = (year - 4) % 12
        return arrayOf(stems[stemIndex], branches[branchIndex])
    }

    @RequiresApi(26)
    fun printBazi(
        year: Int,
        month: Int,
        day: Int,
        hour: Int
    ) {
        // monthPillar calls yearPillar again on its own, so the year's indices are computed twice.
        val yearGanZhi = yearPillar(year)
        val monthGanZhi = monthPillar(year, month)
        val dayGanZhi = dayPillar(year, month, day)
        val hourGanZhi = hourPillar(dayGanZhi[0], hour)
        // Each printPillar call prints four lines, so the full output is sixteen lines in year,
        // month, day and hour order.
        printPillar(StringDecoder.decode(""), yearGanZhi)
        printPillar(StringDecoder.decode(""), monthGanZhi)
        printPillar(StringDecoder.decode(""), dayGanZhi)
        printPillar(StringDecoder.decode(""), hourGanZhi)
    }
}
