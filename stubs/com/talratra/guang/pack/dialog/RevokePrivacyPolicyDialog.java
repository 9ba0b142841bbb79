// Stand-in for the company SDK's dialog that withdraws the privacy consent (com.talratra.guang.pack.dialog), which
// the tree lacks: keep (the first action) or withdraw (the second), each told to the caller.
package com.talratra.guang.pack.dialog;

import android.app.Activity;
import android.app.AlertDialog;

public final class RevokePrivacyPolicyDialog
{
  private RevokePrivacyPolicyDialog() { }

  public static void show(Activity activity, Runnable onKeep, Runnable onRevoke)
  {
    new AlertDialog.Builder(activity)
        .setMessage("Withdraw your agreement to the privacy policy? The app will close.")
        .setNegativeButton("Keep", (d, which) -> onKeep.run())
        .setPositiveButton("Withdraw", (d, which) -> onRevoke.run())
        .show();
  }
}
