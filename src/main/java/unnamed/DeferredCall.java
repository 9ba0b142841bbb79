/*
 * Runnable that, when run, sends a directory entry's name, path and hash through its publisher's
 * writer, tagged with the key derived from that publisher.
 */
package unnamed;

public final class DeferredCall implements Runnable {
    public final Publisher publisher;
    public final DirectoryEntry directoryEntry;

    public DeferredCall(Publisher publisher, DirectoryEntry directoryEntry) {
        this.publisher = publisher;
        this.directoryEntry = directoryEntry;
    }

    @Override
    public final void run() {
        Publisher publisher = this.publisher;
        publisher.writer.send(Publisher.key(publisher), this.directoryEntry.getName(), this.directoryEntry.getPath(), this.directoryEntry.getHash());
    }
}
