/*
 * Gathers typed references to the views of the document_activity_home layout. Callers can go
 * through either inflate overload, which both end in bind, or pass an already inflated root
 * straight to bind. bind looks up seventeen child views by id under that root and throws a
 * NullPointerException naming the first one it cannot find. Otherwise it hands every reference to
 * the private constructor, and the public final fields and getRoot then give fixed access to those
 * same view objects for the life of the binding.
 */
package cn.quadato.igs.module.document.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import cn.quadato.igs.module.document.R;

import com.lihang.ShadowLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Implements ViewBinding, so getRoot is the view a host puts on screen. Instances come only from
 * bind, because the constructor is private.
 */
public final class DocumentActivityHomeBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot, typed as ConstraintLayout. bind casts the passed root to
   * this type only after all lookups succeed, so a layout with another top view class fails there
   * with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is final and set once from bind, which aborts on any null lookup, so the
   * field is non-null whenever a binding exists.
   */
  @NonNull
  public final AppCompatImageView bgTop;

  @NonNull
  public final AppCompatImageView bgTopFont;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final AppCompatTextView btnHelper;

  @NonNull
  public final ViewPager2 docIntroVp;

  @NonNull
  public final LinearLayout layoutHelper;

  @NonNull
  public final ShadowLayout layoutTopMenu;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Despite the tv prefix, this field is a LinearLayoutCompat, as are tvNZ, tvRegister and tvSW;
   * the UnRead fields are AppCompatTextView. Because findViewById is generic, a layout view of
   * another class fails with a ClassCastException at the assignment in bind, not as a missing
   * view.
   */
  @NonNull
  public final LinearLayoutCompat tvFW;

  @NonNull
  public final AppCompatTextView tvFwUnRead;

  @NonNull
  public final LinearLayoutCompat tvNZ;

  @NonNull
  public final AppCompatTextView tvNzUnRead;

  @NonNull
  public final AppCompatTextView tvQsUnRead;

  @NonNull
  public final LinearLayoutCompat tvRegister;

  @NonNull
  public final LinearLayoutCompat tvSW;

  @NonNull
  public final AppCompatTextView tvSwUnRead;

  /**
   * Called only from bind, after every lookup has returned non-null. The arguments follow the
   * field order and are stored as the same references.
   */
  private DocumentActivityHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView bgTop, @NonNull AppCompatImageView bgTopFont,
      @NonNull AppCompatImageView btnBack, @NonNull AppCompatTextView btnHelper,
      @NonNull ViewPager2 docIntroVp, @NonNull LinearLayout layoutHelper,
      @NonNull ShadowLayout layoutTopMenu, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull LinearLayoutCompat tvFW,
      @NonNull AppCompatTextView tvFwUnRead, @NonNull LinearLayoutCompat tvNZ,
      @NonNull AppCompatTextView tvNzUnRead, @NonNull AppCompatTextView tvQsUnRead,
      @NonNull LinearLayoutCompat tvRegister, @NonNull LinearLayoutCompat tvSW,
      @NonNull AppCompatTextView tvSwUnRead) {
    this.rootView = rootView;
    this.bgTop = bgTop;
    this.bgTopFont = bgTopFont;
    this.btnBack = btnBack;
    this.btnHelper = btnHelper;
    this.docIntroVp = docIntroVp;
    this.layoutHelper = layoutHelper;
    this.layoutTopMenu = layoutTopMenu;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvFW = tvFW;
    this.tvFwUnRead = tvFwUnRead;
    this.tvNZ = tvNZ;
    this.tvNzUnRead = tvNzUnRead;
    this.tvQsUnRead = tvQsUnRead;
    this.tvRegister = tvRegister;
    this.tvSW = tvSW;
    this.tvSwUnRead = tvSwUnRead;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DocumentActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocumentActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching. That way inflate returns the layout root itself
    // rather than the parent, while a given parent still supplies layout params.
    View root = inflater.inflate(R.layout.document_activity_home, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocumentActivityHomeBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out with its id.
    int id;
    // The labeled block lets any failed lookup jump past the return with id still holding the id
    // just searched. For example, if bgTop and bgTopFont resolve but btnBack does not, control
    // reaches the error path with id equal to R.id.btnBack.
    missingId: {
      id = R.id.bgTop;
      // findViewById searches rootView and its descendants, so a matching view nested at any depth
      // is accepted.
      AppCompatImageView bgTop = rootView.findViewById(id);
      if (bgTop == null) {
        break missingId;
      }

      id = R.id.bgTopFont;
      AppCompatImageView bgTopFont = rootView.findViewById(id);
      if (bgTopFont == null) {
        break missingId;
      }

      id = R.id.btnBack;
      AppCompatImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnHelper;
      AppCompatTextView btnHelper = rootView.findViewById(id);
      if (btnHelper == null) {
        break missingId;
      }

      id = R.id.docIntroVp;
      ViewPager2 docIntroVp = rootView.findViewById(id);
      if (docIntroVp == null) {
        break missingId;
      }

      id = R.id.layoutHelper;
      LinearLayout layoutHelper = rootView.findViewById(id);
      if (layoutHelper == null) {
        break missingId;
      }

      id = R.id.layoutTopMenu;
      ShadowLayout layoutTopMenu = rootView.findViewById(id);
      if (layoutTopMenu == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tvFW;
      LinearLayoutCompat tvFW = rootView.findViewById(id);
      if (tvFW == null) {
        break missingId;
      }

      id = R.id.tvFwUnRead;
      AppCompatTextView tvFwUnRead = rootView.findViewById(id);
      if (tvFwUnRead == null) {
        break missingId;
      }

      id = R.id.tvNZ;
      LinearLayoutCompat tvNZ = rootView.findViewById(id);
      if (tvNZ == null) {
        break missingId;
      }

      id = R.id.tvNzUnRead;
      AppCompatTextView tvNzUnRead = rootView.findViewById(id);
      if (tvNzUnRead == null) {
        break missingId;
      }

      id = R.id.tvQsUnRead;
      AppCompatTextView tvQsUnRead = rootView.findViewById(id);
      if (tvQsUnRead == null) {
        break missingId;
      }

      id = R.id.tvRegister;
      LinearLayoutCompat tvRegister = rootView.findViewById(id);
      if (tvRegister == null) {
        break missingId;
      }

      id = R.id.tvSW;
      LinearLayoutCompat tvSW = rootView.findViewById(id);
      if (tvSW == null) {
        break missingId;
      }

      id = R.id.tvSwUnRead;
      AppCompatTextView tvSwUnRead = rootView.findViewById(id);
      if (tvSwUnRead == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded.
      return new DocumentActivityHomeBinding((ConstraintLayout) rootView, bgTop, bgTopFont, btnBack,
          btnHelper, docIntroVp, layoutHelper, layoutTopMenu, recyclerView, refreshLayout, tvFW,
          tvFwUnRead, tvNZ, tvNzUnRead, tvQsUnRead, tvRegister, tvSW, tvSwUnRead);
    }
    // getResourceName turns the int id into its full package:type/entry name, so the exception
    // message names the absent view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
