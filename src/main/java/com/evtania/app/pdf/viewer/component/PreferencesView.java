/*
 * Runs the PDF viewer's settings panel. It binds the preference widgets in the reader's layout and
 * fills them from the reader's last saved preference. Each user change is written back through the
 * preference database and, where it applies, into the live PDFSettings and the current page
 * context. createInternal looks up every widget and attaches every listener before it calls
 * populatePreferences, and show fills the widgets again each time the panel opens.
 * Scroll-direction and page-fit changes only set mPendingReload, and hide turns that flag into one
 * forced reload of the document.
 */
package com.evtania.app.pdf.viewer.component;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.util.ObjectsCompat;

import com.evtania.app.R;
import com.evtania.app.pdf.params.PDFPageFit;
import com.evtania.app.pdf.params.PDFPageLayout;
import com.evtania.app.pdf.params.PDFPageOrientation;
import com.evtania.app.pdf.params.PDFSettings;
import com.evtania.app.pdf.params.RhPDFViewDirection;
import com.evtania.app.pdf.viewer.RhPDFReaderApi;
import com.evtania.app.pdf.viewer.api.PreferencesApi;
import com.evtania.app.pdf.viewer.api.SubView;
import com.evtania.app.pdf.viewer.page.RhPDFPageContext;
import com.evtania.app.support.RhLogger;
import com.evtania.app.support.appcompat.PdfViewerPreference;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * 设置面板 SubView.
 */
@Keep
public class PreferencesView extends SubView implements PreferencesApi {

    /**
     * Holds the horizontal and vertical scroll radio buttons; its listener saves the direction and
     * rewrites orientation and page layout in PDFSettings.
     */
    private RadioGroup pageScrollGroup;
    private RadioGroup pageFitGroup;
    private CheckBox pageScaleManual;
    private TextView immersiveInstruction;
    private AppCompatCheckBox immersiveOnClick;
    private RadioGroup immersiveActionMode;
    private AppCompatCheckBox signatureHighlight;
    private AppCompatCheckBox signatureValidate;
    private AppCompatCheckBox signatureGrayscale;
    private AppCompatCheckBox debugChecked;
    private SwitchCompat gpsAllowed;
    /**
     * Set by the scroll-direction and page-fit listeners and read and cleared in hide, so any
     * number of such changes while the panel is open cost a single reload.
     */
    private boolean mPendingReload = false;
    /**
     * The panel's root container; its visibility alone decides isVisible, and show and hide toggle
     * it through the reader.
     */
    private ScrollView mPreferencesView;

    public PreferencesView(RhPDFReaderApi reader) {
        super(reader);
    }

    /**
     * Copies the stored preference into the widgets. The listeners are attached before this first
     * runs, and Android fires them only when a widget's state actually changes. So a widget that
     * differs from the stored value fires its listener here, saves again and may set
     * mPendingReload.
     */
    private void populatePreferences() {
        PdfViewerPreference preferences = reader.getLastPreference();
        // Any stored value other than exactly "HORIZONTAL", including null, selects the vertical
        // button.
        if ("HORIZONTAL".equals(preferences.getPageScrollDirection())) {
            pageScrollGroup.check(R.id.preference_page_scroll_horizontal);
        } else {
            pageScrollGroup.check(R.id.preference_page_scroll_vertical);
        }
        // Scale type 2 means manual scaling and ticks the box; the listener below writes 2 when
        // checked and 1 when unchecked.
        pageScaleManual.setChecked(preferences.getPageScaleType() == 2);

        immersiveOnClick.setChecked(preferences.isImmersiveViewOnclick());
        // Action type 1 selects the on-touch button and every other value selects long press,
        // matching the listener that writes 1 for touch and 2 for long press.
        if(1 == preferences.getImmersiveActionType()){
            immersiveActionMode.check(R.id.preference_fullscreen_mode_on_touch);
        }else {
            immersiveActionMode.check(R.id.preference_fullscreen_mode_on_long_press);
        }

        signatureHighlight.setChecked(preferences.isHighlightSignature());
        signatureValidate.setChecked(preferences.isVerifyDigitalSignatureCert());
        signatureGrayscale.setChecked(preferences.isGrayscaleSignatureWhenValidationFailed());
        gpsAllowed.setChecked(preferences.isGpsRequestAllowed());

        debugChecked.setChecked(preferences.isDeveloperDebugOutput());

        // A fit type not covered by the three cases below leaves the group's current selection as
        // it is.
        PDFPageFit pageFitType = PDFPageFit.fromName(preferences.getPageFitType());
        switch (pageFitType) {
            case SCREEN_WIDTH:
                pageFitGroup.check(R.id.mosdk_viewer_preference_page_fit_sw);
                break;
            case SCREEN_HEIGHT:
                pageFitGroup.check(R.id.mosdk_viewer_preference_page_fit_sh);
                break;
            case AUTO:
                pageFitGroup.check(R.id.mosdk_viewer_preference_page_fit_auto);
                break;
        }
    }

    @Override
    protected void createInternal() {
        // Every widget comes from the reader's layout by id, and each cast must match the view
        // class declared there or this throws.
        mPreferencesView = (ScrollView) reader.findViewById(R.id.viewer_activity_preferences);
        pageScrollGroup = (RadioGroup) reader.findViewById(R.id.preference_page_scroll_group);
        pageFitGroup = (RadioGroup) reader.findViewById(R.id.preference_page_fit_group);
        pageScaleManual = (CheckBox) reader.findViewById(R.id.preference_page_scale_manual);

        immersiveOnClick = (AppCompatCheckBox) reader.findViewById(R.id.preference_page_click_immersive);
        immersiveActionMode = (RadioGroup) reader.findViewById(R.id.preference_page_fullscreen_mode);
        immersiveInstruction = (TextView) reader.findViewById(R.id.preference_page_immersive_instruction);

        signatureHighlight = (AppCompatCheckBox) reader.findViewById(R.id.preference_sig_stamp_highlighted);
        signatureValidate = (AppCompatCheckBox) reader.findViewById(R.id.preference_signature_verification);
        signatureGrayscale = (AppCompatCheckBox) reader.findViewById(R.id.preference_signature_grayscale);

        gpsAllowed = (SwitchCompat) reader.findViewById(R.id.preference_gps_request);
        debugChecked = (AppCompatCheckBox) reader.findViewById(R.id.preference_debug_checked);

        pageScrollGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            @SensorsDataInstrumented
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Stays null for any id that is neither button, such as when the group is cleared;
                // then nothing is saved or changed and only the tracking call runs.
                String direction = null;
                if (checkedId == R.id.preference_page_scroll_horizontal) {
                    direction = "HORIZONTAL";
                } else if (checkedId == R.id.preference_page_scroll_vertical) {
                    direction = "VERTICAL";
                }
                if (direction != null) {
                    PdfViewerPreference preference = reader.getLastPreference();
                    preference.setPageScrollDirection(direction);
                    reader.getPreferenceDb().save(preference);

                    PDFSettings settings = reader.getSettings();
                    // Read before the settings are overwritten below, so the check after the
                    // branch compares the old orientation with the new choice.
                    final String previousOrientation = String.valueOf(settings.getOrientation());
                    // Vertical scrolling pairs with a single-page layout; every other direction
                    // falls to horizontal orientation with a multi-page layout.
                    RhPDFViewDirection rhPDFViewDirection = RhPDFViewDirection.fromName(direction);
                    if (RhPDFViewDirection.VERTICAL.equals(rhPDFViewDirection)) {
                        settings.setOrientation(PDFPageOrientation.VERTICAL);
                        settings.setPageLayout(PDFPageLayout.SINGLE_PAGE);
                    } else {
                        settings.setOrientation(PDFPageOrientation.HORIZONTAL);
                        settings.setPageLayout(PDFPageLayout.MULTI_PAGES);
                    }
                    // This compares against the orientation held before the overwrite, so it logs
                    // when the previous orientation name differs from the chosen direction string.
                    if (!direction.equals(previousOrientation)) {
                        RhLogger.w("已覆盖第三方应用的调用设定");
                    }

                    // The reader is not reloaded here; the reload waits until the panel is hidden.
                    mPendingReload = true;
                }
                SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
            }
        });

        pageFitGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            @SensorsDataInstrumented
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // AUTO is the fallback, so any id other than the screen-height and screen-width
                // buttons stores AUTO.
                PDFPageFit fit = PDFPageFit.AUTO;
                if (checkedId == R.id.mosdk_viewer_preference_page_fit_sh) {
                    fit = PDFPageFit.SCREEN_HEIGHT;
                } else if (checkedId == R.id.mosdk_viewer_preference_page_fit_sw) {
                    fit = PDFPageFit.SCREEN_WIDTH;
                }

                // The fit goes to three places: the reader's settings, the saved preference as the
                // enum name, and the page context when one exists.
                PDFSettings settings = reader.getSettings();
                settings.setPageFit(fit);

                PdfViewerPreference preference = reader.getLastPreference();
                preference.setPageFitType(fit.name());
                reader.getPreferenceDb().save(preference);

                // The page context can be null, for example before a document is loaded, so it is
                // only updated when present.
                final RhPDFPageContext context = reader.getPageContext();
                if (null != context) {
                    context.setPageFit(fit);
                }
                mPendingReload = true;
                SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
            }
        });

        // Only the stored scale type changes here; nothing is applied to the open document and no
        // reload is requested.
        pageScaleManual.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            @SensorsDataInstrumented
            public void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked) {
                PdfViewerPreference preference = reader.getLastPreference();

                if (isChecked) {
                    preference.setPageScaleType(2);
                }else{
                    preference.setPageScaleType(1);
                }
                reader.getPreferenceDb().save(preference);
                SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
            }
        });

        // Makes the description label act as part of the checkbox: performClick toggles the box,
        // which fires its change listener and saves the new scale type.
        reader.findViewById(R.id.preference_page_scale_fit_desc).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(final View v) {
                pageScaleManual.performClick();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Saves the click-for-immersive flag and shows the action-mode choice only while the flag
        // is on.
        immersiveOnClick.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            @SensorsDataInstrumented
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                PdfViewerPreference preference = reader.getLastPreference();
                preference.setImmersiveViewOnclick(isChecked);
                reader.getPreferenceDb().save(preference);

                immersiveActionMode.setVisibility(isChecked? View.VISIBLE: View.GONE);
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) immersiveInstruction.getLayoutParams();
                // With the action-mode group gone, the instruction text gets a 32-pixel bottom
                // margin; with it shown, the margin is 0.
                layoutParams.bottomMargin = isChecked? 0: 32;
                SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
            }
        });

        immersiveActionMode.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            @SensorsDataInstrumented
            public void onCheckedChanged(final RadioGroup group, final int checkedId) {
                PdfViewerPreference preference = reader.getLastPreference();
                // An id matching neither button leaves the stored type unchanged, but the
                // preference is still saved.
                if(checkedId == R.id.preference_fullscreen_mode_on_long_press){
                    preference.setImmersiveActionType(2);
                }else if(checkedId == R.id.preference_fullscreen_mode_on_touch){
                    preference.setImmersiveActionType(1);
                }
                reader.getPreferenceDb().save(preference);
                SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
            }
        });

        signatureHighlight.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            @SensorsDataInstrumented
            public void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked) {
                PdfViewerPreference preference = reader.getLastPreference();
                preference.setHighlightSignature(isChecked);
                reader.getPreferenceDb().save(preference);

                // The reader's settings are only compared, not updated; a mismatch with the new
                // choice is logged as a warning.
                PDFSettings settings = reader.getSettings();
                if (!ObjectsCompat.equals(isChecked, settings.isHighlightSignatures())) {
                    RhLogger.w("已覆盖第三方应用的调用设定");
                }
                final RhPDFPageContext context = reader.getPageContext();
                if (null != context) {
                    context.setHighlightSignatures(isChecked);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
            }
        });

        // Turning certificate validation on reveals the grayscale option and its description, and
        // turning it off hides both, so grayscale can only be changed while validation is on.
        signatureValidate.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            @SensorsDataInstrumented
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                final PdfViewerPreference preference = reader.getLastPreference();
                preference.setVerifyDigitalSignatureCert(isChecked);
                reader.getPreferenceDb().save(preference);

                final View signatureGrayscaleDesc = reader.findViewById(R.id.preference_signature_grayscale_desc);
                if (isChecked) {
                    reader.visibilityShow(signatureGrayscale, signatureGrayscaleDesc);
                } else {
                    reader.visibilityGone(signatureGrayscale, signatureGrayscaleDesc);
                }

                // The validation flag is passed to the page context's drawing switch when a
                // context exists.
                final RhPDFPageContext context = reader.getPageContext();
                if (null != context) {
                    context.setDrawingEnabled(isChecked);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
            }
        });
        signatureGrayscale.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            @SensorsDataInstrumented
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Saves the grayscale-on-failure flag and passes the same value to the page
                // context's signature visibility when a context exists.
                PdfViewerPreference preference = reader.getLastPreference();
                preference.setGrayscaleSignatureWhenValidationFailed(isChecked);
                reader.getPreferenceDb().save(preference);

                final RhPDFPageContext context = reader.getPageContext();
                if (null != context) {
                    context.setSignatureVisible(isChecked);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
            }
        });
        // Only persisted; nothing in this panel applies it to the open document.
        gpsAllowed.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            @SensorsDataInstrumented
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                PdfViewerPreference preference = reader.getLastPreference();
                preference.setGpsRequestAllowed(isChecked);
                reader.getPreferenceDb().save(preference);
                SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
            }
        });
        // Only persisted; the debug-output flag has no other effect here.
        debugChecked.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            @SensorsDataInstrumented
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                PdfViewerPreference preference = reader.getLastPreference();
                preference.setDeveloperDebugOutput(isChecked);
                reader.getPreferenceDb().save(preference);
                SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
            }
        });
        // Runs after every listener is attached, so widgets that differ from their defaults
        // trigger their listeners on first creation.
        populatePreferences();
    }

    @Override
    public SubViewType getViewType() {
        return SubViewType.PREFERENCES;
    }

    @Override
    public void destroy() {
    }

    @Override
    public void hide() {
        // Restores the document's own title in place of the settings title that show set.
        reader.hideSystemUi();
        reader.hideSecondaryPanel();
        reader.visibilityGone(mPreferencesView);
        String title = reader.getCurrentTitle();
        reader.setDocumentTitle(title, false);
        // mPendingReload is cleared here, so only the hide after a change forces a reload.
        if (mPendingReload) {
            mPendingReload = false;
            reader.requestReload(RhPDFReaderApi.ReloadType.FORCE);
        }
    }

    @Override
    public boolean isVisible() {
        return mPreferencesView.getVisibility() == View.VISIBLE;
    }

    @Override
    public void show() {
        populatePreferences();
        // Called before the panel is made visible, then the menu is refreshed so it matches the
        // panel state.
        reader.onBackPressed();
        reader.refreshMenu();
        reader.visibilityShow(mPreferencesView);
        // Replaces the toolbar title with the settings title while the panel is open; hide puts
        // the document title back.
        final String title = reader.getActivity().getString(R.string.mosdk_app_settings_toolbar_title);
        reader.setDocumentTitle(title, true);
    }
}
