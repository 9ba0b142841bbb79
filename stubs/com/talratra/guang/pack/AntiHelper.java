// Stand-in for the anti-addiction SDK's process observer (com.talratra.guang.pack.AntiHelper), which the tree lacks:
// the app coming to the front resumes the anti-addiction checker's current task (AdManager2), going to the back
// pauses it.
package com.talratra.guang.pack;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import unnamed.AdManager2;

public final class AntiHelper implements DefaultLifecycleObserver
{
  private static final AntiHelper INSTANCE = new AntiHelper();

  public static AntiHelper getInstance()
  {
    return INSTANCE;
  }

  @Override
  public void onStart(@NonNull LifecycleOwner owner)
  {
    AdManager2.getInstance().onResume();
  }

  @Override
  public void onStop(@NonNull LifecycleOwner owner)
  {
    AdManager2.getInstance().onPause();
  }
}
