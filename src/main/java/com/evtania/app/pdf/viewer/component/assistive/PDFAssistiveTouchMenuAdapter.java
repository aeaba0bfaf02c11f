/*
 * Binds an array of mutable menu entries to list rows, each with an icon, a title, a description
 * and an optional switch. Taps and switch changes go to two abstract callbacks that the owning
 * screen implements. The array is replaced as a whole through setEntries or clearEntries, and the
 * adapter never notifies itself, so callers must call notifyDataSetChanged afterwards. Each row
 * holder keeps the entry it last bound and reports that entry on a tap; a switch change writes the
 * entry's checked flag in place before the callback runs.
 */
package com.evtania.app.pdf.viewer.component.assistive;

import android.content.res.Resources;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.evtania.app.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public abstract class PDFAssistiveTouchMenuAdapter extends RecyclerView.Adapter<PDFAssistiveTouchMenuAdapter.ViewHolder> {

    /**
     * Must be non-null, because getItemCount reads its length. The array is held, not copied, so
     * changes made to its entries elsewhere show on the next bind.
     */
    private MenuEntry[] entries;

    PDFAssistiveTouchMenuAdapter(MenuEntry[] entries) {
        this.entries = entries;
    }

    public void setEntries(MenuEntry[] entries) {
        this.entries = entries;
    }

    @Override
    public int getItemCount() {
        return entries.length;
    }

    /**
     * Replaces the rows with an empty array and returns how many there were, for example 4 for a
     * four-entry level, without notifying the list.
     */
    public int clearEntries() {
        int size = entries.length;
        entries = new MenuEntry[0];
        return size;
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        holder.bind(entries[position]);
    }

    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Rows are inflated without being attached to the parent; the RecyclerView adds them
        // itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.mosdk_rv_assistive_context_menu_item, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Called for a tap on an enabled row, with the entry bound to that row.
     */
    protected abstract void onMenuItemClicked(MenuEntry menu);

    /**
     * Called after a switch change has been written into the entry's checked field.
     */
    protected abstract void onMenuItemSwitched(MenuEntry menu);

    /**
     * One row's data. The fields are package-visible and are changed in place by the owning screen
     * and by the switch listener, so a redraw shows the new values. PDFAssistiveTouch builds root
     * entries with parentId -1.
     */
    static class MenuEntry {

        int parentId;
        int id;
        String title;
        String description;
        int icon;
        boolean checked;
        String checkMark;
        boolean checkable;
        boolean disabled;

        MenuEntry(int parentId, int id, String title, int icon, String description, boolean checkable, boolean checked, String checkMark, boolean disabled) {
            this.parentId = parentId;
            this.id = id;
            this.title = title;
            this.description = description;
            this.icon = icon;
            this.checkable = checkable;
            this.checked = checked;
            this.checkMark = checkMark;
            this.disabled = disabled;
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        final LinearLayout layoutView;
        final TextView titleView;
        final TextView subTitleView;
        final ImageView iconView;
        final SwitchCompat switchView;
        final View itemView;
        /**
         * Set by bind and read by clickListener; null until the first bind.
         */
        MenuEntry entry;

        ViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            this.layoutView = (LinearLayout) itemView.findViewById(R.id.rhmo_menu_layout);
            this.titleView = (TextView) itemView.findViewById(R.id.rhmo_menu_title);
            this.subTitleView = (TextView) itemView.findViewById(R.id.rhmo_menu_sub_title);
            this.iconView = (ImageView) itemView.findViewById(R.id.rhmo_touch_menu_icon);
            this.switchView = (SwitchCompat) itemView.findViewById(R.id.rhmo_menu_switch);
            // Also fires when bind calls setChecked on a recycled view; bind clears the tag first so
            // that change is not reported.
            this.switchView.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                @SensorsDataInstrumented
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    Object tag = buttonView.getTag();
                    if (tag instanceof MenuEntry) {
                        MenuEntry entry = (MenuEntry) tag;
                        entry.checked = isChecked;
                        onMenuItemSwitched(entry);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
                }
            });
            // clickListener is a field initializer, which runs before this constructor body, so it
            // is already set here.
            itemView.setOnClickListener(clickListener);
            this.titleView.setOnClickListener(clickListener);
            this.subTitleView.setOnClickListener(clickListener);
            this.iconView.setOnClickListener(clickListener);
            this.layoutView.setOnClickListener(clickListener);
        }

        /**
         * Toggles four view flags together on the title, the description, the icon and the switch.
         * While the row is disabled its click listeners are removed, so taps never reach
         * onMenuItemClicked; because holders are recycled, enabling must put the listeners back.
         */
        void setDisabledState(boolean disabled) {
            titleView.setEnabled(!disabled);
            subTitleView.setEnabled(!disabled);
            iconView.setEnabled(!disabled);
            switchView.setEnabled(!disabled);

            titleView.setActivated(!disabled);
            subTitleView.setActivated(!disabled);
            iconView.setActivated(!disabled);
            switchView.setActivated(!disabled);

            titleView.setClickable(!disabled);
            subTitleView.setClickable(!disabled);
            iconView.setClickable(!disabled);
            switchView.setClickable(!disabled);

            titleView.setFocusable(!disabled);
            subTitleView.setFocusable(!disabled);
            iconView.setFocusable(!disabled);
            switchView.setFocusable(!disabled);

            if (disabled) {
                itemView.setOnClickListener(null);
                titleView.setOnClickListener(null);
                subTitleView.setOnClickListener(null);
                iconView.setOnClickListener(null);
                layoutView.setOnClickListener(null);
            } else {
                itemView.setOnClickListener(clickListener);
                titleView.setOnClickListener(clickListener);
                subTitleView.setOnClickListener(clickListener);
                iconView.setOnClickListener(clickListener);
                layoutView.setOnClickListener(clickListener);
            }
        }

        public void bind(MenuEntry item) {
            entry = item;
            titleView.setText(entry.title);
            subTitleView.setText(entry.description);
            iconView.setImageResource(entry.icon);
            Resources resources = itemView.getResources();
            // The texts and the icon all use one color state list, so their colors can follow the
            // enabled and activated flags that setDisabledState sets.
            titleView.setTextColor(resources.getColorStateList(R.color.mosdk_assistive_context_menu_states));
            subTitleView.setTextColor(resources.getColorStateList(R.color.mosdk_assistive_context_menu_states));
            switchView.setTextColor(resources.getColorStateList(R.color.mosdk_assistive_context_menu_states));
            // ImageView has image tint lists only from API 21, so older devices keep the icon's
            // own colors.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                iconView.setImageTintList(resources.getColorStateList(R.color.mosdk_assistive_context_menu_states));
            }
            if (entry.checkable) {
                switchView.setVisibility(View.VISIBLE);
                switchView.setTag(null);
                switchView.setChecked(entry.checked);
                switchView.setShowText(false);
                switchView.setText(entry.checkMark);
                // The tag is set on every bind, so switch events report the entry shown now.
                switchView.setTag(entry);
            } else {
                // INVISIBLE rather than GONE keeps the space the switch takes in the row layout.
                switchView.setVisibility(View.INVISIBLE);
            }
            // Applied last, so each bind resets the state a recycled holder may carry from another
            // entry.
            setDisabledState(entry.disabled);
        }

        final View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Reports the holder's current entry, so a recycled row reports the entry bound
                // most recently.
                onMenuItemClicked(entry);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        };

        @Override
        @NonNull
        public String toString() {
            // Returns the title text as it is currently displayed.
            return titleView.getText().toString();
        }
    }
}
