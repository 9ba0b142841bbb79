/*
 * ResultSource specialised to IntResult that adds no members of its own.
 */
package unnamed;

public interface CommitFilterSource extends ResultSource<IntResult> {
}
