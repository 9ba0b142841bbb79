/*
 * Resolves a config path from a system property, falling back to a .SystemConfig subpath through
 * ConfigDirs when the value is empty or reading it throws.
 */
package unnamed;

import java.io.File;

public final class ConfigPathResolver {
  public static String resolvePath(String propName) {
    String val = "";
    try {
      val = SystemProperties2.clearSystemProperty(propName);
    } catch (Throwable e) {
      // falls back to the .SystemConfig directory below
    }
    return !StringUtils.isEmpty(val) ? val : ConfigDirs.resolvePath(".SystemConfig" + File.separator + propName);
  }
}
