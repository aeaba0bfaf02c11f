/*
 * Maps layouts and binding ids to data-binding classes for this module, but it holds no layout
 * entries of its own, so its lookups return empty results; collectDependencies hands the
 * data-binding runtime the mappers of the libraries this module builds on, and those mappers are
 * consulted for their layouts.
 */
package cn.quadato.igs.module.account;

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
   * Holds no entries, so get returns the default 0 for any layout id.
   */
  private static final SparseIntArray tagRequiredLayouts = new SparseIntArray(0);

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity matches the nine mappers added below.
    List<DataBinderMapper> result = new ArrayList<>(9);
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
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // With the table empty this is 0 for every id, so the tag check is skipped and null is
    // returned, meaning this mapper does not bind the layout.
    int localizedLayoutId = tagRequiredLayouts.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // A null or empty array has no root view to inspect, so null is returned before views[0] is
    // indexed.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = tagRequiredLayouts.get(layoutId);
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
    // A null tag returns 0, the same value an unknown tag gets from the empty map below.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Id 0 yields "_all", and any other id gets null from the SparseArray.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * A static holder class, so its table is filled by the static block the first time the class is
   * used.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }
}
