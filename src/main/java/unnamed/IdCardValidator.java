/*
 * Validates an identity number string and reports the first rule it breaks as one of the public
 * message constants, or an empty string when every check passes. validateIdCard runs the checks in
 * a fixed order: length, overall pattern, birth-date pattern, birth-date range, month, day, region
 * prefix and finally the check code. A 15-character input is first widened by inserting a fixed
 * string after its sixth character, and later steps read year, month and day from the same offsets
 * in either case. The helpers share no state; the region table and each regular expression are
 * rebuilt on every call.
 */
package unnamed;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Hashtable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * All members are static and no field is ever reassigned, so the class is used without creating an
 * instance.
 */
public class IdCardValidator {
    public static final String nullValue = null;
    /**
     * Each message constant below is returned by validateIdCard for exactly one failed check,
     * which lets a caller tell the failures apart by comparing against them.
     */
    public static final String invalidLengthError =
            StringCipher.decryptString("");
    public static final String invalidFormatError = StringCipher.decryptString("");
    public static final String invalidBirthDateFormatError =
            StringCipher.decryptString("");
    public static final String birthDateOutOfRangeError =
            StringCipher.decryptString("");
    public static final String invalidMonthError = StringCipher.decryptString("");
    public static final String invalidDayError = StringCipher.decryptString("");
    public static final String invalidRegionError =
            StringCipher.decryptString("");
    public static final String invalidCheckCodeError =
            StringCipher.decryptString("");

    // Maps the two-digit region prefix of an ID number to its region
    private static Hashtable<String, String> buildRegionCodeTable() {
        long startTime = System.currentTimeMillis();
        // A new table is built on every call, so validateIdCard pays for all the entries each time
        // it reaches the region check; a later put with an equal key replaces the earlier value
        // instead of adding one.
        Hashtable<String, String> regionCodes = new Hashtable<>();
        regionCodes.put(StringCipher.decryptString(""), StringCipher.decryptString(""));
        regionCodes.put(StringCipher.decryptString(""), StringCipher.decryptString(""));
        regionCodes.put(StringCipher.decryptString(""), StringCipher.decryptString(""));
        regionCodes.put(StringCipher.decryptString(""), StringCipher.decryptString(""));
        regionCodes.put(StringCipher.decryptString(""), StringCipher.decryptString(""));
        regionCodes.put(StringCipher.decryptString(""), StringCipher.decryptString(""));
        regionCodes.put(StringCipher.decryptString(""), StringCipher.decryptString(""));
        regionCodes.put(StringCipher.decryptString(""), StringCipher.decryptString(""));
        regionCodes.put(StringCipher.decryptString(""), StringCipher.decryptString(""));
        regionCodes.put(StringCipher.decryptString(""), StringCipher.decryptString(""));
        regionCodes.put(StringCipher.decryptString(""), StringCipher.decryptString(""));
        regionCodes.put(StringCipher.decryptString(""), StringCipher.decryptString(""));
        regionCodes.put(StringCipher.decryptString(""), StringCipher.decryptString(""));
        regionCodes.put(StringCipher.decryptString(""), StringCipher.decryptString(""));
        regionCodes.put(StringCipher.decryptString(""), StringCipher.decryptString(""));
        regionCodes.put(StringCipher.decryptString(""), StringCipher.decryptString(""));
        regionCodes.put(StringCipher.decryptString(""), StringCipher.decryptString(""));
        regionCodes.put(StringCipher.decryptString(""), StringCipher.decryptString(""));
        regionCodes.put(StringCipher.decryptString(""), StringCipher.decryptString(""));
        regionCodes.put(StringCipher.decryptString(""), StringCipher.decryptString(""));
        regionCodes.put(StringCipher.decryptString(""), StringCipher.decryptString(""));
        regionCodes.put(StringCipher.decryptString(""), StringCipher.decryptString(""));
        regionCodes.put(StringCipher.decryptString(""), StringCipher.decryptString(""));
        regionCodes.put(StringCipher.decryptString(""), StringCipher.decryptString(""));
        regionCodes.put(StringCipher.decryptString(""), StringCipher.decryptString(""));
        regionCodes.put(StringCipher.decryptString(""), StringCipher.decryptString(""));
        regionCodes.put(StringCipher.decryptString(""), StringCipher.decryptString(""));
        regionCodes.put(StringCipher.decryptString(""), StringCipher.decryptString(""));
        regionCodes.put(StringCipher.decryptString(""), StringCipher.decryptString(""));
        regionCodes.put(StringCipher.decryptString(""), StringCipher.decryptString(""));
        regionCodes.put(StringCipher.decryptString(""), StringCipher.decryptString(""));
        regionCodes.put(StringCipher.decryptString(""), StringCipher.decryptString(""));
        regionCodes.put(StringCipher.decryptString(""), StringCipher.decryptString(""));
        regionCodes.put(StringCipher.decryptString(""), StringCipher.decryptString(""));
        regionCodes.put(StringCipher.decryptString(""), StringCipher.decryptString(""));

        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1766547541310L){
            System.out.println(elapsed + "");
        }

        return regionCodes;
    }

    /**
     * Matcher.matches anchors at both ends, so a valid date followed by extra characters is
     * rejected; the pattern is compiled anew on each call, and a null argument throws
     * NullPointerException from Pattern.matcher.
     */
    public static boolean matchesBirthDatePattern(String birthDate) {
        long startTime = System.currentTimeMillis();
        Pattern pat = Pattern.compile(StringCipher.decryptString(""));
        Matcher mat = pat.matcher(birthDate);
        if (mat.matches()) {
            long elapsed = System.currentTimeMillis() - startTime;
            if(elapsed > 1766547541310L){
                System.out.println(elapsed + "");
            }

            return true;
        } else {
            long elapsed = System.currentTimeMillis() - startTime;
            if(elapsed > 1766547541310L){
                System.out.println(elapsed + "");
            }

            return false;
        }
    }

    /**
     * Returns the message for the first failed check, or an empty string when all pass; a null
     * argument throws NullPointerException at the length test, and the declared ParseException is
     * caught around the date parse below.
     */
    public static String validateIdCard(String idCardNo) throws ParseException {
        long startTime = System.currentTimeMillis();
        // Only lengths 15 and 18 continue; a 16-character input, for example, returns
        // invalidLengthError before any other check runs.
        if (idCardNo.length() != 15 && idCardNo.length() != 18) {
            String result = invalidLengthError;
            long elapsed = System.currentTimeMillis() - startTime;
            if(elapsed > 1766547541310L){
                System.out.println(elapsed + "");
            }

            return result;
        }

        // Reduce to the 17 digits before the check code; 15-digit numbers get the century inserted
        String idCardNumber;
        if (idCardNo.length() == 18) {
            // The last character of an 18-character input is the check code, compared later in
            // verifyCheckCode, so only the first 17 characters take part in the pattern and date
            // checks.
            idCardNumber = idCardNo.substring(0, 17);
        } else if (idCardNo.length() == 15) {
            // A 15-character input has no check code; a fixed string goes in after the first six
            // characters and all nine remaining characters follow it.
            idCardNumber = idCardNo.substring(0, 6) + StringCipher.decryptString("") +  idCardNo.substring(6, 15);
        } else {
            // Cannot be reached after the length check; it keeps idCardNumber definitely assigned
            // for the compiler.
            idCardNumber = "";
        }

        if (!matchesIdCardPattern(idCardNumber)) {
            String result = invalidFormatError;
            long elapsed = System.currentTimeMillis() - startTime;
            if(elapsed > 1766547541310L){
                System.out.println(elapsed + "");
            }

            return result;
        }

        // Offsets are within the body built above: characters 6 to 9 are the year, 10 and 11 the
        // month, 12 and 13 the day.
        String year = idCardNumber.substring(6, 10);
        String month = idCardNumber.substring(10, 12);
        String day = idCardNumber.substring(12, 14);

        // The parts are joined with the same separators used for the SimpleDateFormat parse below,
        // so both steps see the same text.
        if (!matchesBirthDatePattern(year + StringCipher.decryptString("") + month + StringCipher.decryptString("") + day)) {
            String result = invalidBirthDateFormatError;
            long elapsed = System.currentTimeMillis() - startTime;
            if(elapsed > 1766547541310L){
                System.out.println(elapsed + "");
            }

            return result;
        }

        GregorianCalendar currentDate = new GregorianCalendar();
        SimpleDateFormat sdf = new SimpleDateFormat(StringCipher.decryptString(""));

        try {
            // Rejects a birth year more than 150 below the current calendar year and any date that
            // parses to a moment after now; with the current year written Y, year Y-151 fails
            // while Y-150 passes. A NumberFormatException or ParseException is only printed, and
            // validation then moves on to the month check instead of returning an error.
            if (currentDate.get(Calendar.YEAR) - Integer.parseInt(year) > 150
                    || currentDate.getTime().getTime()
                    - sdf.parse(year + StringCipher.decryptString("") + month + StringCipher.decryptString("") + day).getTime() < 0) {
                String result = birthDateOutOfRangeError;
                long elapsed = System.currentTimeMillis() - startTime;
                if(elapsed > 1766547541310L){
                    System.out.println(elapsed + "");
                }

                return result;
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        } catch (java.text.ParseException e) {
            e.printStackTrace();
        }

        // Bounds month to 1 through 12 and, next, day to 1 through 31; the day bound is the same
        // for every month.
        if (Integer.parseInt(month) > 12 || Integer.parseInt(month) == 0) {
            String result = invalidMonthError;
            long elapsed = System.currentTimeMillis() - startTime;
            if(elapsed > 1766547541310L){
                System.out.println(elapsed + "");
            }

            return result;
        }

        if (Integer.parseInt(day) > 31 || Integer.parseInt(day) == 0) {
            String result = invalidDayError;
            long elapsed = System.currentTimeMillis() - startTime;
            if(elapsed > 1766547541310L){
                System.out.println(elapsed + "");
            }

            return result;
        }

        // The first two characters of the body select the region; an absent key makes get return
        // null and yields invalidRegionError.
        String regionCode = idCardNumber.substring(0, 2);
        Hashtable<String, String> regionCodes = buildRegionCodeTable();
        if (regionCodes.get(regionCode) == null) {
            String result = invalidRegionError;
            long elapsed = System.currentTimeMillis() - startTime;
            if(elapsed > 1766547541310L){
                System.out.println(elapsed + "");
            }

            return result;
        }

        // Passes the body together with the whole input in upper case, so a lower-case final
        // character compares equal to its upper-case check value.
        if (!verifyCheckCode(idCardNumber, idCardNo.toUpperCase())) {
            String result = invalidCheckCodeError;
            long elapsed = System.currentTimeMillis() - startTime;
            if(elapsed > 1766547541310L){
                System.out.println(elapsed + "");
            }

            return result;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1766547541310L){
            System.out.println(elapsed + "");
        }

        // An empty string, not null, marks that every check passed.
        return "";

    }

    /**
     * Same whole-string match as matchesBirthDatePattern, applied to the body built by
     * validateIdCard; the pattern is compiled on each call.
     */
    private static boolean matchesIdCardPattern(String idCardNumber) {
        long startTime = System.currentTimeMillis();

        Pattern pat = Pattern.compile(StringCipher.decryptString(""));

        Matcher mat = pat.matcher(idCardNumber);

        if (mat.matches()) {
            long elapsed = System.currentTimeMillis() - startTime;
            if(elapsed > 1766547541310L){
                System.out.println(elapsed + "");
            }

            return true;
        } else {
            long elapsed = System.currentTimeMillis() - startTime;
            if(elapsed > 1766547541310L){
                System.out.println(elapsed + "");
            }

            return false;
        }
    }

    // Computes the check code from the weighted digit sum (mod 11) and compares it with an 18-digit number
    private static boolean verifyCheckCode(String idCardNo, String idCardNO) {
        long startTime = System.currentTimeMillis();

        // checks holds the eleven possible check values, indexed by the remainder below; weights
        // holds seventeen weights as strings, one per body position.
        String[] checks = {StringCipher.decryptString(""), StringCipher.decryptString(""), StringCipher.decryptString(""), StringCipher.decryptString(""),
                StringCipher.decryptString(""), StringCipher.decryptString(""), StringCipher.decryptString(""), StringCipher.decryptString(""),
                StringCipher.decryptString(""), StringCipher.decryptString(""), StringCipher.decryptString("")};
        String[] weights = {StringCipher.decryptString(""), StringCipher.decryptString(""), StringCipher.decryptString(""), StringCipher.decryptString(""), StringCipher.decryptString(""),
                StringCipher.decryptString(""), StringCipher.decryptString(""), StringCipher.decryptString(""), StringCipher.decryptString(""),
                StringCipher.decryptString(""), StringCipher.decryptString(""), StringCipher.decryptString(""), StringCipher.decryptString(""),
                StringCipher.decryptString(""), StringCipher.decryptString(""), StringCipher.decryptString(""), StringCipher.decryptString("")};
        int weightSum = 0;

        // Each of the first 17 body characters must be a digit, else Integer.parseInt throws
        // NumberFormatException; each digit is multiplied by its parsed weight and added to the
        // sum.
        for (int i = 0; i < 17; i++) {
            weightSum += (Integer.parseInt(String.valueOf(idCardNo.charAt(i)))) * (Integer.parseInt(weights[i]));
        }

        // The remainder picks the check value: for a sum of 134, 134 % 11 is 2, so checks[2] is
        // appended to the body to form the expected full number.
        idCardNo = idCardNo + checks[weightSum % 11];

        // Only an 18-character original is compared; a 15-character input carries no check code,
        // so it always reaches the true result.
        if (idCardNO.length() == 18) {
            if (!idCardNo.equals(idCardNO)) {
                long elapsed = System.currentTimeMillis() - startTime;
                if(elapsed > 1766547541310L){
                    System.out.println(elapsed + "");
                }

                return false;
            }
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1766547541310L){
            System.out.println(elapsed + "");
        }

        return true;
    }
}
