/*
 * Gives typed access to the remind list screen layout: a remind button, an included
 * pull-to-refresh list layout, a ShadowLayout footer and a TitleBar, all under a ConstraintLayout
 * root. bind finds each view in turn and, for the included layout, binds its root with that
 * layout's own binding class, so this object nests a second binding. Any missing id stops the
 * lookups and raises a NullPointerException naming it.
 */
package cn.quadato.igs.module.meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.module.meeting.R;
import cn.quadato.igs.ui.databinding.CommonPullRefreshRecyclerviewLayoutBinding;
import cn.quadato.igs.ui.titlebar.TitleBar;

import com.lihang.ShadowLayout;

public final class MeetingRemindListActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnRemind;

  /**
   * Holds the binding of the included layout rather than its root view; callers reach the included
   * layout's own views through this object.
   */
  @NonNull
  public final CommonPullRefreshRecyclerviewLayoutBinding layoutContent;

  @NonNull
  public final ShadowLayout layoutFooter;

  @NonNull
  public final TitleBar titleBar;

  private MeetingRemindListActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnRemind,
      @NonNull CommonPullRefreshRecyclerviewLayoutBinding layoutContent,
      @NonNull ShadowLayout layoutFooter, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.btnRemind = btnRemind;
    this.layoutContent = layoutContent;
    this.layoutFooter = layoutFooter;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeetingRemindListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeetingRemindListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.meeting_remind_list_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeetingRemindListActivityBinding bind(@NonNull View rootView) {
    // The id of each view is kept before its lookup so that a missing one can be reported.
    int id;
    missingId: {
      id = R.id.btnRemind;
      TextView btnRemind = rootView.findViewById(id);
      if (btnRemind == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      View layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }
      // The nested bind runs before the footer and title bar are looked up, so anything it throws
      // surfaces ahead of a missing layoutFooter or title_bar.
      CommonPullRefreshRecyclerviewLayoutBinding binding_layoutContent = CommonPullRefreshRecyclerviewLayoutBinding.bind(layoutContent);

      id = R.id.layoutFooter;
      ShadowLayout layoutFooter = rootView.findViewById(id);
      if (layoutFooter == null) {
        break missingId;
      }

      // The lookup uses the layout id title_bar while the field is named titleBar; renaming one
      // does not rename the other.
      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      return new MeetingRemindListActivityBinding((ConstraintLayout) rootView, btnRemind,
          binding_layoutContent, layoutFooter, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
