package unnamed;

/** The text helper that the app's loggers and digests call in this package: only the member they call. */
public final class StringUtils {

    private StringUtils() {
    }

    public static boolean isEmpty(String text) {
        return text == null || text.length() == 0;
    }
}
