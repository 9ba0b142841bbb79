package unnamed;

import android.view.ViewGroup;

/** A position's load options (AdSlotController's params): the view group a splash, banner or native ad goes into. */
public class AdContainer
{
  private ViewGroup view;

  public ViewGroup getView()
  {
    return view;
  }

  public void setView(ViewGroup view)
  {
    this.view = view;
  }
}
