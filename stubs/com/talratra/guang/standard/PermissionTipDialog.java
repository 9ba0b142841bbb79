// Stand-in for the company SDK's permission tip dialog (com.talratra.guang.standard), which the tree lacks: the title
// and the tip, with a button that goes to the app's settings and one that closes, each told to the caller.
package com.talratra.guang.standard;

import android.app.Activity;
import android.app.AlertDialog;

public class PermissionTipDialog
{
  private final Activity activity;

  public PermissionTipDialog(Activity activity)
  {
    this.activity = activity;
  }

  public void show(String title, String tips, Runnable onSettings, Runnable onCancel)
  {
    new AlertDialog.Builder(activity)
        .setTitle(title)
        .setMessage(tips)
        .setPositiveButton("Settings", (d, which) -> onSettings.run())
        .setNegativeButton("Cancel", (d, which) -> onCancel.run())
        .show();
  }
}
