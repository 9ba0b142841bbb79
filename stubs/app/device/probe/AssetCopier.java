package app.device.probe;

import android.content.Context;

/**
 * Stand-in for the security SDK's asset copier (the SDK's own class, lost from the tree): the SDK copies its own
 * asset to a file, which only the SDK has; there is none here.
 */
public final class AssetCopier
{
  public static String copyAssetToFile(Context context)
  {
    return null;
  }
}
