/*
 * Holds typed references to the root LinearLayoutCompat and seventeen child views of one inflated
 * layout, so callers reach them as final fields instead of repeating lookups. Both inflate
 * overloads build the view tree and hand it to bind, which resolves every child by id and only
 * then calls the private constructor. A binding therefore exists only when all seventeen views
 * were found; otherwise bind throws a NullPointerException that names the first missing id.
 * Instances share no state, and their fields never change after construction.
 */
package cn.quadato.igs.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import cn.quadato.igs.common.R;
import cn.quadato.igs.module.contact.choose.view.CrumbView;
import cn.quadato.igs.module.contact.choose.view.UserListHorizontalView;
import cn.quadato.igs.ui.widget.DrawableCenterTextView;

import com.angcyo.tablayout.DslTabLayout;
import com.lihang.ShadowLayout;

public final class ContactActivityDepartmentPersonLayoutBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; typed as LinearLayoutCompat because bind casts the
   * root to that class before construction.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Each public field is assigned once, in the constructor, from a lookup that bind has already
   * checked for null, so callers can use these fields without null checks.
   */
  @NonNull
  public final CrumbView contactCrumbLayout;

  @NonNull
  public final LinearLayoutCompat contactLlDataContent;

  @NonNull
  public final RecyclerView contactRecycleSearch;

  @NonNull
  public final AppCompatEditText edtInput;

  @NonNull
  public final UserListHorizontalView hvSelectLayout;

  @NonNull
  public final ImageView ivClean;

  @NonNull
  public final LinearLayoutCompat llManagerQuery;

  @NonNull
  public final ProgressBar searchProgress;

  @NonNull
  public final RelativeLayout searchProgressLayout;

  @NonNull
  public final ShadowLayout slSearch;

  @NonNull
  public final DslTabLayout tabLayout;

  @NonNull
  public final DrawableCenterTextView tvBackPreview;

  @NonNull
  public final AppCompatTextView tvClosePage;

  @NonNull
  public final AppCompatTextView tvConfirm;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View viewLineLayout;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Only bind calls this constructor, and only after every lookup has succeeded; it does no checks
   * of its own. The call in bind passes arguments by position, so adding a view means changing
   * this parameter list and that call together.
   */
  private ContactActivityDepartmentPersonLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CrumbView contactCrumbLayout, @NonNull LinearLayoutCompat contactLlDataContent,
      @NonNull RecyclerView contactRecycleSearch, @NonNull AppCompatEditText edtInput,
      @NonNull UserListHorizontalView hvSelectLayout, @NonNull ImageView ivClean,
      @NonNull LinearLayoutCompat llManagerQuery, @NonNull ProgressBar searchProgress,
      @NonNull RelativeLayout searchProgressLayout, @NonNull ShadowLayout slSearch,
      @NonNull DslTabLayout tabLayout, @NonNull DrawableCenterTextView tvBackPreview,
      @NonNull AppCompatTextView tvClosePage, @NonNull AppCompatTextView tvConfirm,
      @NonNull AppCompatTextView tvTitle, @NonNull View viewLineLayout, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.contactCrumbLayout = contactCrumbLayout;
    this.contactLlDataContent = contactLlDataContent;
    this.contactRecycleSearch = contactRecycleSearch;
    this.edtInput = edtInput;
    this.hvSelectLayout = hvSelectLayout;
    this.ivClean = ivClean;
    this.llManagerQuery = llManagerQuery;
    this.searchProgress = searchProgress;
    this.searchProgressLayout = searchProgressLayout;
    this.slSearch = slSearch;
    this.tabLayout = tabLayout;
    this.tvBackPreview = tvBackPreview;
    this.tvClosePage = tvClosePage;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
    this.viewLineLayout = viewLineLayout;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Returns the exact root instance that was bound. When inflate was called with attachToParent
    // true, this view is already a child of that parent.
    return rootView;
  }

  @NonNull
  public static ContactActivityDepartmentPersonLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent with false means the root gets no layout params from a parent and stays
    // detached, so the caller must add it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactActivityDepartmentPersonLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so that LayoutInflater can build the root's layout params from it.
    // attachToRoot stays false because inflating with true returns the parent instead of the new
    // root, and bind needs the root.
    View root = inflater.inflate(R.layout.contact_activity_department_person_layout, parent, false);
    // A true attachToParent requires a non-null parent; with a null parent this call fails with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens before binding, so if a view is missing, bind throws after the root has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ContactActivityDepartmentPersonLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn and stops at the first one that is missing.
    int id;
    // Every failed check breaks out of this labeled block while id still holds the id it just
    // tried. The success path returns from inside the block, so the code after it runs only when a
    // view is missing.
    missingId: {
      // For example, if the crumb view is found but contact_ll_data_content is not, id holds
      // contact_ll_data_content when the break happens, and the message names that id.
      id = R.id.contact_crumb_layout;
      // findViewById searches rootView itself and all its descendants. Its generic result is cast
      // to the declared local type at assignment, so a view of another class under this id throws
      // ClassCastException instead of returning null.
      CrumbView contactCrumbLayout = rootView.findViewById(id);
      if (contactCrumbLayout == null) {
        break missingId;
      }

      id = R.id.contact_ll_data_content;
      LinearLayoutCompat contactLlDataContent = rootView.findViewById(id);
      if (contactLlDataContent == null) {
        break missingId;
      }

      id = R.id.contact_recycle_search;
      RecyclerView contactRecycleSearch = rootView.findViewById(id);
      if (contactRecycleSearch == null) {
        break missingId;
      }

      id = R.id.edtInput;
      AppCompatEditText edtInput = rootView.findViewById(id);
      if (edtInput == null) {
        break missingId;
      }

      id = R.id.hv_select_layout;
      UserListHorizontalView hvSelectLayout = rootView.findViewById(id);
      if (hvSelectLayout == null) {
        break missingId;
      }

      id = R.id.ivClean;
      ImageView ivClean = rootView.findViewById(id);
      if (ivClean == null) {
        break missingId;
      }

      id = R.id.ll_manager_query;
      LinearLayoutCompat llManagerQuery = rootView.findViewById(id);
      if (llManagerQuery == null) {
        break missingId;
      }

      id = R.id.search_progress;
      ProgressBar searchProgress = rootView.findViewById(id);
      if (searchProgress == null) {
        break missingId;
      }

      id = R.id.search_progress_layout;
      RelativeLayout searchProgressLayout = rootView.findViewById(id);
      if (searchProgressLayout == null) {
        break missingId;
      }

      id = R.id.slSearch;
      ShadowLayout slSearch = rootView.findViewById(id);
      if (slSearch == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      DslTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_back_preview;
      DrawableCenterTextView tvBackPreview = rootView.findViewById(id);
      if (tvBackPreview == null) {
        break missingId;
      }

      id = R.id.tv_close_page;
      AppCompatTextView tvClosePage = rootView.findViewById(id);
      if (tvClosePage == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      AppCompatTextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_line_layout;
      View viewLineLayout = rootView.findViewById(id);
      if (viewLineLayout == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a LinearLayoutCompat. It is
      // reached only after all seventeen lookups have passed.
      return new ContactActivityDepartmentPersonLayoutBinding((LinearLayoutCompat) rootView,
          contactCrumbLayout, contactLlDataContent, contactRecycleSearch, edtInput, hvSelectLayout,
          ivClean, llManagerQuery, searchProgress, searchProgressLayout, slSearch, tabLayout,
          tvBackPreview, tvClosePage, tvConfirm, tvTitle, viewLineLayout, viewpager);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // says which view is missing rather than giving a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
