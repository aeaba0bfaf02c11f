/*
 * Backs a list widget with image stamps, keeping only stamps whose isValid() holds. The
 * constructor filters the given list once; getView then inflates a row or reuses a recycled one,
 * caches its image and title views in a ViewHolder stored as the row's tag, and fills both views
 * from the stamp at that position.
 */
package com.evtania.app.pdf.viewer.page.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.evtania.app.R;
import com.evtania.app.support.appcompat.ImageStamp;

import java.util.ArrayList;
import java.util.List;

public class StampsAdapter extends ArrayAdapter<ImageStamp> {
    private final LayoutInflater inflater;

    public StampsAdapter(Context context, List<ImageStamp> list) {
        // Resource id 0 is passed because getView is overridden and inflates its own row layout.
        super(context, 0, list);

        inflater = LayoutInflater.from(context);

        // Valid stamps are copied out before clear() because the adapter's backing store is the
        // passed list itself: clearing first would empty the source, and an unmodifiable list
        // makes clear() throw.
        List<ImageStamp> stamps = new ArrayList<>();
        for (ImageStamp stamp : list) {
            if (stamp.isValid()) {
                stamps.add(stamp);
            }
        }
        clear();
        addAll(stamps);
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        final ViewHolder holder;
        final View root;

        if (null == convertView) {
            final int resource = R.layout.mosdk_rv_item_image_stamps;
            root = inflater.inflate(resource, parent, false);
            holder = new ViewHolder(root);
            // The tag lets recycled rows skip the findViewById lookups.
            root.setTag(holder);
        } else {
            root = convertView;
            holder = (ViewHolder) root.getTag();
        }

        ImageStamp stamp = getItem(position);
        if (stamp != null) {
            holder.nameView.setText(stamp.getTitle());
            holder.imageView.setImageBitmap(stamp.getImage());
        }

        return root;
    }

    private static class ViewHolder {
        AppCompatImageView imageView;
        AppCompatTextView nameView;

        ViewHolder(View root) {
            imageView = root.findViewById(R.id.stamp_image);
            nameView = root.findViewById(R.id.stamp_name);
        }
    }
}
