/*
 * Supplies the data-binding layer with this module's lookups: which other mappers to consult, how
 * a layout tag maps to a layout id, how a binding-resource id maps to a name, and which binding
 * class to build for an inflated layout. Both lookup tables here are almost empty, so tag queries
 * yield 0 and only id 0 has a name, leaving real work to the mappers returned by
 * collectDependencies.
 */
package com.quadato.igs.module.update;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps layout ids to positive flags; it starts with capacity 0 and nothing here fills it, so
   * every get falls back to the default 0.
   */
  private static final SparseIntArray layoutTagFlags = new SparseIntArray(0);

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 8 matches the eight mappers added below, each of which answers for its own layouts.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cn.quadato.igs.auth.DataBinderMapperImpl());
    result.add(new cn.quadato.igs.base.DataBinderMapperImpl());
    result.add(new cn.quadato.igs.common.file.DataBinderMapperImpl());
    result.add(new cn.quadato.igs.common.qrcode.DataBinderMapperImpl());
    result.add(new cn.quadato.igs.core.DataBinderMapperImpl());
    result.add(new cn.quadato.igs.ui.DataBinderMapperImpl());
    result.add(new com.yanzhenjie.permission.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
      int tag = layoutTagFlags.get(layoutId);
      // Zero or negative means the layout is not one this mapper builds, so null lets the caller
      // try elsewhere.
      if (tag <= 0) {
        return null;
      }
      Object tagObj = view.getTag();
      if (tagObj == null) {
        throw new RuntimeException("view must have a tag");
      }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // A null tag and a missing key both give 0, which the caller reads as no layout.
    Integer tmpVal = InnerLayoutIdLookup.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id other than 0, whose name is "_all".
    String tmpVal = InnerBrLookup.brNames.get(localId);
    return tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array has no first view to read a tag from.
    if (views == null || views.length == 0) {
        return null;
    }
    int tag = layoutTagFlags.get(layoutId);
    if (tag <= 0) {
      return null;
    }
      // Only the first view's tag is checked, matching the single-view overload.
      Object tagObj = views[0].getTag();
      if (tagObj == null) {
        throw new RuntimeException("view must have a tag");
      }
    return null;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> brNames = new SparseArray<String>(1);
    static {
      brNames.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(0);
  }
}
