/*
 * Wraps the views of the activity_apk_information layout, a ConstraintLayout root holding a
 * RecyclerView and a TitleBar. The inflate methods create the layout and delegate to bind. bind
 * looks up each child by id and either returns a binding holding them or throws if one is absent.
 */
package cn.quadato.igs.module.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.module.account.R;
import cn.quadato.igs.ui.titlebar.TitleBar;

public final class ActivityApkInformationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView accountRecycleList;

  @NonNull
  public final TitleBar accountTitblebarApk;

  private ActivityApkInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView accountRecycleList, @NonNull TitleBar accountTitblebarApk) {
    this.rootView = rootView;
    this.accountRecycleList = accountRecycleList;
    this.accountTitblebarApk = accountTitblebarApk;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApkInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is always inflated unattached and then added by hand, so parent here only supplies
   * layout parameters. When attachToParent is true, parent must not be null, or addView throws a
   * NullPointerException.
   */
  @NonNull
  public static ActivityApkInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_apk_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout, because the final cast throws ClassCastException
   * otherwise.
   */
  @NonNull
  public static ActivityApkInformationBinding bind(@NonNull View rootView) {
    // On the first missing view, break out of the block and report its id.
    int id;
    missingId: {
      id = R.id.account_recycle_list;
      RecyclerView accountRecycleList = rootView.findViewById(id);
      if (accountRecycleList == null) {
        break missingId;
      }

      id = R.id.account_titblebar_apk;
      TitleBar accountTitblebarApk = rootView.findViewById(id);
      if (accountTitblebarApk == null) {
        break missingId;
      }

      return new ActivityApkInformationBinding((ConstraintLayout) rootView, accountRecycleList,
          accountTitblebarApk);
    }
    // id still holds the last id tried, so a layout lacking account_titblebar_apk reports that
    // name. getResourceName throws Resources.NotFoundException for an id it cannot resolve.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
