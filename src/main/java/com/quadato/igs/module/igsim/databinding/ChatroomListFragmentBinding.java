/*
 * Binds the chatroom_list_fragment layout, a LinearLayout holding three TextViews numbered 0 to 2.
 * bind resolves them in numeric order and stops at the first one missing, naming it in the thrown
 * exception. On success the three views are exposed as final fields and the root through getRoot.
 */
package com.quadato.igs.module.igsim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quadato.igs.module.igsim.R;

public final class ChatroomListFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound to id chatRoomTextView_0; the field drops the underscore, and the fields ending in 1 and
   * 2 map to chatRoomTextView_1 and chatRoomTextView_2 the same way.
   */
  @NonNull
  public final TextView chatRoomTextView0;

  @NonNull
  public final TextView chatRoomTextView1;

  @NonNull
  public final TextView chatRoomTextView2;

  private ChatroomListFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView chatRoomTextView0, @NonNull TextView chatRoomTextView1,
      @NonNull TextView chatRoomTextView2) {
    this.rootView = rootView;
    this.chatRoomTextView0 = chatRoomTextView0;
    this.chatRoomTextView1 = chatRoomTextView1;
    this.chatRoomTextView2 = chatRoomTextView2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatroomListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatroomListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach fixed to false, so the returned view is the layout root; a non-null
    // parent only shapes its layout params.
    View root = inflater.inflate(R.layout.chatroom_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatroomListFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.chatRoomTextView_0;
      TextView chatRoomTextView0 = rootView.findViewById(id);
      if (chatRoomTextView0 == null) {
        break missingId;
      }

      id = R.id.chatRoomTextView_1;
      TextView chatRoomTextView1 = rootView.findViewById(id);
      if (chatRoomTextView1 == null) {
        break missingId;
      }

      id = R.id.chatRoomTextView_2;
      TextView chatRoomTextView2 = rootView.findViewById(id);
      if (chatRoomTextView2 == null) {
        break missingId;
      }

      return new ChatroomListFragmentBinding((LinearLayout) rootView, chatRoomTextView0,
          chatRoomTextView1, chatRoomTextView2);
    }
    // If chatRoomTextView_1 is absent, id was last set to that value before the break, so the
    // message names chatRoomTextView_1 and the lookup for _2 is never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
