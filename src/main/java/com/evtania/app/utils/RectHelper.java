/*
 * Static helpers for Rect and RectF: hit tests, intersection, in-place growth and ordering, and
 * bounding-box unions. normalize, inflate, inflateInverted and expandByHalfHeight change and
 * return the passed object, and give back null for null. unionBounds collects the non-null bounds
 * of IBound elements and hands them to union.
 */
package com.evtania.app.utils;

import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;

import com.evtania.app.base.model.IBound;

import java.util.ArrayList;
import java.util.List;

public class RectHelper {

    /**
     * Half-open: a point on the right or bottom edge is outside, and an empty rect contains
     * nothing.
     */
    public static boolean containsXY(Rect rect, float x, float y) {
        return !rect.isEmpty() && x >= rect.left && x < rect.right
                && y >= rect.top && y < rect.bottom;
    }

    public static boolean containsRect(Rect rect, Rect rect2) {
        return
                !rect.isEmpty() && !rect2.isEmpty()
                        && rect2.left >= rect.left && rect2.right <= rect.right
                        && rect2.top >= rect.top && rect2.bottom <= rect.bottom;
    }

    /**
     * Unlike containsXY, all four edges count as inside.
     */
    public static boolean containsPoint(RectF rectF, PointF pointF) {
        if (rectF == null || rectF.isEmpty() || pointF == null) {
            return false;
        }
        boolean contains = pointF.x >= rectF.left && pointF.x <= rectF.right;
        contains = contains && pointF.y >= rectF.top && pointF.y <= rectF.bottom;
        return contains;
    }

    public static RectF normalize(final RectF rectF) {
        if (rectF != null) {
            // Despite their names the locals hold left, right, top and bottom in that order; each
            // axis is swapped only if reversed, e.g. (10, 0, 2, 5) becomes (2, 0, 10, 5).
            float top = rectF.left;
            float left = rectF.right;
            float bottom = rectF.top;
            float right = rectF.bottom;
            if (top > left) {
                rectF.left = left;
                rectF.right = top;
            }
            if (bottom > right) {
                rectF.top = right;
                rectF.bottom = bottom;
            }
        }
        return rectF;
    }

    public static RectF union(List<? extends RectF> group) {
        if (null == group) {
            return null;
        } else if (group.size() == 1) {
            // A single rect is returned as the same object, not a copy; an empty list skips the
            // loop and returns null.
            return group.get(0);
        }
        RectF unionRect = null;
        // Keeps the smallest left and bottom and the largest top and right, as for rects whose top
        // lies above their bottom; e.g. (0, 10, 5, 0) and (3, 20, 8, 4) give (0, 20, 8, 0), which
        // normalize turns into (0, 0, 8, 20).
        float minL = 0, maxT = 0, maxR = 0, minB = 0;
        for (RectF rect : group) {
            if (null == unionRect) {
                minL = rect.left;
                maxT = rect.top;
                maxR = rect.right;
                minB = rect.bottom;
                unionRect = new RectF();
            } else {
                if (minL > rect.left) {
                    minL = rect.left;
                }
                if (maxT < rect.top) {
                    maxT = rect.top;
                }
                if (maxR < rect.right) {
                    maxR = rect.right;
                }
                if (minB > rect.bottom) {
                    minB = rect.bottom;
                }
            }
            unionRect.set(minL, maxT, maxR, minB);
            // Normalizing inside the loop does not disturb later comparisons, because the running
            // extremes live in the locals.
            unionRect = normalize(unionRect);
        }
        return unionRect;
    }

    public static void expandToInclude(Rect srcDst, Rect delta) {
        // Rect.isEmpty is true when width or height is not positive, so an empty target simply
        // takes delta's edges.
        if (srcDst.isEmpty()) {
            srcDst.top = delta.top;
            srcDst.left = delta.left;
            srcDst.right = delta.right;
            srcDst.bottom = delta.bottom;
        } else {
            if (delta.left < srcDst.left) {
                srcDst.left = delta.left;
            }
            if (delta.top < srcDst.top) {
                srcDst.top = delta.top;
            }
            if (delta.right > srcDst.right) {
                srcDst.right = delta.right;
            }
            if (delta.bottom > srcDst.bottom) {
                srcDst.bottom = delta.bottom;
            }
        }
    }

    public static boolean intersects(RectF rectA, RectF rectB) {
        return rectA != null && rectB != null &&
                rectA.left <= rectB.right && rectB.left <= rectA.right &&
                rectA.top <= rectB.bottom && rectB.top <= rectA.bottom;
    }

    public static RectF inflate(final RectF rectF, final float scale) {
        if (rectF != null) {
            rectF.left = rectF.left - scale;
            rectF.top = rectF.top - scale;
            rectF.right = rectF.right + scale;
            rectF.bottom = rectF.bottom + scale;
        }
        return rectF;
    }

    public static RectF unionBounds(List<? extends IBound> elements) {
        if (elements != null && !elements.isEmpty()) {
            if (elements.size() == 1) {
                // A single element's bound is returned directly, even if null; otherwise null
                // elements and bounds are skipped, and if none remain the result is null.
                return elements.get(0).getBound();
            }
            List<RectF> bounds = new ArrayList<>();
            for (IBound bound : elements) {
                if (bound == null) {
                    continue;
                }
                RectF rectF = bound.getBound();
                if (rectF != null) {
                    bounds.add(rectF);
                }
            }
            RectF result = RectHelper.union(bounds);
            bounds.clear();
            return result;
        }
        return null;
    }

    public static RectF inflateInverted(final RectF rectF, final float scale) {
        if (rectF != null) {
            rectF.left = rectF.left - scale;
            // Top grows and bottom shrinks, which widens a rect whose top is above its bottom;
            // e.g. top 10, bottom 0 and scale 2 give top 12, bottom -2.
            rectF.top = rectF.top + scale;
            rectF.right = rectF.right + scale;
            rectF.bottom = rectF.bottom - scale;
        }
        return rectF;
    }

    public static RectF expandByHalfHeight(final RectF rectF) {
        if (rectF != null) {
            // Left and top move out by half the height but bottom only by a quarter, and right
            // stays put; a height of 8 moves left and top by 4 and bottom by 2.
            float half = rectF.height() / 2;
            rectF.left -= half;
            rectF.top -= half;
            rectF.bottom += half / 2;
        }
        return rectF;
    }

    public static RectF fromPoints(PointF pt1, PointF pt2) {
        if (null == pt1 || null == pt2) {
            return null;
        }
        float x1 = pt1.x;
        float x2 = pt2.x;
        float y1 = pt1.y;
        float y2 = pt2.y;

        float left = Math.min(x1, x2);
        float top = Math.min(y1, y2);
        float right = Math.max(x1, x2);
        float bottom = Math.max(y1, y2);
        return new RectF(left, top, right, bottom);
    }
}
