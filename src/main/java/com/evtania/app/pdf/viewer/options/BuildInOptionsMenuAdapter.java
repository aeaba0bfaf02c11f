/*
 * Supplies the rows of the viewer's built-in options menu to a RecyclerView and forwards taps on
 * them. The constructor builds a fixed list of entries, each with a title, a day or night icon and
 * an integer code, with divider entries between groups. Dividers become view type 1 and other
 * entries type 2, and the holder uses this to show either a separator or an icon row. Each row
 * shares this adapter as its click listener and carries its position as a tag, which onClick uses
 * to find the entry.
 */
package com.evtania.app.pdf.viewer.options;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evtania.app.R;
import com.evtania.app.pdf.viewer.RhPDFReaderApi;
import com.evtania.app.pdf.viewer.component.SearchView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

public class BuildInOptionsMenuAdapter extends RecyclerView.Adapter<BuildInOptionsMenuViewHolder>  implements View.OnClickListener {
    /**
     * Read only while the constructor builds the list, so with the default false the bookmark
     * entry is left out, and changing this afterwards does not change the menu.
     */
    public boolean bookmarksEnabled = false;
    public boolean gotoEnabled = true;

    private final RhPDFReaderApi viewer;
    /**
     * Built once in the constructor, and positions in it are the tags stored on row views.
     */
    private List<BuildInOptionsMenuItem> items;
    private BuildInOptionsClickListener clickListener;

    public BuildInOptionsMenuAdapter(RhPDFReaderApi viewer) {
        items = new ArrayList<>();
        this.viewer = viewer;

        // Night mode is sampled here only to pick icons, so icons keep this choice even if the
        // mode changes later, while text color is refreshed on each bind.
        buildMenuItems(viewer.isNightModeEnabled());
    }

    private void buildMenuItems(boolean isNightMode){
        items.add(new BuildInOptionsMenuItem(
                viewer.getString(R.string.mosdk_pdf_fullscreen_desc),
                isNightMode ? R.drawable.mosdk_options_fullscreen_night_24px : R.drawable.mosdk_options_fullscreen_24px, 1));

        items.add(new BuildInOptionsMenuItem(
                viewer.getString(R.string.mosdk_pdf_page_mode_desc),
                isNightMode ? R.drawable.mosdk_pdf_reader_mode_night_24px : R.drawable.mosdk_pdf_reader_mode_white_24px, 10));
        // A no-argument item is a divider, shown as a separator row with no title or icon.
        items.add(new BuildInOptionsMenuItem());

        if (SearchView.enabled) {
            items.add(new BuildInOptionsMenuItem(
                    viewer.getString(R.string.mosdk_search_button_desc),
                    isNightMode ? R.drawable.mosdk_ic_search_night_24px : R.drawable.mosdk_ic_search_white_24px, 11));
            items.add(new BuildInOptionsMenuItem());
        }

        // Example: with search disabled, no attachments and the default flags, the list holds
        // fullscreen, page mode, divider, goto, thumbnails, outline, divider, settings and about,
        // which makes nine rows.
        if (gotoEnabled) {
            items.add(new BuildInOptionsMenuItem(
                    viewer.getString(R.string.mosdk_goto_desc),
                    isNightMode ? R.drawable.mosdk_options_history_night_24px : R.drawable.mosdk_options_history_24px,
                    14));
        }

        if (bookmarksEnabled) {
            items.add(new BuildInOptionsMenuItem(
                    viewer.getString(R.string.mosdk_bookmark_desc),
                    isNightMode ? R.drawable.mosdk_folder_special_white_24px : R.drawable.mosdk_folder_special_black_24px,
                    13));
        }

        items.add(new BuildInOptionsMenuItem(viewer.getString(R.string.mosdk_thumbnails_desc),
                isNightMode ? R.drawable.mosdk_options_thumbnails_night_24px : R.drawable.mosdk_options_thumbnails_24px, 7));

        items.add(new BuildInOptionsMenuItem(
                viewer.getString(R.string.mosdk_file_outline_desc),
                isNightMode ? R.drawable.mosdk_options_outlines_night_24px : R.drawable.mosdk_options_outlines_24px, 4));
        items.add(new BuildInOptionsMenuItem());

        // The attachments entry and its divider appear only when the viewer reports at least one
        // attachment.
        if (viewer.getAttachments() != null && !viewer.getAttachments().isEmpty()) {
            items.add(new BuildInOptionsMenuItem(
                    viewer.getString(R.string.mosdk_file_attachment_desc),
                    isNightMode ? R.drawable.mosdk_options_history_night_24px : R.drawable.mosdk_options_history_24px, 9));
            items.add(new BuildInOptionsMenuItem());
        }

        items.add(new BuildInOptionsMenuItem(
                viewer.getString(R.string.mosdk_app_settings_toolbar_title),
                isNightMode ? R.drawable.mosdk_options_toggle_on_night_24px : R.drawable.mosdk_options_toggle_on_24px, 8));

        items.add(new BuildInOptionsMenuItem(
                viewer.getString(R.string.mosdk_pdf_about_desc),
                isNightMode ? R.drawable.mosdk_options_copyright_night_24px : R.drawable.mosdk_options_copyright_24px, 5));
    }

    public void setClickListener(BuildInOptionsClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Divider rows get type 1 and regular rows type 2, and the holder relies on these exact
        // values.
        return (items.get(position).isDivider()) ? 1 : 2;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        Object tag = v.getTag();
        // The tag is the position written in bind, and a view without an Integer tag is ignored.
        if (tag instanceof Integer){
            int position = (int) tag;
            BuildInOptionsMenuItem item = items.get(position);
            // Divider rows also use this adapter as their click listener, so they are filtered out
            // here and never reach the listener.
            if (item != null && !item.isDivider()){
                if (clickListener != null){
                    clickListener.onMenuItemClick(item);
                }
            }
        }
        // The tracking call runs for every click, including ignored ones.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onBindViewHolder(@NonNull BuildInOptionsMenuViewHolder holder, int position) {
        BuildInOptionsMenuItem item = items.get(position);

        // Passes the current night mode so the holder updates its text color on every bind.
        holder.bind(item, position, viewer.isNightModeEnabled());
    }

    @NonNull
    @Override
    public BuildInOptionsMenuViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.mosdk_rv_item_pdf_options_menu, parent, false);

        // One shared listener serves all rows, and the row is identified later through the tag set
        // in bind.
        itemView.setOnClickListener(this);

        return new BuildInOptionsMenuViewHolder(itemView, viewType, viewer.isNightModeEnabled());
    }

    public interface BuildInOptionsClickListener {
        void onMenuItemClick(BuildInOptionsMenuItem item);
    }
}
