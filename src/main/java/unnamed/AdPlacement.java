package unnamed;

/** The ad position that an ad load and its reports belong to. */
public class AdPlacement
{
  private final String placementId;

  public AdPlacement(String placementId)
  {
    this.placementId = placementId;
  }

  public String getPlacementId()
  {
    return placementId;
  }
}
