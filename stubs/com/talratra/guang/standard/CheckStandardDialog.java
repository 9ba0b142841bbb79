// Stand-in for the company SDK's compliance self-check dialog (com.talratra.guang.standard), which the tree lacks:
// it lists the checks that StandardGuard describes.
package com.talratra.guang.standard;

import android.app.Activity;
import android.app.AlertDialog;

public class CheckStandardDialog
{
  private final Activity activity;

  public CheckStandardDialog(Activity activity)
  {
    this.activity = activity;
  }

  public void show(String items)
  {
    new AlertDialog.Builder(activity).setMessage(items).setPositiveButton("OK", null).show();
  }
}
