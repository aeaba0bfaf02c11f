/*
 * Routes data-binding lookups for this module to five dependency mappers and answers its own
 * lookups from tables that are empty or nearly so. The layout flag table and the layout-id table
 * start empty and are never filled in the code shown. As a result, getLayoutId returns 0 for every
 * tag, and both getDataBinder overloads return null without reaching the tag check. The only
 * binding resource name this class knows is "_all", stored under id 0.
 */
package cn.quadato.igs.common.file;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Created empty with capacity 0, so get(layoutId) returns the default 0 for every layout id.
   */
  @NonNull
  private static final SparseIntArray layoutTagFlags = new SparseIntArray(0);

  @Override
  @NonNull
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 5 matches the five mappers added below; each one handles the layouts and binding
    // ids of its own module.
    List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cn.quadato.igs.auth.DataBinderMapperImpl());
    result.add(new cn.quadato.igs.base.DataBinderMapperImpl());
    result.add(new cn.quadato.igs.ui.DataBinderMapperImpl());
    result.add(new com.yanzhenjie.permission.DataBinderMapperImpl());
    return result;
  }

  @Override
  @Nullable
  public String convertBrIdToString(int localId) {
    // Only id 0 has an entry, so any other id returns null from SparseArray.get.
    return InnerBrLookup.brNames.get(localId);
  }

  @Override
  @Nullable
  public ViewDataBinding getDataBinder(@Nullable DataBindingComponent bindingComponent, @NonNull View view,
      int layoutId) {
    // Because layoutTagFlags holds no entries, this condition is false for every layoutId, and the
    // method falls through to return null.
    if (this.layoutTagFlags.get(layoutId) > 0) {
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  @Nullable
  public ViewDataBinding getDataBinder(@Nullable DataBindingComponent bindingComponent, @Nullable View[] views,
      int layoutId) {
    // An empty or null array returns before views[0] is read, which prevents an index or null
    // error.
    if (views == null || views.length == 0) {
        return null;
    }
    if (this.layoutTagFlags.get(layoutId) > 0) {
      if (views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(@Nullable String tag) {
    // 0 is the result for a null tag or an unknown tag.
    int code = 0;
    if (tag == null) {
      return code;
    }
    // layoutIds is empty, so this lookup yields null and the method returns 0 for any tag.
    Integer intObj = InnerLayoutIdLookup.layoutIds.get(tag);
    return intObj != null ? intObj : code;
  }

  /**
   * Placing the tables in nested holder classes means they are built only when first accessed.
   */
  private static class InnerBrLookup {
    @NonNull
    static final SparseArray<String> brNames = new SparseArray<String>(1);
    static {
      brNames.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    @NonNull
    static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(0);
  }
}
