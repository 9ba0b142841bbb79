/*
 * Source of directory entries, read with possible IOException: current, all, or by position.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

public interface ItemSource {

	DirectoryEntry getCurrentItem() throws IOException;

	List<DirectoryEntry> getAllItems() throws IOException;

	DirectoryEntry getItem(int position) throws IOException;

	List<DirectoryEntry> getItems(int position) throws IOException;
}
