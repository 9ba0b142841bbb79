/*
 * Declares one string constant, NAME, built by StringDecoder.decode.
 */
package unnamed;

public interface StringConstants4 extends BaseFunction, BaseContract {
    public static final String NAME = StringDecoder.decode("");

}
