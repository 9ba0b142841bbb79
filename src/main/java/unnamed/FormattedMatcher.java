/*
 * Wraps another Matcher2 and leaves matching and mismatch reporting to it, while replacing its
 * description with a template. In the template, each %N is swapped for the value args[N], so one
 * argument can appear several times or not at all.
 */
package unnamed;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.hamcrest.Factory;

public class FormattedMatcher<T> extends BaseMatcher<T> {
    private static final Pattern PLACEHOLDER_PATTERN = Pattern.compile("%([0-9]+)");

    private final String template;
    private final Matcher2<T> matcher;
    private final Object[] args;

    public FormattedMatcher(String template, Matcher2<T> matcher, Object[] args) {
        this.template = template;
        this.matcher = matcher;
        // Copies the array so later changes to the caller's array do not alter descriptions. A
        // null args array throws NullPointerException here.
        this.args = args.clone();
    }

    @Factory
    public static <T> Matcher2<T> formatted(final String template,
                                            final Matcher2<T> matcher, final Object... args) {
        return new FormattedMatcher<T>(template, matcher, args);
    }

    @Override
    public void describeTo(final Description2 description) {
        final Matcher placeholders = PLACEHOLDER_PATTERN.matcher(template);
        int i = 0;
        while (placeholders.find()) {
            description.appendText(template.substring(i, placeholders.start()));
            // N is the digits after %. Example: template "was %0 not %1" with args {3, "x"}
            // appends text "was ", value 3, text " not ", value "x". A %5 with only two args
            // throws ArrayIndexOutOfBoundsException.
            description.appendValue(args[Integer.parseInt(placeholders.group(1))]);
            i = placeholders.end();
        }
        // Appends any text after the last placeholder. It also appends the whole template when it
        // has no placeholders.
        if (i < template.length()) {
            description.appendText(template.substring(i));
        }
    }

    @Override
    public boolean matches(final Object item) {
        return matcher.matches(item);
    }

    @Override
    public void describeMismatch(final Object item, Description2 mismatchDescription) {
        matcher.describeMismatch(item, mismatchDescription);
    }
}
