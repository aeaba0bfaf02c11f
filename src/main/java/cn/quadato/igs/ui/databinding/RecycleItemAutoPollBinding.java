/*
 * Binds recycle_item_auto_poll, a LinearLayoutCompat root with four text views, to typed fields.
 * inflate creates the tree and passes it to bind. bind finds tv_colon, tv_content, tv_point and
 * tv_title in that order and stops at the first one absent, throwing a NullPointerException with
 * its resource name. Only when all four are found does it construct the binding.
 */
package cn.quadato.igs.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.ui.R;

public final class RecycleItemAutoPollBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat root;

  @NonNull
  public final AppCompatTextView colonText;

  @NonNull
  public final AppCompatTextView contentText;

  @NonNull
  public final AppCompatTextView pointText;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Parameters are matched to fields by position: tvColon to colonText, tvContent to contentText,
   * tvPoint to pointText and tvTitle to titleText.
   */
  private RecycleItemAutoPollBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvColon, @NonNull AppCompatTextView tvContent,
      @NonNull AppCompatTextView tvPoint, @NonNull AppCompatTextView tvTitle) {
    this.root = rootView;
    this.colonText = tvColon;
    this.contentText = tvContent;
    this.pointText = tvPoint;
    this.titleText = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return root;
  }

  @NonNull
  public static RecycleItemAutoPollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemAutoPollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so passing parent only supplies layout params. A true
    // flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.recycle_item_auto_poll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemAutoPollBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Before each search, id is set to the id being looked up. If tv_point is absent, for example,
    // colon and content pass, the break leaves id as tv_point, and that name appears in the
    // message.
    missingId: {
      id = R.id.tv_colon;
      AppCompatTextView tvColon = rootView.findViewById(id);
      if (tvColon == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_point;
      AppCompatTextView tvPoint = rootView.findViewById(id);
      if (tvPoint == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayoutCompat.
      return new RecycleItemAutoPollBinding((LinearLayoutCompat) rootView, tvColon, tvContent,
          tvPoint, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
