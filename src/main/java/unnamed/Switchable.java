/*
 * Exposes a single enabled-or-disabled flag for implementers to report.
 */
package unnamed;

public interface Switchable {
	boolean isEnabled();
}
