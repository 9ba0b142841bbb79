// Stand-in for the company SDK's progress dialog (com.talratra.guang.pack.view), which the tree lacks: a dialog
// holding a spinning progress bar.
package com.talratra.guang.pack.view;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.ProgressBar;

public class ProgressDialog extends AlertDialog
{
  public ProgressDialog(Context context)
  {
    super(context);
    setView(new ProgressBar(context));
  }
}
