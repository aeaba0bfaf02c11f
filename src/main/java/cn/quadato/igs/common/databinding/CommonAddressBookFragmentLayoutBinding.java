/*
 * Binds the address-book fragment layout under a LinearLayoutCompat root. It holds two DropFake
 * views, two Space views, two image views, two text views, a ConstraintLayout, an inner
 * LinearLayoutCompat, a RecyclerView, a SmartRefreshLayout and an included search header wrapped
 * in its own binding. inflate loads the layout and hands the root to bind, which looks up thirteen
 * IDs in order and throws a NullPointerException naming the first absent one. The included header
 * is bound as soon as its root is found, so later views are looked up only after that nested
 * binding exists. All fields are final and set once at construction.
 */
package cn.quadato.igs.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.common.R;
import cn.quadato.igs.ui.databinding.CommonLayoutItemSearchHeaderBinding;
import cn.quadato.igs.ui.widget.drop.DropFake;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class CommonAddressBookFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final DropFake contactReminder;

  @NonNull
  public final ConstraintLayout contactTitleBarContract;

  /**
   * Typed as the nested binding rather than a View; bind builds it from the view found under the
   * includeSearch ID.
   */
  @NonNull
  public final CommonLayoutItemSearchHeaderBinding includeSearch;

  @NonNull
  public final LinearLayoutCompat itemLayout;

  @NonNull
  public final AppCompatImageView ivMessage;

  @NonNull
  public final AppCompatImageView ivNewContact;

  @NonNull
  public final Space msgGuidePoint;

  @NonNull
  public final DropFake msgReminder;

  @NonNull
  public final Space nContactGuidePoint;

  @NonNull
  public final AppCompatTextView organizationTvUnitName;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final AppCompatTextView tvTestEntry;

  private CommonAddressBookFragmentLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull DropFake contactReminder, @NonNull ConstraintLayout contactTitleBarContract,
      @NonNull CommonLayoutItemSearchHeaderBinding includeSearch,
      @NonNull LinearLayoutCompat itemLayout, @NonNull AppCompatImageView ivMessage,
      @NonNull AppCompatImageView ivNewContact, @NonNull Space msgGuidePoint,
      @NonNull DropFake msgReminder, @NonNull Space nContactGuidePoint,
      @NonNull AppCompatTextView organizationTvUnitName, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull AppCompatTextView tvTestEntry) {
    this.rootView = rootView;
    this.contactReminder = contactReminder;
    this.contactTitleBarContract = contactTitleBarContract;
    this.includeSearch = includeSearch;
    this.itemLayout = itemLayout;
    this.ivMessage = ivMessage;
    this.ivNewContact = ivNewContact;
    this.msgGuidePoint = msgGuidePoint;
    this.msgReminder = msgReminder;
    this.nContactGuidePoint = nContactGuidePoint;
    this.organizationTvUnitName = organizationTvUnitName;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvTestEntry = tvTestEntry;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonAddressBookFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless form: a null parent and no attachment, so layout_ attributes on the root are
    // ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonAddressBookFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachToRoot stays false so bind receives the
    // layout's own root. Attaching happens next and needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.common_address_book_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonAddressBookFragmentLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id always holds the ID of the lookup that just failed. For example, if msgGuidePoint is
    // missing, the six lookups before it have succeeded and the nested search binding is already
    // built. The last six lookups, from msgReminder to tvTestEntry, are skipped, and the message
    // names msgGuidePoint.
    missingId: {
      id = R.id.contactReminder;
      DropFake contactReminder = rootView.findViewById(id);
      if (contactReminder == null) {
        break missingId;
      }

      id = R.id.contact_title_bar_contract;
      ConstraintLayout contactTitleBarContract = rootView.findViewById(id);
      if (contactTitleBarContract == null) {
        break missingId;
      }

      id = R.id.includeSearch;
      // Found as a plain View because its concrete type belongs to the included layout. The null
      // check comes before the nested bind, so a missing include produces this method's message
      // naming includeSearch.
      View includeSearch = rootView.findViewById(id);
      if (includeSearch == null) {
        break missingId;
      }
      // This runs before the remaining lookups, so anything the nested bind throws leaves this
      // method ahead of any later missing-ID check.
      CommonLayoutItemSearchHeaderBinding binding_includeSearch = CommonLayoutItemSearchHeaderBinding.bind(includeSearch);

      id = R.id.item_layout;
      LinearLayoutCompat itemLayout = rootView.findViewById(id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.ivMessage;
      AppCompatImageView ivMessage = rootView.findViewById(id);
      if (ivMessage == null) {
        break missingId;
      }

      id = R.id.ivNewContact;
      AppCompatImageView ivNewContact = rootView.findViewById(id);
      if (ivNewContact == null) {
        break missingId;
      }

      id = R.id.msgGuidePoint;
      Space msgGuidePoint = rootView.findViewById(id);
      if (msgGuidePoint == null) {
        break missingId;
      }

      id = R.id.msgReminder;
      DropFake msgReminder = rootView.findViewById(id);
      if (msgReminder == null) {
        break missingId;
      }

      id = R.id.nContactGuidePoint;
      Space nContactGuidePoint = rootView.findViewById(id);
      if (nContactGuidePoint == null) {
        break missingId;
      }

      id = R.id.organization_tv_unit_name;
      AppCompatTextView organizationTvUnitName = rootView.findViewById(id);
      if (organizationTvUnitName == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tvTestEntry;
      AppCompatTextView tvTestEntry = rootView.findViewById(id);
      if (tvTestEntry == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayoutCompat; any other root type throws
      // ClassCastException rather than the missing-view error.
      return new CommonAddressBookFragmentLayoutBinding((LinearLayoutCompat) rootView,
          contactReminder, contactTitleBarContract, binding_includeSearch, itemLayout, ivMessage,
          ivNewContact, msgGuidePoint, msgReminder, nContactGuidePoint, organizationTvUnitName,
          recyclerView, smartRefreshLayout, tvTestEntry);
    }
    // The error path resolves the int ID back to its resource name through the root view's
    // Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
