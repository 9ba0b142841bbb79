/*
 * Reduces two commits to one merge base, merging several bases into a synthetic commit when the
 * walk yields more than one. findMergeBase collects bases from 〇O8fmxt and returns at once for
 * zero or one. Otherwise it folds them left, merging each next base into the running result with
 * their own recursively found base as ancestor. Inherited merge state is swapped out meanwhile and
 * restored in finally.
 */
package unnamed;

import java.io.IOException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import org.eclipse.jgit.dircache.DirCache;
import org.eclipse.jgit.errors.IncorrectObjectTypeException;
import org.eclipse.jgit.errors.NoMergeBaseException;
import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.lib.PersonIdent;
import org.eclipse.jgit.merge.ResolveMerger;
import org.eclipse.jgit.revwalk.RevCommit;
import org.eclipse.jgit.treewalk.WorkingTreeIterator;

public class MergeBaseFinder extends ResolveMerger {

	/** Upper bound on the number of merge bases that are handled */
	public final int maxMergeBases = 200;

	public MergeBaseFinder(Repository local) {
		this(local, false);
	}

	public MergeBaseFinder(Repository local, boolean useRecursiveMerge) {
		super(local, useRecursiveMerge);
	}

	public MergeBaseFinder(MergeRepository treeRepository,
			ConfigReader inCoreConfig) {
		super(treeRepository, inCoreConfig);
	}

	/** {@inheritDoc} */
	@Override
	public RevCommit O8〇oO8〇88fmxt(RevCommit a, RevCommit b)
			throws IncorrectObjectTypeException, IOException {
		return findMergeBase(a, b, 0);
	}

	public RevCommit findMergeBase(RevCommit a, RevCommit b, int depth)
			throws IOException {
		// Resets 〇O8fmxt, applies the MERGE_BASE filter and passes both commits; draining it until
		// null collects every base.
		final ArrayList<RevCommit> baseCommits = new ArrayList<RevCommit>();
		〇O8fmxt.OO〇800Oo8fmxt();
		〇O8fmxt.oOfmxt(WalkFilter.MERGE_BASE);
		〇O8fmxt.O〇〇8〇fmxt(a);
		〇O8fmxt.O〇〇8〇fmxt(b);

		for (;;) {

			final RevCommit bb = 〇O8fmxt.OO0Ofmxt();
			if (bb == null)
				break;
			baseCommits.add(bb);
		}

		if (baseCommits.isEmpty())
			return null;

		if (baseCommits.size() == 1)
			return baseCommits.get(0);

		// With 200 or more bases the search fails before any merging; 199 would proceed.
		if (baseCommits.size() >= maxMergeBases) {
			throw new NoMergeBaseException(
					NoMergeBaseException.MergeBaseFailureReason.TOO_MANY_MERGE_BASES,
					MessageFormat.format( //
							SettingsHolder.getInstance().tooManyMergeBases,
							Integer.valueOf(maxMergeBases), a.name(),
							b.name(), Integer.valueOf(baseCommits.size())));
		}

		// there was more than one base commit. First merge those together.
		RevCommit mbOfBases = baseCommits.get(0);
		// Merging the bases overwrites O〇fmxt, 〇o8OOoO0fmxt and O8fmxt, so they are saved here and
		// put back in finally, leaving the caller's merge state unchanged.
		DirCache baseCacheTmp = O〇fmxt;
		boolean globalRefOld = 〇o8OOoO0fmxt;

		WorkingTreeIterator oldtree = O8fmxt;
		O8fmxt = null;
		try {
			O〇fmxt = DirCache.O8fmxt(〇Ooofmxt,
					mbOfBases.getTree());
			〇o8OOoO0fmxt = true;
			// Every base folded in so far; each synthetic commit takes all of them as parents.
			List<RevCommit> toBeMerged = new ArrayList<RevCommit>();
			toBeMerged.add(mbOfBases);
			for (int commitIdx = 1; commitIdx < baseCommits.size(); commitIdx++) {
				RevCommit nextBase = baseCommits.get(commitIdx);

				if (commitIdx >= maxMergeBases) {
					throw new NoMergeBaseException(
							NoMergeBaseException.MergeBaseFailureReason.TOO_MANY_MERGE_BASES,
							MessageFormat.format(
									SettingsHolder.getInstance().tooManyMergeBases,
									Integer.valueOf(maxMergeBases), a.name(),
									b.name(), Integer.valueOf(baseCommits.size())));
				}
				toBeMerged.add(nextBase);

				// When the two bases share no base, an empty tree serves as ancestor.
				RevCommit commonBases = findMergeBase(mbOfBases, nextBase,
						depth + 1);

				// merge and let's see what we get:
				// Merge this commit into the current merge base; a conflict
				// aborts the merge base calculation.
				boolean ok = 〇88O8008〇fmxt(commonBases == null
						? new EmptyTreeIterator()
						: 〇00oOOofmxt(commonBases.getTree()),
						mbOfBases.getTree(), nextBase.getTree(), true);
				// False means these bases did not merge cleanly, so no single base exists.
				if (!ok) {
					throw new NoMergeBaseException(
							NoMergeBaseException.MergeBaseFailureReason.CONFLICTS_DURING_MERGE_BASE_CALCULATION,
							MessageFormat.format(
									SettingsHolder.getInstance().mergeBaseConflicts,
									mbOfBases.getName(), nextBase.getName()));
				}
				// keep reduce the currently known merge bases to one
				mbOfBases = createMergeCommit(〇oO00Ofmxt, toBeMerged);
			}
			// all merge bases are merged, return the final result
			return mbOfBases;

		} finally {
			〇o8OOoO0fmxt = globalRefOld;
			O〇fmxt = baseCacheTmp;
			O8fmxt = oldtree;
			// Clears six collections so entries gathered while merging the bases do not remain
			// after return.
			OoO08ofmxt.clear();
			O〇0O8Oofmxt.clear();
			o〇0〇8o〇fmxt.clear();
			o8o0fmxt.clear();
			O〇8O08OOofmxt.clear();
			〇O〇fmxt.clear();
		}
	}

	/**
	 * Uses the tree id and bases it is given as tree and parents, with one identity as both author
	 * and committer, and parses the bytes with 〇O8fmxt.
	 */
	private RevCommit createMergeCommit(ObjectId treeId, List<RevCommit> mergeBases) throws IOException {
		CommitBuilder mergeCommit = new CommitBuilder();
		mergeCommit.setTreeId(treeId);
		mergeCommit.setParentIds(mergeBases);
		mergeCommit.setAuthor(buildCommitterIdent(mergeBases));
		mergeCommit.setCommitter(mergeCommit.getAuthor());
		RevCommit mergeBase =  RevCommit
				.parse(〇O8fmxt, mergeCommit.toByteArray());
		return mergeBase;
	}

	private static PersonIdent buildCommitterIdent(
			List<RevCommit> mergeBases) {
		String commiterName = MergeBaseFinder.class.getSimpleName();
		// One second past the newest base: bases at 1000 and 1500 seconds give 1501, so
		// Date(1501000 ms) in GMT.
		int timeStamp = 0;
		for (RevCommit mergeBase : mergeBases) {
			timeStamp = Math.max(timeStamp, mergeBase.getCommitTime());
		}
		return new PersonIdent(commiterName, commiterName + "@JGit",
				new Date(++timeStamp * 1000L),
				TimeZone.getTimeZone("GMT+0000"));
	}
}
