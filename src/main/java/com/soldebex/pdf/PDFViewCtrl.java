package com.soldebex.pdf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.Log;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.ViewGroup;
import android.widget.OverScroller;
import com.soldebex.common.PDFNetException;
import com.soldebex.filters.SecondaryFileFilter;
import com.soldebex.sdf.SDFDoc;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;
import unnamed.PageInfoCache;
import unnamed.PageLayoutHelper;

public class PDFViewCtrl extends ViewGroup {

    /**
     * Delivers a long press for the touch in lastMotionEvent. The weak reference lets a queued
     * message outlive a discarded view without keeping it in memory; messages for a collected view
     * are dropped silently.
     */
    public static final class LongPressHandler extends Handler {
        public final WeakReference<PDFViewCtrl> controllerRef;

        public LongPressHandler(PDFViewCtrl pdfViewCtrl) {
            controllerRef = new WeakReference<>(pdfViewCtrl);
        }

        @Override
        public final void handleMessage(Message msg) {
            PDFViewCtrl pdfViewCtrl = controllerRef.get();
            if (null != pdfViewCtrl) {
                pdfViewCtrl.onLongPress(pdfViewCtrl.lastMotionEvent);
                // Set after onLongPress returns, so the press is marked handled even if the
                // callback itself clears the flag.
                pdfViewCtrl.isTapHandled = true;
            }
        }
    }

    public static final class RenderingHandler extends Handler {
        public final WeakReference<PDFViewCtrl> ctrlRef;

        public RenderingHandler(PDFViewCtrl ctrl) {
            ctrlRef = new WeakReference<>(ctrl);
        }

        @Override
        public final void handleMessage(Message msg) {
            PDFViewCtrl ctrl = ctrlRef.get();
            if (null != ctrl) {
                RenderingListener listener = ctrl.renderingListener;
                if (null != listener) {
                    // Message code 0 means rendering started; any other code is treated as
                    // rendering finished.
                    if (msg.what == 0) {
                        listener.onRenderingStarted();
                        return;
                    }
                    listener.onRenderingFinished();
                }
            }
        }
    }

    public static final class DocumentLoadHandler extends Handler {
        public final WeakReference<PDFViewCtrl> ctrlRef;

        public DocumentLoadHandler(PDFViewCtrl ctrl) {
            ctrlRef = new WeakReference<>(ctrl);
        }

        @Override
        public final void handleMessage(Message msg) {
            PDFViewCtrl pdfViewCtrl = ctrlRef.get();
            if (null != pdfViewCtrl) {
                CopyOnWriteArrayList<DocumentLoadListener> listeners = pdfViewCtrl.documentLoadListeners;
                // The pending flag is cleared before the listeners run, so each pending load
                // notifies them at most once, even if this message is posted twice.
                if (null != listeners && pdfViewCtrl.documentLoadPending) {
                    pdfViewCtrl.documentLoadPending = false;
                    for (DocumentLoadListener listener : listeners) {
                        listener.onDocumentLoaded();
                    }
                }
                // Runs whether or not the listeners were notified.
                pdfViewCtrl.conversionHolder.flushPending();
            }
        }
    }

    public static final class UpdateHandler extends Handler {
        public final WeakReference<PDFViewCtrl> ctrlRef;

        public UpdateHandler(PDFViewCtrl ctrl) {
            ctrlRef = new WeakReference<>(ctrl);
        }

        /**
         * Coalesces requests: at most one code-0 message is queued, so a burst of calls leads to a
         * single purge and update.
         */
        public final void scheduleUpdate() {
            PDFViewCtrl ctrl = ctrlRef.get();
            if (null != ctrl) {
                ctrl.isFlinging2 = true;
                if (!hasMessages(0)) {
                    sendEmptyMessage(0);
                }
            }
        }

        @Override
        public final void handleMessage(Message msg) {
            PDFViewCtrl ctrl = ctrlRef.get();
            // A handle of 0 means there is no native view, so purging and updating are skipped.
            if (null != ctrl && ctrl.nativeHandle != 0L) {
                ctrl.purgeMemory();
                try {
                    ctrl.update();
                } catch (PDFNetException e) {
                }
            }
        }
    }

    public static final class RenderingHandler2 extends Handler {
        public final WeakReference<PDFViewCtrl> controllerRef;

        public RenderingHandler2(PDFViewCtrl pdfViewCtrl) {
            controllerRef = new WeakReference<>(pdfViewCtrl);
        }

        @Override
        public final void handleMessage(Message message) {
            PDFViewCtrl pdfViewCtrl = controllerRef.get();
            if (null != pdfViewCtrl) {
                pdfViewCtrl.requestRendering();
                // Code 1 also tells the tool manager that rendering finished; every other code
                // only requests rendering.
                if (message.what == 1) {
                    ToolManager manager = pdfViewCtrl.toolManager;
                    if (manager != null) {
                        manager.onRenderingFinished();
                    }
                }
            }
        }
    }

    public static final class ContinuousScrollHandler extends Handler {
        public final WeakReference<PDFViewCtrl> ctrlRef;

        public ContinuousScrollHandler(PDFViewCtrl ctrl) {
            ctrlRef = new WeakReference<>(ctrl);
        }

        @Override
        public final void handleMessage(Message message) {
            PDFViewCtrl ctrl = ctrlRef.get();
            // Re-posts itself after renderDelay milliseconds, so progressive rendering repeats
            // until code-0 messages are removed from this handler.
            if (null != ctrl) {
                PDFViewCtrl.renderProgressively(ctrl);
                sendEmptyMessageDelayed(0, ctrl.renderDelay);
            }
        }
    }

    public interface DocumentLoadListener {
        void onDocumentLoaded();
    }

    public interface TextSearchListener {
        void onTextSearchEnd(TextSearchResult result);

        void onTextSearchProgress(int progress);

        void onTextSearchStart();
    }

    public interface OnCanvasSizeChangeListener {
        void onCanvasSizeChanged();
    }

    public interface ActionCompletedListener {
        void onActionCompleted(Action action);
    }

    public interface ThumbAsyncListener {
        void onThumbReceived(int pageNum, int[] buf, int width, int height);
    }

    public interface PageSlidingListener {
        void onScrollOffsetChanged(int horizontalOffset, int verticalOffset);
    }

    public interface UniversalDocumentConversionListener {
        void onConversionEvent(ConversionState state, int totalPages);
    }

    public enum PageViewMode {
        FIT_PAGE(0),
        FIT_WIDTH(1),
        FIT_HEIGHT(2),
        ZOOM(3),
        NOT_DEFINED(-1);

        /**
         * Maps the int codes, including NOT_DEFINED's -1, back to modes for valueOf(int).
         */
        public static SparseArray<PageViewMode> modesByValue = new SparseArray<>(5);
        public final int value;

        static {
            PageViewMode[] modes = values();
            for (PageViewMode mode : modes) {
                modesByValue.put(mode.value, mode);
            }
        }

        PageViewMode(int value) {
            this.value = value;
        }

        public final int getValue() {
            return value;
        }

        /**
         * Overloads the generated valueOf(String); an unknown code returns null instead of
         * throwing.
         */
        public static PageViewMode valueOf(int i) {
            return modesByValue.get(i);
        }
    }

    public static final double SCROLL_ZOOM_FACTOR = 1.5;
    public static final String TAG = PDFViewCtrl.class.getName();
    public static boolean sDebugEnabled = false;
    // route error messages through the native logger instead of logcat
    public static boolean sUseNativeLog = false;
    public static boolean sDebugEnabled2 = false;
    public static int debugThreadDepth = 2;
    public static int DEFAULT_BG_COLOR = -1709592;
    public static int DEFAULT_DARK_BG_COLOR = -14606047;
    public CopyOnWriteArrayList<DocumentLoadListener> documentLoadListeners;
    public ArrayList<ThumbAsyncListener> thumbAsyncListeners;
    public ArrayList<PageSlidingListener> pageSlidingListeners;
    public ActionCompletedListener actionCompletedListener;
    public float scaleFocusX;
    public PasswordDialog passwordDialog;
    public float scaleFocusY;
    public ToolManager toolManager;
    public float pinchStartZoom;
    public boolean zoomEnabled;
    public float gestureStartZoom;
    public int[] visiblePageNumbers;
    public boolean longPressEnabled;
    public float pendingZoom;
    public boolean stylusScaleEnabled;
    public float pagePointX;
    public boolean quickScaleEnabled;
    public float pagePointY;
    public boolean isRightToLeft;
    public int gestureStartScreenX;
    public int gestureStartScreenY;
    public float snapshotZoom;
    public float snapshotX;
    public float snapshotY;
    public float zoomScale;
    public MotionEvent lastMotionEvent;
    public float pageScale;
    public ExternalAnnotManager externalAnnotManager;
    public boolean isLongPress;
    public Bitmap bitmap;
    public int currentSequence;
    public float edgeScrollX;
    public int bgColor;
    public int canvasWidth;
    public float longestPageWidth;
    public float oldTranslationY;
    public Thread renderThread;
    public SecondaryFileFilter mDocumentConversionFilter;
    public int canvasHeight;
    public boolean isScalingInProgress;
    public float flingVelocityX;
    public PointF lastTouchPoint;
    public float flingVelocityY;
    public float oldTranslationX;
    public boolean scaleFinished;
    public boolean hitMinZoom;
    public boolean hitMaxZoom;
    public PageViewMode defaultPageViewMode;
    public boolean snapshotDirty;
    public ArrayList<OnCanvasSizeChangeListener> canvasSizeListeners;
    public boolean isLayoutPending;
    public CopyOnWriteArrayList<UniversalDocumentConversionListener> conversionListeners;
    public boolean isConversionActive;
    public final Lock renderLock = new ReentrantLock();
    public final Lock bitmapLock = new ReentrantLock();
    public PointF touchPoint = new PointF(0.0F, 0.0F);
    public final Lock cacheLock = new ReentrantLock();
    public int pageGapX;
    public int pageGapY;
    public int canvasOffsetX;
    public int canvasOffsetY;
    public int canvasBorder;
    public SparseArray<android.graphics.Rect> snapshotRects;
    public Set<Long> annotHandlesToHide;
    public int viewWidth;
    public int viewHeight;
    public int gestureStartCanvasX;
    public int gestureStartCanvasY;
    public int gestureStartPageX;
    public int gestureStartPageY;
    public int canvasScrollBaseX;
    public int canvasScrollBaseY;
    public int savedScrollX;
    public int savedScrollY;
    public int horizontalOffset;
    public int edgeScrollY;
    public RectF clipRectF;
    public RectF pageRectF;
    public SparseArray<RectF> canvasPageRects;
    public SparseArray<RectF> screenPageRects;
    public double pdfScale;
    public final Lock layoutLock;
    public boolean isRenderingInProgress;
    public boolean execSecondPass;
    public int pageSpacing;
    public int pagePaddingTop;
    public boolean isDrawingEnabled;
    public boolean isDrawingPaused;
    public int maxScrollYAlt;
    public boolean isContinuousMode;
    public SparseIntArray rowByPage;
    public SparseIntArray columnByPage;
    public boolean docLocked;
    public boolean docDownloading;
    public boolean zoomLimitsEnabled;
    public int edgeScrollMax;
    public android.graphics.Rect visibleRect;
    public android.graphics.Rect clipRect;
    public android.graphics.Rect drawBounds;
    public android.graphics.Rect pageRect;
    public android.graphics.Rect annotRect;
    public android.graphics.Rect screenRect;
    public android.graphics.Rect dirtyRect;
    public RectF currentRect;
    public RectF annotRectF;
    public RectF pageBoundsRect;
    public float minPageLeft;
    public float maxPageRight;
    public float minPageTop;
    public float maxPageBottom;
    public UniversalDocumentConversionListener conversionListener;
    public boolean isNightMode;
    public GestureDetector gestureDetector;
    public ScaleGestureDetector scaleGestureDetector;
    public final ContinuousScrollHandler renderHandler;
    public final RenderingHandler2 renderingHandler;
    public final UpdateHandler memoryManager;
    public final DocumentLoadHandler pageUpdateHandler;
    public final TextSearchHandler textSearchHandler;
    public final RenderingHandler pageHandler;
    public final LongPressHandler loadHandler;
    public final PageChangeHandler annotHandler;
    public final RenderingHandler3 renderHandler2;
    public final SingleTapHandler tapHandler;
    public final CustomEventHandler customEventHandler;
    public final TextSearchResultHandler annotHandler2;
    public final DownloadEventHandler linkHandler;
    public final ErrorReportHandler errorHandler;
    public final ThumbHandler thumbHandler;
    public final ActionHandler actionHandler;
    public boolean isActivityPaused;
    public boolean isDocLoaded;
    public boolean isAutoRender;
    public boolean isClipEnabled;
    public boolean isDrawingToCanvas;
    public boolean continuousScrollEnabled;
    public SparseArray<double[]> cachedPageInfo;
    public boolean progressiveRendering;
    public int tileCount;
    public int renderDelay;
    public boolean doubleTapPending;
    public boolean flingPending;
    public boolean flingActive;
    public boolean isFlinging;
    public boolean directionalLockEnabled;
    public boolean isLongPressHandled;
    public boolean doubleTapZoomPending;
    public boolean isFlinging2;
    public int snapshotCanvasId;
    public TextSearchListener textSearchListener;
    public int lastTapPage;
    public boolean isCancellingPendingRenderings;
    public boolean isPageRenderPending;
    public CopyOnWriteArrayList<PageChangeListener> pageChangeListeners;
    public int previousPage;
    public int currentPage;
    public PageChangeState pageChangeState;
    public CopyOnWriteArrayList<DocumentDownloadListener> downloadListeners;
    public RenderingListener renderingListener;
    public UniversalDocumentProgressIndicatorListener progressIndicatorListener;
    public boolean documentLoadPending;
    public ErrorReportListener errorReportListener;
    public double minZoom;
    public double maxZoom;
    public ZoomLimitMode zoomLimitMode;
    public double baseZoom;
    public double fitWidthZoomLimit;
    public double maxZoom2;
    public double fitHeightZoomLimit;
    public PageViewMode pageViewMode;
    public PageViewMode lastPageViewMode;
    public PagePresentationMode pagePresentationMode;
    public PageRenderer.PageTile[] pageTiles;
    public List<Integer> visiblePages;
    public int bufferSize;
    public int dpi;
    public Paint bitmapPaint;
    public Paint bgPaint;
    public boolean canScrollCanvas;
    public boolean isRenderingEnabled;
    public int borderHeight;
    public Paint borderPaint;
    public Paint shadowPaint;
    public Paint highlightPaint;
    public Paint errorTextPaint;
    public Paint pageShadowPaint;
    public Paint edgeShadowPaint;
    public Paint outlinePaint;
    public Paint errorPaint;
    public Paint debugTextPaint;
    public Paint selectionPaint;
    public Paint linkPaint;
    public Paint pageBorderPaint;
    public PDFDoc mDoc;
    public PageRenderer pageRenderer;
    public PageInfoCache pageInfoCache;
    public OverScroller scroller;
    public OverScroller scrollerY;
    public OverScroller flingScroller;
    public Matrix drawMatrix;
    public Matrix edgeMatrix;
    public android.graphics.Rect srcRect;
    public android.graphics.Rect dstRect;
    public RectF srcRectF;
    public RectF dstRectF;
    public boolean isAnimating;
    public boolean isTapHandled;
    public boolean isSecondPassForced;
    public boolean docLockedInvalid;
    public ViewHelper viewHelper;
    public PageLayoutHelper pageLayoutHelper;
    public Object customEventData;
    public int maxCanvasSize;
    public int tileRange;
    public boolean useJpegEncoding;
    public ConversionProgressTracker conversionHolder;
    public long nativeHandle;
    public long pageCacheHandle;
    public long javaScriptCallbackPtr;

    public PDFViewCtrl(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Reads until end of stream in 1024-byte chunks and returns every byte read; an empty stream
     * gives an empty array. The stream is left open for the caller.
     */
    public static byte[] readBytes(InputStream stream) throws IOException {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        while (true) {
            int read = stream.read(buffer);
            if (read == -1) {
                return output.toByteArray();
            }
            output.write(buffer, 0, read);
        }
    }

    public static float getFindTextProgress(PDFViewCtrl ctrl) {
        return (float) GetFindTextProgress(ctrl.nativeHandle);
    }

    // Reads the page number from the first entry, or from the second when it lies further right.
    public static int getPageFromRects(double[] rects) {
        // Entries are five doubles each: index 3 is the first entry's page and index 8 the
        // second's, chosen when index 2 is less than index 7. For {.., .., 100, 3, .., .., ..,
        // 250, 4} the result is 4; null or fewer than five values gives 0.
        if (rects != null && rects.length >= 5) {
            int page = (int) rects[3];
            return rects.length > 5 && rects[2] < rects[7] ? (int) rects[8] : page;
        }
        return 0;
    }

    // Reads all lines of the stream into one string without line breaks; closes the stream.
    public static String readString(InputStream stream) {
        if (stream == null) {
            return "";
        }
        BufferedReader reader = null;
        StringBuilder builder = new StringBuilder();
        try {
            reader = new BufferedReader(new InputStreamReader(stream));
            while (true) {
                String line = reader.readLine();
                if (line == null) {
                    break;
                }
                builder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            try {
                stream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return builder.toString();
    }

    public static void downloaderUpdateThumb(PDFViewCtrl ctrl, long handle, int pageNum, int size) {
        try {
            DownloaderUpdateThumb(ctrl.nativeHandle, handle, pageNum, size);
        } catch (Exception ignored) {}
    }

    public static boolean downloaderIsCorrectDoc(PDFViewCtrl ctrl, long handle) {
        // Stays false if the native call throws, so a failed check reads as the wrong document.
        boolean correct = false;
        try {
            correct = DownloaderIsCorrectDoc(ctrl.nativeHandle, handle);
        } catch (Exception ignored) {}
        return correct;
    }

    public static double[] selectionGetQuads(long handle) {
        return SelectionGetQuads(handle);
    }

    public static double[] getPageRectsOnCanvas(PDFViewCtrl ctrl, int canvasIndex) {
        return GetPageRectsOnCanvas(ctrl.nativeHandle, canvasIndex);
    }

    public static String selectionGetAsUnicode(long handle) {
        return SelectionGetAsUnicode(handle);
    }

    public static void downloaderUpdateOutline(PDFViewCtrl ctrl, long handle) {
        try {
            DownloaderUpdateOutline(ctrl.nativeHandle, handle);
        } catch (Exception ignored) {}
    }

    public static String selectionGetAsHtml(long handle) {
        return SelectionGetAsHtml(handle);
    }

    public static void downloaderOpened(PDFViewCtrl ctrl, long handle) {
        try {
            DownloaderOpened(ctrl.nativeHandle, handle);
        } catch (Exception ignored) {}
    }

    public static void renderProgressively(PDFViewCtrl ctrl) {
        try {
            // Only runs when progressive rendering is on and color post-processing mode is 0.
            if (ctrl.progressiveRendering && ctrl.getColorPostProcessMode() == 0) {
                DoProgressiveRender(ctrl.nativeHandle);
            }
        } catch (Exception ignored) {
        } catch (OutOfMemoryError e) {
            if (sUseNativeLog) {
                logWrapped(4, "progressive render ran out of memory", getCallerLineNumber(true));
            } else {
                Log.e("PDFNet", "progressive render ran out of memory");
            }
            ctrl.memoryManager.scheduleUpdate();
        }
    }

    public static int selectionGetPageNum(long handle) {
        return SelectionGetPageNum(handle);
    }

    /**
     * Returns 0 unless sDebugEnabled2 is set. selfCall false reads one frame further up the stack.
     */
    public static int getCallerLineNumber(boolean selfCall) {
        if (sDebugEnabled2) {
            int offset = !selfCall ? 1 : 0;
            StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
            int depth = PDFViewCtrl.debugThreadDepth;
            // With debugThreadDepth 2 the index is 2 for a self call and 3 otherwise. If that
            // reaches past the stack, the sum folds to stackTrace.length - 1, the outermost frame.
            return stackTrace[depth + (depth + offset >= stackTrace.length ? stackTrace.length - 1 - depth : offset)].getLineNumber();
        }
        return 0;
    }

    public static void logWrapped(int logLevel, String message, int lineNumber) {
        try {
            // Tags the text with the thread id and line number, e.g. "WRAPPER - 1234 - 0: msg". A
            // logging failure is dropped so it cannot break the caller.
            PDFNetInternalTools.logMessage(logLevel, "WRAPPER - " + android.os.Process.myTid() + " - " + lineNumber + ": " + message,
                    "PDFViewCtrl.java", lineNumber);
        } catch (Exception ignored) {}
    }

    public static void scrollToSuper(PDFViewCtrl pdfViewCtrl, int x, int y) {
        pdfViewCtrl.superScrollTo(x, y);
    }

    public static void downloaderFinishedDownload(PDFViewCtrl ctrl, long handle) {
        try {
            DownloaderFinishedDownload(ctrl.nativeHandle, handle);
        } catch (Exception ignored) {}
    }

    public static void setViewerCache(SDFDoc doc, int size, boolean pauseInBackground) throws PDFNetException {
        SetViewerCache(doc.__GetHandle(), size, pauseInBackground);
    }

    public static boolean isVerticalMode(PagePresentationMode pagePresentationMode) {
        return pagePresentationMode == PagePresentationMode.SINGLE_VERT
                || pagePresentationMode == PagePresentationMode.FACING_VERT
                || pagePresentationMode == PagePresentationMode.FACING_COVER_VERT;
    }

    public static boolean downloaderUpdatePage(PDFViewCtrl ctrl, long handle, int pageNum, int dpi) {
        // Stays true if the native call throws, so a failure reads as an updated page.
        boolean updated = true;
        try {
            updated = DownloaderUpdatePage(ctrl.nativeHandle, handle, pageNum, dpi);
        } catch (Exception ignored) {}
        return updated;
    }

    public final double[] getPageRects(double xPadding, double yPadding, double xSpace, double ySpace) {
        return GetPageRects(nativeHandle, xPadding, yPadding, xSpace, ySpace);
    }

    /**
     * Clamps scale to the configured zoom range and records which bound was hit. A negative limit
     * turns that bound off, and NONE returns scale unchanged.
     */
    public final double limitScale(double scale) {
        ZoomLimitMode mode = this.zoomLimitMode;
        if (mode == ZoomLimitMode.NONE) {
            return scale;
        }

        double minLimit, maxLimit;
        // In RELATIVE mode the limits are factors of a reference zoom. For example, outside
        // continuous mode, minZoom 0.5 × baseZoom 2.0 gives a floor of 1.0, so a scale of 0.8
        // becomes 1.0 and hitMinZoom is set.
        if (mode == ZoomLimitMode.RELATIVE) {
            if (isContinuousMode) {
                minLimit = minZoom * maxZoom2;
                maxLimit = maxZoom * fitHeightZoomLimit;
            } else {
                minLimit = minZoom * baseZoom;
                maxLimit = maxZoom * fitWidthZoomLimit;
            }
        } else {
            minLimit = minZoom;
            maxLimit = maxZoom;
        }

        // too small?
        if (minLimit >= 0.0 && scale < minLimit) {
            if (sDebugEnabled) {
                Log.d(TAG, "scale: hit MIN_ZOOM");
            }
            hitMinZoom = true;
            scale = minLimit;
        } else {
            hitMinZoom = false;
        }

        // too big?
        if (maxLimit >= 0.0 && scale > maxLimit) {
            if (sDebugEnabled) {
                Log.d(TAG, "scale: hit MAX_ZOOM");
            }
            hitMaxZoom = true;
            scale = maxLimit;
        } else {
            hitMaxZoom = false;
        }

        return scale;
    }

    // Captures the current view into the snapshot bitmap, unless a valid snapshot already exists.
    public final void takeSnapshot(float x, float y) {
        snapshotZoom = (float) getZoom();
        snapshotX = x;
        snapshotY = y;
        if (!snapshotDirty && bitmap != null && snapshotRects.size() > 0) {
            return;
        }
        try {
            bitmapLock.lock();
            try {
                Bitmap current = bitmap;
                // The bitmap is only replaced when its size no longer matches the view. The old
                // one goes back to the cache before a same-size bitmap is requested, and a new one
                // is allocated only if the cache has none.
                if (current == null || current.getWidth() != viewWidth || bitmap.getHeight() != viewHeight) {
                    ImageCache cache = ImageCache.Holder.INSTANCE;
                    cache.recycleBitmap(bitmap);
                    Bitmap reusable = cache.getBitmap(viewWidth, viewHeight);
                    bitmap = reusable == null ? Bitmap.createBitmap(viewWidth, viewHeight, Bitmap.Config.ARGB_8888) : reusable;
                }
                // snapshotDirty is only cleared when rendering succeeds. The canvas id ties the
                // image to the canvas it was taken from.
                if (renderToBitmap(bitmap)) {
                    snapshotDirty = false;
                    snapshotCanvasId = getCurCanvasId();
                    if (snapshotRects.size() == 0) {
                        Log.e("DRAW", "Error, we got a snapshot, but rects are empty");
                    }
                } else {
                    Log.e("DRAW", "Error, couldn't take a snapshot");
                    // A failed render asks for a memory purge and an update, so a later call can
                    // retry.
                    memoryManager.scheduleUpdate();
                }
            } finally {
                // Released in finally so a throwing render does not leave bitmapLock held.
                bitmapLock.unlock();
            }
        } catch (Exception ignored) {
        } catch (OutOfMemoryError e) {
            if (sUseNativeLog) {
                logWrapped(4, "No snapshot due to out of memory", getCallerLineNumber(true));
            } else {
                Log.e("PDFNet", "No snapshot due to out of memory");
            }
            memoryManager.scheduleUpdate();
        }
    }
}
