package com.volcengine.mobsecBiz.matrix;

import unnamed.StringCipher;

/**
 * Stand-in for the security SDK's native entry (not served; its native library can't load here). A string lookup
 * (16777217) hands on to the app's hiding helper, as the other hidden strings do; every other call goes to the
 * native side, which isn't here, and answers nothing.
 */
public final class pgla
{
  public static Object a(int op, int flag, long handle, String text, Object argument)
  {
    if (op == 16777217) return StringCipher.decryptString("");
    return null;
  }
}
