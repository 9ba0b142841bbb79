package unnamed;

import android.app.Activity;

/** One ad of a page: loads for a position, tells its callback (AdCallback4) each state, shows, and is destroyed. */
public interface AdController
{
  void onParamsReceived(AdParams params);

  void loadAdInternal(String position, boolean autoShow, boolean ext, AdCallback4 callback);

  void loadAd(String position, AdCallback4 callback);

  void loadAdWithoutExt(String position, AdCallback4 callback);

  void destroy();

  AdInfo2 getAdInfo();

  AdParams getParams();

  boolean isReady();

  void show(Activity activity);

  AdController setAutoShow(boolean auto);

  void prepare();
}
