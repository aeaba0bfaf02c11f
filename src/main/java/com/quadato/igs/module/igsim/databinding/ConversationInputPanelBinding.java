/*
 * Holds typed references to the seventeen views of the conversation_input_panel layout, so callers
 * can reach them without repeated lookups. Callers either pass a parent to inflate, which inflates
 * the layout straight into that parent and then binds the parent, or call bind on a view that
 * already contains the layout. bind looks up each view by id in a fixed order and builds the
 * instance only when every lookup succeeds. Otherwise it throws an exception that names the first
 * missing id. Every field is final and set once in the private constructor, so the binding keeps
 * the views that existed when bind ran.
 */
package com.quadato.igs.module.igsim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.lqr.emoji.EmotionLayout;
import com.quadato.igs.module.igsim.R;
import com.quadato.igs.module.widget.KeyboardHeightFrameLayout;
import com.quadato.igs.module.widget.ViewPagerFixed;

import java.util.Objects;

public final class ConversationInputPanelBinding implements ViewBinding {
  /**
   * Kept as a plain View with no cast, since bind accepts any view and inflate passes in the
   * caller's parent; getRoot therefore returns that parent, not a view created by the inflation.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Button audioButton;

  @NonNull
  public final ImageView audioImageView;

  @NonNull
  public final ImageButton clearRefImageButton;

  @NonNull
  public final ViewPagerFixed conversationExtViewPager;

  @NonNull
  public final TextView disableInputTipTextView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final KeyboardHeightFrameLayout emotionContainerFrameLayout;

  @NonNull
  public final ImageView emotionImageView;

  @NonNull
  public final EmotionLayout emotionLayout;

  @NonNull
  public final KeyboardHeightFrameLayout extContainerContainerLayout;

  @NonNull
  public final ImageView extImageView;

  @NonNull
  public final LinearLayout inputContainerLinearLayout;

  @NonNull
  public final LinearLayout layoutFileTransfer;

  @NonNull
  public final EditText refEditText;

  @NonNull
  public final RelativeLayout refRelativeLayout;

  @NonNull
  public final Button sendButton;

  @NonNull
  public final AppCompatTextView tvFileTransfer;

  /**
   * Private, so an instance can only come from bind, which has already checked that every argument
   * is non-null.
   */
  private ConversationInputPanelBinding(@NonNull View rootView, @NonNull Button audioButton,
      @NonNull ImageView audioImageView, @NonNull ImageButton clearRefImageButton,
      @NonNull ViewPagerFixed conversationExtViewPager, @NonNull TextView disableInputTipTextView,
      @NonNull EditText editText, @NonNull KeyboardHeightFrameLayout emotionContainerFrameLayout,
      @NonNull ImageView emotionImageView, @NonNull EmotionLayout emotionLayout,
      @NonNull KeyboardHeightFrameLayout extContainerContainerLayout,
      @NonNull ImageView extImageView, @NonNull LinearLayout inputContainerLinearLayout,
      @NonNull LinearLayout layoutFileTransfer, @NonNull EditText refEditText,
      @NonNull RelativeLayout refRelativeLayout, @NonNull Button sendButton,
      @NonNull AppCompatTextView tvFileTransfer) {
    this.rootView = rootView;
    this.audioButton = audioButton;
    this.audioImageView = audioImageView;
    this.clearRefImageButton = clearRefImageButton;
    this.conversationExtViewPager = conversationExtViewPager;
    this.disableInputTipTextView = disableInputTipTextView;
    this.editText = editText;
    this.emotionContainerFrameLayout = emotionContainerFrameLayout;
    this.emotionImageView = emotionImageView;
    this.emotionLayout = emotionLayout;
    this.extContainerContainerLayout = extContainerContainerLayout;
    this.extImageView = extImageView;
    this.inputContainerLinearLayout = inputContainerLinearLayout;
    this.layoutFileTransfer = layoutFileTransfer;
    this.refEditText = refEditText;
    this.refRelativeLayout = refRelativeLayout;
    this.sendButton = sendButton;
    this.tvFileTransfer = tvFileTransfer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The layout's views end up as children of parent rather than under a new root, so bind searches
   * parent and getRoot later returns parent itself. The parent is required up front because this
   * overload has no detached mode; requireNonNull fails fast with the message "parent" before the
   * inflater or bind ever see a null.
   */
  @NonNull
  public static ConversationInputPanelBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the inflated views to parent because parent is non-null,
    // so no separate addView step is needed, unlike the item bindings below.
    inflater.inflate(R.layout.conversation_input_panel, parent);
    return bind(parent);
  }

  /**
   * findViewById searches rootView and all its descendants, so rootView may be any ancestor of the
   * panel's views. Lookups run in the fixed order written below and stop at the first null. For
   * example, if audioButton and audioImageView are found but clearRefImageButton is not, id still
   * holds R.id.clearRefImageButton when the block is left, and the exception names that id even if
   * later views are also missing.
   */
  @NonNull
  public static ConversationInputPanelBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so it can be reported by name.
    int id;
    // Each id is stored before its lookup so that, on a break, id holds the id whose lookup
    // returned null; returning from inside the block skips the throw below.
    missingId: {
      id = R.id.audioButton;
      // findViewById is generic, so the result is cast to Button at this assignment; a view with
      // this id of another class throws ClassCastException here, not the missing-id error.
      Button audioButton = rootView.findViewById(id);
      if (audioButton == null) {
        break missingId;
      }

      id = R.id.audioImageView;
      ImageView audioImageView = rootView.findViewById(id);
      if (audioImageView == null) {
        break missingId;
      }

      id = R.id.clearRefImageButton;
      ImageButton clearRefImageButton = rootView.findViewById(id);
      if (clearRefImageButton == null) {
        break missingId;
      }

      id = R.id.conversationExtViewPager;
      ViewPagerFixed conversationExtViewPager = rootView.findViewById(id);
      if (conversationExtViewPager == null) {
        break missingId;
      }

      id = R.id.disableInputTipTextView;
      TextView disableInputTipTextView = rootView.findViewById(id);
      if (disableInputTipTextView == null) {
        break missingId;
      }

      id = R.id.editText;
      EditText editText = rootView.findViewById(id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.emotionContainerFrameLayout;
      KeyboardHeightFrameLayout emotionContainerFrameLayout = rootView.findViewById(id);
      if (emotionContainerFrameLayout == null) {
        break missingId;
      }

      id = R.id.emotionImageView;
      ImageView emotionImageView = rootView.findViewById(id);
      if (emotionImageView == null) {
        break missingId;
      }

      id = R.id.emotionLayout;
      EmotionLayout emotionLayout = rootView.findViewById(id);
      if (emotionLayout == null) {
        break missingId;
      }

      id = R.id.extContainerContainerLayout;
      KeyboardHeightFrameLayout extContainerContainerLayout = rootView.findViewById(id);
      if (extContainerContainerLayout == null) {
        break missingId;
      }

      id = R.id.extImageView;
      ImageView extImageView = rootView.findViewById(id);
      if (extImageView == null) {
        break missingId;
      }

      id = R.id.inputContainerLinearLayout;
      LinearLayout inputContainerLinearLayout = rootView.findViewById(id);
      if (inputContainerLinearLayout == null) {
        break missingId;
      }

      id = R.id.layoutFileTransfer;
      LinearLayout layoutFileTransfer = rootView.findViewById(id);
      if (layoutFileTransfer == null) {
        break missingId;
      }

      id = R.id.refEditText;
      EditText refEditText = rootView.findViewById(id);
      if (refEditText == null) {
        break missingId;
      }

      id = R.id.refRelativeLayout;
      RelativeLayout refRelativeLayout = rootView.findViewById(id);
      if (refRelativeLayout == null) {
        break missingId;
      }

      id = R.id.sendButton;
      Button sendButton = rootView.findViewById(id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.tvFileTransfer;
      AppCompatTextView tvFileTransfer = rootView.findViewById(id);
      if (tvFileTransfer == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned non-null, so every @NonNull field holds a
      // real view.
      return new ConversationInputPanelBinding(rootView, audioButton, audioImageView,
          clearRefImageButton, conversationExtViewPager, disableInputTipTextView, editText,
          emotionContainerFrameLayout, emotionImageView, emotionLayout, extContainerContainerLayout,
          extImageView, inputContainerLinearLayout, layoutFileTransfer, refEditText,
          refRelativeLayout, sendButton, tvFileTransfer);
    }
    // getResourceName turns the int id into its package:type/entry resource name, so the message
    // names the view instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is used so that a missing view fails in the same way a broken
    // @NonNull contract would, at bind time instead of on first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
