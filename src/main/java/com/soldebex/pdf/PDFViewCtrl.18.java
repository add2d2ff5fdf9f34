package com.soldebex.pdf;
import android.content.res.Configuration;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.os.Handler;
import android.os.Message;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.PointerIcon;
import android.view.ViewGroup;
import android.widget.OverScroller;
import com.soldebex.common.PDFNetException;
import com.soldebex.sdf.Obj;
import com.soldebex.sdf.ObjSet;
import java.lang.ref.WeakReference;
import java.util.LinkedList;
import java.util.Queue;
import java.util.Vector;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;
import unnamed.PageLayoutHelper;

/**
 * PDFViewCtrl is a view that can display, zoom and scroll a
 * single PDF document.
 * <p>
 * PDFViewCtrl directly extends {@link ViewGroup}.
 *
 * @see ToolManager
 */
public class PDFViewCtrl extends ViewGroup {

    public boolean isAnimating;

    public double baseZoom;

    public double fitWidthZoomLimit;
    public double maxZoom;
    public double minZoom;

    public boolean isFirstLayoutDone;

    public boolean zoomEnabled;

    public boolean canZoom;

    public boolean isReady;

    public float pendingZoom;

    public ThumbCache pageCache;

    public static final class DocumentLoadHandler extends Handler {
        public final WeakReference<PDFViewCtrl> ctrlRef;

        public DocumentLoadHandler(PDFViewCtrl ctrl) {
            ctrlRef = new WeakReference<>(ctrl);
        }

        @Override
        public final void handleMessage(Message what) {
            PDFViewCtrl ctrl = ctrlRef.get();
            if (ctrl != null) {
                CopyOnWriteArrayList<DocumentLoadListener> listeners = ctrl.documentLoadListeners;
                // Clearing documentLoadPending before the loop means each pending load notifies
                // listeners once, even if this message arrives again.
                if (listeners != null && ctrl.documentLoadPending) {
                    ctrl.documentLoadPending = false;
                    for (DocumentLoadListener it : listeners) {
                        it.onDocumentLoaded();
                    }
                }
                // This runs on every message, even with no listeners or no pending load.
                ctrl.conversionHolder.flushPending();
            }
        }
    }

    public static final class RenderingHandler2 extends Handler {
        public final WeakReference<PDFViewCtrl> controllerRef;

        public RenderingHandler2(PDFViewCtrl c) {
            controllerRef = new WeakReference<>(c);
        }

        @Override
        public final void handleMessage(Message msg) {
            PDFViewCtrl ctrl = controllerRef.get();
            if (ctrl != null) {
                ctrl.requestRendering();
                // Every message requests rendering, but only what == 1 also tells the tool manager
                // that rendering finished.
                if (msg.what == 1) {
                    ToolManager manager = ctrl.toolManager;
                    if (manager != null) {
                        manager.onRenderingFinished();
                    }
                }
            }
        }
    }

    public final CustomEventHandler customEventHandler;
    public final RenderingHandler2 renderingHandler;
    public final UiHandler uiHandler;

    public boolean doubleTapZoomPending;
    public boolean flingPending;
    public boolean flingActive;

    public final Lock renderLock = new ReentrantLock();

    public static final class ConversionProgressTracker {

        public final WeakReference<PDFViewCtrl> ctrlRef;

        public DocumentConversion conversion = null;

        /**
         * -1 until the first drain sets it.
         */
        public int lastPageCount = -1;

        public Handler handler;

        /**
         * 0 means no final page is pending.
         */
        public long finalPageId;

        public boolean isIndicatorShown;

        public boolean isIndicatorVisible;

        public boolean isContentPending;

        public Queue<PendingPageDraw> pageEvents;

        public static final class PendingPageDraw {
            public int flags;
            public long pageHandle;
            public int pageNumber;

            public PendingPageDraw(long pageHandle, int pageNumber, int flags) {
                this.pageHandle = pageHandle;
                this.pageNumber = pageNumber;
                this.flags = flags;
            }
        }

        public Rect indicatorRect;

        public ConversionProgressTracker(PDFViewCtrl ctrl) {
            handler = new Handler();
            finalPageId = 0L;
            isIndicatorShown = false;
            isIndicatorVisible = false;
            isContentPending = false;
            pageEvents = new LinkedList<>();
            ctrlRef = new WeakReference<>(ctrl);
            try {
                // The Rect constructor can throw PDFNetException; if it does, indicatorRect stays
                // null.
                indicatorRect = new Rect();
            } catch (Exception ignored) { }
        }

        public static void positionIndicatorPage(ConversionProgressTracker me, float x, float y, float x2, float y2) {
            try {
                // This does nothing unless a conversion is running and the indicator was added.
                if (!me.isConverting() || !me.isIndicatorShown) {
                    return;
                }
                PDFViewCtrl ctrl = me.ctrlRef.get();
                if (null == ctrl) return;
                // The same Rect instance is filled and passed on every call, so each call
                // overwrites the values a listener saw before.
                me.indicatorRect.set(x, y, x2, y2);
                ctrl.progressIndicatorListener.onPositionProgressIndicatorPage(me.indicatorRect);
            } catch (PDFNetException ignored) { }
        }

        public static void notifyIndicatorVisibility(ConversionProgressTracker me, boolean visible) {
            try {
                // The listener hears only real changes, and the flag is updated only after it is
                // called.
                if (!me.isConverting() || !me.isIndicatorShown || visible == me.isIndicatorVisible) {
                    return;
                }
                PDFViewCtrl ctrl = me.ctrlRef.get();
                if (null == ctrl) return;
                ctrl.progressIndicatorListener.onProgressIndicatorPageVisibilityChanged(visible);
                me.isIndicatorVisible = visible;
            } catch (PDFNetException ignored) { }
        }

        public final void setContentPendingIndicator(boolean newState) {
            PDFViewCtrl ctrl = ctrlRef.get();
            if (null == ctrl) return;
            try {
                // Showing requires an active conversion, which also ensures a listener. Removing
                // does not, so it checks the listener itself. The flag changes only when a
                // listener was actually called.
                if (isConverting() && newState && !isContentPending) {
                    ctrl.progressIndicatorListener.onShowContentPendingIndicator();
                    isContentPending = true;
                } else if (!newState && isContentPending) {
                    if (ctrl.progressIndicatorListener != null) {
                        ctrl.progressIndicatorListener.onRemoveContentPendingIndicator();
                        isContentPending = false;
                    }
                }
            } catch (PDFNetException ignored) { }
        }

        public final void drainPendingQueue() {
            try {
                // An empty queue returns at once, with no page-count or layout refresh.
                if (pageEvents.size() <= 0) {
                    return;
                }
                PDFViewCtrl ctrl = ctrlRef.get();
                if (null == ctrl) return;
                boolean wait = false;
                boolean canLock = false;
                try {
                    // The read lock is only tried, with 50 as the wait limit. If it is not
                    // obtained, no queued event is drawn, but the page count, listeners, layout
                    // and zoom below are still refreshed.
                    canLock = ctrl.docTryLockRead(50);
                    int processed = 0;

                    // The batch cap applies only while conversionHolder.conversion is null. After
                    // 100 events in one pass the loop stops, and the rest stay queued for the
                    // retry posted below. While a conversion is set, the whole queue drains in one
                    // pass.
                    while (canLock && pageEvents.size() > 0) {
                        // Yield after a batch and retry later unless no conversion is attached
                        if (processed >= 100 && ctrl.conversionHolder.conversion == null) {
                            wait = true;
                            break;
                        }
                        PendingPageDraw event = pageEvents.remove();

                        PDFViewCtrl.updatePage(ctrl, event.pageHandle, event.pageNumber, event.flags);

                        ++processed;
                    }
                } catch (PDFNetException ignored) {
                } finally {
                    // The lock is released only if this pass took it, so a failed try never
                    // unlocks another holder's lock.
                    if (canLock) {
                        ctrl.docUnlockRead();
                    }
                }

                if (wait) {
                    // Handler.postDelayed takes milliseconds, so a DrainRetryTask runs about 50 ms
                    // later on the handler made in the constructor.
                    handler.postDelayed(new DrainRetryTask(this), 50);
                }

                int page_count = ctrl.getPageCount();
                ctrl.pageCount = page_count;

                CopyOnWriteArrayList<UniversalDocumentConversionListener> listeners = ctrl.conversionListeners;
                if (listeners != null) {
                    for (UniversalDocumentConversionListener listener : listeners) {
                        listener.onConversionEvent(ConversionState.PROGRESS, page_count);
                    }
                }

                setContentPendingIndicator(false);

                // This stores one past the current count; for example, 12 pages gives 13.
                lastPageCount = page_count + 1;

                ctrl.refreshCanvasLayout();

                // The scroll positions are read back and set again only after refreshCanvasLayout.
                // This way they are applied against the new canvas size.
                ctrl.setHScrollPos(ctrl.getHScrollPos2());
                ctrl.setVScrollPos(ctrl.getVScrollPos2());

                double ref_zoom = ctrl.getReferenceZoom();
                ctrl.baseZoom = ref_zoom;
                // baseZoom keeps the raw reference zoom, while fitWidthZoomLimit keeps it after
                // clampZoom2.
                ctrl.fitWidthZoomLimit = ctrl.clampZoom2(ref_zoom);

                ctrl.conversionHolder.flushPending();

                ctrl.requestRendering();

                // The conversion is finished only once a pass empties the queue, so a capped pass
                // leaves it open until the retry finishes.
                if (pageEvents.size() == 0) {
                    finishConversion2();
                }

                // Checking hasMessages first folds repeated drains into one delayed render
                // message, 200 ms out.
                if (!ctrl.renderingHandler.hasMessages(0)) {
                    ctrl.renderingHandler.sendEmptyMessageDelayed(0, 200);
                }

            } catch (Throwable thrown) {
                // Anything thrown is rethrown unchanged through sneakyThrow. PDFNetException from
                // the drawing loop never gets here, because the inner catch already swallows it.
                throw sneakyThrow(thrown);
            }
        }

        public final void flushPending() {
            // This must run first: it clears isIndicatorShown, so the branch below always re-adds
            // the indicator, hidden, whenever a conversion is active.
            finishConversion();
            try {
                PDFViewCtrl ctrl = ctrlRef.get();
                if (null == ctrl) return;

                if (isConverting() && !isIndicatorShown) {
                    ctrl.progressIndicatorListener.onAddProgressIndicator();
                    isIndicatorShown = true;
                    ctrl.progressIndicatorListener.onProgressIndicatorPageVisibilityChanged(false);
                    isIndicatorVisible = false;
                }
                return;
            } catch (PDFNetException e) {
                return;
            }
        }

        public final void finishConversion() {
            PDFViewCtrl ctrl = ctrlRef.get();
            if (null == ctrl) return;

            // The listener is checked here because isConverting, which would ensure it, is not
            // called.
            if (isIndicatorShown && ctrl.progressIndicatorListener != null) {
                ctrl.progressIndicatorListener.onRemoveProgressIndicator();
                isIndicatorShown = false;
                isIndicatorVisible = false;
            }
        }

        public final void finishConversion2() {
            // A finalPageId of 0 means nothing is pending. Resetting it to 0 below makes this body
            // run once per id.
            if (finalPageId != 0L) {
                PDFViewCtrl ctrl = ctrlRef.get();
                if (null == ctrl) return;

                PDFViewCtrl.downloaderFinished(ctrl, finalPageId);
                ctrl.conversionHolder.finishConversion();
                finalPageId = 0L;
                setContentPendingIndicator(false);
                // FINISHED is sent only while a conversion is set, and always with a page count of
                // 0.
                if (ctrl.conversionHolder.conversion != null) {
                    CopyOnWriteArrayList<UniversalDocumentConversionListener> listeners = ctrl.conversionListeners;
                    if (listeners != null) {
                        for (UniversalDocumentConversionListener listener : listeners) {
                            listener.onConversionEvent(ConversionState.FINISHED, 0);
                        }
                    }
                }
            }
        }

        public final boolean isConverting() throws PDFNetException {
            PDFViewCtrl ctrl = ctrlRef.get();
            // This is true only when the listener is non-null, so callers that check it first may
            // use progressIndicatorListener without a null check. Short-circuiting means
            // getConversionStatus is called only on a non-null conversion.
            return conversion != null
                    && conversion.getConversionStatus() == 1
                    && null != ctrl && null != ctrl.progressIndicatorListener;
        }

        // Rethrows any throwable without declaring it
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // Because of erasure, this cast does nothing at run time, so checked throwables pass
            // out undeclared. The RuntimeException return type lets callers write "throw
            // sneakyThrow(t)".
            throw (T) thrown;
        }

    }

    public ConversionProgressTracker conversionHolder;

    ///////////////////////////////////////////////////////////////////////
    // PUBLIC INTERFACES AND ENUMS
    //
    public static final class ActionHandler extends Handler {
        public final WeakReference<PDFViewCtrl> ctrlRef;

        public ActionHandler(PDFViewCtrl ctrl) {
            ctrlRef = new WeakReference<>(ctrl);
        }

        @Override
        public final void handleMessage(Message msg) {
            PDFViewCtrl ctrl = ctrlRef.get();
            if (ctrl != null) {
                if (ctrl.actionCompletedListener != null) {
                    Object obj = msg.obj;
                    // msg.obj must be a Vector whose first element is an Action. Other objects are
                    // ignored, and an empty Vector makes elementAt(0) throw.
                    if (obj instanceof Vector<?>) {
                        Vector<?> result = (Vector<?>) obj;
                        Action action = (Action) result.elementAt(0);
                        ctrl.actionCompletedListener.onActionCompleted(action);
                    }
                }
            }
        }
    }

    public interface UniversalDocumentProgressIndicatorListener {
        /**
         * Called by {@link PDFViewCtrl} to re-position the progress indicator
         * @param indicatorRect the indicator rectangle
         */
        void onPositionProgressIndicatorPage(Rect indicatorRect);

        /**
         * Called by {@link PDFViewCtrl} to show the progress indicator
         */
        void onAddProgressIndicator();

        /**
         * Called by {@link PDFViewCtrl} to hide the progress indicator
         */
        void onRemoveProgressIndicator();

        /**
         * Called by {@link PDFViewCtrl} to show the content pending indicator
         */
        void onShowContentPendingIndicator();

        /**
         * Called by {@link PDFViewCtrl} to hide the content pending indicator
         */
        void onRemoveContentPendingIndicator();

        /**
         * Called by {@link PDFViewCtrl} to change the visibility of the progress indicator
         * @param isVisible whether the progress indicator becomes visible or invisible
         */
        void onProgressIndicatorPageVisibilityChanged(boolean isVisible);

    }
    public UniversalDocumentProgressIndicatorListener progressIndicatorListener;

    ///////////////////////////////////////////////////////////////////////
    // ENUMS
    //

    public enum AnnotationManagerMode {
        ADMIN_UNDO_OTHERS(1),
        ADMIN_UNDO_OWN(2);

        public static final SparseArray<AnnotationManagerMode> valueLookup;

        public final int value;

        static {
            valueLookup = new SparseArray<>(2);
            for (AnnotationManagerMode e : AnnotationManagerMode.values()) {
                valueLookup.put(e.value, e);
            }
        }

        AnnotationManagerMode(int value) {
            this.value = value;
        }

        public final int getValue() {
            return value;
        }

        /**
         * SparseArray.get returns null for a value with no constant, so callers must handle null.
         */
        public static AnnotationManagerMode valueOf(int value) {
            return valueLookup.get(value);
        }
    }

    public enum OverPrintMode {
        OFF(0),
        ON(1),
        PDFX(2);

        public final int value;

        OverPrintMode(int value) {
            this.value = value;
        }

        public final int getValue() {
            return value;
        }
    }

    public enum ConversionState {
        FINISHED(0),
        PROGRESS(1),
        FAILED(2);

        public final int value;

        ConversionState(int value) {
            this.value = value;
        }

        public final int getValue() {
            return value;
        }
    }

    public enum TextSearchResult {
        NOT_FOUND(0),
        FOUND(1),
        CANCELED(-1),
        INVALID_INPUT(2);

        public final int value;

        TextSearchResult(int value) {
            this.value = value;
        }

        public final int getValue() {
            return value;
        }
    }

    public enum PageChangeState {
        BEGIN(-1),
        ONGOING(0),
        END(1),
        /**
         * SILENT and ONGOING share 0, so getValue cannot tell them apart.
         */
        SILENT(0);

        public final int value;

        PageChangeState(int value) {
            this.value = value;
        }

        public final int getValue() {
            return value;
        }
    }

    public enum TextSelectionMode {
        STRUCTURAL(0),
        RECTANGULAR(1);

        public final int value;

        TextSelectionMode(int value) {
            this.value = value;
        }

        public final int getValue() {
            return value;
        }
    }

    public enum ZoomLimitMode {
        ABSOLUTE(1),
        RELATIVE(2),
        NONE(3);

        public final int value;

        ZoomLimitMode(int value) {
            this.value = value;
        }

        public final int getValue() {
            return value;
        }
    }

    public enum DownloadState {
        PAGE(0),
        THUMB(1),
        NAMED_DESTS(2),
        OUTLINE(3),
        FINISHED(4),
        FAILED(5),
        OPENED(6);

        public static SparseArray<DownloadState> stateMap = new SparseArray<>(7);

        public final int value;

        static {
            for (DownloadState e : DownloadState.values()) {
                stateMap.put(e.value, e);
            }
        }

        DownloadState(int value) {
            this.value = value;
        }

        public static DownloadState valueOf(int value) {
            return stateMap.get(value);
        }

        public final int getValue() {
            return value;
        }
    }

    public enum PagePresentationMode {
        SINGLE(1),
        SINGLE_CONT(2),
        FACING(3),
        FACING_CONT(4),
        FACING_COVER(5),
        FACING_COVER_CONT(6),
        SINGLE_VERT(7),
        FACING_VERT(8),
        FACING_COVER_VERT(9);

        public static SparseArray<PagePresentationMode> modeMap = new SparseArray<>(9);

        public final int value;

        static {
            for (PagePresentationMode e : PagePresentationMode.values()) {
                modeMap.put(e.value, e);
            }
        }

        PagePresentationMode(int value) {
            this.value = value;
        }

        public static PagePresentationMode valueOf(int value) {
            return modeMap.get(value);
        }

        public final int getValue() {
            return value;
        }
    }

    public enum PageViewMode {
        FIT_PAGE(0),
        FIT_WIDTH(1),
        FIT_HEIGHT(2),
        ZOOM(3),
        /**
         * The -1 of NOT_DEFINED is stored in modesByValue like any other key, so valueOf(-1)
         * returns it.
         */
        NOT_DEFINED(-1);

        public static SparseArray<PageViewMode> modesByValue = new SparseArray<>(5);

        public final int value;

        static {
            for (PageViewMode mode : PageViewMode.values()) {
                modesByValue.put(mode.value, mode);
            }
        }

        PageViewMode(int value) {
            this.value = value;
        }

        public static PageViewMode valueOf(int value) {
            return modesByValue.get(value);
        }

        public final int getValue() {
            return value;
        }
    }

    public static class LinkInfo {
        private double mX1;
        private double mX2;
        private double mY1;
        private double mY2;
        private String mUrl;

        private LinkInfo() {
            mX1 = 0.0;
            mX2 = 0.0;
            mY1 = 0.0;
            mY2 = 0.0;
            // Until the fields are set, the link covers an all-zero rectangle and has an empty
            // URL.
            mUrl = "";
        }

        public Rect getRect() {
            try {
                // This returns null when building the Rect throws PDFNetException.
                return new Rect(mX1, mY1, mX2, mY2);
            } catch (PDFNetException ignored) {}
            return null;
        }

        public String getURL() {
            return mUrl;
        }
    }

    public class Selection {
        public long handle;

        /**
         * Only the handle is kept; every getter below passes it to a static native-side call.
         */
        public Selection(long h, Object obj) {
            handle = h;
        }

        public String getAsUnicode() {
            return PDFViewCtrl.getSelectionAsUnicode(handle);
        }

        public String getAsHtml() {
            return PDFViewCtrl.getSelectionAsHtml(handle);
        }

        public double[] getQuads() {
            return PDFViewCtrl.getSelectionQuads(handle);
        }

        public int getPageNum() {
            return PDFViewCtrl.getSelectionPageNum(handle);
        }
    }

    public static class HTTPRequestOptions {
        public HTTPRequestOptions() {
            try {
                // If creating either fails, an error line is printed and objSet and options keep
                // their prior value, null.
                objSet = new ObjSet();
                options = objSet.createDict();
            } catch (PDFNetException e) {
                System.err.println("Error Occurred when creating HTTPRequestOptions.");
            }
        }

        /**
         * Adds an HTTP header to the request options.
         */
        public void addHeader(String key, String value) throws PDFNetException {
            options.putText(key, value);
        }

        /**
         * Sets the flag that determines whether download usage is kept minimal.
         */
        public void restrictDownloadUsage(boolean restrict) throws PDFNetException {
            // Each option is stored as a key in the options dictionary. Calling a setter again
            // with the same key replaces the earlier value.
            options.putBool("MINIMAL_DOWNLOAD", restrict);
        }

        /**
         * Sets a flag indicating whether byte range test should be skipped.
         */
        public void skipByteRangeTest(boolean skip) throws PDFNetException {
            options.putBool("SKIP_BYTE_RANGE_TEST", skip);
        }

        /**
         * Sets the file size for the remote URL.
         */
        public void useRemoteFileSize(long file_sz) throws PDFNetException {
            options.putNumber("FORCE_REMOTE_SIZE", file_sz);
        }

        public ObjSet objSet;
        public Obj options;
    }

    public interface OnCanvasSizeChangeListener {
        void onCanvasSizeChanged();
    }

    public interface PageSlidingListener {
        void onScrollOffsetChanged(int newXOffset, int newYOffset);
    }

    public interface ThumbAsyncListener {
        void onThumbReceived(int page, int[] thumb_data, int width, int height);
    }

    public interface ErrorReportListener {
        void onErrorReportEvent(String message);
    }

    public interface DocumentDownloadListener {
        void onDownloadEvent(DownloadState state, int status_code, int total_downloads, int all_downloads, String url);
    }

    public interface UniversalDocumentConversionListener {
        void onConversionEvent(ConversionState state, int page_count);
    }

    public CopyOnWriteArrayList<UniversalDocumentConversionListener> conversionListeners;

    public interface PageChangeListener {
        void onPageChange(int old_page, int cur_page, PageChangeState state);
    }

    public interface ActionCompletedListener {
        void onActionCompleted(Action action);
    }

    public interface DocumentLoadListener {
        void onDocumentLoaded();
    }

    public interface TextSearchListener {
        void onTextSearchStart();
        void onTextSearchEnd(TextSearchResult result);
        void onTextSearchProgress(int progress);
    }

    public interface RenderingListener {
        void onRenderingStarted();
        void onRenderingFinished();
    }

    public interface ToolManager {
        void onCustomEvent(Object message);
        void onPageTurning(int old_page, int cur_page);
        void onScrollChanged(int l, int t, int oldl, int oldt);
        void onLayout(boolean changed, int l, int t, int r, int b);
        void onAnnotPainterUpdated(int id, long handle, CurvePainter pr);
        boolean onLongPress(MotionEvent e);
        boolean onDown(MotionEvent e);
        void onPullEdgeEffects(int side, float delta);
        void onReleaseEdgeEffects();
        boolean onFlingStop();
        boolean onSingleTapConfirmed(MotionEvent e);
        void onPostSingleTapConfirmed();
        boolean onSingleTapUp(MotionEvent e);
        boolean onShowPress(MotionEvent e);
        boolean onScaleBegin(float x, float y);
        boolean onScale(float x, float y);
        boolean onScaleEnd(float x, float y);
        boolean onDoubleTap(MotionEvent e);
        boolean onDoubleTapEvent(MotionEvent e);
        void onDoubleTapEnd(MotionEvent e);
        boolean onMove(MotionEvent e1, MotionEvent e2, float x_dist, float y_dist);
        boolean onUp(MotionEvent e, PriorEventMode next_mode);
        void onDraw(Canvas canvas, Matrix tfm);
        boolean onDrawEdgeEffects(Canvas canvas, int w, int h);
        boolean onGenericMotionEvent(MotionEvent e);
        void onChangePointerIcon(PointerIcon icon);
        boolean onKeyUp(int keyCode, KeyEvent event);
        void onConfigurationChanged(Configuration configuration);
        void onPause();
        void onResume();
        void onSetDoc();
        void onClose();
        void onDestroy();

        void onDocumentDownloadEvent(DownloadState state, int status_code, final int total_downloads, final int all_downloads, String url);

        void onDoubleTapZoomAnimationBegin();

        void onDoubleTapZoomAnimationEnd();

        void onControlReady();

        void onRenderingFinished();

        boolean isCreatingAnnotation();

        boolean onPointerDown(MotionEvent e);
    }

    public enum PriorEventMode {
        SCROLLING(1),
        PINCH(2),
        FLING(3),
        DOUBLE_TAP(4),
        PAGE_SLIDING(5),
        OTHER(0);

        public final int value;

        PriorEventMode(int value) {
            this.value = value;
        }

        public final int getValue() {
            return value;
        }
    }

    public Paint borderPaint;
    public Paint borderPaint2;

    public OverScroller scroller;
    public OverScroller flingScroller;
    public android.graphics.Rect visibleRect2;

    public int pageCount;

    public PageViewMode pageViewMode2;

    public boolean isRenderingEnabled;

    public float scaleFactor;

    public PageLayoutHelper pageLayout;
    public boolean isLayoutPending;

    public ExternalAnnotManager externalAnnotManager;

    public float pageScale;

    public PointF touchPoint = new PointF(0.f, 0.f);
    public int tileCount;
    public int viewState;
    public ZoomLimitMode zoomLimitMode;

    public static final class ModeIndices {
        public static final int[] modeIndices = {1, 2, 3, 4};

        protected ModeIndices() {
        }
    }

    /**
     * This calls ViewGroup.scrollTo directly, skipping any override of scrollTo in this class.
     */
    private void superScrollTo(int x, int y) {
        super.scrollTo(x, y);
    }
}
