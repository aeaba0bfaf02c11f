/*
 * Binds conversation_ext_layout, a LinearLayout root holding eight numbered slots, each a
 * container with an icon and a title, plus an rlCall layout. inflate creates the tree from the
 * layout resource and hands it to bind, which resolves all twenty-five child views by id and
 * builds the binding only when each one is found. Lookups go in groups: the eight containers, then
 * the eight icons, then rlCall, then the eight titles. When several views are missing, the
 * exception names the first one in that order. Index n in containerN, iconN and titleN follows the
 * layout ids container_n, icon_n and title_n.
 */
package com.quadato.igs.module.igsim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quadato.igs.module.igsim.R;

public final class ConversationExtLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout container0;

  @NonNull
  public final RelativeLayout container1;

  @NonNull
  public final RelativeLayout container2;

  @NonNull
  public final RelativeLayout container3;

  /**
   * Unlike the other seven containers, slot 4 is a LinearLayout, so code that treats the
   * containers alike must use a common supertype such as ViewGroup.
   */
  @NonNull
  public final LinearLayout container4;

  @NonNull
  public final RelativeLayout container5;

  @NonNull
  public final RelativeLayout container6;

  @NonNull
  public final RelativeLayout container7;

  @NonNull
  public final ImageView icon0;

  @NonNull
  public final ImageView icon1;

  @NonNull
  public final ImageView icon2;

  @NonNull
  public final ImageView icon3;

  @NonNull
  public final ImageView icon4;

  @NonNull
  public final ImageView icon5;

  @NonNull
  public final ImageView icon6;

  @NonNull
  public final ImageView icon7;

  /**
   * rlCall is the only child outside the numbered scheme and is looked up between the icons and
   * the titles.
   */
  @NonNull
  public final RelativeLayout rlCall;

  @NonNull
  public final TextView title0;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title2;

  @NonNull
  public final TextView title3;

  @NonNull
  public final TextView title4;

  @NonNull
  public final TextView title5;

  @NonNull
  public final TextView title6;

  @NonNull
  public final TextView title7;

  /**
   * Parameters arrive in the same order bind resolves them, and each is assigned to the field of
   * the same name. The argument list and the call in bind must stay in step, because many
   * parameters share a type: a swapped pair of RelativeLayouts or TextViews would still compile.
   */
  private ConversationExtLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout container0, @NonNull RelativeLayout container1,
      @NonNull RelativeLayout container2, @NonNull RelativeLayout container3,
      @NonNull LinearLayout container4, @NonNull RelativeLayout container5,
      @NonNull RelativeLayout container6, @NonNull RelativeLayout container7,
      @NonNull ImageView icon0, @NonNull ImageView icon1, @NonNull ImageView icon2,
      @NonNull ImageView icon3, @NonNull ImageView icon4, @NonNull ImageView icon5,
      @NonNull ImageView icon6, @NonNull ImageView icon7, @NonNull RelativeLayout rlCall,
      @NonNull TextView title0, @NonNull TextView title1, @NonNull TextView title2,
      @NonNull TextView title3, @NonNull TextView title4, @NonNull TextView title5,
      @NonNull TextView title6, @NonNull TextView title7) {
    this.rootView = rootView;
    this.container0 = container0;
    this.container1 = container1;
    this.container2 = container2;
    this.container3 = container3;
    this.container4 = container4;
    this.container5 = container5;
    this.container6 = container6;
    this.container7 = container7;
    this.icon0 = icon0;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.icon3 = icon3;
    this.icon4 = icon4;
    this.icon5 = icon5;
    this.icon6 = icon6;
    this.icon7 = icon7;
    this.rlCall = rlCall;
    this.title0 = title0;
    this.title1 = title1;
    this.title2 = title2;
    this.title3 = title3;
    this.title4 = title4;
    this.title5 = title5;
    this.title6 = title6;
    this.title7 = title7;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConversationExtLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationExtLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only lends layout params to the root. The root is attached by addView
    // afterwards, which throws NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.conversation_ext_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Usable on a tree inflated elsewhere, such as a view already set as content. findViewById
   * searches the whole subtree of rootView, so the slot views may sit at any depth.
   */
  @NonNull
  public static ConversationExtLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.container_0;
      RelativeLayout container0 = rootView.findViewById(id);
      if (container0 == null) {
        break missingId;
      }

      id = R.id.container_1;
      RelativeLayout container1 = rootView.findViewById(id);
      if (container1 == null) {
        break missingId;
      }

      id = R.id.container_2;
      RelativeLayout container2 = rootView.findViewById(id);
      if (container2 == null) {
        break missingId;
      }

      id = R.id.container_3;
      RelativeLayout container3 = rootView.findViewById(id);
      if (container3 == null) {
        break missingId;
      }

      id = R.id.container_4;
      // The declared type follows the layout: container_4 is read as a LinearLayout, and a
      // RelativeLayout there would fail with ClassCastException instead of the missing-view
      // message.
      LinearLayout container4 = rootView.findViewById(id);
      if (container4 == null) {
        break missingId;
      }

      id = R.id.container_5;
      RelativeLayout container5 = rootView.findViewById(id);
      if (container5 == null) {
        break missingId;
      }

      id = R.id.container_6;
      RelativeLayout container6 = rootView.findViewById(id);
      if (container6 == null) {
        break missingId;
      }

      id = R.id.container_7;
      RelativeLayout container7 = rootView.findViewById(id);
      if (container7 == null) {
        break missingId;
      }

      // Icons are checked only after all eight containers are found; for example, with container_6
      // and icon_2 both absent, the exception names container_6.
      id = R.id.icon_0;
      ImageView icon0 = rootView.findViewById(id);
      if (icon0 == null) {
        break missingId;
      }

      id = R.id.icon_1;
      ImageView icon1 = rootView.findViewById(id);
      if (icon1 == null) {
        break missingId;
      }

      id = R.id.icon_2;
      ImageView icon2 = rootView.findViewById(id);
      if (icon2 == null) {
        break missingId;
      }

      id = R.id.icon_3;
      ImageView icon3 = rootView.findViewById(id);
      if (icon3 == null) {
        break missingId;
      }

      id = R.id.icon_4;
      ImageView icon4 = rootView.findViewById(id);
      if (icon4 == null) {
        break missingId;
      }

      id = R.id.icon_5;
      ImageView icon5 = rootView.findViewById(id);
      if (icon5 == null) {
        break missingId;
      }

      id = R.id.icon_6;
      ImageView icon6 = rootView.findViewById(id);
      if (icon6 == null) {
        break missingId;
      }

      id = R.id.icon_7;
      ImageView icon7 = rootView.findViewById(id);
      if (icon7 == null) {
        break missingId;
      }

      // Checked after icon_7 and before title_0, so a missing rlCall hides any missing title.
      id = R.id.rlCall;
      RelativeLayout rlCall = rootView.findViewById(id);
      if (rlCall == null) {
        break missingId;
      }

      id = R.id.title_0;
      TextView title0 = rootView.findViewById(id);
      if (title0 == null) {
        break missingId;
      }

      id = R.id.title_1;
      TextView title1 = rootView.findViewById(id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.title_2;
      TextView title2 = rootView.findViewById(id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.title_3;
      TextView title3 = rootView.findViewById(id);
      if (title3 == null) {
        break missingId;
      }

      id = R.id.title_4;
      TextView title4 = rootView.findViewById(id);
      if (title4 == null) {
        break missingId;
      }

      id = R.id.title_5;
      TextView title5 = rootView.findViewById(id);
      if (title5 == null) {
        break missingId;
      }

      id = R.id.title_6;
      TextView title6 = rootView.findViewById(id);
      if (title6 == null) {
        break missingId;
      }

      id = R.id.title_7;
      TextView title7 = rootView.findViewById(id);
      if (title7 == null) {
        break missingId;
      }

      // The root cast to LinearLayout happens only after every lookup succeeds, so a wrong root
      // type shows up only when all twenty-five children exist.
      return new ConversationExtLayoutBinding((LinearLayout) rootView, container0, container1,
          container2, container3, container4, container5, container6, container7, icon0, icon1,
          icon2, icon3, icon4, icon5, icon6, icon7, rlCall, title0, title1, title2, title3, title4,
          title5, title6, title7);
    }
    // id still holds the value set just before the failed lookup, for example R.id.title_3 when
    // title_3 is absent and everything before it exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
