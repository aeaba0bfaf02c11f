/*
 * Computes the offsets for one grid item so that spaceItem pixels separate neighbouring spans and
 * lines across spanCount spans. The cross-axis space is split between the two sides of each gap.
 * The main-axis gap goes before every item from position spanCount on: on the top or left, or on
 * the bottom or right when the layout is reversed.
 */
package com.evtania.app.base.view.compat.divider;

import android.graphics.Rect;

import androidx.annotation.IntRange;
import androidx.annotation.Px;
import androidx.recyclerview.widget.OrientationHelper;

/**
 * 给itemView设置margin
 */
class MarginDelegate {
    private final int spanCount;
    @Px
    private final int spaceItem;

    MarginDelegate(int spanCount, @Px int spaceItem) {
        this.spanCount = spanCount;
        this.spaceItem = spaceItem;
    }

    void getItemOffsets(Rect outRect, int itemPosition, int spanIndex, int childCount, @IntRange(from = 0, to = 1) int orientation, boolean isReverseLayout, boolean isRTL) {
        if (orientation == OrientationHelper.VERTICAL) {
            // 垂直方向
            int column = spanIndex; // item column

            // With spanCount 3 and spaceItem 30, columns 0, 1 and 2 get left/right offsets of
            // 0/20, 10/10 and 20/0: each item gives up 20 px, so cells stay equal, and each inner
            // gap is 20 + 10 = 30.
            outRect.left = column * spaceItem / spanCount;
            outRect.right = spaceItem - ((column + 1) * spaceItem / spanCount);
            if (isReverseLayout) {
                // Positions below spanCount, the first line when each item fills one span, get no
                // main-axis gap, so none appears before the first line.
                if (itemPosition >= spanCount) {
                    outRect.bottom = spaceItem;
                }
            } else {
                if (itemPosition >= spanCount) {
                    outRect.top = spaceItem; // item top
                }
            }

        } else if (orientation == OrientationHelper.HORIZONTAL) {
            // 水平方向
            int column = spanIndex; // item column

            // The same split as the vertical case, applied to top and bottom, because spans stack
            // vertically in a horizontal grid.
            outRect.top = column * spaceItem / spanCount;
            outRect.bottom = spaceItem - (column + 1) * spaceItem / spanCount;
            if (isReverseLayout) {
                if (itemPosition >= spanCount) {
                    outRect.right = spaceItem;
                }
            } else {
                if (itemPosition >= spanCount) {
                    outRect.left = spaceItem; // item left
                }
            }
        }
    }
}
