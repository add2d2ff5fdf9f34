package com.soldebex.pdf;

import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.widget.OverScroller;
import com.soldebex.common.PDFNetException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Vector;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;
import unnamed.PageLayoutHelper;

// The PDFViewCtrl class is responsible for displaying PDF pages on the
// screen and supports user interaction such as; scrolling, pinch-zooming,
// and long-pressing.

public class PDFViewCtrl extends ViewGroup {

    public ArrayList<PageSlidingListener> pageSlidingListeners;
    public ToolManager toolManager;
    public boolean isPinchMode;
    public ExternalAnnotManager externalAnnotManager;
    public float zoomScale;
    public PageViewMode savedPageViewMode;
    public PointF touchPoint = new PointF(0.0F, 0.0F);
    public final Lock cacheLock = new ReentrantLock();
    public int canvasWidth;
    public int canvasHeight;
    public int pageWidth;
    public int pageHeight;
    public int pageExtentX;
    public int canvasOffsetX;
    public int pageExtentY;
    public int canvasOffsetY;
    public int pendingScrollX;
    public int pendingScrollY;
    public boolean pendingLayoutFlag;
    public boolean continuousMode;
    public final LayoutHandler layoutHandler;
    public final ScaleRenderHandler renderHandler2;
    public final CustomEventHandler customEventHandler;
    public final UiHandler uiHandler;
    public boolean controlReadyNotified;
    public boolean canScrollCanvas;
    public boolean newDocPending;
    public boolean stateFlag;
    public boolean forceRelayout;
    public boolean isFlinging2;
    public int currentPageNumber;
    public int previousPageNumber;
    public boolean alwaysNotifyLayout;
    public double minZoomFactor;
    public double maxZoomFactor;
    public ZoomLimitMode zoomLimitMode;
    public double fitZoom;
    public double adjustedFitZoom;
    public double continuousFitZoom;
    public double adjustedContinuousFitZoom;
    public PageViewMode defaultPageViewMode;
    public PageViewMode pageViewMode;
    public PagePresentationMode pagePresentationMode;
    public Paint pagePaint;
    public Paint borderPaint;
    public Paint backgroundPaint;
    public Paint highlightPaint;
    public PDFDoc mDoc;
    public OverScroller scroller;
    public android.graphics.Rect viewRect;
    public RectF viewRectF;
    public boolean continuousScrollEnabled;
    public ScrollState scrollState;
    public PageLayoutHelper pageLayout;
    public boolean renderFlag;
    public ConversionHolder conversionHolder;
    public long nativeHandle;

    // Scrollview logic    
    public boolean onFling(MotionEvent e1, MotionEvent e2, final float velocityX, final float velocityY) {
        // In pageLayout state 1 the fling is dropped but reported as consumed.
        if (pageLayout.getState() == 1) {
            return true;
        }
        // The scroll position at fling start goes into pendingIndex/lastIndex. onFlingStop resets
        // both to 0.
        scrollState.pendingIndex = this.getScrollX();
        scrollState.lastIndex = this.getScrollY();
        if (scrollState.isScrollInProgress && mDoc != null) {
            return scrollState.onFling2(velocityX, velocityY);
        }
        if (toolManager != null && toolManager.onUp(e2, PriorEventMode.FLING)) {
            return true;
        }
        if (mDoc != null) {

            // if we are in transition between page-fit modes, skip fling
            if (continuousScrollEnabled && !isContinuousPagePresentationMode(pagePresentationMode) && isFitMode()) {
                return true;
            }

            // Scrolling in one direction only.
            float dx = 0, dy = 0;
            final int rangeX = pageWidth - canvasWidth;
            final int rangeY = pageHeight - canvasHeight;

            final float SLOPE = 1.5f; // drift controller
            final float STRENGTH = 0.75f;

            // Horizontal motion is kept only when clearly dominant: vx=300, vy=250 needs 300 >=
            // 375, so dx stays 0. Vertical motion is always kept, at 75%: vy=2000 gives dy=1500.
            if (Math.abs(velocityX) >= Math.abs(velocityY) * SLOPE) {
                dx = velocityX * STRENGTH;
            }
            dy = velocityY * STRENGTH;

            // OverScroller doesn't want to start scrolling from an offset, so subtract offset for continuous mode
            int curScrollX = this.getScrollX();
            int curScrollY = this.getScrollY();
            if (isVerticalMode(pagePresentationMode)) {
                if (continuousMode) {
                    canvasOffsetY = getScrollOffsetForCanvasId(getCurCanvasId());
                }
                if (curScrollY >= canvasOffsetY && canScrollInCurrentMode()) {
                    curScrollY -= canvasOffsetY;
                }
            } else {
                if (continuousMode) {
                    canvasOffsetX = getScrollOffsetForCanvasId(getCurCanvasId());
                }
                if (curScrollX >= canvasOffsetX && canScrollInCurrentMode()) {
                    curScrollX -= canvasOffsetX;
                }
            }
            // The start is shifted by the canvas offset so the fling runs in 0..rangeX by
            // 0..rangeY. Velocities are negated so the content moves with the finger, not against
            // it.
            scroller.fling(curScrollX,
                    curScrollY, -(int) dx,
                    -(int) dy, 0, rangeX, 0, rangeY);

            if (canScrollCanvas) {
                final int finalX = scroller.getFinalX();
                final int startX = scroller.getStartX();

                final int finalY = scroller.getFinalY();
                final int startY = scroller.getStartY();
                try {
                    // The fling's whole planned travel is passed to the native side at once,
                    // before the animation runs. Exceptions are swallowed so the view is still
                    // redrawn.
                    OnScroll(nativeHandle, finalX - startX, finalY - startY, false);
                } catch (Exception ignored) {
                }
                requestRendering();
            }

            this.invalidate();
        }
        return true;
    }

    public void onFlingStop() {
        if (!this.scrollState.isScrollInProgress) {
            // Queued conversions are drained only when no scroll is in progress.
            this.conversionHolder.drainPendingQueue();
        }
        if (toolManager != null) {
            toolManager.onFlingStop();
        }

        this.scrollState.pendingIndex = 0;
        this.scrollState.lastIndex = 0;
        if (pageSlidingListeners != null) {
            for (PageSlidingListener listener : pageSlidingListeners) {
                listener.onScrollOffsetChanged(this.scrollState.startScrollX, this.scrollState.startScrollY);
            }
        }
    }

 
    @Override
    public boolean onGenericMotionEvent(MotionEvent event) {
        // touchPoint is written under cacheLock so a reader holding the lock sees x and y from one
        // event.
        cacheLock.lock();
        touchPoint.x = event.getX();
        touchPoint.y = event.getY();
        cacheLock.unlock();
        
        if (toolManager != null && toolManager.onGenericMotionEvent(event)) {
            return true;
        }
        return super.onGenericMotionEvent(event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Without a tool manager the key is reported unhandled, and super is not called.
        return toolManager != null && toolManager.onKeyUp(keyCode, event);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Pending scroll and flag are copied and cleared first, so each is used by one layout
        // only. On the early return below they are dropped, not kept for a later layout.
        int pendingScrollX = this.pendingScrollX;
        int pendingScrollY = this.pendingScrollY;
        boolean pendingLayoutFlag = this.pendingLayoutFlag;
        this.pendingScrollX = 0;
        this.pendingScrollY = 0;
        this.pendingLayoutFlag = false;
        int width = right - left;
        int height = bottom - top;

        // Size unchanged and nothing pending: only notify the layout handler if requested.
        if (canvasWidth == width && canvasHeight == height && this.mDoc != null && !newDocPending && !forceRelayout) {
            if (alwaysNotifyLayout) {
                layoutHandler.removeMessages(0);
                layoutHandler.sendEmptyMessage(0);
            }
            return;
        }
        // The new size is stored even when it is zero. A later non-zero layout then differs and
        // takes the full path again.
        canvasHeight = height;
        canvasWidth = width;
        PDFDoc doc = this.mDoc;
        // The native resize needs a document and a positive size. forceRelayout is cleared only
        // here, so a forced relayout waits for a real size.
        if (doc != null && width > 0 && height > 0) {
            forceRelayout = false;
            try {
                OnSize(nativeHandle, width, height, width, false);
            } catch (Exception ignored) {
            }
            if (newDocPending) {
                // First layout after a document was set.
                newDocPending = false;
                // Both modes are applied before the fit zooms are computed. Current and previous
                // page start equal, so the first page comparison begins from the same page.
                setPagePresentationMode(pagePresentationMode);
                setPageViewMode(defaultPageViewMode);
                scrollTo(0, 0);
                adjustedFitZoom = adjustZoom(fitZoom = computeFitZoom());
                adjustedContinuousFitZoom = adjustZoom(this.continuousFitZoom = computeContinuousFitZoom());
                currentPageNumber = previousPageNumber = getCurrentPage();
                if (toolManager != null) {
                    toolManager.onSetDoc();
                }
            }
            refreshCanvasLayout();
            // A pending scroll is applied as a relative native scroll before the view takes the
            // scroll position computed from the layout.
            if (pendingScrollX != 0 || pendingScrollY != 0) {
                OnScroll(nativeHandle, pendingScrollX, pendingScrollY, false);
            }
            scrollTo(computeLayoutScrollX(), computeLayoutScrollY());
            requestRendering();
        } else if (doc == null) {
            pageWidth = 0;
            pageHeight = 0;
            pageExtentX = 0;
            pageExtentY = 0;
        }

        // Keep the zoom within the relative limits after a layout change.
        if (changed && this.mDoc != null && this.zoomLimitMode == ZoomLimitMode.RELATIVE) {
            // This is the zoom from before the fit zooms are recomputed, checked against the new
            // limits.
            double zoom = getZoom();
            adjustedFitZoom = adjustZoom(fitZoom = computeFitZoom());
            double continuousLimit = adjustedContinuousFitZoom = adjustZoom(this.continuousFitZoom = computeContinuousFitZoom());
            boolean continuousMode = this.continuousMode;
            double minZoom;
            double maxZoom;
            // Relative limits scale the fit zoom. With fit 0.5, minZoomFactor 1 and maxZoomFactor
            // 4, and the adjusted fit equal to fit, the allowed zoom is 0.5..2.0. The minimum uses
            // the unadjusted fit and the maximum the adjusted one.
            if (continuousMode) {
                minZoom = this.minZoomFactor * this.continuousFitZoom;
                maxZoom = this.maxZoomFactor * continuousLimit;
            } else {
                minZoom = fitZoom * this.minZoomFactor;
                maxZoom = this.maxZoomFactor * adjustedFitZoom;
            }
            if (zoom < minZoom) {
                if (continuousMode) {
                    // Below the minimum in continuous mode, the saved fit mode is applied and then
                    // ZOOM is set. The zoom equals the fit but the mode reads ZOOM. If the saved
                    // mode is not a fit mode, nothing changes.
                    PageViewMode savedMode = this.savedPageViewMode;
                    if (savedMode == PageViewMode.FIT_PAGE || savedMode == PageViewMode.FIT_WIDTH || savedMode == PageViewMode.FIT_HEIGHT) {
                        setPageViewMode(savedMode, canvasWidth / 2, canvasHeight / 2, pendingLayoutFlag);
                        setPageViewMode(PageViewMode.ZOOM);
                    }
                } else {
                    PageViewMode mode = pageViewMode;
                    // A non-fit mode is replaced by getPageRefViewMode(). The change is centered
                    // on the canvas.
                    setPageViewMode(mode != PageViewMode.FIT_PAGE && mode != PageViewMode.FIT_WIDTH
                            && mode != PageViewMode.FIT_HEIGHT ? getPageRefViewMode() : mode, canvasWidth / 2, canvasHeight / 2, pendingLayoutFlag);
                }
            }
            if (zoom > maxZoom) {
                // Too large a zoom is clamped to the maximum around the canvas center.
                setZoom(canvasWidth / 2, canvasHeight / 2, maxZoom, pendingLayoutFlag, pendingLayoutFlag);
            }
            requestRendering();
        }
        if (canvasHeight > 0 && canvasWidth > 0 && this.mDoc != null) {
            // Remove then send keeps at most one layout message queued, however many layouts
            // happen.
            layoutHandler.removeMessages(0);
            layoutHandler.sendEmptyMessage(0);
            // The flag limits onControlReady to once while it stays set.
            if (toolManager != null && !controlReadyNotified) {
                controlReadyNotified = true;
                toolManager.onControlReady();
            }
            conversionHolder.resumeConversion();
        }
        if (toolManager != null) {
            toolManager.onLayout(changed, left, top, right, bottom);
        }
    }

    public void onLongPress(MotionEvent event) {
        // Long press is ignored while scrolling, sliding or pinching, or when disabled.
        if (!scrollState.isScrollInProgress && longPressEnabled && !isSliding && !isPinchMode) {
            if (toolManager != null) {
                toolManager.onLongPress(event);
            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Spec sizes are taken whatever the mode, so the view fills what the parent offers. GONE
        // children are not measured.
        setMeasuredDimension(View.MeasureSpec.getSize(widthMeasureSpec), View.MeasureSpec.getSize(heightMeasureSpec));
        int childCount = getChildCount();
        for (int index = 0; index < childCount; index++) {
            View child = getChildAt(index);
            if (child.getVisibility() != View.GONE) {
                measureChild(child, widthMeasureSpec, heightMeasureSpec);
            }
        }
    }

    /**
     * Handlers keep only a weak reference, so a queued message does not keep the view alive.
     */
    public static final class UpdateHandler extends Handler {

        public final WeakReference<PDFViewCtrl> ctrlRef;

        public UpdateHandler(PDFViewCtrl ctrl) {
            this.ctrlRef = new WeakReference<>(ctrl);
        }

        public final void scheduleUpdate() {
            PDFViewCtrl ctrl = this.ctrlRef.get();
            if (ctrl != null) {
                ctrl.isFlinging2 = true;
                // At most one update message is queued at a time, while isFlinging2 is set on
                // every call.
                if (!this.hasMessages(0)) {
                    this.sendEmptyMessage(0);
                }
            }
        }

        @Override
        public final void handleMessage(Message msg) {
            PDFViewCtrl ctrl = this.ctrlRef.get();
            // A zero nativeHandle means no native object to update. Memory is purged before the
            // update, and PDFNetException is swallowed.
            if (ctrl == null || ctrl.nativeHandle == 0) {
                return;
            }
            ctrl.purgeMemory();
            try {
                ctrl.update();
            } catch (PDFNetException ignored) {
            }
        }
    }

    public static final class ActionHandler extends Handler {

        public final WeakReference<PDFViewCtrl> ctrlRef;

        public ActionHandler(PDFViewCtrl ctrl) {

            this.ctrlRef = new WeakReference<>(ctrl);
        }

        @Override
        public final void handleMessage(Message msg) {
            PDFViewCtrl ctrl = this.ctrlRef.get();
            if (ctrl == null) {
                return;
            }
            if (ctrl.actionCompletedListener == null) {
                return;
            }

            final Object message = msg.obj;

            // Ignore non-messages.
            if (!(message instanceof Vector<?>)) {
                return;
            }

            // Send completed action to the onActionComplete event.
            Action action = (Action) ((Vector<?>) message).elementAt(0);
            ctrl.actionCompletedListener.onActionCompleted(action);
        }
    }

    public static final class CustomEventHandler extends Handler {

        public final WeakReference<PDFViewCtrl> ctrlRef;

        public CustomEventHandler(PDFViewCtrl ctrl) {
            this.ctrlRef = new WeakReference<>(ctrl);
        }

        @Override
        public final void handleMessage(Message msg) {
            PDFViewCtrl ctrl = this.ctrlRef.get();
            if (ctrl != null) {
                if (ctrl.toolManager != null) {
                    ctrl.toolManager.onCustomEvent(ctrl.customEventData);
                }
            }
        }
    }


    public static final class RenderingHandler extends Handler {

        public final WeakReference<PDFViewCtrl> ctrlRef;

        public RenderingHandler(PDFViewCtrl ctrl) {

            this.ctrlRef = new WeakReference<>(ctrl);
        }

        @Override
        public final void handleMessage(Message msg) {
            PDFViewCtrl ctrl = this.ctrlRef.get();
            if (ctrl == null || ctrl.renderingListener == null) {
                return;
            }
            // what 0 means rendering started; any other value means finished.
            if (msg.what == 0) {
                ctrl.renderingListener.onRenderingStarted();
            } else {
                ctrl.renderingListener.onRenderingFinished();
            }

        }
    }

    public boolean onScale(ScaleGestureDetector detector) {

        if (!zoomEnabled) {
            return true;
        }

        if (pageLayout.getState() == 1) {
            return true;
        }

        boolean forceFinishScrollLock = false;

        // Tolerance to see if the fling is over.
        if (!scrollState.isFlingActive && continuousScrollEnabled && !isContinuousPagePresentationMode(pagePresentationMode) && scrollState.isScrollInProgress && mDoc != null) {
            if (!(Math.abs(scrollState.pageCursor) < scrollState.minFlingDistance) || scrollState.isScrolling) {

                // Scroll is still in progress, keep the scroll lock.
                forceFinishScrollLock = true;
            } else {

                // If the fling is over, kill the fling.
                int page;
                page = getPageNumberFromScreenPt(detector.getFocusX(), detector.getFocusY());
                jumpToPage(page);
                scrollState.isFlingActive = true;
            }
        }

        if (forceFinishScrollLock) {
            return true;
        }

        if (!isScaling && mDoc != null) {

            isLongPress = true;

            lastFocusX = detector.getFocusX();
            lastFocusY = detector.getFocusY();

            // Values below 0 mark a fresh gesture, set by onScaleBegin. The first event yields a
            // zero pan. pageScale holds the previous focus Y here.
            if (this.prevFocusX < 0) {
                this.prevFocusX = lastFocusX;
            }
            if (this.pageScale < 0) {
                this.pageScale = lastFocusY;
            }

            // The pan is previous minus current focus. A focus moving right by 10 px gives dx=-10.
            float dx = -lastFocusX + this.prevFocusX;
            float dy = -lastFocusY + this.pageScale;

            prevFocusX = lastFocusX;
            pageScale = lastFocusY;

            float scaleFactor = detector.getScaleFactor();

            if (this.pinchScale < 0) {
                this.pinchScale = scaleFactor;
            }

            // While creating an annotation, a steady two-finger drag locks scrolling to one axis
            // (3: horizontal, 2: vertical); any real pinch ends the lock (1).
            if (toolManager != null && toolManager.isCreatingAnnotation() && this.tileCount == 4) {
                this.zoomScale *= scaleFactor;
                if (this.zoomScale > 2.0f || this.zoomScale < 0.5f || scaleFactor > 1.25f || scaleFactor < 0.8f) {
                    this.tileCount = 1;
                } else if (detector.getCurrentSpan() < detector.getPreviousSpan() * 1.1 && detector.getCurrentSpan() > detector.getPreviousSpan() * 0.9090909f) {
                    // check the pinch size distance between previousSpan and curSpan
                    float actualSize = 32 * (Resources.getSystem().getDisplayMetrics().densityDpi / (float) DisplayMetrics.DENSITY_DEFAULT);
                    accumDeltaX += dx;
                    accumDeltaY += dy;
                    if (Math.abs(accumDeltaX) > actualSize && Math.abs(accumDeltaX) > Math.abs(accumDeltaY)) {
                        tileCount = 3;
                    } else if (Math.abs(accumDeltaY) > actualSize) {
                        tileCount = 2;
                    }
                }

            }

            // In two-page layout a pinch only pans along the locked axis and never zooms.
            if (isTwoPageLayout()) {
                this.scrollBy((int) (this.tileCount == 3 ? dx : 0), (int) (this.tileCount == 2 ? dy : 0));
                return true;
            }

            this.scrollBy((int) dx, (int) dy);

            // Check max/min zoom.
            if (this.isPinchMode) {
                if (this.isAtMinZoom && this.isAboveMin) {
                    scaleFactor = this.pinchScale;
                    if (PDFViewCtrl.debugEnabled)
                        Log.d(TAG, "scale: HIT MIN AND ABOVE");
                }
                if (!this.isAtMinZoom && this.isFirstLayoutDone) {
                    scaleFactor = this.pinchScale;
                    if (PDFViewCtrl.debugEnabled)
                        Log.d(TAG, "scale: HIT MAX AND BELOW");
                }
                this.pinchScale = scaleFactor;
            }

            double zoom;
            if (this.isPinchMode) {
                this.canZoom = true;
                // Pinch mode zooms by the pinch scale and marks canZoom, so onScaleEnd uses the
                // same scale.
                zoom = clampZoom(this.startZoom * this.pinchScale);
            } else {
                zoom = clampZoom(this.startZoom * scaleFactor);
            }

            float newZoom = (float) zoom;
            // Steps under 0.01 skip setZoom, but the tool manager still gets onScale.
            if (Math.abs(newZoom - this.getZoom()) < 0.01) {
                return this.toolManager != null && this.toolManager.onScale(detector.getFocusX(), detector.getFocusY());
            }

            if (this.isPinchMode) {
                this.setZoom(newZoom);
            } else {
                this.setZoom((int) (this.lastFocusX + 0.5), (int) (this.lastFocusY + 0.5), newZoom);
            }

            // Each step pushes message 0 back by 1000 ms, so it fires one second after the last
            // step.
            this.renderHandler2.removeMessages(0);
            this.renderHandler2.sendEmptyMessageDelayed(0, 1000);
            this.invalidate();
        }

        return this.toolManager != null && this.toolManager.onScale(detector.getFocusX(), detector.getFocusY());
    }

    public boolean onScaleBegin(ScaleGestureDetector detector) {

        isLongPress = false;

        if (!zoomEnabled) {
            return false;
        }

        // Tolerance to see if the fling is over.
        boolean forceFinishScrollLock = false;

        // Scale is refused while a fling is still moving in non-continuous scrolling, or while
        // drawing an annotation with auto render. A finished fling snaps to the page under the
        // focus.
        if (!continuousScrollEnabled || isContinuousPagePresentationMode(pagePresentationMode) || !scrollState.isScrollInProgress || mDoc == null) {
            forceFinishScrollLock = false;
        } else if (isAutoRender && toolManager != null && toolManager.isCreatingAnnotation()) {

            // force continue drawing in continuous mode
            forceFinishScrollLock = true;
        } else if (Math.abs(scrollState.pageCursor) < scrollState.minFlingDistance && !scrollState.isScrolling) {

            // if the fling is over, kill the fling.
            final int page = getPageNumberFromScreenPt(detector.getFocusX(), detector.getFocusY());
            jumpToPage(page);
            scrollState.isFlingActive = true;
        } else {

            // scroll is still in progress. Keeps scroll lock.
            forceFinishScrollLock = true;
        }

        if (forceFinishScrollLock) {
            return false;
        }

        conversionHolder.finishConversion();

        if (toolManager != null && toolManager.onScaleBegin(detector.getFocusX(), detector.getFocusY())) {
            isScaling = true;
            return true;
        }

        if (mDoc != null) {
            cancelRenderingAsync();

            // Default scaling mode.
            currentPage = 1;
            pageSpacing = getPageCount();

            // Use the pages of the current canvas if not in continuous mode.
            if (!isContinuousPagePresentationMode(pagePresentationMode)) {
                int canvasId = GetCurCanvasId(nativeHandle);
                // The rects are read as records of five values, page number first. Two pages give
                // length 10, with page numbers at indices 0 and 5.
                double[] pageRect = GetPageRectsOnCanvas(nativeHandle, canvasId);
                if (pageRect.length > 0) {
                    currentPage = (int) pageRect[0];
                    pageSpacing = (int) pageRect[pageRect.length - 5];
                }
            }

            isDocLoaded = true;
            takeSnapshot(detector.getFocusX(), detector.getFocusY());
            // Reset the -1 markers that onScale treats as "not yet seen".
            this.pinchScale = -1;
            this.canZoom = false;

            this.prevFocusX = -1;
            this.pageScale = -1;

            this.renderHandler2.removeMessages(0);
            this.renderHandler2.sendEmptyMessageDelayed(0, 1000);
        }

        return true;
    }

    public void onScaleEnd(ScaleGestureDetector detector) {
        isDocLoaded = false;
        // Two-page layout returns before the canvas refresh and before isFlingActive and
        // conversion are reset.
        if (isTwoPageLayout()) {
            return;
        }

        this.refreshCanvasLayout();

        if (!zoomEnabled) {
            return;
        }

        boolean forceFinishScrollLock = false;

        // Tolerance to see if the fling is over.
        if (!scrollState.isFlingActive && continuousScrollEnabled && !isContinuousPagePresentationMode(pagePresentationMode) && scrollState.isScrollInProgress && mDoc != null) {
            if (Math.abs(scrollState.pageCursor) < scrollState.minFlingDistance && !scrollState.isScrolling) {

                // If the fling is over, kill the fling.
                final int page = getPageNumberFromScreenPt(detector.getFocusX(), detector.getFocusY());
                jumpToPage(page);
                scrollState.isFlingActive = true;
            } else {

                // scroll is still in progress. keep scroll lock.
                forceFinishScrollLock = true;
            }
        }

        if (forceFinishScrollLock) {
            return;
        }

        if (!isScaling && mDoc != null) {

            this.lastFocusX = detector.getFocusX();
            this.lastFocusY = detector.getFocusY();

            float scaleFactor = detector.getScaleFactor();

            // canZoom means a pinch-mode step happened, so the stored pinch scale wins over the
            // last factor.
            double zoom = this.canZoom ? clampZoom(this.startZoom * this.pinchScale) : clampZoom(this.startZoom * scaleFactor);

            float newZoom = (float) zoom;
            this.renderHandler2.removeMessages(0);

            if (this.canZoom) {
                this.setZoom(newZoom);
            } else {
                this.setZoom((int) this.lastFocusX, (int) this.lastFocusY, newZoom);
            }
        }
        // The flag is cleared so the next gesture checks the fling again.
        scrollState.isFlingActive = false;
        this.lastTouchPoint = null;

        if (toolManager != null && !isTwoPageLayout()) {
            toolManager.onScaleEnd(detector.getFocusX(), detector.getFocusY());
            invalidate();
        }

        // Re-render in case it hasn't finished rendering yet
        invalidate();
        conversionHolder.resumeConversion();
    }

    public interface PageSlidingListener {
        void onScrollOffsetChanged(int scrollX, int scrollY);
    }

    public enum ZoomLimitMode {
        /**
         * onLayout re-checks limits only for RELATIVE.
         */
        ABSOLUTE(1), RELATIVE(2), NONE(3);

        public final int value;

        ZoomLimitMode(int value) {
            this.value = value;
        }

        public final int getValue() {
            return value;
        }
    }

    public enum PageViewMode {
        FIT_PAGE(0), FIT_WIDTH(1), FIT_HEIGHT(2), ZOOM(3),
        NOT_DEFINED(-1);

        /**
         * valueOf(int) returns null for an unknown value. It overloads the enum's valueOf(String).
         */
        public static SparseArray<PageViewMode> valueMap = new SparseArray<>(5);
        public final int value;

        static {
            PageViewMode[] modes = values();
            for (PageViewMode mode : modes) {
                valueMap.put(mode.value, mode);
            }
        }

        PageViewMode(int value) {
            this.value = value;
        }

        public final int getValue() {
            return value;
        }

        public static PageViewMode valueOf(int value) {
            return valueMap.get(value);
        }
    }

    public enum PriorEventMode {
        SCROLLING(1), PINCH(2), FLING(3), DOUBLE_TAP(4),
        PAGE_SLIDING(5), OTHER(0);

        PriorEventMode(int value) {
            this.value = value;
        }

        public final int getValue() {
            return value;
        }

        public final int value;

    }
   
}
