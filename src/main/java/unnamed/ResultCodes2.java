/*
 * Groups three int status codes as compile-time interface constants.
 */
package unnamed;

public interface ResultCodes2 {

    public static final int statusCode10102=10102;
    public static final int statusCode10129=10129;
    public static final int statusCode10103=10103;

}
