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

  public ViewGroup getContainerView()
  {
    return view;
  }

  public ViewGroup getAdContainer()
  {
    return view;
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

  /** The preload waits out no timeout. */
  public void setForcePreload(boolean forcePreload)
  {
    this.forcePreload = forcePreload;
  }
}
