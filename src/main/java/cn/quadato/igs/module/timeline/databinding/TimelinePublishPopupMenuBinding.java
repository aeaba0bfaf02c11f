/*
 * Holds typed references to the timeline_publish_popup_menu layout: a ShadowLayout root with two
 * ConstraintLayout rows and a cancel text view. Both inflate overloads funnel into bind, which
 * looks up each child by id and throws if any is absent. As a result, a binding instance always
 * has every field set.
 */
package cn.quadato.igs.module.timeline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.module.timeline.R;

import com.lihang.ShadowLayout;

public final class TimelinePublishPopupMenuBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final ConstraintLayout layoutShareImgTxt;

  @NonNull
  public final ConstraintLayout layoutShareThirdPart;

  @NonNull
  public final AppCompatTextView tvCancel;

  private TimelinePublishPopupMenuBinding(@NonNull ShadowLayout rootView,
      @NonNull ConstraintLayout layoutShareImgTxt,
      @NonNull ConstraintLayout layoutShareThirdPart, @NonNull AppCompatTextView tvCancel) {
    this.rootView = rootView;
    this.layoutShareImgTxt = layoutShareImgTxt;
    this.layoutShareThirdPart = layoutShareThirdPart;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimelinePublishPopupMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimelinePublishPopupMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and then calling addView keeps one path for both cases; when
    // attachToParent is true the parent must not be null.
    View root = inflater.inflate(R.layout.timeline_publish_popup_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimelinePublishPopupMenuBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching, so a missing view breaks out with id naming it.
    // For example, if layoutShareThirdPart is absent, id holds R.id.layoutShareThirdPart and the
    // tvCancel lookup is skipped.
    missingId: {
      id = R.id.layoutShareImgTxt;
      ConstraintLayout layoutShareImgTxt = rootView.findViewById(id);
      if (layoutShareImgTxt == null) {
        break missingId;
      }

      id = R.id.layoutShareThirdPart;
      ConstraintLayout layoutShareThirdPart = rootView.findViewById(id);
      if (layoutShareThirdPart == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      AppCompatTextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so this throws ClassCastException unless the
      // layout root is a ShadowLayout.
      return new TimelinePublishPopupMenuBinding((ShadowLayout) rootView, layoutShareImgTxt,
          layoutShareThirdPart, tvCancel);
    }
    // Turns the numeric id into its resource name so the exception message says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
