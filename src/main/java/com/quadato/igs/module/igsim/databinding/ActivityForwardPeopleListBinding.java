/*
 * Wraps the activity_forward_people_list layout so callers reach its seven child views through
 * typed final fields instead of repeated id lookups. Either inflate overload creates the view tree
 * and hands it to bind, which finds each child by id, casts the root to LinearLayout and only then
 * builds the binding through the private constructor. bind can also be called directly on a tree
 * that is already inflated. A binding is created only once every lookup succeeds, so no field of a
 * returned binding is null.
 */
package com.quadato.igs.module.igsim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.ui.titlebar.TitleBar;

import com.lihang.ShadowLayout;
import com.quadato.igs.module.conversation.forward.ui.ForwardHorizontalView;
import com.quadato.igs.module.igsim.R;

public final class ActivityForwardPeopleListBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, which is typed as LinearLayout so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final ForwardHorizontalView forwardLayout;

  @NonNull
  public final TextView rcConversationListEmptyLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ShadowLayout slSearch;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final AppCompatTextView tvEdtInput;

  /**
   * Private, so instances come only from bind after every view is found; the argument order there
   * must match this parameter list.
   */
  private ActivityForwardPeopleListBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout contentLayout, @NonNull ForwardHorizontalView forwardLayout,
      @NonNull TextView rcConversationListEmptyLayout, @NonNull RecyclerView recyclerView,
      @NonNull ShadowLayout slSearch, @NonNull TitleBar titleBar,
      @NonNull AppCompatTextView tvEdtInput) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.forwardLayout = forwardLayout;
    this.rcConversationListEmptyLayout = rcConversationListEmptyLayout;
    this.recyclerView = recyclerView;
    this.slSearch = slSearch;
    this.titleBar = titleBar;
    this.tvEdtInput = tvEdtInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForwardPeopleListBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForwardPeopleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the addView below attaches once when asked, so parent must then be
    // non-null. A non-null parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_forward_people_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForwardPeopleListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each null check breaks out of this labeled block and skips the later lookups. For example,
    // if forward_layout is absent, content_layout was already found, id equals
    // R.id.forward_layout, and the exception names that resource.
    missingId: {
      id = R.id.content_layout;
      RelativeLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.forward_layout;
      ForwardHorizontalView forwardLayout = rootView.findViewById(id);
      if (forwardLayout == null) {
        break missingId;
      }

      id = R.id.rc_conversation_list_empty_layout;
      TextView rcConversationListEmptyLayout = rootView.findViewById(id);
      if (rcConversationListEmptyLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.slSearch;
      ShadowLayout slSearch = rootView.findViewById(id);
      if (slSearch == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_edtInput;
      AppCompatTextView tvEdtInput = rootView.findViewById(id);
      if (tvEdtInput == null) {
        break missingId;
      }

      // Reached only when all seven lookups found views; the cast throws ClassCastException if the
      // given root is not a LinearLayout.
      return new ActivityForwardPeopleListBinding((LinearLayout) rootView, contentLayout,
          forwardLayout, rcConversationListEmptyLayout, recyclerView, slSearch, titleBar,
          tvEdtInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
