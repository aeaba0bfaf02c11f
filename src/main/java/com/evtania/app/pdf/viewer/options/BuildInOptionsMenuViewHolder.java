/*
 * Holds one options menu row and shows it either as a divider or as an icon-and-title entry,
 * depending on the view type fixed at creation. Text color follows night mode, which bind
 * refreshes each time it runs.
 */
package com.evtania.app.pdf.viewer.options;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.evtania.app.R;

class BuildInOptionsMenuViewHolder extends RecyclerView.ViewHolder {
    private final int viewType;
    private boolean nightMode;
    private LinearLayout itemLayout;
    private FrameLayout dividerView;
    private AppCompatTextView detailsView;
    private AppCompatImageView iconView;

    BuildInOptionsMenuViewHolder(@NonNull View itemView, int viewType, boolean nightMode) {
        super(itemView);

        this.viewType = viewType;
        this.nightMode = nightMode;

        itemLayout = (LinearLayout) itemView.findViewById(R.id.menu_item);
        detailsView = (AppCompatTextView) itemView.findViewById(R.id.menu_details);
        iconView = (AppCompatImageView) itemView.findViewById(R.id.menu_icon);
        dividerView = (FrameLayout) itemView.findViewById(R.id.divider);

        // Type 1 shows only the divider and hides the entry layout, and any other type hides the
        // divider.
        if (1 == viewType){
            showDividerOnly();
        } else {
            hideDivider();
        }

        applyTextColor();
    }

    private void applyTextColor(){
        // Reads the nightMode field, so that field must be set before this is called, as the
        // constructor and bind both do.
        int dayNightColorResId = nightMode ? R.color.mosdk_barely_white : R.color.mosdk_canvas;
        detailsView.setTextColor(ContextCompat.getColor(itemView.getContext(), dayNightColorResId));
    }

    private void hideDivider(){
        dividerView.setVisibility(View.GONE);
    }

    private void showDividerOnly(){
        dividerView.setVisibility(View.VISIBLE);
        itemLayout.setVisibility(View.GONE);
    }

    void bind(BuildInOptionsMenuItem item, int position, boolean nightMode){
        this.nightMode = nightMode;

        // The adapter's click handler reads this position tag to find the entry.
        itemView.setTag(position);

        // Divider holders skip this block, so a divider's -1 icon is never passed to getDrawable.
        if (2 == viewType){
            itemLayout.setVisibility(View.VISIBLE);

            detailsView.setText(item.getTitle());
            iconView.setImageDrawable(ContextCompat.getDrawable(itemView.getContext(), item.getIcon()));
        }

        applyTextColor();
    }
}
