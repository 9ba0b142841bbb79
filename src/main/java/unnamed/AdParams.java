package unnamed;

import android.view.ViewGroup;

/** What a page hands an ad controller: the container that a splash, banner or native ad is shown in. */
public class AdParams
{
  private ViewGroup container;

  public ViewGroup getContainer()
  {
    return container;
  }

  public void setContainer(ViewGroup container)
  {
    this.container = container;
  }
}
