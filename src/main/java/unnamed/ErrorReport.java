package unnamed;

/** A stored value that could not be read back (AdConfigCache): what it was read as, its key and the raw text. */
public class ErrorReport extends ReportBean
{
  public String tag;
  public String key;
  public String rawValue;
}
