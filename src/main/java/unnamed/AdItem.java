package unnamed;

/** An ad source that the host lists in the SDK config (AdConfig6's items). */
public interface AdItem
{
  String getId();

  String getSourceKey();
}
