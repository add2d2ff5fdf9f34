package com.soldebex.pdf;
import android.app.AlertDialog;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.util.SparseArray;
import android.view.ViewGroup;
import android.widget.OverScroller;
import com.soldebex.common.PDFNetException;
import com.soldebex.filters.SecondaryFileFilter;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;
import unnamed.CacheManager;
import unnamed.PageInfoCache;
import unnamed.PageLayoutHelper;

public class PDFViewCtrl extends ViewGroup {
    public ArrayList<PageSlidingListener> pageSlidingListeners;
    public PasswordDialog dialog;
    public ToolManager toolManager;
    public float scaleFactor;
    public int tileCount;
    public Thread textSearchThread;
    public SecondaryFileFilter mDocumentConversionFilter;
    public PointF lastTouchPoint;
    public float zoomScale;
    public boolean docLocked;
    public boolean docDownloading;
    /**
     * Taken inside cacheLock2 by closeDoc and destroy. Code holding it must not then take
     * cacheLock2.
     */
    public final Lock renderLock = new ReentrantLock();
    public int pageWidth;
    public int pageHeight;
    public int canvasWidth;
    public int canvasHeight;
    public int canvasScrollBaseX;
    public int canvasScrollBaseY;
    public int canvasOffsetX;
    public int edgeScrollY;
    public int maxScrollYAlt;
    public int canvasOffsetY;
    public final Lock cacheLock2;
    public boolean flingActive;
    public boolean continuousMode;
    public boolean isPageRenderPending;
    public boolean annotationLayerEnabled;
    public int conversionSequence;
    public final ContinuousScrollHandler renderHandler;
    public final ErrorReportHandler errorHandler;
    public final TextSearchHandler textSearchHandler;
    public boolean canScrollCanvas;
    public boolean flingPending;
    public boolean isAnimating;
    public boolean isFlinging2;
    public int findTextCount;
    public boolean findTextCancelled;
    public CopyOnWriteArrayList<DocumentDownloadListener> downloadListeners;
    public ZoomLimitMode zoomLimitMode;
    public double maxZoom2;
    public PageViewMode lastPageViewMode;
    public PagePresentationMode pagePresentationMode;
    public List<Integer> visiblePages;
    public Paint shadowPaint;
    public PDFDoc mDoc;
    public ScreenRouter pageCache;
    public PageInfoCache renderManager;
    public OverScroller scroller;
    public OverScroller flingScroller;
    public OverScroller scrollerY;
    public Matrix drawMatrix;
    public android.graphics.Rect visibleRect2;
    public RectF clipRectF2;
    public boolean continuousScrollEnabled;
    public PageLayoutState scrollState;
    public PageLayoutHelper pageLayout;
    public boolean isRightToLeft;
    public ConversionProgressTracker conversionHolder;
    public long nativeHandle;
    public long nativeAuxPtr;
    public long javaScriptCallbackPtr;

    /**
     * Holds the view weakly so a queued message does not keep it reachable. Messages arriving
     * after the view is collected are ignored.
     */
    public static final class CustomEventHandler extends Handler {
        public final WeakReference<PDFViewCtrl> ctrlRef;

        public CustomEventHandler(PDFViewCtrl ctrl) {
            this.ctrlRef = new WeakReference<PDFViewCtrl>(ctrl);
        }

        public final void handleMessage(Message message) {
            PDFViewCtrl ctrl = this.ctrlRef.get();
            if (ctrl != null) {
                ToolManager toolManager = ctrl.toolManager;
                if (toolManager != null)
                    toolManager.onCustomEvent(ctrl.customEventData);
            }
        }
    }

    public static final class DocumentLoadHandler extends Handler {
        public final WeakReference<PDFViewCtrl> ctrlRef;

        public DocumentLoadHandler(PDFViewCtrl ctrl) {
            this.ctrlRef = new WeakReference<PDFViewCtrl>(ctrl);
        }

        public final void handleMessage(Message message) {
            PDFViewCtrl ctrl = this.ctrlRef.get();
            if (ctrl != null) {
                CopyOnWriteArrayList<DocumentLoadListener> listeners = ctrl.documentLoadListeners;
                // The pending flag is cleared before notifying, so each pending load reaches the
                // listeners once.
                if (listeners != null && ctrl.documentLoadPending) {
                    ctrl.documentLoadPending = false;
                    Iterator<DocumentLoadListener> iterator = listeners.iterator();
                    while (iterator.hasNext())
                        iterator.next().onDocumentLoaded();
                }
                // Runs on every message, even when there are no listeners or no load pending.
                ctrl.conversionHolder.flushPending();
            }
        }
    }

    public static final class UpdateHandler extends Handler {
        public final WeakReference<PDFViewCtrl> ctrlRef;

        public UpdateHandler(PDFViewCtrl ctrl) {
            this.ctrlRef = new WeakReference<PDFViewCtrl>(ctrl);
        }

        /**
         * Calls coalesce: at most one message 0 is queued at a time.
         */
        public final void scheduleUpdate() {
            PDFViewCtrl ctrl = this.ctrlRef.get();
            if (ctrl != null) {
                ctrl.isFlinging2 = true;
                if (!hasMessages(0))
                    sendEmptyMessage(0);
            }
        }

        public final void handleMessage(Message message) {
            PDFViewCtrl ctrl = this.ctrlRef.get();
            // Does nothing after destroy has zeroed the handle. A PDFNetException from update is
            // ignored.
            if (ctrl != null && ctrl.nativeHandle != 0L) {
                ctrl.purgeMemory();
                try {
                    ctrl.update();
                } catch (PDFNetException e) {}
            }
        }
    }

    public static interface PageSlidingListener {
        void onScrollOffsetChanged(int offsetX, int offsetY);
    }

    public static interface DocumentDownloadListener {
        void onDownloadEvent(DownloadState state, int pageNum, int pageDownloaded, int pageCount, String message);
    }

    public enum AnnotationManagerMode {
        ADMIN_UNDO_OTHERS(1),
        ADMIN_UNDO_OWN(2);

        public static final SparseArray<AnnotationManagerMode> valueLookup = new SparseArray<>(2);

        static {
            for (AnnotationManagerMode annotationManagerMode : values())
                valueLookup.put(annotationManagerMode.value, annotationManagerMode);
        }


        public final int value;

        AnnotationManagerMode(int value) {
            this.value = value;
        }

        public final int getValue() {
            return this.value;
        }

        /**
         * Overloads the enum's name-based valueOf. An unknown number returns null.
         */
        public static AnnotationManagerMode valueOf(int value) {
            return valueLookup.get(value);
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

        public static SparseArray<DownloadState> valueLookup = new SparseArray<>(7);

        static {
            for (DownloadState downloadState : values())
                valueLookup.put(downloadState.value, downloadState);
        }


        public final int value;

        DownloadState(int value) {
            this.value = value;
        }

        public final int getValue() {
            return this.value;
        }

        /**
         * An unknown number returns null, e.g. 7.
         */
        public static DownloadState valueOf(int value) {
            return valueLookup.get(value);
        }
    }

    /**
     * Acts only while findTextCount is above 0. It stops the thread, drops queued search messages,
     * cancels natively and marks the search cancelled. The count itself is left unchanged.
     */
    public void cancelFindText() {
        synchronized (this) {
            if (this.findTextCount > 0) {
                if (this.textSearchThread != null)
                    this.textSearchThread.interrupt();
                this.textSearchHandler.removeMessages(0);
                CancelFindText(this.nativeHandle);
                this.findTextCancelled = true;
            }
            return;
        }
    }

    public void cancelRendering() {
        // Queued render messages are dropped even when the handle is 0. The native cancel is
        // skipped then, and its exceptions are swallowed.
        this.renderHandler.removeMessages(0);
        if (this.nativeHandle != 0L)
            try {
                CancelRendering(this.nativeHandle);
            } catch (Exception exception) {}
    }

    public void cancelRenderingAsync() {
        this.renderHandler.removeMessages(0);
        if (this.nativeHandle != 0L)
            try {
                CancelRenderingAsync(this.nativeHandle);
            } catch (Exception exception) {}
    }

    public void clearSelection() {
        ClearSelection(this.nativeHandle);
    }

    public void clearThumbCache() throws PDFNetException {
        ClearThumbCache(this.nativeHandle);
    }

    /**
     * Takes cacheLock2 before renderLock, the same order destroy uses. Nothing happens unless a
     * document or a conversion is open, so a second call is a no-op.
     */
    public void closeDoc() throws PDFNetException {
        this.cacheLock2.lock();
        try {
            if (this.mDoc != null || this.conversionHolder.conversion != null) {
                releaseDocResources();
                this.renderLock.lock();
                try {
                    this.pageCache.clear(2);
                    this.renderManager.clear();
                } finally {
                    this.renderLock.unlock();
                }
                CloseDoc(this.nativeHandle);
                // Incremented on every close that passes the check above.
                this.conversionSequence++;
                // Resets the tracker to its idle state: no page, not running, not finished, no
                // conversion or handle, and nothing queued.
                ConversionProgressTracker conversionHolder = this.conversionHolder;
                conversionHolder.cancel();
                conversionHolder.currentPage = -1;
                conversionHolder.isRunning = false;
                conversionHolder.conversion = null;
                conversionHolder.pendingEvents.clear();
                conversionHolder.conversionHandle = 0L;
                conversionHolder.isFinished = false;
                conversionHolder.handler.removeCallbacksAndMessages(null);
                this.mDoc = null;
                releaseDocResources();
                if (this.mDoc != null) {
                    this.isAnimating = true;
                    requestLayout();
                }
            }
        } finally {
            this.cacheLock2.unlock();
        }
    }

    public void closeTool() {
        if (this.toolManager != null)
            this.toolManager.onClose();
    }

    /**
     * In continuous mode the range is canvasScrollBaseX. In a non-continuous presentation with
     * continuous scrolling enabled, canvasScrollBaseY is used while the page fills the canvas
     * width or a scroll is running. Otherwise the range is the canvas width.
     */
    public int computeHorizontalScrollRange() {
        if (this.continuousMode)
            return this.canvasScrollBaseX;
        if (this.continuousScrollEnabled && !isContinuousPagePresentationMode(this.pagePresentationMode) && (this.pageWidth == this.canvasWidth || this.scrollState.isScrollInProgress))
            return this.canvasScrollBaseY;
        return this.canvasWidth;
    }

    @Override
    public void computeScroll() {
        boolean flingRunning = this.flingScroller.computeScrollOffset();
        boolean scrollFinished = true;
        // Short-circuit: scrollerY is advanced only in frames where the fling scroller has already
        // stopped.
        if (!flingRunning && !this.scrollerY.computeScrollOffset()) {
            // A page request is applied once both the fling and vertical scrollers are idle.
            if (this.scrollState.requestedPage != -1)
                jumpToPage(this.scrollState.scrollPage);
            if (!this.canScrollCanvas) {
                if (this.scroller.computeScrollOffset()) {
                    int dx = this.scroller.getCurrX() - getScrollX();
                    int dy = this.scroller.getCurrY() - getScrollY();
                    if (dx != 0 || dy != 0)
                        scrollBy(dx, dy);
                    scrollFinished = false;
                }
            } else if (this.scroller.computeScrollOffset()) {
                int offsetY;
                int offsetX;
                if (canScrollInCurrentMode()) {
                    if (isVerticalMode(this.pagePresentationMode)) {
                        if (this.continuousMode)
                            this.canvasOffsetY = getScrollOffsetForCanvasId(getCurCanvasId());
                        offsetY = this.canvasOffsetY;
                        offsetX = 0;
                    } else {
                        if (this.continuousMode)
                            this.canvasOffsetX = getScrollOffsetForCanvasId(getCurCanvasId());
                        offsetX = this.canvasOffsetX;
                        offsetY = 0;
                    }
                } else {
                    offsetX = 0;
                    offsetY = 0;
                }
                if (this.pageSlidingListeners != null)
                    for (PageSlidingListener pageSlidingListener : this.pageSlidingListeners)
                        pageSlidingListener.onScrollOffsetChanged(this.scrollState.startScrollX, this.scrollState.startScrollY);
                // The main scroller is relative to the current canvas, so the canvas offset is
                // added to reach view scroll coordinates. In continuous mode that offset is
                // recomputed from the current canvas id every frame.
                super.scrollTo(this.scroller.getCurrX() + offsetX, this.scroller.getCurrY() + offsetY);
                postInvalidateOnAnimation();
                scrollFinished = false;
            }
            // onFlingStop fires once, and only after the main scroller has also finished. The flag
            // is cleared first so a later frame cannot fire it again.
            if (this.flingPending && scrollFinished) {
                this.flingPending = false;
                onFlingStop();
            }
            return;
        }
        OverScroller overScroller = getActiveScroller();
        if (overScroller == this.flingScroller) {
            // The center page is taken at the middle of the viewport, e.g. currX 2000 with
            // pageWidth 1000 looks up offset 2500.
            this.scrollState.centerPage = getPageForScrollOffset(this.flingScroller.getCurrX() + this.pageWidth / 2);
        } else if (overScroller == this.scrollerY) {
            this.scrollState.centerPage = getPageForScrollOffset(this.scrollerY.getCurrY() + this.pageHeight / 2);
        }
        if (isVerticalMode(this.pagePresentationMode)) {
            if (this.canvasHeight > this.pageHeight)
                if (this.scrollState.isSwipingDown) {
                    this.scrollState.centerPage = PageLayoutState.minScrollOffset(this.scrollState, this.scrollState.centerPage);
                } else {
                    this.scrollState.centerPage = PageLayoutState.maxScrollOffset(this.scrollState, this.scrollState.centerPage);
                }
        } else if (this.canvasWidth > this.pageWidth) {
            if (this.scrollState.isSwipingForward) {
                this.scrollState.centerPage = PageLayoutState.minScrollOffset(this.scrollState, this.scrollState.centerPage);
            } else {
                this.scrollState.centerPage = PageLayoutState.maxScrollOffset(this.scrollState, this.scrollState.centerPage);
            }
        }
        // Clamps the page to 1..page count, e.g. 0 becomes 1 and 12 becomes 10 in a 10-page
        // document. With a page count of 0 the result is still 1.
        this.scrollState.centerPage = Math.max(1, Math.min(this.scrollState.centerPage, getPageCount()));
        // The native current page is changed only while scrolling onto a different page. After the
        // edge is reached, staying on the starting canvas does not count.
        if (this.scrollState.isScrolling && (!this.scrollState.isEdgeReached || this.scrollState.centerPage != this.scrollState.initialCanvasId) && this.scrollState.isPageChanged) {
            SetCurrentPage(this.nativeHandle, this.scrollState.centerPage);
            requestRendering();
        }
        // Unlike the idle branch, the position comes straight from the active scroller with no
        // canvas offset added.
        super.scrollTo(overScroller.getCurrX(), overScroller.getCurrY());
        postInvalidateOnAnimation();
    }

    /**
     * Mirrors the horizontal range. In a horizontal non-continuous presentation, a running scroll
     * limits the range to one page height.
     */
    public int computeVerticalScrollRange() {
        if (this.continuousMode)
            return this.edgeScrollY;
        if (this.continuousScrollEnabled && !isContinuousPagePresentationMode(this.pagePresentationMode))
            if (isVerticalMode(this.pagePresentationMode)) {
                if (this.pageHeight == this.canvasHeight || this.scrollState.isScrollInProgress)
                    return this.maxScrollYAlt;
            } else if (this.scrollState.isScrollInProgress) {
                return this.pageHeight;
            }
        return this.canvasHeight;
    }

    public double[] convCanvasPtToPagePt(double x, double y) {
        return ConvCanvasPtToPagePt(this.nativeHandle, x, y, -1);
    }

    public double[] convCanvasPtToScreenPt(double x, double y) {
        return ConvCanvasPtToScreenPt(this.nativeHandle, x, y);
    }

    /**
     * Inverse of convPagePtToHorizontalScrollingPt. When one page fills the canvas along the
     * scroll axis, or a scroll is running, that axis subtracts the offset of the page's canvas
     * rather than the view scroll. The other axis, and every other case, subtracts the view
     * scroll.
     */
    public double[] convHorizontalScrollingPtToPagePt(double x, double y, int pageNum) {
        boolean handled = false;
        int canvasId = getFacingPageIndex(pageNum);
        if (!isContinuousPagePresentationMode(this.pagePresentationMode)) {
            if (isVerticalMode(this.pagePresentationMode)) {
                if (this.pageHeight == this.canvasHeight || this.scrollState.isScrollInProgress) {
                    x -= getScrollX();
                    y -= getScrollOffsetForCanvasId(canvasId);
                    handled = true;
                }
            } else if (this.pageWidth == this.canvasWidth || this.scrollState.isScrollInProgress) {
                x -= getScrollOffsetForCanvasId(canvasId);
                y -= getScrollY();
                handled = true;
            }
            if (!handled) {
                x -= getScrollX();
                y -= getScrollY();
            }
        } else {
            x -= getScrollX();
            y -= getScrollY();
        }
        return convScreenPtToPagePt(x, y, pageNum);
    }

    public double[] convPagePtToCanvasPt(double x, double y) {
        return ConvPagePtToCanvasPt(this.nativeHandle, x, y, -1);
    }

    @Deprecated
    public double[] convPagePtToHorizonalScrollingPt(double x, double y, int pageNum) {
        return convPagePtToHorizontalScrollingPt(x, y, pageNum);
    }

    public double[] convPagePtToHorizontalScrollingPt(double x, double y, int pageNum) {
        boolean handled = false;
        int canvasId = getFacingPageIndex(pageNum);
        double[] points = convPagePtToScreenPt(x, y, pageNum);
        if (!isContinuousPagePresentationMode(this.pagePresentationMode)) {
            if (isVerticalMode(this.pagePresentationMode)) {
                if (this.pageHeight == this.canvasHeight || this.scrollState.isScrollInProgress) {
                    points[0] = points[0] + getScrollX();
                    // x and y are reused as temporaries here; their input values were already
                    // consumed by the conversion above.
                    x = points[1];
                    y = getScrollOffsetForCanvasId(canvasId);
                    points[1] = x + y;
                    handled = true;
                }
            } else if (this.pageWidth == this.canvasWidth || this.scrollState.isScrollInProgress) {
                x = points[0];
                y = getScrollOffsetForCanvasId(canvasId);
                points[0] = x + y;
                points[1] = points[1] + getScrollY();
                handled = true;
            }
            if (!handled) {
                points[0] = points[0] + getScrollX();
                points[1] = points[1] + getScrollY();
            }
        } else {
            points[0] = points[0] + getScrollX();
            points[1] = points[1] + getScrollY();
        }
        return points;
    }

    public double[] convPagePtToScreenPt(double x, double y, int pageNum) {
        return ConvPagePtToScreenPt(this.nativeHandle, x, y, pageNum);
    }

    public double[] convScreenPtToCanvasPt(double x, double y) {
        return ConvScreenPtToCanvasPt(this.nativeHandle, x, y);
    }

    public double[] convScreenPtToPagePt(double x, double y) {
        return ConvScreenPtToPagePt(this.nativeHandle, x, y, -1);
    }

    /**
     * All steps share one try, so the first exception skips the remaining ones without a report.
     */
    public final void releaseDocResources() {
        try {
            // While a download is in progress, listeners get FAILED with "cancelled" before the
            // document is closed and the flag cleared.
            if (this.docDownloading) {
                CopyOnWriteArrayList<DocumentDownloadListener> downloadListeners = this.downloadListeners;
                if (downloadListeners != null) {
                    for (DocumentDownloadListener listener : downloadListeners)
                        listener.onDownloadEvent(DownloadState.FAILED, 0, 0, 0, "cancelled");
                }
                CloseDoc(this.nativeHandle);
                this.docDownloading = false;
            }
            cancelAllThumbRequests();
            cancelRendering();
            cancelFindText();
            closeTool();
            removeAllHandlerCallbacks();
        } catch (Exception exception) {}
    }

    /**
     * Returns at once when the handle is already 0, so repeated calls, including the one from
     * finalize, do nothing.
     */
    public void destroy() {
        if (this.nativeHandle == 0L)
            return;
        // Clear the shared caches while the image cache is disabled
        ImageCache imageCache = ImageCache.Holder.INSTANCE;
        imageCache.enabled = false;
        imageCache.clear();
        CacheManager.Holder.INSTANCE.clear();
        imageCache.enabled = true;
        if (this.toolManager != null)
            this.toolManager.onDestroy();
        // cacheLock2 is held for the whole teardown and released only in the finally block below.
        this.cacheLock2.lock();
        try {
            AlertDialog dialog = this.dialog;
            if (dialog != null && dialog.isShowing())
                this.dialog.dismiss();
        } catch (Exception exception) {}
        try {
            pause();
            this.renderLock.lock();
            try {
                this.pageCache.clear(2);
                this.renderManager.clear();
            } finally {
                this.renderLock.unlock();
            }
            CloseDoc(this.nativeHandle);
            this.mDoc = null;
            pause();
            long handle = this.nativeHandle;
            if (handle != 0L)
                try {
                    Destroy(handle);
                    // The handle is zeroed only after Destroy returns. If Destroy throws, it stays
                    // nonzero.
                    this.nativeHandle = 0L;
                } catch (Exception exception) {}
            removeAllHandlerCallbacks();
            long renderData = this.nativeAuxPtr;
            if (renderData != 0L)
                try {
                    // Render data is released after the view handle, and its pointer is zeroed
                    // only on success.
                    DestroyRenderData(renderData, 0L, 0L, 0L, 0L, 0L, this.javaScriptCallbackPtr);
                    this.nativeAuxPtr = 0L;
                } catch (Exception exception) {}
            SecondaryFileFilter conversionFilter = this.mDocumentConversionFilter;
            if (conversionFilter != null) {
                conversionFilter.close();
                this.mDocumentConversionFilter = null;
            }
        } catch (Exception exception) {
            // Exceptions without a message are dropped without logging.
            if (exception.getMessage() != null)
                Log.e("PDFNet", exception.getMessage());
        } finally {
            this.cacheLock2.unlock();
        }
    }

    /**
     * Throws once destroyed. The flag records renderOnUnlock so that docUnlock requests one
     * rendering pass.
     */
    public void docLock(boolean renderOnUnlock) throws PDFNetException {
        long handle = this.nativeHandle;
        if (handle == 0L)
            throw new PDFNetException("", 0L, "PDFViewCtrl.java", "docLock", "PDFViewCtrl is destroyed");
        this.docLocked = renderOnUnlock;
        DocLock(handle, renderOnUnlock);
    }

    public void docLockRead() throws PDFNetException {
        long handle = this.nativeHandle;
        if (handle == 0L)
            throw new PDFNetException("", 0L, "PDFViewCtrl.java", "docLockRead", "PDFViewCtrl is destroyed");
        DocLockRead(handle);
    }

    /**
     * Unlike docLock, this returns false instead of throwing once destroyed.
     */
    public boolean docTryLock(int milliseconds) throws PDFNetException {
        long handle = this.nativeHandle;
        if (handle == 0L)
            return false;
        return DocTryLock(handle, milliseconds);
    }

    public boolean docTryLockRead(int milliseconds) throws PDFNetException {
        long handle = this.nativeHandle;
        if (handle == 0L)
            return false;
        return DocTryLockRead(handle, milliseconds);
    }

    /**
     * Returns false when destroyed or when the native unlock throws. Rendering is requested only
     * if the lock was taken with renderOnUnlock set.
     */
    public boolean docUnlock() {
        long handle = this.nativeHandle;
        if (handle == 0L)
            return false;
        try {
            DocUnlock(handle);
            if (this.docLocked) {
                this.docLocked = false;
                requestRendering();
            }
            return true;
        } catch (Exception exception) {
            exception.printStackTrace();
            return false;
        }
    }

    public boolean docUnlockRead() {
        long handle = this.nativeHandle;
        if (handle == 0L)
            return false;
        try {
            DocUnlockRead(handle);
            return true;
        } catch (Exception exception) {
            exception.printStackTrace();
            return false;
        }
    }

    public void enableAnnotationLayer() {
        EnableFloatingAnnotTiles(this.nativeHandle, this.nativeAuxPtr, 33);
        this.annotationLayerEnabled = true;
    }

    public ExternalAnnotManager enableExternalAnnotManager(String userId) throws PDFNetException {
        return enableExternalAnnotManager(userId, AnnotationManagerMode.ADMIN_UNDO_OWN);
    }

    public void enableUndoRedo() throws PDFNetException {
        EnableUndoRedo(this.nativeHandle);
        this.isPageRenderPending = true;
    }

    public void executeAction(Action action) throws PDFNetException {
        executeAction(new ActionParameter(action));
    }

    // Picks the page number from a native result; with a second entry present the
    // reading direction decides which of the two is used
    public final int pageNumberFromCoords(double[] info) {
        // Returns 0 when the result is null or shorter than 5. Example: left-to-right with info[3]
        // = 10 and info[8] = 50 yields info[9]; in right-to-left that pair keeps info[4].
        if (info != null && info.length >= 5) {
            int page = (int) info[4];
            if (info.length > 5) {
                boolean rightToLeft = this.isRightToLeft;
                if (!rightToLeft && info[3] < info[8] || rightToLeft && info[3] > info[8])
                    page = (int) info[9];
            }
            return page;
        }
        return 0;
    }

    public final double getReferenceZoom() {
        PageViewMode mode = this.lastPageViewMode;
        // The three fit modes pass their own mode. Every other mode is resolved through
        // getPageRefViewMode.
        return mode != PageViewMode.FIT_PAGE && mode != PageViewMode.FIT_WIDTH && mode != PageViewMode.FIT_HEIGHT
                ? GetRefZoom(this.nativeHandle, getPageRefViewMode().getValue()) : GetRefZoom(this.nativeHandle, mode.getValue());
    }

    @Override
    public void finalize() throws Throwable {
        super.finalize();
        destroy();
    }

    public void findText(String text, boolean matchCase, boolean matchWholeWord, boolean searchUp, boolean regExp) {
        findText(text, matchCase, matchWholeWord, searchUp, regExp, -1);
    }
}
