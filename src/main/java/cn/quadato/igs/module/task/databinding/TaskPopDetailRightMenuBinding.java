/*
 * Binds the task_pop_detail_right_menu layout, a LinearLayoutCompat root with four text views
 * exposed as menu1 through menu4. The inflate overloads inflate the layout and pass its root to
 * bind, which finds the four views in order. bind builds the binding only when all four are
 * present, and otherwise throws with the resource name of the first absent one.
 */
package cn.quadato.igs.module.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.module.task.R;

public final class TaskPopDetailRightMenuBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, unlike the four public text view fields.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView menu1;

  @NonNull
  public final AppCompatTextView menu2;

  @NonNull
  public final AppCompatTextView menu3;

  @NonNull
  public final AppCompatTextView menu4;

  private TaskPopDetailRightMenuBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView taskTvDetailMenu1, @NonNull AppCompatTextView taskTvDetailMenu2,
      @NonNull AppCompatTextView taskTvDetailMenu3, @NonNull AppCompatTextView taskTvDetailMenu4) {
    this.rootView = rootView;
    this.menu1 = taskTvDetailMenu1;
    this.menu2 = taskTvDetailMenu2;
    this.menu3 = taskTvDetailMenu3;
    this.menu4 = taskTvDetailMenu4;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskPopDetailRightMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskPopDetailRightMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root. Attaching is done below
    // by addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.task_pop_detail_right_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskPopDetailRightMenuBinding bind(@NonNull View rootView) {
    int id;
    // The four IDs are checked in numeric order, and id always holds the one last tried. If
    // task_tv_detail_menu_1 and _2 are found but _3 is not, the block breaks and the exception
    // names _3 without checking _4.
    missingId: {
      id = R.id.task_tv_detail_menu_1;
      AppCompatTextView menu1 = rootView.findViewById(id);
      if (menu1 == null) {
        break missingId;
      }

      id = R.id.task_tv_detail_menu_2;
      AppCompatTextView menu2 = rootView.findViewById(id);
      if (menu2 == null) {
        break missingId;
      }

      id = R.id.task_tv_detail_menu_3;
      AppCompatTextView menu3 = rootView.findViewById(id);
      if (menu3 == null) {
        break missingId;
      }

      id = R.id.task_tv_detail_menu_4;
      AppCompatTextView menu4 = rootView.findViewById(id);
      if (menu4 == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayoutCompat.
      return new TaskPopDetailRightMenuBinding((LinearLayoutCompat) rootView, menu1, menu2, menu3,
          menu4);
    }
    // Converts the failing numeric ID into a readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
