/*
 * Binds the activity_conversation_list_activity layout: a LinearLayoutCompat root with back, add
 * and search icons, a title layout, title and status text, and a FragmentContainerView. inflate
 * builds the tree, and bind checks each of the seven views in turn and keeps them as public final
 * fields. The first id not found ends the check with a NullPointerException that names it.
 */
package com.quadato.igs.module.igsim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.quadato.igs.module.igsim.R;

public final class ActivityConversationListActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final FragmentContainerView container;

  @NonNull
  public final AppCompatImageView messageIvActionAdd;

  @NonNull
  public final AppCompatImageView messageIvActionSearch;

  @NonNull
  public final RelativeLayout messageRelSessionTitle;

  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private, so instances come only from bind, which has already confirmed that every view is
   * present.
   */
  private ActivityConversationListActivityBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView btnBack, @NonNull FragmentContainerView container,
      @NonNull AppCompatImageView messageIvActionAdd,
      @NonNull AppCompatImageView messageIvActionSearch,
      @NonNull RelativeLayout messageRelSessionTitle, @NonNull AppCompatTextView tvStatus,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.container = container;
    this.messageIvActionAdd = messageIvActionAdd;
    this.messageIvActionSearch = messageIvActionSearch;
    this.messageRelSessionTitle = messageRelSessionTitle;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConversationListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConversationListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by addView after inflating, not by the inflater, so the root
    // passed to bind is always the inflated layout. When attachToParent is true, parent must not
    // be null.
    View root = inflater.inflate(R.layout.activity_conversation_list_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConversationListActivityBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any missing view jump to the error code below. id is set before each
    // lookup, so it names the view that failed.
    missingId: {
      id = R.id.btnBack;
      AppCompatImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.container;
      FragmentContainerView container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      // Resource ids use the layout's snake_case names while fields use camelCase; for example,
      // message_iv_action_add becomes messageIvActionAdd.
      id = R.id.message_iv_action_add;
      AppCompatImageView messageIvActionAdd = rootView.findViewById(id);
      if (messageIvActionAdd == null) {
        break missingId;
      }

      id = R.id.message_iv_action_search;
      AppCompatImageView messageIvActionSearch = rootView.findViewById(id);
      if (messageIvActionSearch == null) {
        break missingId;
      }

      id = R.id.message_rel_session_title;
      RelativeLayout messageRelSessionTitle = rootView.findViewById(id);
      if (messageRelSessionTitle == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      AppCompatTextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast assumes the layout root is a LinearLayoutCompat.
      return new ActivityConversationListActivityBinding((LinearLayoutCompat) rootView, btnBack,
          container, messageIvActionAdd, messageIvActionSearch, messageRelSessionTitle, tvStatus,
          tvTitle);
    }
    // getResourceName turns the numeric id into its full resource name for the message, and it
    // throws if the resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
