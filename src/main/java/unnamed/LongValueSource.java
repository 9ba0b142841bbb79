/*
 * Declares visiting, reading, ratio, reset and advance operations over a long value.
 */
package unnamed;

public interface LongValueSource {

	void visit(MediaItem.Visit visitor);

	long current();

	float ratio(long a, long b);

	void reset();

	void advance(long step);
}
