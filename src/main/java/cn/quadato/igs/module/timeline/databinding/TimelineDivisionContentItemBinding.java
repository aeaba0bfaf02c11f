/*
 * Binds the timeline_division_content_item layout, a RelativeLayout root with one
 * AppCompatTextView, to a typed field. Both inflate overloads finish in bind, which either finds
 * timeline_tv_division_content_describe under the root or throws naming it. The field name drops
 * the timeline_ prefix of that id.
 */
package cn.quadato.igs.module.timeline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.module.timeline.R;

public final class TimelineDivisionContentItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView tvDivisionContentDescribe;

  private TimelineDivisionContentItemBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView timelineTvDivisionContentDescribe) {
    this.rootView = rootView;
    this.tvDivisionContentDescribe = timelineTvDivisionContentDescribe;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimelineDivisionContentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimelineDivisionContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so a given parent only shapes layout parameters; the attachment is
    // done by addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.timeline_division_content_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimelineDivisionContentItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // There is one lookup, so a failed bind always names timeline_tv_division_content_describe.
    missingId: {
      id = R.id.timeline_tv_division_content_describe;
      AppCompatTextView tvDivisionContentDescribe = rootView.findViewById(id);
      if (tvDivisionContentDescribe == null) {
        break missingId;
      }

      // The root passed in must be a RelativeLayout; otherwise this cast throws
      // ClassCastException.
      return new TimelineDivisionContentItemBinding((RelativeLayout) rootView,
          tvDivisionContentDescribe);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
