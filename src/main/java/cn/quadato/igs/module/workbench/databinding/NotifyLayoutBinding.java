/*
 * Holds typed references to the views of notify_layout: a RelativeLayout root with an image, a tag
 * row, an auto-polling recycler view and an unread text view. inflate builds the view tree and
 * passes it to bind. bind finds each child by id and either returns a complete binding or throws,
 * naming the first id it could not find.
 */
package cn.quadato.igs.module.workbench.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.module.workbench.R;
import cn.quadato.igs.ui.recyclerview.AutoPollRecyclerView;

public final class NotifyLayoutBinding implements ViewBinding {
  /**
   * The root is returned by getRoot and is kept private, while the child views are public fields.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivGo;

  @NonNull
  public final LinearLayoutCompat llNotifyTag;

  @NonNull
  public final AutoPollRecyclerView recycleView;

  @NonNull
  public final AppCompatTextView unRead;

  private NotifyLayoutBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatImageView ivGo,
      @NonNull LinearLayoutCompat llNotifyTag, @NonNull AutoPollRecyclerView recycleView,
      @NonNull AppCompatTextView unRead) {
    this.rootView = rootView;
    this.ivGo = ivGo;
    this.llNotifyTag = llNotifyTag;
    this.recycleView = recycleView;
    this.unRead = unRead;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotifyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root is left detached for the caller to
    // place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotifyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached here. parent is passed only so that the root gets layout params
    // matching that container, and any attachment is done separately by addView.
    View root = inflater.inflate(R.layout.notify_layout, parent, false);
    if (attachToParent) {
      // parent is read only when attachToParent is true, which is why the one-argument overload
      // can pass null with false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotifyLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    // The labeled block lets each failed lookup jump past the constructor while id still holds the
    // failing resource id. For example, if ll_notify_tag is absent, id equals R.id.ll_notify_tag
    // when the block exits.
    missingId: {
      id = R.id.ivGo;
      AppCompatImageView ivGo = rootView.findViewById(id);
      if (ivGo == null) {
        break missingId;
      }

      id = R.id.ll_notify_tag;
      LinearLayoutCompat llNotifyTag = rootView.findViewById(id);
      if (llNotifyTag == null) {
        break missingId;
      }

      id = R.id.recycleView;
      AutoPollRecyclerView recycleView = rootView.findViewById(id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.unRead;
      AppCompatTextView unRead = rootView.findViewById(id);
      if (unRead == null) {
        break missingId;
      }

      // The cast expects the root to be a RelativeLayout. Any other root type raises
      // ClassCastException.
      return new NotifyLayoutBinding((RelativeLayout) rootView, ivGo, llNotifyTag, recycleView,
          unRead);
    }
    // This point is reached only through a break. getResourceName turns the id into a
    // package:type/name string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
