package unnamed;

/** An ad source that the host lists in the SDK config (AdConfig6's items). */
public interface AdItem
{
  String getId();

  String getSourceKey();

  /** Whether the source's ads take part in bidding. */
  boolean isBiddingEnabled();

  // The source's ad of each position type (AdLoadHelper2), bound to the view state it is made with; null for a type it has none of.

  AdController2 createAdType1(android.content.Context context, ViewState3 viewState);

  AdController2 createAdType2(android.content.Context context, ViewState3 viewState);

  AdController2 createAdType3(android.content.Context context, ViewState3 viewState);

  AdController2 createAdType4(android.content.Context context, ViewState3 viewState);

  AdController2 createAdType5(android.content.Context context, ViewState3 viewState);

  AdController2 createAdType6(android.content.Context context, ViewState3 viewState);

  AdController2 createAdType8(android.content.Context context, ViewState3 viewState);
}
