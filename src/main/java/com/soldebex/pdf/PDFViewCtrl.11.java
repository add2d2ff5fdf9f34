package com.soldebex.pdf;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.GestureDetector;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.ViewGroup;
import android.widget.OverScroller;
import com.soldebex.common.PDFNetException;
import com.soldebex.filters.SecondaryFileFilter;
import com.soldebex.sdf.Obj;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import unnamed.JavaScriptEventHandler;
import unnamed.PageInfoCache;
import unnamed.PageLayoutHelper;
import unnamed.RectPool;

public class PDFViewCtrl extends ViewGroup {
    public static boolean debugDraw = false;
    public static boolean extendedMode = false;
    public static int modeLevel = 2;
    public static int DEFAULT_BG_COLOR = -1709592;
    public boolean redrawPending;
    public boolean isScaling;
    public ExternalAnnotManager externalAnnotManager;
    public boolean scaleBegun;
    public Bitmap backingBitmap;
    public float lastScale;
    public int layoutWidth;
    public SecondaryFileFilter mDocumentConversionFilter;
    public int layoutHeight;
    public boolean touchEnabled;
    public final Lock renderLock = new ReentrantLock();
    public PointF touchPoint = new PointF(0.0F, 0.0F);
    public int pageLeft;
    public int pageTop;
    public int borderX;
    public int borderY;
    public int pendingCount;
    public SparseArray<android.graphics.Rect> pageRects;
    public Set<Long> handleSet;
    public int canvasWidth;
    public int canvasHeight;
    public int scrollBaseX;
    public int scrollBaseY;
    public int viewportLeft;
    public int viewportTop;
    public int viewportRight;
    public int viewportBottom;
    public int marginLeft;
    public int marginTop;
    public int marginRight;
    public int marginBottom;
    public RectF pageBounds;
    public RectF visibleBounds;
    public SparseArray<RectF> pageClipRects;
    public SparseArray<RectF> pageCropRects;
    public double zoomScale;
    public final Lock stateLock;
    public boolean renderEnabled;
    public boolean layoutPending;
    public int scrollTargetX;
    public int scrollTargetY;
    public boolean flingActive;
    public boolean snapActive;
    public int pageGap;
    public boolean reversed;
    public SparseIntArray pageWidths;
    public SparseIntArray pageHeights;
    public boolean pendingInvalidate;
    public boolean zoomLocked;
    public boolean scrollEnabled;
    public int viewRotation;
    public android.graphics.Rect clipRect;
    public android.graphics.Rect drawRect;
    public android.graphics.Rect srcRect;
    public android.graphics.Rect dstRect;
    public android.graphics.Rect visibleRect;
    public android.graphics.Rect pageRect;
    public android.graphics.Rect tileRect;
    public RectF tempRectF;
    public RectF srcRectF;
    public RectF dstRectF;
    public float minX;
    public float maxX;
    public float minY;
    public float maxY;
    public UniversalDocumentConversionListener conversionCleanupListener;
    public boolean conversionStarted;
    public GestureDetector gestureDetector;
    public ScaleGestureDetector scaleGestureDetector;
    public final ContinuousScrollHandler renderHandler;
    public final RenderingHandler2 renderingHandler;
    public final UpdateHandler memoryManager;
    public final DocumentLoadHandler pageUpdateHandler;
    public final PageChangeHandler annotHandler;
    public final RenderingHandler pageHandler;
    public final LongPressHandler loadHandler;
    public final RenderingHandler3 renderHandler2;
    public final SingleTapHandler tapHandler;
    public final CustomEventHandler customEventHandler;
    public final TextSearchResultHandler annotHandler2;
    public final DownloadEventHandler linkHandler;
    public final ErrorReportHandler errorHandler;
    public final ThumbHandler thumbHandler;
    public final ActionHandler actionHandler;
    public final TextSearchHandler textSearchHandler;
    public boolean destroyed;
    public boolean drawEnabled;
    public boolean longPressPending;
    public boolean overlayVisible;
    public boolean rendering;
    public boolean released;
    public SparseArray<double[]> pageCoords;
    public boolean zoomEnabled;
    public int longAnimationDuration;
    public int shortAnimationDuration;
    public boolean isScrolling;
    public boolean isFlinging;
    public boolean scaleInProgress;
    public boolean scaleEnded;
    public boolean pageSnapEnabled;
    public boolean tapPending;
    public boolean wheelScrolling;
    public boolean longPressTriggered;
    public int touchCount;
    public TextSearchListener textSearchListener;
    public int searchPage;
    public boolean searchInProgress;
    public boolean searchCancelled;
    public CopyOnWriteArrayList<PageChangeListener> pageChangeListeners;
    public int currentPage;
    public int previousPage;
    public PageChangeState pageChangeState;
    public CopyOnWriteArrayList<DocumentDownloadListener> documentDownloadListeners;
    public RenderingListener renderingListener;
    public UniversalDocumentProgressIndicatorListener progressIndicatorListener;
    public boolean errorReported;
    public ErrorReportListener errorReportListener;
    public double minZoom;
    public double maxZoom;
    public ZoomLimitMode zoomLimitMode;
    public double zoomLevel;
    public double referenceZoom;
    public double zoomLimitMin;
    public double zoomLimitMax;
    public PageViewMode pageViewMode;
    public PageViewMode pendingPageViewMode;
    public PagePresentationMode pagePresentationMode;
    public CanvasCache.Buffer[] canvasBuffers;
    public List<Integer> visiblePages;
    public int pageColor;
    public int defaultPageColor;
    public Paint pagePaint;
    public Paint multiplyPaint;
    public boolean drawPageBackground;
    public boolean drawPageShadows;
    public int backgroundColor;
    public Paint backgroundPaint;
    public Paint debugFillPaint;
    public Paint debugStrokePaint;
    public Paint debugCyanPaint;
    public Paint debugOrangePaint;
    public Paint debugRedPaint;
    public Paint debugBluePaint;
    public Paint debugTextPaint;
    public Paint debugGreenPaint;
    public Paint debugMintPaint;
    public Paint debugLimePaint;
    public Paint debugPaleGreenPaint;
    public PDFDoc mDoc;
    public CanvasCache canvasCache;
    public PageInfoCache pageInfoCache;
    public OverScroller scroller;
    public OverScroller flingScroller;
    public OverScroller edgeScroller;
    public Matrix drawMatrix;
    public Matrix inverseMatrix;
    public android.graphics.Rect srcBounds;
    public android.graphics.Rect dstBounds;
    public RectF srcBoundsF;
    public RectF dstBoundsF;
    public boolean pageSlidingEnabled;
    public boolean ignoreNextTap;
    public boolean zoomToFitEnabled;
    public boolean doubleTapZoomEnabled;
    public ZoomAnimation zoomAnimation;
    public PageLayoutHelper pageLayoutHelper;
    public Object renderTag;
    public int pendingPage;
    public int pendingPageOffset;
    public boolean isDetached;
    public ViewStateHelper viewStateHelper;
    public long viewHandle;
    public long secondaryHandle;
    public long jsCallbackHandle;

    /**
     * Turns a queued message into a progress callback. It does nothing if the view is gone or no
     * text search listener is set.
     */
    public static final class TextSearchHandler extends Handler {
        /**
         * The reference is weak, so queued messages don't keep the view alive. Once the view is
         * collected, messages are ignored.
         */
        public final WeakReference<PDFViewCtrl> viewCtrlRef;

        public TextSearchHandler(PDFViewCtrl ctrl) {
            this.viewCtrlRef = new WeakReference<>(ctrl);
        }

        @Override
        public final void handleMessage(Message msg) {
            PDFViewCtrl ctrl = viewCtrlRef.get();
            if (ctrl != null && ctrl.textSearchListener != null) {
                // Progress is scaled and truncated to a whole percent, so 0.457 reports 45. A
                // negative value is dropped and never reaches the listener.
                int progress = (int) (getFindTextProgress(ctrl) * 100.0f);
                if (progress >= 0) {
                    ctrl.textSearchListener.onTextSearchProgress(progress);
                }
            }
        }
    }

    public boolean wereAnnotsForMousePrepared(int pageNum) {
        try {
            // Any exception is printed and reported as false, so false means either not prepared
            // yet or the query itself failed.
            return WereAnnotsForMousePrepared(viewHandle, pageNum);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public boolean wereWordsPrepared(int pageNum) {
        try {
            // As above, false covers both a page whose words are not ready and a query that threw.
            return WereWordsPrepared(viewHandle, pageNum);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    // Walks the action chain; the handle set stops cycles in linked actions.
    public final boolean hasMatchingAction(Obj obj, HashSet<Long> visited) {
        // A null object ends the chain. The visited set must be non-null and is shared by the
        // whole recursion, so an object already in it returns false instead of being walked again.
        if (obj != null) {
            try {
                Long handle = obj.__GetHandle();
                if (!visited.contains(handle)) {
                    visited.add(handle);
                    Action action = new Action(obj);
                    int type = action.getType();
                    // True as soon as any action in the chain has type 0 or 9. Otherwise the next
                    // action is checked, so false comes back only when the chain ends, repeats or
                    // throws.
                    return type == 0 || type == 9 || hasMatchingAction(action.GetNext(), visited);
                }
            } catch (PDFNetException e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    public PDFViewCtrl(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int added = 0;
        pageLeft = 0;
        pageTop = 0;
        borderX = 3;
        borderY = 3;
        pendingCount = 0;
        pageRects = new SparseArray<>();
        handleSet = new HashSet<>();
        canvasWidth = 0;
        canvasHeight = 0;
        scrollBaseX = 0;
        scrollBaseY = 0;
        viewportLeft = 0;
        viewportTop = 0;
        viewportRight = 0;
        viewportBottom = 0;
        marginLeft = 0;
        marginTop = 0;
        marginRight = 0;
        marginBottom = 0;
        pageBounds = new RectF();
        visibleBounds = new RectF();
        pageClipRects = new SparseArray<>();
        pageCropRects = new SparseArray<>();
        zoomScale = 1.0;
        stateLock = new ReentrantLock();
        renderEnabled = true;
        layoutPending = false;
        scrollTargetX = 0;
        scrollTargetY = 0;
        flingActive = false;
        snapActive = false;
        pageGap = 4;
        reversed = false;
        pageWidths = new SparseIntArray();
        pageHeights = new SparseIntArray();
        pendingInvalidate = false;
        zoomLocked = false;
        scrollEnabled = true;
        viewRotation = 0;
        clipRect = new android.graphics.Rect();
        drawRect = new android.graphics.Rect();
        srcRect = new android.graphics.Rect();
        dstRect = new android.graphics.Rect();
        visibleRect = new android.graphics.Rect();
        pageRect = new android.graphics.Rect();
        tileRect = new android.graphics.Rect();
        tempRectF = new RectF();
        srcRectF = new RectF();
        dstRectF = new RectF();
        // Extreme starting values: the minimums start very large and the maximums very negative,
        // so the first point compared replaces both.
        minX = 1.7014117E38F;
        maxX = -1.7014117E38F;
        minY = 1.7014117E38F;
        maxY = -1.7014117E38F;
        final PDFViewCtrl view = this;
        conversionCleanupListener = new UniversalDocumentConversionListener() {
            @Override
            public final void onConversionEvent(ConversionState state, int totalPages) {
                // Only FINISHED and FAILED are handled; both close the filter and unregister this
                // listener, and all other states are ignored. Because the listener removes itself,
                // it must be added again before the next conversion.
                switch (state) {
                    case FINISHED:
                        {
                            SecondaryFileFilter mDocumentConversionFilter = view.mDocumentConversionFilter;
                            if (mDocumentConversionFilter != null) {
                                mDocumentConversionFilter.close();
                                view.mDocumentConversionFilter = null;
                            }
                            PDFViewCtrl ctrl = view;
                            ctrl.removeUniversalDocumentConversionListener(ctrl.conversionCleanupListener);
                            return;
                        }
                    case FAILED:
                        {
                            SecondaryFileFilter mDocumentConversionFilter = view.mDocumentConversionFilter;
                            if (mDocumentConversionFilter != null) {
                                mDocumentConversionFilter.close();
                                view.mDocumentConversionFilter = null;
                            }
                            PDFViewCtrl ctrl = view;
                            ctrl.removeUniversalDocumentConversionListener(ctrl.conversionCleanupListener);
                            break;
                        }
                    default:
                        break;
                }
            }
        };
        conversionStarted = false;
        gestureDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public final boolean onDoubleTap(MotionEvent event) {
                // Button state 2 is MotionEvent.BUTTON_SECONDARY. Secondary-button gestures are
                // passed to none of the view's gesture methods.
                if (event.getButtonState() == 2) {
                    return false;
                }
                PDFViewCtrl ctrl = view;
                // While a zoom animation runs, the event is consumed and not passed on.
                if (ctrl.zoomAnimation.animating) {
                    return true;
                }
                return ctrl.onDoubleTap(event);
            }

            @Override
            public final boolean onDoubleTapEvent(MotionEvent event) {
                if (event.getButtonState() == 2) {
                    return false;
                }
                PDFViewCtrl ctrl = view;
                if (ctrl.zoomAnimation.animating) {
                    return true;
                }
                return ctrl.onDoubleTapEvent(event);
            }

            @Override
            public final boolean onDown(MotionEvent event) {
                if (event.getButtonState() == 2) {
                    return false;
                }
                return view.onDown(event);
            }

            @Override
            public final boolean onFling(MotionEvent downEvent, MotionEvent moveEvent, float velocityX, float velocityY) {
                if (moveEvent.getButtonState() == 2) {
                    return false;
                }
                PDFViewCtrl ctrl = view;
                // The flags switch from scrolling to flinging before delegating, so the fling code
                // already sees isFlinging set.
                ctrl.isScrolling = false;
                ctrl.isFlinging = true;
                return ctrl.onFling(downEvent, moveEvent, velocityX, velocityY);
            }

            @Override
            public final void onLongPress(MotionEvent event) {
                if (event.getButtonState() == 2) {
                    return;
                }
                view.onLongPress(event);
            }

            @Override
            public final boolean onScroll(MotionEvent downEvent, MotionEvent moveEvent, float distanceX, float distanceY) {
                if (moveEvent.getButtonState() == 2) {
                    return false;
                }
                InputDevice device;
                // The down event can be null. A null event or an unknown device is treated as
                // touch scrolling.
                if (downEvent != null) {
                    device = InputDevice.getDevice(downEvent.getDeviceId());
                } else {
                    device = null;
                }
                // Mouse-driven scrolls are not treated as touch scrolling.
                if (device == null || (device.getSources() & 0x2002) == 0) {
                    view.isScrolling = true;
                }
                return view.onScroll(downEvent, moveEvent, distanceX, distanceY);
            }

            @Override
            public final void onShowPress(MotionEvent event) {
                if (event.getButtonState() == 2) {
                    return;
                }
                view.onShowPress(event);
            }

            @Override
            public final boolean onSingleTapConfirmed(MotionEvent event) {
                if (event.getButtonState() == 2) {
                    return false;
                }
                PDFViewCtrl ctrl = view;
                if (ctrl.zoomAnimation.animating) {
                    return true;
                }
                // ignoreNextTap swallows exactly one confirmed single tap and then clears itself.
                if (!ctrl.ignoreNextTap) {
                    return ctrl.onSingleTapConfirmed(event);
                }
                ctrl.ignoreNextTap = false;
                return false;
            }

            @Override
            public final boolean onSingleTapUp(MotionEvent event) {
                // Unlike the other callbacks, a secondary-button tap-up returns true and is
                // consumed.
                if (event.getButtonState() == 2) {
                    return true;
                }
                PDFViewCtrl ctrl = view;
                if (ctrl.zoomAnimation.animating) {
                    return true;
                }
                return ctrl.onSingleTapUp(event);
            }
        }, null, true);
        scaleGestureDetector = new ScaleGestureDetector(getContext(), new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public final boolean onScale(ScaleGestureDetector detector) {
                PDFViewCtrl ctrl = view;
                // Cleared on every scale step, so scaleEnded is true only between onScaleEnd and
                // the next scale.
                ctrl.scaleEnded = false;
                return ctrl.onScale(detector);
            }

            @Override
            public final boolean onScaleBegin(ScaleGestureDetector detector) {
                PDFViewCtrl ctrl = view;
                // A pinch cancels any pending tap, so lifting the fingers after scaling is not
                // taken as a tap.
                ctrl.scaleInProgress = true;
                ctrl.scaleBegun = true;
                ctrl.tapPending = false;
                ctrl.isScaling = true;
                return ctrl.onScaleBegin(detector);
            }

            @Override
            public final void onScaleEnd(ScaleGestureDetector detector) {
                PDFViewCtrl ctrl = view;
                ctrl.scaleEnded = true;
                ctrl.isScaling = false;
                ctrl.onScaleEnd(detector);
            }
        });
        // The handlers are built before the native view, so they exist even when native creation
        // fails.
        renderHandler = new ContinuousScrollHandler(this);
        renderingHandler = new RenderingHandler2(this);
        memoryManager = new UpdateHandler(this);
        pageUpdateHandler = new DocumentLoadHandler(this);
        annotHandler = new PageChangeHandler(this);
        pageHandler = new RenderingHandler(this);
        loadHandler = new LongPressHandler(this);
        renderHandler2 = new RenderingHandler3(this);
        tapHandler = new SingleTapHandler(this);
        customEventHandler = new CustomEventHandler(this);
        annotHandler2 = new TextSearchResultHandler(this);
        linkHandler = new DownloadEventHandler(this);
        errorHandler = new ErrorReportHandler(this);
        thumbHandler = new ThumbHandler(this);
        actionHandler = new ActionHandler(this);
        textSearchHandler = new TextSearchHandler(this);
        destroyed = false;
        drawEnabled = true;
        longPressPending = false;
        overlayVisible = false;
        rendering = false;
        released = false;
        pageCoords = new SparseArray<>();
        zoomEnabled = true;
        longAnimationDuration = 2000;
        shortAnimationDuration = 750;
        isScrolling = false;
        isFlinging = false;
        scaleInProgress = false;
        scaleEnded = false;
        pageSnapEnabled = false;
        tapPending = false;
        wheelScrolling = false;
        longPressTriggered = false;
        touchCount = 0;
        textSearchListener = null;
        searchPage = 0;
        searchInProgress = false;
        searchCancelled = false;
        pageChangeListeners = null;
        currentPage = 1;
        previousPage = 1;
        pageChangeState = PageChangeState.END;
        documentDownloadListeners = null;
        renderingListener = null;
        progressIndicatorListener = null;
        errorReported = false;
        errorReportListener = null;
        minZoom = 0.0;
        maxZoom = 500000.0;
        zoomLimitMode = ZoomLimitMode.NONE;
        zoomLevel = 1.0;
        referenceZoom = 1.0;
        zoomLimitMin = 1.0;
        zoomLimitMax = 1.0;
        pageViewMode = PageViewMode.FIT_PAGE;
        pendingPageViewMode = PageViewMode.NOT_DEFINED;
        pagePresentationMode = PagePresentationMode.SINGLE;
        canvasBuffers = new CanvasCache.Buffer[2];
        visiblePages = new ArrayList<>(10);
        pageColor = Color.argb(255, 255, 255, 255);
        defaultPageColor = Color.argb(255, 255, 255, 255);
        (pagePaint = new Paint()).setColor(pageColor);
        pagePaint.setStyle(Paint.Style.FILL);
        pagePaint.setAntiAlias(true);
        pagePaint.setFilterBitmap(false);
        (multiplyPaint = new Paint(pagePaint)).setXfermode(new PorterDuffXfermode(PorterDuff.Mode.MULTIPLY));
        drawPageBackground = true;
        drawPageShadows = true;
        // The field, the view background and backgroundPaint all take the same default color.
        setBackgroundColor(backgroundColor = DEFAULT_BG_COLOR);
        (backgroundPaint = new Paint()).setColor(backgroundColor);
        backgroundPaint.setStyle(Paint.Style.FILL);
        backgroundPaint.setAntiAlias(true);
        backgroundPaint.setFilterBitmap(false);
        // Debug paints are created only if debugDraw is set when the view is constructed. Turning
        // it on later leaves them null.
        if (debugDraw) {
            (debugFillPaint = new Paint()).setColor(Color.argb(50, 240, 177, 114));
            debugFillPaint.setStyle(Paint.Style.FILL);
            debugFillPaint.setAntiAlias(true);
            debugFillPaint.setFilterBitmap(false);
            (debugStrokePaint = new Paint()).setColor(Color.argb(50, 255, 0, 0));
            debugStrokePaint.setStyle(Paint.Style.STROKE);
            debugStrokePaint.setAntiAlias(true);
            debugStrokePaint.setFilterBitmap(false);
            (debugCyanPaint = new Paint(debugFillPaint)).setColor(Color.argb(50, 10, 186, 181));
            (debugOrangePaint = new Paint(debugCyanPaint)).setColor(Color.argb(50, 255, 198, 123));
            (debugRedPaint = new Paint()).setColor(Color.argb(50, 255, 0, 0));
            debugRedPaint.setStyle(Paint.Style.FILL);
            debugRedPaint.setAntiAlias(true);
            debugRedPaint.setFilterBitmap(false);
            (debugBluePaint = new Paint()).setColor(Color.argb(50, 0, 0, 255));
            debugBluePaint.setStyle(Paint.Style.FILL);
            debugBluePaint.setAntiAlias(true);
            debugBluePaint.setFilterBitmap(false);
            (debugTextPaint = new Paint()).setColor(-16777216);
            debugTextPaint.setStrokeJoin(Paint.Join.ROUND);
            debugTextPaint.setStrokeCap(Paint.Cap.ROUND);
            debugTextPaint.setStyle(Paint.Style.STROKE);
            debugTextPaint.setTextAlign(Paint.Align.LEFT);
            debugTextPaint.setTextSize(30.0F);
            (debugGreenPaint = new Paint()).setColor(Color.argb(100, 0, 255, 0));
            debugGreenPaint.setStyle(Paint.Style.FILL);
            debugGreenPaint.setAntiAlias(true);
            debugGreenPaint.setFilterBitmap(false);
            (debugMintPaint = new Paint()).setColor(Color.argb(100, 0, 255, 100));
            debugMintPaint.setStyle(Paint.Style.FILL);
            debugMintPaint.setAntiAlias(true);
            debugMintPaint.setFilterBitmap(false);
            (debugLimePaint = new Paint()).setColor(Color.argb(100, 100, 255, 0));
            debugLimePaint.setStyle(Paint.Style.FILL);
            debugLimePaint.setAntiAlias(true);
            debugLimePaint.setFilterBitmap(false);
            (debugPaleGreenPaint = new Paint()).setColor(Color.argb(100, 100, 255, 100));
            debugPaleGreenPaint.setStyle(Paint.Style.FILL);
            debugPaleGreenPaint.setAntiAlias(true);
            debugPaleGreenPaint.setFilterBitmap(false);
        }
        mDoc = null;
        canvasCache = new CanvasCache();
        pageInfoCache = new PageInfoCache();
        scroller = new OverScroller(context);
        flingScroller = new OverScroller(context);
        edgeScroller = new OverScroller(context);
        drawMatrix = new Matrix();
        inverseMatrix = new Matrix();
        srcBounds = new android.graphics.Rect();
        dstBounds = new android.graphics.Rect();
        srcBoundsF = new RectF();
        dstBoundsF = new RectF();
        // The detector won't report long presses, so its onLongPress callback above stays idle
        // unless this is enabled again.
        gestureDetector.setIsLongpressEnabled(false);
        pageSlidingEnabled = true;
        ignoreNextTap = false;
        setFocusable(true);
        setFocusableInTouchMode(true);
        setVerticalScrollBarEnabled(true);
        setHorizontalScrollBarEnabled(true);
        // 50331648 is View.SCROLLBARS_OUTSIDE_OVERLAY.
        setScrollBarStyle(50331648);
        // ViewGroup skips onDraw by default; clearing this flag lets the view draw itself.
        setWillNotDraw(false);
        zoomToFitEnabled = true;
        doubleTapZoomEnabled = true;
        int longAnimTime = context.getResources().getInteger(android.R.integer.config_longAnimTime);
        zoomAnimation = new ZoomAnimation(longAnimTime, 1000);
        int shortAnimTime = context.getResources().getInteger(android.R.integer.config_shortAnimTime);
        pageLayoutHelper = new PageLayoutHelper(shortAnimTime);
        renderTag = null;
        pendingPage = 0;
        pendingPageOffset = 0;
        isDetached = false;
        viewStateHelper = new ViewStateHelper(this);
        try {
            // Index 0 is the view handle that every later native call uses; index 1 is kept as
            // secondaryHandle.
            long[] handles = PDFViewCtrlCreate(new RenderCallback());
            long handle = viewHandle = handles[0];
            secondaryHandle = handles[1];
            jsCallbackHandle = SetJavaScriptEventCallback(handle, new JavaScriptEventHandler(context), null);
            // Image smoothing and caching start off. The initial page view mode is applied both as
            // the view mode and as the reference view mode.
            setImageSmoothing(false);
            setCaching(false);
            setOverprint(OverPrintMode.PDFX);
            setPageViewMode(pageViewMode);
            setPageRefViewMode(pageViewMode);
            // The requested mode waits in a local while the field is overwritten with the native
            // view's current mode. The setter then runs with the field matching native state and
            // applies the requested mode.
            PagePresentationMode mode = pagePresentationMode;
            pagePresentationMode = getPagePresentationMode();
            setPagePresentationMode(mode);
            // A quarter of the maximum heap, counted in whole mebibytes before the quarter is
            // taken. A 256 MiB heap gives 256 * 0.25 = 64, a 300.5 MiB heap truncates to 300 and
            // gives 75, and a heap under 1 MiB gives 0.
            setRenderedContentCacheSize((long) (Runtime.getRuntime().maxMemory() / 1048576L * 0.25));
        } catch (Exception e) {
            // If native creation throws, viewHandle and secondaryHandle stay at 0 and the mode
            // level check and pool fill below are skipped. Every later native call then passes
            // that 0 handle.
            return;
        }
        boolean extended = PDFViewCtrl.extendedMode;
        if (extended && extended && modeValue(true) == modeValue(true)) {
            modeLevel = 3;
        }
        // Pre-fill the shared rect pool with up to 64 rects, within its capacity of 4096.
        RectPool pool = ((RectPool.Holder) null).pool;
        // The free room in the pool is capped at 64 per construction. With 4000 pooled rects there
        // is room for 96 and 64 are added; with 4090 only 6 are added. At 4096 or more the count
        // is zero or negative, so the loop adds nothing.
        int toAdd = 4096 - pool.size;
        if (64 <= toAdd) {
            toAdd = 64;
        }
        for (; added < toAdd; added++) {
            pool.recycle(new android.graphics.Rect());
        }
    }

    /**
     * These conversions go straight to the native view, with pageNum selecting the page. They
     * depend on the viewHandle set in the constructor.
     */
    public double[] convCanvasPtToPagePt(double x, double y, int pageNum) {
        return ConvCanvasPtToPagePt(viewHandle, x, y, pageNum);
    }

    public double[] convCanvasPtToScreenPt(double x, double y, int pageNum) {
        return ConvCanvasPtToScreenPt(viewHandle, x, y, pageNum);
    }

    public double[] convPagePtToCanvasPt(double x, double y, int pageNum) {
        return ConvPagePtToCanvasPt(viewHandle, x, y, pageNum);
    }

    public double[] convScreenPtToCanvasPt(double x, double y, int pageNum) {
        return ConvScreenPtToCanvasPt(viewHandle, x, y, pageNum);
    }

    public double[] convScreenPtToPagePt(double x, double y, int pageNum) {
        return ConvScreenPtToPagePt(viewHandle, x, y, pageNum);
    }

    public ExternalAnnotManager enableExternalAnnotManager(String str, AnnotationManagerMode annotationManagerMode) throws PDFNetException {
        // Replaces any manager held before. A null mode throws NullPointerException before the
        // native call, and a PDFNetException from the native call reaches the caller.
        return externalAnnotManager = new ExternalAnnotManager(GetExternalAnnotManager(viewHandle, str, annotationManagerMode.getValue()));
    }
}
