/*
 * Holds the header text that opens a version 2 git bundle.
 */
package unnamed;

public interface BundleFormat extends FetchConnectionProvider {
	static final String BUNDLE_HEADER = "# v2 git bundle";
}
