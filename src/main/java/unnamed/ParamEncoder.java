package unnamed;

/** A text field of the SDK's protobuf requests: protobuf takes no null, so a missing value goes as empty. */
public final class ParamEncoder {

    private ParamEncoder() {
    }

    public static String encode(String value) {
        return value == null ? "" : value;
    }
}
