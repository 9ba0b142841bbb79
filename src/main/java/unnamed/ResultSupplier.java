/*
 * Declares two accessors: a string key and a ChannelProvider source.
 */
package unnamed;

public interface ResultSupplier {

    String getKey();

    ChannelProvider getSource();

}
