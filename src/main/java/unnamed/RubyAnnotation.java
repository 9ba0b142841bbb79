/*
 * Immutable annotation that pairs a ruby text string with an integer position.
 */
package unnamed;

public final class RubyAnnotation implements TextAnnotation {
    public final String text;
    public final int position;

    public RubyAnnotation(String text, int position) {
        this.text = text;
        this.position = position;
    }
}
