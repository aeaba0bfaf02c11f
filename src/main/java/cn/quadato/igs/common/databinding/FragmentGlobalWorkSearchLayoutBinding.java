/*
 * Wraps an inflated fragment_global_work_search_layout tree and keeps typed references to its
 * RelativeLayout root and nine child views, so callers do not repeat lookups. Both inflate
 * overloads build the tree and pass it to bind. bind finds each child by id and calls the private
 * constructor only when all of them are present, so an instance never holds a null view. A caller
 * that already has a tree can call bind directly, provided its root is a RelativeLayout.
 */
package cn.quadato.igs.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.common.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentGlobalWorkSearchLayoutBinding implements ViewBinding {
  /**
   * Private and returned through getRoot. It is the same object that bind received, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayoutCompat llTimerSelect;

  @NonNull
  public final AppCompatRadioButton radioArea;

  /**
   * Found by its own id, like the four radio buttons. bind does not check that those buttons sit
   * inside this group.
   */
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final AppCompatRadioButton radioOrg;

  @NonNull
  public final AppCompatRadioButton radioTopic;

  @NonNull
  public final AppCompatRadioButton radioWork;

  @NonNull
  public final RecyclerView recycleSearchWork;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final AppCompatTextView tvSelect;

  /**
   * Private, so bind is the only way to get an instance. References are stored as given, with no
   * further checks.
   */
  private FragmentGlobalWorkSearchLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayoutCompat llTimerSelect, @NonNull AppCompatRadioButton radioArea,
      @NonNull RadioGroup radioGroup, @NonNull AppCompatRadioButton radioOrg,
      @NonNull AppCompatRadioButton radioTopic, @NonNull AppCompatRadioButton radioWork,
      @NonNull RecyclerView recycleSearchWork, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull AppCompatTextView tvSelect) {
    this.rootView = rootView;
    this.llTimerSelect = llTimerSelect;
    this.radioArea = radioArea;
    this.radioGroup = radioGroup;
    this.radioOrg = radioOrg;
    this.radioTopic = radioTopic;
    this.radioWork = radioWork;
    this.recycleSearchWork = recycleSearchWork;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvSelect = tvSelect;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater has no parent to build LayoutParams from, so the root's
   * layout_ attributes are dropped.
   */
  @NonNull
  public static FragmentGlobalWorkSearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGlobalWorkSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater builds LayoutParams that suit it. Passing true
    // here would make inflate return the parent rather than the layout root, and bind needs the
    // layout root.
    View root = inflater.inflate(R.layout.fragment_global_work_search_layout, parent, false);
    // If attachToParent is true and parent is null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGlobalWorkSearchLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.ll_timer_select;
      // findViewById returns its generic type unchecked. A view with this id but of another class
      // causes a ClassCastException at this assignment.
      LinearLayoutCompat llTimerSelect = rootView.findViewById(id);
      if (llTimerSelect == null) {
        break missingId;
      }

      id = R.id.radio_area;
      AppCompatRadioButton radioArea = rootView.findViewById(id);
      if (radioArea == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.radio_org;
      AppCompatRadioButton radioOrg = rootView.findViewById(id);
      if (radioOrg == null) {
        break missingId;
      }

      id = R.id.radio_topic;
      AppCompatRadioButton radioTopic = rootView.findViewById(id);
      if (radioTopic == null) {
        break missingId;
      }

      id = R.id.radio_work;
      AppCompatRadioButton radioWork = rootView.findViewById(id);
      if (radioWork == null) {
        break missingId;
      }

      id = R.id.recycle_search_work;
      RecyclerView recycleSearchWork = rootView.findViewById(id);
      if (recycleSearchWork == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_select;
      AppCompatTextView tvSelect = rootView.findViewById(id);
      if (tvSelect == null) {
        break missingId;
      }

      // Throws ClassCastException when the root of the tree is not a RelativeLayout, for example
      // when bind is handed a view from another layout.
      return new FragmentGlobalWorkSearchLayoutBinding((RelativeLayout) rootView, llTimerSelect,
          radioArea, radioGroup, radioOrg, radioTopic, radioWork, recycleSearchWork,
          smartRefreshLayout, tvSelect);
    }
    // id still holds the lookup that broke out. For example, if ll_timer_select and radio_area are
    // found but radio_group is not, id is R.id.radio_group, the later five ids are never searched,
    // and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
