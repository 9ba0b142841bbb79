/*
 * Holds static conversions between time, angle, temperature, speed and thousand-based units. It
 * also defines constants: CONST_FLAG_01 to CONST_FLAG_19 all equal 1, and both DEFAULT_SCALE
 * values equal 1.0.
 */
package unnamed;

public class TimeUnits {
  public static final int CONST_FLAG_01 = 1;
  public static final int CONST_FLAG_02 = 1;
  public static final int CONST_FLAG_03 = 1;
  public static final int CONST_FLAG_04 = 1;
  public static final int CONST_FLAG_05 = 1;
  public static final int CONST_FLAG_06 = 1;
  public static final int CONST_FLAG_07 = 1;
  public static final int CONST_FLAG_08 = 1;
  public static final int CONST_FLAG_09 = 1;
  public static final int CONST_FLAG_10 = 1;
  public static final int CONST_FLAG_11 = 1;
  public static final int CONST_FLAG_12 = 1;
  public static final int CONST_FLAG_13 = 1;
  public static final double DEFAULT_SCALE_A = 1.0;
  public static final int CONST_FLAG_14 = 1;
  public static final double DEFAULT_SCALE_B = 1.0;
  public static final int CONST_FLAG_15 = 1;
  public static final int CONST_FLAG_16 = 1;
  public static final int CONST_FLAG_17 = 1;
  public static final int CONST_FLAG_18 = 1;
  public static final int CONST_FLAG_19 = 1;

  /**
   * Integer division truncates toward zero: 1999 ms gives 1, and -1500 gives -1.
   */
  public static int millisToSeconds(int ms) {
    return ms / 1000;
  }

  public static int secondsToMinutes(int seconds) {
    return seconds / 60;
  }

  public static double degreesToRadians(double degrees) {
    return Math.toRadians(degrees);
  }

  public static double radiansToDegrees(double radians) {
    return Math.toDegrees(radians);
  }

  public static int minutesToHours(int minutes) {
    return minutes / 60;
  }

  public static int thousandthsToUnits(int thousandths) {
    return thousandths / 1000;
  }

  public static int microsToMillis(int microseconds) {
    return microseconds / 1000;
  }

  /**
   * Uses a whole-degree offset of 273 in int arithmetic, so 25 gives 298, and kelvinToCelsius(298)
   * returns 25 exactly.
   */
  public static int celsiusToKelvin(int celsius) {
    return celsius + 273;
  }

  /**
   * 72 km/h gives about 20.0 m/s. The double result may carry a tiny rounding error.
   */
  public static double kmhToMetersPerSecond(double kmh) {
    return kmh / 3.6;
  }

  /**
   * Overflows int above 35,791,394 minutes, because the product then exceeds Integer.MAX_VALUE.
   */
  public static int minutesToSeconds(int minutes) {
    return minutes * 60;
  }

  /**
   * Overflows int beyond 2,147,483 seconds: 2,147,484 × 1000 exceeds Integer.MAX_VALUE and wraps
   * to a negative number.
   */
  public static int secondsToMillis(int seconds) {
    return seconds * 1000;
  }

  public static int hoursToMinutes(int hours) {
    return hours * 60;
  }

  public static int kiloToUnits(int kilos) {
    return kilos * 1000;
  }

  public static int kelvinToCelsius(int kelvin) {
    return kelvin - 273;
  }

  public static int unitsToMillis(int units) {
    return units * 1000;
  }

  public static double metersPerSecondToKmh(double mps) {
    return mps * 3.6;
  }
}
