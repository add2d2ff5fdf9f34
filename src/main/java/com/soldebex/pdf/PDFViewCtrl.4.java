package com.soldebex.pdf;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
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

import com.soldebex.common.Matrix2D;
import com.soldebex.common.PDFNetException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Objects;
import java.util.Vector;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;
import unnamed.BitmapRects;
import unnamed.PageInfoCache;
import unnamed.AnnotPaintEntry;

public class PDFViewCtrl extends ViewGroup
{
    public long               nativeHandle; // Pointer to the corresponding C++ object

    // Scale related
    public float            scaleFactor;
    public float            pageScale;
    public double           minZoom;
    public double           maxZoom;
    public ZoomLimitMode    zoomLimitMode;
    public boolean          isZooming;
    public PDFDoc           mDoc;

    public boolean             longPressEnabled;

    public int              bgColor;
    public Paint            borderPaint;
    public boolean          directionalLockEnabled;

    public boolean          progressiveRendering;

    public boolean          quickScaleEnabled;

    public boolean thumbSliderEnabled;

    public boolean zoomEnabled;

    public boolean magnifierViewEnabled;

    public boolean rightToLeftLanguage;

    // Scroller related
    public OverScroller     scroller;
    public boolean          isFlinging;
    public int              tileCount;
    public Matrix           edgeMatrix;
    public RectF            pageRectF;
    /**
     * Chooses between logWrapped and Log.e when memory errors are reported.
     */
    public static boolean debugLogging = false;

    public boolean isLongPress;
    public PointF lastTouchPoint;
    public int displayCutoutTop;
    public int displayCutoutBottom;

    /**
     * The preferred view mode held on the Java side. getPageViewMode asks native code instead.
     */
    public PageViewMode pageViewMode2;
    public PagePresentationMode pagePresentationMode;

    // Guards painterCache
    public final Lock paintLock = new ReentrantLock();
    public CurvePainterCache painterCache;
    public PageInfoCache thumbnailCache;

    // Guarded by mousePositionLock
    public PointF mousePosition = new PointF(0.0F, 0.0F);
    public final Lock mousePositionLock = new ReentrantLock();

    public int viewportWidth;
    public int viewportHeight;
    public int fullWidth;
    public int fullHeight;

    public boolean pageSlidingEnabled;
    public PageSlider pageSlider;

    public ExternalAnnotManager externalAnnotManager;

    public final UpdateHandler memoryManager;
    public final TextSearchHandler textSearchHandler;
    public final ErrorReportHandler errorReportHandler;
    public final RenderHandler renderHandler;
    public final ScrollHandler scrollHandler;

    /**
     * Holds the view only weakly, so queued messages do not keep a discarded view alive.
     */
    public static final class DocumentLoadHandler extends Handler
    {
        public final WeakReference<PDFViewCtrl> ctrlRef;

        public DocumentLoadHandler(PDFViewCtrl ctrl)
        {ctrlRef = new WeakReference<PDFViewCtrl>(ctrl);}

        @Override
        public final void handleMessage(Message paramMessage)
        {
            PDFViewCtrl ctrl = this.ctrlRef.get();
            if (ctrl != null)
            {
                CopyOnWriteArrayList<DocumentLoadListener> listeners = ctrl.listeners;
                // The pending flag is cleared before listeners run, so each pending load notifies
                // them at most once.
                if ((listeners != null) && (ctrl.documentLoadPending))
                {
                    ctrl.documentLoadPending = false;
                    for (DocumentLoadListener listener : listeners)
                        listener.onDocumentLoaded();
                }
                // Runs on every message, whether or not listeners were told.
                ctrl.conversionHolder.flushPending();
            }

        }
    }

    public static final class ThumbHandler extends Handler
    {
        public final WeakReference<PDFViewCtrl> ctrlRef;

        public ThumbHandler(PDFViewCtrl ctrl)
        {
            ctrlRef = new WeakReference<PDFViewCtrl>(ctrl);
        }

        @Override
        public final void handleMessage(Message paramMessage)
        {
            PDFViewCtrl ctrl = this.ctrlRef.get();
            if (ctrl != null)
            {
                if (ctrl.thumbAsyncListeners != null)
                {
                    // The message object must be a Vector of page number, pixel array, width and
                    // height, in that order. Any other object is ignored.
                    if (paramMessage.obj instanceof Vector<?>)
                    {
                        @SuppressWarnings("unchecked")
                        Vector<Object> temp = (Vector<Object>)paramMessage.obj;
                        int pageNum = (int) temp.elementAt(0);
                        int[] buf = (int[]) temp.elementAt(1);
                        int width = (int) temp.elementAt(2);
                        int height = (int) temp.elementAt(3);
                        for (ThumbAsyncListener listener : ctrl.thumbAsyncListeners)
                            listener.onThumbReceived(pageNum, buf, width, height);
                    }
                }
            }
        }
    }

    public static final class UpdateHandler extends Handler
    {
        public final WeakReference<PDFViewCtrl> ctrlRef;

        public UpdateHandler(PDFViewCtrl ctrl)
        {
            ctrlRef = new WeakReference<PDFViewCtrl>(ctrl);
        }

        /**
         * Messages are coalesced: at most one update message 0 is queued at any time.
         */
        public final void scheduleUpdate()
        {
            PDFViewCtrl ctrl = this.ctrlRef.get();
            if (ctrl != null)
            {
                ctrl.isFlinging2 = true;
                if (!hasMessages(0))
                    sendEmptyMessage(0);
            }
        }

        @Override
        public final void handleMessage(Message paramMessage)
        {
            PDFViewCtrl ctrl = this.ctrlRef.get();
            // Skipped once the native handle is 0. A failed update is ignored.
            if ((ctrl != null) && (ctrl.nativeHandle != 0))
            {
                ctrl.purgeMemory();
                try {
                    ctrl.update();
                } catch (PDFNetException e) {
                }
            }
        }
    }

    /**
     * Class representing the Link information.
     *
     */
    public static class LinkInfo
    {
        private double mX1, mX2, mY1, mY2;
        private String mUrl;

        private LinkInfo() {
            mX1 = 0;
            mX2 = 0;
            mY1 = 0;
            mY2 = 0;
            mUrl = "";
        }

        /**
         * Returns null if the rect cannot be built.
         */
        public Rect getRect() {
            try {
                return new Rect(mX1, mY1, mX2, mY2);
            } catch (PDFNetException x) {
                return null;
            }
        }

        public String getURL() {
            return mUrl;
        }
    }

    /**
     * An enumeration type for which Page Mode is desired
     *
     */
    public enum PageViewMode {
        FIT_PAGE(0), ///< Fit page.
        FIT_WIDTH(1), ///< Fit width.
        FIT_HEIGHT(2), ///< Fit height.
        ZOOM(3), ///< Zoom mode where a user can zoom in and out.
        NOT_DEFINED(-1); ///< Invalid view mode.

        /**
         * Maps each numeric value, including -1, back to its mode. valueOf(int) returns null for a
         * value with no mode.
         */
        public static SparseArray<PageViewMode> modesByValue = new SparseArray<PageViewMode>(5);
        public final int value;

        static
        {
            for (PageViewMode mode : PageViewMode.values()) {
                modesByValue.put(mode.value, mode);
            }
        }

        PageViewMode(int value) {
            this.value = value;
        }

        public final int getValue()
        {
            return value;
        }

        public static PageViewMode valueOf(int v)
        {
            return modesByValue.get(v);
        }
    }

    /**
     * Returns the cached thumbnail of a page, cropped to the page box and rotated
     * to the current view rotation.
     *
     * @param page_number Page number
     * @param borders Receives the fractional pixel remainders left by the crop
     * @return The thumbnail, or null if no thumbnail is cached for the page.
     */
    public final Bitmap getThumbnailForPage(int page_number, RectF borders)
    {
        Bitmap bmp = null;
        Rect cRect = null;
        Rect wRect = null;
        int[] borderDimens = new int[2];
        BitmapRects rects = thumbnailCache.pages.get(page_number);

        if (rects == null)
            return null;
        bmp = rects.bitmap;
        cRect = rects.cropRect;
        wRect = rects.windowRect;

        if (bmp == null)
            return null;
        int rotation = getPageRotation();
        borderDimens[0] = 0;
        borderDimens[1] = 0;
        int width = bmp.getWidth();
        int height = bmp.getHeight();

        boolean docUnlocked = false;

        // The unlock in finally runs only if docLockRead returned, because the flag is set after
        // it. Any exception while measuring zeroes the borders and leaves the full bitmap size.
        try {
            docLockRead();
            docUnlocked = true;
            PDFDoc doc = mDoc;
            // Offsets are worked out only when the page box in use is not 1 and both cached rects
            // exist; otherwise all four borders are zero. The fractions measure how far the window
            // rect sits inside the crop rect, on each side.
            if ((GetPageBox(nativeHandle) != 1) && (cRect != null) && (wRect != null))
            {
                if ((cRect.getHeight() > 0) && (wRect.getWidth() > 0))
                {
                    double x_offset = (wRect.getX1() - cRect.getX1()) / cRect.getWidth();
                    double x_right_offset = (cRect.getX2() - wRect.getX2()) / cRect.getWidth();
                    double y_offset = (cRect.getY2() - wRect.getY2()) / cRect.getHeight();
                    double y_bottom_offset = (wRect.getY1() - cRect.getY1()) / cRect.getHeight();

                    Page page = doc.getPage(page_number);
                    // Reorders the four edge fractions according to the page's own rotation before
                    // they are scaled to bitmap pixels.
                    switch (page.getRotation())
                    {
                        case 1:
                            double tmpy = y_offset;
                            y_offset = y_bottom_offset;
                            y_bottom_offset = tmpy;
                            double tmpr = x_right_offset;
                            x_right_offset = y_bottom_offset;
                            y_bottom_offset = tmpr;
                            double tmp = x_offset;
                            x_offset = y_offset;
                            y_offset = tmp;
                            break;
                        case 2:
                            double tmpx = x_offset;
                            x_offset = x_right_offset;
                            x_right_offset = tmpx;
                            double tmpy2 = y_offset;
                            y_offset = y_bottom_offset;
                            y_bottom_offset = tmpy2;
                            break;
                        case 3:
                            double tmpx2 = x_offset;
                            x_offset = x_right_offset;
                            x_right_offset = tmpx2;
                            double tmpr2 = x_right_offset;
                            x_right_offset = y_bottom_offset;
                            y_bottom_offset = tmpr2;
                            double tmp2 = x_offset;
                            x_offset = y_offset;
                            y_offset = tmp2;
                            break;
                    }

                    // Fractions become pixels. With width 150 and 5% trimmed on each side: left
                    // 7.5 and right edge 142.5. The crop then starts at x 7, the right edge rounds
                    // up to 143, borders.left is 0.5, borders.right is 0.5, and the final width is
                    // 136.
                    x_offset *= width;
                    x_right_offset = width * (1.0d - x_right_offset);
                    y_offset *= height;
                    y_bottom_offset = height * (1.0d - y_bottom_offset);
                    borderDimens[0] = ((int)x_offset);
                    borderDimens[1] = ((int)y_offset);
                    width = (int)Math.ceil(x_right_offset);
                    height = (int)Math.ceil(y_bottom_offset);
                    borders.set((float) (x_offset - borderDimens[0]), (float) (y_offset - borderDimens[1]),
                            (float) (width - x_right_offset), (float) (height - y_bottom_offset));
                    width -= borderDimens[0];
                    height -= borderDimens[1];
                }
            }
            else {
                borders.set(0, 0, 0, 0);
            }
        } catch (Exception localException3) {
            borders.set(0, 0, 0, 0);
        } finally {
            if (docUnlocked) {
                docUnlockRead();
            }
        }
        float angle = 0.0f;
        // Turns the borders by the view rotation so that they line up with the bitmap after it is
        // rotated below.
        switch (rotation) {
            case 1:
                angle = 90.0f;
                float tmpLeft = borders.left;
                borders.left = borders.bottom;
                borders.bottom = borders.right;
                borders.right = borders.top;
                borders.top = tmpLeft;
                break;
            case 2:
                angle = 180.0f;
                float tmp = borders.left;
                borders.left = borders.right;
                borders.right = tmp;
                tmp = borders.top;
                borders.top = borders.bottom;
                borders.bottom = tmp;
                break;
            case 3:
                angle = 270.0f;
                float tmpl = borders.left;
                borders.left = borders.top;
                borders.top = borders.right;
                borders.right = borders.bottom;
                borders.bottom = tmpl;
                break;
        }

        try
        {
            Matrix matrix = new Matrix();
            matrix.postRotate(angle);
            bmp = Bitmap.createBitmap(bmp, borderDimens[0], borderDimens[1], width, height, matrix,
                    true);

        }
        catch (Exception e) {
            // If the crop or rotation fails, the cached bitmap is returned uncropped and
            // unrotated.
            return bmp;
        } catch (OutOfMemoryError e) {
            if (debugLogging)
                logWrapped(4, "Rotate thumbnail for page " + page_number + " ran out of memory", getLineNumber(true));
            else
                Log.e("PDFNet", "Rotate thumbnail for page "  + page_number + " ran out of memory");
            memoryManager.scheduleUpdate();
        }
        return bmp;
    }

    public final double getRefZoom()
    {
        // Only the fit modes ask native code for a reference zoom. ZOOM, NOT_DEFINED and a null
        // mode give 1.
        if (pageViewMode2 == PageViewMode.FIT_PAGE || pageViewMode2 == PageViewMode.FIT_WIDTH || pageViewMode2 == PageViewMode.FIT_HEIGHT)
        {
            return GetRefZoom(nativeHandle, pageViewMode2.getValue());
        }
        return 1;
    }

    public long[] getAllCanvasPixelSizes()
    {
        return GetAllCanvasPixelSizes(nativeHandle);
    }

    public int getAnnotTypeUnder(double x, double y)
    {
        try {
            return GetAnnotTypeUnder(nativeHandle, x, y);
        } catch (Exception e) {
            e.printStackTrace();
            // 28 is the fallback returned on any failure.
            return 28;
        }
    }

    public Annot getAnnotationAt(int x, int y)
    {
        return getAnnotationAt(x, y, 15.0, 7.0);
    }

    public ArrayList<Annot> getAnnotationListAt(int x1, int y1, int x2, int y2)
    {
        ArrayList<Annot> list = new ArrayList<Annot>();
        // Errors are swallowed. The list then holds whatever was added before the failure, which
        // may be nothing.
        try {
            for (long annotHandle : GetAnnotationListAt(nativeHandle, x1, y1, x2, y2)) {
                list.add(new Annot(annotHandle, this));
            }
        } catch (Exception e) {
        }
        return list;
    }

    public CurvePainter getAnnotationPainter(int pageNum, long annotHandle)
    {
        // The lookup and CurvePainter.create both run while paintLock is held. Null is returned
        // when there is no entry or the entry has no painter.
        paintLock.lock();
        try {
            AnnotPaintEntry entry = painterCache.find(pageNum, annotHandle, 1);
            if (entry == null) {
                return null;
            }
            CurvePainter painter = entry.painter;
            if (painter == null) {
                return null;
            }
            return CurvePainter.create(painter);
        } finally {
            paintLock.unlock();
        }
    }

    public ArrayList<Annot> getAnnotationsOnPage(int pageNum)
    {
        ArrayList<Annot> list = new ArrayList<Annot>();
        try {
            for (long annotHandle : GetAnnotationsOnPage(nativeHandle, pageNum)) {
                list.add(new Annot(annotHandle, this));
            }
        } catch (Exception e) {
        }
        return list;
    }

    public double getCanvasHeight()
    {
        return GetCanvasHeight(nativeHandle);
    }

    public double getCanvasWidth()
    {
        return GetCanvasWidth(nativeHandle);
    }

    public int getClientBackgroundColor()
    {
        return bgColor;
    }

    public int getColorPostProcessMode() throws PDFNetException
    {
        return GetColorPostProcessMode(nativeHandle);
    }

    /**
     * The size array must hold at least two entries. The first group of five seeds the bounds and
     * the loop starts at the second group. Every step truncates to int. For pages (1, 0,0,100,200)
     * and (2, 0,210,100,410) the result is 100 by 410, plus twice the spacing. With no pages only
     * the spacing is left.
     */
    public void getContentSize(int[] size)
    {
        // Page rects come in groups of five: page number, x1, y1, x2, y2
        double[] rects = getPageRects(0.0, 0.0, fullWidth, fullHeight);
        int minX;
        int maxX;
        int minY;
        int maxY;
        if (rects.length > 0) {
            minX = (int) Math.min(rects[1], rects[3]);
            maxX = (int) Math.max(rects[1], rects[3]);
            minY = (int) Math.min(rects[2], rects[4]);
            maxY = (int) Math.max(rects[2], rects[4]);
            int length = rects.length;
            for (int n = 5; n < length; n += 5) {
                int x1Index = n + 1;
                double x1 = rects[x1Index];
                int x2Index = n + 3;
                minX = (int) Math.min(x1, Math.min(rects[x2Index], minX));
                maxX = (int) Math.max(rects[x1Index], Math.max(rects[x2Index], maxX));
                int y1Index = n + 2;
                double y1 = rects[y1Index];
                int y2Index = n + 4;
                minY = (int) Math.min(y1, Math.min(rects[y2Index], minY));
                maxY = (int) Math.max(rects[y1Index], Math.max(rects[y2Index], maxY));
            }
        } else {
            minX = 0;
            maxX = 0;
            minY = 0;
            maxY = 0;
        }
        int[] spacing = GetPageSpacing(nativeHandle);
        // Spacing is added twice, once for each side of the content.
        size[0] = maxX - minX + spacing[2] + spacing[2];
        size[1] = maxY - minY + spacing[3] + spacing[3];
    }

    public int getCurCanvasId()
    {
        return GetCurCanvasId(nativeHandle);
    }

    public PointF getCurrentMousePosition()
    {
        // The position is read under its lock and handed back as a new PointF, so callers get a
        // snapshot.
        mousePositionLock.lock();
        PointF position = mousePosition;
        PointF result = new PointF(position.x, position.y);
        mousePositionLock.unlock();
        return result;
    }

    public int getCurrentPage()
    {
        PDFDoc doc = this.mDoc;
        int n = 0;
        if (doc != null) {
            // While the page slider is moving, its target page counts as current.
            if (pageSlidingEnabled) {
                PageSlider slider = pageSlider;
                if (slider.isSliding) {
                    return slider.targetPage;
                }
            }
            // While a fling is running in continuous or facing mode, the page is worked out from
            // what is visible instead of being asked of native code.
            if (!scroller.isFinished() && isFlinging
                    && (isContinuousPagePresentationMode(pagePresentationMode) || isFacingPagePresentationMode(pagePresentationMode))) {
                int scrollX = getScrollX();
                int scrollY = getScrollY();
                double left = scrollX;
                double top = scrollY;
                double[] rects = getPageRects(left, top, this.viewportWidth + scrollX, this.viewportHeight + scrollY);
                if (rects != null && rects.length != 0) {
                    // Pick the page with the largest visible area
                    int count = rects.length / 5;
                    int bestPage = 0;
                    double bestArea = 0.0;
                    for (; n < count; n++) {
                        int base = n * 5;
                        double x1 = rects[base + 1];
                        double y1 = rects[base + 2];
                        double x2 = rects[base + 3];
                        double y2 = rects[base + 4];
                        // Each page rect is clipped to the viewport. For a viewport at y 0..1000,
                        // page 3 visible at 0..400 and page 4 at 400..1000, page 4 wins.
                        if (x1 < left) {
                            x1 = left;
                        }
                        if (y1 < top) {
                            y1 = top;
                        }
                        int width = this.viewportWidth;
                        if (x2 > scrollX + width) {
                            x2 = width + scrollX;
                        }
                        int height = this.viewportHeight;
                        if (y2 > scrollY + height) {
                            y2 = height + scrollY;
                        }
                        double area = (y2 - y1) * (x2 - x1);
                        // The absolute value keeps the area positive whichever order the corners
                        // come in.
                        if (area < 0.0) {
                            area = -area;
                        }
                        if (area > bestArea) {
                            bestPage = (int) rects[base];
                            bestArea = area;
                        }
                    }
                    // If no page has a positive visible area, the result is 0. Results above the
                    // page count are clamped to it.
                    return bestPage > getPageCount() ? getPageCount() : bestPage;
                }
                return GetCurrentPage(nativeHandle);
            }
            return GetCurrentPage(nativeHandle);
        }
        // Without a document the current page is 0.
        return 0;
    }

    public Matrix2D getDeviceTransform()
    {
        return Matrix2D.__Create(GetDeviceTransform(nativeHandle, -1));
    }

    public boolean getDirectionalLockEnabled()
    {
        return directionalLockEnabled;
    }

    public int getDisplayCutoutBottom()
    {
        return displayCutoutBottom;
    }

    public int getDisplayCutoutTop()
    {
        return displayCutoutTop;
    }

    public PDFDoc getDoc()
    {
        return mDoc;
    }

    public ExternalAnnotManager getExternalAnnotManager() throws PDFNetException, NullPointerException
    {
        // Throws NullPointerException with a message when no external manager is set, instead of
        // returning null.
        ExternalAnnotManager manager = externalAnnotManager;
        Objects.requireNonNull(manager, "ExternalAnnotManager is not set");
        return manager;
    }

    public int getHScrollPos()
    {
        // With maintain zoom on, the position comes from getHScrollPos2 instead of the view's
        // scroll offset.
        if (isMaintainZoomEnabled()) {
            return getHScrollPos2();
        }
        return getScrollX();
    }

    public LinkInfo getLinkAt(int x, int y) throws PDFNetException
    {
        return GetLinkAt(nativeHandle, x, y);
    }

    public boolean getLongPressEnabled()
    {
        return longPressEnabled;
    }

    public String getNextRedoInfo() throws PDFNetException
    {
        ExternalAnnotManager manager = externalAnnotManager;
        // An external annotation manager, when set, takes over undo and redo info from native
        // code.
        if (manager != null) {
            return manager.getNextRedoInfo();
        }
        return GetNextRedoInfo(nativeHandle);
    }

    public String getNextUndoInfo() throws PDFNetException
    {
        ExternalAnnotManager manager = externalAnnotManager;
        if (manager != null) {
            return manager.getNextUndoInfo();
        }
        return GetNextUndoInfo(nativeHandle);
    }

    public com.soldebex.pdf.ocg.Context getOCGContext() throws PDFNetException
    {
        return com.soldebex.pdf.ocg.Context.__Create(GetOCGContext(nativeHandle), this);
    }

    public int getPageBox() throws PDFNetException
    {
        return GetPageBox(nativeHandle);
    }

    public int getPageCount()
    {
        return GetPagesCount(nativeHandle);
    }

    public int getPageNumberFromScreenPt(double x, double y)
    {
        return GetPageNumberFromScreenPt(nativeHandle, x, y);
    }

    public PagePresentationMode getPagePresentationMode()
    {
        PagePresentationMode mode = pagePresentationMode;
        // The three vertical modes are answered from the field. Every other mode is read from
        // native code.
        if (mode != null && (mode == PagePresentationMode.SINGLE_VERT || mode == PagePresentationMode.FACING_VERT
                || mode == PagePresentationMode.FACING_COVER_VERT)) {
            return mode;
        }
        return PagePresentationMode.valueOf(GetPagePresentationMode(nativeHandle));
    }

    public Rect getPageRectForAnnot(Annot annot, int page_number) throws PDFNetException
    {
        Rect screenRect = getScreenRectForAnnot(annot, page_number);
        double[] pt1 = convScreenPtToPagePt(screenRect.getX1(), screenRect.getY1(), page_number);
        double x1 = pt1[0];
        double y1 = pt1[1];
        double[] pt2 = convScreenPtToPagePt(screenRect.getX2(), screenRect.getY2(), page_number);
        double x2 = pt2[0];
        double y2 = pt2[1];
        // Both corners are converted and then ordered, so the rect comes out normalized however
        // the conversion orients the axes.
        double minX = x1 < x2 ? x1 : x2;
        double maxX = x1 > x2 ? x1 : x2;
        double minY = y1 < y2 ? y1 : y2;
        double maxY = y1 > y2 ? y1 : y2;
        return new Rect(minX, minY, maxX, maxY);
    }

    public PageViewMode getPageRefViewMode()
    {
        return PageViewMode.valueOf(GetPageRefViewMode(nativeHandle));
    }

    public int getPageRotation()
    {
        return GetRotation(nativeHandle);
    }

    public Matrix getPageSlidingCanvasTransform()
    {
        // Returns a new Matrix so that callers cannot change edgeMatrix.
        Matrix matrix = new Matrix();
        matrix.set(edgeMatrix);
        return matrix;
    }

    public PageViewMode getPageViewMode()
    {
        return PageViewMode.valueOf(GetPageViewMode(nativeHandle));
    }

    public ColorPt getPostProcessedColor(ColorPt color)
    {
        return new ColorPt(GetPostProcessedColor(nativeHandle, color.__GetHandle()));
    }

    public PageViewMode getPreferredViewMode()
    {
        return pageViewMode2;
    }

    public boolean getProgressiveRendering()
    {
        return progressiveRendering;
    }

    @TargetApi(19)
    public boolean getQuickScaleEnabled()
    {
        return quickScaleEnabled;
    }

    public boolean getRightToLeftLanguage()
    {
        return rightToLeftLanguage;
    }

    public Rect getScreenRectForAnnot(Annot annot, int page_number) throws PDFNetException
    {
        return new Rect(GetScreenRectForAnnot(nativeHandle, annot.handle, page_number));
    }
}
