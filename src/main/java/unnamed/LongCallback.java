/*
 * Progress listener taking a long value; implementations may throw WriteAbortedException from any
 * report.
 */
package unnamed;

import org.eclipse.jgit.transport.WriteAbortedException;

public interface LongCallback {
	void onProgress(long progress) throws WriteAbortedException;
}
