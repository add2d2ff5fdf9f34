package com.soldebex.pdf;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.PointF;
import android.os.Handler;
import android.os.Message;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.ViewGroup;
import android.widget.OverScroller;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.Vector;
import java.util.concurrent.CopyOnWriteArrayList;
import unnamed.PageInfoCache;

/**
 * PDFViewCtrl is a ViewGroup widget that displays a {@link PDFDoc}.
 *
 * @see PDFDoc
 * @see ToolManager
 */
public class PDFViewCtrl extends ViewGroup {

    public static final String TAG = PDFViewCtrl.class.getName();

    public static boolean debugLogging = false;

    public ArrayList<PageSlidingListener> pageSlidingListeners;
    public ToolManager toolManager;
    public ExternalAnnotManager externalAnnotManager;
    public Bitmap bitmap;
    public float scaleFactor;
    public int requestCount;
    public PointF touchPoint;
    public float zoomLevel;
    public boolean isZooming;
    public boolean isInitialized;
    public PointF scrollOrigin = new PointF(0.0F, 0.0F);
    public int visibleStart;
    public int visibleEnd;
    public int visibleCount;
    public Set<Long> objectIds;
    public int pageWidth;
    public int pageHeight;
    public int canvasWidth;
    public int canvasHeight;
    public boolean isPageSnapping;
    public boolean isLayoutPending;
    public boolean continuousMode;
    public SparseIntArray horizontalTileOffsets;
    public SparseIntArray horizontalOffsetsByPage;
    public boolean isMeasured;
    public final ErrorReportHandler errorReportHandler;
    public boolean isRendering;
    public SparseArray<double[]> cachedPageInfo;
    public int updateInterval;
    public boolean isBusy;
    public boolean isDirty;
    public boolean isPaused;
    public boolean isStopped;
    public CopyOnWriteArrayList<DocumentDownloadListener> documentDownloadListeners;
    public double minZoom;
    public double maxZoom;
    public PagePresentationMode pagePresentationMode;
    public List<Integer> visiblePages;
    public Paint backgroundPaint;
    public Paint borderPaint;
    public Paint shadowPaint;
    public Paint highlightPaint;
    public PDFDoc mDoc;
    public PageInfoCache pageInfoCache;
    public OverScroller scroller;
    public OverScroller flingScroller;
    public OverScroller scrollerY;
    public android.graphics.Rect viewRect;
    public PageLayoutState pageLayoutState;
    public boolean isRightToLeft;

    /**
     * Forwards error reports to the error report listener.
     */
    public static final class ErrorReportHandler extends Handler {
        /**
         * The view is held weakly so a queued message does not keep it alive. Messages that arrive
         * after it is collected are dropped.
         */
        public final WeakReference<PDFViewCtrl> ctrlRef;

        public ErrorReportHandler(PDFViewCtrl ctrl) {
            ctrlRef = new WeakReference<>(ctrl);
        }

        @Override
        public final void handleMessage(Message message) {
            PDFViewCtrl ctrl = ctrlRef.get();
            if (ctrl != null && ctrl.errorReportListener != null) {
                Object obj = message.obj;
                // Only Vector payloads are forwarded. The vector must be non-empty and its first
                // element a String, and other objects are ignored.
                if (obj instanceof Vector) {
                    String error = (String) ((Vector<?>) obj).elementAt(0);
                    ctrl.errorReportListener.onErrorReportEvent(error);
                }
            }
        }
    }

    /**
     * Forwards custom events to the tool manager.
     */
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
     * Notifies the tool manager after a single tap has been confirmed.
     */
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

    /**
     * Reports rendering start (what == 0) and finish to the rendering listener.
     */
    public static final class RenderingHandler extends Handler {
        public final WeakReference<PDFViewCtrl> ctrlRef;

        public RenderingHandler(PDFViewCtrl ctrl) {
            ctrlRef = new WeakReference<>(ctrl);
        }

        @Override
        public final void handleMessage(Message message) {
            PDFViewCtrl ctrl = ctrlRef.get();
            if (ctrl != null) {
                RenderingListener listener = ctrl.renderingListener;
                if (listener != null) {
                    // Any what other than 0 is reported as finished.
                    if (message.what == 0) {
                        listener.onRenderingStarted();
                        return;
                    }
                    listener.onRenderingFinished();
                }
            }
        }
    }

    /**
     * Runs the periodic update and reschedules itself after the update interval.
     */
    public static final class UpdateTickHandler extends Handler {
        public final WeakReference<PDFViewCtrl> ctrlRef;

        public UpdateTickHandler(PDFViewCtrl ctrl) {
            ctrlRef = new WeakReference<>(ctrl);
        }

        @Override
        public final void handleMessage(Message message) {
            PDFViewCtrl ctrl = ctrlRef.get();
            if (ctrl != null) {
                PDFViewCtrl.onUpdateTick(ctrl);
                // This reschedules itself while the view exists, so the tick stops only when the
                // view is collected or its messages are removed. The interval is read fresh each
                // time.
                sendEmptyMessageDelayed(0, ctrl.updateInterval);
            }
        }
    }

    /**
     * Page sliding listener
     */
    public interface PageSlidingListener {
        void onScrollOffsetChanged(int hOffset, int vOffset);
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

        /**
         * This is filled in the static block below after all constants exist. Keys are the values
         * given in the constructors, not the ordinals.
         */
        public static SparseArray<PagePresentationMode> modeMap = new SparseArray<>(PagePresentationMode.values().length);

        public final int value;

        static {
            for (PagePresentationMode mode : PagePresentationMode.values()) {
                modeMap.put(mode.getValue(), mode);
            }
        }

        PagePresentationMode(int value) {
            this.value = value;
        }

        public final int getValue() {
            return this.value;
        }

        /**
         * Unknown values give null because SparseArray.get returns null for missing keys. This int
         * overload sits beside the enum's own valueOf(String).
         */
        public static PagePresentationMode valueOf(int value) {
            return modeMap.get(value);
        }
    }

    /**
     * Class to handle scrolling behaviour
     */
    public final class PageLayoutState {
        public boolean isPageChanged;
        public boolean isEdgeReached;
        public int startScrollX;
        public int startScrollY;
        public int targetScrollX;
        public int targetScrollY;
        public int startCanvasId;
        public int lastIndex;
        public int pendingIndex;
        public float flingStartX;
        public float flingStartY;
        public float touchX;
        public float touchY;
        public int currentPage;
        public int targetPage;
        public int pageCount;
        public int maxPage;
        public int scrollPage;
        public int centerPage;
        public int pageCursor;
        public int initialPage;
        public int initialCanvasId;
        public PDFViewCtrl viewCtrl;
        public int requestedPage = -1;
        public boolean isSwipingForward = false;
        public boolean isSwipingDown = false;
        public boolean isScrollInProgress = false;
        public boolean isFlingActive = false;
        public boolean isScrolling = false;
        public boolean isDragging = false;
        public boolean isCanvasChanged = false;
        public boolean isGestureHandled = false;
        public boolean isGestureEnabled = false;
        public float edgeThreshold;
        public final float swipeThreshold;
        public final int durationFactor;
        public final float minFlingDistance;
        public boolean isPageShifted;
        public boolean isVerticalShift;
        public boolean isHorizontalShift;
        public boolean isScrollSettling;

        /**
         * Thresholds are given in dp and stored in pixels: edgeThreshold is 10 dp,
         * minFlingDistance is 30 dp, and swipeThreshold comes from thresholdDp.
         */
        public PageLayoutState(int factor, int thresholdDp) {
            this.viewCtrl = PDFViewCtrl.this;
            edgeThreshold = dpToPx(10.0F);
            swipeThreshold = dpToPx(thresholdDp);
            durationFactor = factor;
            minFlingDistance = dpToPx(30.0F);
            isPageShifted = false;
            isVerticalShift = false;
            isHorizontalShift = false;
            isScrollSettling = false;
        }

        public static int previousPageOf(PageLayoutState state, int pageNumber) {
            return state.getPreviousPageOf(pageNumber);
        }

        public static boolean getScrollInProgress(PageLayoutState state) {
            return state.isScrollInProgress;
        }

        public static boolean checkPrevPage(PageLayoutState state, int currentPage, int centerPage) {
            return state.hasPrevPage(currentPage, centerPage);
        }

        public static int getInitialCanvasId(PageLayoutState state) {
            return state.initialCanvasId;
        }

        public static int nextPageOf(PageLayoutState state, int pageNumber) {
            return state.getNextPageOf(pageNumber);
        }

        public static boolean checkNextPage(PageLayoutState state, int currentPage, int centerPage) {
            return state.hasNextPage(currentPage, centerPage);
        }

        public static boolean isScrollingActive(PageLayoutState state) {
            return state.isScrolling;
        }

        public static int getStartScrollX(PageLayoutState state) {
            return state.startScrollX;
        }

        public static int getStartScrollY(PageLayoutState state) {
            return state.startScrollY;
        }

        public static boolean pageShifted(PageLayoutState state) {
            return state.isPageShifted;
        }

        // Returns the smallest page number among the page rects on the canvas, or pageNumber if none is smaller.
        public static int minScrollOffset(PageLayoutState state, int pageNumber) {
            Objects.requireNonNull(state);
            int leftOffset = pageNumber;
            // Any failure while fetching rects leaves the passed page number as the result.
            try {
                double[] ds = PDFViewCtrl.getPageRectsOnCanvas(state.viewCtrl, pageNumber);
                if (ds != null) {
                    // Each rect takes five doubles, and the first is read as its page number. A
                    // trailing partial group is dropped by the integer division.
                    int pageRectDatumSize = 5;
                    int length = ds.length / pageRectDatumSize;
                    for (int i = 0; i < length; i++) {
                        int offset = (int) ds[i * pageRectDatumSize];
                        if (offset < leftOffset) {
                            leftOffset = offset;
                        }
                    }
                }
            } catch (Exception e) {
                // ignored
            }
            return leftOffset;
        }

        public static boolean verticalShift(PageLayoutState state) {
            return state.isVerticalShift;
        }

        // Returns the largest page number among the page rects on the canvas, or pageNumber if none is larger.
        public static int maxScrollOffset(PageLayoutState state, int pageNumber) {
            Objects.requireNonNull(state);
            int rightOffset = pageNumber;
            try {
                double[] ds = PDFViewCtrl.getPageRectsOnCanvas(state.viewCtrl, pageNumber);
                if (ds != null) {
                    int pageRectDatumSize = 5;
                    int length = ds.length / pageRectDatumSize;
                    for (int i = 0; i < length; i++) {
                        int offset = (int) ds[i * pageRectDatumSize];
                        if (offset > rightOffset) {
                            rightOffset = offset;
                        }
                    }
                }
            } catch (Exception e) {
                // ignored
            }
            return rightOffset;
        }

        public static boolean horizontalShift(PageLayoutState state) {
            return state.isHorizontalShift;
        }

        public final PageLayoutState beginScroll() {
            currentPage = viewCtrl.getCurrentPage();
            scrollPage = currentPage;
            centerPage = currentPage;
            requestedPage = -1;
            pageCount = viewCtrl.getPageCount();

            // The flag is captured before anything changes. The initial canvas, the initial page
            // and the start offsets are taken only on the first call while isScrollInProgress is
            // clear, so a drag during an animation keeps the original origin.
            boolean scrollInProgress = isScrollInProgress;
            if (!scrollInProgress) {
                isPageChanged = false;
                initialCanvasId = viewCtrl.getCurCanvasId();
                initialPage = viewCtrl.getCurrentPage();
            }

            // Single and continuous modes use the page count as the last canvas id.
            maxPage = pageCount;

            PagePresentationMode layoutMode = viewCtrl.getPagePresentationMode();
            if (layoutMode == PagePresentationMode.FACING
                    || layoutMode == PagePresentationMode.FACING_VERT) {
                // In FACING modes canvas ids are the higher page of each pair, (1,2), (3,4) and so
                // on, so an odd page count rounds up. For example, 5 pages give maxPage 6, and the
                // last canvas holds only page 5.
                maxPage = PDFViewCtrl.isEven(pageCount) ? pageCount : pageCount + 1;
            } else if (layoutMode == PagePresentationMode.FACING_COVER
                    || layoutMode == PagePresentationMode.FACING_COVER_VERT) {
                // In FACING_COVER modes page 1 sits alone and the pairs are (2,3), (4,5) and so
                // on, so canvas ids are odd. For example, 4 pages give maxPage 5 and 5 pages give
                // maxPage 5.
                maxPage = PDFViewCtrl.isEven(pageCount) ? pageCount + 1 : pageCount;
            }

            isGestureHandled = false;
            isGestureEnabled = true;
            isFlingActive = false;
            isEdgeReached = false;
            isScrollSettling = false;
            ToolManager manager = viewCtrl.toolManager;
            if (manager != null) {
                manager.onReleaseEdgeEffects();
            }
            isVerticalShift = false;
            isHorizontalShift = false;
            // isPageShifted means the page is larger or smaller than the canvas along the paging
            // axis. Otherwise, a size difference on the cross axis sets only the cross-axis flag.
            if (PDFViewCtrl.isVerticalMode(layoutMode)) {
                if (viewCtrl.pageHeight != viewCtrl.canvasHeight) {
                    isPageShifted = true;
                } else {
                    isPageShifted = false;
                    if (viewCtrl.pageWidth != viewCtrl.canvasWidth) {
                        isHorizontalShift = true;
                    }
                }
            } else {
                if (viewCtrl.pageWidth != viewCtrl.canvasWidth) {
                    isPageShifted = true;
                } else {
                    isPageShifted = false;
                    if (viewCtrl.pageHeight != viewCtrl.canvasHeight) {
                        isVerticalShift = true;
                    }
                }
            }

            // While a scroll is animating, the target comes from what is centred on screen, not
            // from the canvas id, which may still be the old one.
            if (isScrolling) {
                isDragging = true;
                if (PDFViewCtrl.isVerticalMode(layoutMode)) {
                    targetPage = viewCtrl.getCenterPageNumber();
                } else {
                    targetPage = viewCtrl.getCenterCanvasOffset();
                }
            } else {
                targetPage = viewCtrl.getCurCanvasId();
            }

            if (!scrollInProgress) {
                // In vertical mode the start Y is kept only for a non-continuous, unshifted page,
                // and in horizontal mode the start X is kept only for a shifted or continuous
                // page. Otherwise, 0 is reported.
                if (PDFViewCtrl.isVerticalMode(layoutMode)) {
                    startScrollX = viewCtrl.getScrollX();
                    startScrollY = 0;
                    if (!isPageShifted && !viewCtrl.continuousMode) {
                        startScrollY = viewCtrl.getScrollY();
                    }
                } else {
                    startScrollX = 0;
                    if (isPageShifted || viewCtrl.continuousMode) {
                        startScrollX = viewCtrl.getScrollX();
                    }
                    startScrollY = viewCtrl.getScrollY();
                }
                // Listeners hear the start offsets only once per scroll sequence, not on every
                // gesture.
                ArrayList<PageSlidingListener> listeners = viewCtrl.pageSlidingListeners;
                if (listeners != null) {
                    for (PageSlidingListener listener : listeners) {
                        listener.onScrollOffsetChanged(startScrollX, startScrollY);
                    }
                }
            }
            pageCursor = 0;
            return this;
        }

        public final void scrollToPage(int pageNumber, int animationMode) {
            isScrollInProgress = true;
            int currentCanvasId = viewCtrl.getCurCanvasId();

            // The current canvas's scroll positions are saved in both maps under its id before the
            // view moves to a different canvas in continuous mode.
            if (viewCtrl.continuousMode && currentCanvasId != pageNumber) {
                viewCtrl.horizontalTileOffsets.put(currentCanvasId, viewCtrl.getHScrollPos2());
                viewCtrl.horizontalOffsetsByPage.put(currentCanvasId, viewCtrl.getVScrollPos2());
            }

            // requestedPage is a canvas id and may exceed the page count in facing modes, while
            // scrollPage is a real page number. For example, FACING with 5 pages and a request of
            // 7 gives requestedPage 6 and scrollPage 5.
            requestedPage = Math.max(1, Math.min(pageNumber, maxPage));
            scrollPage = Math.max(1, Math.min(pageNumber, pageCount));
            // Returning to the canvas the gesture started on restores the page that was current
            // then, instead of the clamped number.
            if (requestedPage == initialCanvasId) {
                scrollPage = initialPage;
            }
            int startX = viewCtrl.getScrollX();
            int startY = viewCtrl.getScrollY();
            if (PDFViewCtrl.isVerticalMode(viewCtrl.pagePresentationMode)) {
                // If a previous animation is still running, the new scroll starts from its
                // in-flight position, so chained flings do not jump back to the last drawn offset.
                startY = viewCtrl.scrollerY.computeScrollOffset() ? viewCtrl.scrollerY.getCurrY() : viewCtrl.getScrollY();
                targetScrollY = viewCtrl.getScrollOffsetForCanvasId(requestedPage);
            } else {
                startX = viewCtrl.flingScroller.computeScrollOffset() ? viewCtrl.flingScroller.getCurrX() : viewCtrl.getScrollX();
                targetScrollX = viewCtrl.getScrollOffsetForCanvasId(requestedPage);
            }
            // The starting canvas is recorded only when no scroll is animating, so a chain of
            // flings keeps the first one.
            if (!isScrolling) {
                startCanvasId = currentCanvasId;
            }

            if (viewCtrl.continuousMode) {
                if (targetPage == requestedPage) {
                    PagePresentationMode layoutMode = viewCtrl.getPagePresentationMode();
                    int pagesPerScreen;
                    if (layoutMode != PagePresentationMode.FACING
                            && layoutMode != PagePresentationMode.FACING_COVER
                            && layoutMode != PagePresentationMode.FACING_VERT
                            && layoutMode != PagePresentationMode.FACING_COVER_VERT) {
                        pagesPerScreen = 1;
                    } else {
                        pagesPerScreen = 2;
                    }

                    if (PDFViewCtrl.isVerticalMode(layoutMode)) {
                        int nextPageCanvasId = targetPage + pagesPerScreen;
                        int nextScrollOffset = viewCtrl.getScrollOffsetForCanvasId(nextPageCanvasId);
                        // The comparison asks whether the view lies nearer to the next canvas than
                        // to the target's own start. If it does, the view stops with its far edge
                        // edgeThreshold pixels before the next canvas. For example, a next offset
                        // of 2000 with pageHeight 800 and a 30 px threshold gives 1170.
                        if (Math.abs(startY - viewCtrl.getScrollOffsetForCanvasId(targetPage))
                                > Math.abs(viewCtrl.pageHeight + startY - nextScrollOffset)) {
                            targetScrollY = nextScrollOffset - viewCtrl.pageHeight - (int) viewCtrl.pageLayoutState.edgeThreshold;
                        }
                    } else {
                        // In right-to-left layouts the following canvas has a lower id.
                        int nextPageCanvasId = targetPage + (viewCtrl.isRightToLeft ? -pagesPerScreen : pagesPerScreen);
                        int nextScrollOffset = viewCtrl.getScrollOffsetForCanvasId(nextPageCanvasId);
                        if (Math.abs(startX - viewCtrl.getScrollOffsetForCanvasId(targetPage))
                                > Math.abs(viewCtrl.pageWidth + startX - nextScrollOffset)) {
                            targetScrollX = nextScrollOffset - viewCtrl.pageWidth - (int) viewCtrl.pageLayoutState.edgeThreshold;
                        }
                    }
                } else if (PDFViewCtrl.isVerticalMode(viewCtrl.pagePresentationMode)) {
                    // The target is ahead of the requested canvas, so the view stops one page
                    // length plus edgeThreshold before the target's start rather than at the
                    // requested canvas's offset.
                    if (targetPage > requestedPage) {
                        int scrollOffset = viewCtrl.getScrollOffsetForCanvasId(targetPage);
                        targetScrollY = scrollOffset - viewCtrl.pageHeight - (int) viewCtrl.pageLayoutState.edgeThreshold;
                    }
                } else if ((targetPage > requestedPage && !viewCtrl.isRightToLeft)
                        || (targetPage < requestedPage && viewCtrl.isRightToLeft)) {
                    int scrollOffset = viewCtrl.getScrollOffsetForCanvasId(targetPage);
                    targetScrollX = scrollOffset - viewCtrl.pageWidth - (int) viewCtrl.pageLayoutState.edgeThreshold;
                }
            }

            if (PDFViewCtrl.isVerticalMode(viewCtrl.pagePresentationMode)) {
                int distanceY = targetScrollY - startY;
                // A non-negative animationMode is used directly as the duration in milliseconds,
                // and a negative one derives it from the distance. For example, 540 px over a 1080
                // px view with durationFactor 600 gives 300 ms.
                int duration = animationMode;
                if (animationMode < 0) {
                    // duration proportional to the distance, capped at one second
                    duration = Math.min(1000, (int) (((float) Math.abs(distanceY) / viewCtrl.getHeight()) * durationFactor));
                }
                viewCtrl.scrollerY.startScroll(0, startY, 0, distanceY, duration);
            } else {
                int distanceX = targetScrollX - startX;
                int duration = animationMode;
                if (animationMode < 0) {
                    // duration proportional to the distance, capped at one second
                    duration = Math.min(1000, (int) (((float) Math.abs(distanceX) / viewCtrl.getWidth()) * durationFactor));
                }
                viewCtrl.flingScroller.startScroll(startX, 0, distanceX, 0, duration);
            }
            // This is set after startScroll. beginScroll reads it to treat a new touch during the
            // animation as a drag and to take the target from the centre of the view.
            isScrolling = true;

            // preload requested page on both sliding sides
            preloadPage(requestedPage);
            if (hasPrevPage(requestedPage, requestedPage)) {
                preloadPage(getPreviousPageOf(requestedPage));
            }
            if (hasNextPage(requestedPage, requestedPage)) {
                preloadPage(getNextPageOf(requestedPage));
            }

            // if the target page is not the requested page, also preload around the target page
            if (targetPage != requestedPage) {
                preloadPage(requestedPage);
                if (hasPrevPage(targetPage, targetPage)) {
                    preloadPage(getPreviousPageOf(targetPage));
                }
                if (hasNextPage(targetPage, targetPage)) {
                    preloadPage(getNextPageOf(targetPage));
                }
            }
            viewCtrl.invalidate();
        }

        public final boolean onFling2(float velocityX, float velocityY) {
            // Only one fling is acted on per gesture, and beginScroll re-arms it.
            if (!isGestureEnabled || isGestureHandled) {
                return false;
            }
            ToolManager manager = viewCtrl.toolManager;
            if (manager != null) {
                manager.onReleaseEdgeEffects();
            }
            boolean scrollHandled;
            if (PDFViewCtrl.isVerticalMode(viewCtrl.pagePresentationMode)) {
                // Speeds at or below swipeThreshold, which the constructor converts from dp to
                // pixels, are not swipes and fall through to snapping.
                if (!(Math.abs(velocityY) > swipeThreshold)) {
                    scrollHandled = false;
                } else if (velocityY < 0.0F) {
                    isSwipingDown = true;
                    if (canGoNext()) {
                        scrollToPage(requestedPage = getNextPage(), -1);
                        scrollHandled = true;
                    } else {
                        scrollHandled = false;
                    }
                } else {
                    isSwipingDown = false;
                    if (canGoPrevious()) {
                        scrollToPage(requestedPage = getPreviousPage(), -1);
                        scrollHandled = true;
                    } else {
                        scrollHandled = false;
                    }
                }
            } else if (!(Math.abs(velocityX) > swipeThreshold)) {
                scrollHandled = false;
            } else if (velocityX < 0.0F) {
                isSwipingForward = true;
                // For horizontal swipes right-to-left layouts swap next and previous.
                if (!viewCtrl.isRightToLeft) {
                    if (canGoNext()) {
                        scrollToPage(requestedPage = getNextPage(), -1);
                        scrollHandled = true;
                    } else {
                        scrollHandled = false;
                    }
                } else if (canGoPrevious()) {
                    scrollToPage(requestedPage = getPreviousPage(), -1);
                    scrollHandled = true;
                } else {
                    scrollHandled = false;
                }
            } else {
                isSwipingForward = false;
                if (!viewCtrl.isRightToLeft) {
                    if (canGoPrevious()) {
                        scrollToPage(requestedPage = getPreviousPage(), -1);
                        scrollHandled = true;
                    } else {
                        scrollHandled = false;
                    }
                } else if (canGoNext()) {
                    scrollToPage(requestedPage = getNextPage(), -1);
                    scrollHandled = true;
                } else {
                    scrollHandled = false;
                }
            }
            // If there was no swipe, or there is no page in that direction, the view snaps to the
            // nearest canvas. It changes page only when the view has moved more than half the
            // viewport away from the target canvas's start.
            if (!scrollHandled) {
                isEdgeReached = true;
                int width = viewCtrl.getWidth();
                int height = viewCtrl.getHeight();
                int scrollX = viewCtrl.getScrollX();
                int scrollY = viewCtrl.getScrollY();
                boolean vertical = PDFViewCtrl.isVerticalMode(viewCtrl.pagePresentationMode);
                if (vertical) {
                    scrollY = viewCtrl.scrollerY.computeScrollOffset() ? viewCtrl.scrollerY.getCurrY() : viewCtrl.getScrollY();
                } else {
                    scrollX = viewCtrl.flingScroller.computeScrollOffset() ? viewCtrl.flingScroller.getCurrX() : viewCtrl.getScrollX();
                }

                int pageNumber = targetPage;
                int offsetX;
                int offsetY;
                if (vertical) {
                    offsetY = scrollY - viewCtrl.getScrollOffsetForCanvasId(pageNumber);
                    offsetX = 0;
                } else {
                    offsetX = scrollX - viewCtrl.getScrollOffsetForCanvasId(pageNumber);
                    offsetY = 0;
                }
                PagePresentationMode layoutMode = viewCtrl.getPagePresentationMode();
                int pagesPerScreen;
                // Here only FACING and FACING_VERT count two pages per screen. Cover modes count
                // one, unlike the calculation in scrollToPage.
                if (layoutMode != PagePresentationMode.FACING
                        && layoutMode != PagePresentationMode.FACING_VERT) {
                    pagesPerScreen = 1;
                } else {
                    pagesPerScreen = 2;
                }

                boolean canScrollPrev;
                if (vertical) {
                    canScrollPrev = targetPage > pagesPerScreen;
                } else if (!viewCtrl.isRightToLeft) {
                    canScrollPrev = targetPage > pagesPerScreen;
                } else {
                    // In right-to-left layouts the previous canvas lies toward higher ids, so the
                    // bound is maxPage.
                    canScrollPrev = targetPage < maxPage;
                }

                boolean canScrollNext;
                if (vertical) {
                    canScrollNext = targetPage < pageCount;
                } else if (!viewCtrl.isRightToLeft) {
                    canScrollNext = targetPage < pageCount;
                } else {
                    canScrollNext = targetPage > pagesPerScreen;
                }

                if (vertical) {
                    if (offsetY < 0 && canScrollPrev && Math.abs(offsetY) > height / 2) {
                        pageNumber = getPreviousPageOf(pageNumber);
                    } else if (offsetY > 0 && canScrollNext) {
                        // Continuous mode measures the drag from the start offset of the scroll
                        // sequence rather than from the target canvas's start.
                        int distance = viewCtrl.continuousMode
                                ? viewCtrl.getScrollY() - viewCtrl.pageLayoutState.startScrollY : offsetY;
                        if (distance > height / 2) {
                            pageNumber = getNextPageOf(pageNumber);
                        }
                    }
                } else if (offsetX < 0 && canScrollPrev && Math.abs(offsetX) > width / 2) {
                    if (viewCtrl.isRightToLeft) {
                        pageNumber = getNextPageOf(pageNumber);
                    } else {
                        pageNumber = getPreviousPageOf(pageNumber);
                    }
                } else if (offsetX > 0 && canScrollNext) {
                    int distance = viewCtrl.continuousMode
                            ? viewCtrl.getScrollX() - viewCtrl.pageLayoutState.startScrollX : offsetX;
                    // For example, with a 1080 px view the page changes only when the drag exceeds
                    // 540 px.
                    if (distance > width / 2) {
                        if (!viewCtrl.isRightToLeft) {
                            pageNumber = getNextPageOf(pageNumber);
                        } else {
                            pageNumber = getPreviousPageOf(pageNumber);
                        }
                    }
                }

                scrollToPage(pageNumber, -1);
            }
            // Edge snaps also count as handled, so this returns true whenever the gate above lets
            // the fling through.
            isGestureHandled = true;
            return true;
        }

        public final boolean canGoPrevious() {
            return hasPrevPage(currentPage, targetPage);
        }

        public final boolean hasPrevPage(int currentPage, int centerPage) {
            // A document with zero or one page never has a previous canvas.
            if (pageCount <= 1) {
                return false;
            }
            PagePresentationMode layoutMode = viewCtrl.getPagePresentationMode();
            if (layoutMode == PagePresentationMode.SINGLE
                    || layoutMode == PagePresentationMode.SINGLE_VERT) {
                return currentPage > 1;
            }
            if (layoutMode == PagePresentationMode.FACING
                    || layoutMode == PagePresentationMode.FACING_VERT) {
                // In FACING mode the first pair is canvas 2, so a previous canvas exists only from
                // canvas 4 on.
                return pageCount > 2 && centerPage > 2;
            }
            if (layoutMode == PagePresentationMode.FACING_COVER
                    || layoutMode == PagePresentationMode.FACING_COVER_VERT) {
                // In cover mode any canvas past the cover, starting at 3, has the cover or a pair
                // before it.
                return centerPage >= 2;
            }
            // Continuous modes report no previous canvas.
            return false;
        }

        public final void preloadPage(int pageNumber) {
            // Ids outside 1..maxPage and canvases already cached are skipped. A cached entry is
            // never replaced here.
            if (viewCtrl.mDoc != null && pageNumber > 0 && pageNumber <= maxPage) {
                if (viewCtrl.cachedPageInfo.get(pageNumber) != null) {
                    return;
                }
                try {
                    double[] pageRects = PDFViewCtrl.getPageRectsOnCanvas(viewCtrl, pageNumber);
                    if (pageRects != null) {
                        int pageRectDatumSize = 5;
                        int length = pageRects.length / pageRectDatumSize;
                        // cache only when every rect belongs to the pages shown for this canvas
                        boolean allOnPage = true;
                        for (int i = 0; i < length; i++) {
                            int pn = (int) pageRects[i * pageRectDatumSize];
                            PagePresentationMode layoutMode = viewCtrl.getPagePresentationMode();
                            boolean outside;
                            if (layoutMode == PagePresentationMode.SINGLE
                                    || layoutMode == PagePresentationMode.SINGLE_VERT) {
                                outside = pn != pageNumber;
                            } else if (layoutMode == PagePresentationMode.FACING
                                    || layoutMode == PagePresentationMode.FACING_VERT) {
                                // A facing canvas id holds pages id-1 and id. For example, canvas
                                // 4 accepts rects for pages 3 and 4, and a rect for page 5 stops
                                // the entry being cached.
                                outside = pn > pageNumber || pn < pageNumber - 1;
                            } else {
                                // Modes other than the six named here never mark a rect as
                                // outside, so their rects are always cached.
                                outside = (layoutMode == PagePresentationMode.FACING_COVER
                                        || layoutMode == PagePresentationMode.FACING_COVER_VERT)
                                        && (pn > pageNumber || pn < pageNumber - 1);
                            }
                            if (outside) {
                                allOnPage = false;
                            }
                        }

                        if (allOnPage) {
                            viewCtrl.cachedPageInfo.put(pageNumber, pageRects);
                        }
                    }
                } catch (Exception e) {
                    // ignored
                }
            }
        }

        public final boolean canGoNext() {
            return hasNextPage(currentPage, targetPage);
        }

        public final boolean hasNextPage(int currentPage, int centerPage) {
            if (pageCount <= 1) {
                return false;
            }
            PagePresentationMode layoutMode = viewCtrl.getPagePresentationMode();
            if (layoutMode == PagePresentationMode.SINGLE
                    || layoutMode == PagePresentationMode.SINGLE_VERT) {
                return currentPage < pageCount;
            }
            if (layoutMode == PagePresentationMode.FACING
                    || layoutMode == PagePresentationMode.FACING_VERT) {
                // Canvas ids that reach or exceed the page count, including the padded maxPage,
                // have nothing after them.
                return pageCount > 2 && centerPage < pageCount;
            }
            if (layoutMode == PagePresentationMode.FACING_COVER
                    || layoutMode == PagePresentationMode.FACING_COVER_VERT) {
                return centerPage < pageCount;
            }
            return false;
        }

        public final int getPreviousPage() {
            return getPreviousPageOf(targetPage);
        }

        public final int getPreviousPageOf(int from) {
            PagePresentationMode layoutMode = viewCtrl.getPagePresentationMode();
            int pageNumber = from;
            if (layoutMode == PagePresentationMode.SINGLE
                    || layoutMode == PagePresentationMode.SINGLE_VERT) {
                if (pageNumber > 1) {
                    pageNumber--;
                }
            } else if (layoutMode == PagePresentationMode.FACING
                    || layoutMode == PagePresentationMode.FACING_VERT) {
                // FACING steps back only above 3, so canvas 2 (the first pair) stays 2 and canvas
                // 4 becomes 2.
                if (pageNumber > 3) {
                    pageNumber -= 2;
                }
            } else if (layoutMode == PagePresentationMode.FACING_COVER
                    || layoutMode == PagePresentationMode.FACING_COVER_VERT) {
                // FACING_COVER steps back only above 2, so canvas 3 becomes 1 (the cover) and
                // canvas 1 stays 1.
                if (pageNumber > 2) {
                    pageNumber -= 2;
                }
            }
            pageNumber = pageNumber >= 0 ? pageNumber : from;
            return pageNumber;
        }

        public final int getNextPage() {
            return getNextPageOf(targetPage);
        }

        public final int getNextPageOf(int from) {
            PagePresentationMode layoutMode = viewCtrl.getPagePresentationMode();
            int pageNumber = from;
            int pageCount = viewCtrl.getPageCount();
            if (layoutMode == PagePresentationMode.SINGLE
                    || layoutMode == PagePresentationMode.SINGLE_VERT) {
                if (pageNumber < pageCount) {
                    pageNumber++;
                }
            } else if (layoutMode == PagePresentationMode.FACING
                    || layoutMode == PagePresentationMode.FACING_VERT) {
                if (pageNumber < pageCount) {
                    pageNumber += 2;
                    if (pageNumber > pageCount) {
                        // When the step passes the last page, the result is clamped to the last
                        // canvas id, using the same parity rule as maxPage. The parity comes from
                        // the pageCount field set by beginScroll, and the base from the document's
                        // current count. For example, with 5 pages, canvas 4 becomes 6.
                        pageNumber = (PDFViewCtrl.isEven(this.pageCount)) ? pageCount : pageCount + 1;
                    }
                }
            } else if (layoutMode == PagePresentationMode.FACING_COVER
                    || layoutMode == PagePresentationMode.FACING_COVER_VERT) {
                if (pageNumber < pageCount) {
                    pageNumber += 2;
                    if (pageNumber > pageCount) {
                        // For example, in cover mode with 4 pages, canvas 3 steps to 5, which
                        // exceeds the count, and an even count gives 5.
                        pageNumber = (PDFViewCtrl.isEven(this.pageCount)) ? pageCount + 1 : pageCount;
                    }
                }
            }
            return pageNumber;
        }
    }
}
