/*
 * Builds commit filters that match a pattern against a commit's committer identity. A simple
 * pattern gets a substring filter, and any other pattern gets a regex-style pattern filter. Both
 * filter types read their text through parseCommitter.
 */
package unnamed;

import org.eclipse.jgit.revwalk.RevCommit;

public class PersonIdentFactory {
	private PersonIdentFactory() {
	}

	public static RevFilterBase
			create(String who) {
		// An empty pattern is rejected with the configured error message.
		if (who.length() == 0)
			throw new IllegalArgumentException(SettingsHolder.
					getInstance().emptyPatternMessage);

		if (SubstringCommitFilter.isSimplePattern(who))
			return new LenientPersonIdent(who);
		else
			return new StrictPersonIdent(who);
	}

	/**
	 * This slices the raw commit buffer from the committer position up to the index that
	 * indexAfter reports for '>'. Without a committer header, it returns EMPTY.
	 */
	public static ByteSequence parseCommitter(RevCommit c) {
		final byte[] buffer = c.getRawBuffer();
		int committerPos = HexEncoder.findCommitter(buffer, 0);
		if (committerPos < 0)
			return ByteSequence.EMPTY;
		final int emailE = HexEncoder.indexAfter(buffer, committerPos, '>');
		return new ByteSequence(buffer, committerPos, emailE);
	}

	public static class LenientPersonIdent extends SubstringCommitFilter {

		public LenientPersonIdent(String s) {
			super(s);
		}

		@Override
		public ByteSequence textOf(RevCommit
				cmit) {
			return parseCommitter(cmit);
		}
	}

	public static class StrictPersonIdent extends PatternCommitFilter {

		public StrictPersonIdent(String s) {
			super(s, true, true, 2);
		}

		@Override
		public CharSequence getMessageText(RevCommit cmit) {
			return parseCommitter(cmit);
		}

		/**
		 * The copy is rebuilt from the same pattern string, so it matches the same commits as the
		 * original.
		 */
		@Override
		public RevFilterBase clone() {
			return new StrictPersonIdent(getPattern());
		}
	}
}
