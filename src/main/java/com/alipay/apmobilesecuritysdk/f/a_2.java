/*
 * Reads and writes encrypted string values in two stores: named preference files through
 * PrefsStore2, and a JSON object whose text comes from ConfigPathResolver. Each value is encrypted
 * with the key from CipherUtils.getKey() before it is stored, and decrypted after it is read.
 * Every failure is swallowed and shows up as a null result or as a call that does nothing. The two
 * JSON methods hold the class lock, so a read cannot interleave with an update.
 */
package com.alipay.apmobilesecuritysdk.f;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import unnamed.CipherUtils;
import unnamed.ConfigPathResolver;
import unnamed.ExternalStorageUtils;
import unnamed.PrefsStore2;
import unnamed.StringUtils;

public class a_2 {
  /**
   * Returns null for a null context, for an empty name or key, for a missing or empty stored
   * entry, and for any failure in the lookup or decryption.
   */
  public static String a(Context context, String name, String key) {
    if ((context != null)
        && (!StringUtils.isEmpty(name))
        && (!StringUtils.isEmpty(key))) {
      try {
        String stored = PrefsStore2.getString(context, name, key, "");
        if (!StringUtils.isEmpty(stored)) {
          return CipherUtils.decrypt(CipherUtils.getKey(), stored);
        }
      } catch (Throwable e) {}
    }

    return null;
  }

  /**
   * Treats the resolved text as a JSON object and decrypts one field. If the field is missing,
   * getString throws and the catch turns that into null.
   */
  public static String a(String fileName, String fieldName) {
    synchronized (a_2.class) {
      if (StringUtils.isEmpty(fileName) || StringUtils.isEmpty(fieldName)) {
        return null;
      }
      try {
        String saved = ConfigPathResolver.resolvePath(fileName);
        if (StringUtils.isEmpty(saved)) {
          return null;
        }

        String encrypted = new JSONObject(saved).getString(fieldName);
        if (StringUtils.isEmpty(encrypted)) {
          return null;
        }

        return CipherUtils.decrypt(CipherUtils.getKey(), encrypted);
      } catch (Throwable e) {
        return null;
      }
    }
  }

  /**
   * Writes a single entry, encrypted. An invalid argument or any failure means nothing is written.
   */
  public static void a(Context context, String name, String key, String value) {
    if ((!StringUtils.isEmpty(name))
        && (!StringUtils.isEmpty(key))
        && (context != null)) {
      try {
        String encrypted = CipherUtils.encrypt(CipherUtils.getKey(), value);
        Map<String, String> values = new HashMap<>();
        values.put(key, encrypted);
        PrefsStore2.putStrings(context, name, values);
      } catch (Throwable e) {}
    }
  }

  /**
   * Adds the encrypted value to the JSON config, then clears the system property
   * and deletes the external config file.
   */
  public static void a(String fileName, String fieldName, String value) {
    synchronized (a_2.class) {
      if (StringUtils.isEmpty(fileName) || StringUtils.isEmpty(fieldName)) {
        return;
      }
      JSONObject defaultConfig;
      try {
        String saved = ConfigPathResolver.resolvePath(fileName);
        // Starting from an empty object means that saved text which is absent or unparsable still
        // yields an object holding just the new field.
        defaultConfig = new JSONObject();
        if (StringUtils.isNotEmpty(saved)) {
          try {
            defaultConfig = new JSONObject(saved);
          } catch (Exception e) {
          }
        }

        defaultConfig.put(fieldName, CipherUtils.encrypt(CipherUtils.getKey(), value));
        saved = defaultConfig.toString();

        // clear system property
        try {
          // Uses fileName as the system property key. A failure here does not stop the file
          // removal that follows.
          System.clearProperty(fileName);
        } catch (Throwable e) {
        }

        if (ExternalStorageUtils.isExternalStorageReady()) {
          // Builds a path relative to the external storage root. For example, fileName "cfg"
          // targets .SystemConfig/cfg, and only a regular file at that path is deleted.
          String ret = ".SystemConfig" + File.separator + fileName;
          try {
            if (ExternalStorageUtils.isExternalStorageReady()) {
              File f2 = new File(Environment.getExternalStorageDirectory(), ret);
              if (f2.exists() && f2.isFile()) {
                f2.delete();
              }
            }
          } catch (Exception e) {
          }
        }
      } catch (Throwable e) {
      }
    }
  }
}
