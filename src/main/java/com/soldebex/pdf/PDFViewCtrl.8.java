package com.soldebex.pdf;

import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.util.SparseArray;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.ViewGroup;
import android.widget.OverScroller;
import com.soldebex.common.PDFNetException;
import com.soldebex.filters.Filter;
import com.soldebex.filters.SecondaryFileFilter;
import com.soldebex.sdf.Obj;
import com.soldebex.sdf.ObjSet;
import java.io.File;
import java.io.FileNotFoundException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;
import unnamed.PurgeableCache;

public class PDFViewCtrl extends ViewGroup {

    public static final String TAG = PDFViewCtrl.class.getName();
    public static boolean DEBUG = false;

    public ToolManager toolManager;
    public boolean isDoubleTapping;
    public boolean quickScaleEnabled;
    public MotionEvent longPressEvent;
    public ExternalAnnotManager externalAnnotManager;
    public boolean longPressCanceled;
    public float scaleFactor;
    public SecondaryFileFilter mDocumentConversionFilter;
    public PointF quickScaleAnchor;
    public boolean scalingAbove;
    /**
     * Set once a document has been handed to the native view for opening.
     */
    public boolean documentOpening;

    public int viewHeight;
    public int layoutHeight;

    public int horizontalCanvasOffset;
    public int verticalCanvasOffset;
    public int savedScrollY;

    public boolean paused; // if true, rendering is not requested
    public boolean animateZoom;
    public int touchState;

    public boolean multiCanvasMode;

    public UniversalDocumentConversionListener defaultConversionListener;
    public GestureDetector gestureDetector;
    public ScaleGestureDetector scaleGestureDetector;
    public final LongPressHandler longPressHandler;
    public final AnimationHandler animationHandler;
    public final DeferredEventHandler deferredEventHandler;
    public final CustomEventHandler customEventHandler;

    public boolean layoutReady;
    public boolean isScrolling;
    public boolean isFlinging;
    public boolean isPinching;
    public boolean pinchScaled;
    public boolean purgingMemory;

    public CopyOnWriteArrayList<DocumentDownloadListener> documentDownloadListeners;

    public double minZoomFactor;
    public double maxZoomFactor;
    public ZoomLimitMode zoomLimitMode;
    public double referenceZoom;
    public double clampedReferenceZoom;
    public double minReferenceZoom;
    public double maxReferenceZoom;

    public PageViewMode pageViewMode;
    public PagePresentationMode pagePresentationMode;
    public Paint pagePaint;
    public boolean stylusScaleEnabled;
    public Paint borderPaint;
    public Paint shadowPaint;
    public Paint highlightPaint;

    public PDFDoc mDoc;

    public OverScroller scroller;
    public Matrix drawMatrix;
    public android.graphics.Rect drawRect;
    public boolean touchReady;
    public PageSlider pageSlider;
    public Object customEventObject;
    public int pageLoadCount;
    public int pageRenderCount;
    public boolean layoutDirty;
    public ConversionHolder conversionHolder;
    public long viewHandle;

    /**
     * The weak reference lets a queued message outlive the view without keeping it alive. The
     * event payload is read from the view at delivery time.
     */
    public static final class CustomEventHandler extends Handler {

        public final WeakReference<PDFViewCtrl> mReference;

        public CustomEventHandler(PDFViewCtrl pdfViewCtrl) {
            mReference = new WeakReference<>(pdfViewCtrl);
        }

        @Override
        public final void handleMessage(Message message) {
            PDFViewCtrl pdfViewCtrl = mReference.get();
            if (pdfViewCtrl == null) {
                return;
            }
            ToolManager manager = pdfViewCtrl.toolManager;
            if (manager != null) {
                manager.onCustomEvent(pdfViewCtrl.customEventObject);
            }
        }
    }

    public static final class PurgeMemoryHandler extends Handler {

        public final WeakReference<PDFViewCtrl> mReference;

        public PurgeMemoryHandler(PDFViewCtrl pdfViewCtrl) {
            mReference = new WeakReference<>(pdfViewCtrl);
        }

        /**
         * The flag is raised at once, but repeated calls before the handler runs collapse into a
         * single queued purge.
         */
        public final void schedulePurge() {
            PDFViewCtrl pdfViewCtrl = mReference.get();
            if (pdfViewCtrl != null) {
                pdfViewCtrl.purgingMemory = true;
                if (!hasMessages(0)) {
                    sendEmptyMessage(0);
                }
            }
        }

        @Override
        public final void handleMessage(Message message) {
            PDFViewCtrl pdfViewCtrl = mReference.get();
            // A view whose native handle is already 0 is skipped. A failing update after the purge
            // is ignored.
            if (pdfViewCtrl == null || pdfViewCtrl.viewHandle == 0L) {
                return;
            }
            pdfViewCtrl.purgeMemory();
            try {
                pdfViewCtrl.update();
            } catch (PDFNetException ignore) {
            }
        }
    }

    public static class HTTPRequestOptions {

        public Obj dict;
        public ObjSet objSet;

        public HTTPRequestOptions() {
            try {
                objSet = new ObjSet();
                dict = objSet.createDict();
            } catch (PDFNetException e) {
                System.err.println("Error Occurred when creating HTTPRequestOptions.");
            }
        }

        public void addHeader(String key, String value) throws PDFNetException {
            dict.putText(key, value);
        }

        public void restrictDownloadUsage(boolean value) throws PDFNetException {
            dict.putBool("MINIMAL_DOWNLOAD", value);
        }

        public void skipByteRangeTest(boolean value) throws PDFNetException {
            dict.putBool("SKIP_BYTE_RANGE_TEST", value);
        }

        public void useRemoteFileSize(long value) throws PDFNetException {
            dict.putNumber("FORCE_REMOTE_SIZE", value);
        }
    }

    public interface DocumentDownloadListener {
        void onDownloadEvent(DownloadState state, int pageNumber, int pageDownloaded, int pageCount, String message);
    }

    public enum DownloadState {
        PAGE(0),
        THUMB(1),
        NAMED_DESTS(2),
        OUTLINE(3),
        FINISHED(4),
        FAILED(5),
        OPENED(6);

        /**
         * Codes must be unique; valueOf(int) returns null for a code with no matching state.
         */
        public static SparseArray<DownloadState> valuesByCode = new SparseArray<>(7);
        public final int value;

        static {
            DownloadState[] states = values();
            for (DownloadState state : states) {
                valuesByCode.put(state.value, state);
            }
        }

        DownloadState(int value) {
            this.value = value;
        }

        public final int getValue() {
            return value;
        }

        /**
         * This overload takes the numeric code; the enum's own valueOf(String) still takes the
         * constant name.
         */
        public static DownloadState valueOf(int value) {
            return valuesByCode.get(value);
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

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        super.onTouchEvent(e);
        if (mDoc == null) {
            return true;
        }

        if (!touchReady) {
            return true;
        }

        // A deferred event still queued is pulled from the queue and run now, so it takes effect
        // before this touch is processed instead of after it.
        if (deferredEventHandler.hasMessages(0)) {
            deferredEventHandler.removeMessages(0);
            deferredEventHandler.dispatchMessage(deferredEventHandler.obtainMessage(0));
        }

        // Same for a pending custom event: it is delivered synchronously, ahead of the touch, and
        // only once.
        if (customEventHandler.hasMessages(0)) {
            customEventHandler.removeMessages(0);
            customEventHandler.dispatchMessage(customEventHandler.obtainMessage(0));
        }

        // stylus action codes: 211 down, 213 move, 212 up
        if (e.getToolType(0) == MotionEvent.TOOL_TYPE_STYLUS && !stylusScaleEnabled) {
            if (e.getAction() == 211) {
                if (toolManager != null) {
                    toolManager.onDown(e);
                }
            } else if (e.getAction() == 213) {
                if (toolManager != null) {
                    toolManager.onMove(e, e, -1.0F, -1.0F);
                }
            } else if (e.getAction() == 212) {
                if (toolManager != null) {
                    toolManager.onUp(e, PriorEventMode.OTHER);
                }
            }
        }

        // Run the GestureDetector before the ScaleGestureDetector.
        boolean handled = gestureDetector.onTouchEvent(e);
        // A move the gesture detector did not consume still reaches the tool manager; -1 marks the
        // distances as unavailable.
        if (!handled) {
            if (e.getAction() == MotionEvent.ACTION_MOVE) {
                if (toolManager != null) {
                    toolManager.onMove(e, e, -1.0F, -1.0F);
                }
            }
        }

        if (e.getPointerCount() > 1) {
            if (((e.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_POINTER_DOWN)) {
                if (toolManager != null) {
                    toolManager.onPointerDown(e);
                }
            }
        }

        // Reset before the scale detector runs, because its callbacks may set this flag, which
        // then cancels the pending long press below.
        longPressCanceled = false;
        // quick scale is disabled while the tool manager is creating an annotation
        if (toolManager != null) {
            scaleGestureDetector.setQuickScaleEnabled(quickScaleEnabled && !toolManager.isCreatingAnnotation());
        } else {
            scaleGestureDetector.setQuickScaleEnabled(quickScaleEnabled);
        }
        if (e.getAction() == MotionEvent.ACTION_MOVE) {
            if (quickScaleAnchor != null) {
                if (e.getY() < quickScaleAnchor.y) {
                    scalingAbove = true;
                    if (DEBUG) {
                        Log.d(TAG, "scale: ABOVE");
                    }
                } else {
                    scalingAbove = false;
                    if (DEBUG) {
                        Log.d(TAG, "scale: BELOW");
                    }
                }
            }
        }
        // setStylusScaleEnabled exists only from API 23; older devices keep the detector's
        // default.
        if (Build.VERSION.SDK_INT >= 23) {
            scaleGestureDetector.setStylusScaleEnabled(stylusScaleEnabled);
        }
        boolean scaleHandled = scaleGestureDetector.onTouchEvent(e);
        // Only one long press can be pending. The down event is copied because the framework
        // recycles the original, and the message fires 500 ms after the down time.
        if (e.getAction() == MotionEvent.ACTION_DOWN) { // schedule handler
            longPressHandler.removeMessages(1);
            longPressEvent = MotionEvent.obtain(e);
            longPressHandler.sendEmptyMessageAtTime(1, e.getDownTime() + 500L);
        } else if ((e.getAction() == MotionEvent.ACTION_UP) || handled || longPressCanceled) { // remove pending handler
            longPressHandler.removeMessages(1);
        }
        handled |= scaleHandled;

        // Handle remaining touch events for which we need to restore PDFView
        // back to idle state.

        if (e.getAction() == MotionEvent.ACTION_UP) {
            touchState = 4;
            // The branches are checked in priority order, so scrolling wins over pinch, double tap
            // and fling. Pinch is reported only if a scale actually happened; isFlinging is not
            // cleared here.
            if (isScrolling) { // if scrolling
                onUp(e, PriorEventMode.SCROLLING);
                isScrolling = false;
                isPinching = false;
            } else if (isPinching && pinchScaled) {
                onUp(e, PriorEventMode.PINCH);
                isPinching = false;
            } else if (isDoubleTapping) {
                isDoubleTapping = false;
                onUp(e, PriorEventMode.DOUBLE_TAP);
            } else if (isFlinging) {
                onUp(e, PriorEventMode.FLING);
            } else {
                onUp(e, PriorEventMode.OTHER);
            }
        }

        // The early returns above give true so that the rest of the touch stream keeps arriving
        // even while no document is ready.
        return handled;
    }

    /**
     * Callback invoked when UP actions are computed.
     *
     * @param e the touch event performed that caused this callback
     */
    public boolean onUp(MotionEvent e, PriorEventMode priorEvent) {

        boolean stateChanged = false;
        // An active page slider overrides the caller's mode. Its release result counts as
        // "processed" only when there is no tool manager.
        if (pageSlider.active && mDoc != null) {
            stateChanged = pageSlider.release(0.0F, 0.0F);
            priorEvent = PriorEventMode.PAGE_SLIDING;
        }

        boolean processed;
        if (toolManager != null) {
            processed = toolManager.onUp(e, priorEvent);
        } else {
            processed = stateChanged; // treat as processed if state is changed
        }

        // only perform default action if not processed by annotation and action handler
        if (!processed) {
            // Only the end of a scroll that nothing else handled triggers a render; this method
            // always reports the event as consumed.
            if (priorEvent == PriorEventMode.SCROLLING)
                requestRendering();
        }

        return true;
    }

    public DocumentConversion openNonPDFUri(Uri uri, ConversionOptions options) throws PDFNetException,
            FileNotFoundException {
        DocumentConversion conversion;
        // Content URIs are read through a filter held in a field, so it stays referenced while the
        // conversion uses it. Any other scheme is treated as a file path.
        if ("content".equals(uri.getScheme())) {
            mDocumentConversionFilter = new SecondaryFileFilter(getContext(), uri);
            conversion = Convert.universalConversion(mDocumentConversionFilter, options);
        } else {
            String path = uri.getPath();
            if (!new File(path).exists()) {
                // A missing file returns null before anything is closed or opened.
                return null;
            }
            conversion = Convert.universalConversion(path, options);
        }
        openUniversalDocument(conversion);
        addUniversalDocumentConversionListener(defaultConversionListener);
        return conversion;
    }

    public PDFDoc openPDFUri(Uri uri, String password) throws PDFNetException, FileNotFoundException {
        return openPDFUri(uri, password, null, null);
    }

    public void openUniversalDocument(DocumentConversion conversion) throws PDFNetException {
        // Counters are reset and the current document closed before the native open. A failure is
        // reported to download listeners as FAILED with zero page counts rather than thrown, and
        // documentOpening stays unset.
        pageLoadCount = 0;
        pageRenderCount = 0;
        closeDoc();
        try {
            OpenUniversalDocumentNoDoc(viewHandle, conversion.__GetHandle());
            conversionHolder.conversion = conversion;
            documentOpening = true;
        } catch (Exception e) {
            if (documentDownloadListeners != null) {
                for (DocumentDownloadListener listener : documentDownloadListeners) {
                    listener.onDownloadEvent(DownloadState.FAILED, 0, 0, 0, e.getMessage());
                }
            }
        }
        requestLayout();
    }

    public void openUrlAsync(String url, String cacheFile, String password, HTTPRequestOptions options)
            throws PDFNetException {
        pageLoadCount = 0;
        pageRenderCount = 0;
        closeDoc();
        try {
            // Null options, cache file or password are passed as a 0 handle or an empty string.
            long optionsHandle = options == null ? 0L : options.dict.__GetHandle();
            String cachePath = cacheFile == null ? "" : cacheFile;
            String pass = password == null ? "" : password;
            OpenURL(viewHandle, url, cachePath, pass, optionsHandle);
            documentOpening = true;
        } catch (Exception e) {
            if (documentDownloadListeners != null) {
                for (DocumentDownloadListener listener : documentDownloadListeners) {
                    listener.onDownloadEvent(DownloadState.FAILED, 0, 0, 0, e.getMessage());
                }
            }
        }
    }

    public final boolean zoomToPoint(float x, float y, double newZoom) {
        // The snapshot is taken before the visible page list is cleared. Its coordinates are
        // truncated to int as the zoom anchor.
        takeSnapshot(x, y);
        visiblePages.clear();

        newZoom = clampZoom(newZoom);
        boolean success = SetZoom(viewHandle, (int) snapshotX, (int) snapshotY, newZoom, false);
        refreshCanvasLayout();
        scrollTo(getHScrollPos2(), getVScrollPos2());
        return success;
    }

    @Override
    public void scrollTo(int x, int y) {
        try {
            // The native view takes a delta, so the target is converted relative to its current
            // position. Exceptions from it are ignored.
            PDFViewCtrl.OnScroll(viewHandle, x - getHScrollPos2(), y - getVScrollPos2(), false);
        } catch (Exception e) {
        }
        // In multi-canvas mode the offset of the canvas now current is refreshed. It is added to
        // the view scroll only when scrolling is allowed in this mode.
        if (multiCanvasMode) {
            final int curCanvasId = getCurCanvasId();
            if (isVerticalMode(pagePresentationMode)) {
                verticalCanvasOffset = getScrollOffsetForCanvasId(curCanvasId);
            } else {
                horizontalCanvasOffset = getScrollOffsetForCanvasId(curCanvasId);
            }
        }
        if (canScrollInCurrentMode()) {
            super.scrollTo(getHScrollPos2() + horizontalCanvasOffset, getVScrollPos2() + verticalCanvasOffset);
        } else {
            super.scrollTo(getHScrollPos2(), getVScrollPos2());
        }

        // Single-row layouts do not request a render on scroll.
        if (!isSingleRowLayout()) {
            requestRendering();
        }
    }

    @Override
    public void scrollBy(int x, int y) {
        try {
            PDFViewCtrl.OnScroll(viewHandle, x, y, false);
        } catch (Exception e) {
        }
        if (multiCanvasMode) {
            if (isVerticalMode(pagePresentationMode)) {
                verticalCanvasOffset = getScrollOffsetForCanvasId(getCurCanvasId());
            } else {
                horizontalCanvasOffset = getScrollOffsetForCanvasId(getCurCanvasId());
            }
        }
        if (canScrollInCurrentMode()) {
            super.scrollTo(getHScrollPos2() + horizontalCanvasOffset, getVScrollPos2() + verticalCanvasOffset);
        } else {
            super.scrollTo(getHScrollPos2(), getVScrollPos2());
        }

        // Rendering waits until neither a fling nor a user scroll is in progress.
        if (scroller.isFinished() && !isScrolling && !isSingleRowLayout()) {
            requestRendering();
        }
    }

    public final void applyPageViewMode(final PageViewMode newMode, boolean force) {
        if (getPageViewMode() == newMode && !force) {
            return;
        }

        // A running fling is stopped, and the native position is moved to where the view actually
        // is. The view scroll includes the canvas offset, so it is removed first: y = 1500 with an
        // offset of 1000 gives a native target of 500.
        if (!scroller.isFinished()) { // moving
            scroller.forceFinished(true);
            if (layoutReady && mDoc != null) {
                int x = getScrollX();
                int y = getScrollY();
                if (isVerticalMode(pagePresentationMode)) {
                    if (multiCanvasMode) {
                        verticalCanvasOffset = getScrollOffsetForCanvasId(getCurCanvasId());
                    }
                    if (y >= verticalCanvasOffset && canScrollInCurrentMode()) {
                        y -= verticalCanvasOffset;
                    }
                } else {
                    if (multiCanvasMode) {
                        horizontalCanvasOffset = getScrollOffsetForCanvasId(getCurCanvasId());
                    }
                    if (x >= horizontalCanvasOffset && canScrollInCurrentMode()) {
                        x -= horizontalCanvasOffset;
                    }
                }
                int dx = x - getHScrollPos2();
                int dy = y - getVScrollPos2();
                if (dx != 0 || dy != 0) {
                    scrollBy(dx, dy);
                }
            }
        }

        SetPageViewMode(viewHandle, newMode.getValue());
        pageViewMode = newMode;

        requestLayout();

        // apply after requestLayout
        if (mDoc != null && zoomLimitMode == ZoomLimitMode.RELATIVE) {
            double zoom = getZoom();
            referenceZoom = getReferenceZoom();
            clampedReferenceZoom = clampZoom2(referenceZoom);
            double min, max;
            if (multiCanvasMode) {
                min = minZoomFactor * minReferenceZoom;
                max = maxZoomFactor * maxReferenceZoom;

            } else {
                min = minZoomFactor * referenceZoom;
                max = clampedReferenceZoom * maxZoomFactor;
            }
            // A zoom outside the range is corrected through setZoom; otherwise only the layout and
            // scroll are resynchronised.
            if (zoom < min) {
                setZoom(min);
            } else if (zoom > max) {
                setZoom(max);
            } else {
                refreshCanvasLayout();
                scrollTo(getHScrollPos2(), getVScrollPos2());
            }
        } else {
            refreshCanvasLayout();
            scrollTo(getHScrollPos2(), getVScrollPos2());
        }
    }

    public final int getCenterPageNumber() {
        // When the view height differs from the layout height outside multi-canvas mode, the saved
        // scroll position is used. With viewHeight 1000 and scroll 3000, the page at offset 3500
        // is returned.
        int scrollPos = viewHeight != layoutHeight && !multiCanvasMode ? savedScrollY : getScrollY();
        return getPageForScrollOffset(viewHeight / 2 + scrollPos);
    }

    public void pause() {
        // While paused, requestRendering does nothing until resume clears the flag.
        paused = true;

        if (toolManager != null) {
            toolManager.onPause();
        }

        releaseDocResources();
    }

    public void prepareWords(int pageNumber) {
        try {
            PrepareWords(viewHandle, pageNumber);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void postCustomEvent(Object event) {
        // Only the latest event is kept; posting again replaces an undelivered one.
        if (customEventHandler.hasMessages(0)) {
            customEventHandler.removeMessages(0);
        }
        customEventObject = event;
        customEventHandler.sendEmptyMessage(0);
    }

    public void prepareAnnotsForMouse(int pageNumber) {
        prepareAnnotsForMouse(pageNumber, 15.0, 7.0);
    }

    public void purgeMemory() {
        purgingMemory = true;
        ImageCache imageCache = ImageCache.Holder.INSTANCE;
        // The image cache is disabled while it is cleared so nothing is added mid-purge. The
        // finally block re-enables it and clears the flag even if the native calls throw.
        imageCache.enabled = false;
        imageCache.clear();
        PurgeableCache.Holder.INSTANCE.clear();
        try {
            cancelRendering();
            PurgeMemory(viewHandle);
            // The bitmap reference is dropped under the lock shared with its other users.
            bitmapLock.lock();
            bitmap = null;
            bitmapLock.unlock();
        } finally {
            imageCache.enabled = true;
            purgingMemory = false;
        }
    }

    /**
     * Java-side caches are cleared immediately; the native purge is deferred to the purge handler.
     */
    public void purgeMemoryDueToOOM() {
        ImageCache imageCache = ImageCache.Holder.INSTANCE;
        imageCache.enabled = false;
        imageCache.clear();
        imageCache.enabled = true;
        PurgeableCache.Holder.INSTANCE.clear();
        memoryManager.schedulePurge();
    }

    public String redo() throws PDFNetException {
        // An external annotation manager, when set, takes over redo from the native view.
        if (externalAnnotManager != null) {
            return externalAnnotManager.redo();
        }
        return Redo(viewHandle);
    }

    public void refreshAndUpdate(ViewChangeCollection obj) throws PDFNetException {
        RefreshAndUpdate(viewHandle, obj.handle);
    }

    /**
     * Remove a DocumentDownloadListener.
     *
     * @param listener the listener to be removed
     */
    public void removeDocumentDownloadListener(DocumentDownloadListener listener) {
        if (documentDownloadListeners != null) {
            documentDownloadListeners.remove(listener);
        }
    }

    /**
     * Removes existing DocumentLoadListener
     */
    public void removeDocumentLoadListener(DocumentLoadListener listener) {
        if (documentLoadListeners != null) {
            documentLoadListeners.remove(listener);
        }
    }

    /**
     * Removes previously added OnCanvasSizeChangeListener
     */
    public void removeOnCanvasSizeChangeListener(OnCanvasSizeChangeListener obj) {
        ArrayList<OnCanvasSizeChangeListener> listeners = canvasSizeListeners;
        if (listeners != null) {
            listeners.remove(obj);
        }
    }

    /**
     * Removes existing PageChangeListener
     */
    public void removePageChangeListener(PageChangeListener listener) {
        if (pageChangeListeners != null) {
            pageChangeListeners.remove(listener);
        }
    }

    /**
     * Removes previously added PageSlidingListener
     */
    public void removePageSlidingListener(PageSlidingListener obj) {
        if (pageSlidingListeners != null) {
            pageSlidingListeners.remove(obj);
        }
    }

    public void removeThumbAsyncListener(ThumbAsyncListener obj) {
        if (thumbAsyncListeners != null) {
            thumbAsyncListeners.remove(obj);
        }
    }

    public void removeUniversalDocumentConversionListener(UniversalDocumentConversionListener obj) {
        CopyOnWriteArrayList<UniversalDocumentConversionListener> listeners = conversionListeners;
        if (listeners != null) {
            listeners.remove(obj);
        }
    }

    @Override
    public void requestLayout() {
        super.requestLayout();
    }

    public void requestRendering() {
        if (viewHandle == 0) {
            return;
        }

        // if paused, then do not request rendering.
        if (!paused) {
            try {
                PDFViewCtrl.RequestRender(viewHandle);
            } catch (Exception e) {
                // After a failed render request, memory is purged and the request retried once. A
                // second failure is only logged, and only if it has a message.
                Log.e("PDFNet", "RR1 " + e.getMessage());
                purgeMemory();
                try {
                    PDFViewCtrl.RequestRender(viewHandle);
                } catch (Exception e2) {
                    if (e2.getMessage() != null) {
                        Log.e("PDFNet", "RR2 " + e2.getMessage());
                    }
                }
            }
        }
    }

    public void resume() {
        paused = false;

        // if document was loading before being paused, continue loading
        if (documentLoadPending) {
            requestLayout();
        }

        if (viewHandle != 0 && mDoc != null) {
            requestRendering();
        }

        if (toolManager != null) {
            toolManager.onResume();
        }
    }

    public void revertAllChanges() throws PDFNetException {
        PDFViewCtrl.RevertAllChanges(viewHandle);
    }

    public void rotateClockwise() {
        PDFViewCtrl.RotateClockwise(viewHandle);
    }

    public void rotateCounterClockwise() {
        PDFViewCtrl.RotateCounterClockwise(viewHandle);
    }

    public boolean select(double p1x, double p1y, double p2x, double p2y) {
        return Select(viewHandle, p1x, p1y, p2x, p2y);
    }

    /**
     * Selects/highlights all text in document.
     */
    public void selectAll() {
        SelectAll(viewHandle);
    }

    public boolean selectAndJumpWithHighlights(Highlights highlights) {
        boolean selected = selectWithHighlights(highlights);
        if (selected) {
            // Outside continuous presentation, scroll offsets are recomputed before the scroll
            // position is synchronised to the selection.
            if (!isContinuousPagePresentationMode(pagePresentationMode)) {
                updateScrollOffsets();
            }
            scrollTo(getHScrollPos2(), getVScrollPos2());
            invalidate();
        }
        return selected;
    }

    public boolean selectByRect(double x, double y, double x2, double y2) {
        return SelectByRect(viewHandle, x, y, x2, y2);
    }

    public boolean selectByStructWithSmartSnapping(double x, double y, double x2, double y2) {
        return SelectByStructWithSmartSnapping(viewHandle, x, y, x2, y2);
    }

    public boolean selectByStructWithSnapping(double x, double y, double x2, double y2, boolean snapStart,
            boolean snapEnd) {
        return SelectByStructWithSnapping(viewHandle, x, y, x2, y2, snapStart, snapEnd);
    }

    public boolean selectWithHighlights(Highlights highlights) {
        return SelectByHighlights(viewHandle, highlights.handle);
    }

    public boolean selectWithSelection(Selection selection) {
        return SelectBySelection(viewHandle, selection.handle);
    }

    public void setActionCompletedListener(ActionCompletedListener actionCompletedListener) {
        this.actionCompletedListener = actionCompletedListener;
    }

    public void setAntiAliasing(boolean antiAliasing) throws PDFNetException {
        SetAntiAliasing(viewHandle, antiAliasing);
        update(true);
    }

    public void setBuiltInPageSlidingEnabled(boolean enabled) {
        // Enabling or disabling also resets the state to match. The state setter below is ignored
        // while the feature is disabled.
        builtInPageSlidingEnabled = enabled;
        builtInPageSlidingState = enabled;
    }

    public void setBuiltInPageSlidingState(boolean state) {
        if (builtInPageSlidingEnabled) {
            builtInPageSlidingState = state;
        }
    }

    public void setCaching(boolean doCaching) throws PDFNetException {
        SetCaching(viewHandle, doCaching);
    }

    /**
     * The background color is used for parts of the PDF pages that are
     * transparent.
     */
    public void setClientBackgroundColor(int red, int green, int blue, boolean isTransparent)
            throws PDFNetException {
        // isTransparent gives alpha 0 and otherwise 255. Nothing is sent or redrawn when the
        // packed colour is unchanged.
        int c = Color.argb((isTransparent) ? 0 : 255, red, green, blue);
        if (bgColor != c) {
            // Components are read back from the packed colour so each is within 0–255. The byte
            // casts keep the bit pattern: 200 becomes (byte) -56, still 0xC8.
            red = Color.red(c);
            green = Color.green(c);
            blue = Color.blue(c);
            int alpha = Color.alpha(c);
            PDFViewCtrl.SetBackgroundColor(viewHandle, (byte) red, (byte) green,
                    (byte) blue, (byte) alpha);

            bgColor = c;

            setBackgroundColor(c);
            bgPaint.setColor(bgColor);

            invalidate();
            update();
        }
    }

    public void setColorPostProcessColors(int whiteColor, int blackColor) throws PDFNetException {
        PDFViewCtrl.SetColorPostProcessColors(viewHandle, whiteColor, blackColor);
        // The bitmap paint takes the white mapping colour as well.
        postProcessColor = whiteColor;
        bitmapPaint.setColor(whiteColor);
        update();
    }

    public void setColorPostProcessMapFile(Filter colorPostProcessMapFile) throws PDFNetException {
        PDFViewCtrl.SetColorPostProcessMapFile(viewHandle, colorPostProcessMapFile.__GetHandle());
        postProcessColor = -5422;
        bitmapPaint.setColor(-5422);
        update();
    }

}
