/*
 * Binds the bottom row of a collection item: a RelativeLayout root with four text views. inflate
 * produces the root and passes it to bind, which finds the four IDs in order and throws a
 * NullPointerException naming the first missing one. On success it returns an immutable holder of
 * the root and the four views.
 */
package cn.quadato.igs.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.common.R;

public final class CommonCollectionBottomItemLayoutBinding implements ViewBinding {
  /**
   * Private and set once from the view passed to bind; exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView collectionTvPublishUser1;

  @NonNull
  public final AppCompatTextView collectionTvPublishUser2;

  @NonNull
  public final AppCompatTextView collectionTvSource;

  @NonNull
  public final AppCompatTextView collectionTvTime;

  private CommonCollectionBottomItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView collectionTvPublishUser1,
      @NonNull AppCompatTextView collectionTvPublishUser2,
      @NonNull AppCompatTextView collectionTvSource, @NonNull AppCompatTextView collectionTvTime) {
    this.rootView = rootView;
    this.collectionTvPublishUser1 = collectionTvPublishUser1;
    this.collectionTvPublishUser2 = collectionTvPublishUser2;
    this.collectionTvSource = collectionTvSource;
    this.collectionTvTime = collectionTvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonCollectionBottomItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless form: a null parent and no attachment, so layout_ attributes on the root are
    // ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonCollectionBottomItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the layout's own root; the parent is needed only
    // for layout params here and for addView below, which requires it to be non-null.
    View root = inflater.inflate(R.layout.common_collection_bottom_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonCollectionBottomItemLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // On a break, id holds the ID that failed. If collection_tv_source is missing, both
    // publish-user views were already found, collection_tv_time is never searched, and the message
    // names collection_tv_source.
    missingId: {
      id = R.id.collection_tv_publish_user1;
      AppCompatTextView collectionTvPublishUser1 = rootView.findViewById(id);
      if (collectionTvPublishUser1 == null) {
        break missingId;
      }

      id = R.id.collection_tv_publish_user2;
      AppCompatTextView collectionTvPublishUser2 = rootView.findViewById(id);
      if (collectionTvPublishUser2 == null) {
        break missingId;
      }

      id = R.id.collection_tv_source;
      AppCompatTextView collectionTvSource = rootView.findViewById(id);
      if (collectionTvSource == null) {
        break missingId;
      }

      id = R.id.collection_tv_time;
      AppCompatTextView collectionTvTime = rootView.findViewById(id);
      if (collectionTvTime == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other type throws
      // ClassCastException.
      return new CommonCollectionBottomItemLayoutBinding((RelativeLayout) rootView,
          collectionTvPublishUser1, collectionTvPublishUser2, collectionTvSource, collectionTvTime);
    }
    // Converts the failing int ID back to its resource name using the root view's Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
