/*
 * Binds a list of sign-server stamps to a RecyclerView, one row each from the stamp item layout.
 * Each bind fills the name text, sets the bitmap decoded from the stamp's image, and attaches a
 * click listener that passes that row's stamp to the select callback. The list is kept as the same
 * object that was passed in, so later changes to it appear only after the adapter is notified.
 */
package com.evtania.app.signserver;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.evtania.app.R;
import com.evtania.app.support.appcompat.SignServerRegisteredStamp;

import java.util.ArrayList;
import java.util.List;

/**
 * The stamps a sign server holds for the user: each row shows the stamp's image and name, and a
 * tap reports the stamp to the callback.
 */
public class NtkoSignServerStampsViewAdapter extends RecyclerView.Adapter<NtkoSignServerStampsViewAdapter.ViewHolder> {

    private final List<SignServerRegisteredStamp> stamps;
    private final NtkoSignServerStampSelectCallback callback;

    public NtkoSignServerStampsViewAdapter(List<SignServerRegisteredStamp> stamps, NtkoSignServerStampSelectCallback callback) {
        // A null list becomes an empty one, so getItemCount returns 0 and no bind ever sees null.
        this.stamps = stamps != null ? stamps : new ArrayList<SignServerRegisteredStamp>();
        this.callback = callback;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent is passed
        // only so the layout params resolve.
        View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.mosdk_rv_item_image_stamps, parent, false);
        return new ViewHolder(root);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Held final so the listener captures this bind's stamp; a recycled row gets a new
        // listener on its next bind.
        final SignServerRegisteredStamp stamp = stamps.get(position);
        holder.nameView.setText(stamp.getSignName());
        // The image is decoded again on every bind, on the main thread.
        holder.imageView.setImageBitmap(stamp.decodeSignImage());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no callback, taps on a row do nothing.
                if (callback != null) {
                    callback.onSelectSignServerStamp(stamp);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return stamps.size();
    }

    /**
     * Caches the row's two child views once per row, so binds skip findViewById.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final AppCompatImageView imageView;
        final AppCompatTextView nameView;

        ViewHolder(View root) {
            super(root);
            imageView = root.findViewById(R.id.stamp_image);
            nameView = root.findViewById(R.id.stamp_name);
        }
    }
}
