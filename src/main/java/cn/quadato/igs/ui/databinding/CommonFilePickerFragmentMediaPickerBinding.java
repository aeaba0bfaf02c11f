/*
 * Binds the common_file_picker_fragment_media_picker layout, a RelativeLayout root holding a
 * TabLayout and a ViewPager, to final fields. Each inflate overload inflates the layout and hands
 * the root to bind. bind resolves both children by id once and throws a NullPointerException
 * naming the first id not found.
 */
package cn.quadato.igs.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import cn.quadato.igs.ui.R;

import com.google.android.material.tabs.TabLayout;

public final class CommonFilePickerFragmentMediaPickerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up under id tabs, not under a tabLayout id.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  private CommonFilePickerFragmentMediaPickerBinding(@NonNull RelativeLayout rootView,
      @NonNull TabLayout tabs, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabs;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonFilePickerFragmentMediaPickerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent: the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonFilePickerFragmentMediaPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, only provides layout params here; it receives the root below if
    // attachToParent is true, which then needs it to be non-null.
    View root = inflater.inflate(R.layout.common_file_picker_fragment_media_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonFilePickerFragmentMediaPickerBinding bind(@NonNull View rootView) {
    // Break out on the first missing view so its id can be reported.
    int id;
    // tabs is checked before viewPager; if both are missing the message names tabs.
    missingId: {
      id = R.id.tabs;
      TabLayout tabs = (TabLayout) rootView.findViewById(id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = (ViewPager) rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Both views were found; the root must be a RelativeLayout or the cast throws.
      return new CommonFilePickerFragmentMediaPickerBinding((RelativeLayout) rootView, tabs,
          viewPager);
    }
    // Reached only by a break, so id is the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
