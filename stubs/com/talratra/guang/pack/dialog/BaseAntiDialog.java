// Stand-in for the base dialog of the company's anti-addiction SDK (com.talratra.guang.pack.dialog), which the tree
// lacks: a dialog over the SDK's current activity (AdManager, the SdkHost) that inflates the subclass's layout and
// hands it to initDialog; its AlertDialog is `dialog`, and it tells its dismissal to onDismiss.
package com.talratra.guang.pack.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;

import unnamed.AdManager;
import unnamed.SdkHost;

public abstract class BaseAntiDialog implements DialogInterface.OnDismissListener
{
  public AlertDialog dialog;

  public abstract int getLayoutId();

  public abstract void initDialog(View view);

  /** Shows the dialog over the activity in front; with none (the app in the background) it shows nothing. */
  public void show()
  {
    Activity activity = ((SdkHost) AdManager.getInstance()).getCurrentActivity();
    if (activity == null || activity.isFinishing()) return;
    if (dialog == null || dialog.getOwnerActivity() != activity)
    {
      View view = LayoutInflater.from(activity).inflate(getLayoutId(), null);
      dialog = new AlertDialog.Builder(activity).setView(view).setCancelable(false).create();
      dialog.setOwnerActivity(activity);
      dialog.setOnDismissListener(this);
      initDialog(view);
    }
    dialog.show();
  }

  public boolean isShowing()
  {
    return dialog != null && dialog.isShowing();
  }

  public void dismiss()
  {
    if (dialog != null) dialog.dismiss();
  }

  public void closeDialog()
  {
    dismiss();
  }

  @Override
  public void onDismiss(DialogInterface dialogInterface) { }
}
