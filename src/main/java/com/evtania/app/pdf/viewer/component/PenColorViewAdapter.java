/*
 * Shows a row of pen colour swatches from one static palette of colour resource ids, highlights
 * the selected swatch and reports taps by index. The palette starts with five built-in ids.
 * addColors puts ids it has not seen before in front of them, and every static lookup and every
 * adapter instance reads that same array, so an index may point to a different colour after
 * adding. Binding stores each swatch's index in view tags. A click reads that tag, records the
 * selection, rebinds every item and then tells the callback.
 */
package com.evtania.app.pdf.viewer.component;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.evtania.app.R;
import com.evtania.app.pdf.viewer.listener.OnColorSelectedCallback;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

@Keep
public class PenColorViewAdapter extends RecyclerView.Adapter<PenColorViewAdapter.ColorViewHolder> {
    private OnColorSelectedCallback mCallback;
    /**
     * -1 matches no position, so no swatch is highlighted until an index is set or a swatch is
     * tapped.
     */
    private int lastSelectedIndex = -1;

    private static int[] PEN_DEFAULT_COLORS = {
            R.color.mosdk_black,
            R.color.mosdk_pdf_highlight,
            R.color.mosdk_red,
            R.color.mosdk_primary,
            R.color.mosdk_excel_primary
    };

    /**
     * Records every id that addColors has accepted, across calls, so the same id is never added
     * twice.
     */
    private static List<Integer> PEN_USR_COLORS = new ArrayList<>();

    // Newly added colors are placed in front of the existing ones
    public static void addColors(int[] color) {
        if (color != null && color.length > 0) {
            List<Integer> latestColors = new ArrayList<>();

            // An id is kept only if it is in neither list. A repeat within the same input is
            // caught too, because its first occurrence is already in PEN_USR_COLORS.
            for (int i : color) {
                boolean checkedByUser = false;
                for (int userColor : PEN_USR_COLORS) {
                    if (i == userColor) {
                        checkedByUser = true;
                        break;
                    }
                }
                boolean checkedByDefault = false;
                if (!checkedByUser) {
                    for (int defaultColor : PEN_DEFAULT_COLORS) {
                        if (i == defaultColor) {
                            checkedByDefault = true;
                            break;
                        }
                    }
                }

                if (!checkedByUser && !checkedByDefault) {
                    latestColors.add(i);
                    PEN_USR_COLORS.add(i);
                }
            }

            // Example: with five palette ids and input {A, B, mosdk_red}, latestColors is [A, B]
            // and the new array holds A, B and then the five old ids. Every old index moves up by
            // two.
            int[] newColors = new int[PEN_DEFAULT_COLORS.length + latestColors.size()];
            for (int j = 0; j < latestColors.size(); j++) {
                newColors[j] = latestColors.get(j);
            }

            System.arraycopy(PEN_DEFAULT_COLORS, 0, newColors, latestColors.size(), PEN_DEFAULT_COLORS.length);
            PEN_DEFAULT_COLORS = newColors;
        }
    }

    public static int getColorByIndex(int index) {
        // Out-of-range input is clamped, so with five entries index -3 gives entry 0 and index 9
        // gives entry 4. The array never shrinks, so it is never empty.
        if (index < 0) {
            index = 0;
        }
        if (index >= PenColorViewAdapter.PEN_DEFAULT_COLORS.length) {
            index = PenColorViewAdapter.PEN_DEFAULT_COLORS.length - 1;
        }
        return PenColorViewAdapter.PEN_DEFAULT_COLORS[index];
    }

    public static int getIndexByColor(int color) {
        // Returns the first matching position, or -1 when the id is not in the palette.
        int index = -1;
        for (int i = 0; i < PenColorViewAdapter.PEN_DEFAULT_COLORS.length; i++) {
            if (PenColorViewAdapter.PEN_DEFAULT_COLORS[i] == color) {
                index = i;
                break;
            }
        }
        return index;
    }

    public static boolean hasPredefinedColor(int color) {
        boolean hasIt = false;
        for (int predefinedColor : PEN_DEFAULT_COLORS) {
            if (predefinedColor == color) {
                hasIt = true;
                break;
            }
        }
        return hasIt;
    }

    @Override
    public int getItemCount() {
        return PEN_DEFAULT_COLORS.length;
    }

    @NonNull
    @Override
    public ColorViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ColorViewHolder(LayoutInflater.from(viewGroup.getContext()), viewGroup);
    }

    public void setCallback(OnColorSelectedCallback callback) {
        this.mCallback = callback;
    }

    void setSelectedColor(int index) {
        lastSelectedIndex = index;
        // Rebinding every item clears the old highlight as well as drawing the new one.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ColorViewHolder viewHolder, int position) {
        final int currentColor = PEN_DEFAULT_COLORS.length == position ? Integer.MIN_VALUE : PEN_DEFAULT_COLORS[position];
        // The layout position is both the stored tag and the value compared with
        // lastSelectedIndex, so highlight and click report the same index.
        final int realIndex = viewHolder.getLayoutPosition();
        viewHolder.setViewIndex(realIndex);
        viewHolder.setViewColor(currentColor);
        viewHolder.setSelected(lastSelectedIndex == realIndex);
        viewHolder.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                final Object tag = view.getTag();
                if (tag != null) {
                    // The index comes from the tag written at the last bind, not from the position
                    // captured when this listener was made.
                    lastSelectedIndex = (int) tag;
                    notifyDataSetChanged();

                    if (mCallback != null) {
                        // The callback runs after the rebind has been requested and receives the
                        // palette index, not the colour.
                        mCallback.onColorSelected(lastSelectedIndex);
                    }
                }
                // The tap is sent to analytics whether or not a tag was found.
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    @Keep
    class ColorViewHolder extends RecyclerView.ViewHolder {
        private final View colorView;

        ColorViewHolder(LayoutInflater inflater, ViewGroup viewGroup) {
            super(inflater.inflate(R.layout.mosdk_rv_item_color, viewGroup, false));
            colorView = itemView.findViewById(R.id.color_button_view);
        }

        void setOnClickListener(View.OnClickListener onClickListener) {
            this.itemView.setOnClickListener(onClickListener);
            // The swatch and the item around it share the listener and the tag, so a tap on either
            // reports the same index.
            this.colorView.setOnClickListener(onClickListener);
        }

        public void setSelected(boolean isSelected) {
            final int backgroundResId = isSelected ? R.drawable.mosdk_color_button_background_highlight : R.drawable.mosdk_color_button_background_normal;
            final Drawable drawable = ContextCompat.getDrawable(itemView.getContext(), backgroundResId);
            this.itemView.setBackgroundDrawable(drawable);
        }

        void setViewColor(int color) {
            // The value is treated as a colour resource id and resolved for this context. SRC_IN
            // tints the swatch's existing background and keeps its shape.
            int realColor = ContextCompat.getColor(itemView.getContext(), color);
            Drawable drawable = colorView.getBackground();
            drawable.setColorFilter(realColor, PorterDuff.Mode.SRC_IN);
        }

        void setViewIndex(int index) {
            // The click listener reads these tags back.
            itemView.setTag(index);
            colorView.setTag(index);
        }
    }
}
