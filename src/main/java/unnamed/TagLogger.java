package unnamed;

/** A logger bound to one tag, as AdLogger.forTag hands it out. */
public class TagLogger
{
  private final String tag;

  public TagLogger(String tag)
  {
    this.tag = tag;
  }
}
