/*
 * A named entry carrying a mutable weight and an AbstractAdChain node; the name is fixed at
 * construction, and four shared text constants come from StringDecoder.
 */
package unnamed;

public class Item {

    public static final String TEXT_A = StringDecoder.decryptString("");
    public static final String TEXT_B = StringDecoder.decryptString("");
    public static final String TEXT_C = StringDecoder.decryptString("");
    public static final String TEXT_D = StringDecoder.decryptString("");

    public AbstractAdChain node;
    public final String name;
    public double weight;

    public Item(String name) {
        this.name = name;
    }
}
