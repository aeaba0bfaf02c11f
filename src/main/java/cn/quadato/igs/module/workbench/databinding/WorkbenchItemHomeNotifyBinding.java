/*
 * Binds the workbench_item_home_notify layout, whose root is a CardView, exposing an image view, a
 * LinearLayoutCompat, an AutoPollRecyclerView and a text view as typed fields. Inflating always
 * goes through bind, which checks each child by id and throws, naming the first one it cannot
 * find.
 */
package cn.quadato.igs.module.workbench.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.module.workbench.R;
import cn.quadato.igs.ui.recyclerview.AutoPollRecyclerView;

public final class WorkbenchItemHomeNotifyBinding implements ViewBinding {
  /**
   * Holds the root after bind casts it to CardView; getRoot returns it with that type.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView ivGo;

  @NonNull
  public final LinearLayoutCompat llNotifyTag;

  @NonNull
  public final AutoPollRecyclerView recycleView;

  @NonNull
  public final AppCompatTextView unRead;

  private WorkbenchItemHomeNotifyBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView ivGo, @NonNull LinearLayoutCompat llNotifyTag,
      @NonNull AutoPollRecyclerView recycleView, @NonNull AppCompatTextView unRead) {
    this.rootView = rootView;
    this.ivGo = ivGo;
    this.llNotifyTag = llNotifyTag;
    this.recycleView = recycleView;
    this.unRead = unRead;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkbenchItemHomeNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkbenchItemHomeNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout parameters here; adding the root to it is a
    // separate step.
    View root = inflater.inflate(R.layout.workbench_item_home_notify, parent, false);
    if (attachToParent) {
      // parent.addView is called directly, so attachToParent true with a null parent throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkbenchItemHomeNotifyBinding bind(@NonNull View rootView) {
    // id keeps the view being looked up, so a missing one can be reported by name.
    int id;
    // The block is left at the first null lookup, so the remaining ids are not searched once one
    // is missing.
    missingId: {
      id = R.id.ivGo;
      AppCompatImageView ivGo = (AppCompatImageView) rootView.findViewById(id);
      if (ivGo == null) {
        break missingId;
      }

      id = R.id.ll_notify_tag;
      LinearLayoutCompat llNotifyTag = (LinearLayoutCompat) rootView.findViewById(id);
      if (llNotifyTag == null) {
        break missingId;
      }

      id = R.id.recycleView;
      // The view under recycleView must be an AutoPollRecyclerView or a subclass of it, or else
      // the cast throws.
      AutoPollRecyclerView recycleView = (AutoPollRecyclerView) rootView.findViewById(id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.unRead;
      AppCompatTextView unRead = (AppCompatTextView) rootView.findViewById(id);
      if (unRead == null) {
        break missingId;
      }

      return new WorkbenchItemHomeNotifyBinding((CardView) rootView, ivGo, llNotifyTag, recycleView,
          unRead);
    }
    // id still holds the last id assigned, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
