/*
 * A slide-in panel that shows details of one digital signature found on a PDF page, looked up by
 * page index and identifier through the reader's page context. createInternal binds the panel
 * views, installs a swipe-right-to-hide listener and starts it hidden, so it must run before show
 * or hide. show slides the panel in from the right, resolves the signature when the animation
 * starts, then fills the header badge, status text, signer line and a details list. hide slides it
 * out, sets it gone and clears the selected signature, which lets a later show for any identifier
 * go through.
 */
package com.evtania.app.pdf.viewer.component.sign;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.Keep;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evtania.app.R;
import com.evtania.app.base.view.compat.OnSwipeTouchListener;
import com.evtania.app.base.view.compat.WatermarkedLinearLayout;
import com.evtania.app.docsign.params.NativeSignatureEntry;
import com.evtania.app.pdf.viewer.RhPDFReaderApi;
import com.evtania.app.pdf.viewer.api.DigitalSignatureInfoApi;
import com.evtania.app.pdf.viewer.api.SubView;
import com.evtania.app.pdf.viewer.fragments.signature.DigitalSignatureDetailsViewAdapter;
import com.evtania.app.pdf.viewer.page.RhPDFPageContext;
import com.evtania.app.utils.BitmapUtils;

@Keep
public class DigitalSignatureInfoView extends SubView implements DigitalSignatureInfoApi {

    private LinearLayout mDigitalSignatureInfoView;
    private RecyclerView mDigitalSignatureDetails;
    /**
     * Signature currently displayed; set in show's start action and cleared only at the end of the
     * hide animation, so it also tells show which identifier is already on screen.
     */
    private NativeSignatureEntry mSelectedDigitalSignatureRef;
    /**
     * Null until the first signature is resolved, and replaced by a new adapter for each one,
     * which is why night-mode code checks it for null.
     */
    private DigitalSignatureDetailsViewAdapter mDigitalSignatureDetailsAdapter;
    private WatermarkedLinearLayout mDigitalSignatureInfoHeader;
    private FrameLayout mDigitalSignatureInfoHeaderDivider;
    private AppCompatTextView mDigitalSignatureCertification;
    private AppCompatTextView mDigitalSignatureCertificationTime;

    public DigitalSignatureInfoView(RhPDFReaderApi readerView) {
        super(readerView);
    }

    @Override
    public SubView.SubViewType getViewType() {
        return SubView.SubViewType.DIGITAL_SIGNATURE_INFO;
    }

    /**
     * Called on creation and again on every show that passes the duplicate check, so a night-mode
     * change in the reader takes effect the next time the panel opens.
     */
    private void applyNightMode() {
        boolean nightModeEnabled = reader.isNightModeEnabled();
        if (nightModeEnabled) {
            mDigitalSignatureInfoView.setBackgroundResource(R.drawable.mosdk_digital_signature_info_night_bg);
            mDigitalSignatureInfoHeaderDivider.setBackgroundResource(R.color.mosdk_pdf_viewer_night_mode_controller);
        } else {
            mDigitalSignatureInfoView.setBackgroundResource(R.drawable.mosdk_digital_signature_info_bg);
            mDigitalSignatureInfoHeaderDivider.setBackgroundResource(R.color.mosdk_signature_divider);
        }

        if (mDigitalSignatureDetailsAdapter != null) {
            mDigitalSignatureDetailsAdapter.setNightMode(nightModeEnabled);
        }
    }

    /**
     * Builds a fresh layout manager and adapter per signature rather than updating the old
     * adapter; night mode is set before the adapter is attached so the first bind already uses the
     * right colours.
     */
    private void inflateDigitalSignatureDetails(NativeSignatureEntry signatureInfo) {
        final Activity activity = reader.getActivity();
        mDigitalSignatureDetails.setLayoutManager(new LinearLayoutManager(activity));
        mDigitalSignatureDetailsAdapter = new DigitalSignatureDetailsViewAdapter(this, signatureInfo);
        mDigitalSignatureDetailsAdapter.setNightMode(reader.isNightModeEnabled());
        mDigitalSignatureDetails.setAdapter(mDigitalSignatureDetailsAdapter);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void createInternal() {
        // The panel root must be found first: the swipe listener and the initial hide both act on
        // it, and the child views below are looked up inside it.
        mDigitalSignatureInfoView = (LinearLayout) reader.findViewById(R.id.digital_signature_info);
        OnSwipeTouchListener swipeTouchListener = new OnSwipeTouchListener(reader.getActivity()){
            @Override
            public boolean onSwipeRight() {
                DigitalSignatureInfoView.this.hide();
                return true;
            }
        };
        mDigitalSignatureInfoView.setOnTouchListener(swipeTouchListener);
        // Only touches the panel root and the selected signature, so it is safe before the child
        // views are bound; if the layout starts visible it animates out and ends gone.
        this.hide();

        mDigitalSignatureDetails = mDigitalSignatureInfoView.findViewById(R.id.digital_signature_details);
        mDigitalSignatureInfoHeader = mDigitalSignatureInfoView.findViewById(R.id.mosdk_signature_info_header);
        mDigitalSignatureInfoHeaderDivider = mDigitalSignatureInfoView.findViewById(R.id.mosdk_signature_info_header_divider);
        mDigitalSignatureCertification = mDigitalSignatureInfoView.findViewById(R.id.mosdk_signature_certification_title);
        mDigitalSignatureCertificationTime = mDigitalSignatureInfoView.findViewById(R.id.mosdk_signature_certification_time);

        applyNightMode();
    }

    @Override
    public void destroy() {
    }

    @Override
    public void show() {
    }

    @Override
    public void hide() {
        hide(null);
    }

    /**
     * When visible, the panel moves 1000 pixels to the right and fades to zero alpha over 300 ms;
     * the callback runs only after it is gone and the selection is cleared. When not visible, the
     * callback runs at once with no animation.
     */
    @Override
    public void hide(final Runnable onHidden) {
        if (mDigitalSignatureInfoView.getVisibility() == View.VISIBLE) {
            mDigitalSignatureInfoView.animate()
                    .translationX(1000)
                    .setDuration(300)
                    .alpha(0.0f)
                    .setInterpolator(new LinearOutSlowInInterpolator())
                    .withEndAction(new Runnable() {
                        @Override
                        public void run() {
                            reader.visibilityGone(mDigitalSignatureInfoView);
                            if (mSelectedDigitalSignatureRef != null) {
                                mSelectedDigitalSignatureRef = null;
                            }
                            if (onHidden != null) {
                                onHidden.run();
                            }
                        }
                    })
                    .start();
        } else {
            if (onHidden != null) {
                onHidden.run();
            }
        }
    }

    @Override
    public boolean isVisible() {
        // Only VISIBLE counts; an invisible or gone panel reports false.
        return mDigitalSignatureInfoView.getVisibility() == View.VISIBLE;
    }

    @Override
    public void show(final int pageIndex, final String signatureId) {
        // Showing the identifier that is already displayed does nothing, and returns before night
        // mode is reapplied; a different identifier falls through.
        if (mSelectedDigitalSignatureRef != null) {
            if (mSelectedDigitalSignatureRef.getIdentifier().equals(signatureId)) {
                return;
            }
        }

        applyNightMode();

        final RhPDFPageContext pageContext = reader.getPageContext();
        // Null page context, an invalid page index or an empty identifier leave the panel as it is
        // without any change.
        if (pageContext != null && pageContext.isValidPage(pageIndex) && !TextUtils.isEmpty(signatureId)) {
            if (View.GONE == mDigitalSignatureInfoView.getVisibility()) {
                // Places the panel 1000 pixels off to the right so the animation below slides it
                // back to translation zero and alpha one.
                mDigitalSignatureInfoView.setTranslationX(1000);
                reader.visibilityShow(mDigitalSignatureInfoView);
                mDigitalSignatureInfoView.animate()
                        .withStartAction(new Runnable() {
                                    @Override
                                    public void run() {
                                        // The signature is looked up when the slide-in starts
                                        // rather than before it, matching on identifier among the
                                        // signatures of that page.
                                        mSelectedDigitalSignatureRef = pageContext.findSignature(pageIndex, new NativeSignatureEntry.Filter() {
                                            @Override
                                            public boolean accept(NativeSignatureEntry info) {
                                                return info.getIdentifier().equals(signatureId);
                                            }
                                        });
                                        // If no signature on the page matches the identifier, the
                                        // panel is set back to gone instead of showing stale
                                        // content.
                                        if (mSelectedDigitalSignatureRef == null) {
                                            reader.visibilityGone(mDigitalSignatureInfoView);
                                        } else {
                                            Context context = mDigitalSignatureInfoHeader.getContext();
                                            boolean contentModifiedAfterSigned = mSelectedDigitalSignatureRef.isContentModifiedAfterSigned();
                                            // Defaults to the not-certificated badge; only a
                                            // certificated signature whose content was not
                                            // modified after signing switches to the certificated
                                            // badge. For example, certificated but modified shows
                                            // the tampered text with the not-certificated badge.
                                            int watermarkDrawableResId = R.drawable.mosdk_not_certificated_badge;
                                            if (mSelectedDigitalSignatureRef.isCertificated()) {
                                                if (contentModifiedAfterSigned) {
                                                    mDigitalSignatureCertification.setText(R.string.mosdk_signature_tampered);
                                                } else {
                                                    mDigitalSignatureCertification.setText(R.string.mosdk_signature_certificated);
                                                    watermarkDrawableResId = R.drawable.mosdk_certificated_badge;
                                                }
                                            } else {
                                                mDigitalSignatureCertification.setText(R.string.mosdk_signature_not_certificated);
                                            }

                                            Bitmap watermark = BitmapUtils.loadDrawableBitmap(context, watermarkDrawableResId);
                                            mDigitalSignatureInfoHeader.setWatermark(watermark);
                                            // Joins signer, a fixed label and the short sign date
                                            // into one line; the trailing empty string adds
                                            // nothing.
                                            String signatureTime = mSelectedDigitalSignatureRef.getSigner() +
                                                    " 签名于 " +
                                                    mSelectedDigitalSignatureRef.getSignDateTimeShort() + "";
                                            mDigitalSignatureCertificationTime.setText(signatureTime);

                                            // Runs last, after the header is filled, and stores
                                            // the new adapter that later applyNightMode calls
                                            // update.
                                            inflateDigitalSignatureDetails(mSelectedDigitalSignatureRef);
                                        }
                                    }
                                })
                                .setInterpolator(new LinearOutSlowInInterpolator())
                                .translationX(0)
                                .alpha(1.0f)
                                .start();
            } else {
                // Panel is already showing another signature: slide it out first, then show again
                hide(new Runnable() {
                    @Override
                    public void run() {
                        show(pageIndex, signatureId);
                    }
                });
            }
        }
    }
}
