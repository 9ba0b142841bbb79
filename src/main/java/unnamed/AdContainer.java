package unnamed;

import android.view.ViewGroup;

/** A position's load options (AdSlotController's params): the view group a splash, banner or native ad goes into. */
public class AdContainer
{
  private ViewGroup view;
  private boolean cacheable;
  private boolean forcePreload;

  public ViewGroup getView()
  {
    return view;
  }

  public ViewGroup getContainer()
  {
    return view;
  }

  public ViewGroup getViewGroup()
  {
    return view;
  }

  public ViewGroup getContainerView()
  {
    return view;
  }

  public ViewGroup getAdContainer()
  {
    return view;
  }

  // the key a show in this container is recorded under (ContextSingleton), under the loaders' names
  private String showId;

  public String getShowId()
  {
    return showId;
  }

  public String getReportTag()
  {
    return showId;
  }

  public String getSourceId()
  {
    return showId;
  }

  // a draw ad's view takes the position's extra data and flags (DrawAdView)
  private Object extraData;
  private int extraFlags;

  public Object getExtraData()
  {
    return extraData;
  }

  public int getExtraFlags()
  {
    return extraFlags;
  }

  public void setView(ViewGroup view)
  {
    this.view = view;
  }

  /** The loaded ad is kept for later (AdLoaderCache's preloads). */
  public void setCacheable(boolean cacheable)
  {
    this.cacheable = cacheable;
  }

  public boolean isCacheable()
  {
    return cacheable;
  }

  /** The preload waits out no timeout. */
  public void setForcePreload(boolean forcePreload)
  {
    this.forcePreload = forcePreload;
  }
}
