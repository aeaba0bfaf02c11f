/*
 * Wraps a topic item layout whose root is a LinearLayout holding one required AppCompatTextView,
 * exposed as topic. The inflate overloads build the tree and delegate to bind, which finds the
 * child by id and either builds the binding or throws with the resource name of the missing id.
 */
package cn.quadato.igs.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.common.R;

public final class TopicItemViewLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final AppCompatTextView topic;

  private TopicItemViewLayoutBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView tvTopic) {
    this.root = rootView;
    this.topic = tvTopic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static TopicItemViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicItemViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params at this point, so the root is not attached twice when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.topic_item_view_layout, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true and a null parent fails here, since only the one-argument
      // inflate guarantees a false flag.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicItemViewLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If the lookup fails, the break exits the block and the code below reports the id left in id.
    missingId: {
      id = R.id.tv_topic;
      AppCompatTextView tvTopic = rootView.findViewById(id);
      if (tvTopic == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new TopicItemViewLayoutBinding((LinearLayout) rootView, tvTopic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
