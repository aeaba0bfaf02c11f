/*
 * Binds the document_activity_setting layout. Its ConstraintLayout root holds three radio buttons
 * and their containers, an SMS switch in its own row, two text views, two plain Views, a title bar
 * and an urgency container. Callers obtain a binding through inflate, which inflates the layout
 * and hands the root to bind, or by calling bind on an existing view. bind looks up all fourteen
 * child views in declaration order and creates the instance only when every one is found. Every
 * public field is therefore non-null for the life of the binding, and the object holds only these
 * final references.
 */
package cn.quadato.igs.module.document.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.module.document.R;
import cn.quadato.igs.ui.titlebar.TitleBar;

import com.google.android.material.radiobutton.MaterialRadioButton;

public final class DocumentActivitySettingBinding implements ViewBinding {
  /**
   * This is the exact object bind received. It is kept private and reached only through getRoot.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout documentCtrContentLayout;

  @NonNull
  public final ConstraintLayout documentCtrRadiobuttonDescribe;

  @NonNull
  public final LinearLayoutCompat documentLlRadiobutton;

  /**
   * The three radio buttons are separate fields. Nothing in this class groups them or records
   * which one is checked, so any exclusivity must come from the layout or from callers.
   */
  @NonNull
  public final MaterialRadioButton documentRadiobutton1;

  @NonNull
  public final MaterialRadioButton documentRadiobutton2;

  @NonNull
  public final MaterialRadioButton documentRadiobutton3;

  @NonNull
  public final RelativeLayout documentRelSmsNoticeSetting;

  @NonNull
  public final SwitchCompat documentSwitchSmsSetting;

  @NonNull
  public final AppCompatTextView documentTvMsg;

  @NonNull
  public final AppCompatTextView documentTvSmsAll;

  /**
   * Both line fields are typed as plain View, so only View methods such as setVisibility are
   * available without a cast.
   */
  @NonNull
  public final View documentViewLine;

  @NonNull
  public final View documentViewLine1;

  @NonNull
  public final TitleBar imTitleBarNoticeTitle;

  @NonNull
  public final LinearLayoutCompat layoutUrgency;

  /**
   * Takes the root plus fourteen child references in the order bind finds them. Being private, it
   * can only be reached after all of bind's null checks pass.
   */
  private DocumentActivitySettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout documentCtrContentLayout,
      @NonNull ConstraintLayout documentCtrRadiobuttonDescribe,
      @NonNull LinearLayoutCompat documentLlRadiobutton,
      @NonNull MaterialRadioButton documentRadiobutton1,
      @NonNull MaterialRadioButton documentRadiobutton2,
      @NonNull MaterialRadioButton documentRadiobutton3,
      @NonNull RelativeLayout documentRelSmsNoticeSetting,
      @NonNull SwitchCompat documentSwitchSmsSetting, @NonNull AppCompatTextView documentTvMsg,
      @NonNull AppCompatTextView documentTvSmsAll, @NonNull View documentViewLine,
      @NonNull View documentViewLine1, @NonNull TitleBar imTitleBarNoticeTitle,
      @NonNull LinearLayoutCompat layoutUrgency) {
    this.root = rootView;
    this.documentCtrContentLayout = documentCtrContentLayout;
    this.documentCtrRadiobuttonDescribe = documentCtrRadiobuttonDescribe;
    this.documentLlRadiobutton = documentLlRadiobutton;
    this.documentRadiobutton1 = documentRadiobutton1;
    this.documentRadiobutton2 = documentRadiobutton2;
    this.documentRadiobutton3 = documentRadiobutton3;
    this.documentRelSmsNoticeSetting = documentRelSmsNoticeSetting;
    this.documentSwitchSmsSetting = documentSwitchSmsSetting;
    this.documentTvMsg = documentTvMsg;
    this.documentTvSmsAll = documentTvSmsAll;
    this.documentViewLine = documentViewLine;
    this.documentViewLine1 = documentViewLine1;
    this.imTitleBarNoticeTitle = imTitleBarNoticeTitle;
    this.layoutUrgency = layoutUrgency;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower ConstraintLayout type.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Same as inflating with a null parent and no attachment. The root then gets no parent-derived
   * layout parameters.
   */
  @NonNull
  public static DocumentActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocumentActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is kept detached so the inflated root is returned rather than the parent. The
    // parent is still used to build matching layout parameters.
    View root = inflater.inflate(R.layout.document_activity_setting, parent, false);
    // A true attachToParent with a null parent fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocumentActivitySettingBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's ID for the error message.
    int id;
    // Each lookup overwrites id before searching. For example, if document_radiobutton2 is
    // missing, the first four views are found, id is left at R.id.document_radiobutton2, and
    // radiobutton3 and every later view are never searched.
    missingId: {
      id = R.id.document_ctr_content_layout;
      ConstraintLayout documentCtrContentLayout = rootView.findViewById(id);
      if (documentCtrContentLayout == null) {
        break missingId;
      }

      id = R.id.document_ctr_radiobutton_describe;
      ConstraintLayout documentCtrRadiobuttonDescribe = rootView.findViewById(id);
      if (documentCtrRadiobuttonDescribe == null) {
        break missingId;
      }

      id = R.id.document_ll_radiobutton;
      LinearLayoutCompat documentLlRadiobutton = rootView.findViewById(id);
      if (documentLlRadiobutton == null) {
        break missingId;
      }

      id = R.id.document_radiobutton1;
      MaterialRadioButton documentRadiobutton1 = rootView.findViewById(id);
      if (documentRadiobutton1 == null) {
        break missingId;
      }

      id = R.id.document_radiobutton2;
      MaterialRadioButton documentRadiobutton2 = rootView.findViewById(id);
      if (documentRadiobutton2 == null) {
        break missingId;
      }

      id = R.id.document_radiobutton3;
      MaterialRadioButton documentRadiobutton3 = rootView.findViewById(id);
      if (documentRadiobutton3 == null) {
        break missingId;
      }

      id = R.id.document_rel_sms_notice_setting;
      RelativeLayout documentRelSmsNoticeSetting = rootView.findViewById(id);
      if (documentRelSmsNoticeSetting == null) {
        break missingId;
      }

      id = R.id.document_switch_sms_setting;
      SwitchCompat documentSwitchSmsSetting = rootView.findViewById(id);
      if (documentSwitchSmsSetting == null) {
        break missingId;
      }

      id = R.id.document_tv_msg;
      AppCompatTextView documentTvMsg = rootView.findViewById(id);
      if (documentTvMsg == null) {
        break missingId;
      }

      id = R.id.document_tv_sms_all;
      AppCompatTextView documentTvSmsAll = rootView.findViewById(id);
      if (documentTvSmsAll == null) {
        break missingId;
      }

      id = R.id.document_view_line;
      View documentViewLine = rootView.findViewById(id);
      if (documentViewLine == null) {
        break missingId;
      }

      id = R.id.document_view_line1;
      View documentViewLine1 = rootView.findViewById(id);
      if (documentViewLine1 == null) {
        break missingId;
      }

      id = R.id.im_title_bar_notice_title;
      TitleBar imTitleBarNoticeTitle = rootView.findViewById(id);
      if (imTitleBarNoticeTitle == null) {
        break missingId;
      }

      // Unlike the other IDs here, this one is camel case, so the R.id constant and the field
      // share the name layoutUrgency. Renaming the ID in the layout means changing this constant
      // too.
      id = R.id.layoutUrgency;
      LinearLayoutCompat layoutUrgency = rootView.findViewById(id);
      if (layoutUrgency == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout's root is a ConstraintLayout.
      return new DocumentActivitySettingBinding((ConstraintLayout) rootView,
          documentCtrContentLayout, documentCtrRadiobuttonDescribe, documentLlRadiobutton,
          documentRadiobutton1, documentRadiobutton2, documentRadiobutton3,
          documentRelSmsNoticeSetting, documentSwitchSmsSetting, documentTvMsg, documentTvSmsAll,
          documentViewLine, documentViewLine1, imTitleBarNoticeTitle, layoutUrgency);
    }
    // The message carries the full resource name of the first missing view, not of every missing
    // one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
