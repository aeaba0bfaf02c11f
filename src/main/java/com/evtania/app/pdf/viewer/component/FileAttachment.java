/*
 * Shows the document's attachments as a vertical, divided list inside an overlay with a header.
 * createInternal builds a RecyclerView with a start-snap helper over the list fetched once from
 * the reader, wires touch handling and leaves the overlay gone. Picking a row hides the overlay
 * and asks the reader to open that attachment. A touch on the overlay root starts a fade-out; the
 * fadingOut flag stops hide from starting a second fade, and show cancels any running fade and
 * restores full opacity. Night-mode backgrounds are applied at creation and again on each show.
 */
package com.evtania.app.pdf.viewer.component;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.SuppressLint;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evtania.app.R;
import com.evtania.app.base.view.compat.divider.LinearDividerItemDecoration;
import com.github.rubensousa.gravitysnaphelper.GravitySnapHelper;
import com.evtania.app.pdf.viewer.RhPDFReaderApi;
import com.evtania.app.pdf.viewer.api.FileAttachmentApi;
import com.evtania.app.pdf.viewer.api.SubView;
import com.evtania.app.pdf.viewer.listener.ViewDisallowTouchListener;
import com.evtania.app.support.appcompat.Attachment;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

@Keep
public class FileAttachment extends SubView implements FileAttachmentApi {

    /**
     * Root overlay; its visibility and alpha decide what isVisible and hide do.
     */
    private FrameLayout mAttachmentLayout;
    private RecyclerView mRecyclerView;
    private LinearLayout mHeaderLayout;

    public FileAttachment(RhPDFReaderApi context) {
        super(context);
    }

    /**
     * Night mode gives the list and the header dark backgrounds. The other branch gives the header
     * its light background in both of its cases.
     */
    private void applyNightMode() {
        if (reader.isNightModeEnabled()) {
            mRecyclerView.setBackgroundResource(R.drawable.mosdk_view_dark_bg_radius0);
            mHeaderLayout.setBackgroundResource(R.drawable.mosdk_view_header_dark_bg);
        } else {
            if (reader.isNightModeEnabled()) {
                mHeaderLayout.setBackgroundResource(R.drawable.mosdk_view_header_light_bg);
            } else {
                mRecyclerView.setBackgroundResource(R.drawable.mosdk_view_light_bg_radius0);
                mHeaderLayout.setBackgroundResource(R.drawable.mosdk_view_header_light_bg);
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void createInternal() {
        mAttachmentLayout = (FrameLayout) reader.findViewById(R.id.attachments_root_view);
        mHeaderLayout = mAttachmentLayout.findViewById(R.id.attachment_layout_header);

        // The overlay starts gone and appears only through show.
        visibilityGone(mAttachmentLayout);

        // Any touch that reaches the overlay root starts the fade-out, then goes on to the base
        // listener's handling of the event.
        mAttachmentLayout.setOnTouchListener(new ViewDisallowTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                FileAttachment.this.hide();
                return super.onTouch(v, event);
            }
        });

        // The header gets the base listener without the hide call.
        mHeaderLayout.setOnTouchListener(new ViewDisallowTouchListener());

        mRecyclerView = (RecyclerView) reader.findViewById(R.id.attachments_container);
        LinearLayoutManager layoutManager
                = new LinearLayoutManager(reader.getActivity(), RecyclerView.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);

        // Read once here; the adapter keeps this list reference for its whole life.
        List<Attachment> attachments = reader.getAttachments();
        RhPDFAttachmentsAdapter adapter = new RhPDFAttachmentsAdapter(attachments, new OnAttachmentSelectedListener() {
            @Override
            public void onSelectAttachment(Attachment attachment) {
                // Hides first, so the overlay begins fading as the attachment opens.
                hide();
                reader.openAttachment(attachment);
            }
        });
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.addItemDecoration(new LinearDividerItemDecoration(ContextCompat.getColor(reader.getActivity(), R.color.mosdk_barely_white_deep), 1));

        // Snaps scrolled rows to the start edge of the list.
        GravitySnapHelper startSnapHelper = new GravitySnapHelper(Gravity.START);
        startSnapHelper.attachToRecyclerView(mRecyclerView);

        applyNightMode();

        reader.visibilityGone(mAttachmentLayout);
    }

    @Override
    public SubViewType getViewType() {
        return SubViewType.FILE_ATTACHMENT;
    }

    /**
     * True while a fade-out runs. It is cleared by the animation's end listener or by show.
     */
    private boolean fadingOut = false;

    @Override
    public void hide() {
        // A second hide during a fade is ignored rather than restarting the fade.
        if (fadingOut) {
            return;
        }

        // An overlay that is already gone, or is not at full opacity, is left as it is.
        if (mAttachmentLayout.getVisibility() != View.GONE && mAttachmentLayout.getAlpha() == 1) {
            fadingOut = true;
            mAttachmentLayout.animate()
                    .alpha(0)
                    .setInterpolator(new DecelerateInterpolator())
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            // The layout becomes gone only once the fade ends; its alpha stays at
                            // 0 until show resets it to 1.
                            visibilityGone(mAttachmentLayout);
                            fadingOut = false;
                        }
                    })
                    .start();
        }
    }

    @Override
    public boolean isVisible() {
        return mAttachmentLayout.getVisibility() == View.VISIBLE;
    }

    @Override
    public void show() {
        applyNightMode();
        // Cancelling first stops a running fade, so that fade cannot leave the overlay gone after
        // this show; fadingOut is then cleared here.
        mAttachmentLayout.animate().cancel();
        fadingOut = false;
        visibilityShow(mAttachmentLayout);
        // Restores the opacity that hide faded to 0, which hide's full-opacity check also needs.
        mAttachmentLayout.setAlpha(1f);
    }

    @Override
    public void destroy() {

    }

    /**
     * Carries a row tap back to the code that created the adapter.
     */
    @Keep
    public interface OnAttachmentSelectedListener {
        void onSelectAttachment(Attachment attachment);
    }


    /**
     * The row's attachment is stored as the item view's tag, and a click reads it back, so a
     * recycled row reports the item it currently shows.
     */
    @Keep
    protected class RhPDFAttachmentViewHolder extends RecyclerView.ViewHolder {

        private TextView mNameView;

        public RhPDFAttachmentViewHolder(@NonNull final View itemView) {
            super(itemView);

            mNameView = itemView.findViewById(R.id.attachment_name);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    Object itemTag = itemView.getTag();
                    // A row with no Attachment tag or no listener ignores the click, apart from
                    // the tracking call.
                    if (itemTag instanceof Attachment && listener != null) {
                        listener.onSelectAttachment((Attachment) itemTag);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

        private OnAttachmentSelectedListener listener;

        /**
         * Called on each bind. A null attachment leaves the name text and the tag unchanged.
         */
        public void setup(Attachment attachment, OnAttachmentSelectedListener listener) {
            this.listener = listener;
            if (attachment != null) {
                mNameView.setText(attachment.getFileName());
                itemView.setTag(attachment);
            }
        }
    }


    /**
     * Adapter over the list it is given; every row shares one listener.
     */
    @Keep
    public class RhPDFAttachmentsAdapter extends RecyclerView.Adapter<RhPDFAttachmentViewHolder> {


        /**
         * Replaced by the constructor argument. getItemCount dereferences it, so that argument
         * must not be null.
         */
        private List<Attachment> attachments = new ArrayList<>();
        private OnAttachmentSelectedListener listener;

        public RhPDFAttachmentsAdapter(List<Attachment> attachments, OnAttachmentSelectedListener listener) {
            this.attachments = attachments;
            this.listener = listener;
        }

        @Override
        public int getItemCount() {
            return attachments.size();
        }



        @Override
        public void onBindViewHolder(@NonNull RhPDFAttachmentViewHolder holder, int position) {
            Attachment attachment = attachments.get(position);
            holder.setup(attachment, listener);
        }

        @NonNull
        @Override
        public RhPDFAttachmentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflated without being attached, because the RecyclerView adds the row itself.
            View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.mosdk_rv_page_attachments, parent, false);

            return new RhPDFAttachmentViewHolder(root);
        }
    }

}
