/*
 * Supplies an ad provider's name and the PageRequest it uses as its source.
 */
package unnamed;

public interface AdProvider {
    String getName();
    PageRequest getSource();

}
