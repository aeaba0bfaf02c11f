/*
 * Binds the contact_binder_choose_me_people_item layout: a LinearLayoutCompat root holding an
 * image button and two text views. Either inflate overload creates the hierarchy and calls bind on
 * it. bind resolves the three ids in order and returns a binding only when every one is present;
 * otherwise it throws with the first missing id.
 */
package cn.quadato.igs.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.common.R;

public final class ContactBinderChooseMePeopleItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Typed as AppCompatImageButton, not a CheckBox, so this field offers no checked state of its
   * own.
   */
  @NonNull
  public final AppCompatImageButton contactCheckBoxChoosePeople;

  @NonNull
  public final AppCompatTextView contactTvChoosePeopleName;

  @NonNull
  public final AppCompatTextView contactTvChoosePeoplePost;

  private ContactBinderChooseMePeopleItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageButton contactCheckBoxChoosePeople,
      @NonNull AppCompatTextView contactTvChoosePeopleName,
      @NonNull AppCompatTextView contactTvChoosePeoplePost) {
    this.rootView = rootView;
    this.contactCheckBoxChoosePeople = contactCheckBoxChoosePeople;
    this.contactTvChoosePeopleName = contactTvChoosePeopleName;
    this.contactTvChoosePeoplePost = contactTvChoosePeoplePost;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactBinderChooseMePeopleItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent with attaching off, yielding a detached root with no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactBinderChooseMePeopleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the result is this item's root. When attachToParent is true it
    // is added to parent here, which must then be non-null.
    View root = inflater.inflate(R.layout.contact_binder_choose_me_people_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactBinderChooseMePeopleItemBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so a break leaves the first missing id in it. For example, if
    // the image button resolves but the name text does not, the error names
    // contact_tv_choose_people_name.
    int id;
    missingId: {
      id = R.id.contact_check_box_choose_people;
      AppCompatImageButton contactCheckBoxChoosePeople = (AppCompatImageButton) rootView.findViewById(id);
      if (contactCheckBoxChoosePeople == null) {
        break missingId;
      }

      id = R.id.contact_tv_choose_people_name;
      AppCompatTextView contactTvChoosePeopleName = (AppCompatTextView) rootView.findViewById(id);
      if (contactTvChoosePeopleName == null) {
        break missingId;
      }

      id = R.id.contact_tv_choose_people_post;
      AppCompatTextView contactTvChoosePeoplePost = (AppCompatTextView) rootView.findViewById(id);
      if (contactTvChoosePeoplePost == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat, so a root of another class throws
      // ClassCastException here.
      return new ContactBinderChooseMePeopleItemBinding((LinearLayoutCompat) rootView,
          contactCheckBoxChoosePeople, contactTvChoosePeopleName, contactTvChoosePeoplePost);
    }
    // Turns the failing id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
