/*
 * Binds one bookmark to an outline row: title text, indentation by nesting level, an expand icon
 * for bookmarks with children or a placeholder otherwise, and bold accent styling for the selected
 * row. The bookmark is stored as the row's tag for the adapter's click handling. The accent color
 * is read from the theme and kept in accentColor for later binds of the same holder.
 */
package com.evtania.app.pdf.viewer.fragments.outline;

import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.evtania.app.R;
import com.evtania.app.jni.PdfDocument;
import com.evtania.app.utils.UIHelper;

public class OutlineItemViewHolder extends RecyclerView.ViewHolder {
    private AppCompatTextView labelView;
    private AppCompatImageView iconView;

    private int accentColor;
    private boolean colorResolved;

    OutlineItemViewHolder(@NonNull View itemView) {
        super(itemView);
        iconView = (AppCompatImageView) itemView.findViewById(R.id.outline_icon);
        labelView = (AppCompatTextView) itemView.findViewById(R.id.outline_label_text);
        colorResolved = false;
    }

    /**
     * Sets colorResolved before reading colorAccent through obtainStyledAttributes, with 0 as the
     * fallback color, and recycles the TypedArray once the value is read.
     */
    private int resolveAccentColor() {
        colorResolved = true;
        TypedValue typedValue = new TypedValue();
        int[] attribute = new int[]{R.attr.colorAccent};
        TypedArray array = itemView.getContext()
                .obtainStyledAttributes(typedValue.data, attribute);

        int accentColor = array.getColor(0, 0);
        array.recycle();
        return accentColor;
    }

    public void bind(PdfDocument.Bookmark outline, boolean selected, boolean nightMode) {
        itemView.setTag(outline);
        labelView.setText(outline.getTitle());
        // The label indent grows with level: level 0 gives 8dp and level 2 gives 24dp (8dp times
        // 3), converted to pixels; the other three sides are 8 raw pixels.
        labelView.setPadding(UIHelper.convertDpToPx(8) * (outline.getLevel() + 1), 8, 8, 8);
        // Row padding is set for nested levels and cleared for top-level rows, so a recycled holder
        // does not keep a nested row's padding.
        if (outline.getLevel() > 0) {
            // Row padding uses raw pixels, unlike the label: level 2 gives 16px on the left.
            itemView.setPadding(outline.getLevel() * 8, 0, 0, 0);
        } else {
            itemView.setPadding(0, 0, 0, 0);
        }

        if ( outline.hasChildren() ) {
            iconView.setImageDrawable(ContextCompat.getDrawable(itemView.getContext(),
                    R.drawable.mosdk_outline_expand_less_24px));
        } else {
            iconView.setImageDrawable(ContextCompat.getDrawable(itemView.getContext(),
                    R.drawable.mosdk_baseline_placeholder_24px));
        }

        // In night mode white is used and nothing is cached; once a day-mode bind has resolved the
        // theme accent, colorResolved stays true and that accent is reused for later binds of this
        // holder.
        if ( !colorResolved ) {
            this.accentColor = nightMode ? Color.WHITE : resolveAccentColor();
        }

        if (selected) {
            labelView.setTypeface(null, Typeface.BOLD);
            labelView.setTextColor(accentColor);
        } else {
            // Unselected rows are reset to normal weight and the themed text color, so a recycled
            // holder drops a previous selection's style.
            labelView.setTypeface(null, Typeface.NORMAL);
            labelView.setTextColor(ContextCompat.getColor(itemView.getContext(),
                    nightMode ? R.color.mosdk_barely_white_disabled
                            : R.color.mosdk_canvas));
        }
    }

}
