/*
 * Adapts a ContentSource as an object source. Count, size and reader come from the store's reader
 * config, and writing objects is delegated to the store.
 */
package unnamed;

import java.io.IOException;

import org.eclipse.jgit.internal.storage.pack.ObjectToPack;

public class StoreObjectSource extends RevObject2 {
  /** Store containing the object. */
  private final ContentSource store;

public StoreObjectSource(ContentSource store) {
		this.store = store;
	}

	@Override
  public long getObjectCount() throws IOException {
    return getObjectReader().getObjectCount();
  }

  public ContentSource getStore() {
    return store;
  }

  @Override
  public boolean matchesStore(ObjectToPack otp,
      ObjectRepresentation ref) {
    // Compares by reference, so only entries from this exact store instance match. ref must be an
    // ObjectStoreEntry or the cast throws.
    return ((ObjectStoreEntry) ref).store == store;
  }

  @Override
  public long getObjectSize() throws IOException {
    return getObjectReader().getObjectSize();
  }

  public void writeObjects(PackOutputStream out, ParseContext ctx) throws IOException {
    store.writeObjects(out, ctx);
  }

  public ReaderConfig getObjectReader() {
    return store.getReaderConfig();
  }
}
