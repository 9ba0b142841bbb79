package unnamed;

/**
 *
 * Transform interface
 */
public interface Transformer3 {
    /**
     * Transform a value.
     * 
     * @param input  the object to transform
     * @return the transformed object
     */
    Object transform(Object input);

}
