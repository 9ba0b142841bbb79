/*
 * Keeps the current identity values in five static strings and a per-seed token cache. Nearly
 * every read and update holds the class lock. Values arrive together from a b or a c instance, are
 * read back one at a time or as a new c built from all five, and are all wiped by h().
 */
package com.alipay.apmobilesecuritysdk.e;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import unnamed.StringUtils;

public final class i {
  private static String a;
  private static String b;
  private static String c;
  private static String d;
  private static String e;
  /**
   * Maps "apdidTokenCache" plus a seed to a token. For example, seed "x" gives the key
   * "apdidTokenCachex", so tokens for different seeds never collide.
   */
  private static Map<String, String> f;

  static {
    a = "";
    b = "";
    c = "";
    d = "";
    e = "";
    f = new HashMap<String, String>();
  }

  /**
   * Returns "" both when the key is absent and when it maps to an empty or null token, so callers
   * cannot tell those cases apart.
   */
  public static synchronized String a(String seed) {
    String key = "apdidTokenCache" + seed;
    if (f.containsKey(key)) {
      String output = f.get(key);
      if (StringUtils.isNotEmpty(output)) {
        return output;
      }
    }
    return "";
  }

  public static synchronized void a() {

  }

  /**
   * Copies only a, b and c, so d and e keep whatever was last stored. A null argument changes
   * nothing.
   */
  public static synchronized void a(b info) {
    if (info != null) {
      a = info.a;
      b = info.b;
      c = info.c;
    }
  }

  public static synchronized void a(c info) {
    if (info != null) {
      a = info.a;
      b = info.b;
      d = info.d;
      e = info.e;
      c = info.c;
    }
  }

  /**
   * Any earlier token for the same seed is replaced, and a null token is stored as given.
   */
  public static synchronized void a(String seed, String token) {
    String key = "apdidTokenCache" + seed;
    if (f.containsKey(key)) {
      f.remove(key);
    }

    f.put(key, token);
  }

  public static synchronized boolean a(Context context, String seed) {
    long validityMillis;
    // default validity: one day
    long ms = 86400000L;

    boolean result = false;

    try {
      validityMillis = h.a(context);
      // A negative result from h.a leaves the one-day default in place, and a throw there is
      // ignored the same way.
      if (validityMillis >= 0L) {
        ms = validityMillis;
      }
    } catch (Throwable e) {}

    try {
      long now = System.currentTimeMillis();
      // Math.abs makes a stored time in the future count as fresh too. For example, now 1,000,000
      // and stored 900,000 differ by 100,000, which is under the 86,400,000 default, so the result
      // is true.
      if ((Math.abs(now - h.h(context, seed)) < ms)) {
        // token still within its validity period
        result = true;
      }
    } catch (Throwable e) {
      com.alipay.apmobilesecuritysdk.c.a_2.a(e);
    }

    return result;
  }

  public static synchronized String b() {
    return a;
  }

  public static void b(String value) {
    a = value;
  }

  public static synchronized String c() {
    return b;
  }

  public static void c(String value) {
    b = value;
  }

  public static synchronized String d() {
    return d;
  }

  /**
   * Writes field c, which f() returns. The getter d() returns field d, which e(String) writes.
   */
  public static void d(String value) {
    c = value;
  }

  public static synchronized String e() {
    return e;
  }

  public static void e(String value) {
    d = value;
  }

  public static synchronized String f() {
    return c;
  }

  public static void f(String value) {
    e = value;
  }

  public static synchronized c g() {
    return new c(a, b, c, d, e);
  }

  /**
   * Puts every field back to the state the static initializer creates, and empties the token
   * cache.
   */
  public static synchronized void h() {
    f.clear();
    a = "";
    b = "";
    d = "";
    e = "";
    c = "";
  }
}
