package com.soldebex.pdf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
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
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.Vector;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;
import unnamed.AnnotPaintEntry;
import unnamed.PageInfoCache;
import unnamed.PageLayoutHelper;
import unnamed.Pools;

public class PDFViewCtrl extends ViewGroup {
    public static boolean debugEnabled = false;
    public static boolean debugLogging = false;
    public ToolManager toolManager;
    public float scaleFactor;
    public ExternalAnnotManager externalAnnotManager;
    public Bitmap bitmap;
    public int tileCount;
    public float pageScale;
    public int currentCanvasIndex;
    public int currentPage;
    public boolean isRestoringState;
    public final Lock renderLock = new ReentrantLock();
    public final Lock bitmapLock = new ReentrantLock();
    public PointF touchPoint = new PointF(0.0F, 0.0F);
    public int alpha;
    public SparseArray<android.graphics.Rect> pageRectCache;
    public Set<Long> annotHandlesToHide;
    public int pageWidth;
    public int pageHeight;
    public int canvasWidth;
    public int canvasHeight;
    public int canvasScrollBaseX;
    public int canvasOffsetX;
    public int edgeScrollY;
    public int canvasOffsetY;
    public double lastZoom;
    public boolean isLayoutPending;
    public boolean flingActive;
    public boolean zoomEnabled;
    public boolean continuousMode;
    public android.graphics.Rect viewRect;
    public android.graphics.Rect visiblePageRect;
    public android.graphics.Rect pageRect;
    public android.graphics.Rect pageClipRect;
    public android.graphics.Rect tileRect;
    public RectF bitmapRect;
    public RectF clipRectF;
    public RectF pageRectFBounds;
    public final PageChangeHandler annotHandler;
    public final SingleTapHandler tapHandler;
    public final CustomEventHandler customEventHandler;
    public final ErrorReportHandler errorHandler;
    public final TextSearchHandler textSearchHandler;
    public boolean pendingDocClose;
    public boolean isDrawingToCanvas;
    public boolean doubleTapZoomPending;
    public boolean isAnimating;
    public boolean pendingRedraw;
    public int lastTapPage;
    public CopyOnWriteArrayList<DocumentDownloadListener> downloadListeners;
    public double minZoom;
    public double maxZoom;
    public ZoomLimitMode zoomLimitMode;
    public double baseZoom;
    public double fitWidthZoomLimit;
    public double zoomLimit;
    public PagePresentationMode pagePresentationMode;
    public PageRenderState.Slot[] pageBitmaps;
    public List<Integer> visiblePages;
    public int backgroundColorArgb;
    public int borderHeight;
    public Paint bitmapPaint;
    public Paint shadowPaint;
    public int pageGapX;
    public Paint borderPaint;
    public Paint backgroundPaint;
    public Paint debugPaintBlue;
    public Paint debugPaintCyan;
    public Paint debugPaintMagenta;
    public Paint debugPaintYellow;
    public PDFDoc mDoc;
    public PageRenderState pageCache;
    public PageInfoCache renderManager;
    public OverScroller scroller;
    public Matrix drawMatrix;
    public Matrix edgeMatrix;
    public RectF cacheSrcRect;
    public RectF cacheDstRect;
    public boolean continuousScrollEnabled;
    public PageLayoutState scrollState;
    public PageLayoutHelper pageLayout;
    public boolean isRightToLeft;
    public ConversionProgressTracker conversionHolder;

    @Override
    public void onDraw(Canvas canvas) {
        if (mDoc == null) {
            return;
        }

        // The render lock is released early, before the tool layer draws. This flag tells the
        // finally block whether it still holds the lock, so it unlocks exactly once on both the
        // normal path and the exception path.
        boolean renderLockAcquired = false;
        try {
            renderLock.lock();
            renderLockAcquired = true;

            boolean drawBackgroundScaled = false;

            boolean isVerticalMode = isVerticalMode(this.pagePresentationMode);
            int canvasId = this.getCurCanvasId();
            int xScroll = this.getScrollX();
            int yScroll = this.getScrollY();
            PageRenderState.Slot slot;
            int pageCacheSize = 0;
            // scroll position relative to the current canvas
            if (this.canScrollInCurrentMode()) {
                if (isVerticalMode) {
                    if (this.continuousMode) {
                        this.canvasOffsetY = this.getScrollOffsetForCanvasId(canvasId);
                    }
                    yScroll -= this.canvasOffsetY;
                } else {
                    if (this.continuousMode) {
                        this.canvasOffsetX = this.getScrollOffsetForCanvasId(canvasId);
                    }
                    xScroll -= this.canvasOffsetX;
                }
            }
            int layoutState = this.pageLayout.getState();
            // In this layout state, pending conversion work is flushed first. The cached rects of
            // visible pages then go back to the pool and are also removed from the map, so a
            // pooled Rect is never still reachable through pageRectCache.
            if (layoutState == 2) {
                this.conversionHolder.flushPending();
                for (int pageNum : this.visiblePages) {
                    android.graphics.Rect rect = this.pageRectCache.get(pageNum, null);
                    if (rect != null) {
                        Pools.RectPool.getInstance().release(rect);
                        this.pageRectCache.remove(pageNum);
                    }
                }
            }
            // Message 0 is posted only when none is already queued, so repeated frames collapse
            // into one pending message. It is skipped for single-row layouts and while drawing to
            // an external canvas.
            if (!this.isSingleRowLayout() && (!this.isDrawingToCanvas &&
                    !this.annotHandler.hasMessages(0))) {
                this.annotHandler.sendEmptyMessage(0);
            }

            slot = this.pageCache.getSlot(canvasId);
            // Outside continuous presentation modes, a missing slot for the current canvas is
            // loaded on demand and then read again. In continuous modes a missing slot stays null
            // and is handled by the full-bitmap draw further down.
            if (slot == null && !isContinuousPagePresentationMode(this.pagePresentationMode)) {
                int curCanvasId = this.getCurCanvasId();
                if (this.pageCache.getSlot(curCanvasId) == null) {
                    this.pageCache.loadSlot(curCanvasId);
                }
                slot = this.pageCache.getSlot(canvasId);
            }
            if (slot != null) {
                // At most one slot is queued here, so pageCacheSize is either 0 or 1.
                this.pageBitmaps[pageCacheSize++] = slot;
            }
            boolean layoutAnimating = false;
            // While the scroll state is animating, draw the thumbnail and tiles for the anchor
            // page and for its next and previous neighbours. layoutAnimating then keeps the tile
            // loop and the retry redraw below from drawing over them.
            if (PageLayoutState.isAnimating(this.scrollState)) {
                int pageNum = PageLayoutState.getPage(this.scrollState);
                if (PageLayoutState.usesCenterPage(this.scrollState)) {
                    if (isVerticalMode) {
                        pageNum = getCenterPageNumber();
                    } else {
                        pageNum = getCenterCanvasOffset();
                    }
                }
                boolean thumbnailDrawn = drawThumbnailForCanvas(canvas, pageNum, !this.isDrawingToCanvas);
                if (!this.pageCache.isSuspended()) {
                    this.drawPageTiles(canvas, pageNum);
                }
                if (PageLayoutState.hasNext(this.scrollState, pageNum, pageNum)) {
                    int nextPage = PageLayoutState.getNext(this.scrollState, pageNum);
                    thumbnailDrawn |= drawThumbnailForCanvas(canvas, nextPage, !this.isDrawingToCanvas);
                    if (!this.pageCache.isSuspended()) {
                        this.drawPageTiles(canvas, nextPage);
                    }
                }
                if (PageLayoutState.hasPrevious(this.scrollState, pageNum, pageNum)) {
                    int previousPage = PageLayoutState.getPrevious(this.scrollState, pageNum);
                    thumbnailDrawn |= drawThumbnailForCanvas(canvas, previousPage, !this.isDrawingToCanvas);
                    if (!this.pageCache.isSuspended()) {
                        this.drawPageTiles(canvas, previousPage);
                    }
                }
                // Hide the conversion indicator when none of the animated pages had a thumbnail to
                // show.
                if (!thumbnailDrawn) {
                    ConversionProgressTracker.notifyIndicatorVisibility(this.conversionHolder, false);
                }
                layoutAnimating = true;
            }
            // offset of the current canvas, used when drawing tiles
            int tileOffsetX;
            int tileOffsetY;
            // These are the same canvas offsets that were subtracted from the scroll earlier.
            // Tiles are drawn at the canvas origin rather than relative to the scroll.
            if (this.canScrollInCurrentMode()) {
                if (this.isVerticalMode(this.pagePresentationMode)) {
                    if (this.continuousMode) {
                        this.canvasOffsetY = this.getScrollOffsetForCanvasId(canvasId);
                    }
                    tileOffsetY = this.canvasOffsetY;
                    tileOffsetX = 0;
                } else {
                    if (this.continuousMode) {
                        this.canvasOffsetX = this.getScrollOffsetForCanvasId(canvasId);
                    }
                    tileOffsetX = this.canvasOffsetX;
                    tileOffsetY = 0;
                }
            } else {
                tileOffsetX = 0;
                tileOffsetY = 0;
            }
            // When rendering to an external canvas, the full page bitmaps are drawn first. The
            // rect cache is then emptied so that only pages fully covered in this pass get an
            // entry.
            if (this.isDrawingToCanvas) {
                this.drawPageBitmaps(canvas, xScroll, yScroll, xScroll, yScroll, false);
                this.pageRectCache.clear();
            }
            // In this layout state the tile loop is skipped, and thumbnails are drawn further down
            // instead.
            if (layoutState == 1) {
                pageCacheSize = 0;
            }
            for (int i = 0; i < pageCacheSize; i++) {
                slot = this.pageBitmaps[i];
                boolean drawRetry;
                if (!this.pageCache.isSuspended() && !layoutAnimating) {
                    this.viewRect.set(xScroll, yScroll, this.pageWidth + xScroll, this.pageHeight + yScroll);
                    if (this.isDrawingToCanvas) {
                        // Drawing to an external canvas places tiles relative to the current
                        // scroll, so the visible area starts at (0,0).
                        tileOffsetX = -xScroll;
                        tileOffsetY = -yScroll;
                    }
                    double[] pages = this.getPageRects(this.viewRect.left, this.viewRect.top, this.viewRect.right, this.viewRect.bottom);
                    drawRetry = false;
                    // each page takes 5 entries: page number, left, top, right, bottom
                    for (int j = 0; j < pages.length; j += 5) {
                        int pNum = (int) pages[j];
                        // Adding 0.5 before the int cast rounds non-negative edges to the nearest
                        // pixel, so 10.6 becomes 11 and 10.4 becomes 10.
                        this.visiblePageRect.set(
                                (int) (pages[j + 1] + 0.5),
                                (int) (pages[j + 2] + 0.5),
                                (int) (pages[j + 3] + 0.5),
                                (int) (pages[j + 4] + 0.5));
                        // Keep an unclipped copy of the page rect, because intersect() overwrites
                        // visiblePageRect in place.
                        this.pageRect.set(this.visiblePageRect);
                        if (this.visiblePageRect.intersect(this.viewRect)) {
                            // Convert the visible part of the page into page-local coordinates,
                            // which is the space tile positions use. For example, a page at
                            // (100,200)-(700,1000) in view (0,0)-(500,800) is visible at
                            // (100,200)-(500,800), giving a clip of (0,0)-(400,600).
                            this.pageClipRect.set(this.visiblePageRect.left - this.pageRect.left, this.visiblePageRect.top - this.pageRect.top,
                                    this.visiblePageRect.right - this.pageRect.left, this.visiblePageRect.bottom - this.pageRect.top);
                            // Coverage is judged by summed area alone, not by where the tiles sit.
                            // The page counts as covered once the clipped tile areas add up to at
                            // least the visible page area.
                            int pageRectArea = this.visiblePageRect.width() * this.visiblePageRect.height();
                            int annotRectArea = 0;
                            Iterator<AnnotPaintEntry> localIterator = this.pageCache.getTiles(pNum, 0).iterator();
                            while (localIterator.hasNext()) {
                                AnnotPaintEntry annotPaintEntry = localIterator.next();
                                this.tileRect.set(annotPaintEntry.x, annotPaintEntry.y, annotPaintEntry.width + annotPaintEntry.x, annotPaintEntry.height + annotPaintEntry.y);
                                if (this.tileRect.intersect(this.pageClipRect)) {
                                    annotRectArea += this.tileRect.width() * this.tileRect.height();
                                    this.drawAnnotBitmap(canvas, annotPaintEntry, tileOffsetX, tileOffsetY);
                                }
                            }

                            // Annotation tiles are drawn without testing them against the clip and
                            // do not count toward coverage. Entries whose handle is in
                            // annotHandlesToHide are skipped.
                            for (AnnotPaintEntry annotPaintEntry : (ArrayList<AnnotPaintEntry>) this.pageCache.getAnnotationTiles(pNum)) {
                                this.tileRect.set(annotPaintEntry.x, annotPaintEntry.y, annotPaintEntry.width + annotPaintEntry.x, annotPaintEntry.height + annotPaintEntry.y);
                                if (!this.annotHandlesToHide.contains(annotPaintEntry.handle)) {
                                    this.drawAnnotBitmap(canvas, annotPaintEntry, tileOffsetX, tileOffsetY);
                                }
                            }
                            // tiles do not cover the visible part of the page
                            if (pageRectArea > annotRectArea) {
                                drawRetry = true;
                            } else if (this.isDrawingToCanvas) {
                                android.graphics.Rect cached = Pools.RectPool.getInstance().acquire();
                                cached.set(this.pageRect.left - this.viewRect.left,
                                        this.pageRect.top - this.viewRect.top,
                                        this.pageRect.right - this.viewRect.left,
                                        this.pageRect.bottom - this.viewRect.top);
                                this.pageRectCache.put(pNum, cached);
                            }
                        }
                    }
                } else {
                    // If the cache is suspended or the layout is animating, tiles are not drawn.
                    // The retry flag only leads to a redraw when no animation is running.
                    drawRetry = true;
                }
                // Fall back to a full bitmap redraw only for on-screen drawing, and only when
                // tiles left part of a page uncovered.
                if (!this.isDrawingToCanvas && (drawRetry && !layoutAnimating)) {
                    this.drawPageBitmaps(canvas, xScroll, yScroll, xScroll, yScroll, true);
                }
            }
            // With no slot at all, the page bitmaps are drawn once, without the retry flag.
            if (slot == null) {
                this.drawPageBitmaps(canvas, xScroll, yScroll, xScroll, yScroll, false);
            }
            if (!this.isDrawingToCanvas) {
                // Thumbnail pass: bitmap filtering is turned on only for scaled thumbnails and
                // turned off again afterwards. The inner bitmapLock calls are allowed because
                // ReentrantLock lets the holding thread lock again. invalidateOnAnimation keeps
                // frames coming while this state lasts.
                if (layoutState == 1) {
                    this.bitmapLock.lock();
                    try {
                        this.bitmapPaint.setFilterBitmap(true);
                        SparseArray<RectF> pages = this.pageLayout.getThumbnailRects();
                        for (int pageIdx = 0; pageIdx < pages.size(); pageIdx += 1) {
                            int page = this.pageLayout.getThumbnailRects().keyAt(pageIdx);
                            this.clipRectF.set(pages.get(page));
                            Bitmap thumb = this.getThumbnailForPage(page, this.bitmapRect);
                            if (thumb != null) {
                                canvas.drawBitmap(thumb, null, this.clipRectF, this.bitmapPaint);
                            } else {
                                canvas.drawRect(this.clipRectF.left, this.clipRectF.top, this.clipRectF.right, this.clipRectF.bottom, this.bitmapPaint);
                            }
                            android.graphics.Rect cacheRect = this.pageRectCache.get(page);
                            if (cacheRect != null) {
                                this.pageRectFBounds.set(cacheRect);
                                // ScaleToFit.CENTER keeps the aspect ratio of the cached rect when
                                // mapping it into the thumbnail rect.
                                this.drawMatrix.setRectToRect(this.pageRectFBounds, this.clipRectF, Matrix.ScaleToFit.CENTER);
                                canvas.save();
                                try {
                                    canvas.clipRect(this.clipRectF.left, this.clipRectF.top, this.clipRectF.right, this.clipRectF.bottom);
                                    this.bitmapLock.lock();
                                    try {
                                        if (this.bitmap != null) {
                                            canvas.drawBitmap(this.bitmap, this.drawMatrix, this.bitmapPaint);
                                        }
                                    } finally {
                                        this.bitmapLock.unlock();
                                    }
                                    if (PDFViewCtrl.debugEnabled) {
                                        Paint debugPaint = this.debugPaintBlue;
                                        // In debug mode each page is outlined in one of four
                                        // colours chosen by page number mod 4.
                                        if (page % 4 == 1) {
                                            debugPaint = this.debugPaintCyan;
                                        }
                                        if (page % 4 == 2) {
                                            debugPaint = this.debugPaintMagenta;
                                        }
                                        if (page % 4 == 3) {
                                            debugPaint = this.debugPaintYellow;
                                        }
                                        canvas.drawRect(this.clipRectF, debugPaint);
                                    }
                                } finally {
                                    canvas.restore();
                                }
                            }
                        }
                        this.bitmapPaint.setFilterBitmap(false);
                        this.invalidateOnAnimation();
                    } finally {
                        this.bitmapLock.unlock();
                    }
                } else {
                    // The flag is cleared before the callback, so the double-tap animation end is
                    // reported only once per pending zoom.
                    if (this.doubleTapZoomPending) {
                        this.doubleTapZoomPending = false;
                        if (this.toolManager != null) {
                            this.toolManager.onDoubleTapZoomAnimationEnd();
                        }
                    }
                    this.bitmapLock.lock();
                    try {
                        // The rect-cache path only runs when both a bitmap and at least one cached
                        // page rect exist.
                        if (this.bitmap != null && this.pageRectCache.size() > 0) {
                            int xPos = this.getScrollX();
                            int yPos = this.getScrollY();

                            RectF rect1 = new RectF(xPos, yPos, this.pageWidth + xPos, this.pageHeight + yPos);
                            int canvasX;
                            int canvasY;
                            boolean canvasVisible = true;
                            // In scrollable modes, cached rects are drawn only if the canvas for
                            // lastTapPage overlaps the screen.
                            if (this.canScrollInCurrentMode()) {
                                if (this.isVerticalMode(this.pagePresentationMode)) {
                                    canvasY = this.getScrollOffsetForCanvasId(this.lastTapPage);
                                    canvasX = 0;
                                } else {
                                    canvasX = this.getScrollOffsetForCanvasId(this.lastTapPage);
                                    canvasY = 0;
                                }
                                RectF rect = new RectF(canvasX, canvasY, this.canvasWidth + canvasX, this.canvasHeight + canvasY);
                                canvasVisible = RectF.intersects(rect, rect1);
                            } else {
                                canvasX = 0;
                                canvasY = 0;
                            }
                            if (canvasVisible) {
                                int xOffset;
                                int yOffset;
                                // While a snap, snap-back or settle animation runs, or in
                                // continuous mode, the scroll-state offset is taken out of the
                                // destination. In continuous mode that offset is measured from the
                                // canvas origin, hence the subtraction of canvasX/canvasY.
                                if (layoutAnimating && (this.continuousMode || PageLayoutState.isSnapping(this.scrollState) ||
                                        PageLayoutState.isSnappingBack(this.scrollState) || PageLayoutState.isSettling(this.scrollState))) {
                                    xOffset = PageLayoutState.getOffsetX(this.scrollState) - (this.continuousMode ? canvasX : 0);
                                    yOffset = PageLayoutState.getOffsetY(this.scrollState) - (this.continuousMode ? canvasY : 0);
                                } else {
                                    xOffset = 0;
                                    yOffset = 0;
                                }
                                // Page rects are queried in canvas-local coordinates, and
                                // canvasX/canvasY are added back when building each destination
                                // rect.
                                int left = xPos - canvasX;
                                int top = yPos - canvasY;
                                double[] pages = this.getPageRects((double) left, (double) top,
                                        left + this.pageWidth, top + this.pageHeight);
                                if (pages != null) {
                                    boolean anyVisible = false;
                                    for (int ixx = 0; ixx < pages.length; ixx += 5) {
                                        int pNum = (int) pages[ixx];
                                        android.graphics.Rect cacheRectx = this.pageRectCache.get(pNum);
                                        if (cacheRectx == null) {
                                            continue;
                                        }
                                        this.cacheSrcRect.set(cacheRectx.left, cacheRectx.top, cacheRectx.right, cacheRectx.bottom);
                                        float canvasXF = canvasX;
                                        float canvasYF = canvasY;
                                        float xOffsetF = xOffset;
                                        float yOffsetF = yOffset;
                                        this.cacheDstRect.set((float) pages[ixx + 1] + canvasXF - xOffsetF, (float) pages[ixx + 2] + canvasYF - yOffsetF,
                                                (float) pages[ixx + 3] + canvasXF - xOffsetF, (float) pages[ixx + 4] + canvasYF - yOffsetF);
                                        this.drawMatrix.setRectToRect(this.cacheSrcRect, this.cacheDstRect, Matrix.ScaleToFit.CENTER);
                                        canvas.save();
                                        try {
                                            // intersect() clips cacheDstRect to the canvas bounds
                                            // in place. The matrix was already built from the
                                            // unclipped rect, so clipping only limits the drawn
                                            // area and does not change the scale. The log fires
                                            // only when there is no overlap at all.
                                            if (this.canScrollInCurrentMode() && !this.cacheDstRect.intersect(
                                                    new RectF(canvasXF, canvasYF, canvasX + this.canvasWidth, canvasY + this.canvasHeight))) {
                                                Log.e("DRAW", "these should intersect");
                                            }
                                            canvas.clipRect(this.cacheDstRect.left, this.cacheDstRect.top, this.cacheDstRect.right, this.cacheDstRect.bottom);
                                            this.bitmapLock.lock();
                                            try {
                                                if (this.bitmap != null) {
                                                    canvas.drawBitmap(this.bitmap, this.drawMatrix, this.bitmapPaint);
                                                }
                                            } finally {
                                                this.bitmapLock.unlock();
                                            }
                                            if (PDFViewCtrl.debugEnabled) {
                                                Paint debugPaint = this.debugPaintBlue;
                                                if (pNum % 4 == 1) {
                                                    debugPaint = this.debugPaintCyan;
                                                }
                                                if (pNum % 4 == 2) {
                                                    debugPaint = this.debugPaintMagenta;
                                                }
                                                if (pNum % 4 == 3) {
                                                    debugPaint = this.debugPaintYellow;
                                                }
                                                canvas.drawRect(this.cacheDstRect, debugPaint);
                                            }
                                        } finally {
                                            canvas.restore();
                                            // This runs in finally so the page still counts as
                                            // visible when drawing it throws. If no cached page
                                            // overlaps the screen, the cache is cleared below.
                                            anyVisible |= RectF.intersects(rect1, this.cacheDstRect);
                                        }
                                    }
                                    // drop the cached rects once none of them is on screen
                                    if (!anyVisible) {
                                        this.pageRectCache.clear();
                                    }
                                }
                            }
                        }
                    } finally {
                        this.bitmapLock.unlock();
                    }
                }
            }
            // Edge effects are drawn only when continuous scrolling is enabled in a non-continuous
            // presentation mode. While the tool manager returns true, the effect is still running
            // and another frame is requested.
            if (this.continuousScrollEnabled == true && (!this.isContinuousPagePresentationMode(this.pagePresentationMode))) {
                if (this.toolManager != null) {
                    if (this.isVerticalMode(this.pagePresentationMode)) {
                        drawBackgroundScaled = this.toolManager.onDrawEdgeEffects(canvas, this.getScrollX(), this.edgeScrollY);
                    } else {
                        drawBackgroundScaled = this.toolManager.onDrawEdgeEffects(canvas, this.canvasScrollBaseX, this.getScrollY());
                    }
                }
                if (drawBackgroundScaled) {
                    this.invalidateOnAnimation();
                }
            }
            // Release the render lock before tool drawing so the tool layer's drawing runs without
            // it. Clearing the flag stops the finally block from unlocking a second time.
            this.renderLock.unlock();
            renderLockAcquired = false;

            // The tool layer draws on every frame except single-row layouts, where it draws only
            // when rendering to an external canvas. In that case the canvas is shifted by the
            // negative scroll so tools drawn in view coordinates line up with content drawn from
            // the origin.
            if (this.toolManager != null && (!this.isSingleRowLayout() || this.isDrawingToCanvas)) {
                boolean needCanvasRestore = false;
                if (this.isDrawingToCanvas) {
                    canvas.save();
                    canvas.translate(-this.getScrollX(), -this.getScrollY());
                    needCanvasRestore = true;
                }
                this.toolManager.onDraw(canvas, edgeMatrix);
                if (needCanvasRestore) {
                    canvas.restore();
                }
            }
        } catch (Exception ex) {
            // Exceptions are swallowed, so a failed frame stays partly drawn, and they are logged
            // only when they carry a message. The finally block still releases the render lock.
            if (ex.getMessage() != null) {
                if (debugLogging) {
                    writeLog(4, "OnDraw Error: " + ex.getMessage(), getLogFlags(true));
                } else {
                    Log.e("PDFNet", "onDraw Error: " + ex.getMessage());
                }
            }
        } finally {
            if (renderLockAcquired) {
                this.renderLock.unlock();
            }
        }
    }

    /**
     * The controller is held weakly, so a queued message does not keep the view reachable. Once
     * the view is collected, or no listeners are set, messages are ignored.
     */
    public static final class ThumbHandler extends Handler {
        public final WeakReference<PDFViewCtrl> ctrlRef;

        public ThumbHandler(PDFViewCtrl ctrl) {
            super();

            this.ctrlRef = new WeakReference<>(ctrl);
        }

        @Override
        public final void handleMessage(Message message) {
            PDFViewCtrl ctrl = this.ctrlRef.get();
            if (ctrl != null && ctrl.thumbAsyncListeners != null) {
                Object obj = message.obj;
                // The payload is a Vector laid out as [page number, pixel int[], width, height].
                // Any other element types fail the casts below.
                if ((obj instanceof Vector)) {
                    Vector<?> vector = (Vector<?>) obj;
                    int pageNum = (int) ((Integer) (vector.elementAt(0)));
                    int[] thumbData = (int[]) vector.elementAt(1);
                    int thumbWidth = (int) ((Integer) (vector.elementAt(2)));
                    int thumbHeight = (int) ((Integer) (vector.elementAt(3)));
                    Iterator<ThumbAsyncListener> localIterator = ctrl.thumbAsyncListeners.iterator();
                    while (localIterator.hasNext()) {
                        ThumbAsyncListener thumbAsyncListener = localIterator.next();
                        // Every listener receives the same pixel array.
                        thumbAsyncListener.onThumbReceived(pageNum, thumbData, thumbWidth, thumbHeight);
                    }
                }
            }
        }
    }

    /**
     * The controller is held weakly. The payload's first element is the error description passed
     * to the listener.
     */
    public static final class ErrorReportHandler extends Handler {
        public final WeakReference<PDFViewCtrl> ctrlRef;

        public ErrorReportHandler(PDFViewCtrl ctrl) {
            super();

            this.ctrlRef = new WeakReference<>(ctrl);
        }

        @Override
        public final void handleMessage(Message message) {
            PDFViewCtrl ctrl = this.ctrlRef.get();
            if (ctrl != null && ctrl.errorReportListener != null) {
                Object obj = message.obj;
                if ((obj instanceof Vector)) {
                    String description = (String) ((Vector<?>) obj).elementAt(0);
                    ctrl.errorReportListener.onErrorReportEvent(description);
                }
            }
        }
    }

    /**
     * The controller is held weakly. The payload's first element is the completed Action.
     */
    public static final class ActionHandler extends Handler {
        public final WeakReference<PDFViewCtrl> ctrlRef;

        public ActionHandler(PDFViewCtrl ctrl) {
            super();

            this.ctrlRef = new WeakReference<>(ctrl);
        }

        @Override
        public final void handleMessage(Message message) {
            PDFViewCtrl ctrl = this.ctrlRef.get();
            if (ctrl != null && ctrl.actionCompletedListener != null) {
                Object obj = message.obj;
                if ((obj instanceof Vector)) {
                    Vector<?> vector = (Vector<?>) obj;
                    Action action = (Action) vector.elementAt(0);
                    ctrl.actionCompletedListener.onActionCompleted(action);
                }
            }
        }
    }

    /**
     * The controller is held weakly, and the message contents are not read. Progress is fetched
     * from the controller whenever the message arrives.
     */
    public static final class TextSearchHandler extends Handler {
        public final WeakReference<PDFViewCtrl> ctrlRef;

        public TextSearchHandler(PDFViewCtrl ctrl) {
            super();

            this.ctrlRef = new WeakReference<>(ctrl);
        }

        @Override
        public final void handleMessage(Message message) {
            PDFViewCtrl ctrl = this.ctrlRef.get();
            if (ctrl != null && ctrl.textSearchListener != null) {
                // The fraction is scaled to a percent, so 0.25 becomes 25. Negative values are not
                // reported.
                int progress = (int) (PDFViewCtrl.getFindTextProgress(ctrl) * 100.0F);
                if (progress >= 0) {
                    ctrl.textSearchListener.onTextSearchProgress(progress);
                }
            }
        }
    }
}
