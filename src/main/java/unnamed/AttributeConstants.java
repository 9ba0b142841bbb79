/*
 * Collects shared compile-time constants in a holder that cannot be instantiated: a set of int
 * values, and a set of strings spelled exactly like attribute names from the Java class file
 * format, such as Code, StackMapTable and BootstrapMethods. Every field is static final and
 * initialized with a literal, so the compiler copies the values into each class that reads them. A
 * change here therefore only reaches callers after they are recompiled. The int fields are named
 * after their own values, and the file gives them no further meaning.
 */
package unnamed;

/**
 * Declared final so no subclass can extend this set of constants.
 */
public final class AttributeConstants implements wl2 {
    public static final int constant74 = 74;

    public static final int constant41 = 41;

    public static final int constant65 = 65;

    public static final int constant215 = 215;

    public static final int constant49 = 49;

    public static final int constant32 = 32;

    public static final int constant70 = 70;

    /**
     * String comparison in Java is case-sensitive, so these names must match the class file
     * spelling exactly. A variant such as constantvalue would not equal the standard attribute
     * name.
     */
    public static final String constantValueName = "ConstantValue";

    public static final int constant204 = 204;

    public static final int constant220 = 220;

    public static final int constant36 = 36;

    public static final int constant76 = 76;

    public static final int constant45 = 45;

    public static final String enclosingMethodName = "EnclosingMethod";

    public static final int constant217 = 217;

    public static final int constant205 = 205;

    public static final int constant59 = 59;

    public static final int constant72 = 72;

    public static final String sourceDebugExtensionName = "SourceDebugExtension";

    /**
     * 262144 is 2 to the 18th power, hexadecimal 0x40000, so it has a single bit set and can be
     * combined with other single-bit values by bitwise OR.
     */
    public static final int constant262144 = 262144;

    public static final String lineNumberTableName = "LineNumberTable";

    public static final String codeName = "Code";

    public static final int constant73 = 73;

    public static final String runtimeInvisibleAnnotationsName = "RuntimeInvisibleAnnotations";

    public static final int constant44 = 44;

    public static final int constant26 = 26;

    public static final int constant27 = 27;

    public static final int constant211 = 211;

    public static final String sourceFileName = "SourceFile";

    public static final String syntheticName = "Synthetic";

    public static final int constant67 = 67;

    public static final int constant212 = 212;

    public static final int constant201 = 201;

    public static final int constant203 = 203;

    /**
     * Holds the same value as constant20 further down. The two are separate fields, so editing one
     * leaves the other at 20.
     */
    public static final int constant20Alt = 20;

    public static final int constant78 = 78;

    public static final String exceptionsName = "Exceptions";

    public static final String localVariableTableName = "LocalVariableTable";

    public static final int constant208 = 208;

    public static final int constant35 = 35;

    public static final String innerClassesName = "InnerClasses";

    public static final int constant64 = 64;

    public static final int constant38 = 38;

    public static final String runtimeVisibleTypeAnnotationsName = "RuntimeVisibleTypeAnnotations";

    public static final int constant37 = 37;

    public static final int constant42 = 42;

    /**
     * Duplicates constant33 further down; both equal 33 and have to be kept in step by hand if
     * either changes.
     */
    public static final int constant33Alt = 33;

    public static final String nestHostName = "NestHost";

    public static final String deprecatedName = "Deprecated";

    public static final int constant30 = 30;

    public static final int constant61 = 61;

    public static final int constant196 = 196;

    public static final int constant214 = 214;

    public static final int constant29 = 29;

    public static final int constant60 = 60;

    public static final String runtimeVisibleAnnotationsName = "RuntimeVisibleAnnotations";

    /**
     * 256 is 2 to the 8th power, one more than the largest unsigned byte value, 255.
     */
    public static final int constant256 = 256;

    public static final int constant39 = 39;

    public static final int constant31 = 31;

    public static final String stackMapTableName = "StackMapTable";

    public static final String nestMembersName = "NestMembers";

    public static final String localVariableTypeTableName = "LocalVariableTypeTable";

    public static final String runtimeInvisibleTypeAnnotationsName = "RuntimeInvisibleTypeAnnotations";

    public static final int constant66 = 66;

    public static final String moduleMainClassName = "ModuleMainClass";

    public static final int constant63 = 63;

    public static final String annotationDefaultName = "AnnotationDefault";

    public static final String signatureName = "Signature";

    public static final int constant210 = 210;

    public static final int constant202 = 202;

    public static final int constant218 = 218;

    public static final int constant40 = 40;

    public static final int constant200 = 200;

    public static final String modulePackagesName = "ModulePackages";

    public static final int constant216 = 216;

    public static final String runtimeVisibleParameterAnnotationsName = "RuntimeVisibleParameterAnnotations";

    public static final int constant69 = 69;

    public static final String bootstrapMethodsName = "BootstrapMethods";

    public static final String runtimeInvisibleParameterAnnotationsName = "RuntimeInvisibleParameterAnnotations";

    public static final int constant71 = 71;

    public static final int constant34 = 34;

    public static final int constant209 = 209;

    public static final int constant219 = 219;

    public static final String moduleName = "Module";

    public static final String methodParametersName = "MethodParameters";

    public static final int constant19 = 19;

    public static final int constant20 = 20;

    public static final int constant43 = 43;

    public static final int constant206 = 206;

    public static final int constant33 = 33;

    public static final int constant77 = 77;

    public static final int constant62 = 62;

    public static final int constant28 = 28;

    public static final int constant75 = 75;

    public static final int constant213 = 213;

    public static final int constant207 = 207;

    public static final int constant68 = 68;

    /**
     * The private constructor blocks instantiation, so the fields are reached only statically.
     */
    private AttributeConstants() {}
}
