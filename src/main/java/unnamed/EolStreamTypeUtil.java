package unnamed;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.EnumSet;

import org.eclipse.jgit.lib.CoreConfig;
import org.eclipse.jgit.treewalk.TreeWalk;
import org.eclipse.jgit.util.io.AutoLFInputStream;

/**
 * Helper methods to choose a {@link org.eclipse.jgit.lib.CoreConfig.EolStreamType}
 * and wrap streams according to it.
 */
public final class EolStreamTypeUtil {
    /**
     * 将 InputStream 包装为带有 EOL 转换逻辑的流
     *
     * @param in                  原始输入流
     * @param streamOperationType EOL 流类型
     * @return 包装后的输入流
     */
    public static InputStream wrapInputStream(InputStream in,
                                              CoreConfig.EolStreamType streamOperationType) {
        return wrapInputStream(in, streamOperationType, false);
    }

    /**
     * 包装输入流。AUTO_LF 模式下会检测二进制内容
     *
     * @param in            原始输入流
     * @param operationType EOL 流类型
     * @param forCheckout   是否用于 checkout 操作
     * @return 包装后的输入流
     */
    public static InputStream wrapInputStream(InputStream in,
                                              CoreConfig.EolStreamType operationType, boolean forCheckout) {
        switch (operationType) {
            case AUTO_CRLF:
                return new LineEndingInputStream(in, true);
            case AUTO_LF:
                EnumSet<AutoLFInputStream.StreamFlag> flags = forCheckout ?
                        EnumSet.of(AutoLFInputStream.StreamFlag.DETECT_BINARY, AutoLFInputStream.StreamFlag.FOR_CHECKOUT) :
                        EnumSet.of(AutoLFInputStream.StreamFlag.DETECT_BINARY);

                return new AutoLFInputStream(in, flags);
            case TEXT_CRLF:
                return new LineEndingInputStream(in, false);
            case TEXT_LF:
                return AutoLFInputStream.O8〇oO8〇88fmxt(in);
            case DIRECT:
            default:
                return in;
        }
    }

    /**
     * Wrap an OutputStream
     *
     * @param out                 an OutputStream
     * @param streamOperationType an {@link org.eclipse.jgit.lib.CoreConfig.EolStreamType}
     * @return the wrapped OutputStream
     */
    public static OutputStream wrapOutputStream(OutputStream out,
                                                CoreConfig.EolStreamType streamOperationType) {
        switch (streamOperationType) {
            case AUTO_CRLF:
                return new CrlfOutputStream(out, true);
            case AUTO_LF:
                return new GzipOutputStream(out, true);
            case TEXT_CRLF:
                return new CrlfOutputStream(out, false);
            case TEXT_LF:
                return new GzipOutputStream(out, false);
            case DIRECT:
            default:
                return out;
        }
    }

    /**
     * Decides the stream type for an operation
     *
     * @param operationType checkin or checkout
     * @param coreConfig    the CoreConfig containing the git config
     * @param attrs         an Attributes object
     * @return the stream type to use
     */
    public static CoreConfig.EolStreamType getEolStreamType(
            TreeWalk.OperationType operationType,
            GitCoreConfig coreConfig, AttributeSet2 attrs) {
        switch (operationType) {
            case CHECKIN_OP:
                return getCheckinStreamType(coreConfig, attrs);
            case CHECKOUT_OP:
                return getCheckoutStreamType(coreConfig, attrs);
            default:
                throw new IllegalArgumentException(
                        "unknown OperationType " + operationType);
        }
    }

    private static CoreConfig.EolStreamType getCheckinStreamType(
            GitCoreConfig gitCoreConfig, AttributeSet2 attrs) {

        // If the attribute is "-text" we should not convert.
        if (attrs.isUnset("text")) {
            return CoreConfig.EolStreamType.DIRECT;
        }

        // If the attribute "crlf" is set we should convert to LF.
        if (attrs.isSet("crlf")) {
            return CoreConfig.EolStreamType.TEXT_LF;
        }

        // If the attribute is "-crlf" we should not convert.
        if (attrs.isUnset("crlf")) {
            return CoreConfig.EolStreamType.DIRECT;
        }

        // If the attribute is "crlf=input" we should convert to LF.
        if ("input".equals(attrs.getValue("crlf"))) {
            return CoreConfig.EolStreamType.TEXT_LF;
        }

        // text=auto is checked before the other attributes.
        if ("auto".equals(attrs.getValue("text"))) {
            return CoreConfig.EolStreamType.AUTO_LF;
        }

        // If the end-of-line convert attribute is set we should convert
        // as well.
        if (attrs.getValue("eol") != null) {
            return CoreConfig.EolStreamType.TEXT_LF;
        }

        // If the text attribute is set we should convert
        if (attrs.isSet("text")) {
            return CoreConfig.EolStreamType.TEXT_LF;
        }

        // Finally, the user hasn't instructed Git to handle this
        // file, so we use whatever the user did configure in the
        // git configuration for this setting.
        //
        switch (gitCoreConfig.getAutoCrlf()) {
            case TRUE:
            case INPUT:
                return CoreConfig.EolStreamType.AUTO_LF;
            case FALSE:
                return CoreConfig.EolStreamType.DIRECT;
        }

        return CoreConfig.EolStreamType.DIRECT;
    }

    private static CoreConfig.EolStreamType getCheckoutStreamType(
            GitCoreConfig gitCoreConfig, AttributeSet2 attrs) {

        // If the attribute is "-text" we should not convert.
        if (attrs.isUnset("text"))
            return CoreConfig.EolStreamType.DIRECT;

        // If the attribute "crlf" is set we follow the configuration.
        if (attrs.isSet("crlf"))
            return getTextStreamType(gitCoreConfig);

        // If the attribute is "-crlf" we should not convert.
        if (attrs.isUnset("crlf"))
            return CoreConfig.EolStreamType.DIRECT;

        // "crlf=input" only converts on checkin.
        if ("input".equals(attrs.getValue("crlf")))
            return CoreConfig.EolStreamType.DIRECT;

        // If the end-of-line convert atributes "eol" is set to crlf we should autocrlf.
        String eol = attrs.getValue("eol");
        if ("crlf".equals(eol)) {
            if ("auto".equals(attrs.getValue("text"))) {
                return CoreConfig.EolStreamType.AUTO_CRLF;
            }
            return CoreConfig.EolStreamType.TEXT_CRLF;
        }
        // If the end-of-line convert atributes "eol" is set to lf we should not autocrlf.
        if ("lf".equals(eol))
            return CoreConfig.EolStreamType.DIRECT;

        // If the text attribute is set we should autocrlf
        if (attrs.isSet("text"))
            return getTextStreamType(gitCoreConfig);
        if ("auto".equals(attrs.getValue("text"))) {
            CoreConfig.EolStreamType streamType = getTextStreamType(gitCoreConfig);
            switch (streamType) {
                case TEXT_CRLF:
                    return CoreConfig.EolStreamType.AUTO_CRLF;
                case TEXT_LF:
                    return CoreConfig.EolStreamType.AUTO_LF;
                default:
                    return streamType;
            }
        }

        // Finally, the user hasn't instructed Git to handle this
        // file, so we use whatever the user did configure in the
        // git configuration for this setting.
        //
        switch (gitCoreConfig.getAutoCrlf()) {
            case TRUE:
                return CoreConfig.EolStreamType.AUTO_CRLF;
        }

        return CoreConfig.EolStreamType.DIRECT;
    }

    private static CoreConfig.EolStreamType getTextStreamType(
            GitCoreConfig gitCoreConfig) {

        switch (gitCoreConfig.getAutoCrlf()) {
            case TRUE:
                return CoreConfig.EolStreamType.TEXT_CRLF;
            case INPUT:
                return CoreConfig.EolStreamType.DIRECT;
        }

        switch (gitCoreConfig.getEol()) {
            case CRLF:
                return CoreConfig.EolStreamType.TEXT_CRLF;
            case NATIVE:
                return Clock.getInstance().isCrlfPreferred() ? CoreConfig.EolStreamType.TEXT_CRLF
                        : CoreConfig.EolStreamType.TEXT_LF;
        }

        return CoreConfig.EolStreamType.DIRECT;
    }

    private static volatile int[] operationTypeMapping;

    public static int[] getOperationTypeMapping() {
        int[] map = operationTypeMapping;
        if (map != null)
            return map;
        map = new int[TreeWalk.OperationType.values().length];
        try {
            map[TreeWalk.OperationType.CHECKIN_OP.ordinal()] = 2;
        } catch (NoSuchFieldError nosuchfield) {
            // Ignore
        }
        try {
            map[TreeWalk.OperationType.CHECKOUT_OP.ordinal()] = 1;
        } catch (NoSuchFieldError nosuchfield) {
            // Ignore
        }
        operationTypeMapping = map;
        return map;
    }

    private static volatile int[] autoCrlfMapping;

    public static int[] getAutoCrlfMapping() {
        int[] map = autoCrlfMapping;
        if (map != null)
            return map;
        map = new int[CoreConfig.AutoCRLF.values().length];
        try {
            map[CoreConfig.AutoCRLF.FALSE.ordinal()] = 1;
        } catch (NoSuchFieldError nosuchfield) {
            // Ignore
        }
        try {
            map[CoreConfig.AutoCRLF.INPUT.ordinal()] = 3;
        } catch (NoSuchFieldError nosuchfield) {
            // Ignore
        }
        try {
            map[CoreConfig.AutoCRLF.TRUE.ordinal()] = 2;
        } catch (NoSuchFieldError nosuchfield) {
            // Ignore
        }
        autoCrlfMapping = map;
        return map;
    }

    private static volatile int[] eolMapping;

    public static int[] getEolMapping() {
        int[] map = eolMapping;
        if (map != null)
            return map;
        map = new int[CoreConfig.EOL.values().length];
        try {
            map[CoreConfig.EOL.CRLF.ordinal()] = 1;
        } catch (NoSuchFieldError nosuchfield) {
            // Ignore
        }
        try {
            map[CoreConfig.EOL.LF.ordinal()] = 2;
        } catch (NoSuchFieldError nosuchfield) {
            // Ignore
        }
        try {
            map[CoreConfig.EOL.NATIVE.ordinal()] = 3;
        } catch (NoSuchFieldError nosuchfield) {
            // Ignore
        }
        eolMapping = map;
        return map;
    }

    private static volatile int[] eolStreamTypeMapping;

    public static int[] getEolStreamTypeMapping() {
        int[] map = eolStreamTypeMapping;
        if (map != null)
            return map;
        map = new int[CoreConfig.EolStreamType.values().length];
        try {
            map[CoreConfig.EolStreamType.AUTO_CRLF.ordinal()] = 3;
        } catch (NoSuchFieldError nosuchfield) {
            // Ignore
        }
        try {
            map[CoreConfig.EolStreamType.AUTO_LF.ordinal()] = 4;
        } catch (NoSuchFieldError nosuchfield) {
            // Ignore
        }
        try {
            map[CoreConfig.EolStreamType.DIRECT.ordinal()] = 5;
        } catch (NoSuchFieldError nosuchfield) {
            // Ignore
        }
        try {
            map[CoreConfig.EolStreamType.TEXT_CRLF.ordinal()] = 1;
        } catch (NoSuchFieldError nosuchfield) {
            // Ignore
        }
        try {
            map[CoreConfig.EolStreamType.TEXT_LF.ordinal()] = 2;
        } catch (NoSuchFieldError nosuchfield) {
            // Ignore
        }
        eolStreamTypeMapping = map;
        return map;
    }

    private EolStreamTypeUtil() {
        // Do not instantiate
    }
}
