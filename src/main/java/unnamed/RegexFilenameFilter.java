package unnamed;

import com.google.common.annotations.Beta;
import com.google.common.annotations.GwtIncompatible;

import java.io.File;
import java.io.FilenameFilter;
import java.util.regex.Pattern;

/** A filename filter that tests whether each file's name is accepted by a regular expression. */
@Beta
@GwtIncompatible
public final class RegexFilenameFilter implements FilenameFilter {
  private final Pattern pattern;

  /**
   * An invalid regex fails here with PatternSyntaxException.
   */
  public RegexFilenameFilter(String regex) {
    this(Pattern.compile(regex));
  }

  public RegexFilenameFilter(Pattern pattern) {
    this.pattern = Checks.checkNotNull(pattern);
  }

  @Override
  public boolean accept(File dir, String name) {
    // matches() needs the whole name to match, not just a substring; dir is ignored.
    return pattern.matcher(name).matches();
  }
}
