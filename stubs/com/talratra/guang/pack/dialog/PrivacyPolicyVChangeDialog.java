// Stand-in for the company SDK's "privacy policy changed" dialog (com.talratra.guang.pack.dialog), which the tree
// lacks: it shows the change that the policy config gives, with a button that closes it.
package com.talratra.guang.pack.dialog;

import android.app.Activity;
import android.app.AlertDialog;

public final class PrivacyPolicyVChangeDialog
{
  private PrivacyPolicyVChangeDialog() { }

  public static void show(Activity activity, String content)
  {
    new AlertDialog.Builder(activity).setMessage(content).setPositiveButton("OK", null).show();
  }
}
