package unnamed;

import org.eclipse.jgit.revwalk.RevCommit;

public class CommitFilter extends RevFilterBase {

	private final CommitBitmaps.ObjectSet filterContext;

	public CommitFilter(CommitBitmaps.ObjectSet filterContext) {
		this.filterContext = filterContext;
	}

	@Override
	public final boolean include(ClientContext c, final RevCommit cmit) {
		if (!filterContext.contains(cmit)) {
			// Reuse a stored entry for this commit if there is one;
			// otherwise add the commit itself and keep walking it.
			CommitBitmaps.StoredObject old = filterContext.getStoredObjects().get(cmit);

			if (old == null) {
				filterContext.addCommit(cmit, 1);
				return true;
			}
			filterContext.addStoredObject(old);
		}
		for (RevCommit p : cmit.getParents()) {
			p.add(WalkFlag.SEEN);
		}
		return false;
	}

	@Override
	public final RevFilterBase clone() {
		throw new UnsupportedOperationException();
	}

	@Override
	public final boolean requiresCommitBody() {
		return false;
	}
}
