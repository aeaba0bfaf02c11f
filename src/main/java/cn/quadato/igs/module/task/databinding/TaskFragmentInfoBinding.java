/*
 * Binds the info fragment layout, whose LinearLayoutCompat root must contain one RecyclerView, and
 * keeps both as final references. inflate builds the layout, adds it to a parent only when asked,
 * and then calls bind. bind throws a NullPointerException naming the ID if the list view is
 * absent.
 */
package cn.quadato.igs.module.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.module.task.R;

public final class TaskFragmentInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat root;

  @NonNull
  public final RecyclerView recyclerDetailListView;

  private TaskFragmentInfoBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView taskRecyclerDetailListView) {
    this.root = rootView;
    this.recyclerDetailListView = taskRecyclerDetailListView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return root;
  }

  @NonNull
  public static TaskFragmentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskFragmentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and uses the parent only for layout params. When attachToParent is true
    // the caller must pass a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.task_fragment_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskFragmentInfoBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.task_recycler_detail_list_view;
      RecyclerView recyclerDetailListView = rootView.findViewById(id);
      if (recyclerDetailListView == null) {
        break missingId;
      }

      // There is a single lookup, so the only ID the error message can name is
      // task_recycler_detail_list_view.
      return new TaskFragmentInfoBinding((LinearLayoutCompat) rootView, recyclerDetailListView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
