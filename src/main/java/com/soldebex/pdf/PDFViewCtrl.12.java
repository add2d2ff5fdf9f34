package com.soldebex.pdf;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.util.SparseArray;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.OverScroller;

import com.soldebex.common.Matrix2D;
import com.soldebex.common.PDFNetException;
import com.soldebex.filters.SecondaryFileFilter;
import com.soldebex.sdf.Obj;
import com.soldebex.sdf.ObjSet;
import java.io.FileNotFoundException;
import java.lang.ref.WeakReference;
import java.text.Bidi;
import java.util.HashSet;
import java.util.List;
import java.util.Vector;
import unnamed.PageLayoutHelper;

public class PDFViewCtrl extends ViewGroup {

    public interface TextSearchListener {
        void onTextSearchStart();

        void onTextSearchProgress(int percent);

        void onTextSearchEnd(TextSearchResult result);
    }

    // Used to set special options for HTTP/HTTPS downloads
    public static class HTTPRequestOptions {
        public ObjSet objSet;
        public Obj options;

        public HTTPRequestOptions() {
            // If creation fails, the error is only printed and options stays null. Later add or
            // set calls then throw NullPointerException.
            try {
                objSet = new ObjSet();
                options = objSet.createDict();
            } catch (PDFNetException ex) {
                System.err.println("Error Occurred when creating HTTPRequestOptions.");
            }
        }

        public void addHeader(String key, String value) throws PDFNetException {
            options.putText(key, value);
        }

        public void restrictDownloadUsage(boolean lazyLinearization) throws PDFNetException {
            options.putBool("MINIMAL_DOWNLOAD", lazyLinearization);
        }

        public void skipByteRangeTest(boolean skipByteRangeTest) throws PDFNetException {
            options.putBool("SKIP_BYTE_RANGE_TEST", skipByteRangeTest);
        }

        public void useRemoteFileSize(long fileSize) throws PDFNetException {
            options.putNumber("FORCE_REMOTE_SIZE", fileSize);
        }
    }

    public enum TextSearchResult {
        /**
         * These values are fixed codes, not ordinals: CANCELED is -1.
         */
        NOT_FOUND(0), FOUND(1), CANCELED(-1), INVALID_INPUT(2);

        public final int value;

        TextSearchResult(final int newValue) {
            value = newValue;
        }

        public final int getValue() {
            return value;
        }
    }

    public ToolManager toolManager;
    public boolean scaleGestureActive;
    public boolean flingActive;
    public ExternalAnnotManager externalAnnotManager;
    public Thread searchProgressThread;
    public int canvasCount;
    public PointF lastTapPoint;
    public PageViewMode pageViewMode;
    public boolean touchDown;
    public PointF zoomPivot = new PointF(0.0F, 0.0F);
    public SparseArray<android.graphics.Rect> canvasBounds;
    public int scrollOffsetX;
    public int scrollOffsetY;
    public RectF animStartRect;
    public RectF animEndRect;
    public SparseArray<RectF> animStartPageRects;
    public SparseArray<RectF> animEndPageRects;
    public boolean transitionActive;
    public final RenderRequestHandler renderRequestHandler;
    public final LayoutHandler layoutHandler;
    public final RenderingEventHandler renderingEventHandler;
    public final TextSearchProgressHandler textSearchProgressHandler;
    public boolean zoomAnimating;
    public boolean progressiveRendering;
    public int progressiveRenderingDelay;
    public int progressiveRenderingInterval;
    public boolean layoutRequested;
    public boolean scrollChanged;
    public TextSearchListener textSearchListener;
    public int pendingTextSearches;
    public boolean lastSearchReset;
    public double minZoomLimit;
    public double maxZoomLimit;
    public ZoomLimitMode zoomLimitMode;
    public double baseZoom;
    public double baseMaxZoom;
    public double transitionBaseZoom;
    public double transitionBaseMaxZoom;
    public PagePresentationMode pagePresentationMode;
    public List<Integer> pendingCanvasIds;
    public int defaultPageColor;
    public int pageBackgroundColor;
    public Paint pageBackgroundPaint;
    public Paint pageBorderPaint;
    public Paint pageShadowPaint;
    public PDFDoc mDoc;
    public RenderCache renderCache;
    public OverScroller overScroller;
    public CanvasScroller canvasScroller;
    public PageLayoutHelper pageLayoutHelper;
    public long nativeHandle;

    // Reports the progress of a running text search to the listener
    public static final class TextSearchProgressHandler extends Handler {
        /**
         * Only a weak reference is held, so a queued message does not keep the view reachable.
         * Once the view is collected, messages are dropped.
         */
        public final WeakReference<PDFViewCtrl> ctrlRef;

        public TextSearchProgressHandler(PDFViewCtrl ctrl) {
            ctrlRef = new WeakReference<>(ctrl);
        }

        @Override
        public final void handleMessage(Message message) {
            PDFViewCtrl ctrl = ctrlRef.get();
            if (ctrl != null && ctrl.textSearchListener != null) {
                // The native progress is a fraction scaled to percent: 0.42 becomes 42. Negative
                // values are never forwarded to the listener.
                int percent = (int) (PDFViewCtrl.getTextSearchProgress(ctrl) * 100.0F);
                if (percent >= 0) {
                    ctrl.textSearchListener.onTextSearchProgress(percent);
                }
            }
        }
    }

    public static final class ActionCompletedHandler extends Handler {
        public final WeakReference<PDFViewCtrl> ctrlRef;

        public ActionCompletedHandler(PDFViewCtrl ctrl) {
            ctrlRef = new WeakReference<>(ctrl);
        }

        @Override
        public final void handleMessage(Message message) {
            PDFViewCtrl ctrl = ctrlRef.get();
            if (ctrl != null && ctrl.actionCompletedListener != null) {
                Object obj = message.obj;
                // Only a Vector payload is handled, and its first element must be the Action. Any
                // other payload is ignored.
                if (obj instanceof Vector) {
                    Action action = (Action) ((Vector) obj).elementAt(0);
                    ctrl.actionCompletedListener.onActionCompleted(action);
                }
            }
        }
    }

    public static final class PostSingleTapHandler extends Handler {
        public final WeakReference<PDFViewCtrl> ctrlRef;

        public PostSingleTapHandler(PDFViewCtrl ctrl) {
            ctrlRef = new WeakReference<>(ctrl);
        }

        @Override
        public final void handleMessage(Message message) {
            PDFViewCtrl ctrl = ctrlRef.get();
            if (ctrl != null) {
                ToolManager manager = ctrl.toolManager;
                if (manager != null) {
                    manager.onPostSingleTapConfirmed();
                }
            }
        }
    }

    public static final class RenderRequestHandler extends Handler {
        public final WeakReference<PDFViewCtrl> ctrlRef;

        public RenderRequestHandler(PDFViewCtrl ctrl) {
            ctrlRef = new WeakReference<>(ctrl);
        }

        @Override
        public final void handleMessage(Message message) {
            PDFViewCtrl ctrl = ctrlRef.get();
            if (ctrl != null) {
                ctrl.requestRendering();
            }
        }
    }

    // Renders one progressive step and schedules the next one
    public static final class ProgressiveRenderingHandler extends Handler {
        public final WeakReference<PDFViewCtrl> ctrlRef;

        public ProgressiveRenderingHandler(PDFViewCtrl ctrl) {
            ctrlRef = new WeakReference<>(ctrl);
        }

        @Override
        public final void handleMessage(Message message) {
            PDFViewCtrl ctrl = ctrlRef.get();
            if (ctrl != null) {
                PDFViewCtrl.runProgressiveRender(ctrl);
                // The handler re-posts itself after every step, spaced by
                // progressiveRenderingInterval. It leaves this loop only when the view is no
                // longer reachable.
                sendEmptyMessageDelayed(0, ctrl.progressiveRenderingInterval);
            }
        }
    }

    public void findText(String searchString, boolean matchCase, boolean wholeWord, boolean searchUp, boolean reset, int lastPageFound) {
        StringBuilder builder = new StringBuilder(searchString);
        char[] chars = searchString.toCharArray();
        int length = searchString.length();
        int run = 0;
        // Right-to-left runs are reversed before searching
        if (Bidi.requiresBidi(chars, 0, length)) {
            Bidi bidi = new Bidi(searchString, Bidi.DIRECTION_DEFAULT_LEFT_TO_RIGHT);
            builder = new StringBuilder();
            for (; run < bidi.getRunCount(); run++) {
                String part = searchString.substring(bidi.getRunStart(run), bidi.getRunLimit(run));
                if (bidi.getRunLevel(run) % 2 == 1) {
                    part = new StringBuffer(part).reverse().toString();
                }
                builder.append(part);
            }
        }
        String pattern = builder.toString();
        // Any running search is cancelled first. This happens even when there is no document, and
        // then the listener gets only INVALID_INPUT, never onTextSearchStart.
        cancelFindText();
        if (mDoc == null) {
            TextSearchListener listener = this.textSearchListener;
            if (listener != null) {
                listener.onTextSearchEnd(TextSearchResult.INVALID_INPUT);
            }
            return;
        }
        synchronized (this) {
            // The counter is raised under the lock before the progress thread starts, so the
            // polling loop sees at least one pending search.
            pendingTextSearches++;
        }
        TextSearchListener listener = this.textSearchListener;
        if (listener != null) {
            listener.onTextSearchStart();
        }
        final PDFViewCtrl ctrl = this;
        (searchProgressThread = new Thread(new Runnable() {
            @Override
            public final void run() {
                try {
                    // This thread polls every 50 units of Thread.sleep and posts one progress
                    // message per tick while any search is pending. It stops once the counter
                    // reaches zero or the thread is interrupted, and an interrupt is swallowed.
                    while (ctrl.pendingTextSearches > 0) {
                        Thread.sleep(50L);
                        ctrl.textSearchProgressHandler.sendEmptyMessage(0);
                    }
                } catch (InterruptedException e) {
                }
            }
        })).start();
        try {
            FindTextAsync(nativeHandle, pattern, matchCase, wholeWord, searchUp, reset, lastPageFound);
        } catch (Exception e) {
            synchronized (this) {
                // If starting the native search throws, the exception is swallowed and only the
                // reset flag is recorded. The pending count raised above is not lowered here.
                this.lastSearchReset = reset;
            }
        }
    }

    public Annot getAnnotationAt(int x, int y, double toleranceX, double toleranceY) {
        if (mDoc == null) {
            return null;
        }
        // The tolerances are scaled to device pixels before the native hit test. With no document,
        // or on any native error, the result is null.
        double scaledToleranceX = scaleToDevice((float) toleranceX);
        double scaledToleranceY = scaleToDevice((float) toleranceY);
        try {
            return new Annot(GetAnnotationAt(nativeHandle, x, y, scaledToleranceX, scaledToleranceY), this);
        } catch (Exception e) {
            return null;
        }
    }

    public Matrix2D getDeviceTransform(int pageNum) {
        return Matrix2D.__Create(GetDeviceTransform(nativeHandle, pageNum));
    }

    public void gotoNextPage(boolean animate) {
        // In paged modes with sliding enabled, an animated move scrolls smoothly to the
        // neighboring canvas over the system short animation time. Otherwise it moves by one page.
        if (animate && !isContinuousPagePresentationMode(pagePresentationMode) && isPageSlidingEnabled()) {
            int duration = getResources().getInteger(android.R.integer.config_shortAnimTime);
            CanvasScroller scroller = canvasScroller;
            scroller.smoothScrollTo(scroller.getNextCanvasPosition(getCurCanvasId()), duration);
            return;
        }
        gotoPageRelative(1, 0, animate);
    }

    public void gotoPreviousPage(boolean animate) {
        if (animate && !isContinuousPagePresentationMode(pagePresentationMode) && isPageSlidingEnabled()) {
            int duration = getResources().getInteger(android.R.integer.config_shortAnimTime);
            CanvasScroller scroller = canvasScroller;
            scroller.smoothScrollTo(scroller.getPreviousCanvasPosition(getCurCanvasId()), duration);
            return;
        }
        gotoPageRelative(-1, 0, animate);
    }

    public boolean isFinishedRendering(boolean includeAnnots) {
        try {
            // A native failure is reported as rendering not finished.
            return IsFinishedRendering(nativeHandle, includeAnnots);
        } catch (Exception e) {
            return false;
        }
    }

    public PDFDoc openPDFUri(Uri uri, String password, String cacheFile, HTTPRequestOptions options) throws PDFNetException,
            FileNotFoundException {
        SecondaryFileFilter filter = null;
        if (uri == null) {
            return null;
        }
        String uriString = uri.toString();
        // For content URIs, the filter is closed if the document cannot be built from it, and the
        // original error is rethrown.
        if ("content".equals(uri.getScheme())) {
            PDFDoc doc;
            try {
                filter = new SecondaryFileFilter(getContext(), uri);
                doc = new PDFDoc(filter);
            } catch (Throwable e) {
                if (filter != null) {
                    filter.close();
                }
                throw e;
            }
            setupDoc(doc, password);
            return doc;
        }
        // Any URI that is neither http nor https is opened as a local file path.
        if (!URLUtil.isHttpUrl(uriString) && !URLUtil.isHttpsUrl(uriString)) {
            String path = uri.getPath();
            PDFDoc doc = new PDFDoc(path);
            setupDoc(doc, password);
            return doc;
        }
        // HTTP and HTTPS documents open asynchronously, so a null return means either a null URI
        // or a download that has started.
        openUrlAsync(uriString, cacheFile, password, options);
        return null;
    }

    public void prepareAnnotsForMouse(int pageNum, double x, double y) {
        try {
            double scaledX = scaleToDevice((float) x);
            double scaledY = scaleToDevice((float) y);
            // Coordinates are scaled to device pixels. Errors are printed and swallowed.
            PrepareAnnotsForMouse(nativeHandle, pageNum, scaledX, scaledY);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean select(double x1, double y1, int pageNum1, double x2, double y2, int pageNum2) {
        return Select(nativeHandle, x1, y1, pageNum1, x2, y2, pageNum2);
    }

    public void setDefaultPageColor(int color) throws PDFNetException {
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        // The color is rebuilt with its alpha. The native side gets only RGB as signed bytes, so
        // 200 is passed as -56 with the same bits. An unchanged color skips the native call and
        // the redraw.
        int argb = Color.argb(Color.alpha(color), red, green, blue);
        if (defaultPageColor != argb) {
            SetDefaultPageColor(nativeHandle, (byte) red, (byte) green, (byte) blue);
            defaultPageColor = argb;
            pageBackgroundColor = argb;
            pageBackgroundPaint.setColor(argb);
            update();
        }
    }

    public void setPageViewMode(PageViewMode mode, int x, int y, boolean animate) {
        if (!animate) {
            setPageViewMode(mode);
            return;
        }
        pageLayoutHelper.animationPending = true;
        // During an active transition, the scroll offset is first re-read from the current canvas.
        if (transitionActive) {
            if (isVerticalScrollMode(pagePresentationMode)) {
                scrollOffsetY = getScrollOffsetForCanvasId(getCurCanvasId());
            } else {
                scrollOffsetX = getScrollOffsetForCanvasId(getCurCanvasId());
            }
        }
        beginTransition(scrollOffsetY);
        float pivotX = x;
        float pivotY = y;
        setTransitionPivot(pivotX, pivotY);
        // The start rectangles must be taken before the mode changes and the end rectangles after
        // the relayout. Otherwise both describe the same layout and nothing animates.
        computeStartRects(pivotX, pivotY);
        pendingCanvasIds.clear();
        setPageViewMode(mode);
        relayoutCanvases();
        endTransition(scrollOffsetY);
        computeEndRects();
        boolean continuous = isContinuousPagePresentationMode(pagePresentationMode);
        boolean vertical = isVerticalScrollMode(pagePresentationMode);
        // In non-continuous modes the end rectangles are moved by the current scroll along the
        // scroll axis only.
        if (!continuous) {
            if (vertical) {
                animEndRect.top += (float) getScrollY();
                animEndRect.bottom += (float) getScrollY();
            } else {
                animEndRect.left += (float) getScrollX();
                animEndRect.right += (float) getScrollX();
            }
            for (int index = 0; index < animEndPageRects.size(); index++) {
                RectF rect = animEndPageRects.valueAt(index);
                if (vertical) {
                    rect.top += (float) getScrollY();
                    rect.bottom += (float) getScrollY();
                } else {
                    rect.left += (float) getScrollX();
                    rect.right += (float) getScrollX();
                }
            }
        }
        ToolManager manager = toolManager;
        if (manager != null) {
            manager.onDoubleTapZoomAnimationBegin();
        }
        pageLayoutHelper.startAnimation(animStartRect, animEndRect, animStartPageRects, animEndPageRects);
        zoomAnimating = true;
    }

    public void setProgressiveRendering(boolean enabled, int delay, int interval) {
        progressiveRendering = enabled;
        if (enabled) {
            // A delay or interval of zero or less keeps the previous value. Disabling progressive
            // rendering leaves both values as they are.
            progressiveRenderingDelay = delay <= 0 ? progressiveRenderingDelay : delay;
            progressiveRenderingInterval = interval <= 0 ? progressiveRenderingInterval : interval;
        }
    }

    public void update(boolean layout) throws PDFNetException {
        Update(nativeHandle, layout);
    }

    public void executeAction(ActionParameter parameter) throws PDFNetException {
        int currentPage = getCurrentPage();
        Obj actionObj = parameter.getAction().getSDFObj();
        HashSet<Long> visited = new HashSet<>();
        double zoom = getZoom();
        ExecuteAction(nativeHandle, parameter.handle);
        // The page and zoom are captured before the action runs, so the view can be restored
        // around an action that changes the view. Each call uses a fresh visited set.
        if (containsViewChangingAction(actionObj, visited)) {
            // While a transition is active, the zoom from before the action is kept.
            double newZoom = !transitionActive ? getZoom() : zoom;
            int[] visiblePages = GetVisiblePages(nativeHandle);
            int page;
            // Page numbers are positive. -1 marks that no page is visible, and then the scroll
            // anchoring below is skipped.
            if (visiblePages.length > 0) {
                page = visiblePages[0];
            } else {
                page = -1;
            }
            double pageX;
            double pageY;
            if (page > 0) {
                // This is the page-space point under the screen origin. After the zoom changes, it
                // is scrolled back to the screen origin so the same content stays at the top-left.
                double[] pagePt = convScreenPtToPagePt(0.0, 0.0, page);
                pageX = pagePt[0];
                pageY = pagePt[1];
            } else {
                pageY = 0.0;
                pageX = 0.0;
            }
            int newPage = getCurrentPage();
            if (newPage != currentPage) {
                setCurrentPage(newPage);
            }
            ZoomLimitMode limitMode = this.zoomLimitMode;
            double minZoom;
            // In RELATIVE mode the limits are factors of the base zoom. For example, minZoomLimit
            // 0.5 with baseZoom 2.0 gives a floor of 1.0. In any other mode the limits are used as
            // absolute values.
            if (limitMode == ZoomLimitMode.RELATIVE) {
                if (transitionActive) {
                    minZoom = minZoomLimit * transitionBaseZoom;
                } else {
                    minZoom = baseZoom * minZoomLimit;
                }
            } else {
                minZoom = minZoomLimit;
            }
            double maxZoom;
            if (limitMode == ZoomLimitMode.RELATIVE) {
                if (transitionActive) {
                    maxZoom = maxZoomLimit * transitionBaseMaxZoom;
                } else {
                    maxZoom = maxZoomLimit * baseMaxZoom;
                }
            } else {
                maxZoom = maxZoomLimit;
            }
            if (newZoom < minZoom) {
                newZoom = minZoom;
            } else if (newZoom > maxZoom) {
                newZoom = maxZoom;
            }
            setZoom(newZoom);
            if (page > 0) {
                double[] screenPt = convPagePtToScreenPt(pageX, pageY, page);
                scrollTo(getScrollBaseX() + (int) screenPt[0], getScrollBaseY() + (int) screenPt[1]);
            }
            // The base zoom and its max are recomputed only after the new zoom and scroll are
            // applied.
            baseMaxZoom = scaleZoom(baseZoom = computeBaseZoom());
        }
    }

    public void update(Rect rect) throws PDFNetException {
        Update(nativeHandle, rect.handle);
    }

    public void docLockRead(LockRunnable runnable) throws Exception {
        // The lock is released only if it was acquired. A failure while locking is not followed by
        // an unlock, and an exception from the runnable still propagates after the release.
        boolean locked = false;
        try {
            docLockRead();
            locked = true;
            runnable.run();
        } finally {
            if (locked) {
                docUnlockRead();
            }
        }
    }

    public void update(Annot annot, int pageNum) throws PDFNetException {
        Update(nativeHandle, annot.handle, pageNum);
    }

    public void docLock(boolean cancelThreads, LockRunnable runnable) throws Exception {
        // The lock is released only if docLock returned. An exception from the runnable propagates
        // after the unlock.
        boolean locked = false;
        try {
            docLock(cancelThreads);
            locked = true;
            runnable.run();
        } finally {
            if (locked) {
                docUnlock();
            }
        }
    }

    public boolean setZoom(double zoom, boolean animate) {
        if (!animate) {
            return setZoom(zoom);
        }
        // An animated zoom is centered on the middle of the view.
        return animateZoom(viewWidth / 2.0F, viewHeight / 2.0F, zoom);
    }

    public void update(Field field) throws PDFNetException {
        UpdateField(nativeHandle, field.handle);
    }

    public void waitForRendering() {
        waitForRendering(1500);
    }

    public boolean setZoom(int x, int y, double zoom) {
        double nativeZoom = toNativeZoom(zoom);
        // The zoom is converted to the native scale. The scroll is then reset to the new scroll
        // base so the view matches the native position.
        boolean changed = SetZoom(nativeHandle, x, y, nativeZoom, false);
        onZoomUpdated();
        scrollTo(getScrollBaseX(), getScrollBaseY());
        return changed;
    }

    public boolean smartZoom(int x, int y, boolean animate) {
        if (!animate) {
            return smartZoom(x, y);
        }
        pageLayoutHelper.animationPending = true;
        if (isVerticalScrollMode(pagePresentationMode)) {
            if (transitionActive) {
                scrollOffsetY = getScrollOffsetForCanvasId(getCurCanvasId());
            }
        } else if (transitionActive) {
            scrollOffsetX = getScrollOffsetForCanvasId(getCurCanvasId());
        }
        beginTransition(scrollOffsetY);
        float pivotX = x;
        float pivotY = y;
        setTransitionPivot(pivotX, pivotY);
        computeStartRects(pivotX, pivotY);
        pendingCanvasIds.clear();
        boolean zoomed = smartZoom(x, y);
        // The relayout and the animation happen only when the smart zoom changed something.
        // Otherwise false is returned with no animation started.
        if (zoomed) {
            relayoutCanvases();
            endTransition(scrollOffsetY);
            computeEndRects();
            if (!isContinuousPagePresentationMode(pagePresentationMode)) {
                offsetEndRects();
            }
            ToolManager manager = toolManager;
            if (manager != null) {
                manager.onDoubleTapZoomAnimationBegin();
            }
            pageLayoutHelper.startAnimation(animStartRect, animEndRect, animStartPageRects, animEndPageRects);
            zoomAnimating = true;
        }
        return zoomed;
    }

    public boolean setZoom(int x, int y, double zoom, boolean animate) {
        if (!animate) {
            return setZoom(x, y, zoom);
        }
        return animateZoom(x, y, zoom);
    }

    public boolean setZoom(int x, int y, double zoom, boolean animate, boolean transition) {
        // Without a transition this is a plain setZoom. With one, start and end rectangles are
        // captured around the zoom, and the animation runs only if the zoom changed.
        if (!transition) {
            return setZoom(x, y, zoom, animate);
        }
        pageLayoutHelper.animationPending = true;
        if (transitionActive) {
            if (isVerticalScrollMode(pagePresentationMode)) {
                scrollOffsetY = getScrollOffsetForCanvasId(getCurCanvasId());
            } else {
                scrollOffsetX = getScrollOffsetForCanvasId(getCurCanvasId());
            }
        }
        beginTransition(scrollOffsetY);
        float pivotX = x;
        float pivotY = y;
        setTransitionPivot(pivotX, pivotY);
        computeStartRects(pivotX, pivotY);
        boolean zoomed = setZoom(x, y, zoom, animate);
        if (zoomed) {
            relayoutCanvases();
            endTransition(scrollOffsetY);
            computeEndRects();
            if (!isContinuousPagePresentationMode(pagePresentationMode)) {
                offsetEndRects();
            }
            ToolManager manager = toolManager;
            if (manager != null) {
                manager.onDoubleTapZoomAnimationBegin();
            }
            pageLayoutHelper.startAnimation(animStartRect, animEndRect, animStartPageRects, animEndPageRects);
            zoomAnimating = true;
        }
        return zoomed;
    }

    // Shifts the target rectangles of the zoom animation by the saved scroll offsets
    private void offsetEndRects() {
        animEndRect.left += (float) scrollOffsetX;
        animEndRect.right += (float) scrollOffsetX;
        animEndRect.top += (float) scrollOffsetY;
        animEndRect.bottom += (float) scrollOffsetY;
        for (int index = 0; index < animEndPageRects.size(); index++) {
            RectF rect = animEndPageRects.valueAt(index);
            rect.left += (float) scrollOffsetX;
            rect.right += (float) scrollOffsetX;
            rect.top += (float) scrollOffsetY;
            rect.bottom += (float) scrollOffsetY;
        }
    }

    // JNI methods

    private static native boolean CanRedo(long a);

    private static native boolean CanUndo(long a);

    private static native void CancelAllThumbRequests(long a);

    private static native void CancelFindText(long a);

    private static native void CancelRendering(long a);

    private static native void CancelRenderingAsync(long a);

    private static native void ClearSelection(long a);

    private static native void ClearThumbCache(long a);

    private static native void CloseDoc(long a);

    private static native double[] ConvCanvasPtToPagePt(long a, double x, double y, int pgNum);

    private static native double[] ConvCanvasPtToScreenPt(long a, double x, double y);

    private static native double[] ConvCanvasPtToScreenPt(long a, double x, double y, int pgNum);

    private static native double[] ConvPagePtToCanvasPt(long a, double x, double y, int pgNum);

    private static native double[] ConvPagePtToScreenPt(long a, double x, double y, int pgNum);

    private static native double[] ConvScreenPtToCanvasPt(long a, double x, double y);

    private static native double[] ConvScreenPtToCanvasPt(long a, double x, double y, int pgNum);

    private static native double[] ConvScreenPtToPagePt(long a, double x, double y, int pgNum);

    private static native void Destroy(long a);

    private static native void DestroyRenderData(long a, long p1, long p2, long p3, long p4, long p5, long p6);

    private static native void DoProgressiveRender(long a);

    private static native void DocLock(long a, boolean do_pre_commit);

    private static native void DocLockRead(long a);

    private static native boolean DocTryLock(long a, int timeout);

    private static native boolean DocTryLockRead(long a, int timeout);

    private static native void DocUnlock(long a);

    private static native void DocUnlockRead(long a);

    private static native void DownloaderFinishedDownload(long a, long a2);

    private static native boolean DownloaderIsCorrectDoc(long a, long a2);

    private static native void DownloaderOpened(long a, long a2);

    private static native void DownloaderUpdateOutline(long a, long a2);

    private static native boolean DownloaderUpdatePage(long a, long a2, int usedPartialDownload, int canvasTileDimForPriority);

    private static native void DownloaderUpdateThumb(long a, long a2, int usedPartialDownload, int thumbDimForPriority);

    private static native void EnableFloatingAnnotTiles(long a, long annot_to_float, int page_num);

    private static native void EnableUndoRedo(long a);

    private static native void ExecuteAction(long a, long action);

    private static native void FindTextAsync(long a, String searchStr, boolean matchCase, boolean wholeWord, boolean searchUp, boolean reset, int lastPageFound);

    private static native long[] GetAllCanvasPixelSizes(long a);

    private static native int GetAnnotTypeUnder(long a, double x, double y);

    private static native long GetAnnotationAt(long a, int x, int y, double annotTolerance_x, double annotTolerance_y);

    private static native long[] GetAnnotationListAt(long a, int x, int y, int x_width, int y_width);

    private static native long[] GetAnnotationsOnPage(long a, int page_num);

    private static native double GetCanvasHeight(long a);

    private static native double GetCanvasWidth(long a);

    private static native int GetColorPostProcessMode(long a);

    private static native int GetCurCanvasId(long a);

    private static native int GetCurrentPage(long a);

    private static native long GetDeviceTransform(long a, int pgNum);

}
