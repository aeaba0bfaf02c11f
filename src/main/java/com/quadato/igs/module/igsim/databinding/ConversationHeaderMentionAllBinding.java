/*
 * Binds conversation_header_mention_all, whose LinearLayout root must contain a LinearLayout with
 * id llGroup; inflate builds the tree and bind resolves that child, throwing NullPointerException
 * with the resource name when it is absent.
 */
package com.quadato.igs.module.igsim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quadato.igs.module.igsim.R;

public final class ConversationHeaderMentionAllBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llGroup;

  private ConversationHeaderMentionAllBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llGroup) {
    this.rootView = rootView;
    this.llGroup = llGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConversationHeaderMentionAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationHeaderMentionAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned view is the layout's root even when a parent is
    // passed; attaching is left to the addView step below.
    View root = inflater.inflate(R.layout.conversation_header_mention_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversationHeaderMentionAllBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.llGroup;
      LinearLayout llGroup = rootView.findViewById(id);
      if (llGroup == null) {
        break missingId;
      }

      // The root is cast only here, after llGroup is found, so a root that is not a LinearLayout
      // fails with ClassCastException rather than the missing-view message.
      return new ConversationHeaderMentionAllBinding((LinearLayout) rootView, llGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
