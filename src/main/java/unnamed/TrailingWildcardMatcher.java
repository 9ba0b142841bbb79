/*
 * Matches text regions against a pattern that ends in one asterisk, treating everything before the
 * asterisk as a required literal prefix.
 */
package unnamed;

public class TrailingWildcardMatcher extends WildcardMatcher {

	public TrailingWildcardMatcher(String patternText, Character character, boolean enabled) {
		super(patternText, character, enabled, true);
		if(pattern.charAt(pattern.length() - 1) != '*')
			throw new IllegalArgumentException("Pattern must have trailing asterisk: " + patternText);
	}

	@Override
	public boolean matchesRegion(String text, int start, int end) {
		// the pattern without its trailing asterisk is a prefix
		int prefixLength = pattern.length() - 1;

		if(prefixLength == 0)
			return true;

		// Example: with pattern ab* and region 1 to 4 of xabc, the region length is 3, which fits
		// the 2-character prefix; a and b both match, so the result is true.
		if(prefixLength > end - start)
			return false;

		for(int index = 0; index < prefixLength; index++) {
			if(pattern.charAt(index) != text.charAt(index + start))
				return false;
		}

		return true;
	}
}
