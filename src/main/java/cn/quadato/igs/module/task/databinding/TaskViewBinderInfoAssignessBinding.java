/*
 * Binds a small assignee section: a ConstraintLayout root with a title text view and a
 * LinearLayoutCompat container below it. inflate builds the layout and passes it to bind. bind
 * locates both children by ID and keeps them in final fields. Callers can then set the title and
 * add their own child views into the container without further lookups. A missing child ends
 * binding with a NullPointerException naming its resource.
 */
package cn.quadato.igs.module.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.module.task.R;

public final class TaskViewBinderInfoAssignessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat contentLayout;

  @NonNull
  public final AppCompatTextView title;

  private TaskViewBinderInfoAssignessBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat contentLayout, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskViewBinderInfoAssignessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskViewBinderInfoAssignessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; when attachToParent is true the root is added
    // manually, which needs a non-null parent.
    View root = inflater.inflate(R.layout.task_view_binder_info_assigness, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskViewBinderInfoAssignessBinding bind(@NonNull View rootView) {
    int id;
    // The container is looked up before the title; whichever is first found missing leaves its ID
    // in id and skips the rest.
    missingId: {
      id = R.id.task_ll_info_assigness_content_layout;
      LinearLayoutCompat contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.task_tv_item_info_assigness_title;
      AppCompatTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Reached only when both views exist; the cast assumes the root is a ConstraintLayout.
      return new TaskViewBinderInfoAssignessBinding((ConstraintLayout) rootView, contentLayout,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
