// Stand-in for the company's sign-in dialogs' base (com.talratra.guang.support.login.dialogs), which the tree lacks:
// only the listener of the agreement links that its dialogs and the privacy check box tell.
package com.talratra.guang.support.login.dialogs;

public class BaseMinWidthDialog
{
  /** The links of the agreement line: the privacy policy and the user agreement. */
  public interface ItemClickListener
  {
    void onLogout();

    void onFinish();
  }
}
