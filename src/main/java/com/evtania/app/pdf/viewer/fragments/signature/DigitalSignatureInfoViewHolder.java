/*
 * Renders one signature detail row in one of two layouts, chosen by whether the entry has a title.
 * Titled entries show title and value lines with night-mode-dependent colors. Untitled entries
 * show a single text line whose color is the cancel color for warnings and otherwise follows night
 * mode. The night-mode flag starts from the constructor and is replaced by setNightMode before
 * each bind.
 */
package com.evtania.app.pdf.viewer.fragments.signature;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.evtania.app.R;

class DigitalSignatureInfoViewHolder extends RecyclerView.ViewHolder {
    private final AppCompatImageView iconView;
    private final AppCompatTextView entryView;
    private final AppCompatTextView titleView;
    private final AppCompatTextView valueView;
    private final LinearLayout linesLayout;

    private boolean nightMode;

    DigitalSignatureInfoViewHolder(@NonNull View itemView, boolean nightMode) {
        super(itemView);
        this.nightMode = nightMode;
        this.iconView = (AppCompatImageView) itemView.findViewById(R.id.mosdk_signature_details_icon);
        this.entryView = (AppCompatTextView) itemView.findViewById(R.id.mosdk_signature_details_entry);
        this.titleView = (AppCompatTextView) itemView.findViewById(R.id.mosdk_signature_details_title);
        this.valueView = (AppCompatTextView) itemView.findViewById(R.id.mosdk_signature_details_value);
        linesLayout = (LinearLayout)itemView.findViewById(R.id.mosdk_signature_details_lines);
    }

    void bind(DigitalSignatureDetailsEntry entry) {
        // Both branches set both visibilities explicitly, so a recycled holder switching between
        // titled and untitled rows never shows both layouts.
        boolean hasTitle = entry.getTitle() != null;
        if (hasTitle) {
            linesLayout.setVisibility(View.VISIBLE);
            entryView.setVisibility(View.GONE);

            // The warning flag is not consulted in this branch; titled rows are colored only by
            // night mode.
            iconView.setImageResource(entry.getIcon());
            titleView.setText(entry.getTitle());
            valueView.setText(entry.getDetails());

            final Context context = itemView.getContext();
            if (nightMode) {
                titleView.setTextColor(ContextCompat.getColor(context, R.color.mosdk_barely_white));
                valueView.setTextColor(ContextCompat.getColor(context, R.color.mosdk_barely_white_disabled_light));
            } else {
                titleView.setTextColor(ContextCompat.getColor(context, R.color.mosdk_signature_title_base));
                valueView.setTextColor(ContextCompat.getColor(context, R.color.mosdk_signature_title_sub));
            }
        } else {
            linesLayout.setVisibility(View.GONE);
            entryView.setVisibility(View.VISIBLE);

            iconView.setImageResource(entry.getIcon());
            entryView.setText(entry.getDetails());

            @ColorRes int textColor;
            // Warning color takes precedence over night mode, so a warning row looks the same in
            // both modes.
            if ( entry.isWarning() ) {
                textColor = R.color.mosdk_cancel;
            } else {
                textColor = nightMode ? R.color.mosdk_barely_white
                        : R.color.mosdk_signature_title_base;
            }

            entryView.setTextColor(ContextCompat.getColor(itemView.getContext(),
                    textColor));
        }
    }

    /**
     * Takes effect at the next bind only; the adapter calls it just before bind.
     */
    public void setNightMode(boolean nightMode) {
        this.nightMode = nightMode;
    }
}
