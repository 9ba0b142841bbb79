/*
 * Abstract commit filter that accepts a commit when a regex matches, as a whole, the text a
 * subclass extracts with getMessageText. The constructor builds one Matcher up front, optionally
 * wrapping the pattern in ".*" and quoting it byte by byte. include then resets that Matcher for
 * every commit.
 */
package unnamed;

import java.io.IOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.eclipse.jgit.errors.IncorrectObjectTypeException;
import org.eclipse.jgit.errors.MissingObjectException;
import org.eclipse.jgit.revwalk.RevCommit;

public abstract class PatternCommitFilter extends RevFilterBase {
    private final String pattern;
    private final Matcher matcher;

    public PatternCommitFilter(String pattern, boolean addWildcardPatterns, boolean quote, int flags) {
        if (!pattern.isEmpty()) {
            this.pattern = pattern;
            String str = pattern;
            if (addWildcardPatterns) {
                // Turns whole-text matching into a search: "fix" becomes ".*fix.*", "^fix" becomes
                // "^fix.*", and "fix$" becomes ".*fix$".
                if (!pattern.startsWith("^") && !pattern.startsWith(".*")) {
                    str = ".*" + str;
                }
                if (!str.endsWith("$") && !str.endsWith(".*")) {
                    str = str + ".*";
                }
            }
            this.matcher = Pattern.compile(quote ? quoteAsBytes(str) : str, flags).matcher("");
        } else {
            // An empty pattern is rejected, with the message taken from SettingsHolder.
            throw new IllegalArgumentException(SettingsHolder.getInstance().message);
        }
    }

    public static final String quoteAsBytes(String pattern) {
        byte[] bytes;
        StringBuilder sb = new StringBuilder((bytes = DigestFactory.toBytes(pattern)).length);
        // Each byte becomes one char in 0..255; b & 255 stops sign extension, so byte -61 becomes
        // char 195.
        for (byte b : bytes) {
            sb.append((char) (b & 255));
        }
        return sb.toString();
    }

    public String getPattern() {
        return this.pattern;
    }

    @Override
    public String toString() {
        return new StringBuilder(String.valueOf(super.toString())).append("(\"").append(this.pattern).append("\")")
                .toString();
    }

    @Override
    public boolean include(ClientContext walker, RevCommit cmit) throws MissingObjectException, IncorrectObjectTypeException, IOException {
        // A single Matcher is reused, so include must not run concurrently on one filter.
        return this.matcher.reset(getMessageText(cmit)).matches();
    }

    public abstract CharSequence getMessageText(RevCommit rc);

    @Override
    public boolean requiresCommitBody() {
        return true;
    }
}
