/*
 * Holds one gitattributes-style rule: a path pattern plus attribute tokens. The constructor strips
 * a trailing slash to mark the rule directory-only and anchors patterns that contain an inner
 * slash. It then compiles the pattern with PatternCompiler. A pattern that fails to compile
 * becomes PathMatcher.NO_MATCH instead of an error. parseAttributes turns the tokens into JGit
 * Attribute objects, and matches hands non-empty paths to the compiled matcher.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.eclipse.jgit.attributes.Attribute;
import org.eclipse.jgit.errors.InvalidPatternException;

public class PathAttributeRule {
    /**
     * Splits on space, tab or carriage return; runs of separators yield empty tokens, which
     * parseAttributes skips.
     */
    private static final String SPACE_SPLIT_REGEX = "[ \t\r]";
    private final List<Attribute> attributes;
    private final boolean directoryOnly;
    private final boolean basenameOnly;
    private final PathMatcher matcher;
    private final String pattern;

    public PathAttributeRule(String pattern, String rule) {
        String cleanedPattern;
        boolean isdir;
        boolean matchRelativeToRoot;
        PathMatcher tempMatcher;
        List<Attribute> parsed = parseAttributes(rule);
        // A trailing slash marks a directory-only rule: "build/" becomes "build" with isdir true.
        if (pattern.endsWith("/")) {
            isdir = true;
            cleanedPattern = pattern.substring(0, pattern.length() - 1);
        } else {
            isdir = false;
            cleanedPattern = pattern;
        }
        int slash = cleanedPattern.indexOf('/');
        if (slash < 0) {
            matchRelativeToRoot = true;
        } else if (slash == 0) {
            matchRelativeToRoot = false;
        } else {
            matchRelativeToRoot = false;
            cleanedPattern = "/" + cleanedPattern;
        }
        try {
            tempMatcher = PatternCompiler.compile(cleanedPattern, '/', isdir);
        } catch (InvalidPatternException e) {
            // An invalid pattern leaves the rule in place, but it never matches.
            tempMatcher = PathMatcher.NO_MATCH;
        }
        attributes = parsed;
        directoryOnly = isdir;
        basenameOnly = matchRelativeToRoot;
        matcher = tempMatcher;
        this.pattern = cleanedPattern;
    }

    private static List<Attribute> parseAttributes(String attrs) {
        List<Attribute> list = new ArrayList<>();
        for (String item : attrs.split(SPACE_SPLIT_REGEX)) {
            String trimmed = item.trim();
            if (trimmed.length() != 0) {
                // "-text" gives UNSET and "!text" gives UNSPECIFIED; a lone "-" or "!" is ignored.
                if (trimmed.startsWith("-")) {
                    if (trimmed.length() > 1) {
                        list.add(new Attribute(trimmed.substring(1), Attribute.State.UNSET));
                    }
                } else if (trimmed.startsWith("!")) {
                    if (trimmed.length() > 1) {
                        list.add(new Attribute(trimmed.substring(1), Attribute.State.UNSPECIFIED));
                    }
                } else {
                    // A bare name gives SET. "key=value" splits at the first '=', so "eol=" gives
                    // an empty value, while "=x" is dropped because its key is empty.
                    int index = trimmed.indexOf('=');
                    if (index == -1) {
                        // Plain set
                        list.add(new Attribute(trimmed, Attribute.State.SET));
                    } else {
                        String key = trimmed.substring(0, index);
                        if (key.length() > 0) {
                            String value = trimmed.substring(index + 1);
                            list.add(new Attribute(key, value));
                        }
                    }
                }
            }
        }
        return list;
    }

    public List<Attribute> getAttributes() {
        // Callers get a read-only view of the parsed attributes.
        return Collections.unmodifiableList(attributes);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(pattern);
        for (Attribute attribute : attributes) {
            builder.append(" ");
            builder.append(attribute);
        }
        return builder.toString();
    }

    public boolean isDirectoryOnly() {
        return directoryOnly;
    }

    public String getPattern() {
        return pattern;
    }

    /**
     * Null and empty paths never match, whatever the pattern.
     */
    public boolean matches(String path, boolean isDirectory) {
        if (path == null) {
            return false;
        }
        if (path.length() == 0) {
            return false;
        }
        return matcher.matches(path, isDirectory, true);
    }

    public boolean isBasenameOnly() {
        return basenameOnly;
    }
}
