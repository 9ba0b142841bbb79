/*
 * Parses a decimal float from a substring and records in position where parsing stopped. Digits
 * build a long significand, and zeros are deferred so that they are multiplied in only when a
 * nonzero digit follows. The parser then reads an optional exponent and scales the result with the
 * power-of-ten tables. Malformed, overflowing or out-of-range input gives NaN.
 */
package unnamed;

public class FloatParser {

  private static final float[] POW10_POSITIVE = {1.0e0f, 1.0e1f, 1.0e2f, 1.0e3f, 1.0e4f, 1.0e5f,
      1.0e6f, 1.0e7f, 1.0e8f, 1.0e9f, 1.0e10f, 1.0e11f, 1.0e12f, 1.0e13f, 1.0e14f, 1.0e15f, 1.0e16f,
      1.0e17f, 1.0e18f, 1.0e19f, 1.0e20f, 1.0e21f, 1.0e22f, 1.0e23f, 1.0e24f, 1.0e25f, 1.0e26f,
      1.0e27f, 1.0e28f, 1.0e29f, 1.0e30f, 1.0e31f, 1.0e32f, 1.0e33f, 1.0e34f, 1.0e35f, 1.0e36f,
      1.0e37f, 1.0e38f};

  private static final float[] POW10_NEGATIVE = {1.0e0f, 1.0e-1f, 1.0e-2f, 1.0e-3f, 1.0e-4f,
      1.0e-5f, 1.0e-6f, 1.0e-7f, 1.0e-8f, 1.0e-9f, 1.0e-10f, 1.0e-11f, 1.0e-12f, 1.0e-13f,
      1.0e-14f, 1.0e-15f, 1.0e-16f, 1.0e-17f, 1.0e-18f, 1.0e-19f, 1.0e-20f, 1.0e-21f, 1.0e-22f,
      1.0e-23f, 1.0e-24f, 1.0e-25f, 1.0e-26f, 1.0e-27f, 1.0e-28f, 1.0e-29f, 1.0e-30f, 1.0e-31f,
      1.0e-32f, 1.0e-33f, 1.0e-34f, 1.0e-35f, 1.0e-36f, 1.0e-37f, 1.0e-38f};

  /**
   * After parseFloat, the index just past the consumed characters, or the index where parsing
   * failed; callers read it through getPosition.
   */
  private int position;

  public int getPosition() {
    return position;
  }

  /**
   * Parse float from a substring of the supplied {@code String}. If the string is not a valid
   * number then it will return {@link Float#NaN}.
   *
   * @param str {@code String} to parse.
   * @param start Start position.
   * @param end End position.
   * @return float value.
   */
  public float parseFloat(String str, int start, int end) {
    position = start;
    // An empty range, start equal to end, yields NaN with position left at start.
    if (start >= end) {
      return Float.NaN;
    }
    boolean negate = false;
    char firstChar = str.charAt(start);
    if (firstChar == '+') {
      position++;
    } else if (firstChar == '-') {
      negate = true;
      position++;
    }

    int digitsStart = position;
    long significand = 0;
    boolean hasDecimalPoint = false;
    int digitCount = 0; // Number of significant digits read so far.
    int exponentOffset = 0; // Pending zero digits, later the decimal exponent.
    int continuousZeroCount = 0; // Number of leading zero digits.
    int decimalPointPos = 0; // Position of the decimal point, relative to digitsStart.
    while (position < end) {
      char c = str.charAt(position);
      if (c == '0') {
        // Zeros before the first nonzero digit, including those after a decimal point as in
        // "0.05", count as leading zeros and are never added to the significand.
        if (digitCount == 0) {
          continuousZeroCount++;
        } else {
          // A zero after a nonzero digit is held back: in "100" exponentOffset becomes 2 and
          // significand stays 1, which scales to 100 with no multiply needed.
          exponentOffset++;
        }
      } else if (c >= '1' && c <= '9') {
        // The pending zeros become real digits of the significand here: in "100.5" newDigitCount
        // is 1+2, significand becomes 1005 and digitCount 4.
        int newDigitCount = digitCount + exponentOffset;
        // Apply the pending zero digits.
        while (exponentOffset > 0) {
          // Checked before each multiply so the long cannot overflow; too many significant digits
          // give NaN.
          if (significand > Long.MAX_VALUE / 10) {
            return Float.NaN;
          }
          significand *= 10;
          exponentOffset--;
        }
        if (significand > Long.MAX_VALUE / 10) {
          return Float.NaN;
        }
        significand *= 10;
        significand += c - '0';
        digitCount = newDigitCount + 1;
        // Catches overflow from adding the final digit.
        if (significand < 0) {
          return Float.NaN;
        }
      } else if (c == '.') {
        if (hasDecimalPoint) {
          // A second decimal point marks the end of the number.
          break;
        }
        hasDecimalPoint = true;
        decimalPointPos = position - digitsStart;
      } else {
        break;
      }
      position++;
    }

    if (hasDecimalPoint && position == decimalPointPos + 1) {
      return Float.NaN;
    }
    if (digitCount == 0) {
      if (continuousZeroCount == 0) {
        return Float.NaN;
      }
      // An input made only of zeros is read as the value 0 with one digit.
      digitCount = 1;
    }
    if (hasDecimalPoint) {
      // Turns the point position into a decimal exponent: in "12.50" the point sits at 2 and
      // digitCount is 3, so exponentOffset is 2-0-3 = -1 and 125 scales to 12.5; in "0.05" it is
      // 1-2-1 = -2, giving 5e-2.
      exponentOffset = decimalPointPos - continuousZeroCount - digitCount;
    }

    // Read exponent.
    if (position < end && (str.charAt(position) == 'E' || str.charAt(position) == 'e')) {
      position++;
      if (position == end) {
        return Float.NaN;
      }
      boolean negateExponent = false;
      boolean emptyExp = false;
      int firstExpChar = str.charAt(position);
      switch (firstExpChar) {
        case '+':
          position++;
          break;
        case '-':
          negateExponent = true;
          position++;
          break;
        case '0':
        case '1':
        case '2':
        case '3':
        case '4':
        case '5':
        case '6':
        case '7':
        case '8':
        case '9':
          break;
        default:
          // A letter after 'e' that is not a sign or a digit means no exponent, so position steps
          // back and the 'e' is left unconsumed, e.g. "1ex" stops at the 'e'.
          emptyExp = true;
          position--;
          break;
      }

      if (!emptyExp) {
        int exponent = 0;
        int digitsStartExp = position;
        while (position < end) {
          char c = str.charAt(position);
          if (c < '0' || c > '9') {
            break;
          }
          // Stops before exponent * 10 + digit could exceed Integer.MAX_VALUE.
          if (exponent > (Integer.MAX_VALUE - (c - '0')) / 10) {
            return Float.NaN;
          }
          exponent *= 10;
          exponent += c - '0';
          position++;
        }
        // A sign with no digits after it, as in "1e+", gives NaN.
        if (position == digitsStartExp) {
          return Float.NaN;
        }
        exponentOffset = negateExponent ? exponentOffset - exponent : exponentOffset + exponent;
      }
    }

    // digitCount + exponentOffset is the decimal magnitude of the number; values beyond what a
    // float can represent are rejected rather than turned into infinity or zero.
    if (digitCount + exponentOffset > 39 || digitCount + exponentOffset < -44) {
      return Float.NaN;
    }
    // The long-to-float conversion may round significands longer than about seven digits.
    float result = significand;
    if (significand != 0L) {
      if (exponentOffset > 0) {
        result *= POW10_POSITIVE[exponentOffset];
      } else if (exponentOffset < 0) {
        // For example, an exponentOffset of -44 is scaled by 1e-20 in double arithmetic and then
        // by the table entry 1e-24.
        if (exponentOffset < -38) {
          // The table only reaches 1e-38, so scale in two steps.
          result = (float) (result * 1e-20);
          exponentOffset += 20;
        }
        result *= POW10_NEGATIVE[-exponentOffset];
      }
    }
    return negate ? -result : result;
  }
}
