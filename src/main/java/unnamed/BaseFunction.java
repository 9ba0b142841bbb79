package unnamed;

import android.app.Application;
import android.content.Context;

/** A service of the SDK that holds the app (AppContextHolder2 is the base of most). */
public interface BaseFunction
{
  Context getContext();

  Application getApplication();

  void setApplication(Application application);
}
