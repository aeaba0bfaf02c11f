/*
 * Holds the seven child views of an approval-history row layout under its ConstraintLayout root:
 * an image view, a LinearLayout, a Space, three text views and a plain View. Inflation always ends
 * in bind, which looks up the children in a fixed order and builds the binding only if none is
 * absent. Otherwise it throws a NullPointerException naming the first absent id.
 */
package cn.quadato.igs.module.document.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.module.document.R;

public final class DocumentItemApprovalHistoryRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final LinearLayout descLayout;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView docStatus;

  @NonNull
  public final TextView duration;

  @NonNull
  public final TextView time;

  @NonNull
  public final View lineBottom;

  /**
   * Id-named parameters map onto shorter fields: iconSP to icon, layoutDesc to descLayout,
   * tvDocStatus to docStatus and vLineBottom to lineBottom, while space keeps its name.
   */
  private DocumentItemApprovalHistoryRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView iconSP, @NonNull LinearLayout layoutDesc,
      @NonNull Space space, @NonNull TextView tvDocStatus, @NonNull TextView tvDuration,
      @NonNull TextView tvTime, @NonNull View vLineBottom) {
    this.root = rootView;
    this.icon = iconSP;
    this.descLayout = layoutDesc;
    this.space = space;
    this.docStatus = tvDocStatus;
    this.duration = tvDuration;
    this.time = tvTime;
    this.lineBottom = vLineBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DocumentItemApprovalHistoryRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null as parent means the root element's layout_ attributes are not turned into
    // layout params during inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocumentItemApprovalHistoryRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false returns the layout root itself, which bind casts; attaching is left to addView
    // below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.document_item_approval_history_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocumentItemApprovalHistoryRowBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // id is set before each lookup, so it names the failing view when the block is left. With
      // iconSP and layoutDesc present but space absent, the message names R.id.space.
      id = R.id.iconSP;
      AppCompatImageView iconSP = rootView.findViewById(id);
      if (iconSP == null) {
        break missingId;
      }

      id = R.id.layoutDesc;
      LinearLayout layoutDesc = rootView.findViewById(id);
      if (layoutDesc == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = rootView.findViewById(id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tvDocStatus;
      TextView tvDocStatus = rootView.findViewById(id);
      if (tvDocStatus == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      TextView tvDuration = rootView.findViewById(id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.vLineBottom;
      View vLineBottom = rootView.findViewById(id);
      if (vLineBottom == null) {
        break missingId;
      }

      // Reached after seven successful lookups; rootView must be a ConstraintLayout or this cast
      // throws.
      return new DocumentItemApprovalHistoryRowBinding((ConstraintLayout) rootView, iconSP,
          layoutDesc, space, tvDocStatus, tvDuration, tvTime, vLineBottom);
    }
    // Runs only after a break; getResourceName gives the package-qualified entry name used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
