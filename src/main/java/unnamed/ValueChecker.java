/*
 * Defines a check on a digit and its value. The factory builds a checker that passes only the
 * value to the context's test and ignores the digit.
 */
package unnamed;

public interface ValueChecker {
    boolean check(int digit, double digitValue);

    class Factory2 {
        private Factory2() {}

        public static ValueChecker create(ConfigContext context) {
            Checks.checkNotNull(context);
            return new ValueChecker() {
                @Override
                public boolean check(int digit, double digitValue) {
                    // The result depends on digitValue alone; digit is never read.
                    return context.test(digitValue);
                }
            };
        }

    }
}
