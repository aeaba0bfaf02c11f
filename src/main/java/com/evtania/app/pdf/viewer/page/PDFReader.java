/*
 * Extends the PDF page view with three editing layers drawn over the rendered pages. The first is
 * movable image entities, which are picked by tap and then moved or scaled through gesture
 * detectors fed from the drag-pinch touch listener. The second is text selection over per-page
 * text extracted in the background and cached by page index: touch down finds the text block and
 * line, moves run a background selection task, and lifting shows a copy or markup popup. The third
 * is a freehand stylus overlay, whose bitmap is cut into per-page image widgets and merged into
 * pageWidgets when stylus mode is switched off.
 */
package com.evtania.app.pdf.viewer.page;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.view.GestureDetectorCompat;

import com.evtania.app.R;
import com.evtania.app.jni.compat.SizeF;
import com.evtania.app.pdf.params.PDFDigitalNoteText;
import com.evtania.app.pdf.params.PDFDrawType;
import com.evtania.app.pdf.params.PDFSettings;
import com.evtania.app.pdf.params.PDFViewContext;
import com.evtania.app.pdf.task.RhPdfTaskParameters;
import com.evtania.app.pdf.viewer.RhPDFReaderApi;
import com.evtania.app.pdf.viewer.RhPDFViewerProperties;
import com.evtania.app.pdf.viewer.page.ink.BrushInkTool;
import com.evtania.app.pdf.viewer.page.ink.InkTool;
import com.evtania.app.pdf.viewer.page.ink.LinearInkTool;
import com.evtania.app.pdf.viewer.page.listener.OnPageScrollListener;
import com.evtania.app.pdf.viewer.page.model.PageWidget;
import com.evtania.app.pdf.viewer.page.model.RawSignature;
import com.evtania.app.pdf.viewer.page.multitouch.MoveGestureDetector;
import com.evtania.app.pdf.viewer.page.multitouch.RotateGestureDetector;
import com.evtania.app.pdf.viewer.page.text.OnInlineTextCreated;
import com.evtania.app.pdf.viewer.page.text.PdfInlineText;
import com.evtania.app.pdf.viewer.page.text.PdfTextDialog;
import com.evtania.app.pdf.viewer.page.text.PdfTextPage;
import com.evtania.app.pdf.viewer.page.text.TextDialogQueryRs;
import com.evtania.app.pdf.viewer.page.text.TextExtractCallback;
import com.evtania.app.pdf.viewer.page.text.TextLineQueryRs;
import com.evtania.app.pdf.viewer.page.text.TextMarkupData;
import com.evtania.app.pdf.viewer.page.text.TextMarkupType;
import com.evtania.app.pdf.viewer.page.util.PdfCoordinates;
import com.evtania.app.pdf.viewer.page.widget.MotionView;
import com.evtania.app.pdf.viewer.page.widget.entity.MotionEntity;
import com.evtania.app.support.Params;
import com.evtania.app.support.RhLogger;
import com.evtania.app.support.callback.ValueCallback;
import com.evtania.app.utils.BitmapUtils;
import com.evtania.app.utils.RectHelper;
import com.evtania.app.utils.StringUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * This view displays a pdf document in a scrollable manner.
 */
@SuppressLint("ViewConstructor")
public class PDFReader extends PDFView implements OnPageScrollListener {

    /**
     * Pairs a motion entity with the page index and the PDF-space bounds captured for it, and
     * exposes them as a RawSignature; getNoteAnnotation builds one from the selected entity or,
     * failing that, the bottom-most one.
     */
    public static class NoteAnnotation implements RawSignature {

        /**
         * Not set by the constructor, so it stays null until setNoteText is called.
         */
        private PDFDigitalNoteText noteText;
        private MotionEntity entity;
        private RectF bounds;
        private int pageIndex;

        NoteAnnotation(int pageIndex, MotionEntity entity, RectF bounds) {
            this.pageIndex = pageIndex;
            this.bounds = bounds;
            this.entity = entity;
        }

        @Override
        public RectF getBounds() {
            return bounds;
        }

        @Override
        public int getPageIndex() {
            return pageIndex;
        }

        public MotionEntity getEntity() {
            return entity;
        }

        public PDFDigitalNoteText getNoteText() {
            return noteText;
        }

        public void setNoteText(PDFDigitalNoteText noteText) {
            this.noteText = noteText;
        }

        @Override
        public Bitmap getBitmap() {
            // The null check matters because recycle drops the entity, after which no bitmap is
            // available.
            return entity != null ? entity.getBitmap() : null;
        }

        /**
         * Releases the entity and then clears the reference, so later getBitmap and getEntity
         * calls return null.
         */
        @Override
        public void recycle() {
            entity.release();
            entity = null;
        }
    }

    public interface MotionViewCallback {
        void onEntitySelected(@Nullable MotionEntity entity);

        void onEntityDoubleTap(@NonNull MotionEntity entity);
    }

    public interface Constants {
        float THRESHOLD_RATIO = 0.15f;
    }

    /**
     * Notified by setSelectedEntity when its updateCallback flag is true, and on a double tap
     * while an entity is selected; when null, selection changes are made silently.
     */
    @Nullable
    private MotionView.MotionViewCallback motionViewCallback;
    /**
     * A new popup is created on each showMarkupPopup call, and dismissMarkupPopup only dismisses
     * the most recent one.
     */
    private PopupWindow markupPopup;

    /**
     * Used only in dispatchDraw to draw the selected entity a second time above the child views.
     */
    private Paint entityPaint;
    /**
     * The scale, tap and move detectors are created in initView and are fed events only while an
     * entity is selected.
     */
    private ScaleGestureDetector scaleDetector;
    private GestureDetectorCompat tapDetector;
    private MoveGestureDetector moveDetector;

    /**
     * At most one entity is selected; setSelectedEntity keeps the entities' selected flags in step
     * with this field.
     */
    @Nullable
    private MotionEntity selectedEntity;
    /**
     * Non-null only between the posted creation in setStylusMode and the end of ink extraction
     * when the mode is turned off.
     */
    private StylusView stylusView;
    private PageWidget selectedPageWidget;

    /**
     * Set on touch down by selectTextAt and read from a background thread by TextSelectionTask,
     * which anchors the selection to this block and line.
     */
    private TextDialogQueryRs textDialogQuery;
    private TextDialogQueryRs selectionDialogQuery;
    private TextLineQueryRs textLineQuery;

    private PointF startPoint;
    /**
     * PDF-space point of the last touch down; startTextSelection uses it as the fixed anchor of
     * the selection rectangle.
     */
    private PointF downPoint;
    /**
     * Only one selection task runs at a time; move events that arrive while it is unfinished are
     * dropped instead of queued.
     */
    private TextSelectionTask selectionTask;

    /**
     * TextSelectionTask discards its result when it finishes within 100 ms of this time, so a
     * stale task cannot overwrite a fresh tap.
     */
    private long touchDownTime;
    /**
     * Holds ink widgets cut from the stylus overlay plus any added through addPageWidget; the
     * RAW_IMAGE helpers filter this list.
     */
    private List<PageWidget> pageWidgets = new ArrayList<>();
    private boolean scaleEnabled = true;
    private boolean stylusEnabled = false;
    /**
     * Page-snap setting captured when text selection or stylus mode forced snapping on; turning
     * either mode off restores it, so both modes share this one slot.
     */
    private boolean pageSnapSaved = false;
    private boolean textSelectionEnabled = false;
    /**
     * Guard that makes setStylusMode ignore calls while the stylus view is being created or its
     * ink is being extracted; cleared at the end of either asynchronous step.
     */
    private boolean switchingTool = false;
    /**
     * Set by applySettings; StylusView.onTouchEvent ignores any touch whose first pointer is not a
     * stylus when the filter is on and finger drawing is off.
     */
    private boolean fingerDrawEnabled = true;
    private boolean stylusFilterEnabled = true;
    /**
     * Set from settings; startShrinkErase does nothing unless it is true.
     */
    private boolean shrinkOnErase = false;

    /**
     * True from the moment stylus mode is turned off with a stylus view until the extracted
     * widgets are merged; whenNotSaving polls it.
     */
    private boolean saveInProgress = false;
    /**
     * Replaced wholesale by TextSelectionTask results, so other code must not keep references to
     * an older list.
     */
    private List<PdfInlineText> selectedTexts = new ArrayList<>();
    private boolean textPending = false;
    /**
     * Keyed by page index. Access is synchronized because cacheTextPage runs on the extraction
     * task's background thread while reads happen on the UI thread.
     */
    private final SparseArray<PdfTextPage> textPages = new SparseArray<>();
    private final List<MotionEntity> entities = new ArrayList<>();

    /**
     * Held weakly, so every lookup may yield null and each caller checks before use.
     */
    private WeakReference<RhPDFReaderApi> readerApiRef;
    RhPDFViewerProperties viewerProperties;

    /**
     * textHighlightPaint is already non-null here because field initializers run before the
     * constructor body; it is styled before initView wires the touch listener and the first
     * refresh.
     */
    public PDFReader(Context context, AttributeSet set, RhPDFReaderApi readerApi) {
        super(context, set);
        textHighlightPaint.setStrokeWidth(1f);
        textHighlightPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        textHighlightPaint.setColor(0x802572AC);
        textHighlightPaint.setStrokeJoin(Paint.Join.ROUND);
        textHighlightPaint.setStrokeCap(Paint.Cap.ROUND);
        callbacks.setOnPageScroll(this);
        setBackgroundResource(readerApi.isNightModeEnabled() ? R.color.mosdk_pdf_viewer_night_mode_bg : R.color.mosdk_pdf_viewer_bg);
        readerApiRef = new WeakReference<>(readerApi);
        viewerProperties = RhPDFViewerProperties.getInstance(readerApi.getEventPrefix());
        initView(context);
    }

    /**
     * Entities are drawn in list order, so later entries appear on top; bringEntityToFront appends
     * and sendEntityToBack inserts at index 0 for this reason.
     */
    private void drawEntities(Canvas canvas) {
        for (int i = 0; i < entities.size(); i++) {
            MotionEntity entity = entities.get(i);
            entity.draw(canvas, null);
        }
    }

    /**
     * Each selected line's PDF bounds are converted to a screen rectangle, grown by 8 px on every
     * side and filled as a rounded rectangle; lines whose bounds or conversion are null are
     * skipped.
     */
    private void drawTextHighlights(Canvas canvas, int page) {
        // 是否启用了文字选择
        if (isTextSelectionEnabled()) {
            if (!selectedTexts.isEmpty()) {
                for (PdfInlineText selectionItem : selectedTexts) {
                    RectF b = selectionItem.getBound();
                    if (b != null) {
                        b = PdfCoordinates.toScreenRect(b, this);
                        if (b != null) {
                            RectHelper.inflate(b, 8f);
                            float rx = 8f, ry = 8f;
                            canvas.drawRoundRect(b, rx, ry, textHighlightPaint);
                        }
                    }
                }
            }
        }
    }

    /**
     * 根据坐标查找对应的定位元素
     */
    @Nullable
    private MotionEntity findEntityAt(float x, float y) {
        // Scans from the end of the list so the topmost drawn entity wins when several overlap the
        // point; returns null when none contains it.
        MotionEntity result = null;
        PointF point = new PointF(x, y);
        for (int i = entities.size() - 1; i >= 0; i--) {
            if (entities.get(i).containsPoint(point)) {
                result = entities.get(i);
                break;
            }
        }
        return result;
    }

    /**
     * Clears the previous queries and selection, records the down time and PDF point, then looks
     * up the text block and the line under it. Returns true only when a block is found, which
     * consumes the down event and dismisses any open markup popup.
     */
    private boolean selectTextAt(final PdfTextPage textPage, final MotionEvent event) {
        textDialogQuery = null;
        textLineQuery = null;
        // 触发了同时查找匹配的信息
        selectedTexts.clear();
        touchDownTime = System.currentTimeMillis();
        PointF downPoint = PdfCoordinates.toPdfPoint(event.getX(), event.getY(), this);
        this.downPoint = downPoint;
        textDialogQuery = textPage.findTextDialogBy(downPoint);
        if (textDialogQuery != null && textDialogQuery.hasResult()) {
            // 查找对应的文字行信息
            textLineQuery = textDialogQuery.getResult().findTextLineBy(downPoint);
            invalidate();
            dismissMarkupPopup();
            return true;
        }
        return false;
    }

    /**
     * The anchor is the stored down point and the second corner is the current move point, both in
     * PDF space. The task runs on the default AsyncTask executor.
     */
    private void startTextSelection(final PdfTextPage textPage, final MotionEvent event) {
        // 表示当前已经正在执行计算，此处不再继续计算，该操作默认在UI渲染线程中触发，同时执行
        if (this.selectionTask != null && this.selectionTask.getStatus() != AsyncTask.Status.FINISHED) {
            return;
        }
        startPoint = new PointF(event.getX(), event.getY());
        // Local copy of the current point; it shadows the field, which keeps holding the anchor
        // from touch down.
        PointF downPoint = PdfCoordinates.toPdfPoint(event.getX(), event.getY(), this);
        selectionDialogQuery = textPage.findTextDialogBy(downPoint);
        selectionTask = new TextSelectionTask(textPage, this);
        selectionTask.execute(new PointF[]{this.downPoint, downPoint});
    }

    /**
     * Clears the block queries and shows the markup popup only if a selection is already present;
     * textLineQuery stays set until the next touch down.
     */
    private void onTextTouchEnd(MotionEvent event) {
        textDialogQuery = null;
        selectionDialogQuery = null;
        invalidate();
        startPoint = new PointF(event.getX(), event.getY());
        if (isTextSelectionEnabled() && !selectedTexts.isEmpty()) {
            showMarkupPopup();
        }
    }

    /**
     * The delta is in screen pixels, while the layer translates in fractions of the view size:
     * with width 1000 and delta.x 50 the layer moves by 0.05. Each axis is checked on its own, so
     * a move that would push the centre outside the view on one axis still applies on the other.
     */
    private void moveSelectedEntity(PointF delta) {
        if (null != this.selectedEntity) {
            boolean refresh = false;
            //Move entity if inside its bounds.
            float newCenterX = this.selectedEntity.getAbsoluteCenterX() + delta.x;
            float newCenterY = this.selectedEntity.getAbsoluteCenterY() + delta.y;

            if (newCenterX >= 0 && newCenterX <= getWidth()) {
                refresh = true;
                this.selectedEntity.getLayer().postTranslate(delta.x / getWidth(), 0.0f);
            }
            if (newCenterY >= 0 && newCenterY <= getHeight()) {
                refresh = true;
                this.selectedEntity.getLayer().postTranslate(0.0f, delta.y / getHeight());
            }
            if (refresh) {
                refreshView();
            }
        }
    }

    private void dismissMarkupPopup() {
        if (markupPopup != null) {
            markupPopup.dismiss();
        }
    }

    /**
     * 应用笔迹样式
     *
     * @param entity 笔迹元素
     */
    private void applyEntityStroke(@NonNull MotionEntity entity) {
        // Builds a fresh round-capped, anti-aliased border paint from the stroke-size dimension
        // and colour resources, so each styled entity gets its own Paint.
        int strokeWidth = getResources().getDimensionPixelSize(R.dimen.mosdk_stroke_size);
        Paint strokePaint = new Paint();
        strokePaint.setStrokeWidth(strokeWidth);
        strokePaint.setAntiAlias(true);
        // line 样式
        strokePaint.setStrokeCap(Paint.Cap.ROUND);
        strokePaint.setStrokeJoin(Paint.Join.ROUND);
        int color = ContextCompat.getColor(getContext(), R.color.mosdk_page_widget_stroke_color);
        strokePaint.setColor(color);
        entity.setBorderPaint(strokePaint);
    }

    /**
     * setWillNotDraw(false) is required for onDraw to run on this container, which hosts the
     * stylus child view. Without it, entities drawn in onDraw would not appear.
     */
    private void initView(@NonNull Context context) {
        setWillNotDraw(false);
        entityPaint = new Paint();
        entityPaint.setAlpha(0x26);
        entityPaint.setAntiAlias(true);
        scaleDetector = new ScaleGestureDetector(context, new ScaleListener());
        moveDetector = new MoveGestureDetector(context, new MoveListener());
        tapDetector = new GestureDetectorCompat(context, new TapsListener());
        // 拖动缩放监听
        this.getDragPinchManager().setOnTouchListener(dragPinchTouchListener);
        refreshView();
    }

    /**
     * While an entity is selected, every event goes to the detectors and is consumed, so the
     * document neither pans nor zooms. Otherwise each event is tried as an entity tap and false is
     * returned, so the drag-pinch manager still scrolls the page. With no entities, nothing is
     * intercepted.
     */
    private final OnTouchListener dragPinchTouchListener = new OnTouchListener() {

        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (!entities.isEmpty()) {
                if (selectedEntity != null) {
                    // check for scaling of entity
                    if (scaleDetector != null) {
                        scaleDetector.onTouchEvent(event);
                        moveDetector.onTouchEvent(event);
                        tapDetector.onTouchEvent(event);
                    }
                    return true;
                } else {
                    // entity not selected, check for selection
                    onEntityTap(event);
                    return false;
                }
            }
            return false;
        }
    };

    /**
     * 重置对应的图形元素
     */
    private void resetEntity(@NonNull MotionEntity entity) {
        // Returns the entity to its default position and its layer to its initial scale before it
        // is added.
        entity.resetPosition();
        entity.getLayer().setScale(entity.getLayer().getInitialScale());
    }

    /**
     * Configured in the constructor; it fills and strokes each highlight rectangle.
     */
    private Paint textHighlightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    // 标注文本信息
    private void markupSelectedText(TextMarkupType markupType) {
        // Copies the selection into an array and builds a markup request with the document file,
        // password and current page, then hands it to the reader API. Nothing happens if the API
        // has been collected; an empty selection is sent as an empty array.
        RhPDFReaderApi readerApi = readerApiRef.get();
        if (null != readerApi) {
            PdfInlineText[] inlineTexts = new PdfInlineText[selectedTexts.size()];
            for (int i = 0; i < selectedTexts.size(); i++) {
                inlineTexts[i] = selectedTexts.get(i);
            }
            RhPdfTaskParameters.TextMarkup pdfTaskParam = new RhPdfTaskParameters.TextMarkup(null, readerApi.getDocumentFile(), readerApi.getDocumentPassword(), new TextMarkupData(markupType, inlineTexts), this.getCurrentPage());
            readerApi.applyTextMarkup(pdfTaskParam);
        }
    }

    /**
     * 将当前选中的元素放置到底层，保证覆盖不影响其他图形元素的使用
     */
    private void sendEntityToBack(@Nullable MotionEntity entity) {
        // Removing first and then inserting at index 0 places the entity at the bottom of the draw
        // order; a null entity or one not in the list leaves the order unchanged.
        if (entity == null) {
            return;
        }
        boolean removed = entities.remove(entity);
        if (!removed) {
            return;
        }
        entities.add(0, entity);
        invalidate();
    }

    /**
     * 文本内容，包含若干行文本数据
     */
    private String getSelectedText() {
        // Joins the lines' string forms, ending each one, the last included, with a newline.
        // Returns null for no selection, so the copy action skips the clipboard.
        if (selectedTexts != null && !selectedTexts.isEmpty()) {
            StringBuilder builder = new StringBuilder();
            for (PdfInlineText item : selectedTexts) {
                builder.append(item);
                builder.append("\n");
            }
            return builder.toString();
        }
        return null;
    }

    /**
     * Uses a label that names the document title when reader params are available, and a fixed
     * generic label otherwise.
     */
    private String getClipLabel() {
        RhPDFReaderApi readerApi = readerApiRef.get();
        if (null != readerApi) {
            Params p = readerApi.getParams();
            if (null != p) {
                return  "从\""+p.getDocumentTitle()+"\"文档中黏贴文字";
            }
        }
        return "黏贴来自PDF页面的文本";
    }

    /**
     * 指定一个图形元素选中或反选
     */
    private void setSelectedEntity(@Nullable MotionEntity entity, boolean updateCallback) {
        // 原先的被标注为选中的图形元素
        if (selectedEntity != null) {
            selectedEntity.setSelected(false);
        }
        // 新的元素被选中，因此 selected = true
        if (null != entity) {
            entity.setSelected(true);
        }
        selectedEntity = entity;
        invalidate();
        if (updateCallback && motionViewCallback != null) {
            motionViewCallback.onEntitySelected(entity);
        }
    }

    // ----------- 文字标注

    private void showMarkupPopup() {
        // Builds a new popup each time with copy, highlight, squiggly and strikeout actions; each
        // action dismisses the popup after running. It is shown centred over this view and then
        // dimmed behind.
        final LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (inflater == null) {
            return;
        }
        final View markupView = inflate(getContext(), R.layout.mosdk_pdf_text_markup_popup, null);
        // Copies the selection to the clipboard and shows a confirmation toast; the popup is
        // dismissed even when there is no text or no context.
        markupView.findViewById(R.id.mosdk_text_copy).setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                Context context = getContext();
                String text = getSelectedText();
                if ((context != null) && (text != null)) {
                    ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData clip = ClipData.newPlainText(getClipLabel(), text);
                    if (clipboard != null) {
                        clipboard.setPrimaryClip(clip);
                    }
                    RhPDFReaderApi api = readerApiRef.get();
                    if (api != null) {
                        api.toast("文本已复制到剪切板");
                    }
                }
                dismissMarkupPopup();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);

            }
        });
        markupView.findViewById(R.id.mosdk_text_highlight).setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                markupSelectedText(TextMarkupType.HIGHLIGHT);
                dismissMarkupPopup();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);

            }
        });
        markupView.findViewById(R.id.mosdk_text_squiggly).setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                markupSelectedText(TextMarkupType.SQUIGGLY);
                dismissMarkupPopup();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);

            }
        });
        markupView.findViewById(R.id.mosdk_text_strikeout).setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                markupSelectedText(TextMarkupType.STRIKEOUT);
                dismissMarkupPopup();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);

            }
        });


        // Created focusable, so the popup takes input focus while shown.
        markupPopup = new PopupWindow(
                markupView,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                true);

        // Any touch on the popup body outside the buttons closes it; the buttons handle their own
        // clicks first.
        final OnTouchListener dismiss = new OnTouchListener() {
            @Override
            @SuppressLint("ClickableViewAccessibility")
            public boolean onTouch(View v, MotionEvent event) {
                markupPopup.dismiss();
                return true;
            }
        };
        markupView.setOnTouchListener(dismiss);

        markupPopup.showAtLocation(this, Gravity.CENTER, 0, 0);
        markupPopup.setOutsideTouchable(true);

        // The root view's layout params are the window's own WindowManager.LayoutParams only after
        // showAtLocation has attached the popup, so the dim flags must be applied after it is
        // shown and then pushed with updateViewLayout.
        final View baseView = markupPopup.getContentView().getRootView();
        if (baseView != null) {
            final WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
            final WindowManager.LayoutParams layoutParams = (WindowManager.LayoutParams) baseView.getLayoutParams();
            layoutParams.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            layoutParams.dimAmount = 0.3f;
            if (wm != null) {
                wm.updateViewLayout(baseView, layoutParams);
            }
        }

    }

    /**
     * getScaleFactor is the ratio since the last event, so subtracting 1 gives the increment: a
     * factor of 1.05 passes 0.05 to postScale.
     */
    private class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            final float scaleFactorDiff = detector.getScaleFactor() - 1.0f;
            if (null != selectedEntity) {
                selectedEntity.getLayer().postScale(scaleFactorDiff);
                refreshView();
            }
            return true;
        }
    }

    /**
     * Applies each rotation step with its sign inverted to the selected entity's layer.
     */
    private class RotateListener extends RotateGestureDetector.SimpleOnRotateGestureListener {
        @Override
        public boolean onRotate(RotateGestureDetector detector) {
            if (null != selectedEntity) {
                selectedEntity.getLayer().postRotate(-detector.getRotationDegreesDelta());
                refreshView();
            }
            return true;
        }
    }

    /**
     * Forwards the focus movement in screen pixels to moveSelectedEntity, which handles the bounds
     * checks.
     */
    private class MoveListener extends MoveGestureDetector.SimpleOnMoveGestureListener {
        @Override
        public boolean onMove(MoveGestureDetector detector) {
            moveSelectedEntity(detector.getFocusDelta());
            return true;
        }
    }

    /**
     * Runs only while an entity is selected. A single tap re-picks under the finger, so tapping
     * empty space deselects; a long press on the selected entity raises it.
     */
    private class TapsListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onDoubleTap(MotionEvent event) {
            if (motionViewCallback != null && selectedEntity != null) {
                motionViewCallback.onEntityDoubleTap(selectedEntity);
            }
            return true;
        }

        @Override
        public void onLongPress(MotionEvent e) {
            onEntityLongPress(e);
        }

        @Override
        public boolean onSingleTapUp(MotionEvent event) {
            onEntityTap(event);
            return true;
        }
    }

    /**
     * Acts only when the press lands inside the currently selected entity; otherwise the order is
     * unchanged.
     */
    private void onEntityLongPress(MotionEvent event) {
        if (null != selectedEntity) {
            PointF point = new PointF(event.getX(), event.getY());
            if (selectedEntity.containsPoint(point)) {
                bringEntityToFront(selectedEntity);
            }
        }
    }

    /**
     * 点击图形元素，对应对应的回调函数
     */
    private void onEntityTap(MotionEvent event) {
        // A miss returns null, so this both selects a hit and deselects on empty space, notifying
        // the callback in both cases.
        MotionEntity entity = findEntityAt(event.getX(), event.getY());
        setSelectedEntity(entity, true);
    }

    private void refreshView() {
        invalidate();
    }

    /**
     * 将对应的实体移动到最前
     */
    private void bringEntityToFront(@NonNull MotionEntity entity) {
        // Appending moves the entity last in draw order and first in findEntityAt's backward scan.
        boolean contains = entities.remove(entity);
        if (contains) {
            entities.add(entity);
            invalidate();
        }
    }

    /**
     * 将笔迹元素的屏幕范围换算为页面坐标
     *
     * @param pageWidget 笔迹图片元素
     */
    private void updateWidgetBounds(PageWidget pageWidget) {
        // Widget bounds arrive in the strip bitmap's coordinates. The recorded offsets shift them
        // to screen positions, for example top 10 with offsetY -200 becomes 210. The corners are
        // then converted to page coordinates, and those are mapped back to a device rect at the
        // current zoom. If either corner cannot be converted, neither bounds nor screen bounds are
        // replaced.
        int current = pageWidget.getPageIndex();

        final float xOffset = pageWidget.getOffsetX();
        final float yOffset = Math.abs(pageWidget.getOffsetY());

        final RectF bounds = pageWidget.getBounds();
        bounds.left += xOffset;
        bounds.right += xOffset;
        bounds.top += yOffset;
        bounds.bottom += yOffset;

        PointF leftTop = PdfCoordinates.toPagePoint(bounds.left, bounds.top, this, current);
        PointF rightBottom = PdfCoordinates.toPagePoint(bounds.right, bounds.bottom, this, current);

        if (leftTop != null && rightBottom != null) {
            RectF newBounds = new RectF(leftTop.x, leftTop.y, rightBottom.x, rightBottom.y);
            pageWidget.setBounds(newBounds);
            SizeF pageSize = pdfFile.getScaledPageSize(current, getZoom());
            RectF screenBounds = pdfFile.mapRectToDevice(current, 0, 0, (int) pageSize.getWidth(), (int) pageSize.getHeight(), newBounds);
            pageWidget.setScreenBounds(screenBounds);
        }
    }

    // ----------- 文字选择

    public void clearSelectedTexts() {
        // Does not invalidate, so existing highlights stay on screen until the next redraw.
        selectedTexts.clear();
    }

    @Override
    public void toggleStylusMode() {
        stylusEnabled = !stylusEnabled;
        setStylusMode(stylusEnabled);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawEntities(canvas);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Drawing after super puts the selected entity above the child views. The isEmpty check
        // hides a stale selection after clearEntities, which does not reset selectedEntity.
        super.dispatchDraw(canvas);
        if (null != selectedEntity) {
            if (!entities.isEmpty()) {
                selectedEntity.draw(canvas, entityPaint);
            }
        }
    }

    @Override
    protected void onDrawPage(Canvas canvas, int page) {
        // Text highlights are painted over each page as it is rendered.
        super.onDrawPage(canvas, page);
        drawTextHighlights(canvas, page);
    }

    // ----------- 文字选择 FIN

    /**
     * 添加图片
     *
     * @param entity 图形元素
     */
    public void addEntity(@Nullable MotionEntity entity) {
        // Adds on top and selects without notifying the callback.
        if (entity != null) {
            entities.add(entity);
            setSelectedEntity(entity, false);
        }
    }

    /**
     * Unlike addEntity, applies the border paint and resets position and scale first, then selects
     * with a callback.
     */
    public void addStyledEntity(@Nullable MotionEntity entity) {
        if (entity != null) {
            applyEntityStroke(entity);
            resetEntity(entity);
            entities.add(entity);
            setSelectedEntity(entity, true);
        }
    }

    public void clearEntities() {
        entities.clear();
        invalidate();
    }

    /**
     * Replaces any text page already cached for the same index.
     */
    public void cacheTextPage(final PdfTextPage textPage) {
        synchronized (textPages) {
            textPages.put(textPage.getPage(), textPage);
        }
    }

    public PdfTextPage getTextPage(final int page) {
        synchronized (textPages) {
            return textPages.get(page);
        }
    }

    /**
     * indexOfKey returns a negative number when the page is absent.
     */
    public boolean hasTextPage(final int page) {
        synchronized (textPages) {
            return textPages.indexOfKey(page) > -1;
        }
    }

    /**
     * Wraps the caller's callback so extracted pages are cached and errors are logged.
     * onPageProgress returns false for cached pages, so the task skips them. The serial executor
     * keeps this task behind other serially executed AsyncTasks. Page and error callbacks arrive
     * on the background thread and the finished callback on the UI thread.
     */
    public void extractPageTexts(final TextExtractCallback extractCallback) {
        RhTextExtractTask task = new RhTextExtractTask(getPdfFile());
        task.setCallback(new TextExtractCallback() {
            @Override
            public void onPageExtracted(PdfTextPage textPage) {
                cacheTextPage(textPage);
                if (extractCallback != null) {
                    extractCallback.onPageExtracted(textPage);
                }
            }

            @Override
            public void onExtractError(Exception throwable) {
                RhLogger.e("加载页面文字失败", throwable);
                if (extractCallback != null) {
                    extractCallback.onExtractError(throwable);
                }
            }

            @Override
            public boolean onPageProgress(int page) {
                return !hasTextPage(page);
            }

            @Override
            public void onExtractFinished() {
                if (extractCallback != null) {
                    extractCallback.onExtractFinished();
                }
            }
        });
        task.executeOnExecutor(AsyncTask.SERIAL_EXECUTOR);
    }

    /**
     * 将选中的图形元素置于最下面
     */
    public void sendSelectedToBack() {
        sendEntityToBack(selectedEntity);
    }

    // ----------- 数字笔迹插入 ---------------------------------------------------------------

    @Override
    public int getPageIndexAt(MotionEvent event) {// 查找当前编辑的图形所在的页码
        // Scroll offsets are negative as the document moves forward, so subtracting them gives the
        // document position: y 300 with a Y offset of -1500 gives 1800. Only the axis of the swipe
        // direction is used, and only the first pointer.
        final float w = event.getX(0);
        final float h = event.getY(0);
        float xOffset = -getCurrentXOffset() + w;
        float yOffset = -getCurrentYOffset() + h;
        return pdfFile.getPageAtOffset(isSwipeVertical() ? yOffset : xOffset, getZoom());
    }

    @Override
    public boolean onTextTouch(MotionEvent event) {
        PdfTextPage textPage = getTextPage(getCurrentPage());
        if (textPage != null) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_POINTER_DOWN:
                    return selectTextAt(textPage, event);
                case MotionEvent.ACTION_MOVE:
                    startTextSelection(textPage, event);
                    break;
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_POINTER_UP:
                    onTextTouchEnd(event);
                    break;
            }// end of switch
        }// end of if textPage != null
        return false;
    }

    @Override
    public void setTextSelectionEnabled(boolean textSelectionEnabled) {
        this.textSelectionEnabled = textSelectionEnabled;
        if (textSelectionEnabled) {
            pageSnapSaved = isPageSnap();
            if (!pageSnapSaved) {
                setPageSnap(true);
                performPageSnap();
            }
        } else {
            setPageSnap(pageSnapSaved);
        }
    }

    @Override
    public boolean isTextSelectionEnabled() {
        return textSelectionEnabled;
    }

    @Override
    public boolean canScale() {
        return scaleEnabled && !stylusEnabled;
    }

    @Override
    public void setScaleEnabled(boolean scaleEnabled) {
        this.scaleEnabled = scaleEnabled;
    }


    @Override
    public boolean isStylusEnabled() {
        return stylusEnabled;
    }

    @Override
    public void setStylusMode(boolean stylusMode) {
        if (switchingTool) {// 避免重复设置
            return;
        }
        switchingTool = true;
        this.stylusEnabled = stylusMode;
        if (stylusEnabled) {
            pageSnapSaved = isPageSnap();
            if (!pageSnapSaved) {
                setPageSnap(true);
            }
            performPageSnap();
            if (stylusView != null) {
                stylusView.releaseBitmap();
                removeView(stylusView);
            }
            post(new Runnable() {
                @Override
                public void run() {
                    stylusView = new StylusView(getContext());
                    addView(stylusView, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
                    stylusView.bringToFront();
                    switchingTool = false;
                }
            });
        } else {
            setPageSnap(pageSnapSaved);
            if (null != stylusView) {
                saveInProgress = true;
                stylusView.extractInkWidgets(new ValueCallback<List<PageWidget>>() {
                    @Override
                    public void callback(List<PageWidget> pageWidgets) {
                        if (pageWidgets != null && !pageWidgets.isEmpty()) {
                            for (PageWidget pageWidget : pageWidgets) {
                                updateWidgetBounds(pageWidget);
                                PDFReader.this.pageWidgets.add(pageWidget);
                            }
                        }
                        stylusView.releaseBitmap();
                        PDFReader.this.removeView(stylusView);
                        stylusView = null;
                        saveInProgress = false;
                        switchingTool = false;
                    }
                });
            } else {
                saveInProgress = false;
                switchingTool = false;
            }

        }
    }

    /**
     * Returns the live list, so outside changes affect draw order and hit testing directly.
     */
    public List<MotionEntity> getEntities() {
        return entities;
    }

    @Nullable
    public NoteAnnotation getNoteAnnotation() {
        MotionEntity target = null;
        if (selectedEntity != null) {
            target = selectedEntity;
        } else {
            if (!entities.isEmpty()) {
                target = entities.get(0);
            }
        }
        if (target != null) {
            int currentPage = getCurrentPage();
            PointF lt = target.getPosition(), rb = target.getSize();
            RectF bounds = new RectF(lt.x, lt.y, lt.x + rb.x, lt.y + rb.y);
            bounds = PdfCoordinates.toPdfRect(bounds, this);
            return new NoteAnnotation(currentPage, target, bounds);
        }
        return null;
    }

    @Override
    public List<PageWidget> getPageWidgets() {
        return pageWidgets;
    }

    /**
     * Builds a new list holding only RAW_IMAGE widgets, the ones cut from stylus ink.
     */
    public List<RawSignature> getRawPageWidget() {
        List<RawSignature> sigs = new ArrayList<>();
        if (!pageWidgets.isEmpty()) {
            for (int i = 0, N = pageWidgets.size(); i < N; i++) {
                PageWidget pg = pageWidgets.get(i);
                if (pg.getType() == PageWidget.WidgetType.RAW_IMAGE) {
                    sigs.add(pg);
                }
            }
        }
        return sigs;
    }

    @Nullable
    public MotionEntity getSelectedEntity() {
        return selectedEntity;
    }

    /**
     * Silently deselects first, then draws only the entities, without page content, onto a white
     * bitmap the size of this view. Bitmap.createBitmap throws if the view has not been laid out
     * and has zero width or height.
     */
    public Bitmap getThumbnailImage() {
        setSelectedEntity(null, false);
        int w = getWidth(), h = getHeight();
        Bitmap thumbImage = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        thumbImage.eraseColor(0xffffffff);
        Canvas canvas = new Canvas(thumbImage);
        drawEntities(canvas);
        return thumbImage;
    }

    @Override
    public void addPageWidget(PageWidget pageWidget) {
        if (pageWidget != null) {
            pageWidgets.add(pageWidget);
            invalidate();
        }
    }

    @Override
    public void removePageWidgets(PageWidget.WidgetType type) {
        List<PageWidget> removes = new ArrayList<>();
        for (PageWidget pageWidget : pageWidgets) {
            if (pageWidget.getType().equals(type)) {
                removes.add(pageWidget);
            }
        }
        pageWidgets.removeAll(removes);
    }

    @Override
    public boolean isStylusDrawing() {
        return stylusView != null && stylusView.hasStrokes();
    }

    public void setMotionViewCallback(@Nullable MotionView.MotionViewCallback motionViewCallback) {
        this.motionViewCallback = motionViewCallback;
    }

    /**
     * Removes the selected entity and clears the field directly, without the selection callback or
     * resetting its selected flag.
     */
    public void deleteSelectedEntity() {
        if (null == selectedEntity) {
            return;
        }
        boolean removed = entities.remove(selectedEntity);
        if (removed) {
            selectedEntity = null;
            invalidate();
        }
    }

    @Override
    public void onDocumentReset() {
        super.onDocumentReset();
    }

    @Override
    public void onPageScroll(int page, float pageOffset) {

    }

    /**
     * Resets the selected entity's layer transform and redraws.
     */
    public void resetSelectedEntity() {
        if (null == selectedEntity) {
            return;
        }
        selectedEntity.getLayer().reset();
        invalidate();
    }

    @Override
    public void setSelectedPageWidget(PageWidget pageWidget) {
        this.selectedPageWidget = pageWidget;
    }

    @Override
    public PageWidget getSelectedPageWidget() {
        return selectedPageWidget;
    }

    /**
     * Polls every 100 ms on a Handler bound to the calling thread's looper, so it must be called
     * from a looper thread. Each poll re-posts rather than recursing on the stack. Once no save is
     * in progress, it reports whether any RAW_IMAGE widget exists; a save ending after 250 ms is
     * reported on the 300 ms poll.
     */
    public void whenNotSaving(final ValueCallback<Boolean> valueCallback) {
        Runnable action = new Runnable() {
            @Override
            public void run() {
                if (saveInProgress) {
                    whenNotSaving(valueCallback);
                } else {
                    valueCallback.callback(hasRawImageWidget());
                }
            }
        };
        new android.os.Handler().postDelayed(action, 100);
    }

    /**
     * Collected then removed to avoid modifying the list during iteration; the redraw is posted so
     * it happens on the UI thread.
     */
    public void removeRawImageWidgets() {
        if (!pageWidgets.isEmpty()) {
            List<PageWidget> removes = new ArrayList<>();
            for (PageWidget pageWidget : pageWidgets) {
                if (pageWidget.getType() == PageWidget.WidgetType.RAW_IMAGE) {
                    removes.add(pageWidget);
                }
            }
            pageWidgets.removeAll(removes);
            post(new Runnable() {
                @Override
                public void run() {
                    invalidate();
                }
            });
        }
    }

    public boolean hasRawImageWidget() {
        boolean hasRawImg = false;
        if (!pageWidgets.isEmpty()) {
            for (PageWidget widget : pageWidgets) {
                if (widget.getType() == PageWidget.WidgetType.RAW_IMAGE) {
                    hasRawImg = true;
                    break;
                }
            }
        }
        return hasRawImg;
    }

    /**
     * Deselects with a callback, and only when something is selected.
     */
    public void deselectEntity() {
        if (null != selectedEntity) {
            setSelectedEntity(null, true);
        }
    }

    @Override
    public void updateStylusPen(final int pixelSize, final int color) {
        post(new Runnable() {
            @Override
            public void run() {
                if (stylusView != null) {
                    stylusView.updatePen(pixelSize, color);
                }
            }
        });
    }

    @Override
    public void setStylusViewTool(final int tool) {
        // Posted for the same ordering reason as updateStylusPen. Codes 0, 1 and 2 pick the soft
        // brush, hard brush and eraser; any other value is ignored.
        post(new Runnable() {
            @Override
            public void run() {
                if (stylusView != null) {
                    switch (tool) {
                        case 0:
                            stylusView.useSoftBrush();
                            break;
                        case 1:
                            stylusView.useHardBrush();
                            break;
                        case 2:
                            stylusView.useEraser();
                            break;
                    }
                }
            }
        });
    }

    @Override
    public void clearStylusInk() {
        // Posted so it runs after any pending overlay creation; does nothing when no overlay
        // exists.
        post(new Runnable() {
            @Override
            public void run() {
                if (stylusView != null) {
                    stylusView.clearInk();
                }
            }
        });
    }

    @Override
    public void applySettings(PDFSettings settings) {
        shrinkOnErase = settings.isShrinkAnnotationBoundsOnErase();
        PDFDrawType drawType = settings.getDrawType();
        if (PDFDrawType.STYLUS.equals(drawType)) {
            fingerDrawEnabled = false;
            stylusFilterEnabled = true;
        } else {
            fingerDrawEnabled = true;
            stylusFilterEnabled = true;
        }
    }

    /**
     * For each page whose text is not cached yet, collects every character box, groups the boxes
     * into text lines and reports a PdfTextPage through the callback. The file is held weakly, so
     * a collected file makes the task do nothing.
     */
    @SuppressLint("StaticFieldLeak")
    static class RhTextExtractTask extends AsyncTask<Void, Void, Void> {
        private WeakReference<PdfFile> fileRef;
        private TextExtractCallback callback;

        RhTextExtractTask(PdfFile file) {
            this.fileRef = new WeakReference<>(file);
        }

        /**
         * Emits a line from the union of the boxes when its text has no newline. When it does,
         * finds the first box whose own text contains CRLF, emits the boxes before it as a line
         * and recurses on the boxes after it. For boxes [A,B,CRLF,C,D] this emits AB and then CD.
         * A null union emits nothing, a negative size emits null, and null text stops the whole
         * branch.
         */
        private void emitLines(PdfFile file, int index, List<RectF> claims, OnInlineTextCreated inlineTextCreated) {
            RectF absRect = RectHelper.union(claims);
            // 如果已经包含了换行，则进行新一轮递归
            if (absRect != null) {
                if (absRect.width() < 0 || absRect.height() < 0) {
                    inlineTextCreated.onInlineTextCreated(null);
                } else {
                    // 针对结果进行判断，是否存在换行
                    String text = file.getText(index, absRect);
                    if (text == null) {
                        return;
                    }
                    int newLineIndex = text.indexOf("\n");
                    if (newLineIndex != -1) {
                        int keep = -1;
                        // 查找所有对应边框的换行
                        for (int i = 0; i < claims.size(); i++) {
                            RectF keepRect = claims.get(i);
                            String characters = file.getText(index, keepRect);
                            if (null != characters && characters.contains("\r\n")) {
                                // 先生成试验矩形
                                absRect = RectHelper.union(claims.subList(0, i));
                                text = file.getText(index, absRect);
                                List<String> oneLines = collectTexts(file, index, claims.subList(0, i));
                                PdfInlineText line = new PdfInlineText(claims.subList(0, i), absRect, oneLines, text);
                                inlineTextCreated.onInlineTextCreated(line);
                                keep = i;
                                break;
                            }
                        }
                        if (keep >= 0) {// 如果包含了回车的边框，则试图将后面的继续处理
                            emitLines(file, index, claims.subList(keep + 1, claims.size()), inlineTextCreated);
                        } else {// 出现 \n 但未找到 \r\n 的情况
                            text = file.getText(index, absRect);
                            List<String> oneLines = collectTexts(file, index, claims);
                            PdfInlineText line = new PdfInlineText(claims, absRect, oneLines, text);
                            inlineTextCreated.onInlineTextCreated(line);
                        }
                    } else { // 不包含换行时，直接生成换行
                        text = file.getText(index, absRect);
                        List<String> oneLines = collectTexts(file, index, claims);
                        PdfInlineText line = new PdfInlineText(claims, absRect, oneLines, text);
                        inlineTextCreated.onInlineTextCreated(line);
                    }
                }
            }
        }

        /**
         * 收集所有字符
         */
        private List<String> collectTexts(PdfFile file, int index, List<RectF> list) {
            // One entry per box, in order; null results from getText are kept as entries.
            List<String> oneLines = new ArrayList<>();
            for (RectF r : list) {
                String charText = file.getText(index, r);
                oneLines.add(charText);
            }
            return oneLines;
        }

        /**
         * 生成文字行
         *
         * @param file  PDF文档
         * @param index 页下标
         * @param rects 字符位置信息
         */
        private List<PdfInlineText> buildInlineTexts(PdfFile file, int index, List<RectF> rects) {
            // Rows are built from consecutive boxes only. A box joins the current row when its
            // bottom is within tolerance of the row's first bottom. The tolerance only grows: once
            // a 20 px tall character has been seen anywhere earlier on the page, later boxes
            // within 20 px of the row key join it. Lines are kept only with non-null bounds and
            // valid text.
            List<List<RectF>> claims = new ArrayList<>();
            List<PdfInlineText> inlineTexts = new ArrayList<>();
            // 根据文字的底部规则来判断是否属于同一行
            Float key = null;
            float tolerance = PdfInlineText.TEXT_LINE_HEIGHT_TOLERANCE;
            for (RectF claimRect : rects) {
                if (key != null && (Math.abs(claimRect.bottom - key) < tolerance)) {
                    List<RectF> claimRects = claims.get(claims.size() - 1);
                    if (claimRects != null) {
                        claimRects.add(claimRect);
                    }
                } else {// 字符不对齐
                    // Each new row is appended in order, even when its bottom value equals that of
                    // an earlier row.
                    key = claimRect.bottom;
                    List<RectF> claimRects = new ArrayList<>();
                    claimRects.add(claimRect);
                    claims.add(claimRects);
                }
                tolerance = Math.max(tolerance, claimRect.height());
            }
            // 遍历生成段落信息
            for (List<RectF> row : claims) {
                // 过滤掉行开头的空格
                row = trimLeading(file, index, row);
                // 过滤掉行尾的空格
                row = trimTrailing(file, index, row);
                emitLines(file, index, row, new OnInlineTextCreated() {
                    @Override
                    public void onInlineTextCreated(PdfInlineText inlineText) {
                        if (inlineText != null && inlineText.getBound() != null && StringUtils.validString(inlineText.getText())) {
                            inlineTexts.add(inlineText);
                        }
                    }
                });
            }
            return inlineTexts;
        }

        /**
         * Walks back to the last box whose text is non-empty, not a single space and free of
         * newlines: [A,B," "," "] becomes [A,B]. If no box qualifies, the row is kept whole, and
         * an empty row stays empty.
         */
        private List<RectF> trimTrailing(PdfFile file, int index, List<RectF> row) {
            int margin = row.size() - 1;
            for (int mr = row.size() - 1; mr > -1; mr--) {
                String charText = file.getText(index, row.get(mr));
                if (!TextUtils.isEmpty(charText)
                        && !charText.equals(" ")
                        && !charText.contains("\n")) {
                    margin = mr;
                    break;
                }
            }
            return row.subList(0, margin + 1);
        }

        /**
         * Mirror of trimTrailing from the start: [" ",A,B] becomes [A,B]. With no qualifying box,
         * margin stays 0 and the row is kept whole.
         */
        private List<RectF> trimLeading(PdfFile file, int index, List<RectF> row) {
            int margin = 0;
            for (int ml = 0; ml < row.size(); ml++) {
                String charText = file.getText(index, row.get(ml));
                if (!TextUtils.isEmpty(charText)
                        && !charText.equals(" ")
                        && !charText.contains("\n")) {
                    margin = ml;
                    break;
                }
            }
            return row.subList(margin, row.size());
        }

        @Override
        protected Void doInBackground(Void... params) {
            PdfFile file = fileRef.get();
            if (callback != null && file != null) {
                try {
                    int total = file.getPagesCount();
                    for (int p = 0; p < total; p++) {
                        if (callback.onPageProgress(p)) {
                            // 字元数
                            int N = file.countChars(p);
                            // 临时结果
                            List<RectF> rects = new ArrayList<>();
                            // 逐个字符进行判断
                            for (int n = 0; n < N; n++) {
                                RectF charRect = file.getCharBounds(p, n);
                                if (charRect != null) {
                                    rects.add(charRect);
                                }
                            }
                            List<PdfInlineText> inlineTexts = buildInlineTexts(file, p, rects);
                            PdfTextPage textPage = new PdfTextPage(p, inlineTexts);
                            callback.onPageExtracted(textPage);
                        }
                    }
                } catch (Throwable throwable) {
                    callback.onExtractError(new RuntimeException(throwable));
                    throwable.printStackTrace();
                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void args) {
            fileRef.clear();
            fileRef = null;
            if (callback != null) {
                callback.onExtractFinished();
            }
        }

        void setCallback(TextExtractCallback callback) {
            this.callback = callback;
        }
    }

    /**
     * Reads the reader's block and line queries from the background thread and turns the anchor
     * and current points into highlighted lines. The result is applied only when the block query
     * was absolute and more than 100 ms have passed since the last touch down.
     */
    private static class TextSelectionTask extends AsyncTask<PointF[], Void, List<PdfInlineText>> {

        private WeakReference<PDFReader> readerRef;
        private WeakReference<PdfTextPage> pageRef;
        private boolean dialogValid;

        TextSelectionTask(PdfTextPage textPage, PDFReader pageView) {
            this.readerRef = new WeakReference<>(pageView);
            this.pageRef = new WeakReference<>(textPage);
        }

        @Override
        protected List<PdfInlineText> doInBackground(final PointF[]... params) {
            final PDFReader pageView = readerRef.get();
            PdfTextPage textPage = pageRef.get();
            final TextDialogQueryRs dialogQuery = pageView != null ? pageView.textDialogQuery : null;
            final TextLineQueryRs lineQuery = pageView != null ? pageView.textLineQuery : null;

            List<PdfInlineText> highlights = new ArrayList<>();

            if ((pageView != null) && (textPage != null)
                    && (dialogQuery != null)
                    && (dialogQuery.hasResult())) {
                PdfTextDialog dialogResult = dialogQuery.getResult();
                dialogValid = dialogQuery.isAbsolute();
                PointF p1 = new PointF(params[0][0].x, params[0][0].y);
                PointF p2 = new PointF(params[0][1].x, params[0][1].y);
                RectF selectedBounds = RectHelper.fromPoints(p1, p2);// 依据两个点确认矩形位置
                PointF checkPoint = p2;
                boolean checked = dialogResult.getBound().contains(checkPoint.x, checkPoint.y);// 判断此点是否在矩形里
                // 返回为真这个点在里面，返回为假这个点不在里面
                if (lineQuery != null && selectedBounds != null) {
                    PdfInlineText textLineResult = lineQuery.getResult();
                    RectF bound = textLineResult.getBound();// 文字行的矩形区域
                    boolean intersects = RectF.intersects(selectedBounds, bound);// 判断两个矩形是否有交集,有交集则返回真
                    boolean isInIt = RectHelper.containsPoint(bound, checkPoint);// 判断该点是否在矩形里，返回判断结果
                    // True when the anchor lies outside the line horizontally while the end point
                    // is within the line's top and bottom, which covers dragging along the same
                    // line from outside its ends.
                    boolean intY = ((bound.left > p1.x) || (bound.right < p1.x))
                            && (p2.y >= bound.top) && (p2.y <= bound.bottom);
                    // 该语句意思为判断结束点y坐标是否在行矩形上下之间
                    if (checked && ((intersects && isInIt) || intY)) {
                        PdfInlineText key = textLineResult.enclose(selectedBounds);
                        highlights.add(key);
                        return highlights;
                    }
                }
                // Marks an upward drag, where the anchor lies below the end point, so enclose can
                // order the start and end of the range.
                boolean reversed = p1.y > p2.y;
                PointF[] points = new PointF[]{p1, p2};
                // Ending inside the anchor block limits the selection to that block; otherwise
                // every block on the page is asked for the part of it the points enclose.
                if (checked) {
                    highlights.addAll(dialogResult.enclose(points, selectedBounds, reversed));
                } else {
                    List<PdfTextDialog> lines = textPage.getDialogs();
                    if (lines != null) {
                        for (PdfTextDialog line : lines) {
                            highlights.addAll(line.enclose(points, selectedBounds, reversed));
                        }
                    }
                }

            }

            return highlights;
        }

        @Override
        protected void onPostExecute(final List<PdfInlineText> result) {
            PDFReader pageView = readerRef.get();
            if (null != pageView && dialogValid) {
                // 执行 Post Execute 时，判断是否是同一次点
                long touchDuration = System.currentTimeMillis() - pageView.touchDownTime;
                // Results arriving within 100 ms of the latest touch down are dropped; on success
                // the reader reference is cleared, so this task cannot touch the reader again.
                if (touchDuration > 100) {
                    pageView.selectedTexts = result;
                    pageView.invalidate();
                    readerRef.clear();
                }
            }
        }
    }

    /**
     * Full-size overlay that collects freehand ink. The active ink tool draws into strokeCanvas,
     * backed by strokeBitmap, and onDraw copies that bitmap to the screen. collectPageWidgets
     * later cuts the bitmap into per-page pieces.
     */
    class StylusView extends FrameLayout {

        /**
         * pendingErases counts shrink requests made while a shrink task is running; shrinking
         * marks that one is running.
         */
        int pendingErases;
        boolean shrinking;

        @SuppressLint("StaticFieldLeak")
        class ShrinkInkTask extends AsyncTask<Integer, Void, List<PageWidget>> {

            private WeakReference<StylusView> viewRef;

            ShrinkInkTask(final StylusView view) {
                this.viewRef = new WeakReference<>(view);
            }

            @SuppressLint("WrongThread")
            @Override
            protected List<PageWidget> doInBackground(final Integer... pages) {
                List<PageWidget> widgets = new ArrayList<>();
                if (pages == null || pages.length <= 0) {
                    return widgets;
                }
                int page = pages[0];
                if (page < 0) {
                    return widgets;
                }
                StylusView view = viewRef.get();
                if (null != view) {
                    widgets = view.collectPageWidgets(page);
                }
                return widgets;
            }
        }

        @Override
        @SuppressLint("DrawAllocation")
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            if (strokeBitmap != null && !strokeBitmap.isRecycled()) {
                canvas.drawBitmap(strokeBitmap, 0, 0, strokePaint);
            }
            if (selectionBounds != null) {
                final float padding = 16f;
                float minX = (float) selectionBounds[0];
                float minY = (float) selectionBounds[1];
                float maxX = (float) (selectionBounds[0] + selectionBounds[2]);
                float maxY = (float) (selectionBounds[1] + selectionBounds[3]);
                canvas.drawLines(new float[]{minX - padding, minY - padding, minX - padding, minY + padding, minX - padding, minY - padding, minX + padding, minY - padding}, handlePaint);
                canvas.drawLines(new float[]{maxX + padding, minY - padding, maxX + padding, minY + padding, maxX + padding, minY - padding, maxX - padding, minY - padding}, handlePaint);
                canvas.drawLines(new float[]{minX - padding, maxY + padding, minX - padding, maxY - padding, minX - padding, maxY + padding, minX + padding, maxY + padding}, handlePaint);
                canvas.drawLines(new float[]{maxX + padding, maxY + padding, maxX - padding, maxY + padding, maxX + padding, maxY + padding, maxX + padding, maxY - padding}, handlePaint);
            }
        }

        /**
         * Painting with the CLEAR transfer mode wipes every pixel of the ink bitmap. The mode is
         * reset afterwards so later strokes draw normally. The redraw is posted to the main looper
         * so the method can be called from any thread.
         */
        void clearInk() {
            if (strokeCanvas != null) {
                strokePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
                strokeCanvas.drawPaint(strokePaint);
                strokePaint.setXfermode(null);
            }
            if (inkTool != null) {
                inkTool.clear();
            }

            selectionBounds = null;
            strokeDirty = false;
            viewerProperties.setHandWrittenDataApplied(false);
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    invalidate();
                }
            });
        }

        /**
         * The layers are built in the first pre-draw pass because only then does the view have its
         * laid-out size for the bitmap. The listener removes itself and returns false, which
         * cancels that first draw.
         */
        public StylusView(@NonNull Context context) {
            super(context);
            getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    if (getViewTreeObserver().isAlive()) {
                        getViewTreeObserver().removeOnPreDrawListener(this);
                    }
                    setupLayers();
                    return false;
                }
            });
            setBackgroundResource(R.color.mosdk_page_canvas_bg_color);
        }

        /**
         * trimBitmap gives the content's x, y, width and height, and the piece is cropped to them;
         * coordinates [10,20,30,40] give bounds 10,20,40,60 in strip coordinates. A null trim
         * yields no widget.
         */
        private PageWidget createWidget(Bitmap widgetBitmap, int page) {
            BitmapUtils.BitmapTrim trim = BitmapUtils.trimBitmap("Annotation", widgetBitmap, 0, true);
            if (trim == null) {
                return null;
            }
            int[] rect = trim.coordinates;
            Bitmap newBitmap = Bitmap.createBitmap(widgetBitmap, rect[0], rect[1], rect[2], rect[3]);
            PageWidget otherWidget = new PageWidget();
            otherWidget.setBitmap(newBitmap);
            otherWidget.setPageIndex(page);
            otherWidget.setType(PageWidget.WidgetType.RAW_IMAGE);
            // 设定原始的矩形范围
            RectF originalBounds = new RectF(rect[0], rect[1], rect[0] + rect[2], rect[1] + rect[3]);
            otherWidget.setBounds(originalBounds);
            return otherWidget;
        }

        private void initPaints() {
            strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            strokePaint.setColor(0xFF444444);
            strokePaint.setStrokeWidth(3f);
            strokePaint.setStyle(Paint.Style.STROKE);
            strokePaint.setStrokeCap(Paint.Cap.ROUND);
            strokePaint.setStrokeJoin(Paint.Join.ROUND);
            strokePaint.setDither(true);
            strokePaint.setAntiAlias(true);
            strokePaint.setFilterBitmap(true);// 滤波，使其边缘更柔和
            strokePaint.setStrokeMiter(1);
            handlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            handlePaint.setStrokeWidth(5f);
            handlePaint.setStyle(Paint.Style.FILL_AND_STROKE);
            handlePaint.setColor(0xFF888888);
            handlePaint.setStrokeJoin(Paint.Join.ROUND);
            handlePaint.setStrokeCap(Paint.Cap.ROUND);
        }

        /**
         * The bitmap matches the view size, which is why this runs from onPreDraw; the soft brush
         * is the initial tool.
         */
        private void initInkLayer() {
            this.strokeBitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
            this.strokeCanvas = new Canvas(strokeBitmap);
            strokeCanvas.drawColor(Color.TRANSPARENT);
            inkTool = new BrushInkTool(getContext(), strokePaint);
        }

        private void setupLayers() {
            initPaints();
            initInkLayer();
        }


        /**
         * After this, onDraw skips the bitmap and clearInk skips wiping; updatePen rebuilds the
         * paint if needed.
         */
        void releaseBitmap() {
            this.strokePaint = null;
            this.strokeCanvas = null;
            if (strokeBitmap != null) {
                strokeBitmap.recycle();
                strokeBitmap = null;
            }
        }

        private InkTool inkTool;
        private Bitmap strokeBitmap;
        private Canvas strokeCanvas;
        private Paint strokePaint;
        private Paint handlePaint;
        private int[] selectionBounds;
        private ShrinkInkTask shrinkTask;
        boolean strokeDirty;

        public boolean hasStrokes() {
            return this.strokeDirty;
        }

        // 按页面切分笔迹画布，生成各页的笔迹元素
        List<PageWidget> collectPageWidgets(int page) {
            List<PageWidget> pendingWidgets = new ArrayList<>();
            if (page >= 0 && page < PDFReader.this.getPageCount() && strokeBitmap != null) {
                PDFView view = PDFReader.this;
                if (view.pdfFile != null) {
                    final float offsetWidth = view.getCurrentXOffset();
                    final float offsetHeight = PDFReader.this.getCurrentYOffset();
                    float zoom = PDFReader.this.getZoom();
                    float mgap = PDFReader.this.getSpacingPx() * zoom;
                    int widgetWidth = this.getWidth();
                    int widgetHeight = this.getHeight();
                    int pageCount = PDFReader.this.getPageCount();
                    PdfFile pdfFile = PDFReader.this.pdfFile;
                    int prevPage = page - 1;
                    float leftPageOffset = pdfFile.getPageOffset(prevPage, zoom);
                    float rightPageOffset = PDFReader.this.pdfFile.getPageOffset(page, zoom);
                    SizeF prevPageSize = PDFReader.this.pdfFile.getScaledPageSize(prevPage, zoom);
                    SizeF pageSize = PDFReader.this.pdfFile.getScaledPageSize(page, zoom);
                    int nextPage = page + 1;
                    SizeF nextPageSize = PDFReader.this.pdfFile.getScaledPageSize(nextPage, zoom);
                    // Screen x at which the page starts; negative when its left edge is scrolled
                    // off screen.
                    float pageStart = rightPageOffset + offsetWidth;
                    if (PDFReader.this.isSwipeVertical()) {  // 上下分页
                        // Screen y at which the page starts: a page offset of 2000 with a Y offset
                        // of -1700 gives 300.
                        float pageTop = rightPageOffset + offsetHeight;
                        // This branch handles a page that is not the first and starts at least one
                        // gap below the top of the screen, so part of the previous page is visible
                        // above it.
                        if (rightPageOffset != 0 && !(pageTop < mgap)) {
                            if (pageTop > mgap) {
                                // The strip above the page minus the gap belongs to the previous
                                // page: a pageTop of 300 and a gap of 10 give a 290 px high piece.
                                Bitmap topPart = Bitmap.createBitmap(strokeBitmap, 0, 0, widgetWidth, (int) (pageTop - mgap));
                                PageWidget widget = createWidget(topPart, prevPage);
                                if (widget != null) {
                                    widget.setOffsetX(offsetWidth > 0 ? 0 : offsetWidth);
                                    // Places the piece at the bottom of the previous page: its
                                    // height minus the visible strip, here height - 300 + 10.
                                    widget.setOffsetY(prevPageSize.getHeight() - pageTop + mgap);
                                    if (offsetWidth > 0) {
                                        widget.offsetLeft(-offsetWidth);
                                        widget.offsetRight(-offsetWidth);
                                    }
                                    pendingWidgets.add(widget);
                                }
                            }
                            float minus = strokeBitmap.getHeight() - pageTop;
                            if (pageTop > mgap && minus > mgap) {
                                // The current page's piece is the shorter of the page height and
                                // the space remaining below pageTop.
                                float partHeight = pageSize.getHeight() < minus ? pageSize.getHeight() : minus;
                                Bitmap bottomPart = Bitmap.createBitmap(strokeBitmap, 0, (int) pageTop, widgetWidth, (int) partHeight);
                                PageWidget widget = createWidget(bottomPart, page);
                                if (widget != null) {
                                    widget.setOffsetX(offsetWidth > 0 ? 0 : offsetWidth);
                                    widget.setOffsetY(0);
                                    if (offsetWidth > 0) {
                                        widget.offsetLeft(-offsetWidth);
                                        widget.offsetRight(-offsetWidth);
                                    }
                                    pendingWidgets.add(widget);
                                }
                            }
                        } else {
                            // This branch covers the first page, or a page whose top is scrolled
                            // above the gap. The page's bottom on screen is clamped to the bitmap
                            // height, and everything above it goes to this page.
                            float pageBottom;
                            if (rightPageOffset == 0) {
                                pageBottom = pageSize.getHeight() + offsetHeight;
                            } else {
                                pageBottom = pageSize.getHeight() + pageTop;
                            }
                            if (pageBottom > strokeBitmap.getHeight()) {
                                pageBottom = strokeBitmap.getHeight();
                            }
                            Bitmap pagePart = Bitmap.createBitmap(strokeBitmap, 0, 0, widgetWidth, (int) pageBottom);
                            PageWidget widget = createWidget(pagePart, page);
                            if (widget != null) {
                                widget.setOffsetX(offsetWidth > 0 ? 0 : offsetWidth);
                                // Negative pageTop records how far the page top sits above the
                                // screen, so bounds shift down into the page.
                                widget.setOffsetY(-pageTop);
                                if (offsetWidth > 0) {
                                    widget.offsetLeft(-offsetWidth);
                                    widget.offsetRight(-offsetWidth);
                                }
                                if (pageSize.getWidth() > widgetWidth) {
                                    widget.setOffsetX(-offsetWidth);
                                }
                                pendingWidgets.add(widget);
                            }
                            // Space below this page after the gap; when it exceeds one gap, the
                            // next page is visible and gets a piece no taller than that page.
                            float nextHeight = strokeBitmap.getHeight() - pageBottom - mgap;
                            if (nextHeight > mgap) {// 表示包含下一页
                                if (nextPageSize.getHeight() < nextHeight) {
                                    nextHeight = nextPageSize.getHeight();
                                }
                                if (nextHeight > 0) {
                                    Bitmap nextPart = Bitmap.createBitmap(strokeBitmap, 0, (int) (pageBottom + mgap), widgetWidth, (int) nextHeight);
                                    PageWidget nextWidget = createWidget(nextPart, nextPage);
                                    if (nextWidget != null) {
                                        nextWidget.setOffsetX(offsetWidth > 0 ? 0 : offsetWidth);
                                        nextWidget.setOffsetY(0);
                                        if (offsetWidth > 0) {
                                            nextWidget.offsetLeft(-offsetWidth);
                                            nextWidget.offsetRight(-offsetWidth);
                                        }
                                        pendingWidgets.add(nextWidget);
                                    }
                                }
                            }
                        }
                    } else {// 左右分页
                        // Screen x where page-2 ends; a positive value means part of it is visible
                        // at the left edge.
                        float leftEndPartWidth = leftPageOffset + offsetWidth;
                        boolean cropPageBeforePrevious = leftEndPartWidth > 0;
                        // The previous page needs a piece when this is not the first page and it
                        // starts more than two gaps into the screen.
                        boolean cropPreviousPage = page > 0 && pageStart > (mgap * 2);
                        // The next page is cropped when it is not among the last two pages and
                        // room remains after this page and two gaps.
                        boolean cropNextPage = (page < (pageCount - 2))
                                && (pageStart + pageSize.getWidth() + mgap * 2) < widgetWidth;
                        if (cropPageBeforePrevious) {// 判断当前笔迹能否延伸到往前的几个页面
                            Bitmap leftEndPart = Bitmap.createBitmap(strokeBitmap, 0, 0, (int) leftEndPartWidth, widgetHeight);
                            int beforePage = page - 2;
                            PageWidget widget = createWidget(leftEndPart, beforePage);
                            if (widget != null) {
                                SizeF beforePageSize = PDFReader.this.pdfFile.getScaledPageSize(beforePage, zoom);
                                boolean centerY = beforePageSize.getHeight() < widgetHeight;
                                // The piece is the right-hand end of page-2, so its x offset is
                                // that page's width minus the visible width.
                                widget.setOffsetX(beforePageSize.getWidth() - leftEndPartWidth);
                                widget.setOffsetY(centerY ? 0 : offsetHeight);
                                // Pages shorter than the view are vertically centred on screen, so
                                // bounds are raised by half the difference: a view of 1000 and a
                                // page of 800 give 100.
                                if (beforePageSize.getHeight() < widgetHeight) {// 中心点上下对齐
                                    float offset = (widgetHeight - beforePageSize.getHeight()) / 2f;
                                    widget.offsetTop(-offset);
                                    widget.offsetBottom(-offset);
                                }
                                pendingWidgets.add(widget);
                            }
                        }
                        if (cropPreviousPage) {
                            // The previous page's piece spans from the end of page-2's piece, or
                            // from the left edge, up to one gap before this page.
                            float leftWidth = cropPageBeforePrevious ? pageStart - leftEndPartWidth - mgap : pageStart - mgap;
                            Bitmap leftPart = Bitmap.createBitmap(strokeBitmap, cropPageBeforePrevious ? (int) leftEndPartWidth : 0, 0, (int) leftWidth, widgetHeight);
                            PageWidget widget = createWidget(leftPart, prevPage);
                            if (widget != null) {
                                boolean centerY = prevPageSize.getHeight() < widgetHeight;
                                widget.setOffsetX(prevPageSize.getWidth() - leftWidth);
                                widget.setOffsetY(centerY ? 0 : offsetHeight);
                                if (centerY) {// 中心点上下对齐
                                    float offset = (widgetHeight - prevPageSize.getHeight()) / 2f;
                                    widget.offsetTop(-offset);
                                    widget.offsetBottom(-offset);
                                }
                                pendingWidgets.add(widget);
                            }
                        }
                        // 判断右边是否包含下一屏截图
                        float screenWidth = widgetWidth;
                        boolean nextPageCaptured;
                        // The right side is cut only when the view is wider than the page, and
                        // either the next-page condition holds or the next page is the second to
                        // last.
                        if (screenWidth > pageSize.getWidth() && (cropNextPage || (page + 2) == pageCount)) {
                            float rightWidth = screenWidth - pageStart - pageSize.getWidth() - mgap;
                            float restWidth;
                            // Width beyond the next page is kept as restWidth, for the page after
                            // it when that exceeds a gap.
                            if (rightWidth > nextPageSize.getWidth()) {
                                restWidth = rightWidth - nextPageSize.getWidth();
                                rightWidth = nextPageSize.getWidth();
                            } else {
                                restWidth = 0;
                            }
                            // Left edge of the next page's piece: this page's start plus its width
                            // plus one gap.
                            int newRightOffset = (int) pageStart + (int) pageSize.getWidth() + (int) mgap;
                            Bitmap rightPart = Bitmap.createBitmap(strokeBitmap, newRightOffset, 0, (int) rightWidth, widgetHeight);
                            PageWidget rightWidget = createWidget(rightPart, nextPage);
                            if (rightWidget != null) {
                                boolean centerY = nextPageSize.getHeight() < widgetHeight;
                                rightWidget.setOffsetX(0);
                                rightWidget.setOffsetY(centerY ? 0 : offsetHeight);
                                if (centerY) {// 中心点上下对齐
                                    float offset = (widgetHeight - nextPageSize.getHeight()) / 2f;
                                    rightWidget.offsetTop(-offset);
                                    rightWidget.offsetBottom(-offset);
                                }
                                pendingWidgets.add(rightWidget);
                                nextPageCaptured = true;
                            } else {
                                nextPageCaptured = false;
                            }
                            if (restWidth > mgap) {
                                int rightPage = page + 2;
                                if (rightPage < pageCount) {
                                    int restOffset = (int) (pageSize.getWidth() + pageStart + mgap + rightWidth + mgap);
                                    Bitmap restPart = Bitmap.createBitmap(strokeBitmap, restOffset, 0, strokeBitmap.getWidth() - restOffset, widgetHeight);
                                    PageWidget restWidget = createWidget(restPart, rightPage);
                                    if (restWidget != null) {
                                        SizeF rightPageSize = PDFReader.this.pdfFile.getScaledPageSize(rightPage, zoom);
                                        boolean centerY = rightPageSize.getHeight() < widgetHeight;
                                        restWidget.setOffsetX(0);
                                        restWidget.setOffsetY(centerY ? 0 : offsetHeight);
                                        if (centerY) {// 中心点上下对齐
                                            float offset = (widgetHeight - rightPageSize.getHeight()) / 2f;
                                            restWidget.offsetTop(-offset);
                                            restWidget.offsetBottom(-offset);
                                        }
                                        pendingWidgets.add(restWidget);
                                    }
                                }
                            }
                        } else {
                            nextPageCaptured = false;
                        }
                        boolean centerY = pageSize.getHeight() < widgetHeight;
                        // This branch covers a page that starts at or left of the screen edge and
                        // is not the first; only its visible part is cut, with x offset
                        // -pageStart.
                        if (!(pageStart > 0) && (rightPageOffset != 0)) {
                            if (pageStart < 0) {
                                float visibleWidth = pageSize.getWidth() + pageStart;
                                float width = screenWidth < pageSize.getWidth() ? screenWidth : visibleWidth;
                                Bitmap firstPart = Bitmap.createBitmap(strokeBitmap, 0, 0, (int) width, widgetHeight);
                                PageWidget widget = createWidget(firstPart, page);
                                if (widget != null) {
                                    widget.setOffsetX(-pageStart);
                                    if (pageSize.getHeight() < widgetHeight) {
                                        widget.setOffsetY(0);
                                    } else {
                                        widget.setOffsetY(offsetHeight);
                                    }
                                    if (centerY) {// 中心点上下对齐
                                        float offset = (widgetHeight - pageSize.getHeight()) / 2f;
                                        widget.offsetTop(-offset);
                                        widget.offsetBottom(-offset);
                                    }
                                    pendingWidgets.add(widget);
                                }
                            }
                        } else {
                            // The first page is cut from the left edge up to its width plus the X
                            // offset, clamped to the bitmap width. Later pages are cut from
                            // pageStart, either for their width when the next page was captured or
                            // to the screen edge otherwise.
                            Bitmap firstPart = rightPageOffset == 0
                                    ? Bitmap.createBitmap(strokeBitmap, 0, 0, Math.min((int) (pageSize.getWidth() + offsetWidth), strokeBitmap.getWidth()), widgetHeight)
                                    : Bitmap.createBitmap(strokeBitmap, (int) pageStart, 0, (int) (nextPageCaptured ? pageSize.getWidth() : screenWidth - pageStart), widgetHeight);
                            PageWidget widget = createWidget(firstPart, page);
                            if (widget != null) {
                                if (widget.getPageIndex() == 0) {
                                    widget.setOffsetX(rightPageOffset == 0 ? -offsetWidth : 0);
                                } else {
                                    widget.setOffsetX(rightPageOffset != 0 ? 0 : offsetWidth);
                                }
                                widget.setOffsetY(centerY ? 0 : offsetHeight);
                                if (centerY) { // 中心点上下对齐
                                    float offset = (widgetHeight - pageSize.getHeight()) / 2f;
                                    widget.offsetTop(-offset);
                                    widget.offsetBottom(-offset);
                                }
                                pendingWidgets.add(widget);
                            }
                        }
                    }
                }
            }
            return pendingWidgets;
        }

        /**
         * Requests made while a shrink is running are counted and run one after another: three
         * calls during one run produce three runs in total. Results only trigger a redraw here.
         */
        void startShrinkErase() {
            if (!shrinkOnErase) {
                return;
            }
            if (shrinking) {
                pendingErases++;
                return;
            }
            shrinking = true;
            new ShrinkInkTask(this) {
                @Override
                @SuppressLint("WrongThread")
                protected void onPostExecute(List<PageWidget> result) {
                    shrinking = false;
                    if (result != null && !result.isEmpty()) {
                        invalidate();
                    }
                    if (pendingErases > 0) {
                        pendingErases--;
                        startShrinkErase();
                    }
                }
            }.execute(getCurrentPage());
        }

        @SuppressLint("StaticFieldLeak")
        void extractInkWidgets(final ValueCallback<List<PageWidget>> pageWidgets) {// 收集图片
            if (pageWidgets == null) {
                return;
            }
            if (shrinkTask != null) {
                shrinkTask.cancel(true);
            }
            shrinkTask = new ShrinkInkTask(this) {
                @Override
                protected void onPostExecute(final List<PageWidget> result) {
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        public void run() {
                            pageWidgets.callback(result);
                        }
                    });
                }
            };
            shrinkTask.execute(getCurrentPage());
        }

        /**
         * Copies the existing paint before changing width and colour, so the base strokePaint
         * stays untouched; if it was released, it is recreated and used directly. Without an ink
         * tool, nothing changes.
         */
        void updatePen(int pixelSize, int color) {
            if (null != inkTool) {
                Paint pen;
                if (this.strokePaint == null) {
                    initPaints();
                    pen = this.strokePaint;
                } else {// 创建新的画笔、拷贝已有的笔刷
                    pen = new Paint(this.strokePaint);
                }
                pen.setStrokeWidth(pixelSize);
                pen.setColor(color);
                inkTool.setPaint(pen);
            }
        }

        /**
         * Replaces the tool with a soft brush built on the base strokePaint and records the pen
         * type; does nothing once the paint has been released.
         */
        void useSoftBrush() {
            if (null != this.strokePaint) {
                setLayerType(View.LAYER_TYPE_NONE, this.strokePaint);
                inkTool = new BrushInkTool(getContext(), this.strokePaint);
                viewerProperties.setPenType(PDFViewContext.PenType.SOFT);
            }
        }

        /**
         * Switches to a hardware layer and flips the tool's activated state, so repeated calls
         * toggle it while the recorded pen type stays ERASER.
         */
        void useEraser() {
            if (null != inkTool) {
                setLayerType(View.LAYER_TYPE_HARDWARE, this.strokePaint);
                boolean erasing = inkTool.isActivated();
                inkTool.setActivated(!erasing);
                viewerProperties.setPenType(PDFViewContext.PenType.ERASER);
            }
        }

        /**
         * Same as useSoftBrush but installs the linear tool and records the hard pen type.
         */
        void useHardBrush() {
            if (null != this.strokePaint) {
                setLayerType(View.LAYER_TYPE_NONE, this.strokePaint);
                inkTool = new LinearInkTool(getContext(), this.strokePaint);
                viewerProperties.setPenType(PDFViewContext.PenType.HARD_TRIMMED);
            }
        }

        @Override
        @SuppressLint("ClickableViewAccessibility")
        public boolean onTouchEvent(MotionEvent event) {
            // Non-stylus touches are swallowed, returning true, when finger drawing is disabled,
            // so they neither draw nor reach the page below.
            if (stylusFilterEnabled && !fingerDrawEnabled && event.getToolType(0) != MotionEvent.TOOL_TYPE_STYLUS) {
                return true;
            }
            boolean consumed = inkTool.handleTouch(event, this.strokeCanvas);
            invalidate();
            // getAction equals ACTION_UP only when the last pointer lifts. Eraser strokes then
            // trigger a shrink pass, and other strokes mark the overlay dirty and flag handwritten
            // data as applied.
            if (MotionEvent.ACTION_UP == event.getAction()) {
                if (viewerProperties.getPenType() == PDFViewContext.PenType.ERASER) {
                    startShrinkErase();
                } else {
                    viewerProperties.setHandWrittenDataApplied(true);
                    strokeDirty = true;
                }
            }
            return consumed;
        }
    }
}
