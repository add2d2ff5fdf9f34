package com.soldebex.pdf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.util.Log;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;
import com.soldebex.common.PDFNetException;
import java.lang.ref.WeakReference;
import java.util.Vector;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;
import unnamed.BitmapRects;
import unnamed.PageInfoCache;
import unnamed.PageLayoutHelper;

public class PDFViewCtrl extends ViewGroup {

    public static boolean debugEnabled = false;

    /**
     * Extended log mode.
     */
    public static boolean debugLogging = false;

    public ExternalAnnotManager externalAnnotManager;
    public float flingVelocity;
    public int pageGap;
    public PointF pinchFocus;
    public float pinchScale;
    public PageViewMode pageViewMode2;
    public boolean pinchActive;
    public final Lock renderLock = new ReentrantLock();
    public PointF scrollPivot = new PointF(0.0F, 0.0F);
    public int scrollDirection;
    public int pageWidth;
    public int pageHeight;
    public int canvasWidth;
    public int canvasHeight;
    public int canvasOffsetX;
    public int canvasOffsetY;
    public boolean zoomPending;
    public boolean scrollPending;
    public boolean layoutPending;
    public boolean continuousMode;
    public SparseIntArray horizontalTileOffsets;
    public SparseIntArray horizontalOffsetsByPage;
    public android.graphics.Rect drawBounds;
    public RectF bitmapRect;
    public final MemoryManager memoryManager;
    public final SingleTapHandler singleTapHandler;
    public final GestureHandler gestureHandler;
    public boolean isDrawingToCanvas;
    public SparseArray<double[]> cachedPageInfo;
    public boolean pageTurning;
    public boolean isAnimating;
    public boolean zoomEnabled;
    public double minZoom;
    public double maxZoom;
    public ZoomLimitMode zoomLimitMode;
    public double baseZoom;
    public double fitWidthZoomLimit;
    public double maxZoom2;
    public double fitHeightZoomLimit;
    public PagePresentationMode pagePresentationMode;
    public int pageBackgroundColor;
    public int pageBorderColor;
    public Paint bitmapPaint;
    public int shadowColor;
    public Paint bgPaint;
    public Paint bluePaint;
    public PDFDoc mDoc;
    public PageInfoCache renderManager;
    public Matrix drawMatrix;
    public android.graphics.Rect tempRect;
    public RectF clipRectF2;
    public RectF pageRectF;
    public PageLayoutState scrollState;
    public PageLayoutHelper pageLayoutHelper;
    public boolean isRightToLeft;
    public ConversionProgressTracker conversionHolder;
    public long nativeHandle;

    /**
     * The {@link PDFViewCtrl.ZoomLimitMode} values determine the type of zoom limit mode.
     */
    public enum ZoomLimitMode{
        ABSOLUTE(1),

        RELATIVE(2),

        /**
         * This value disables zoom limits.
         */
        NONE(3);

        public final int value;

        ZoomLimitMode(int v) {
            value = v;
        }

        public final int getValue() {
            return value;
        }
    }

    /**
     * Takes a snapshot of the current undo/redo data.
     *
     * @param id A unique id to identify the snapshot.
     */
    public String takeUndoSnapshot(String id)
            throws PDFNetException {
        // With an external annotation manager its snapshot string is returned. The native path
        // always returns null.
        if (externalAnnotManager != null) {
            return externalAnnotManager.takeSnapshot(id);
        } else {
            TakeSnapshot(nativeHandle, id);
        }

        return null;
    }

    /**
     * Undo the most recent modifications that are stored in the undo-stack.
     */
    public String undo() throws PDFNetException {
        if (externalAnnotManager != null) {
            return externalAnnotManager.undo();
        } else {
            return Undo(nativeHandle);
        }
    }

    /**
     * Update the rendered view by repainting all pages in the current canvas.
     */
    public void update() throws PDFNetException {
        update(false);
    }

    /**
     * Updates the OCG context of the renderer if an OCG change occurs (by selecting or clearing radio
     * buttons, for example).
     */
    @Deprecated
    public void updateOCGContext() throws PDFNetException {
        UpdateOCGContext(nativeHandle);
    }

    /**
     * Updates the SDF document's page view and rendering. This function should be called if
     * the pages of the document have been rearranged, rotated, removed or added.
     */
    public void updatePageLayout() throws PDFNetException {
        UpdatePageLayout(nativeHandle);

        refreshCanvasLayout();
        isAnimating = true;
        requestLayout();

        // clear the cached page boxes and reload them for the current page box
        renderLock.lock();
        try {
            PageInfoCache cache = this.renderManager;
            // Keys are copied first, so both passes and the reload visit the same set of pages
            // even if entries changes while rects are fetched.
            int cacheSize = cache.entries.size();
            int[] cacheKeys = new int[cacheSize];
            for (int cacheKeyIdx = 0; cacheKeyIdx < cacheSize; cacheKeyIdx++) {
                cacheKeys[cacheKeyIdx] = cache.entries.keyAt(cacheKeyIdx);
            }
            for (int cacheKeyIdx = 0; cacheKeyIdx < cacheSize; cacheKeyIdx++) {
                // Every cached window rect is cleared. For box id 1 they stay null, since the
                // reload below is skipped.
                this.renderManager.getRects(cacheKeys[cacheKeyIdx]).windowRect = null;
            }
            int regionId = getPageBox();
            if (regionId != 1) {
                boolean rmtUnlockOnFinally2 = false;
                try {
                    // The flag makes the finally release the read lock only if it was acquired.
                    this.docLockRead();
                    rmtUnlockOnFinally2 = true;
                    PDFDoc doc = this.getDoc();
                    for (int nPageIdx = 0; nPageIdx < cacheSize; nPageIdx ++) {
                        int nPage = cacheKeys[nPageIdx];
                        // Cached keys can name pages that no longer exist after pages are removed.
                        // Only 1..getPageCount() is reloaded.
                        if (nPage > 0 && nPage <= this.getPageCount()) {
                            BitmapRects bitmapRects = this.renderManager.getRects(nPage);
                            Page objPageGetPage = doc.getPage(nPage);
                            // set the window rect based on the given region
                            if (objPageGetPage != null) {
                                bitmapRects.windowRect = objPageGetPage.getBox(regionId);
                            }
                        }
                    }
                }
                catch (PDFNetException e) {
                    e.printStackTrace();
                }
                finally {
                    if (rmtUnlockOnFinally2) {
                        this.docUnlockRead();
                    }
                }
            }
        }
        catch (Exception err) {
            err.printStackTrace();
        }
        finally {
            renderLock.unlock();
        }

        // re-apply the relative zoom limits
        if (mDoc != null && zoomLimitMode == ZoomLimitMode.RELATIVE) {
            // Captured before cancelRendering, so rendering is restarted below only if it was in
            // progress.
            boolean reRenderMode = !isFinishedRendering();
            double prevZoom = getZoom();
            cancelRendering();
            baseZoom = getReferenceZoom();
            fitWidthZoomLimit = clampZoom2(baseZoom);
            maxZoom2 = getRefZoom();
            fitHeightZoomLimit = clampZoom2(maxZoom2);

            if (continuousMode) {
                setPageViewMode(pageViewMode2);
            }

            // In RELATIVE mode minZoom and maxZoom are multipliers of the reference zooms.
            // Example: minZoom 0.5 with baseZoom 2.0 gives varMin 1.0. The lower bound uses the
            // unclamped reference, and the upper bound uses the clamped one.
            double varMin = (continuousMode ? (minZoom * maxZoom2) : (minZoom * baseZoom));
            double varMax = maxZoom * (continuousMode ? fitHeightZoomLimit : fitWidthZoomLimit);
            // Both checks compare prevZoom, so if varMin exceeds varMax both setZoom calls run and
            // varMax is applied last.
            if (prevZoom < varMin) {
                setZoom(varMin);
            }
            if (prevZoom > varMax) {
                setZoom(varMax);
            }
            if (reRenderMode) {
                requestRendering();
            }
        }
    }

    public final boolean drawToBitmap(Bitmap bitmap) {
        // temporarily hide all child views except video views
        int childCount = getChildCount();
        // Visibility is recorded for every child. Only non-video children are hidden and later
        // restored; VideoViews are never touched.
        int[] hiddenState = null;
        if (childCount > 0) {
            hiddenState = new int[childCount];
            for (int i = 0; i < childCount; i++) {
                View child = getChildAt(i);
                hiddenState[i] = child.getVisibility();
                if (!(child instanceof VideoView)) {
                    child.setVisibility(View.INVISIBLE);
                }
            }
        }
        Drawable background = getBackground();
        try {
            if (background != null) {
                // The background is removed so the bitmap receives only what draw() paints. It is
                // put back in finally.
                setBackground(null);
            }

            Canvas canvas = new Canvas();
            canvas.setBitmap(bitmap);
            // Draw code can check isDrawingToCanvas during this pass. finally resets it even when
            // draw throws.
            isDrawingToCanvas = true;
            draw(canvas);
            isDrawingToCanvas = false;
            return true;
        } catch (OutOfMemoryError e) {
            // there is not enough memory to save the bitmap
            if (debugLogging) {
                logWrapped(4, "Taking snapshot ran out of memory", getCallerLineNumber(true));
            }
            else {
                Log.e("PDFNet", "Taking snapshot ran out of memory");
            }
            // On out-of-memory the memory manager is told before returning false. Other exceptions
            // just return false.
            memoryManager.handleOutOfMemory();
            return false;
        } catch (Exception e) {
            return false;
        } finally {
            isDrawingToCanvas = false;
            if (background != null) {
                setBackground(background);
            }
            //make child views visible again
            if (hiddenState != null) {
                for (int i = 0; i < childCount; i++) {
                    View child = getChildAt(i);
                    if (!(child instanceof VideoView)) {
                        child.setVisibility(hiddenState[i]);
                    }
                }
            }
        }
    }

    public final boolean canTurnPage(int curPageNum, boolean isNext) {
        // Continuous presentation modes never turn pages; page numbers are 1-based.
        if (isContinuousPagePresentationMode(pagePresentationMode)) {
            return false;
        }

        if (isNext) {
            if (curPageNum < getPageCount()) {
                return true;
            }
        } else {
            if (curPageNum > 1) {
                return true;
            }
        }

        return false;
    }

    public boolean turnPageInNonContinuousMode(int curPageNum, boolean isNext) {
        if (isContinuousPagePresentationMode(pagePresentationMode)) {
            return false;
        }

        if (isVerticalMode(pagePresentationMode)) {
            // When the page exactly fills the canvas there is nothing to scroll within it, so the
            // page turns directly.
            if (pageHeight == canvasHeight) {// page height is equal to canvas height
                if (isNext) {
                    if (curPageNum < getPageCount()) {
                        gotoNextPage();
                        return true;
                    }
                } else {
                    if (curPageNum > 1) {
                        gotoPreviousPage();
                        return true;
                    }
                }
            } else if (curPageNum > 0) {
                if (continuousMode) {
                    // In continuous mode the canvas offset is refreshed from the current canvas
                    // before it is subtracted from the scroll position.
                    canvasOffsetY = getScrollOffsetForCanvasId(getCurCanvasId());
                }
                final int scrollY = getScrollY() - canvasOffsetY;
                if (isNext) {
                    // Outside the fit case, a page turn happens only when the view is within 1
                    // pixel of the page edge. At the edge it returns true even on the first or
                    // last page, so the gesture is consumed without a turn.
                    if (getHeight() + scrollY >= canvasHeight - 1) {
                        if (curPageNum < getPageCount()) {
                            scrollState.beginScroll();
                            scrollState.scrollToPage(scrollState.getNextPageOf(getCurCanvasId()), 0);
                        }
                        return true;
                    }
                } else {
                    if (scrollY <= 1) {
                        if (curPageNum > 1) {
                            scrollState.beginScroll();
                            scrollState.beginScroll();
                            scrollState.scrollToPage(scrollState.getPreviousPageOf(getCurCanvasId()), 0);
                        }

                        return true;
                    }
                }
            }
        } else {
            if (pageWidth == canvasWidth) {// page width is equal to canvas width
                if (isNext) {
                    if (curPageNum < getPageCount()) {
                        gotoNextPage();
                        return true;
                    }
                } else {
                    if (curPageNum > 1) {
                        gotoPreviousPage();
                        return true;
                    }
                }
            } else if (curPageNum > 0) {
                if (continuousMode) {
                    canvasOffsetX = getScrollOffsetForCanvasId(getCurCanvasId());
                }
                final int scrollX = getScrollX() - canvasOffsetX;
                if (isNext) {
                    if (getWidth() + scrollX >= canvasWidth - 1) {
                        if (curPageNum < getPageCount()) {
                            // In right-to-left layout a forward swipe moves to the previous page
                            // and a backward swipe to the next.
                            if (!isRightToLeft) {
                                scrollState.beginScroll();
                                scrollState.scrollToPage(scrollState.getNextPageOf(getCurCanvasId()), 0);
                            } else {
                                scrollState.beginScroll();
                                scrollState.scrollToPage(scrollState.getPreviousPageOf(getCurCanvasId()), 0);
                            }
                        }
                        return true;
                    }
                } else {
                    if (scrollX <= 1) {
                        if (curPageNum > 1) {
                            scrollState.beginScroll();
                            if (!isRightToLeft) {
                                scrollState.beginScroll();
                                scrollState.scrollToPage(scrollState.getPreviousPageOf(getCurCanvasId()), 0);
                            } else {
                                scrollState.beginScroll();
                                scrollState.scrollToPage(scrollState.getNextPageOf(getCurCanvasId()), 0);
                            }
                        }

                        return true;
                    }
                }
            }
        }

        return false;
    }

    public final boolean drawThumbnailForCanvas(Canvas canvas, int canvasId, boolean isValidThumb) {
        // rectInfo holds 5 doubles per page: page number, then x1, y1, x2, y2 in canvas space. Any
        // trailing values past a multiple of 5 are ignored. Returns true only when the conversion
        // indicator was placed; a drawn bitmap alone returns false.
        final boolean isVertical = isVerticalMode(pagePresentationMode);
        try {
            final int xoff = isVertical ? 0 : getScrollOffsetForCanvasId(canvasId);
            final int yoff = isVertical ? getScrollOffsetForCanvasId(canvasId) : 0;
            double[] rectInfo = cachedPageInfo.get(canvasId);
            if (rectInfo == null) {
                return false;
            }

            int scrollShiftX = 0;
            int scrollShiftY = 0;
            // Integer division, so 11 doubles give 2 pages.
            final int length = rectInfo.length / 5;
            boolean didDraw = false;

            final PageLayoutState state = scrollState;
            final int focusCanvasId = state.initialCanvasId;
            // In continuous mode the shifts only bound the visible source area below; the
            // "continuousMode ? 0" terms keep them out of the destination coordinates.
            if (continuousMode) {
                if (isVertical) {
                    scrollShiftX = 0;
                    scrollShiftY = 0;

                    if (canvasId == focusCanvasId) {
                        scrollShiftX = state.startScrollX;
                        scrollShiftY = state.pageCursor + state.startScrollY;
                        scrollShiftY -= yoff;
                    } else if (canvasId < focusCanvasId) {
                        scrollShiftX = 0;
                        scrollShiftY = state.pageCursor + state.startScrollY;
                        scrollShiftY -= yoff;
                    }

                    if (canvasId < focusCanvasId) {
                        scrollShiftX = Math.max(0, getPageNumFromRects(rectInfo) - pageWidth);
                    }

                    if (canvasId != focusCanvasId) {
                        // Integer.MIN_VALUE means no stored offset for this canvas, and the value
                        // computed above is kept.
                        final int txtOffset = horizontalTileOffsets.get(canvasId, Integer.MIN_VALUE);
                        if (txtOffset != Integer.MIN_VALUE) {
                            scrollShiftX = txtOffset;
                        }
                    }
                } else {
                    scrollShiftX = 0;
                    scrollShiftY = 0;

                    if (canvasId == focusCanvasId) {
                        scrollShiftX = state.pageCursor + state.startScrollX;
                        scrollShiftX -= xoff;
                        scrollShiftY = state.startScrollY;
                    } else if ((((canvasId < focusCanvasId) && !isRightToLeft) || ((canvasId > focusCanvasId) && isRightToLeft))) {
                        scrollShiftX = state.pageCursor + state.startScrollX;
                        scrollShiftX -= xoff;
                        scrollShiftY = 0;
                    }

                    if (canvasId < focusCanvasId) {
                        scrollShiftY = Math.max(0, getPageIndexFromRect(rectInfo) - pageHeight);
                    }

                    if (canvasId != focusCanvasId) {
                        final int txtOffset = horizontalOffsetsByPage.get(canvasId,  Integer.MIN_VALUE);
                        if (txtOffset != Integer.MIN_VALUE) {
                            scrollShiftY = txtOffset;
                        }
                    }
                }
            } else if ((state.isPageShifted || state.isVerticalShift || state.isHorizontalShift) && canvasId == focusCanvasId) {
                scrollShiftX = state.startScrollX;
                scrollShiftY = state.startScrollY;
            }

            for (int i = 0; i < length; i++) {
                int pageNumber = (int)rectInfo[i * 5];
                boolean hasBitmap = false;

                if (isValidThumb) {
                    Bitmap bitmap = getThumbnailForPage(pageNumber, bitmapRect);
                    if (bitmap != null) {
                        final int bitmapWidth = bitmap.getWidth();
                        final int bitmapHeight = bitmap.getHeight();

                        float posX1 = (float)rectInfo[(5 * i) + 1];
                        float posY1 = (float)rectInfo[(5 * i) + 2];
                        float posX2 = (float)rectInfo[(5 * i) + 3];
                        float posY2 = (float)rectInfo[(5 * i) + 4];
                        float width = posX2 - posX1;
                        float height = posY2 - posY1;

                        canvas.save();
                        try {
                            canvas.clipRect(
                                    posX1 + xoff - (continuousMode ? 0 : scrollShiftX),
                                    posY1 + yoff - (continuousMode ? 0 : scrollShiftY),
                                    posX2 + xoff - (continuousMode ? 0 : scrollShiftX),
                                    posY2 + yoff - (continuousMode ? 0 : scrollShiftY), Region.Op.INTERSECT);

                            // re-size image to match position
                            RectF maskRect = bitmapRect;
                            // bitmapRect holds the margins around the page content inside the
                            // thumbnail, in bitmap pixels. The page rect is widened by those
                            // margins scaled to page units. Example: page width 100, bitmap width
                            // 220, left and right margins 10 give r1 = 100 / 200 = 0.5, so each
                            // side grows by 5.
                            float p1 = maskRect.left;
                            float p2 = maskRect.right;
                            float p3 = maskRect.top;
                            float p4 = maskRect.bottom;
                            float r1 = width / (bitmapWidth - p1 - p2);
                            float r2 = height / (bitmapHeight - p3 - p4);
                            posX1 = posX1 - p1 * r1;
                            posX2 = posX2 + p2 * r1;
                            posY1 = posY1 - p3 * r2;
                            posY2 = posY2 + p4 * r2;
                            width = posX2 - posX1;
                            height = posY2 - posY1;

                            // intersect the page rect with the visible area
                            float src_x1 = Math.max(scrollShiftX, posX1);
                            float src_x2 = Math.min(pageWidth + scrollShiftX, posX2);
                            float src_y1 = Math.max(scrollShiftY, posY1);
                            float src_y2 = Math.min(pageHeight + scrollShiftY, posY2);

                            // get intersection percentage out of whole bitmap
                            float scale_x = (src_x1 - posX1) / width;
                            float scale_y = (src_y1 - posY1) / height;
                            float scale_x2 = (src_x2 - posX1) / width;
                            float scale_y2 = (src_y2 - posY1) / height;

                            // get x, y, width, height out of bitmap
                            float dst_x =  scale_x * bitmapWidth;
                            float dst_y =  scale_y * bitmapHeight;
                            float dst_x2 = scale_x2 * bitmapWidth;
                            float dst_y2 = scale_y2 * bitmapHeight;

                            float posX1Offset =  src_x1 + xoff - (continuousMode ? 0 : scrollShiftX);
                            float posY1Offset =  src_y1 + yoff - (continuousMode ? 0 : scrollShiftY);
                            float posX2Offset =  src_x2 + xoff - (continuousMode ? 0 : scrollShiftX);
                            float posY2Offset =  src_y2 + yoff - (continuousMode ? 0 : scrollShiftY);

                            // re-size image
                            clipRectF2.set(dst_x, dst_y, dst_x2, dst_y2);
                            pageRectF.set(posX1Offset, posY1Offset, posX2Offset, posY2Offset);
                            // setRectToRect returns false for an empty source rect, as when the
                            // page is fully scrolled out. The page then falls through to the plain
                            // rect fill.
                            if (drawMatrix.setRectToRect(clipRectF2, pageRectF, Matrix.ScaleToFit.CENTER)) {
                                // Filtering is enabled only for this scaled draw, so other users
                                // of bitmapPaint keep it off.
                                bitmapPaint.setFilterBitmap(true);
                                canvas.drawBitmap(bitmap, drawMatrix, bitmapPaint);
                                bitmapPaint.setFilterBitmap(false);

                                // draw rectangle
                                if (debugEnabled) {
                                    canvas.drawRect(pageRectF, bluePaint);
                                }
                                hasBitmap = true;
                            }
                        } finally {
                            // Restoring here drops the per-page clip even if drawing throws.
                            canvas.restore();
                        }
                    }
                }

                if (!hasBitmap) {
                    canvas.drawRect(
                            (float) rectInfo[(5 * i) + 1] + xoff - (continuousMode ? 0 :scrollShiftX),
                            (float) rectInfo[(5 * i) + 2] + yoff - (continuousMode ? 0 :scrollShiftY),
                            (float) rectInfo[(5 * i) + 3] + xoff - (continuousMode ? 0 :scrollShiftX),
                            (float) rectInfo[(5 * i) + 4] + yoff - (continuousMode ? 0 :scrollShiftY), bitmapPaint);
                    // The conversion indicator is placed on the page whose number equals
                    // lastPageCount, and only when that page has no bitmap.
                    if (pageNumber == conversionHolder.lastPageCount) {
                        ConversionProgressTracker.notifyIndicatorVisibility(conversionHolder, true);
                        ConversionProgressTracker.positionIndicatorPage(conversionHolder,
                                (float) rectInfo[(5 * i) + 1] + xoff - (continuousMode ? 0 :scrollShiftX),
                                (float) rectInfo[(5 * i) + 2] + yoff - (continuousMode ? 0 :scrollShiftY),
                                (float) rectInfo[(5 * i) + 3] + xoff - (continuousMode ? 0 :scrollShiftX),
                                (float) rectInfo[(5 * i) + 4] + yoff - (continuousMode ? 0 :scrollShiftY));
                        didDraw = true;
                    }
                }

            }

            // draw floating shadow/background for floating page (non-continuous mode)
            if (!continuousMode) {
                // The page-sized rects directly after and before a shifted page are filled with
                // the background. Then nothing stale shows while it floats. This is skipped while
                // scrolling.
                if ((canvasId == scrollState.initialCanvasId) && (scrollState.isPageShifted) && !scrollState.isScrolling) {
                    if (isVertical) {
                        drawBounds.set(0, pageHeight + yoff, pageWidth, pageHeight + pageHeight + yoff);
                    } else {
                        drawBounds.set(pageWidth + xoff, 0, pageWidth + pageWidth + xoff, pageHeight);
                    }
                    canvas.drawRect(drawBounds, bgPaint);

                    if (isVertical) {
                        drawBounds.set(0, yoff - pageHeight, pageWidth, yoff);
                    } else {
                        drawBounds.set(xoff - pageWidth, 0, xoff, pageHeight);
                    }
                    canvas.drawRect(drawBounds, bgPaint);
                }
            }

            return didDraw;
        } catch (Exception e) {
            Log.e("PDFNet", "drawThumbnailForCanvas error for canvas " + canvasId + ": " + e.toString());
            return false;
        }

    }

    public void waitForRendering(int timeout) {
        // timeout is in milliseconds on the uptime clock. Polling is every 20 ms, so the wait can
        // overrun by up to one sleep. When rendering is unfinished, at least one sleep happens
        // even for a timeout of 0 or less.
        long start = SystemClock.uptimeMillis();
        while (!isFinishedRendering(true)) {
            try {
                Thread.sleep(20L);
            } catch (InterruptedException e) {
            }
            if (SystemClock.uptimeMillis() - start >= timeout) {
                break;
            }
        }
    }

    /**
     * Holds the view weakly, so queued messages do not keep a detached view alive. Messages
     * arriving after it is collected are dropped.
     */
    public static final class RenderingHandler3 extends Handler {
        public final WeakReference<PDFViewCtrl> ctrlRef;

        public RenderingHandler3(PDFViewCtrl ctrl) {
            ctrlRef = new WeakReference<>(ctrl);
        }

        @Override
        public final void handleMessage(Message msg) {
            PDFViewCtrl ctrl = ctrlRef.get();
            if (ctrl != null) {
                ctrl.requestRendering();
            }
        }
    }

    public final CustomEventHandler customEventHandler;

    public static final class CustomEventHandler extends Handler {
        public final WeakReference<PDFViewCtrl> ctrlRef;

        public CustomEventHandler(PDFViewCtrl ctrl) {
            ctrlRef = new WeakReference<>(ctrl);
        }

        @Override
        public final void handleMessage(Message msg) {
            PDFViewCtrl ctrl = ctrlRef.get();
            if (ctrl != null && ctrl.toolManager != null) {
                //call back on tool
                ctrl.toolManager.onCustomEvent(ctrl.customEventData);
            }
        }
    }

    public final TextSearchHandler textSearchHandler;
    /**
     * handler used to handle asynchronous text search callbacks
     */
    public static final class TextSearchHandler extends Handler {
        public final WeakReference<PDFViewCtrl> ctrlRef;

        public TextSearchHandler(PDFViewCtrl ctrl) {
            ctrlRef = new WeakReference<>(ctrl);
        }

        @Override
        public final void handleMessage(Message msg) {
            PDFViewCtrl ctrl = ctrlRef.get();
            if (ctrl == null || ctrl.textSearchListener == null) {
                return;
            }
            // Progress arrives as a fraction and is truncated to a whole percent, so 0.999 reports
            // 99.
            int progress = (int) (PDFViewCtrl.getFindTextProgress(ctrl) * 100);

            // ignore negative progress values
            if (progress >= 0) {
                ctrl.textSearchListener.onTextSearchProgress(progress);
            }

        }
    }

    /**
     * Handler used to trigger the onActionCompleted method of the action listener.
     */
    public static final class ActionHandler extends Handler {
        public final WeakReference<PDFViewCtrl> ctrlRef;

        public ActionHandler(PDFViewCtrl ctrl) {
            ctrlRef = new WeakReference<>(ctrl);
        }

        @Override
        public final void handleMessage(Message msg) {
            PDFViewCtrl ctrl = ctrlRef.get();
            if (ctrl == null || ctrl.actionCompletedListener == null) {
                return;
            }
            Object obj = msg.obj;
            // msg.obj must be a Vector with the Action at index 0. Other payloads are ignored.
            if (obj instanceof Vector) {
                Vector params = (Vector) obj;
                Action action = (Action) params.elementAt(0);
                ctrl.actionCompletedListener.onActionCompleted(action);
            }
        }
    }

    /**
     * Handler used to trigger the onThumbReceived method in ThumbAsyncListener.
     */
    public static final class ThumbHandler extends Handler {
        public final WeakReference<PDFViewCtrl> ctrlRef;

        public ThumbHandler(PDFViewCtrl ctrl) {
            ctrlRef = new WeakReference<>(ctrl);
        }

        @Override
        public final void handleMessage(Message msg) {
            PDFViewCtrl ctrl = ctrlRef.get();
            if (ctrl == null || ctrl.thumbAsyncListeners == null) {
                return;
            }
            Object obj = msg.obj;
            // Expected Vector order: width, pixel data, page number, request number. Every
            // registered listener receives the same array.
            if (obj instanceof Vector) {
                Vector params = (Vector) obj;
                int width = (Integer) params.elementAt(0);
                int[] data = (int[]) params.elementAt(1);
                int pageNum = (Integer) params.elementAt(2);
                int reqNum = (Integer) params.elementAt(3);

                for (ThumbAsyncListener listener : ctrl.thumbAsyncListeners) {
                    listener.onThumbReceived(width, data, pageNum, reqNum);
                }
            }
        }
    }
}
