package com.soldebex.pdf;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.Region;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.ViewGroup;
import com.soldebex.common.PDFNetException;
import java.lang.ref.WeakReference;
import java.util.Set;
import java.util.Vector;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;
import unnamed.AnnotPaintEntry;
import unnamed.PageLayoutHelper;

public class PDFViewCtrl extends ViewGroup {
    public static boolean debugEnabled = false;
    public ToolManager toolManager;
    public Bitmap cacheBitmap;
    public int stateFlags;
    public int pendingOffsetX;
    public int pendingOffsetY;
    public PointF lastTouchPoint;
    public boolean touchActive;
    private final Lock renderLock = new ReentrantLock();
    public PointF panOffset = new PointF(0.0F, 0.0F);
    public int layoutWidth;
    public int layoutHeight;
    public Set<Long> hiddenTileIds;
    public int viewWidth;
    public int viewHeight;
    public int contentWidth;
    public int contentHeight;
    public int totalHScroll;
    public int savedTotalHScroll;
    public int curHScrollOffset;
    public int savedHScrollOffset;
    public int totalVScroll;
    public int savedTotalVScroll;
    public int curVScrollOffset;
    public int savedVScrollOffset;
    public boolean touchLocked;
    public boolean layoutLocked;
    public boolean canvasScrollMode;
    public SparseIntArray canvasHOffsets;
    public SparseIntArray canvasVOffsets;
    public android.graphics.Rect visibleRect;
    public android.graphics.Rect pageRect;
    public android.graphics.Rect pageOrigRect;
    public android.graphics.Rect tileClipRect;
    public android.graphics.Rect tileRect;
    public android.graphics.Rect canvasRect;
    public android.graphics.Rect gapRect;
    public final CustomEventHandler customEventHandler;
    public final ErrorReportHandler errorHandler;
    public boolean controlReady;
    public boolean layoutDirty;
    public boolean docChanged;
    public SparseArray<double[]> canvasPageRects;
    public boolean docLayoutPending;
    public boolean scrollLocked;
    public CopyOnWriteArrayList<DocumentDownloadListener> downloadListeners;
    public boolean documentLoadPending;
    public double minZoomLimit;
    public ZoomLimitMode zoomLimitMode;
    public double maxZoomLimit;
    public PagePresentationMode pagePresentationMode;
    public Paint pagePaint;
    public Paint altPagePaint;
    public Paint gapPaint;
    public Paint debugTileRectPaint;
    public Paint debugLinePaint;
    public Paint debugAnnotPaint;
    public Paint debugVectorPaint;
    public Paint debugPagePaint;
    public Paint debugTextPaint;
    public PDFDoc mDoc;
    public ScreenRouter pageCache;
    public Matrix drawMatrix;
    public android.graphics.Rect srcRect;
    public android.graphics.Rect dstRect;
    public RectF bitmapSrcRect;
    public RectF bitmapDstRect;
    public LayoutState layoutState;
    public PageLayoutHelper layoutHelper;
    public boolean rightToLeft;
    public ConversionHolder conversionHolder;
    public long nativeHandle;

    /**
     * Action completed event handling class
     */
    public static final class ActionHandler extends Handler {
        /**
         * A weak reference so queued messages do not keep the control alive. Messages arriving
         * after it is collected are dropped.
         */
        public final WeakReference<PDFViewCtrl> ctrlRef;

        public ActionHandler(PDFViewCtrl ctrl) {
            ctrlRef = new WeakReference<>(ctrl);
        }

        @Override
        public final void handleMessage(Message message) {
            PDFViewCtrl ctrl = ctrlRef.get();
            if (ctrl != null && ctrl.actionCompletedListener != null) {
                Object obj = message.obj;
                // Only a Vector payload is handled, with the Action as its first element. An empty
                // Vector would throw here.
                if (obj instanceof Vector) {
                    Action action = (Action) ((Vector) obj).elementAt(0);
                    ctrl.actionCompletedListener.onActionCompleted(action);
                }
            }
        }
    }

    /**
     * Generic error handling class
     */
    public static final class ErrorReportHandler extends Handler {
        public final WeakReference<PDFViewCtrl> ctrlRef;

        public ErrorReportHandler(PDFViewCtrl ctrl) {
            ctrlRef = new WeakReference<>(ctrl);
        }

        @Override
        public final void handleMessage(Message message) {
            PDFViewCtrl ctrl = ctrlRef.get();
            if (ctrl != null && ctrl.errorReportListener != null) {
                Object obj = message.obj;
                if (obj instanceof Vector) {
                    // The first element of the Vector payload must be a String.
                    String errorString = (String) ((Vector) obj).elementAt(0);
                    ctrl.errorReportListener.onErrorReportEvent(errorString);
                }
            }
        }
    }

    public static final class CustomEventHandler extends Handler {
        public final WeakReference<PDFViewCtrl> ctrlRef;

        public CustomEventHandler(PDFViewCtrl ctrl) {
            ctrlRef = new WeakReference<>(ctrl);
        }

        @Override
        public final void handleMessage(Message message) {
            PDFViewCtrl ctrl = ctrlRef.get();
            if (ctrl != null) {
                ToolManager manager = ctrl.toolManager;
                if (manager != null) {
                    manager.onCustomEvent(ctrl.customEventData);
                }
            }
        }
    }

    /**
     * Handles the long press event.
     */
    public static final class LongPressHandler extends Handler {
        public final WeakReference<PDFViewCtrl> ctrlRef;

        public LongPressHandler(PDFViewCtrl ctrl) {
            ctrlRef = new WeakReference<>(ctrl);
        }

        @Override
        public final void handleMessage(Message message) {
            PDFViewCtrl ctrl = ctrlRef.get();
            if (ctrl != null) {
                ctrl.onLongPress(ctrl.lastMotionEvent);
                // Marks the gesture as handled after the long press is delivered.
                ctrl.isTapHandled = true;
            }
        }
    }

    /**
     * Notifies the document load listeners once a newly set document has been loaded.
     */
    public static final class DocumentLoadHandler extends Handler {
        public final WeakReference<PDFViewCtrl> ctrlRef;

        public DocumentLoadHandler(PDFViewCtrl ctrl) {
            ctrlRef = new WeakReference<>(ctrl);
        }

        @Override
        public final void handleMessage(Message message) {
            PDFViewCtrl ctrl = ctrlRef.get();
            if (ctrl != null) {
                CopyOnWriteArrayList<DocumentLoadListener> list = ctrl.documentLoadListeners;
                // The flag is cleared before notifying, so listeners fire once per load.
                // flushPending runs even when nothing was pending.
                if (list != null && ctrl.documentLoadPending) {
                    ctrl.documentLoadPending = false;
                    for (DocumentLoadListener listener : list) {
                        listener.onDocumentLoaded();
                    }
                }
                ctrl.conversionHolder.flushPending();
            }
        }
    }

    /**
     * Repeatedly triggers progressive rendering, rescheduling itself after the render delay.
     */
    public static final class ContinuousScrollHandler extends Handler {
        public final WeakReference<PDFViewCtrl> ctrlRef;

        public ContinuousScrollHandler(PDFViewCtrl ctrl) {
            ctrlRef = new WeakReference<>(ctrl);
        }

        @Override
        public final void handleMessage(Message message) {
            PDFViewCtrl ctrl = ctrlRef.get();
            if (ctrl != null) {
                PDFViewCtrl.renderProgressively(ctrl);
                // Every message posts the next one, so rendering repeats each renderDelay until
                // the control is collected or the messages are removed.
                sendEmptyMessageDelayed(0, ctrl.renderDelay);
            }
        }
    }

    /**
     * Draws the cached full-resolution tiles of one canvas that fall inside the visible area. The
     * current canvas is shifted by the gesture or stored offset. Any exception is logged and the
     * frame is left partly drawn rather than thrown.
     */
    public final void drawFullResTileForCanvas(Canvas canvas, int canvasId) {
        try {
            int scrollX = getScrollX();
            int scrollY = getScrollY();
            visibleRect.set(scrollX, scrollY, viewWidth + scrollX, viewHeight + scrollY);
            double[] pageRects = canvasPageRects.get(canvasId);
            if (pageRects != null && pageRects.length != 0) {
                int length = pageRects.length;
                boolean vertical = isVerticalMode(pagePresentationMode);
                int canvasOffsetX;
                if (vertical) {
                    canvasOffsetX = 0;
                } else {
                    canvasOffsetX = getScrollOffsetForCanvasId(canvasId);
                }
                int scrollY1 = getScrollY();
                int scrollOffsetForCanvasId;
                if (vertical) {
                    scrollOffsetForCanvasId = getScrollOffsetForCanvasId(canvasId);
                } else {
                    scrollOffsetForCanvasId = 0;
                }
                int scrollX1 = getScrollX();
                LayoutState state = layoutState;
                int curCanvasId = state.curCanvasId;
                int shiftX;
                int shiftY;
                int savedOffsetX;
                if (canvasScrollMode) {
                    if (canvasId == curCanvasId) {
                        if (vertical) {
                            shiftX = state.scrollOffsetX;
                            shiftY = 0;
                        } else {
                            shiftY = state.scrollOffsetY;
                            shiftX = 0;
                        }
                    } else if (canvasId >= curCanvasId) {
                        shiftX = 0;
                        shiftY = 0;
                    } else if (vertical) {
                        // In canvas scroll mode, earlier canvases are shown scrolled to their far
                        // edge and later ones to their start. Example: pages 1500 wide in a 1000
                        // wide view shift by 500.
                        shiftX = Math.max(0, getPagesWidth(pageRects) - viewWidth);
                        shiftY = 0;
                    } else {
                        shiftY = Math.max(0, getPagesHeight(pageRects) - viewHeight);
                        shiftX = 0;
                    }
                    // a stored per-canvas offset takes precedence over the computed one
                    if (canvasId != curCanvasId) {
                        // Integer.MIN_VALUE marks that no offset has been stored for this canvas.
                        savedOffsetX = canvasHOffsets.get(canvasId, Integer.MIN_VALUE);
                        int savedOffsetY = canvasVOffsets.get(canvasId, Integer.MIN_VALUE);
                        if (!vertical) {
                            if (savedOffsetY != Integer.MIN_VALUE) {
                                shiftY = savedOffsetY;
                            }
                        } else if (savedOffsetX != Integer.MIN_VALUE) {
                            shiftX = savedOffsetX;
                        }
                    }
                } else if (!state.inFling && !state.inScroll && !state.inScale || canvasId != curCanvasId) {
                    shiftX = 0;
                    shiftY = 0;
                } else {
                    savedOffsetX = state.scrollOffsetX;
                    shiftY = state.scrollOffsetY;
                    shiftX = savedOffsetX;
                }
                if (vertical) {
                    canvasRect.set(scrollX1, scrollOffsetForCanvasId, viewWidth + scrollX1,
                            viewHeight + scrollOffsetForCanvasId);
                } else {
                    canvasRect.set(canvasOffsetX, scrollY1, viewWidth + canvasOffsetX, viewHeight + scrollY1);
                }
                // each page takes 5 values: page number, left, top, right, bottom
                for (int index = 0; index < length; index += 5) {
                    int pageNum = (int) pageRects[index];
                    android.graphics.Rect rect = pageRect;
                    int pageLeft = (int) (pageRects[index + 1] + 0.5);
                    android.graphics.Rect rect1 = canvasRect;
                    int left = rect1.left;
                    double pageTop = pageRects[index + 2];
                    int top = rect1.top;
                    rect.set(pageLeft + left - shiftX, (int) (pageTop + 0.5) + top - shiftY,
                            (int) pageRects[index + 3] + left - shiftX,
                            (int) pageRects[index + 4] + top - shiftY);
                    // pageOrigRect keeps the unclipped page position, because intersect below
                    // overwrites pageRect and drawTile needs the page origin.
                    pageOrigRect.set(pageRect);
                    if (pageRect.intersect(visibleRect)) {
                        android.graphics.Rect rect2 = tileClipRect;
                        android.graphics.Rect rect3 = pageRect;
                        int left1 = rect3.left;
                        android.graphics.Rect rect4 = pageOrigRect;
                        int left2 = rect4.left;
                        int top1 = rect3.top;
                        int top2 = rect4.top;
                        // The clip is the visible part of the page in page-local coordinates.
                        // Example: a page at left 100 that is visible from 150 gets a clip left of
                        // 50.
                        rect2.set(left1 - left2, top1 - top2, rect3.right - left2, rect3.bottom - top2);
                        for (AnnotPaintEntry entry : pageCache.getTiles(pageNum, 0)) {
                            android.graphics.Rect rect5 = tileRect;
                            int tileX = entry.x;
                            int tileY = entry.y;
                            rect5.set(tileX, tileY, entry.width + tileX, entry.height + tileY);
                            if (tileRect.intersect(tileClipRect)) {
                                drawTile(canvas, entry, 0, 0);
                            }
                        }
                        // Layer 1 entries listed in hiddenTileIds are skipped. Layer 0 tiles are
                        // always drawn when they intersect.
                        for (AnnotPaintEntry entry : pageCache.getTiles(pageNum, 1)) {
                            android.graphics.Rect rect5 = tileRect;
                            int tileX = entry.x;
                            int tileY = entry.y;
                            rect5.set(tileX, tileY, entry.width + tileX, entry.height + tileY);
                            if (tileRect.intersect(tileClipRect) && !hiddenTileIds.contains(entry.id)) {
                                drawTile(canvas, entry, 0, 0);
                            }
                        }
                    }
                }
                // Fills the area uncovered by the shift before this canvas starts, so no stale
                // pixels show there during the gesture.
                if (!canvasScrollMode && (shiftX > 0 || shiftY > 0)) {
                    if (vertical) {
                        gapRect.set(0, scrollOffsetForCanvasId - shiftY, viewWidth, scrollOffsetForCanvasId);
                    } else {
                        gapRect.set(canvasOffsetX - shiftX, 0, canvasOffsetX, viewHeight);
                    }
                    canvas.drawRect(gapRect, gapPaint);
                }
            }
            return;
        } catch (Exception e) {
            Log.e("PDFNet", "drawFullResTileForCanvas error for canvas " + canvasId + ": " + e.toString());
            return;
        }
    }

    public final boolean isSinglePageFit() {
        if (isContinuousPagePresentationMode(pagePresentationMode)) {
            return false;
        }
        // Continuous modes never count as a single page fit, whatever the sizes are.
        return viewWidth == contentWidth && viewHeight == contentHeight || layoutState.fitsView;
    }

    /**
     * Paints each page in the given rect either as a scaled thumbnail or as a plain rect in
     * pagePaint. The conversion holder is marked active only when its page is painted as a plain
     * rect.
     */
    public final void drawPageBackgrounds(Canvas canvas, int clipX, int clipY, int rectX, int rectY,
            boolean useThumbnails) {
        double[] pageRects = getPageRects(rectX, rectY, rectX + viewWidth, viewHeight + rectY);
        if (pageRects == null) {
            return;
        }
        int rectCount = pageRects.length / 5;
        int offsetX;
        int offsetY;
        if (hasCanvasOffsets()) {
            if (isVerticalMode(pagePresentationMode)) {
                if (canvasScrollMode) {
                    curVScrollOffset = getScrollOffsetForCanvasId(getCurCanvasId());
                }
                offsetY = curVScrollOffset;
                offsetX = 0;
            } else {
                if (canvasScrollMode) {
                    curHScrollOffset = getScrollOffsetForCanvasId(getCurCanvasId());
                }
                offsetX = curHScrollOffset;
                offsetY = 0;
            }
        } else {
            offsetX = 0;
            offsetY = 0;
        }
        int foundActive = 0;
        for (int rectIndex = 0; rectIndex < rectCount; rectIndex++) {
            int base = rectIndex * 5;
            int pageNum = (int) pageRects[base];
            int drawn;
            if (useThumbnails) {
                RectF margins = new RectF();
                Bitmap bitmap = getThumbnail(pageNum, margins);
                if (bitmap != null) {
                    float bitmapWidth = bitmap.getWidth();
                    float bitmapHeight = bitmap.getHeight();
                    float left = (float) pageRects[base + 1];
                    float top = (float) pageRects[base + 2];
                    float right = (float) pageRects[base + 3];
                    float bottom = (float) pageRects[base + 4];
                    float pageWidth = right - left;
                    float pageHeight = bottom - top;
                    canvas.save();
                    float offX = offsetX;
                    float clipLeft = left + offX;
                    float offY = offsetY;
                    float clipTop = top + offY;
                    float clipRight = right + offX;
                    float clipBottom = bottom + offY;
                    try {
                        canvas.clipRect(clipLeft, clipTop, clipRight, clipBottom, Region.Op.INTERSECT);
                        float marginLeft = margins.left;
                        float marginRight = margins.right;
                        float marginTop = margins.top;
                        float marginBottom = margins.bottom;
                        // extend the page rect by the thumbnail's margins, scaled to page size
                        float scaleX = pageWidth / (bitmapWidth + marginLeft + marginRight);
                        float imageLeft = left - marginLeft * scaleX;
                        float imageRight = marginRight * scaleX + right;
                        float scaleY = pageHeight / (bitmapHeight + marginTop + marginBottom);
                        float imageTop = top - marginTop * scaleY;
                        float imageBottom = marginBottom * scaleY + bottom;
                        float imageWidth = imageRight - imageLeft;
                        float imageHeight = imageBottom - imageTop;
                        float visibleLeft = Math.max(clipX, imageLeft);
                        float visibleTop = Math.max(clipY, imageTop);
                        float visibleRight = Math.min(viewWidth + clipX, imageRight);
                        float visibleBottom = Math.min(viewHeight + clipY, imageBottom);
                        // Maps the visible part of the image back into bitmap pixels, so only that
                        // part is sampled.
                        bitmapSrcRect.set((visibleLeft - imageLeft) / imageWidth * bitmapWidth,
                                (visibleTop - imageTop) / imageHeight * bitmapHeight,
                                (visibleRight - imageLeft) / imageWidth * bitmapWidth,
                                (visibleBottom - imageTop) / imageHeight * bitmapHeight);
                        bitmapDstRect.set(visibleLeft + offX, visibleTop + offY, visibleRight + offX,
                                visibleBottom + offY);
                        drawMatrix.setRectToRect(bitmapSrcRect, bitmapDstRect, Matrix.ScaleToFit.CENTER);
                        // pagePaint is shared with tile drawing, so filtering is turned back off
                        // right after the thumbnail.
                        pagePaint.setFilterBitmap(true);
                        canvas.drawBitmap(bitmap, drawMatrix, pagePaint);
                        pagePaint.setFilterBitmap(false);
                        if (debugEnabled) {
                            canvas.drawRect(bitmapDstRect, debugPagePaint);
                        }
                    } finally {
                        canvas.restore();
                    }
                    drawn = 1;
                } else {
                    drawn = 0;
                }
            } else {
                drawn = 0;
            }
            if (drawn == 0) {
                float rawLeft = (float) pageRects[base + 1];
                float offX = offsetX;
                float rectLeft = rawLeft + offX;
                float rawTop = (float) pageRects[base + 2];
                float offY = offsetY;
                float rectTop = rawTop + offY;
                float rectRight = (float) pageRects[base + 3] + offX;
                base += 4;
                float rectBottom = (float) pageRects[base] + offY;
                canvas.drawRect(rectLeft, rectTop, rectRight, rectBottom, pagePaint);
                ConversionHolder holder = this.conversionHolder;
                if (pageNum == holder.pageNum) {
                    ConversionHolder.setActive(holder, true);
                    ConversionHolder.setBounds(this.conversionHolder, rectLeft, rectTop, rectRight, rectBottom);
                    foundActive = 1;
                }
            }
        }
        // If no page matched the holder's page, it is deactivated, so stale bounds are not used.
        if (foundActive == 0) {
            ConversionHolder.setActive(this.conversionHolder, false);
        }
    }

    /**
     * Adding 0.5 before the cast rounds non-negative positions to nearest, for example 12.5 to 13.
     * Negative values truncate toward zero instead.
     */
    public final int getHScrollPosRounded() {
        return (int) (GetHScrollPos(nativeHandle) + 0.5);
    }

    /**
     * Precondition: tileRect has already been clipped and is in page-local coordinates, and
     * pageOrigRect holds the page origin. Both are set by the caller.
     */
    public final void drawTile(Canvas canvas, AnnotPaintEntry entry, int dx, int dy) {
        android.graphics.Rect rect = tileRect;
        // Subtracting the tile origin turns the clipped tile rect into bitmap coordinates for the
        // source rect.
        int srcLeft = rect.left - entry.x;
        int srcTop = rect.top - entry.y;
        srcRect.set(srcLeft, srcTop, rect.width() + srcLeft, tileRect.height() + srcTop);
        android.graphics.Rect rect1 = pageOrigRect;
        int left = rect1.left;
        android.graphics.Rect rect2 = tileRect;
        int dstLeft = left + rect2.left + dx;
        int dstTop = rect1.top + rect2.top + dy;
        // Kind 1 entries are drawn displaced by their own offset.
        if (entry.kind == 1) {
            dstLeft += entry.offsetX;
            dstTop += entry.offsetY;
        }
        this.dstRect.set(dstLeft, dstTop, rect2.width() + dstLeft, tileRect.height() + dstTop);
        Paint paint = this.pagePaint;
        int drawnAsContent;
        if (entry.kind == 1) {
            if (entry.useAltPaint) {
                paint = altPagePaint;
            }
            // without a bitmap the entry draws its content directly at the current zoom
            if (entry.bitmap == null) {
                double zoom = getZoom();
                android.graphics.Rect rect3 = pageOrigRect;
                int contentLeft = rect3.left + entry.x + dx;
                int contentTop = rect3.top + entry.y + dy;
                // Content drawn without a bitmap covers the whole entry rect, not just the clipped
                // part. The canvas clip bounds it.
                this.dstRect.set(contentLeft, contentTop, entry.width + contentLeft, entry.height + contentTop);
                canvas.save();
                try {
                    canvas.clipRect(this.dstRect);
                    entry.content.draw(canvas, contentLeft, contentTop, zoom, zoom, zoom, zoom);
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    canvas.restore();
                }
                drawnAsContent = 1;
            } else {
                drawnAsContent = 0;
            }
        } else {
            drawnAsContent = 0;
        }
        if (drawnAsContent == 0) {
            canvas.drawBitmap(entry.bitmap, srcRect, this.dstRect, paint);
        }
        if (debugEnabled) {
            int kind = entry.kind;
            if (kind == 0) {
                String label = String.valueOf(entry.id) + "-t";
                android.graphics.Rect dst = this.dstRect;
                canvas.drawText(label, dst.left, dst.bottom, debugTextPaint);
                canvas.drawRect(this.dstRect, debugTileRectPaint);
                android.graphics.Rect dst1 = this.dstRect;
                canvas.drawLine(dst1.left, dst1.top, dst1.right, dst1.bottom, debugLinePaint);
                canvas.drawRect(this.dstRect, debugLinePaint);
                // Tile debug output ends here, so kind 0 never reaches the kind 1 branch.
                return;
            }
            if (kind == 1) {
                Paint annotPaint = this.debugAnnotPaint;
                Paint debugPaint = drawnAsContent != 0 ? debugVectorPaint : annotPaint;
                canvas.drawRect(this.dstRect, debugPaint);
            }
        }
    }

    public final int getVScrollPosRounded() {
        return (int) (GetVScrollPos(nativeHandle) + 0.5);
    }

    /**
     * Both checks throw before setDoc, so a wrong password or an empty document leaves the current
     * document in place. A null password is passed as an empty string.
     */
    public final void openDocWithPassword(PDFDoc doc, String password) throws PDFNetException {
        if (!doc.initStdSecurityHandler(password == null ? "" : password)) {
            throw new PDFNetException("", 0L, "PDFViewCtrl", "openPDFUri", "Incorrect password");
        }
        if (doc.getPageCount() <= 0) {
            throw new PDFNetException("", 0L, "PDFViewCtrl", "openPDFUri", "Trying to open PDF with no pages.");
        }
        setDoc(doc);
    }

    /**
     * Recomputes the total scroll length and current scroll offset along the active axis. In
     * canvas scroll mode it only does so once layout is no longer pending. Outside that mode it
     * also records the results in the saved fields, but only when the view matches the content
     * size along that axis.
     */
    public final void updateScrollOffsets() {
        boolean vertical = isVerticalMode(pagePresentationMode);
        PagePresentationMode pagePresentationMode = getPagePresentationMode();
        int pageCount = getPageCount();
        boolean canvasScrollMode = this.canvasScrollMode;
        int firstCanvasId = 0;
        if (canvasScrollMode) {
            if (!isLayoutPending()) {
                // Bumps the canvas count past the last page, by one more or two more depending on
                // isOdd for the facing modes. Offsets are then looked up for a canvas id beyond
                // the last one, which gives the full scroll length.
                pageCount++;
                if (pagePresentationMode != PagePresentationMode.FACING
                        && pagePresentationMode != PagePresentationMode.FACING_VERT) {
                    if (pagePresentationMode == PagePresentationMode.FACING_COVER
                            || pagePresentationMode == PagePresentationMode.FACING_COVER_VERT) {
                        if (isOdd(pageCount)) {
                            pageCount++;
                        } else {
                            pageCount += 2;
                        }
                        // Covered modes measure right-to-left length from canvas id -1 rather than
                        // 0.
                        firstCanvasId = -1;
                    }
                } else if (!isOdd(pageCount)) {
                    pageCount++;
                } else {
                    pageCount += 2;
                }
                if (vertical) {
                    curVScrollOffset = getScrollOffsetForCanvasId(getCurCanvasId());
                    totalVScroll = getScrollOffsetForCanvasId(pageCount);
                    return;
                }
                curHScrollOffset = getScrollOffsetForCanvasId(getCurCanvasId());
                // In right-to-left layout the total comes from the first canvas id instead of the
                // one past the end.
                totalHScroll = !rightToLeft ? getScrollOffsetForCanvasId(pageCount)
                        : getScrollOffsetForCanvasId(firstCanvasId);
            }
            return;
        }
        if (vertical) {
            // When the view does not match the content, the totals are zeroed and the method
            // returns before the saved fields are written. The saved fields keep the last values
            // from a matching layout.
            if (this.viewHeight != contentHeight) {
                totalVScroll = 0;
                curVScrollOffset = 0;
                return;
            }
        } else if (this.viewWidth != contentWidth) {
            totalHScroll = 0;
            curHScrollOffset = 0;
            return;
        }
        // total scroll length: one view size per page (or spread) plus the spacing between them
        if (pagePresentationMode == PagePresentationMode.SINGLE) {
            float pagesLength = this.viewWidth * pageCount;
            float spacing = layoutState.pageSpacing;
            pageCount--;
            totalHScroll = (int) (spacing * pageCount + pagesLength);
            curHScrollOffset = getScrollOffsetForCanvasId(getCurCanvasId());
        } else if (pagePresentationMode == PagePresentationMode.FACING) {
            int viewWidth = this.viewWidth;
            // Example for FACING with 5 pages: ceil(2.5) = 3 spreads, giving 3 * 1000 + 2 * 20 =
            // 3040 with the same width and spacing.
            double spreads = pageCount / 2.0;
            float pagesLength = viewWidth * (int) Math.ceil(spreads);
            totalHScroll = (int) (layoutState.pageSpacing * (int) (Math.ceil(spreads) - 1.0) + pagesLength);
            curHScrollOffset = getScrollOffsetForCanvasId(getCurCanvasId());
        } else if (pagePresentationMode == PagePresentationMode.FACING_COVER) {
            int viewWidth = this.viewWidth;
            // The cover page stands alone, so it counts as an extra slot. With 4 pages, ceil(5 /
            // 2.0) = 3 spreads.
            pageCount++;
            double spreads = pageCount / 2.0;
            float pagesLength = viewWidth * (int) Math.ceil(spreads);
            totalHScroll = (int) (layoutState.pageSpacing * (int) (Math.ceil(spreads) - 1.0) + pagesLength);
            curHScrollOffset = getScrollOffsetForCanvasId(getCurCanvasId());
        } else if (pagePresentationMode == PagePresentationMode.SINGLE_VERT) {
            float pagesLength = this.viewHeight * pageCount;
            float spacing = layoutState.pageSpacing;
            pageCount--;
            totalVScroll = (int) (spacing * pageCount + pagesLength);
            curVScrollOffset = getScrollOffsetForCanvasId(getCurCanvasId());
        } else if (pagePresentationMode == PagePresentationMode.FACING_VERT) {
            int viewHeight = this.viewHeight;
            double spreads = pageCount / 2.0;
            float pagesLength = viewHeight * (int) Math.ceil(spreads);
            totalVScroll = (int) (layoutState.pageSpacing * (int) (Math.ceil(spreads) - 1.0) + pagesLength);
            curVScrollOffset = getScrollOffsetForCanvasId(getCurCanvasId());
        } else if (pagePresentationMode == PagePresentationMode.FACING_COVER_VERT) {
            int viewHeight = this.viewHeight;
            pageCount++;
            double spreads = pageCount / 2.0;
            float pagesLength = viewHeight * (int) Math.ceil(spreads);
            totalVScroll = (int) (layoutState.pageSpacing * (int) (Math.ceil(spreads) - 1.0) + pagesLength);
            curVScrollOffset = getScrollOffsetForCanvasId(getCurCanvasId());
        }
        if (vertical) {
            savedTotalVScroll = totalVScroll;
            savedVScrollOffset = curVScrollOffset;
            return;
        }
        savedTotalHScroll = totalHScroll;
        savedHScrollOffset = curHScrollOffset;
    }

    /**
     * Swaps the document after cancelling rendering. The page cache and render manager are reset
     * under renderLock, so the reset does not overlap other work taken under the same lock.
     */
    public final void setDocHelper(PDFDoc mDoc, boolean alreadySet) throws PDFNetException {
        cancelRendering();
        renderLock.lock();
        try {
            pageCache.clear(2);
            renderManager.reset();
        } finally {
            renderLock.unlock();
        }
        // When alreadySet is true the native call is skipped and only the field is updated.
        if (!alreadySet) {
            try {
                SetDoc(nativeHandle, mDoc.__GetHandle());
                this.mDoc = mDoc;
            } catch (Exception e) {
                // On failure the control is left with no document and redrawn before the error is
                // rethrown.
                this.mDoc = null;
                invalidate();
                throw new PDFNetException("", 0L, "PDFViewCtrl.java", "setDocHelper", e.getMessage());
            }
        } else {
            this.mDoc = mDoc;
        }
        // Catches a null doc passed with alreadySet set. Otherwise the native path above would
        // have failed first.
        if (this.mDoc == null) {
            throw new PDFNetException("", 0L, "PDFViewCtrl.java", "setDocHelper", "PDFDoc is null");
        }
        closeTool();
        ToolManager manager = toolManager;
        if (manager != null) {
            controlReady = true;
            manager.onControlReady();
        }
        // These flags are consumed later. documentLoadPending lets the load handler notify
        // listeners exactly once.
        documentLoadPending = true;
        docChanged = true;
        docLayoutPending = true;
        requestLayout();
    }

    public final int getCenterPageHorizontal() {
        // Outside canvas scroll mode, curHScrollOffset is zeroed whenever the view width differs
        // from the content width, so the saved offset is used instead. Example: viewWidth 1000 and
        // offset 3000 look up the page at 3500.
        int scrollPos = viewWidth != contentWidth && !canvasScrollMode ? savedHScrollOffset : getScrollX();
        return getPageAtOffset(viewWidth / 2 + scrollPos);
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        ToolManager manager = toolManager;
        if (manager != null) {
            manager.onConfigurationChanged(configuration);
        }
    }
}
