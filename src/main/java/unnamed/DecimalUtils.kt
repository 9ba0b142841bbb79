/*
 * Performs decimal arithmetic on Double and Int inputs by converting them to BigDecimal through
 * their decimal string form, which avoids binary floating-point error. The divide functions set
 * the dividend to a scale (default 5) and round the quotient half-even to that same scale.
 */
package unnamed

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.NumberFormat

object DecimalUtils {

    /**
     * Returns the object itself, giving Java-style callers an accessor for the singleton.
     */
    val instance: DecimalUtils get() = this


    /**
     * Example: 25 gives 0.25.
     */
    fun percentToDouble(value: Int) = value / 100.0
    /**
     * 提供精确的减法运算
     *
     * @param v1 被减数
     * @param v2 减数
     * @return 两个参数的差
     */
    fun subtract2(v1: Double, v2: Double): BigDecimal {
        // Going through toString keeps the short decimal form, so subtract2(0.3, 0.1) yields
        // exactly 0.2; NaN or infinite inputs throw NumberFormatException.
        val b1 = BigDecimal(v1.toString())
        val b2 = BigDecimal(v2.toString())
        return b1.subtract(b2)
    }

    /**
     * 提供精确的取模运算
     *
     * @param v1 被除数
     * @param v2 除数
     * @return 两个参数相除的余数
     */
    fun remainder2(v1: Double, v2: Double): BigDecimal {
        val b1 = BigDecimal(v1.toString())
        val b2 = BigDecimal(v2.toString())
        // The result takes the dividend's sign, e.g. remainder2(-5.5, 2.0) gives -1.5; a zero
        // divisor throws ArithmeticException.
        return b1.remainder(b2)
    }

    /**
     * 提供精确的加法运算
     *
     * @param v1 被加数
     * @param v2 加数
     * @return 两个参数的和
     */
    fun add2(v1: Double, v2: Double): BigDecimal {
        val b1 = BigDecimal(v1.toString())
        val b2 = BigDecimal(v2.toString())
        return b1.add(b2)
    }

    /**
     * 提供精确的乘法运算
     *
     * @param v1 被乘数
     * @param v2 乘数
     * @return 两个参数的乘积
     */
    fun multiply2(v1: Double, v2: Double): BigDecimal {
        val b1 = BigDecimal(v1.toString())
        val b2 = BigDecimal(v2.toString())
        return b1.multiply(b2)
    }

    fun multiplyValues(multiplicand: Double, multiplier: Double): BigDecimal {
        val b1 = BigDecimal(multiplicand.toString())
        val b2 = BigDecimal(multiplier.toString())
        return b1.multiply(b2)
    }

    /**
     * 格式化数字，不分组，最多保留指定位数的小数
     */
    fun formatNumber(number: Double, fractionDigits: Int): String {
        // The default locale decides the decimal separator; 1234.5678 with 2 digits gives 1234.57,
        // and trailing zeros are dropped.
        val nf = NumberFormat.getInstance().apply {
            isGroupingUsed = false
            maximumFractionDigits = fractionDigits
        }
        return nf.format(number)
    }

    fun divideDoubleByInt(dividend: Double, divisor: Int, scale: Int = 5): BigDecimal {
        // setScale without a rounding mode throws ArithmeticException when the dividend has more
        // decimals than scale; the divide then keeps this scale, so 1.0 / 3 gives 0.33333.
        var decimal = BigDecimal(dividend.toString()).setScale(scale)
        val mDivisor = BigDecimal.valueOf(divisor.toLong())

        return decimal.divide(mDivisor, RoundingMode.HALF_EVEN)
    }

    fun divideDoubles(dividend: Double, divisor: Double, scale: Int = 5): BigDecimal {
        var decimal = BigDecimal(dividend.toString()).setScale(scale)
        val mDivisor = BigDecimal(divisor.toString())

        return decimal.divide(mDivisor, RoundingMode.HALF_EVEN)
    }

    fun divideIntByDouble(dividend: Int, divisor: Double, scale: Int = 5): BigDecimal {
        var decimal = BigDecimal.valueOf(dividend.toLong()).setScale(scale)
        val mDivisor = BigDecimal(divisor.toString())

        return decimal.divide(mDivisor, RoundingMode.HALF_EVEN)
    }

    fun divideInts(dividend: Int, divisor: Int, scale: Int = 5): BigDecimal {
        var decimal = BigDecimal.valueOf(dividend.toLong()).setScale(scale)
        val mDivisor = BigDecimal.valueOf(divisor.toLong())

        // Half-even rounding: divideInts(1, 16, 3) is 0.0625 rounded to 0.062.
        return decimal.divide(mDivisor, RoundingMode.HALF_EVEN)
    }
}
