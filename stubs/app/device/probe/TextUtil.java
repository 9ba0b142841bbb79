package app.device.probe;

/** Stand-in for the security SDK's text helper (the SDK's own class, lost from the tree): a value as reported. */
public final class TextUtil
{
  /** The trimmed text, or an empty one for none. */
  public static String normalize(String text)
  {
    return text == null ? "" : text.trim();
  }
}
