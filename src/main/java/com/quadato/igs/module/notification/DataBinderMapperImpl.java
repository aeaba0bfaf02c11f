/*
 * Supplies the data-binding mapper for this module, which registers no data-binding layouts of its
 * own. Both getDataBinder overloads return null, getLayoutId gives 0 for every tag, and only BR id
 * 0 has a name. collectDependencies lists eight other mappers, from the base adapters and from
 * other modules and libraries, for the framework to consult.
 */
package com.quadato.igs.module.notification;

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
   * Holds layout ids whose root view must carry a tag. The static block creates it with no
   * entries, so get returns SparseIntArray's default of 0 for any id.
   */
  private static final SparseIntArray requiredTagLayouts;

  static {
    requiredTagLayouts = new SparseIntArray(0);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    if (requiredTagLayouts.get(layoutId) > 0 && view.getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before views[0] is read, which avoids an index error.
    if (views == null || views.length == 0) {
      return null;
    }
    if (requiredTagLayouts.get(layoutId) > 0 && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The map has no entries, so a non-null tag also ends in 0.
    Integer tmpVal = InnerLayoutIdLookup.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Id 0 maps to "_all"; any other id gets null from the SparseArray.
    String tmpVal = InnerBrLookup.brNames.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 8 matches the eight mappers added below, in a fixed order.
    ArrayList<DataBinderMapper> mappers = new ArrayList<DataBinderMapper>(8);
    mappers.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    mappers.add(new cn.quadato.igs.auth.DataBinderMapperImpl());
    mappers.add(new cn.quadato.igs.base.DataBinderMapperImpl());
    mappers.add(new cn.quadato.igs.common.file.DataBinderMapperImpl());
    mappers.add(new cn.quadato.igs.common.qrcode.DataBinderMapperImpl());
    mappers.add(new cn.quadato.igs.core.DataBinderMapperImpl());
    mappers.add(new cn.quadato.igs.ui.DataBinderMapperImpl());
    mappers.add(new com.yanzhenjie.permission.DataBinderMapperImpl());
    return mappers;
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
