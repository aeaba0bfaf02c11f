/*
 * Answers data binding lookups for this module and hands the rest to the mappers of nine other
 * modules listed by collectDependencies. Its own tables are empty: no layout needs a tag, no
 * layout name is registered, and the only binding id is 0, named "_all". As a result, both
 * getDataBinder overloads return null and getLayoutId returns 0 for every tag, which leaves any
 * actual binding to the dependency mappers.
 */
package cn.quadato.igs.module.document;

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
  private static final SparseIntArray layoutsNeedingTag = new SparseIntArray(0);

  @Override
  public List<DataBinderMapper> collectDependencies() {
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
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an absent key, so with the empty table the > 0 test fails
    // and the view tag is never read.
    int localizedLayoutId = layoutsNeedingTag.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array has no first view to inspect, so it yields null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutsNeedingTag.get(layoutId);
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
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an absent key, so every id except 0 maps to null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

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
