/*
 * Resolves data-binding lookups for this module by returning the mappers of the modules and
 * libraries it depends on, so that lookups can fall through to them. It answers its own id, layout
 * and tag queries from static tables. Those tables hold nothing beyond the entry 0 → "_all", so
 * every layout id gives no binding and every tag gives 0.
 */
package cn.quadato.igs.module.workbench;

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

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Eight dependency mappers are added below, so an initial capacity of 8 holds them without
        // the list growing.
        List<DataBinderMapper> list = new ArrayList<>(8);
        list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        list.add(new cn.quadato.igs.auth.DataBinderMapperImpl());
        list.add(new cn.quadato.igs.base.DataBinderMapperImpl());
        list.add(new cn.quadato.igs.common.file.DataBinderMapperImpl());
        list.add(new cn.quadato.igs.common.qrcode.DataBinderMapperImpl());
        list.add(new cn.quadato.igs.core.DataBinderMapperImpl());
        list.add(new cn.quadato.igs.ui.DataBinderMapperImpl());
        list.add(new com.yanzhenjie.permission.DataBinderMapperImpl());
        return list;
    }
    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for any id other than 0, so an unknown id gives null rather
        // than an exception.
        String localizedName = InnerBrLookup.brNames.get(localId);
        return localizedName;
    }

    private static class InnerBrLookup {
        /**
         * Kept in a nested class, so the table is built only when convertBrIdToString first reads
         * it.
         */
        static final SparseArray<String> brNames = new SparseArray<String>(1);
        static {
            brNames.put(0, "_all");
        }
    }


    /**
     * This table is empty and is never filled here, so get returns the SparseIntArray default of 0
     * for every layout id.
     */
    private static final SparseIntArray layoutTagCounts = new SparseIntArray(0);




    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // With a count of 0 the else branch returns null. A positive count only checks that the
        // view has a tag and then also returns null, so this method returns null or throws.
        int counts = layoutTagCounts.get(layoutId);
        if(counts > 0) {
            if (view.getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
        } else {
            return null;
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // A null or empty array returns null before views[0] is read, which would otherwise throw.
        if(views == null || views.length == 0) {
            return null;
        }
        int counts = layoutTagCounts.get(layoutId);
        if(counts > 0) {
            if(views[0].getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
        } else {
            return null;
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Null and unknown tags both give 0. For example, getLayoutId("x") finds no entry, so
        // tmpVal is null and the ternary returns 0 instead of unboxing null.
        if (tag == null) {
            return 0;
        }
        final Integer tmpVal = InnerLayoutIdLookup.layoutIds.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(0);
    }
}
