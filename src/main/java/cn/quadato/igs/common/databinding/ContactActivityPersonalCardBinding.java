/*
 * Holds typed references to the root LinearLayoutCompat and twenty-five child views of one
 * inflated layout, exposed as final public fields. Either inflate overload creates the view tree
 * and passes it to bind. bind looks up each child by id in a fixed order, then casts the root and
 * calls the private constructor, which only copies references. If any lookup returns null, no
 * binding is made and bind throws a NullPointerException naming that view's id, so any instance
 * that exists has every field filled.
 */
package cn.quadato.igs.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.legacy.widget.Space;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.common.R;
import cn.quadato.igs.ui.titlebar.TitleBar;
import cn.quadato.igs.ui.widget.AsyncImageView;

public final class ContactActivityPersonalCardBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. Its declared type forces the cast in bind, so this binding only
   * works on layouts whose top-level view is a LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * This Space is the androidx.legacy class, not android.widget.Space. The lookup in bind assigns
   * into this type, so a layout that declares the framework Space under this id would fail there
   * with a ClassCastException.
   */
  @NonNull
  public final Space anchor;

  @NonNull
  public final AppCompatImageView contactIvSex;

  @NonNull
  public final LinearLayoutCompat contactLlPersonalCardEmailContent;

  @NonNull
  public final LinearLayoutCompat contactLlPersonalCardPhoneContent;

  @NonNull
  public final LinearLayoutCompat contactLlPersonalCardPostNameContent;

  @NonNull
  public final LinearLayoutCompat contactLlValidation;

  @NonNull
  public final RelativeLayout contactRelForwardAction;

  @NonNull
  public final RelativeLayout contactRelPersonalCardAction;

  @NonNull
  public final RelativeLayout contactRelPersonalCardCircle;

  @NonNull
  public final AppCompatTextView contactTvAction;

  @NonNull
  public final AppCompatTextView contactTvPersonalCardEmail;

  @NonNull
  public final AppCompatTextView contactTvPersonalCardName;

  @NonNull
  public final AppCompatTextView contactTvPersonalCardPhone;

  @NonNull
  public final AppCompatTextView contactTvPersonalCardPostNameTitle;

  @NonNull
  public final AppCompatTextView contactTvValidationMsg;

  /**
   * Declared as plain View, so bind accepts any view class under this id, and callers get only
   * View methods unless they cast.
   */
  @NonNull
  public final View contactViewPersonalCardPostLine;

  @NonNull
  public final View contactViewPersonalTopBg;

  @NonNull
  public final LinearLayoutCompat contentLayout;

  @NonNull
  public final TitleBar contractTitleBarPersonalCard;

  @NonNull
  public final AsyncImageView gtzwPersonalcardPortraitView;

  @NonNull
  public final AppCompatImageView ivMore;

  @NonNull
  public final RelativeLayout layoutRemark;

  @NonNull
  public final AppCompatTextView tvRemarkLabel;

  @NonNull
  public final AppCompatTextView tvRemarkValue;

  @NonNull
  public final SwipeRefreshLayout userSwipeRefresh;

  /**
   * Parameters follow the same order as the fields and as the positional call at the end of bind.
   * Swapping two parameters of the same type, such as two AppCompatTextView arguments, would still
   * compile but wire the wrong views.
   */
  private ContactActivityPersonalCardBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull Space anchor, @NonNull AppCompatImageView contactIvSex,
      @NonNull LinearLayoutCompat contactLlPersonalCardEmailContent,
      @NonNull LinearLayoutCompat contactLlPersonalCardPhoneContent,
      @NonNull LinearLayoutCompat contactLlPersonalCardPostNameContent,
      @NonNull LinearLayoutCompat contactLlValidation,
      @NonNull RelativeLayout contactRelForwardAction,
      @NonNull RelativeLayout contactRelPersonalCardAction,
      @NonNull RelativeLayout contactRelPersonalCardCircle, @NonNull AppCompatTextView contactTvAction,
      @NonNull AppCompatTextView contactTvPersonalCardEmail,
      @NonNull AppCompatTextView contactTvPersonalCardName,
      @NonNull AppCompatTextView contactTvPersonalCardPhone,
      @NonNull AppCompatTextView contactTvPersonalCardPostNameTitle,
      @NonNull AppCompatTextView contactTvValidationMsg,
      @NonNull View contactViewPersonalCardPostLine, @NonNull View contactViewPersonalTopBg,
      @NonNull LinearLayoutCompat contentLayout, @NonNull TitleBar contractTitleBarPersonalCard,
      @NonNull AsyncImageView gtzwPersonalcardPortraitView, @NonNull AppCompatImageView ivMore,
      @NonNull RelativeLayout layoutRemark, @NonNull AppCompatTextView tvRemarkLabel,
      @NonNull AppCompatTextView tvRemarkValue, @NonNull SwipeRefreshLayout userSwipeRefresh) {
    this.rootView = rootView;
    this.anchor = anchor;
    this.contactIvSex = contactIvSex;
    this.contactLlPersonalCardEmailContent = contactLlPersonalCardEmailContent;
    this.contactLlPersonalCardPhoneContent = contactLlPersonalCardPhoneContent;
    this.contactLlPersonalCardPostNameContent = contactLlPersonalCardPostNameContent;
    this.contactLlValidation = contactLlValidation;
    this.contactRelForwardAction = contactRelForwardAction;
    this.contactRelPersonalCardAction = contactRelPersonalCardAction;
    this.contactRelPersonalCardCircle = contactRelPersonalCardCircle;
    this.contactTvAction = contactTvAction;
    this.contactTvPersonalCardEmail = contactTvPersonalCardEmail;
    this.contactTvPersonalCardName = contactTvPersonalCardName;
    this.contactTvPersonalCardPhone = contactTvPersonalCardPhone;
    this.contactTvPersonalCardPostNameTitle = contactTvPersonalCardPostNameTitle;
    this.contactTvValidationMsg = contactTvValidationMsg;
    this.contactViewPersonalCardPostLine = contactViewPersonalCardPostLine;
    this.contactViewPersonalTopBg = contactViewPersonalTopBg;
    this.contentLayout = contentLayout;
    this.contractTitleBarPersonalCard = contractTitleBarPersonalCard;
    this.gtzwPersonalcardPortraitView = gtzwPersonalcardPortraitView;
    this.ivMore = ivMore;
    this.layoutRemark = layoutRemark;
    this.tvRemarkLabel = tvRemarkLabel;
    this.tvRemarkValue = tvRemarkValue;
    this.userSwipeRefresh = userSwipeRefresh;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Returns the same root instance that bind received, not a new one.
    return rootView;
  }

  @NonNull
  public static ContactActivityPersonalCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the returned root has no parent and no layout
    // params taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactActivityPersonalCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false even when attachToParent is true. Inflating with true would
    // return the parent rather than the new root, and bind must receive the root; attaching is
    // done explicitly below instead.
    View root = inflater.inflate(R.layout.contact_activity_personal_card, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Because the root is attached first, a missing view makes bind throw while the root stays
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static ContactActivityPersonalCardBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn and stops at the first one that is missing.
    int id;
    // The labeled block gives a single exit for every missing view. Falling out of it means a
    // check failed, and id still holds the id that failed.
    missingId: {
      // Lookups run in the order the constructor takes its parameters. A missing view stops the
      // search at once, so later views are never looked up and only the first missing one is
      // reported.
      id = R.id.anchor;
      // findViewById matches rootView itself as well as its descendants. The cast to the declared
      // type happens at this assignment, so a wrong view class surfaces as a ClassCastException
      // here rather than as the missing-view exception below.
      Space anchor = rootView.findViewById(id);
      if (anchor == null) {
        break missingId;
      }

      id = R.id.contact_iv_sex;
      AppCompatImageView contactIvSex = rootView.findViewById(id);
      if (contactIvSex == null) {
        break missingId;
      }

      id = R.id.contact_ll_personal_card_email_content;
      LinearLayoutCompat contactLlPersonalCardEmailContent = rootView.findViewById(id);
      if (contactLlPersonalCardEmailContent == null) {
        break missingId;
      }

      id = R.id.contact_ll_personal_card_phone_content;
      LinearLayoutCompat contactLlPersonalCardPhoneContent = rootView.findViewById(id);
      if (contactLlPersonalCardPhoneContent == null) {
        break missingId;
      }

      id = R.id.contact_ll_personal_card_post_name_content;
      LinearLayoutCompat contactLlPersonalCardPostNameContent = rootView.findViewById(id);
      if (contactLlPersonalCardPostNameContent == null) {
        break missingId;
      }

      id = R.id.contact_ll_validation;
      LinearLayoutCompat contactLlValidation = rootView.findViewById(id);
      if (contactLlValidation == null) {
        break missingId;
      }

      id = R.id.contact_rel_forward_action;
      RelativeLayout contactRelForwardAction = rootView.findViewById(id);
      if (contactRelForwardAction == null) {
        break missingId;
      }

      id = R.id.contact_rel_personal_card_action;
      RelativeLayout contactRelPersonalCardAction = rootView.findViewById(id);
      if (contactRelPersonalCardAction == null) {
        break missingId;
      }

      id = R.id.contact_rel_personal_card_circle;
      RelativeLayout contactRelPersonalCardCircle = rootView.findViewById(id);
      if (contactRelPersonalCardCircle == null) {
        break missingId;
      }

      id = R.id.contact_tv_action;
      AppCompatTextView contactTvAction = rootView.findViewById(id);
      if (contactTvAction == null) {
        break missingId;
      }

      id = R.id.contact_tv_personal_card_email;
      AppCompatTextView contactTvPersonalCardEmail = rootView.findViewById(id);
      if (contactTvPersonalCardEmail == null) {
        break missingId;
      }

      id = R.id.contact_tv_personal_card_name;
      AppCompatTextView contactTvPersonalCardName = rootView.findViewById(id);
      if (contactTvPersonalCardName == null) {
        break missingId;
      }

      id = R.id.contact_tv_personal_card_phone;
      AppCompatTextView contactTvPersonalCardPhone = rootView.findViewById(id);
      if (contactTvPersonalCardPhone == null) {
        break missingId;
      }

      id = R.id.contact_tv_personal_card_post_name_title;
      AppCompatTextView contactTvPersonalCardPostNameTitle = rootView.findViewById(id);
      if (contactTvPersonalCardPostNameTitle == null) {
        break missingId;
      }

      id = R.id.contact_tv_validation_msg;
      AppCompatTextView contactTvValidationMsg = rootView.findViewById(id);
      if (contactTvValidationMsg == null) {
        break missingId;
      }

      id = R.id.contact_view_personal_card_post_line;
      View contactViewPersonalCardPostLine = rootView.findViewById(id);
      if (contactViewPersonalCardPostLine == null) {
        break missingId;
      }

      id = R.id.contact_view_personal_top_bg;
      View contactViewPersonalTopBg = rootView.findViewById(id);
      if (contactViewPersonalTopBg == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayoutCompat contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      // The id name is spelled contract_ rather than contact_; the field name keeps the same
      // spelling, so both must be kept as they are for the lookup to match.
      id = R.id.contract_title_bar_personal_card;
      TitleBar contractTitleBarPersonalCard = rootView.findViewById(id);
      if (contractTitleBarPersonalCard == null) {
        break missingId;
      }

      id = R.id.gtzw_personalcard_portrait_view;
      AsyncImageView gtzwPersonalcardPortraitView = rootView.findViewById(id);
      if (gtzwPersonalcardPortraitView == null) {
        break missingId;
      }

      id = R.id.ivMore;
      AppCompatImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.layoutRemark;
      RelativeLayout layoutRemark = rootView.findViewById(id);
      if (layoutRemark == null) {
        break missingId;
      }

      id = R.id.tvRemarkLabel;
      AppCompatTextView tvRemarkLabel = rootView.findViewById(id);
      if (tvRemarkLabel == null) {
        break missingId;
      }

      id = R.id.tvRemarkValue;
      AppCompatTextView tvRemarkValue = rootView.findViewById(id);
      if (tvRemarkValue == null) {
        break missingId;
      }

      // This is the last lookup. If only this view is missing, all twenty-four earlier lookups run
      // and their results are discarded, and id holds user_swipeRefresh when control leaves the
      // block.
      id = R.id.user_swipeRefresh;
      SwipeRefreshLayout userSwipeRefresh = rootView.findViewById(id);
      if (userSwipeRefresh == null) {
        break missingId;
      }

      // The root cast runs only after every child was found. A root of another class therefore
      // throws ClassCastException, not the missing-view NullPointerException.
      return new ContactActivityPersonalCardBinding((LinearLayoutCompat) rootView, anchor,
          contactIvSex, contactLlPersonalCardEmailContent, contactLlPersonalCardPhoneContent,
          contactLlPersonalCardPostNameContent, contactLlValidation, contactRelForwardAction,
          contactRelPersonalCardAction, contactRelPersonalCardCircle, contactTvAction,
          contactTvPersonalCardEmail, contactTvPersonalCardName, contactTvPersonalCardPhone,
          contactTvPersonalCardPostNameTitle, contactTvValidationMsg, contactViewPersonalCardPostLine,
          contactViewPersonalTopBg, contentLayout, contractTitleBarPersonalCard,
          gtzwPersonalcardPortraitView, ivMore, layoutRemark, tvRemarkLabel, tvRemarkValue,
          userSwipeRefresh);
    }
    // getResourceName maps the int id back to its full resource name, for example the one for
    // user_swipeRefresh, so the message identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that want to handle a layout lacking a required view must catch
    // NullPointerException, since that is the exception type thrown here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
