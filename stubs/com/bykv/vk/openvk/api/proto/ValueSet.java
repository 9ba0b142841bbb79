package com.bykv.vk.openvk.api.proto;

import android.util.SparseArray;

import java.util.Set;
import java.util.function.Supplier;

/**
 * Stand-in for the CSJ SDK plug-in API's value set (not served): values by int key, as the SDK's bridge reads them
 * (written from the tree's own value sets and their readers).
 */
public interface ValueSet
{
  /** A value that is read when it is asked for. */
  interface ValueGetter<T> extends Supplier<T>
  {
  }

  <T> T[] arrayValue(int key, Class<T> elementClass);

  boolean booleanValue(int key);

  boolean booleanValue(int key, boolean defaultValue);

  boolean containsKey(int key);

  double doubleValue(int key);

  float floatValue(int key);

  float floatValue(int key, float defaultValue);

  int intValue(int key);

  int intValue(int key, int defaultValue);

  boolean isEmpty();

  Set<Integer> keys();

  long longValue(int key);

  long longValue(int key, long defaultValue);

  <T> T objectValue(int key, Class<T> clazz);

  int size();

  SparseArray<Object> sparseArray();

  String stringValue(int key);

  String stringValue(int key, String defaultValue);
}
