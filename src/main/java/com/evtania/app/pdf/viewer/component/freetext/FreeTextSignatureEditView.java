/*
 * Drives a bottom editor panel for composing a text stamp: the user types text, picks a color and
 * a size from popup menus and toggles border and timestamp, and each change goes straight into a
 * FreeTextSignatureView preview. createInternal must run first, because it binds every view, wires
 * the listeners, sets preview defaults and hides the panel. showEditor and hideEditor slide and
 * fade the panel in and out. Insert asks the preview to render itself to a trimmed bitmap; on
 * success that image becomes the reader page context's pending note and the panel is hidden.
 */
package com.evtania.app.pdf.viewer.component.freetext;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.CompoundButton;
import android.widget.FrameLayout;

import androidx.annotation.StringRes;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.PopupMenu;

import com.google.android.material.textfield.TextInputEditText;
import com.evtania.app.R;
import com.evtania.app.pdf.params.PDFDigitalNoteText;
import com.evtania.app.pdf.viewer.RhPDFReaderApi;
import com.evtania.app.pdf.viewer.api.SubView;
import com.evtania.app.pdf.viewer.listener.ViewDisallowTouchListener;
import com.evtania.app.pdf.viewer.page.RhPDFPageViewType;
import com.evtania.app.support.callback.ResultCallback;
import com.evtania.app.utils.StringUtils;
import com.evtania.app.utils.UIHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class FreeTextSignatureEditView extends SubView {


  private AppCompatCheckBox drawBorderCheckBox;
  private AppCompatCheckBox drawTimestampCheckBox;
  private TextInputEditText textInput;
  private FrameLayout editorLayout;
  private AppCompatTextView sizePopupTrigger;
  private AppCompatTextView colorPopupTrigger;
  private FreeTextSignatureView signatureView;
  /**
   * Both menus are created once in the setup methods and refilled from scratch on every trigger
   * click, so their item ids stay aligned with the switch cases in the click handlers.
   */
  private PopupMenu colorMenu;
  private PopupMenu sizeMenu;

  public FreeTextSignatureEditView(RhPDFReaderApi pdfReader) {
    super(pdfReader);
  }

  /**
   * Needs colorPopupTrigger and signatureView already bound, which createInternal ensures by
   * calling this after its findViewById calls.
   */
  private void setupColorMenu() {
    colorMenu = new PopupMenu(reader.getActivity(), colorPopupTrigger);
    colorMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
      @Override
      @SensorsDataInstrumented
      public boolean onMenuItemClick(MenuItem menuItem) {
        if (menuItem != null) {
          // Red is the fallback for any id the switch does not list, which covers item 1 as well
          // as unknown ids; for example, id 4 yields yellow.
          int actualColor = Color.RED;
          switch (menuItem.getItemId()) {

            case 2:
              actualColor = Color.BLACK;
              break;
            case 3:
              actualColor = Color.BLUE;
              break;
            case 4:
              actualColor = Color.YELLOW;
              break;
            case 5:
              actualColor = Color.MAGENTA;
              break;
            case 6:
              actualColor = Color.DKGRAY;
              break;
          }
          signatureView.setDemoTextColor(actualColor);
        }
        SensorsDataAutoTrackHelper.trackMenuItem(menuItem);
        return true;
      }
    });
    colorPopupTrigger.setOnClickListener(new View.OnClickListener() {
      @Override
      @SensorsDataInstrumented
      public void onClick(View v) {
        Menu menu = colorMenu.getMenu();
        // Clearing first keeps repeated clicks from stacking duplicate entries; ids 1 to 6 here
        // must match the cases in the listener above.
        menu.clear();
        menu.add(Menu.FIRST + 0, 1, 1, getString(R.string.mosdk_color_red));
        menu.add(Menu.FIRST + 0, 2, 2, getString(R.string.mosdk_color_black));
        menu.add(Menu.FIRST + 0, 3, 3, getString(R.string.mosdk_color_blue));
        menu.add(Menu.FIRST + 0, 4, 4, getString(R.string.mosdk_color_yellow));
        menu.add(Menu.FIRST + 0, 5, 5, getString(R.string.mosdk_color_purple));
        menu.add(Menu.FIRST + 0, 6, 6, getString(R.string.mosdk_color_gray));
        colorMenu.show();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
      }
    });
  }

  private void setupSizeMenu() {
    sizeMenu = new PopupMenu(reader.getActivity(), sizePopupTrigger);
    sizeMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
      @Override
      @SensorsDataInstrumented
      public boolean onMenuItemClick(MenuItem menuItem) {

        if (menuItem != null) {
          // Item 1 keeps these defaults of 16 dp and gap 1, while items 2 and 3 raise size and gap
          // together; id 3 gives 32 dp with gap 3, so the preview's border padding is three times
          // the default.
          int actualSize = 16;
          int gap = 1;
          switch (menuItem.getItemId()) {
            case 2:
              actualSize = 24;
              gap = 2;
              break;
            case 3:
              actualSize = 32;
              gap = 3;
              break;
          }
          // The dp size is converted first because setTextSizeAndGap checks its range in pixels
          // and ignores values outside 12 to 200; 32 dp at density 3 gives 96 px, which is
          // accepted.
          signatureView.setTextSizeAndGap(UIHelper.convertDpToPx(actualSize), gap);
        }
        SensorsDataAutoTrackHelper.trackMenuItem(menuItem);
        return true;
      }
    });
    sizePopupTrigger.setOnClickListener(new View.OnClickListener() {
      @Override
      @SensorsDataInstrumented
      public void onClick(View v) {
        Menu menu = sizeMenu.getMenu();
        menu.clear();
        menu.add(Menu.FIRST + 0, 1, 1, getString(R.string.mosdk_text_annotation_match_screen_dpi));
        menu.add(Menu.FIRST + 0, 2, 2, getString(R.string.mosdk_text_annotation_size_small));
        menu.add(Menu.FIRST + 0, 3, 3, getString(R.string.mosdk_text_annotation_size_max));
        sizeMenu.show();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
      }
    });
  }

  private String getString(@StringRes int stringCode) {
    return reader.getString(stringCode);
  }

  /**
   * Rendering is asynchronous: the callback runs only after the preview bitmap has been trimmed in
   * the background, so on failure the panel stays open and only a toast appears.
   */
  private void insertSignature() {
    ResultCallback<Bitmap> textCallback = new ResultCallback<Bitmap>() {
      @Override
      public void callback(Bitmap bitmap) {
        // The trimmed bitmap becomes the pending image, and the toast below prompts the user to
        // tap the page to place it.
        reader.getPageContext().setPendingNoteImage(bitmap);

        Editable editableTxt = textInput.getText();
        String txt = getString(R.string.mosdk_text_annotation_placeholder);
        // A null Editable falls back to the placeholder, the same text the preview shows for empty
        // input.
        if (editableTxt != null) {
          txt = editableTxt.toString();
        }

        PDFDigitalNoteText digitalNoteText = new PDFDigitalNoteText();
        digitalNoteText.setText(txt);
        digitalNoteText.setTextColor(signatureView.getDemoTextColor());
        digitalNoteText.setTextSize(signatureView.getDemoTextSize());
        // The timestamp is the one the preview last drew, which the capture in renderToBitmap has
        // just refreshed when timestamps are enabled.
        digitalNoteText.setTimestamp(signatureView.getDemoTextTimeStamp());
        digitalNoteText.setDrawnBorder(signatureView.isDrawBorder());
        digitalNoteText.setDrawnTimestamp(signatureView.isDrawTimestamp());
        digitalNoteText.setAppearance(bitmap);
        visibilityGone(editorLayout);
        reader.toast(R.string.mosdk_annotation_click_to_add);
      }

      @Override
      public void error(Throwable e) {
        // Also reached when trimming yields no result, because renderToBitmap reports that case as
        // error(null).
        reader.toast("生成文字批注失败");
      }
    };
    signatureView.renderToBitmap(textCallback);
  }

  @SuppressLint("ClickableViewAccessibility")
  @Override
  protected void createInternal() {
    // Every child is looked up inside editorLayout, so that layout must contain all of these ids;
    // the other methods assume these fields are non-null.
    editorLayout = (FrameLayout) reader.findViewById(R.id.freetext_editor_layout);
    textInput = editorLayout.findViewById(R.id.mosdk_annotation_text_input);
    signatureView = editorLayout.findViewById(R.id.mosdk_annotation_text_view);
    sizePopupTrigger = editorLayout.findViewById(R.id.mosdk_annotation_size_popup_trigger);
    colorPopupTrigger = editorLayout.findViewById(R.id.mosdk_annotation_color_popup_trigger);
    drawBorderCheckBox = editorLayout.findViewById(R.id.mosdk_annotation_draw_border_checkbox);
    drawTimestampCheckBox = editorLayout.findViewById(R.id.mosdk_annotation_draw_timestamp_checkbox);
    editorLayout.setOnTouchListener(new ViewDisallowTouchListener());
    editorLayout.findViewById(R.id.mosdk_annotation_action_cancel).setOnClickListener(new View.OnClickListener() {
      @Override
      @SensorsDataInstrumented
      public void onClick(View v) {
        // Cancel returns the reader to VIEW page mode and then hides the panel without rendering
        // anything.
        reader.setPageViewType(RhPDFPageViewType.VIEW);
        hideEditor();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
      }
    });
    editorLayout.findViewById(R.id.mosdk_annotation_action_insert).setOnClickListener(new View.OnClickListener() {
      @Override
      @SensorsDataInstrumented
      public void onClick(View v) {
        insertSignature();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
      }
    });
    // The initial text is set before the watcher is attached, so it does not reach setDemoText;
    // the preview gets the same placeholder explicitly further down.
    textInput.setText(getString(R.string.mosdk_text_annotation_placeholder));
    textInput.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override
      public void afterTextChanged(Editable s) {
        if (s != null) {
          String textChanged = s.toString();
          // Empty or otherwise rejected input shows the placeholder in the preview instead of a
          // blank stamp.
          if (!StringUtils.validString(textChanged)) {
            textChanged = getString(R.string.mosdk_text_annotation_placeholder);
          }
          signatureView.setDemoText(textChanged);
        }
      }
    });
    drawBorderCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      @SensorsDataInstrumented
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        signatureView.setDrawBorder(isChecked);
        SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
      }
    });
    drawTimestampCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      @SensorsDataInstrumented
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        signatureView.setDrawTimestamp(isChecked);
        SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
      }
    });

    // The menus are wired only after their trigger views exist. The defaults below (16 dp, gap 1)
    // match the first size entry, while dark gray matches the last color entry rather than the
    // first.
    setupColorMenu();
    setupSizeMenu();
    signatureView.setTextSizeAndGap(UIHelper.convertDpToPx(16), 1);
    signatureView.setDemoText(getString(R.string.mosdk_text_annotation_placeholder));
    signatureView.setDemoTextColor(Color.DKGRAY);
    // The font asset is set only on the preview's paint, so it shapes the drawn stamp and
    // therefore the rendered bitmap.
    Typeface typeface = Typeface.createFromAsset(reader.getAssets(),
            "fonts/mosdk_simsun_gb2312.ttf");
    signatureView.setDemoTypeface(typeface);
    visibilityGone(editorLayout);
  }

  @Override
  public void destroy() {

  }

  @Override
  public void hide() {

  }

  @Override
  public boolean isVisible() {
    return editorLayout.getVisibility() == View.VISIBLE;
  }

  @Override
  public SubViewType getViewType() {
    return SubViewType.FREE_TEXT_SIGNATURE_EDITOR;
  }

  @Override
  public void show() {

  }

  public void hideEditor() {

    // Leaving the panel one height below its place and fully transparent is what lets the next
    // showEditor slide it back in.
    editorLayout.setTranslationY(editorLayout.getHeight());
    editorLayout.setAlpha(0);
    visibilityGone(editorLayout);
  }

  public void showEditor(){
    // On the first show the translation is still 0, so the panel simply appears; after hideEditor
    // it starts offset and transparent and animates to its resting place.
    if(editorLayout.getTranslationY() != 0){
      editorLayout.setTranslationY(editorLayout.getHeight());
      editorLayout.setAlpha(0);
    }

    visibilityShow(editorLayout);
    editorLayout.animate()
            .setInterpolator(new DecelerateInterpolator())
            .translationY(0).alpha(1)
            .start();
    // The delayed invalidate redraws the preview 20 ms after showing, which also recomputes the
    // timestamp it draws.
    signatureView.postDelayed(new Runnable() {
      @Override
      public void run() {
        signatureView.invalidate();
      }
    }, 20);
  }
}
