/*
 * Binds the contact choose result layout, a LinearLayoutCompat root holding a RecyclerView result
 * list, a back-preview view and a title. Inflation runs through bind, which finds the list,
 * back-preview and title in that order. It builds an immutable binding only when all three are
 * found. bind can also wrap a tree that was inflated elsewhere.
 */
package cn.quadato.igs.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.common.R;
import cn.quadato.igs.ui.widget.DrawableCenterTextView;

public final class ContactActivityChooseResultLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat root;

  /**
   * Only the list view itself; this binding sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView contactRecyclerResultList;

  @NonNull
  public final DrawableCenterTextView tvBackPreview;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ContactActivityChooseResultLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView contactRecyclerResultList,
      @NonNull DrawableCenterTextView tvBackPreview, @NonNull AppCompatTextView tvTitle) {
    this.root = rootView;
    this.contactRecyclerResultList = contactRecyclerResultList;
    this.tvBackPreview = tvBackPreview;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return root;
  }

  @NonNull
  public static ContactActivityChooseResultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params without attaching during inflation; the addView below does
    // the attach and throws if parent is null.
    View root = inflater.inflate(R.layout.contact_activity_choose_result_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactActivityChooseResultLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactActivityChooseResultLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    // After a break, id is the last assigned value, so a missing back-preview gives
    // R.id.tv_back_preview in the message and tv_title is not searched.
    missingId: {
      id = R.id.contact_recycler_result_list;
      RecyclerView contactRecyclerResultList = rootView.findViewById(id);
      if (contactRecyclerResultList == null) {
        break missingId;
      }

      id = R.id.tv_back_preview;
      DrawableCenterTextView tvBackPreview = rootView.findViewById(id);
      if (tvBackPreview == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayoutCompat fails this cast with ClassCastException.
      return new ContactActivityChooseResultLayoutBinding((LinearLayoutCompat) rootView,
          contactRecyclerResultList, tvBackPreview, tvTitle);
    }
    // Reached only through a break; the numeric id is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
