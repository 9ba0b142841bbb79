/*
 * Supplies data-binding lookups for this module and lists four mappers from other modules in
 * collectDependencies. Every table here is empty or nearly so. Both getDataBinder overloads
 * therefore return null without throwing, getLayoutId returns 0 for every tag, and
 * convertBrIdToString knows only ID 0.
 */
package com.torrerix.tool;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.StringCipher;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps a layout ID to a positive value when that layout's root must carry a tag.
   * SparseIntArray.get returns 0 for absent keys, so with no entries the tag checks below are
   * always false.
   */
  private static final SparseIntArray tagRequiredLayouts;

  static {
    tagRequiredLayouts = new SparseIntArray(0);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 4 matches the four mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.torrerix.component.DataBinderMapperImpl());
    result.add(new com.branevan.relaxbaseui.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Check view for missing tag
    if (tagRequiredLayouts.get(layoutId) > 0 && view.getTag() == null) {
      throw new RuntimeException(StringCipher.decryptString(""));
    }
    // No layouts are bound by this mapper, so null is returned for every ID once the tag check
    // passes.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag yields 0, the same value as an unknown tag, so callers cannot tell the two cases
    // apart.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdMap.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any ID that was not stored. Only 0 is stored, in BrIdMap.
    String tmpVal = BrIdMap.names.get(localId);
    return tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Check array for missing tag
    if (views!=null && views.length != 0 && tagRequiredLayouts.get(layoutId) > 0 && views[0].getTag() == null) {
      // Only views[0] has its tag checked, and null or empty arrays skip the check entirely.
      throw new RuntimeException(StringCipher.decryptString(""));
    }
    return null;
  }

  public static class LayoutIdMap {
    public static final HashMap<String, Integer> layoutIds;
  
    static {
      layoutIds = new HashMap<>(0);
    }

    private LayoutIdMap() {
    }
  }

  public static class BrIdMap {
    public static final SparseArray<String> names;
  
    static {
      names = new SparseArray<>(1);
      // Entry 0 is the single BR ID that convertBrIdToString resolves to a name.
      names.put(0, StringCipher.decryptString(""));
    }

    private BrIdMap() {
    }
  }
}
