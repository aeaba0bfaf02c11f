/*
 * Binds a list item whose LinearLayoutCompat root holds an AppCompatImageButton, an
 * AppCompatTextView and an AppCompatImageView. inflate builds the tree from its layout and hands
 * it to bind. bind fetches the three children by id in that order, then either returns a holder
 * whose fields are all non-null or throws naming the first id it could not find.
 */
package cn.quadato.igs.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.common.R;

public final class ContactViewChooseAllRightChildItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageButton contactIbChooseChildItemName;

  @NonNull
  public final AppCompatTextView contactTvChooseAllRightItemName;

  @NonNull
  public final AppCompatImageView taskIvIconZhankaiRight;

  /**
   * Private; only bind constructs the holder, after checking each view.
   */
  private ContactViewChooseAllRightChildItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageButton contactIbChooseChildItemName,
      @NonNull AppCompatTextView contactTvChooseAllRightItemName,
      @NonNull AppCompatImageView taskIvIconZhankaiRight) {
    this.rootView = rootView;
    this.contactIbChooseChildItemName = contactIbChooseChildItemName;
    this.contactTvChooseAllRightItemName = contactTvChooseAllRightItemName;
    this.taskIvIconZhankaiRight = taskIvIconZhankaiRight;
  }

  /**
   * Returns the root that was passed to bind, typed as LinearLayoutCompat.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactViewChooseAllRightChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactViewChooseAllRightChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching yields parent-derived layout params while
    // returning the layout root for bind. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.contact_view_choose_all_right_child_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactViewChooseAllRightChildItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.contact_ib_choose_child_item_name;
      AppCompatImageButton contactIbChooseChildItemName = rootView.findViewById(id);
      if (contactIbChooseChildItemName == null) {
        break missingId;
      }

      id = R.id.contact_tv_choose_all_right_item_name;
      AppCompatTextView contactTvChooseAllRightItemName = rootView.findViewById(id);
      if (contactTvChooseAllRightItemName == null) {
        break missingId;
      }

      id = R.id.task_iv_icon_zhankai_right;
      AppCompatImageView taskIvIconZhankaiRight = rootView.findViewById(id);
      if (taskIvIconZhankaiRight == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayoutCompat; any other root type throws
      // ClassCastException after all lookups succeed.
      return new ContactViewChooseAllRightChildItemBinding((LinearLayoutCompat) rootView,
          contactIbChooseChildItemName, contactTvChooseAllRightItemName, taskIvIconZhankaiRight);
    }
    // For example, with the image button and text view found but task_iv_icon_zhankai_right
    // missing, id holds that last id and its resource name completes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
