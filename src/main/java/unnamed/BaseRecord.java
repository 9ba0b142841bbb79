package unnamed;

/** The base of DownloadRecord: nothing in the tree calls a member of it. */
public abstract class BaseRecord {
}
