/*
 * Matches a string that contains a given substring anywhere, and describes itself as "containing".
 */
package unnamed;

import org.hamcrest.Factory;

public class StringContainsMatcher extends SubstringMatcher {
  @Factory
  public static Matcher2<String> containing(String substring) {
    return new StringContainsMatcher(substring);
  }

  public StringContainsMatcher(String substring) {
    super(substring);
  }

  @Override
  public boolean matches(String item) {
    // indexOf returns -1 when the substring is absent; an empty substring matches at 0.
    return item.indexOf(substring) >= 0;
  }

  @Override
  public String describe() {
    return "containing";
  }
}
