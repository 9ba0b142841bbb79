// Stand-in for the company SDK's privacy consent dialog (com.talratra.guang.pack.dialog), which the tree lacks: the
// privacy policy with an agree and a disagree button, each told to the caller; it can't be dismissed otherwise.
package com.talratra.guang.pack.dialog;

import android.app.Activity;
import android.app.AlertDialog;

public class PrivacyPolicyDialog
{
  private final Activity activity;

  public PrivacyPolicyDialog(Activity activity)
  {
    this.activity = activity;
  }

  public void show(Runnable onAgree, Runnable onDisagree)
  {
    new AlertDialog.Builder(activity)
        .setTitle("Privacy policy")
        .setMessage("Please read and agree to the privacy policy and the user agreement.")
        .setCancelable(false)
        .setPositiveButton("Agree", (d, which) -> onAgree.run())
        .setNegativeButton("Disagree", (d, which) -> onDisagree.run())
        .show();
  }
}
