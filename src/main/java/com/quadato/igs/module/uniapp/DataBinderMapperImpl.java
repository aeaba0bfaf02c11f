/*
 * Resolves data-binding layouts and tags for this module and lists the mappers of the other
 * modules it depends on. Both lookup tables are empty, so layout lookups find nothing, and only BR
 * id 0 has a name.
 */
package com.quadato.igs.module.uniapp;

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
   * Nothing in this class fills this table, so get returns the default 0 for any id and the tag
   * checks below are skipped.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(0);

  public DataBinderMapperImpl() {
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 9 matches the nine mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cn.quadato.igs.auth.DataBinderMapperImpl());
    result.add(new cn.quadato.igs.base.DataBinderMapperImpl());
    result.add(new cn.quadato.igs.common.DataBinderMapperImpl());
    result.add(new cn.quadato.igs.common.file.DataBinderMapperImpl());
    result.add(new cn.quadato.igs.common.qrcode.DataBinderMapperImpl());
    result.add(new cn.quadato.igs.core.DataBinderMapperImpl());
    result.add(new cn.quadato.igs.ui.DataBinderMapperImpl());
    result.add(new com.yanzhenjie.permission.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without consulting the table.
    if (tag == null) {
      return 0;
    }
    // The table is empty, so a missing key unboxes as 0 rather than null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is present, so any other id returns null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Nested holder classes delay creating each table until its first use.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);
    static {
      sKeys.put(0, "_all");
    }
  }
}
