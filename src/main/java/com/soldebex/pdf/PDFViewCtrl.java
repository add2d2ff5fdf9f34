package com.soldebex.pdf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.Log;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.ViewGroup;
import android.widget.OverScroller;
import com.soldebex.common.PDFNetException;
import com.soldebex.filters.SecondaryFileFilter;
import com.soldebex.sdf.SDFDoc;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;
import unnamed.PageInfoCache;
import unnamed.PageLayoutHelper;
import java.util.Vector;
import unnamed.MathHelper;
import android.app.AlertDialog;
import java.util.Iterator;
import unnamed.CacheManager;
import android.annotation.TargetApi;
import com.soldebex.common.Matrix2D;
import java.util.Objects;
import unnamed.BitmapRects;
import unnamed.AnnotPaintEntry;
import android.content.res.Configuration;
import android.graphics.Canvas;
import android.graphics.Region;
import unnamed.Pools;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import com.soldebex.filters.Filter;
import com.soldebex.sdf.Obj;
import com.soldebex.sdf.ObjSet;
import java.io.File;
import java.io.FileNotFoundException;
import unnamed.PurgeableCache;
import com.soldebex.sdf.SecurityHandler;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.widget.VideoView;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.view.InputDevice;
import java.util.HashSet;
import unnamed.JavaScriptEventHandler;
import unnamed.RectPool;
import android.webkit.URLUtil;
import java.text.Bidi;
import android.content.DialogInterface;
import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;
import android.annotation.SuppressLint;
import android.app.ActivityManager;
import unnamed.ThumbnailCache;
import unnamed.TileEntry;
import com.soldebex.sdf.DictIterator;
import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import unnamed.ThumbEntry;
import android.view.PointerIcon;
import java.util.LinkedList;
import java.util.Queue;

public class PDFViewCtrl extends ViewGroup {

    /**
     * Delivers a long press for the touch in lastMotionEvent. The weak reference lets a queued
     * message outlive a discarded view without keeping it in memory; messages for a collected view
     * are dropped silently.
     */
    public static final class LongPressHandler extends Handler {
        public final WeakReference<PDFViewCtrl> controllerRef;

        public LongPressHandler(PDFViewCtrl pdfViewCtrl) {
            controllerRef = new WeakReference<>(pdfViewCtrl);
        }

        @Override
        public final void handleMessage(Message msg) {
            PDFViewCtrl pdfViewCtrl = controllerRef.get();
            if (null != pdfViewCtrl) {
                pdfViewCtrl.onLongPress(pdfViewCtrl.lastMotionEvent);
                // Set after onLongPress returns, so the press is marked handled even if the
                // callback itself clears the flag.
                pdfViewCtrl.isTapHandled = true;
            }
        }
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

        public LongPressHandler(PDFViewCtrl pdfviewctrl) {
            ctrlRef = new WeakReference<>(pdfviewctrl);
        }

        public final WeakReference<PDFViewCtrl> mCtrlRef;

        public LongPressHandler(PDFViewCtrl controller) {
            controllerRef = new WeakReference<>(controller);
        }
  }

    public static final class RenderingHandler extends Handler {
        public final WeakReference<PDFViewCtrl> ctrlRef;

        public RenderingHandler(PDFViewCtrl ctrl) {
            ctrlRef = new WeakReference<>(ctrl);
        }

        @Override
        public final void handleMessage(Message msg) {
            PDFViewCtrl ctrl = ctrlRef.get();
            if (null != ctrl) {
                RenderingListener listener = ctrl.renderingListener;
                if (null != listener) {
                    // Message code 0 means rendering started; any other code is treated as
                    // rendering finished.
                    if (msg.what == 0) {
                        listener.onRenderingStarted();
                        return;
                    }
                    listener.onRenderingFinished();
                }
            }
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

        public RenderingHandler(PDFViewCtrl pdfviewctrl) {
            ctrlRef = new WeakReference<>(pdfviewctrl);
        }

        public final WeakReference<PDFViewCtrl> mCtrlRef;
  }

    public static final class DocumentLoadHandler extends Handler {
        public final WeakReference<PDFViewCtrl> ctrlRef;

        public DocumentLoadHandler(PDFViewCtrl ctrl) {
            ctrlRef = new WeakReference<>(ctrl);
        }

        @Override
        public final void handleMessage(Message msg) {
            PDFViewCtrl pdfViewCtrl = ctrlRef.get();
            if (null != pdfViewCtrl) {
                CopyOnWriteArrayList<DocumentLoadListener> listeners = pdfViewCtrl.documentLoadListeners;
                // The pending flag is cleared before the listeners run, so each pending load
                // notifies them at most once, even if this message is posted twice.
                if (null != listeners && pdfViewCtrl.documentLoadPending) {
                    pdfViewCtrl.documentLoadPending = false;
                    for (DocumentLoadListener listener : listeners) {
                        listener.onDocumentLoaded();
                    }
                }
                // Runs whether or not the listeners were notified.
                pdfViewCtrl.conversionHolder.flushPending();
            }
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

        public DocumentLoadHandler(PDFViewCtrl pdfviewctrl) {
            ctrlRef = new WeakReference<>(pdfviewctrl);
        }

        public final WeakReference<PDFViewCtrl> mCtrlRef;

        public DocumentLoadHandler(final PDFViewCtrl ctrl) {
            ctrlRef = new WeakReference<>(ctrl);
        }

        @Override
        public final void handleMessage(Message what) {
            PDFViewCtrl ctrl = ctrlRef.get();
            if (ctrl != null) {
                CopyOnWriteArrayList<DocumentLoadListener> listeners = ctrl.documentLoadListeners;
                // Clearing documentLoadPending before the loop means each pending load notifies
                // listeners once, even if this message arrives again.
                if (listeners != null && ctrl.documentLoadPending) {
                    ctrl.documentLoadPending = false;
                    for (DocumentLoadListener it : listeners) {
                        it.onDocumentLoaded();
                    }
                }
                // This runs on every message, even with no listeners or no pending load.
                ctrl.conversionHolder.flushPending();
            }
        }
  }

    public static final class UpdateHandler extends Handler {
        public final WeakReference<PDFViewCtrl> ctrlRef;

        public UpdateHandler(PDFViewCtrl ctrl) {
            ctrlRef = new WeakReference<>(ctrl);
        }

        /**
         * Coalesces requests: at most one code-0 message is queued, so a burst of calls leads to a
         * single purge and update.
         */
        public final void scheduleUpdate() {
            PDFViewCtrl ctrl = ctrlRef.get();
            if (null != ctrl) {
                ctrl.isFlinging2 = true;
                if (!hasMessages(0)) {
                    sendEmptyMessage(0);
                }
            }
        }

        @Override
        public final void handleMessage(Message msg) {
            PDFViewCtrl ctrl = ctrlRef.get();
            // A handle of 0 means there is no native view, so purging and updating are skipped.
            if (null != ctrl && ctrl.nativeHandle != 0L) {
                ctrl.purgeMemory();
                try {
                    ctrl.update();
                } catch (PDFNetException e) {
                }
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
		public UpdateHandler(PDFViewCtrl pdfViewCtrl) {
			super();
			ctrlRef = new WeakReference<>(pdfViewCtrl);
		}

        public UpdateHandler(PDFViewCtrl pdfviewctrl) {
            ctrlRef = new WeakReference<>(pdfviewctrl);
        }
  }

    public static final class RenderingHandler2 extends Handler {
        public final WeakReference<PDFViewCtrl> controllerRef;

        public RenderingHandler2(PDFViewCtrl pdfViewCtrl) {
            controllerRef = new WeakReference<>(pdfViewCtrl);
        }

        @Override
        public final void handleMessage(Message message) {
            PDFViewCtrl pdfViewCtrl = controllerRef.get();
            if (null != pdfViewCtrl) {
                pdfViewCtrl.requestRendering();
                // Code 1 also tells the tool manager that rendering finished; every other code
                // only requests rendering.
                if (message.what == 1) {
                    ToolManager manager = pdfViewCtrl.toolManager;
                    if (manager != null) {
                        manager.onRenderingFinished();
                    }
                }
            }
        }

        public RenderingHandler2(PDFViewCtrl c) {
            controllerRef = new WeakReference<>(c);
        }

        @Override
        public final void handleMessage(Message msg) {
            PDFViewCtrl ctrl = controllerRef.get();
            if (ctrl != null) {
                ctrl.requestRendering();
                // Every message requests rendering, but only what == 1 also tells the tool manager
                // that rendering finished.
                if (msg.what == 1) {
                    ToolManager manager = ctrl.toolManager;
                    if (manager != null) {
                        manager.onRenderingFinished();
                    }
                }
            }
        }
  }

    public static final class ContinuousScrollHandler extends Handler {
        public final WeakReference<PDFViewCtrl> ctrlRef;

        public ContinuousScrollHandler(PDFViewCtrl ctrl) {
            ctrlRef = new WeakReference<>(ctrl);
        }

        @Override
        public final void handleMessage(Message message) {
            PDFViewCtrl ctrl = ctrlRef.get();
            // Re-posts itself after renderDelay milliseconds, so progressive rendering repeats
            // until code-0 messages are removed from this handler.
            if (null != ctrl) {
                PDFViewCtrl.renderProgressively(ctrl);
                sendEmptyMessageDelayed(0, ctrl.renderDelay);
            }
        }

        public final WeakReference<PDFViewCtrl> mCtrlRef;

        @Override
        public final void handleMessage(Message msg) {
            PDFViewCtrl ctrl = mCtrlRef.get();
            if (null == ctrl)
            {
                return;
            }
            renderProgressively(ctrl);
            // The handler reposts itself every mRenderDelay milliseconds. The loop keeps running
            // until its messages are removed or the view is collected.
            sendEmptyMessageDelayed(0, ctrl.mRenderDelay);
        }

        public ContinuousScrollHandler(final PDFViewCtrl ctrl) {
            ctrlRef = new WeakReference<>(ctrl);
        }

        @Override
        public final void handleMessage(final Message msg) {
            final PDFViewCtrl ctrl = ctrlRef.get();
            if (ctrl != null) {
                renderProgressively(ctrl);
                // The handler reschedules itself for as long as the view is alive. Only
                // removeMessages(0) stops the loop.
                sendEmptyMessageDelayed(0, ctrl.renderInterval);
            }
        }
  }

    public interface DocumentLoadListener {
        void onDocumentLoaded();
    }

    public interface TextSearchListener {
        void onTextSearchEnd(TextSearchResult result);

        void onTextSearchProgress(int progress);

        void onTextSearchStart();

        void onTextSearchProgress(int percent);
  }

    public interface OnCanvasSizeChangeListener {
        void onCanvasSizeChanged();
    }

    public interface ActionCompletedListener {
        void onActionCompleted(Action action);
    }

    public interface ThumbAsyncListener {
        void onThumbReceived(int pageNum, int[] buf, int width, int height);
        void onThumbReceived(int pageNum, int[] data, int width, int height);
        void onThumbReceived(int page, int[] thumb_data, int width, int height);
  }

    public interface PageSlidingListener {
        void onScrollOffsetChanged(int horizontalOffset, int verticalOffset);
		/**
		 * Called when the sliding offset changed.
		 *
		 * @param scrollX the horizontal offset
		 * @param scrollY the vertical offset
		 */
		void onScrollOffsetChanged(int scrollX, int scrollY);
        void onScrollOffsetChanged(int hOffset, int vOffset);
        void onScrollOffsetChanged(int newXOffset, int newYOffset);
  }

    public interface UniversalDocumentConversionListener {
        void onConversionEvent(ConversionState state, int totalPages);
        void onConversionEvent(ConversionState state, int pageNumber);
        void onConversionEvent(ConversionState state, int page_count);
  }

    public enum PageViewMode {
        FIT_PAGE(0),
        FIT_WIDTH(1),
        FIT_HEIGHT(2),
        ZOOM(3),
        NOT_DEFINED(-1);

        /**
         * Maps the int codes, including NOT_DEFINED's -1, back to modes for valueOf(int).
         */
        public static SparseArray<PageViewMode> modesByValue = new SparseArray<>(5);
        public final int value;

        static {
            PageViewMode[] modes = values();
            for (PageViewMode mode : modes) {
                modesByValue.put(mode.value, mode);
            }
        }

        PageViewMode(int value) {
            this.value = value;
        }

        public final int getValue() {
            return value;
        }

        /**
         * Overloads the generated valueOf(String); an unknown code returns null instead of
         * throwing.
         */
        public static PageViewMode valueOf(int i) {
            return modesByValue.get(i);
        }

		/**
		 * Returns null for a number with no mode, since the sparse array lookup finds nothing.
		 */
		public static PageViewMode valueOf(int value) {
			return modesByValue.get(value);
		}

        public static PageViewMode valueOf(int v)
        {
            return modesByValue.get(v);
        }

        /**
         * valueOf(int) returns null for an unknown value. It overloads the enum's valueOf(String).
         */
        public static SparseArray<PageViewMode> valueMap = new SparseArray<>(5);
		public static PageViewMode valueOf (int value) { return PageViewMode.modesByValue.get (value); }
  }

    public static final double SCROLL_ZOOM_FACTOR = 1.5;
    public static final String TAG = PDFViewCtrl.class.getName();
    public static boolean sDebugEnabled = false;
    // route error messages through the native logger instead of logcat
    public static boolean sUseNativeLog = false;
    public static boolean sDebugEnabled2 = false;
    public static int debugThreadDepth = 2;
    public static int DEFAULT_BG_COLOR = -1709592;
    public static int DEFAULT_DARK_BG_COLOR = -14606047;
    public CopyOnWriteArrayList<DocumentLoadListener> documentLoadListeners;
    public ArrayList<ThumbAsyncListener> thumbAsyncListeners;
    public ArrayList<PageSlidingListener> pageSlidingListeners;
    public ActionCompletedListener actionCompletedListener;
    public float scaleFocusX;
    public PasswordDialog passwordDialog;
    public float scaleFocusY;
    public ToolManager toolManager;
    public float pinchStartZoom;
    public boolean zoomEnabled;
    public float gestureStartZoom;
    public int[] visiblePageNumbers;
    public boolean longPressEnabled;
    public float pendingZoom;
    public boolean stylusScaleEnabled;
    public float pagePointX;
    public boolean quickScaleEnabled;
    public float pagePointY;
    public boolean isRightToLeft;
    public int gestureStartScreenX;
    public int gestureStartScreenY;
    public float snapshotZoom;
    public float snapshotX;
    public float snapshotY;
    public float zoomScale;
    public MotionEvent lastMotionEvent;
    public float pageScale;
    public ExternalAnnotManager externalAnnotManager;
    public boolean isLongPress;
    public Bitmap bitmap;
    public int currentSequence;
    public float edgeScrollX;
    public int bgColor;
    public int canvasWidth;
    public float longestPageWidth;
    public float oldTranslationY;
    public Thread renderThread;
    public SecondaryFileFilter mDocumentConversionFilter;
    public int canvasHeight;
    public boolean isScalingInProgress;
    public float flingVelocityX;
    public PointF lastTouchPoint;
    public float flingVelocityY;
    public float oldTranslationX;
    public boolean scaleFinished;
    public boolean hitMinZoom;
    public boolean hitMaxZoom;
    public PageViewMode defaultPageViewMode;
    public boolean snapshotDirty;
    public ArrayList<OnCanvasSizeChangeListener> canvasSizeListeners;
    public boolean isLayoutPending;
    public CopyOnWriteArrayList<UniversalDocumentConversionListener> conversionListeners;
    public boolean isConversionActive;
    public final Lock renderLock = new ReentrantLock();
    public final Lock bitmapLock = new ReentrantLock();
    public PointF touchPoint = new PointF(0.0F, 0.0F);
    public final Lock cacheLock = new ReentrantLock();
    public int pageGapX;
    public int pageGapY;
    public int canvasOffsetX;
    public int canvasOffsetY;
    public int canvasBorder;
    public SparseArray<android.graphics.Rect> snapshotRects;
    public Set<Long> annotHandlesToHide;
    public int viewWidth;
    public int viewHeight;
    public int gestureStartCanvasX;
    public int gestureStartCanvasY;
    public int gestureStartPageX;
    public int gestureStartPageY;
    public int canvasScrollBaseX;
    public int canvasScrollBaseY;
    public int savedScrollX;
    public int savedScrollY;
    public int horizontalOffset;
    public int edgeScrollY;
    public RectF clipRectF;
    public RectF pageRectF;
    public SparseArray<RectF> canvasPageRects;
    public SparseArray<RectF> screenPageRects;
    public double pdfScale;
    public final Lock layoutLock;
    public boolean isRenderingInProgress;
    public boolean execSecondPass;
    public int pageSpacing;
    public int pagePaddingTop;
    public boolean isDrawingEnabled;
    public boolean isDrawingPaused;
    public int maxScrollYAlt;
    public boolean isContinuousMode;
    public SparseIntArray rowByPage;
    public SparseIntArray columnByPage;
    public boolean docLocked;
    public boolean docDownloading;
    public boolean zoomLimitsEnabled;
    public int edgeScrollMax;
    public android.graphics.Rect visibleRect;
    public android.graphics.Rect clipRect;
    public android.graphics.Rect drawBounds;
    public android.graphics.Rect pageRect;
    public android.graphics.Rect annotRect;
    public android.graphics.Rect screenRect;
    public android.graphics.Rect dirtyRect;
    public RectF currentRect;
    public RectF annotRectF;
    public RectF pageBoundsRect;
    public float minPageLeft;
    public float maxPageRight;
    public float minPageTop;
    public float maxPageBottom;
    public UniversalDocumentConversionListener conversionListener;
    public boolean isNightMode;
    public GestureDetector gestureDetector;
    public ScaleGestureDetector scaleGestureDetector;
    public final ContinuousScrollHandler renderHandler;
    public final RenderingHandler2 renderingHandler;
    public final UpdateHandler memoryManager;
    public final DocumentLoadHandler pageUpdateHandler;
    public final TextSearchHandler textSearchHandler;
    public final RenderingHandler pageHandler;
    public final LongPressHandler loadHandler;
    public final PageChangeHandler annotHandler;
    public final RenderingHandler3 renderHandler2;
    public final SingleTapHandler tapHandler;
    public final CustomEventHandler customEventHandler;
    public final TextSearchResultHandler annotHandler2;
    public final DownloadEventHandler linkHandler;
    public final ErrorReportHandler errorHandler;
    public final ThumbHandler thumbHandler;
    public final ActionHandler actionHandler;
    public boolean isActivityPaused;
    public boolean isDocLoaded;
    public boolean isAutoRender;
    public boolean isClipEnabled;
    public boolean isDrawingToCanvas;
    public boolean continuousScrollEnabled;
    public SparseArray<double[]> cachedPageInfo;
    public boolean progressiveRendering;
    public int tileCount;
    public int renderDelay;
    public boolean doubleTapPending;
    public boolean flingPending;
    public boolean flingActive;
    public boolean isFlinging;
    public boolean directionalLockEnabled;
    public boolean isLongPressHandled;
    public boolean doubleTapZoomPending;
    public boolean isFlinging2;
    public int snapshotCanvasId;
    public TextSearchListener textSearchListener;
    public int lastTapPage;
    public boolean isCancellingPendingRenderings;
    public boolean isPageRenderPending;
    public CopyOnWriteArrayList<PageChangeListener> pageChangeListeners;
    public int previousPage;
    public int currentPage;
    public PageChangeState pageChangeState;
    public CopyOnWriteArrayList<DocumentDownloadListener> downloadListeners;
    public RenderingListener renderingListener;
    public UniversalDocumentProgressIndicatorListener progressIndicatorListener;
    public boolean documentLoadPending;
    public ErrorReportListener errorReportListener;
    public double minZoom;
    public double maxZoom;
    public ZoomLimitMode zoomLimitMode;
    public double baseZoom;
    public double fitWidthZoomLimit;
    public double maxZoom2;
    public double fitHeightZoomLimit;
    public PageViewMode pageViewMode;
    public PageViewMode lastPageViewMode;
    public PagePresentationMode pagePresentationMode;
    public PageRenderer.PageTile[] pageTiles;
    public List<Integer> visiblePages;
    public int bufferSize;
    public int dpi;
    public Paint bitmapPaint;
    public Paint bgPaint;
    public boolean canScrollCanvas;
    public boolean isRenderingEnabled;
    public int borderHeight;
    public Paint borderPaint;
    public Paint shadowPaint;
    public Paint highlightPaint;
    public Paint errorTextPaint;
    public Paint pageShadowPaint;
    public Paint edgeShadowPaint;
    public Paint outlinePaint;
    public Paint errorPaint;
    public Paint debugTextPaint;
    public Paint selectionPaint;
    public Paint linkPaint;
    public Paint pageBorderPaint;
    public PDFDoc mDoc;
    public PageRenderer pageRenderer;
    public PageInfoCache pageInfoCache;
    public OverScroller scroller;
    public OverScroller scrollerY;
    public OverScroller flingScroller;
    public Matrix drawMatrix;
    public Matrix edgeMatrix;
    public android.graphics.Rect srcRect;
    public android.graphics.Rect dstRect;
    public RectF srcRectF;
    public RectF dstRectF;
    public boolean isAnimating;
    public boolean isTapHandled;
    public boolean isSecondPassForced;
    public boolean docLockedInvalid;
    public ViewHelper viewHelper;
    public PageLayoutHelper pageLayoutHelper;
    public Object customEventData;
    public int maxCanvasSize;
    public int tileRange;
    public boolean useJpegEncoding;
    public ConversionProgressTracker conversionHolder;
    public long nativeHandle;
    public long pageCacheHandle;
    public long javaScriptCallbackPtr;

    public PDFViewCtrl(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Reads until end of stream in 1024-byte chunks and returns every byte read; an empty stream
     * gives an empty array. The stream is left open for the caller.
     */
    public static byte[] readBytes(InputStream stream) throws IOException {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        while (true) {
            int read = stream.read(buffer);
            if (read == -1) {
                return output.toByteArray();
            }
            output.write(buffer, 0, read);
        }
    }

    public static float getFindTextProgress(PDFViewCtrl ctrl) {
        return (float) GetFindTextProgress(ctrl.nativeHandle);
    }

    // Reads the page number from the first entry, or from the second when it lies further right.
    public static int getPageFromRects(double[] rects) {
        // Entries are five doubles each: index 3 is the first entry's page and index 8 the
        // second's, chosen when index 2 is less than index 7. For {.., .., 100, 3, .., .., ..,
        // 250, 4} the result is 4; null or fewer than five values gives 0.
        if (rects != null && rects.length >= 5) {
            int page = (int) rects[3];
            return rects.length > 5 && rects[2] < rects[7] ? (int) rects[8] : page;
        }
        return 0;
    }

    // Reads all lines of the stream into one string without line breaks; closes the stream.
    public static String readString(InputStream stream) {
        if (stream == null) {
            return "";
        }
        BufferedReader reader = null;
        StringBuilder builder = new StringBuilder();
        try {
            reader = new BufferedReader(new InputStreamReader(stream));
            while (true) {
                String line = reader.readLine();
                if (line == null) {
                    break;
                }
                builder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            try {
                stream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return builder.toString();
    }

    public static void downloaderUpdateThumb(PDFViewCtrl ctrl, long handle, int pageNum, int size) {
        try {
            DownloaderUpdateThumb(ctrl.nativeHandle, handle, pageNum, size);
        } catch (Exception ignored) {}
    }

    public static boolean downloaderIsCorrectDoc(PDFViewCtrl ctrl, long handle) {
        // Stays false if the native call throws, so a failed check reads as the wrong document.
        boolean correct = false;
        try {
            correct = DownloaderIsCorrectDoc(ctrl.nativeHandle, handle);
        } catch (Exception ignored) {}
        return correct;
    }

    public static double[] selectionGetQuads(long handle) {
        return SelectionGetQuads(handle);
    }

    public static double[] getPageRectsOnCanvas(PDFViewCtrl ctrl, int canvasIndex) {
        return GetPageRectsOnCanvas(ctrl.nativeHandle, canvasIndex);
    }

    public static String selectionGetAsUnicode(long handle) {
        return SelectionGetAsUnicode(handle);
    }

    public static void downloaderUpdateOutline(PDFViewCtrl ctrl, long handle) {
        try {
            DownloaderUpdateOutline(ctrl.nativeHandle, handle);
        } catch (Exception ignored) {}
    }

    public static String selectionGetAsHtml(long handle) {
        return SelectionGetAsHtml(handle);
    }

    public static void downloaderOpened(PDFViewCtrl ctrl, long handle) {
        try {
            DownloaderOpened(ctrl.nativeHandle, handle);
        } catch (Exception ignored) {}
    }

    public static void renderProgressively(PDFViewCtrl ctrl) {
        try {
            // Only runs when progressive rendering is on and color post-processing mode is 0.
            if (ctrl.progressiveRendering && ctrl.getColorPostProcessMode() == 0) {
                DoProgressiveRender(ctrl.nativeHandle);
            }
        } catch (Exception ignored) {
        } catch (OutOfMemoryError e) {
            if (sUseNativeLog) {
                logWrapped(4, "progressive render ran out of memory", getCallerLineNumber(true));
            } else {
                Log.e("PDFNet", "progressive render ran out of memory");
            }
            ctrl.memoryManager.scheduleUpdate();
        }
    }

    public static int selectionGetPageNum(long handle) {
        return SelectionGetPageNum(handle);
    }

    /**
     * Returns 0 unless sDebugEnabled2 is set. selfCall false reads one frame further up the stack.
     */
    public static int getCallerLineNumber(boolean selfCall) {
        if (sDebugEnabled2) {
            int offset = !selfCall ? 1 : 0;
            StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
            int depth = PDFViewCtrl.debugThreadDepth;
            // With debugThreadDepth 2 the index is 2 for a self call and 3 otherwise. If that
            // reaches past the stack, the sum folds to stackTrace.length - 1, the outermost frame.
            return stackTrace[depth + (depth + offset >= stackTrace.length ? stackTrace.length - 1 - depth : offset)].getLineNumber();
        }
        return 0;
    }

    public static void logWrapped(int logLevel, String message, int lineNumber) {
        try {
            // Tags the text with the thread id and line number, e.g. "WRAPPER - 1234 - 0: msg". A
            // logging failure is dropped so it cannot break the caller.
            PDFNetInternalTools.logMessage(logLevel, "WRAPPER - " + android.os.Process.myTid() + " - " + lineNumber + ": " + message,
                    "PDFViewCtrl.java", lineNumber);
        } catch (Exception ignored) {}
    }

    public static void scrollToSuper(PDFViewCtrl pdfViewCtrl, int x, int y) {
        pdfViewCtrl.superScrollTo(x, y);
    }

    public static void downloaderFinishedDownload(PDFViewCtrl ctrl, long handle) {
        try {
            DownloaderFinishedDownload(ctrl.nativeHandle, handle);
        } catch (Exception ignored) {}
    }

    public static void setViewerCache(SDFDoc doc, int size, boolean pauseInBackground) throws PDFNetException {
        SetViewerCache(doc.__GetHandle(), size, pauseInBackground);
    }

    public static boolean isVerticalMode(PagePresentationMode pagePresentationMode) {
        return pagePresentationMode == PagePresentationMode.SINGLE_VERT
                || pagePresentationMode == PagePresentationMode.FACING_VERT
                || pagePresentationMode == PagePresentationMode.FACING_COVER_VERT;
    }

    public static boolean downloaderUpdatePage(PDFViewCtrl ctrl, long handle, int pageNum, int dpi) {
        // Stays true if the native call throws, so a failure reads as an updated page.
        boolean updated = true;
        try {
            updated = DownloaderUpdatePage(ctrl.nativeHandle, handle, pageNum, dpi);
        } catch (Exception ignored) {}
        return updated;
    }

    public final double[] getPageRects(double xPadding, double yPadding, double xSpace, double ySpace) {
        return GetPageRects(nativeHandle, xPadding, yPadding, xSpace, ySpace);
    }

    /**
     * Clamps scale to the configured zoom range and records which bound was hit. A negative limit
     * turns that bound off, and NONE returns scale unchanged.
     */
    public final double limitScale(double scale) {
        ZoomLimitMode mode = this.zoomLimitMode;
        if (mode == ZoomLimitMode.NONE) {
            return scale;
        }

        double minLimit, maxLimit;
        // In RELATIVE mode the limits are factors of a reference zoom. For example, outside
        // continuous mode, minZoom 0.5 × baseZoom 2.0 gives a floor of 1.0, so a scale of 0.8
        // becomes 1.0 and hitMinZoom is set.
        if (mode == ZoomLimitMode.RELATIVE) {
            if (isContinuousMode) {
                minLimit = minZoom * maxZoom2;
                maxLimit = maxZoom * fitHeightZoomLimit;
            } else {
                minLimit = minZoom * baseZoom;
                maxLimit = maxZoom * fitWidthZoomLimit;
            }
        } else {
            minLimit = minZoom;
            maxLimit = maxZoom;
        }

        // too small?
        if (minLimit >= 0.0 && scale < minLimit) {
            if (sDebugEnabled) {
                Log.d(TAG, "scale: hit MIN_ZOOM");
            }
            hitMinZoom = true;
            scale = minLimit;
        } else {
            hitMinZoom = false;
        }

        // too big?
        if (maxLimit >= 0.0 && scale > maxLimit) {
            if (sDebugEnabled) {
                Log.d(TAG, "scale: hit MAX_ZOOM");
            }
            hitMaxZoom = true;
            scale = maxLimit;
        } else {
            hitMaxZoom = false;
        }

        return scale;
    }

    // Captures the current view into the snapshot bitmap, unless a valid snapshot already exists.
    public final void takeSnapshot(float x, float y) {
        snapshotZoom = (float) getZoom();
        snapshotX = x;
        snapshotY = y;
        if (!snapshotDirty && bitmap != null && snapshotRects.size() > 0) {
            return;
        }
        try {
            bitmapLock.lock();
            try {
                Bitmap current = bitmap;
                // The bitmap is only replaced when its size no longer matches the view. The old
                // one goes back to the cache before a same-size bitmap is requested, and a new one
                // is allocated only if the cache has none.
                if (current == null || current.getWidth() != viewWidth || bitmap.getHeight() != viewHeight) {
                    ImageCache cache = ImageCache.Holder.INSTANCE;
                    cache.recycleBitmap(bitmap);
                    Bitmap reusable = cache.getBitmap(viewWidth, viewHeight);
                    bitmap = reusable == null ? Bitmap.createBitmap(viewWidth, viewHeight, Bitmap.Config.ARGB_8888) : reusable;
                }
                // snapshotDirty is only cleared when rendering succeeds. The canvas id ties the
                // image to the canvas it was taken from.
                if (renderToBitmap(bitmap)) {
                    snapshotDirty = false;
                    snapshotCanvasId = getCurCanvasId();
                    if (snapshotRects.size() == 0) {
                        Log.e("DRAW", "Error, we got a snapshot, but rects are empty");
                    }
                } else {
                    Log.e("DRAW", "Error, couldn't take a snapshot");
                    // A failed render asks for a memory purge and an update, so a later call can
                    // retry.
                    memoryManager.scheduleUpdate();
                }
            } finally {
                // Released in finally so a throwing render does not leave bitmapLock held.
                bitmapLock.unlock();
            }
        } catch (Exception ignored) {
        } catch (OutOfMemoryError e) {
            if (sUseNativeLog) {
                logWrapped(4, "No snapshot due to out of memory", getCallerLineNumber(true));
            } else {
                Log.e("PDFNet", "No snapshot due to out of memory");
            }
            memoryManager.scheduleUpdate();
        }
    }
	public static boolean sDebug = false;
	public float zoomAtScaleBegin;
	public float scaleFocusScreenX;
	public float scaleFocusScreenY;
	public float scaleFocusCanvasX;
	public boolean isDocumentReady;
	public boolean isSuspended;
	public boolean isTouching;
	public ArrayList<OnCanvasSizeChangeListener> onCanvasSizeChangeListeners;
	public int layoutLeft;
	public int layoutTop;
	public int layoutRight;
	public int layoutBottom;
	public int layoutGap;
	public SparseArray<android.graphics.Rect> pageRectCache;
	public Set<Long> annotHandles;
	public int tilingRegionWidth;
	public int tilingRegionHeight;
	public boolean layoutRequested;
	public boolean perCanvasScroll;
	// Scroll positions remembered per canvas id
	public SparseIntArray savedHorizontalScroll;
	public SparseIntArray savedVerticalScroll;
	public boolean pendingCanvasSizeChange;
	public final PageChangeHandler pageChangeHandler;
	public final ViewHandler viewHandler;
	public boolean isFirstLayout;
	public int lastWidth;
	public int lastHeight;
	public boolean isZoomLimited;
	public boolean isMeasured;
	public boolean isRendering;
	public List<Integer> visiblePageList;
	public int touchX;
	public int touchY;
	public Paint backgroundPaint;
	public CanvasCache canvasCache;
	public OverScroller horizontalScroller;
	public PageLayoutState scrollState;
	public PageLayoutHelper pageLayout;
	public boolean rightToLeftLanguage;
	public RenderScheduler renderScheduler;

	/**
	 * Holds the view only weakly, so a queued message does not keep it alive. Messages arriving
	 * after it is collected do nothing.
	 */
	public static final class TextSearchHandler extends Handler {
		public final WeakReference<PDFViewCtrl> ctrlRef;

		public TextSearchHandler(PDFViewCtrl ctrl) {
			ctrlRef = new WeakReference<>(ctrl);
		}

		@Override
		public final void handleMessage(Message message) {
			PDFViewCtrl ctrl = ctrlRef.get();
			if (ctrl != null && ctrl.textSearchListener != null) {
				// Progress is a fraction turned into a percent, so 0.42 gives 42. Negative values
				// are not reported.
				int progress = (int) (PDFViewCtrl.getFindTextProgress(ctrl) * 100.0F);
				if (progress >= 0) {
					ctrl.textSearchListener.onTextSearchProgress(progress);
				}
			}
		}
		public TextSearchHandler(PDFViewCtrl pdfViewCtrl) {
			super();
			ctrlRef = new WeakReference<>(pdfViewCtrl);
		}
		@Override
		public final void handleMessage(Message msg) {
			PDFViewCtrl ctrl = ctrlRef.get();
			if (ctrl == null || ctrl.textSearchListener == null) {
				return;
			}
			// Progress is a fraction, and the cast truncates, so 0.427 reports 42. Negative values
			// are not reported.
			int percentage = (int) (getFindTextProgress(ctrl) * 100f);
			if (percentage >= 0) {
				ctrl.textSearchListener.onTextSearchProgress(percentage);
			}
		}
        /**
         * The reference is weak, so queued messages don't keep the view alive. Once the view is
         * collected, messages are ignored.
         */
        public final WeakReference<PDFViewCtrl> viewCtrlRef;

        public final WeakReference<PDFViewCtrl> mCtrlRef;
  }

	public static final class ActionHandler extends Handler {
		public final WeakReference<PDFViewCtrl> ctrlRef;

		public ActionHandler(PDFViewCtrl ctrl) {
			ctrlRef = new WeakReference<>(ctrl);
		}

		@Override
		public final void handleMessage(Message message) {
			PDFViewCtrl ctrl = ctrlRef.get();
			if (ctrl != null && ctrl.actionCompletedListener != null) {
				Object obj = message.obj;
				if (obj instanceof Vector) {
					// Only a Vector whose first element is the Action is handled; any other
					// message object is ignored.
					Action action = (Action) ((Vector<?>) obj).elementAt(0);
					ctrl.actionCompletedListener.onActionCompleted(action);
				}
			}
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

        public ActionHandler(PDFViewCtrl pdfviewctrl) {
            ctrlRef = new WeakReference<>(pdfviewctrl);
        }

        public final WeakReference<PDFViewCtrl> mCtrlRef;

        public ActionHandler(final PDFViewCtrl h) {
            ctrlRef = new WeakReference<>(h);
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

        @Override
        public final void handleMessage(Message msg) {
            PDFViewCtrl ctrl = this.ctrlRef.get();
            if (ctrl != null) {
                if (ctrl.toolManager != null) {
                    ctrl.toolManager.onCustomEvent(ctrl.customEventData);
                }
            }
        }

        public final WeakReference<PDFViewCtrl> mReference;

        public CustomEventHandler(PDFViewCtrl pdfViewCtrl) {
            mReference = new WeakReference<>(pdfViewCtrl);
        }

        public CustomEventHandler(PDFViewCtrl pdfviewctrl) {
            ctrlRef = new WeakReference<>(pdfviewctrl);
        }

        public final WeakReference<PDFViewCtrl> mCtrlRef;
  }

	public static final class SingleTapHandler extends Handler {
		public final WeakReference<PDFViewCtrl> ctrlRef;

		public SingleTapHandler(PDFViewCtrl ctrl) {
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
		public SingleTapHandler(PDFViewCtrl pdfViewCtrl) {
			super();
			ctrlRef = new WeakReference<>(pdfViewCtrl);
		}
		@Override
		public final void handleMessage(Message msg) {
			PDFViewCtrl ctrl = ctrlRef.get();
			if (ctrl != null && ctrl.toolManager != null) {
				ctrl.toolManager.onPostSingleTapConfirmed();
			}
		}

        public SingleTapHandler(PDFViewCtrl pdfviewctrl) {
            ctrlRef = new WeakReference<>(pdfviewctrl);
        }

        public final WeakReference<PDFViewCtrl> mCtrlRef;
  }

	public static final class RenderingHandler3 extends Handler {
		public final WeakReference<PDFViewCtrl> ctrlRef;

		public RenderingHandler3(PDFViewCtrl ctrl) {
			ctrlRef = new WeakReference<>(ctrl);
		}

		@Override
		public final void handleMessage(Message message) {
			PDFViewCtrl ctrl = ctrlRef.get();
			if (ctrl != null) {
				ctrl.requestRendering();
			}
		}
		public RenderingHandler3(PDFViewCtrl pdfViewCtrl) {
			super();
			ctrlRef = new WeakReference<>(pdfViewCtrl);
		}
		@Override
		public final void handleMessage(Message msg) {
			PDFViewCtrl ctrl = ctrlRef.get();
			if (ctrl != null) {
				ctrl.requestRendering();
			}
		}
  }

	public enum PageChangeState {
		BEGIN(-1),
		ONGOING(0),
		END(1),
		/**
		 * SILENT shares value 0 with ONGOING, so getValue alone cannot tell them apart.
		 */
		SILENT(0);

		public final int value;

		PageChangeState(int value) {
			this.value = value;
		}

		public final int getValue() {
			return value;
		}

        public final int mValue;

        PageChangeState(int v) {
            mValue = v;
        }
  }

	public static final class SlideDirection {
		public static final int[] VALUES = {1, 2, 3, 4};

		protected SlideDirection() {
		}
	}

	/**
	 * Puts the view back at rest on the given page: any scroller animation is stopped, every
	 * sliding flag is cleared, listeners get a zero offset, and an END page change is queued. In
	 * per-canvas scroll mode it then picks the scroll position inside the target canvas.
	 */
	public final void resetSlidingToPage(int page) {
		setCurrentPage(page);
		PageLayoutState state = scrollState;
		state.targetPage = page;
		state.pendingPage = -1;
		OverScroller activeScroller = state.ctrl.getActiveScroller();
		if (!activeScroller.isFinished()) {
			activeScroller.abortAnimation();
		}
		state.isDragging = false;
		state.isFlinging = false;
		state.isSnapping = false;
		state.isBouncing = false;
		state.isScrollLocked = false;
		state.isSliding = false;
		state.isSettling = false;
		state.hasPendingScroll = false;
		state.slideOffsetX = 0;
		state.slideOffsetY = 0;
		ArrayList<PageSlidingListener> listeners = state.ctrl.pageSlidingListeners;
		if (listeners != null) {
			for (PageSlidingListener listener : listeners) {
				listener.onScrollOffsetChanged(state.slideOffsetX, state.slideOffsetY);
			}
		}
		state.slideVelocity = 0;
		PDFViewCtrl ctrl = state.ctrl;
		ctrl.pageChangeState = PageChangeState.END;
		// Queued messages are dropped first, so only this END notice stays pending.
		ctrl.pageChangeHandler.removeMessages(0);
		state.ctrl.pageChangeHandler.sendEmptyMessage(0);
		state.isAnimating = false;
		state.ctrl.cachedPageInfo.clear();
		state.ctrl.renderScheduler.onPageReset();
		state.ctrl.invalidate();
		if (perCanvasScroll) {
			if (isVerticalMode(pagePresentationMode)) {
				// In vertical modes the vertical limit comes from the whole tiling region, while
				// the horizontal limit is the width of the target canvas's pages less the view
				// width, never below 0.
				int maxScrollY = tilingRegionHeight - viewHeight;
				int maxScrollX = Math.max(0, getRectsWidth(getPageRectsOnCanvas(scrollState.toCanvasId)) - viewWidth);
				PageLayoutState current = scrollState;
				int fromCanvasId = current.fromCanvasId;
				int toCanvasId = current.toCanvasId;
				// Coming from a later canvas lands at its end, from an earlier one at its start
				if (fromCanvasId > toCanvasId) {
					scrollTo(maxScrollX, maxScrollY);
				} else if (fromCanvasId < toCanvasId) {
					scrollTo(0, 0);
				}
				// Integer.MIN_VALUE means no horizontal position was saved for the target canvas.
				int savedScrollX = savedHorizontalScroll.get(scrollState.toCanvasId, Integer.MIN_VALUE);
				current = scrollState;
				fromCanvasId = current.fromCanvasId;
				// After a canvas change, a saved horizontal position replaces the edge chosen
				// above.
				if (fromCanvasId != current.toCanvasId) {
					if (savedScrollX != Integer.MIN_VALUE) {
						scrollTo(savedScrollX, getCanvasScrollY());
						return;
					}
				} else if (current.restoreAnchor) {
					current.restoreAnchor = false;
					if (savedScrollX != Integer.MIN_VALUE) {
						scrollTo(savedScrollX, current.anchorScrollY - getScrollOffsetForCanvasId(fromCanvasId));
						return;
					}
					int anchorCanvasId = getCanvasIdForPage(fromCanvasId);
					current = scrollState;
					scrollTo(current.anchorPage >= anchorCanvasId ? maxScrollX : 0,
							current.anchorScrollY - getScrollOffsetForCanvasId(current.fromCanvasId));
				}
				return;
			}
			int maxScrollX = tilingRegionWidth - viewWidth;
			int maxScrollY = Math.max(0, getRectsHeight(getPageRectsOnCanvas(scrollState.toCanvasId)) - viewHeight);
			// Right-to-left mirrors the horizontal edge: coming from a later canvas lands at x 0,
			// from an earlier one at the far right.
			if (rightToLeftLanguage) {
				PageLayoutState current = scrollState;
				int fromCanvasId = current.fromCanvasId;
				int toCanvasId = current.toCanvasId;
				if (fromCanvasId > toCanvasId) {
					scrollTo(0, maxScrollY);
				} else if (fromCanvasId < toCanvasId) {
					scrollTo(maxScrollX, 0);
				}
			} else {
				PageLayoutState current = scrollState;
				int fromCanvasId = current.fromCanvasId;
				int toCanvasId = current.toCanvasId;
				if (fromCanvasId > toCanvasId) {
					scrollTo(maxScrollX, maxScrollY);
				} else if (fromCanvasId < toCanvasId) {
					scrollTo(0, 0);
				}
			}
			// Same rules as the vertical branch above, with the axes swapped.
			int savedScrollY = savedVerticalScroll.get(scrollState.toCanvasId, Integer.MIN_VALUE);
			PageLayoutState current = scrollState;
			int fromCanvasId = current.fromCanvasId;
			if (fromCanvasId != current.toCanvasId) {
				if (savedScrollY != Integer.MIN_VALUE) {
					scrollTo(getCanvasScrollX(), savedScrollY);
					return;
				}
			} else if (current.restoreAnchor) {
				current.restoreAnchor = false;
				if (savedScrollY != Integer.MIN_VALUE) {
					scrollTo(current.anchorScrollX - getScrollOffsetForCanvasId(fromCanvasId), savedScrollY);
					return;
				}
				int anchorCanvasId = getCanvasIdForPage(fromCanvasId);
				PageLayoutState latest = scrollState;
				int scrollY = latest.anchorPage >= anchorCanvasId ? maxScrollY : 0;
				scrollTo(latest.anchorScrollX - getScrollOffsetForCanvasId(latest.fromCanvasId), scrollY);
			}
		}
	}

	/**
	 * Only the three fit modes ask the native side; ZOOM and NOT_DEFINED always give 1.0.
	 */
	public final double getRefZoom(int page) {
		PageViewMode mode = this.pageViewMode;
		return mode != PageViewMode.FIT_PAGE && mode != PageViewMode.FIT_WIDTH && mode != PageViewMode.FIT_HEIGHT ? 1.0
				: GetRefZoomForPage(nativeHandle, mode.getValue(), page);
	}

	/**
	 * Saved per-canvas scroll positions are discarded because they belong to the old canvas size.
	 * The tiling region is read before the cache and scheduler are reset, so both see the new
	 * size.
	 */
	public final void handleCanvasSizeChanged() {
		pendingCanvasSizeChange = false;
		savedHorizontalScroll.clear();
		savedVerticalScroll.clear();
		tilingRegionWidth = GetTilingRegionWidth(nativeHandle);
		tilingRegionHeight = GetTilingRegionHeight(nativeHandle);
		canvasCache.reset(getCurCanvasId());
		renderScheduler.onCanvasSizeChanged();
		// While per-canvas snapping is active the scroll position is left alone.
		if (!perCanvasScroll || !isSnapToPageActive()) {
			updateScrollPosition();
		}
		ArrayList<OnCanvasSizeChangeListener> listeners = this.onCanvasSizeChangeListeners;
		if (listeners != null) {
			for (OnCanvasSizeChangeListener listener : listeners) {
				listener.onCanvasSizeChanged();
			}
		}
	}

	// Records the zoom and focus point in screen, canvas and page space at the start of scaling
	public final void beginScale(float focusX, float focusY) {
		renderScheduler.onScaleBegin();
		zoomAtScaleBegin = (float) getZoom();
		scaleFocusScreenX = focusX;
		scaleFocusScreenY = focusY;
		pageAtScaleBegin = getCurrentPage();
		double[] canvasPt = convScreenPtToCanvasPt(scaleFocusScreenX, scaleFocusScreenY);
		scaleFocusCanvasX = (float) canvasPt[0];
		scaleFocusCanvasY = (float) canvasPt[1];
		int page = scaleFocusPage = getPageNumberFromScreenPt(scaleFocusScreenX, scaleFocusScreenY);
		double[] pagePt = convScreenPtToPagePt(scaleFocusScreenX, scaleFocusScreenY, page);
		scaleFocusPageX = (float) pagePt[0];
		scaleFocusPageY = (float) pagePt[1];
	}

	// Computes the current view rectangle and the one it maps to at the current zoom
	public final void computeScaledViewRect() {
		float zoom = (float) getZoom();
		float focusCanvasX = scaleFocusCanvasX * zoom;
		float focusCanvasY = scaleFocusCanvasY * zoom;
		float[] origin = {0.0F, 0.0F};
		float scrollX = getScrollX();
		float scrollY = getScrollY();
		// The canvas offset is removed so the scroll is relative to the current canvas.
		if (useCanvasOffset()) {
			if (isVerticalMode(pagePresentationMode)) {
				if (perCanvasScroll) {
					canvasOffsetY = getScrollOffsetForCanvasId(getCurCanvasId());
				}
				scrollY -= (float) canvasOffsetY;
			} else {
				if (perCanvasScroll) {
					canvasOffsetX = getScrollOffsetForCanvasId(getCurCanvasId());
				}
				scrollX -= (float) canvasOffsetX;
			}
		}
		float pageShiftX = 0.0F;
		// At or before the canvas start, the canvas origin can sit inside the view. Its screen
		// position is then added so the focus still maps to the same content.
		if (scrollX <= 0.0F || scrollY <= 0.0F) {
			double[] screenPt = convCanvasPtToScreenPt(0.0, 0.0);
			float originX = (float) screenPt[0];
			float originY = (float) screenPt[1];
			if (scrollX <= 0.0F && originX > 0.0F) {
				origin[0] = originX;
			}
			if (scrollY <= 0.0F && originY > 0.0F) {
				origin[1] = originY;
			}
		}
		float focusX = focusCanvasX + origin[0];
		float focusY = focusCanvasY + origin[1];
		float scale = zoom / zoomAtScaleBegin;
		float screenX = scaleFocusScreenX;
		float left = focusX - scale * screenX;
		float screenY = scaleFocusScreenY;
		float top = focusY - scale * screenY;
		float right = MathHelper.scaledEdge(viewWidth, screenX, scale, focusX);
		float bottom = MathHelper.scaledEdge(viewHeight, screenY, scale, focusY);
		float pageShiftY;
		// In continuous modes past page 1, the canvas point recorded at the start may drift from
		// the recorded page point as layout changes with zoom. The shift moves the rect back onto
		// that page point.
		if (pageAtScaleBegin > 1 && isContinuousPagePresentationMode(pagePresentationMode)) {
			double[] pageCanvasPt = convPagePtToCanvasPt(scaleFocusPageX, scaleFocusPageY, scaleFocusPage);
			pageShiftX = (scaleFocusCanvasX - (float) pageCanvasPt[0]) * zoom;
			pageShiftY = (scaleFocusCanvasY - (float) pageCanvasPt[1]) * zoom;
		} else {
			pageShiftY = 0.0F;
		}
		currentViewRect.set(getScrollX(), getScrollY(), getScrollX() + viewWidth, getScrollY() + viewHeight);
		scaledViewRect.set(left - pageShiftX, top - pageShiftY, right - pageShiftX, bottom - pageShiftY);
	}

	// Fills canvasPageRects with the screen rectangles of pages near the visible area
	public final void updateCanvasPageRects(int scrollOffset) {
		canvasPageRects.clear();
		int regionTop = getScrollY() - scrollOffset;
		int height = this.viewHeight;
		// Queries from five view heights above the scroll top to six below it. For example, height
		// 1000 at top 3000 covers -2000 to 9000.
		double[] pageRects = getPagesInCanvasRegion(0.0, regionTop - height * 5, tilingRegionWidth, height * 6 + regionTop);
		// Each entry is page number, left, top, right, bottom
		int count = pageRects.length / 5;
		boolean vertical = isVerticalMode(pagePresentationMode);
		int index = 0;
		int offsetY;
		int offsetX;
		if (vertical) {
			if (perCanvasScroll) {
				canvasOffsetY = getScrollOffsetForCanvasId(getCurCanvasId());
			}
			if (useCanvasOffset()) {
				offsetY = canvasOffsetY;
				offsetX = 0;
			} else {
				offsetX = 0;
				offsetY = 0;
			}
		} else {
			if (perCanvasScroll) {
				canvasOffsetX = getScrollOffsetForCanvasId(getCurCanvasId());
			}
			if (useCanvasOffset()) {
				offsetX = canvasOffsetX;
			} else {
				offsetX = 0;
			}
			offsetY = 0;
		}
		for (; index < count; index++) {
			int base = index * 5;
			int page = (int) pageRects[base];
			float left = (float) pageRects[base + 1];
			float top = (float) pageRects[base + 2];
			float right = (float) pageRects[base + 3];
			float bottom = (float) pageRects[base + 4];
			SparseArray<RectF> rects = canvasPageRects;
			float shiftX = offsetX;
			float shiftY = offsetY;
			// Each rect is in screen coordinates: scroll subtracted and canvas offset added.
			// Entries are keyed by page, so a page listed twice keeps the last rect.
			rects.put(page,
					new RectF(left - getScrollX() + shiftX, top - getScrollY() + shiftY, right - getScrollX() + shiftX,
					bottom - getScrollY() + shiftY));
		}
	}

	public final boolean isGestureInProgress() {
		int state = this.gestureState;
		return state == 3 || state == 2;
	}

	public final double[] getPageRectsOnCanvas(int canvasId) {
		return GetPageRectsOnCanvas(nativeHandle, canvasId);
	}

	/**
	 * Maps a scroll offset along the paging axis to a canvas id. Right-to-left horizontal layouts
	 * mirror the ids.
	 */
	public final int getCanvasIdFromScrollOffset(int scrollOffset) {
		PagePresentationMode mode = getPagePresentationMode();
		boolean vertical = isVerticalMode(mode);
		int canvasStep = 1;
		boolean reversed = !vertical && rightToLeftLanguage;
		int pageCount = getPageCount();
		if (perCanvasScroll) {
			int lastCanvasId;
			int low;
			int high;
			int stride;
			int firstOffset;
			if (mode != PagePresentationMode.FACING
					&& mode != PagePresentationMode.FACING_VERT) {
				if (mode != PagePresentationMode.FACING_COVER
						&& mode != PagePresentationMode.FACING_COVER_VERT) {
					lastCanvasId = pageCount;
					high = pageCount;
					low = 1;
					stride = 1;
					firstOffset = 1;
				} else {
					high = (pageCount + 2) / 2;
					if (isEven(pageCount)) {
						pageCount++;
					}
					low = 1;
					stride = 2;
					firstOffset = 1;
					lastCanvasId = pageCount;
				}
			} else {
				lastCanvasId = pageCount + 1;
				high = lastCanvasId / 2;
				if (!isEven(pageCount)) {
					lastCanvasId = pageCount;
				}
				low = 1;
				stride = 2;
				firstOffset = 2;
			}
			// Binary search for the canvas whose scroll offset range holds the given offset
			while (low != high) {
				int mid = (low + high) / 2;
				int canvasId = stride * mid + firstOffset;
				if (reversed) {
					canvasId = lastCanvasId - canvasId + 1;
				}
				if (getScrollOffsetForCanvasId(canvasId) <= scrollOffset) {
					low = mid + 1;
					continue;
				}
				high = mid;
			}
			int canvasId = low * stride - (2 - firstOffset) * (stride - 1);
			return reversed ? lastCanvasId - canvasId + 1 : canvasId;
		}
		// Without per-canvas scroll the canvas comes from dividing the offset by one view length.
		// Page spacing is added to the length only in horizontal modes, since the ternary binds
		// before the addition.
		float position = scrollOffset + 0.5F;
		int curCanvasId = getCurCanvasId();
		if (mode != PagePresentationMode.SINGLE
				&& mode != PagePresentationMode.SINGLE_VERT) {
			if (mode != PagePresentationMode.FACING
					&& mode != PagePresentationMode.FACING_VERT) {
				if (mode == PagePresentationMode.FACING_COVER
						|| mode == PagePresentationMode.FACING_COVER_VERT) {
					int lastCanvasId = isEven(getPageCount()) ? getPageCount() + 1 : getPageCount();
					// (n + 1) << 1 is (n + 1) * 2, so cover mode yields odd ids clamped to [1,
					// lastCanvasId]. For example, 1.4 view widths gives 3.
					curCanvasId = Math.max(1, Math.min(((int) (position / (vertical ? viewHeight : viewWidth + scrollState.pageSpacing)) + 1 << 1) - 1, lastCanvasId));
				}
			} else {
				int lastCanvasId = isEven(getPageCount()) ? getPageCount() : getPageCount() + 1;
				// Facing mode yields even ids clamped to [2, lastCanvasId]. For example, 1.4 view
				// widths gives 4.
				curCanvasId = Math.max(2, Math.min((int) (position / (vertical ? viewHeight : viewWidth + scrollState.pageSpacing)) + 1 << 1, lastCanvasId));
			}
		} else {
			curCanvasId = Math.max(1, Math.min((int) (position / (vertical ? viewHeight : viewWidth + scrollState.pageSpacing)) + 1, getPageCount()));
		}
		// Mirrors the id for right-to-left. For example, with 10 single pages, canvas 3 becomes 10
		// - 3 + 1 = 8.
		if (reversed) {
			int count = getPageCount();
			if (getPagePresentationMode() == PagePresentationMode.FACING) {
				if (!isEven(count)) {
					count++;
				}
				canvasStep = 2;
			} else if (getPagePresentationMode() == PagePresentationMode.FACING_COVER && isEven(count)) {
				count++;
			}
			curCanvasId = count - curCanvasId + canvasStep;
		}
		return curCanvasId;
	}

	public final boolean isSnapToPageActive() {
		return snapToPageEnabled && !isGestureInProgress();
	}

	public final OverScroller getActiveScroller() {
		if (isVerticalMode(pagePresentationMode)) {
			return verticalScroller;
		}
		return horizontalScroller;
	}

	/**
	 * Facing modes show canvasId - 1 and canvasId, clamped to the page range, left page first,
	 * with a clamped duplicate kept once. For example, canvas 6 of a 5-page document gives [5].
	 * Modes not listed give an empty list.
	 */
	public final ArrayList<Integer> getPagesOnCanvas(int canvasId) {
		ArrayList<Integer> list = new ArrayList<>();
		if (getPagePresentationMode() != PagePresentationMode.SINGLE
				&& getPagePresentationMode() != PagePresentationMode.SINGLE_VERT) {
			if (getPagePresentationMode() == PagePresentationMode.FACING
					|| getPagePresentationMode() == PagePresentationMode.FACING_COVER
					|| getPagePresentationMode() == PagePresentationMode.FACING_VERT
					|| getPagePresentationMode() == PagePresentationMode.FACING_COVER_VERT) {
				int rightPage = Math.max(1, Math.min(canvasId, getPageCount()));
				list.add(Integer.valueOf(rightPage));
				int leftPage = Math.max(1, Math.min(canvasId - 1, getPageCount()));
				if (leftPage != rightPage) {
					list.add(0, Integer.valueOf(leftPage));
				}
			}
		} else {
			list.add(Integer.valueOf(Math.max(1, Math.min(canvasId, getPageCount()))));
		}
		return list;
	}

	/**
	 * The list is created on first use. Copy-on-write iteration works on a snapshot, so listeners
	 * may be added or removed while others are being called.
	 */
	public void addDocumentDownloadListener(DocumentDownloadListener listener) {
		if (documentDownloadListeners == null) {
			documentDownloadListeners = new CopyOnWriteArrayList<>();
		}
		if (!documentDownloadListeners.contains(listener)) {
			documentDownloadListeners.add(listener);
		}
	}

	public void addDocumentLoadListener(DocumentLoadListener listener) {
		if (documentLoadListeners == null) {
			documentLoadListeners = new CopyOnWriteArrayList<>();
		}
		if (!documentLoadListeners.contains(listener)) {
			documentLoadListeners.add(listener);
		}
	}

	public void addOnCanvasSizeChangeListener(OnCanvasSizeChangeListener listener) {
		if (onCanvasSizeChangeListeners == null) {
			onCanvasSizeChangeListeners = new ArrayList<>();
		}
		if (!onCanvasSizeChangeListeners.contains(listener)) {
			onCanvasSizeChangeListeners.add(listener);
		}
	}

	/**
	 * Unlike the other adders, this one does not skip a listener already present, so adding it
	 * twice means two callbacks.
	 */
	public void addPageChangeListener(PageChangeListener listener) {
		if (pageChangeListeners == null) {
			pageChangeListeners = new CopyOnWriteArrayList<>();
		}
		pageChangeListeners.add(listener);
	}

	public void addPageSlidingListener(PageSlidingListener listener) {
		if (pageSlidingListeners == null) {
			pageSlidingListeners = new ArrayList<>();
		}
		if (!pageSlidingListeners.contains(listener)) {
			pageSlidingListeners.add(listener);
		}
	}

	public void addThumbAsyncListener(ThumbAsyncListener listener) {
		if (thumbAsyncListeners == null) {
			thumbAsyncListeners = new ArrayList<>();
		}
		if (!thumbAsyncListeners.contains(listener)) {
			thumbAsyncListeners.add(listener);
		}
	}

	public void addUniversalDocumentConversionListener(UniversalDocumentConversionListener listener) {
		if (universalDocumentConversionListeners == null) {
			universalDocumentConversionListeners = new CopyOnWriteArrayList<>();
		}
		if (!universalDocumentConversionListeners.contains(listener)) {
			universalDocumentConversionListeners.add(listener);
		}
	}

	/**
	 * Only the lower bound is applied; zooms above the minimum pass through.
	 */
	public final double clampToMinZoom(double zoom) {
		double minZoom = this.minZoom;
		if (zoom < minZoom) {
			return minZoom;
		}
		return zoom;
	}

	// In facing modes a page's canvas id is the id of the right-hand page of its pair
	public final int getCanvasIdForPage(int page) {
		PagePresentationMode mode = getPagePresentationMode();
		return (mode != PagePresentationMode.FACING
				&& mode != PagePresentationMode.FACING_VERT
				? (mode == PagePresentationMode.FACING_COVER
				|| mode == PagePresentationMode.FACING_COVER_VERT) && isEven(page) : !isEven(page)) ? page + 1 : page;
	}

	/**
	 * For example, 16 dp at density 2.0 gives 32 px.
	 */
	public final float convDpToPx(float dp) {
		return dp * getContext().getResources().getDisplayMetrics().density;
	}

	public final void invalidateNextFrame() {
		postInvalidateOnAnimation();
	}

	public boolean canGotoNextPage() {
		return canChangePage(getCurrentPage(), true);
	}

	public boolean canGotoPreviousPage() {
		return canChangePage(getCurrentPage(), false);
	}

	public boolean canRedo() throws PDFNetException {
		return CanRedo(nativeHandle);
	}

	@Override
	public boolean canScrollHorizontally(int direction) {
		int computeHorizontalScrollOffset = computeHorizontalScrollOffset();
		if (computeHorizontalScrollOffset != 1) {
			return super.canScrollHorizontally(direction);
		}
		int maxOffset = computeHorizontalScrollRange() - computeHorizontalScrollExtent();
		if (maxOffset == 0) {
			return false;
		}
		if (direction < 0) {
			return computeHorizontalScrollOffset > 1;
		}
		return computeHorizontalScrollOffset < maxOffset - 1;
	}

	public boolean canUndo() throws PDFNetException {
		return CanUndo(nativeHandle);
	}

	public void cancelAllThumbRequests() throws PDFNetException {
		long handle = nativeHandle;
		// A zero handle means there is no native view, so there is nothing to cancel.
		if (handle != 0L) {
			CancelAllThumbRequests(handle);
		}
	}
    public PasswordDialog dialog;
    public float scaleFactor;
    public Thread textSearchThread;
    public int pageWidth;
    public int pageHeight;
    public final Lock cacheLock2;
    public boolean continuousMode;
    public boolean annotationLayerEnabled;
    public int conversionSequence;
    public int findTextCount;
    public boolean findTextCancelled;
    public ScreenRouter pageCache;
    public PageInfoCache renderManager;
    public android.graphics.Rect visibleRect2;
    public RectF clipRectF2;
    public long nativeAuxPtr;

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

        public static final SparseArray<AnnotationManagerMode> valueLookup;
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

        /**
         * Codes must be unique; valueOf(int) returns null for a code with no matching state.
         */
        public static SparseArray<DownloadState> valuesByCode = new SparseArray<>(7);

        public static SparseArray<DownloadState> valueMap = new SparseArray<>(7);
        public final int mValue;

        DownloadState(int v) {
            mValue = v;
        }

        public static SparseArray<DownloadState> stateMap = new SparseArray<>(7);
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
    public boolean          isZooming;

    public boolean thumbSliderEnabled;

    public boolean magnifierViewEnabled;
    /**
     * Chooses between logWrapped and Log.e when memory errors are reported.
     */
    public static boolean debugLogging = false;
    public int displayCutoutTop;
    public int displayCutoutBottom;

    /**
     * The preferred view mode held on the Java side. getPageViewMode asks native code instead.
     */
    public PageViewMode pageViewMode2;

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
    public final ErrorReportHandler errorReportHandler;
    public final RenderHandler renderHandler;
    public final ScrollHandler scrollHandler;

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

        public ThumbHandler(PDFViewCtrl pdfviewctrl) {
            ctrlRef = new WeakReference<>(pdfviewctrl);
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
		/**
		 * The coordinates start at 0.0 and the URL starts as an empty string, so an instance whose
		 * fields were never assigned still returns a Rect and a non-null URL.
		 */
		private double mX1 = 0.0;
		private double mX2 = 0.0;
		private double mY1 = 0.0;
		private double mY2 = 0.0;
		private String mUrl = "";
        private double mX1;
        private double mX2;
        private double mY1;
        private double mY2;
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
    public static boolean debugEnabled = false;
    public Bitmap cacheBitmap;
    public int stateFlags;
    public int pendingOffsetX;
    public int pendingOffsetY;
    public boolean touchActive;
    private final Lock renderLock = new ReentrantLock();
    public PointF panOffset = new PointF(0.0F, 0.0F);
    public int layoutWidth;
    public int layoutHeight;
    public Set<Long> hiddenTileIds;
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
    public android.graphics.Rect pageOrigRect;
    public android.graphics.Rect tileClipRect;
    public android.graphics.Rect tileRect;
    public android.graphics.Rect canvasRect;
    public android.graphics.Rect gapRect;
    public boolean controlReady;
    public boolean layoutDirty;
    public boolean docChanged;
    public SparseArray<double[]> canvasPageRects;
    public boolean docLayoutPending;
    public boolean scrollLocked;
    public double minZoomLimit;
    public double maxZoomLimit;
    public Paint pagePaint;
    public Paint altPagePaint;
    public Paint gapPaint;
    public Paint debugTileRectPaint;
    public Paint debugLinePaint;
    public Paint debugAnnotPaint;
    public Paint debugVectorPaint;
    public Paint debugPagePaint;
    public RectF bitmapSrcRect;
    public RectF bitmapDstRect;
    public LayoutState layoutState;
    public PageLayoutHelper layoutHelper;
    public boolean rightToLeft;
    public ConversionHolder conversionHolder;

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

        public ErrorReportHandler(PDFViewCtrl pdfviewctrl) {
            ctrlRef = new WeakReference<>(pdfviewctrl);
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
    public int currentCanvasIndex;
    public boolean isRestoringState;
    public int alpha;
    public double lastZoom;
    public android.graphics.Rect viewRect;
    public android.graphics.Rect visiblePageRect;
    public android.graphics.Rect pageClipRect;
    public RectF bitmapRect;
    public RectF pageRectFBounds;
    public boolean pendingDocClose;
    public boolean pendingRedraw;
    public double zoomLimit;
    public PageRenderState.Slot[] pageBitmaps;
    public int backgroundColorArgb;
    public Paint debugPaintBlue;
    public Paint debugPaintCyan;
    public Paint debugPaintMagenta;
    public Paint debugPaintYellow;
    public PageRenderState pageCache;
    public RectF cacheSrcRect;
    public RectF cacheDstRect;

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
    public boolean isPinchMode;
    public PageViewMode savedPageViewMode;
    public int pageExtentX;
    public int pageExtentY;
    public int pendingScrollX;
    public int pendingScrollY;
    public boolean pendingLayoutFlag;
    public final LayoutHandler layoutHandler;
    public final ScaleRenderHandler renderHandler2;
    public final UiHandler uiHandler;
    public boolean controlReadyNotified;
    public boolean newDocPending;
    public boolean stateFlag;
    public boolean forceRelayout;
    public int currentPageNumber;
    public int previousPageNumber;
    public boolean alwaysNotifyLayout;
    public double minZoomFactor;
    public double maxZoomFactor;
    public double fitZoom;
    public double adjustedFitZoom;
    public double continuousFitZoom;
    public double adjustedContinuousFitZoom;
    public RectF viewRectF;
    public ScrollState scrollState;
    public boolean renderFlag;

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

    /**
     * The {@link PDFViewCtrl.ZoomLimitMode} values determine the type of zoom limit mode.
     */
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
    public static boolean DEBUG = false;
    public boolean isDoubleTapping;
    public MotionEvent longPressEvent;
    public boolean longPressCanceled;
    public PointF quickScaleAnchor;
    public boolean scalingAbove;
    /**
     * Set once a document has been handed to the native view for opening.
     */
    public boolean documentOpening;

    public int horizontalCanvasOffset;
    public int verticalCanvasOffset;

    public boolean paused; // if true, rendering is not requested
    public boolean animateZoom;
    public int touchState;

    public boolean multiCanvasMode;

    public UniversalDocumentConversionListener defaultConversionListener;
    public final LongPressHandler longPressHandler;
    public final AnimationHandler animationHandler;
    public final DeferredEventHandler deferredEventHandler;

    public boolean layoutReady;
    public boolean isScrolling;
    public boolean isPinching;
    public boolean pinchScaled;
    public boolean purgingMemory;

    public CopyOnWriteArrayList<DocumentDownloadListener> documentDownloadListeners;
    public double referenceZoom;
    public double clampedReferenceZoom;
    public double minReferenceZoom;
    public double maxReferenceZoom;
    public android.graphics.Rect drawRect;
    public boolean touchReady;
    public Object customEventObject;
    public int pageLoadCount;
    public int pageRenderCount;
    public long viewHandle;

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
        public Obj options;

        public void restrictDownloadUsage(boolean lazyLinearization) throws PDFNetException {
            options.putBool("MINIMAL_DOWNLOAD", lazyLinearization);
        }

        public void skipByteRangeTest(boolean skipByteRangeTest) throws PDFNetException {
            options.putBool("SKIP_BYTE_RANGE_TEST", skipByteRangeTest);
        }

        public void useRemoteFileSize(long fileSize) throws PDFNetException {
            options.putNumber("FORCE_REMOTE_SIZE", fileSize);
        }

        /**
         * Sets the flag that determines whether download usage is kept minimal.
         */
        public void restrictDownloadUsage(boolean restrict) throws PDFNetException {
            // Each option is stored as a key in the options dictionary. Calling a setter again
            // with the same key replaces the earlier value.
            options.putBool("MINIMAL_DOWNLOAD", restrict);
        }

        /**
         * Sets a flag indicating whether byte range test should be skipped.
         */
        public void skipByteRangeTest(boolean skip) throws PDFNetException {
            options.putBool("SKIP_BYTE_RANGE_TEST", skip);
        }

        /**
         * Sets the file size for the remote URL.
         */
        public void useRemoteFileSize(long file_sz) throws PDFNetException {
            options.putNumber("FORCE_REMOTE_SIZE", file_sz);
        }
  }

    public interface DocumentDownloadListener {
        void onDownloadEvent(DownloadState state, int pageNumber, int pageDownloaded, int pageCount, String message);
        void onDownloadEvent(DownloadState state, int page, int pageDownloaded, int pageCount, String message);
        void onDownloadEvent(DownloadState state, int status_code, int total_downloads, int all_downloads, String url);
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
	public static boolean debugEnabled2   = false;
	public boolean doubleTapValid;
	public PointF lastTouchPoint = new PointF(0.0F, 0.0F);
	public int pageSpacingHorizontal;
	public int pageSpacingVertical;
	public int pagePaddingHorizontal;
	public int scrollBaseX;
	public int scrollLimitX;
	public int scrollExtentX;
	public int scrollBaseY;
	public int scrollLimitY;
	public int scrollExtentY;
	public double minZoom2;
	public int nextLayoutOffsetX;
	public int nextLayoutOffsetY;
	public boolean nextLayoutAdjustEnabled;
	public boolean skipMove;
	public Paint borderPaint2;
	public boolean interactionEnabled;

	public interface ErrorReportListener {
		void onErrorReportEvent(String errorMessage);
        void onErrorReportEvent(String message);
  }

	public enum OverPrintMode {
		OFF(0),
		ON(1),
		PDFX(2);

		public final int value;

		OverPrintMode(int value) { this.value = value; }
		public final int getValue() { return value; }
	}

	public void setColorPostProcessMode(int mode) throws PDFNetException {
		// Nothing happens, not even an update, when the mode is unchanged.
		if (mode != getColorPostProcessMode()) {
			SetColorPostProcessMode(nativeHandle, mode);
			// Mode 3 inverts each RGB channel of the base color and keeps its alpha, so 0xFFFFFFFF
			// becomes 0xFF000000. Mode 0 restores the base color, and other modes leave the
			// background as it is.
			if (mode == 3) {
				// inverted colors
				backgroundColorArgb = Color.argb(Color.alpha(borderHeight), 255 - Color.red(borderHeight), 255 - Color.green(borderHeight), 255 - Color.blue(borderHeight));
				bitmapPaint.setColor(backgroundColorArgb);
			} else if (mode == 0) {
				backgroundColorArgb = borderHeight;
				bitmapPaint.setColor(backgroundColorArgb);
			}
			update();
		}
	}

	public boolean setCurrentPage(int page) {
		// Page id 0 means "go to the given index", without animation.
		return goToPage(0, page, false);
	}

	public void setDebug(boolean debug) {
		debugEnabled = debug;
		debugLogging = debug;
		// This always ends up equal to debug.
		debugEnabled2 = debugEnabled || debugLogging;
	}

	public void setDefaultPageColor(int r, int g, int b) throws PDFNetException {
		setDefaultPageColor(Color.argb(255, r, g, b));
	}

	public void setDevicePixelDensity(double dpi, double scaleFactor) {
		SetDevicePixelDensity(nativeHandle, dpi, scaleFactor);
	}

	public void setDirectionalLockEnabled(boolean enabled) {
		directionalLockEnabled = enabled;
	}

	public void setDisplayCutout(int top, int bottom) {
		displayCutoutTop = top;
		displayCutoutBottom = bottom;
		// Vertical padding takes the larger cutout, for example top 80 and bottom 0 gives 80. The
		// other spacing values keep their stored settings.
		setPageSpacing(pageSpacingHorizontal, pageSpacingVertical, pagePaddingHorizontal, Math.max(top, bottom));
	}

	/**
	 * Set the document as a {@link PDFDoc} object; this method will
	 * ask for a password if the document is password protected.
	 *
	 * @param doc The document to be opened
	 */
	public void setDoc(PDFDoc doc) throws PDFNetException {
		// Any open document is closed before the lock is taken, so a null doc only closes the
		// current one. Every path below releases the lock in the finally block, including the
		// password and failure paths.
		closeDoc();
		cacheLock2.lock();
		try {
		if (null != doc) {
			boolean password_required = false;
			try {
			SecurityHandler secHandler = doc.getSecurityHandler();
			if (null != secHandler) {
				// Permission 2 is the gate for opening without a password. When it is denied, the
				// document is not attached here but handed to the password dialog.
				if (!secHandler.getPermission(2)) {
					password_required = true;
				} else {
					setDocument(doc, false);
				}
			} else {
				if (!doc.initSecurityHandler()) {
					password_required = true;
				} else {
					setDocument(doc, false);
				}
			}
			if (password_required) {
				if (dialog == null) {
					// The dialog is created once and reused; each new pending document restarts
					// its attempt count at zero.
					dialog = new PasswordDialog(getContext());
				}
				dialog.pendingDoc = doc;
				dialog.attemptCount = 0;
				dialog.show();
			}
			} catch (Exception e) {
				// Any failure, whether from the security handler, setDocument or the dialog, is
				// rethrown as a PDFNetException that carries only the original message.
				throw new PDFNetException("", 0L, "PDFViewCtrl", "setDoc", e.getMessage());
			}
		}
		} finally {
			cacheLock2.unlock();
		}
	}

	/**
	 * Sets whether annotations are displayed in the viewer.
	 *
	 * @param enabled Set to <code>true</code> to enable the display of annotations in the viewer.
	 */
	public void setDrawAnnotations(boolean enabled) throws PDFNetException {
		SetDrawAnnotations(nativeHandle, enabled);
		update(true);
	}

	public void setErrorReportListener(ErrorReportListener listener) {
		errorReportListener = listener;
	}

	/**
	 * Set the field border highlight color of form fields.
	 * @param color The color to set.
	 */
	public void setFieldHighlightColor(ColorPt color) throws PDFNetException {
		SetFieldHighlightColor(nativeHandle, color.__GetHandle());
		update(true);
	}

	public void setGamma(double gamma) throws PDFNetException {
		SetGamma(nativeHandle, gamma);
		update(true);
	}

	/**
	 * Set the scrollX (pixel distance).
	 */
	@TargetApi(14)
	public void setHScrollPos(int scrollX) {
		setScrollX(scrollX);
	}

	/**
	 * Enable or disable Highlight Fields.
	 *
	 * @param enabled Set to <code>true</code> to enable Highlight Fields
	 */
	public void setHighlightFields(boolean enabled) throws PDFNetException {
		SetHighlightFields(nativeHandle, enabled);
		update(true);
	}

	/**
	 * Sets the horizontal alignment value.
	 */
	public void setHorizontalAlign(int alignment) throws PDFNetException {
		SetHorizontalAlign(nativeHandle, alignment);
	}

	public void setImageSmoothing(boolean enabled) throws PDFNetException {
		SetImageSmoothing(nativeHandle, enabled);
		update();
	}

	public void setInteractionEnabled(boolean enabled) {
		interactionEnabled = enabled;
	}

	public void setLongPressEnabled(boolean enabled) {
		longPressEnabled = enabled;
	}

	public void setMaintainZoomEnabled(boolean enabled) throws PDFNetException {
		// Non-continuous vertical modes force maintain zoom off.
		if (isVerticalMode(pagePresentationMode)) {
			Log.e(TAG, "Non-continuous vertical mode is not available in maintain zoom mode, turning off maintain zoom mode...");
			enabled = false;
		}
		continuousMode = enabled;
		if (enabled) {
			// While maintain zoom is on, the native reference mode must be ZOOM; turning it off
			// restores the stored page view mode.
			SetPageRefViewMode(nativeHandle, PageViewMode.ZOOM.getValue());
			return;
		}
		SetPageRefViewMode(nativeHandle, pageViewMode.getValue());
	}

	public void setMinimumRefZoomForMaximumZoomLimit(double min_zoom2) {
		this.minZoom2 = min_zoom2;
		// Both clamped limits depend on minZoom2, so they are recomputed whenever it changes.
		fitWidthZoomLimit = clampZoom2(baseZoom);
		fitHeightZoomLimit = clampZoom2(fitHeightZoomLimit);
	}

	public void setNextOnLayoutAdjustments(int offsetX, int offsetY, boolean adjustEnabled) {
		nextLayoutOffsetX = offsetX;
		nextLayoutOffsetY = offsetY;
		nextLayoutAdjustEnabled = adjustEnabled;
	}

	public void setOCGContext(com.soldebex.pdf.ocg.Context context) throws PDFNetException {
		if (context == null) {
			// A null context is passed as handle 0.
			SetOCGContext(nativeHandle, 0L);
			return;
		}
		SetOCGContext(nativeHandle, context.__GetHandle());
	}

	public void setOverprint(OverPrintMode mode) throws PDFNetException {
		SetOverprint(nativeHandle, mode.getValue());
		update(true);
	}

	public void setPageBorderVisibility(boolean visible) throws PDFNetException {
		SetPageBorderVisibility(nativeHandle, visible);
	}

	/**
	 * Selects a specific page box to be rendered into the canvas.
	 *
	 * @param pageBox the page box to be rendered into the canvas.
	 */
	public void setPageBox(int pageBox) throws PDFNetException {
		SetPageBox(nativeHandle, pageBox);
	}

	public void setPagePresentationMode(PagePresentationMode new_val) {
		// Maintain zoom cannot be combined with a non-continuous vertical mode, so it is switched
		// off first. A failure there is ignored and the mode change still proceeds.
		if (continuousMode && isVerticalMode(new_val)) {
			Log.e(TAG, "Non-continuous vertical mode is not available in maintain zoom mode, turning off maintain zoom mode...");
			try {
				setMaintainZoomEnabled(false);
			} catch (Exception ignored) {}
		}

		try {
			// test if already in required mode
			if (new_val != pagePresentationMode) {
				// A running fling is stopped before the layout changes. Its position is then
				// rebased to be relative to the current canvas, so the scroll lands on the same
				// content.
				if (!scroller.isFinished()) {
					scroller.forceFinished(true);
					if (canScrollCanvas && mDoc != null) {
						int curSX = getScrollX();
						int curSY = getScrollY();
						if (isVerticalMode(new_val)) {
							if (continuousMode) {
								canvasOffsetY = getScrollOffsetForCanvasId(getCurCanvasId());
							}
							if (curSY >= canvasOffsetY && canScrollInCurrentMode()) {
								curSY -= canvasOffsetY;
							}
						} else {
							if (continuousMode) {
								canvasOffsetX = getScrollOffsetForCanvasId(getCurCanvasId());
							}
							if (curSX >= canvasOffsetX && canScrollInCurrentMode()) {
								curSX -= canvasOffsetX;
							}
						}
						int dx = curSX - getHScrollPos2();
						int dy = curSY - getVScrollPos2();
						if (dx != 0 || dy != 0) {
							scrollBy(dx, dy);
						}
					}
				}

				// Canvas-relative scroll offsets belong to the old layout, so all of them are
				// reset before the new mode is applied.
				scrollBaseX = 0;
				scrollLimitX = 0;
				canvasOffsetX = 0;
				scrollExtentX = 0;
				scrollBaseY = 0;
				scrollLimitY = 0;
				canvasOffsetY = 0;
				scrollExtentY = 0;

				pagePresentationMode = new_val;
				// the non-continuous vertical modes are passed on as their horizontal counterparts
				int pdfViewCtrl_new_val = new_val.getValue();
				if (new_val == PagePresentationMode.SINGLE_VERT) {
					pdfViewCtrl_new_val = PagePresentationMode.SINGLE.getValue();
				} else if (new_val == PagePresentationMode.FACING_VERT) {
					pdfViewCtrl_new_val = PagePresentationMode.FACING.getValue();
				} else if (new_val == PagePresentationMode.FACING_COVER_VERT) {
					pdfViewCtrl_new_val = PagePresentationMode.FACING_COVER.getValue();
				}
				SetPagePresentationMode(nativeHandle, pdfViewCtrl_new_val);

				requestLayout();

				// With relative limits, the allowed zoom range depends on the new layout's
				// reference zooms, so it is recomputed here. For example, minZoom 0.5 with
				// baseZoom 1.2 gives a lower bound of 0.6 outside maintain zoom mode.
				if (mDoc != null && zoomLimitMode == ZoomLimitMode.RELATIVE) {
					double zoom = getZoom();
					// keep the current zoom within the relative limits of the new layout
					baseZoom = getReferenceZoom();
					fitWidthZoomLimit = clampZoom2(baseZoom);
					maxZoom2 = getRefZoom();
					fitHeightZoomLimit = clampZoom2(maxZoom2);
					double zoomMin = continuousMode ? minZoom * maxZoom2 : minZoom * baseZoom;
					double zoomMax = continuousMode ? maxZoom * fitHeightZoomLimit : maxZoom * fitWidthZoomLimit;
					if (zoom < zoomMin) {
						// setZoom already refreshes the canvas layout and scrolls, so the method
						// returns instead of repeating those steps below.
						setZoom(zoomMin);
						return;
					} else if (zoom > zoomMax) {
						setZoom(zoomMax);
						return;
					}
				}
				refreshCanvasLayout();
				scrollTo(getHScrollPos2(), getVScrollPos2());
			}
		} catch (Exception e) {}
	}

	public void setPageRefViewMode(PageViewMode mode) throws PDFNetException {
		// This is the same rule that setMaintainZoomEnabled enforces, so maintain zoom mode only
		// accepts ZOOM.
		if (mode != PageViewMode.ZOOM && continuousMode) {
			throw new PDFNetException("", 0L, "PDFViewCtrl", "setPageRefViewMode",
					"Page Ref View Mode cannot be other than PAGE_VIEW_ZOOM when maintain zoom level feature is enabled.");
		}
		SetPageRefViewMode(nativeHandle, mode.getValue());
	}

	public void setPageSpacing(int horizontalSpacing, int verticalSpacing, int horizontalPadding, int verticalPadding) {
		pageSpacingHorizontal = horizontalSpacing;
		pageSpacingVertical = verticalSpacing;
		pagePaddingHorizontal = horizontalPadding;
		SetPageSpacing(nativeHandle, horizontalSpacing, verticalSpacing, horizontalPadding, verticalPadding);
	}

	public void setPageSpacingDP(int horizontalSpacing, int verticalSpacing, int horizontalPadding, int verticalPadding) {
		// Adding 0.5 before the cast rounds non-negative values to the nearest pixel; 7.875
		// becomes 8.
		setPageSpacing((int) (dpToPixels(horizontalSpacing) + 0.5F), (int) (dpToPixels(verticalSpacing) + 0.5F),
				(int) (dpToPixels(horizontalPadding) + 0.5F), (int) (dpToPixels(verticalPadding) + 0.5F));
	}

	/**
	 * Enables page transparency grid.
	 * @param show true to show transparency grid
	 */
	public void setPageTransparencyGrid(boolean show) throws PDFNetException {
		SetPageTransparencyGrid(nativeHandle, show);
	}

	public void setPageViewMode(final PageViewMode mode) {
		try {
			applyPageViewMode(mode, false);
		} catch (Exception e) {}
	}

	public void setPathHinting(boolean enabled) throws PDFNetException {
		SetPathHinting(nativeHandle, enabled);
		update(true);
	}

	/**
	 * Set the preferred page view mode.
	 */
	public void setPreferredViewMode(final PageViewMode preferredViewMode) {
		pageViewMode2 = preferredViewMode;
	}

	/**
	 * Sets the progressive rendering feature status (on/off).
	 *
	 * @param progress true to enable progressive rendering.
	 */
	public void setProgressiveRendering(boolean progress)
	{
		progressiveRendering = progress;
	}

	@TargetApi(19)
	public void setQuickScaleEnabled(boolean enabled) {
		quickScaleEnabled = enabled;
	}

	public void setRelativeZoomLimits(PDFViewCtrl.PageViewMode refViewMode, double min_zoom, double max_zoom) throws PDFNetException {
		// Only the three fit modes can serve as a reference. Any other value is logged and leaves
		// all limits unchanged.
		if (!(refViewMode == PDFViewCtrl.PageViewMode.FIT_PAGE || refViewMode == PDFViewCtrl.PageViewMode.FIT_WIDTH || refViewMode == PDFViewCtrl.PageViewMode.FIT_HEIGHT)) {
			Log.e("PDFNet", "ref_view_mode must be one of PageViewMode.FIT_PAGE, PageViewMode.FIT_WIDTH, or PageViewMode.FIT_HEIGHT");
			return;
		}

		lastPageViewMode = refViewMode;
		zoomLimitMode = ZoomLimitMode.RELATIVE;
		// Clamping keeps 1 inside the range, so the reference zoom itself is always allowed; min 2
		// and max 0.5 become 1 and 1.
		if (max_zoom < 1) {
			max_zoom = 1;
		}
		if (min_zoom > 1) {
			min_zoom = 1;
		}
		maxZoom = max_zoom;
		minZoom = min_zoom;
		baseZoom = getReferenceZoom();
		fitWidthZoomLimit = clampZoom2(baseZoom);
		maxZoom2 = getRefZoom();
		fitHeightZoomLimit = clampZoom2(maxZoom2);
	}

	/**
	 * Sets the rendered content cache size in MB.
	 *
	 * @param cacheSizeMb the rendered content cache size in MB.
	 */
	public void setRenderedContentCacheSize(long cacheSizeMb) throws PDFNetException {
		// Megabytes are converted to bytes, so 64 becomes 67108864.
		SetMemInfo(nativeHandle, 0.0, cacheSizeMb << 10 << 10);
	}

	public void setRenderingListener(RenderingListener listener) {
		renderingListener = listener;
	}

	/**
	 * Set the field border color of required form fields.
	 */
	public void setRequiredFieldBorderColor(ColorPt color) throws PDFNetException {
		SetRequiredFieldBorderColor(nativeHandle, color.__GetHandle());
		update(true);
	}

	public void setRightToLeftLanguage(boolean rightToLeft) throws PDFNetException {
		// Layout and rendering are redone only when the direction actually changes.
		if (rightToLeft != isRightToLeft) {
			isRightToLeft = rightToLeft;
			SetRightToLeftLanguage(nativeHandle, rightToLeft);
			updatePageLayout();
			update(true);
		}
	}

	/**
	 * Set the field border highlight color of form fields that contain digital signatures.
	 *
	 * @param color The color to set.
	 */
	public void setSignatureHighlightColor(ColorPt color) throws PDFNetException {
		SetSignatureHighlightColor(nativeHandle, color.__GetHandle());
		update(true);
	}

	@TargetApi(23)
	public void setStylusScaleEnabled(boolean enabled) {
		stylusScaleEnabled = enabled;
	}

	public void setTextSearchListener(TextSearchListener listener) {
		textSearchListener = listener;
	}

	public void setTextSelectionMode(TextSelectionMode mode) {
		SetTextSelectionMode(nativeHandle, mode.getValue());
	}

	public void setThinLineAdjustment(boolean pixelGrid, boolean strokeAdjust) throws PDFNetException {
		SetThinLineAdjustment(nativeHandle, pixelGrid, strokeAdjust);
		update(true);
	}

	public void setToolManager(ToolManager manager) {
		toolManager = manager;
	}

	public void setUniversalDocumentProgressIndicatorListener(UniversalDocumentProgressIndicatorListener listener) {
		progressIndicatorListener = listener;
	}

	public void setUrlExtraction(boolean enabled) throws PDFNetException {
		SetUrlExtraction(nativeHandle, enabled);
	}

	/**
	 * Set the scrollY (pixel distance).
	 */
	@TargetApi(14)
	public void setVScrollPos(int scrollY) {
		setScrollY(scrollY);
	}

	public void setVerticalAlign(int alignment) throws PDFNetException {
		SetVerticalAlign(nativeHandle, alignment);
	}

	public boolean setZoom(double zoom) {
		// The requested zoom is clamped first. The layout is then rebuilt and scrolled to the
		// position the native view reports.
		double clampedZoom = clampZoom(zoom);
		boolean result = SetZoom(nativeHandle, clampedZoom, false);
		refreshCanvasLayout();
		scrollTo(getHScrollPos2(), getVScrollPos2());
		return result;
	}

	public void setZoomEnabled(boolean enabled) {
		zoomEnabled = enabled;
	}

	/**
	 * Sets the specified zoom limits.
	 * @param min_zoom the minimum zoom value
	 * @param max_zoom the maximum zoom value
	 */
	public void setZoomLimits(ZoomLimitMode mode, double min_zoom, double max_zoom) throws PDFNetException {
		zoomLimitMode = mode;
		// These limits are not tied to a reference mode.
		lastPageViewMode = PDFViewCtrl.PageViewMode.NOT_DEFINED;
		// Negative minimums become 0, and max is raised to min if needed. In relative mode the
		// range must also include 1, so (2, 0.5) becomes (1, 2).
		if (min_zoom < 0) {
			min_zoom = 0;
		}
		if (min_zoom > max_zoom) {
			max_zoom = min_zoom;
		}

		if (mode == ZoomLimitMode.RELATIVE) {
			if (min_zoom > 1) {
				min_zoom = 1;
			}
			if (max_zoom < 1) {
				max_zoom = 1;
			}
		}
		minZoom = min_zoom;
		maxZoom = max_zoom;
	}

	public void setZoomingInAddingAnnotationEnabled(boolean enabled) {
		zoomingInAddingAnnotationEnabled = enabled;
	}

	public void setupThumbnails(boolean useEmbedded, boolean generate, boolean useDiskCache, int maxSideLength,
			long maxAbsoluteCacheSize, double maxPercentageCacheSize) throws PDFNetException {
		// Rendering is cancelled and the cache cleared before reconfiguring, so no thumbnails from
		// the old settings remain.
		cancelRendering();
		thumbnailCache.clear();
		SetupThumbnails(nativeHandle, useEmbedded, generate, useDiskCache, maxSideLength, maxAbsoluteCacheSize, maxPercentageCacheSize);
		thumbnailHandler.sendEmptyMessage(0);
	}

	public void showAnnotation(Annot annot) {
		// While annotations are hidden in the view, showing one only removes it from the hidden
		// set and redraws; the native call is skipped.
		if (hideAnnotsInView) {
			hiddenAnnots.remove(annot.__GetHandle());
			invalidate();
			return;
		}
		ShowAnnotation(nativeHandle, annot.handle);
	}

	public boolean showRect(int pageNumber, Rect rect) throws PDFNetException {
		// The page is made current first, so the rectangle is shown within that page's layout.
		setCurrentPage(pageNumber);
		boolean result = ShowRect(nativeHandle, pageNumber, rect.handle);
		refreshCanvasLayout();
		scrollTo(getHScrollPos2(), getVScrollPos2());
		return result;
	}

	public boolean smartZoom(int x, int y) {
		cancelRendering();
		boolean result = false;
		try {
			result = SmartZoom(nativeHandle, x, y);
			if (result) {
				refreshCanvasLayout();
				scrollTo(getHScrollPos2(), getVScrollPos2());
			} else {
				requestRendering();
			}
		} catch (Exception e) {
			requestRendering();
		}
		return result;
	}

	public PointF snapToNearestInDoc(double x, double y) {
		double[] pt = SnapToNearestInDoc(nativeHandle, x, y);
		// The result array holds x then y.
		return new PointF((float) pt[0], (float) pt[1]);
	}

	public final boolean goToPage(int page_id, int index, boolean animate) {
		try {
			if (mDoc != null) {
				int cur_id = getCurrentPage();
				// Non-continuous modes jump straight to a page, so canvas size and scroll offsets
				// must be refreshed below.
				boolean hardJump = !isContinuousPagePresentationMode(pagePresentationMode);
				boolean result;
				// -2: first page, -1: previous page, 0: page "index", 1: next page, 2: last page
				switch (page_id) {
				case -2:
					result = GotoFirstPage(nativeHandle);
					break;

				case -1:
					result = GotoPreviousPage(nativeHandle);
					break;

				case 0:
					result = SetCurrentPage(nativeHandle, index);
					break;

				case 1:
					result = GotoNextPage(nativeHandle);
					break;

				case 2:
					result = GotoLastPage(nativeHandle);
					break;

				default:
					result = false;
					break;
				}
				if (result) {
					// A running fling would otherwise keep moving the view away from the new page.
					if (!scroller.isFinished()) {
						scroller.forceFinished(true);
					}
					/// if continuous mode is not turned on,
					/// update the UI accordingly
					if (hardJump) {
						this.canvasWidth = GetTilingRegionWidth(nativeHandle);
						this.canvasHeight = GetTilingRegionHeight(nativeHandle);

						if (!isDrawingToCanvas) {
							// The reference zoom is recomputed on a jump, except for a one-page
							// gesture turn in a facing mode.
							if (cur_id != index && !continuousMode && (!scrollState.fromGesture
									|| (getPagePresentationMode() != PagePresentationMode.FACING_COVER
									&& getPagePresentationMode() != PagePresentationMode.FACING
									&& getPagePresentationMode() != PagePresentationMode.FACING_COVER_VERT
									&& getPagePresentationMode() != PagePresentationMode.FACING_VERT)
									|| Math.abs(cur_id - index) != 1)) {
								baseZoom = getReferenceZoom();
								fitWidthZoomLimit = clampZoom2(baseZoom);
							}
							pageChangeState = PageChangeState.END;
							annotHandler.removeMessages(0);
							annotHandler.sendEmptyMessage(0);
							scrollState.isTurning = false;
							int newCurPage = getCurrentPage();
							updateScrollOffsets();

							ToolManager manager = toolManager;
							if (manager != null) {
								manager.onPageTurning(scrollState.previousPage, newCurPage);
							}
						}
					}

					int prevPageBegin = getFacingPageIndex(cur_id);
					int newPageBegin = getFacingPageIndex(index);

					// Scroll positions are keyed by the first page of a facing pair.
					// horizontalTileOffsets stores x and horizontalOffsetsByPage stores y.
					if (continuousMode && prevPageBegin != newPageBegin) {
						// save the scroll position of the page being left
						horizontalTileOffsets.put(prevPageBegin, getHScrollPos2());
						horizontalOffsetsByPage.put(prevPageBegin, getVScrollPos2());
					}

					if (!isDrawingToCanvas) {
						// Integer.MIN_VALUE marks a page with no saved position.
						int xPos = horizontalTileOffsets.get(newPageBegin, Integer.MIN_VALUE);
						int yPos = horizontalOffsetsByPage.get(newPageBegin, Integer.MIN_VALUE);

						// A saved position is restored only on a jump to a different pair in
						// maintain zoom mode. Otherwise the view scrolls, or animates, to the
						// native position.
						if (hardJump && continuousMode && newPageBegin != prevPageBegin && xPos != Integer.MIN_VALUE && yPos != Integer.MIN_VALUE) {
							scrollTo(xPos, yPos);
						} else if (animate) {
							scroller.startScroll(
									getScrollX(),
									getScrollY(),
									getHScrollPos2() - getScrollX(),
									getVScrollPos2() - getScrollY());
						} else {
							scrollTo(getHScrollPos2(), getVScrollPos2());
						}

						invalidate();
					}

					// In maintain zoom mode, the limits widen to fit the new page; otherwise they
					// follow its reference zoom.
					if (continuousMode) {
						maxZoom2 = Math.min(maxZoom2, getZoomForPage(index));
						fitHeightZoomLimit = clampZoom2(Math.max(fitHeightZoomLimit, getZoomForPage(index)));
					} else {
						baseZoom = getReferenceZoom();
						fitWidthZoomLimit = clampZoom2(baseZoom);
					}
				}
				return result;
			}
		} catch (Exception e) {
			// Errors are printed and reported as false, the same result as having no document or
			// an unknown page id.
			e.printStackTrace();
		}
		return false;
	}
    public float flingVelocity;
    public int pageGap;
    public PointF pinchFocus;
    public float pinchScale;
    public boolean pinchActive;
    public PointF scrollPivot = new PointF(0.0F, 0.0F);
    public int scrollDirection;
    public boolean zoomPending;
    public boolean scrollPending;
    public boolean layoutPending;
    public SparseIntArray horizontalTileOffsets;
    public SparseIntArray horizontalOffsetsByPage;
    public final MemoryManager memoryManager;
    public final SingleTapHandler singleTapHandler;
    public final GestureHandler gestureHandler;
    public boolean pageTurning;
    public int pageBackgroundColor;
    public int pageBorderColor;
    public int shadowColor;
    public Paint bluePaint;
    public android.graphics.Rect tempRect;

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
                            float marginLeft = maskRect.left;
                            float marginRight = maskRect.right;
                            float marginTop = maskRect.top;
                            float marginBottom = maskRect.bottom;
                            float r1 = width / (bitmapWidth - marginLeft - marginRight);
                            float r2 = height / (bitmapHeight - marginTop - marginBottom);
                            posX1 = posX1 - marginLeft * r1;
                            posX2 = posX2 + marginRight * r1;
                            posY1 = posY1 - marginTop * r2;
                            posY2 = posY2 + marginBottom * r2;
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
    public static boolean debugDraw = false;
    public static boolean extendedMode = false;
    public static int modeLevel = 2;
    public boolean redrawPending;
    public boolean isScaling;
    public boolean scaleBegun;
    public Bitmap backingBitmap;
    public float lastScale;
    public boolean touchEnabled;
    public int pageLeft;
    public int pageTop;
    public int borderX;
    public int borderY;
    public int pendingCount;
    public SparseArray<android.graphics.Rect> pageRects;
    public Set<Long> handleSet;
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
    public int scrollTargetX;
    public int scrollTargetY;
    public boolean snapActive;
    public boolean reversed;
    public SparseIntArray pageWidths;
    public SparseIntArray pageHeights;
    public boolean pendingInvalidate;
    public boolean zoomLocked;
    public boolean scrollEnabled;
    public int viewRotation;
    public RectF tempRectF;
    public float minX;
    public float maxX;
    public float minY;
    public float maxY;
    public UniversalDocumentConversionListener conversionCleanupListener;
    public boolean conversionStarted;
    public boolean destroyed;
    public boolean drawEnabled;
    public boolean longPressPending;
    public boolean overlayVisible;
    public boolean rendering;
    public boolean released;
    public SparseArray<double[]> pageCoords;
    public int longAnimationDuration;
    public int shortAnimationDuration;
    public boolean scaleInProgress;
    public boolean scaleEnded;
    public boolean pageSnapEnabled;
    public boolean tapPending;
    public boolean wheelScrolling;
    public boolean longPressTriggered;
    public int touchCount;
    public int searchPage;
    public boolean searchInProgress;
    public boolean searchCancelled;
    public boolean errorReported;
    public double zoomLevel;
    public double zoomLimitMin;
    public double zoomLimitMax;
    public PageViewMode pendingPageViewMode;
    public CanvasCache.Buffer[] canvasBuffers;
    public int pageColor;
    public int defaultPageColor;
    public Paint multiplyPaint;
    public boolean drawPageBackground;
    public boolean drawPageShadows;
    public int backgroundColor;
    public Paint debugFillPaint;
    public Paint debugStrokePaint;
    public Paint debugCyanPaint;
    public Paint debugOrangePaint;
    public Paint debugRedPaint;
    public Paint debugBluePaint;
    public Paint debugGreenPaint;
    public Paint debugMintPaint;
    public Paint debugLimePaint;
    public Paint debugPaleGreenPaint;
    public OverScroller edgeScroller;
    public Matrix inverseMatrix;
    public android.graphics.Rect srcBounds;
    public android.graphics.Rect dstBounds;
    public RectF srcBoundsF;
    public RectF dstBoundsF;
    public boolean ignoreNextTap;
    public boolean zoomToFitEnabled;
    public boolean doubleTapZoomEnabled;
    public ZoomAnimation zoomAnimation;
    public Object renderTag;
    public int pendingPage;
    public int pendingPageOffset;
    public boolean isDetached;
    public ViewStateHelper viewStateHelper;
    public long secondaryHandle;
    public long jsCallbackHandle;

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

        public final int mValue;

        TextSearchResult(int v) {
            mValue = v;
        }

        TextSearchResult(int value) {
            this.value = value;
        }
  }
    public boolean scaleGestureActive;
    public Thread searchProgressThread;
    public int canvasCount;
    public PointF lastTapPoint;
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
    public final RenderingEventHandler renderingEventHandler;
    public final TextSearchProgressHandler textSearchProgressHandler;
    public boolean zoomAnimating;
    public int progressiveRenderingDelay;
    public int progressiveRenderingInterval;
    public boolean scrollChanged;
    public int pendingTextSearches;
    public boolean lastSearchReset;
    public double baseMaxZoom;
    public double transitionBaseZoom;
    public double transitionBaseMaxZoom;
    public List<Integer> pendingCanvasIds;
    public Paint pageBackgroundPaint;
    public RenderCache renderCache;
    public OverScroller overScroller;
    public CanvasScroller canvasScroller;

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

        public TextSearchProgressHandler(PDFViewCtrl pdfviewctrl) {
            ctrlRef = new WeakReference<>(pdfviewctrl);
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
	public boolean mStateFlag;
	public android.graphics.Rect mRect;

	/**
	 * This is the only instance native here; it returns an array of longs instead of a single
	 * handle.
	 */
	private native long [] PDFViewCtrlCreate(RenderCallback callback);

	/**
	 * The static natives have no Java instance to work on, so each one takes a long native handle
	 * as its first argument, which selects the object it acts on.
	 */
	private static native void RequestRender(long buf);
	private static native boolean IsFinishedRendering(long buf, boolean dest_texture);

	/**
	 * run() is declared to throw Exception, so implementations can throw checked exceptions
	 * without wrapping them.
	 */
	public interface LockRunnable 
	{
		void run() throws Exception;
	}
	
	public void setBuiltInPageSlidingAnimationDuration(int duration) {
	}
	public void setBuiltInPageSlidingThreshSpeed(int threshSpeed) {
	}
	public void setBuiltInZoomAnimationDuration(int duration) {
	}
	
	
	  public static boolean isEven(int n)
	  {
	    // Testing the low bit also gives the right answer for negative values: -3 & 1 is 1 (odd)
	    // and -4 & 1 is 0 (even).
	    return (0x1 & n) == 0;
	  }

	  private static native void SetDoc(long buf, long doc);

	  private static native void OpenUniversalDocumentNoDoc(long buf, long stream);

	  /**
	   * These overloads differ only in their second parameter type, boolean or long; passing an
	   * int literal there selects the long version.
	   */
	  private static native void Update(long buf, boolean also_redraw);
	  private static native void Update(long buf, long rect);
	  private static native void Update(long buf, long rect, int current_page);

	  private static native void OnScroll(long buf, int dx, int dy, boolean redraw);

	  private static native void OnSize(long buf, int horiz_margin, int vert_margin, int thumbx_size, boolean blank);

	  /**
	   * The brackets after the parameter list are legal legacy Java syntax; the return type is
	   * int[], the same as the GetPageSpacing declaration.
	   */
	  private static native int GetVisiblePages(long buf)[];

	  private static native void PurgeMemory(long buf);

	  private static native void SetMemInfo(long buf, double total_memory, double used_priority);

	  private static native void UpdatePageLayout(long buf);
	  
	  /**
	   * The OCG context natives take a context handle named ctx as their first argument, while
	   * SetOCGContext takes the viewer handle as its second.
	   */
	  private static native long GetOCGContext(long ctx);

	  private static native void SetOCGContext(long ctx, long buf);

	  private static native void UpdateOCGContext(long ctx);
	  private static native long SetJavaScriptEventCallback(long ctx, JavaScriptEventProc proc, Object data);

	  private static native int GetPageNumberFromScreenPt(long buf, double x, double y);
	  private static native double[] GetPageRects(long buf, double first_page, double last_page, double buffer_x, double buffer_y);
	  private static native double GetVScrollPos(long buf);
	  private static native double GetHScrollPos(long buf);
	  private static native double GetRefZoom(long buf, int page_num);
	  private static native double GetRefZoomForPage(long buf, int page_num, int ref_page_num);
	  private static native double GetZoom(long buf);
	  private static native boolean HasSelection(long buf);
	  private static native boolean HasSelectionOnPage(long buf, int page_num);
	  private static native int[] GetPageSpacing(long buf);
	  private static native double[] GetPageRectsOnCanvas(long buf, int page_num);
	  private static native long GetScreenRectForAnnot(long buf, long annot, int page_num);
	  private static native int GetPagesCount(long buf);
	  private static native int GetPageRefViewMode(long buf);
	  private static native int GetRotation(long buf);
	  private static native int GetPagePresentationMode(long buf);
	  private static native int GetPageViewMode(long buf);
	  private static native int GetPageBox(long buf);
	  private static native int GetTilingRegionHeight(long buf);
	  private static native int GetTilingRegionWidth(long buf);
	  private static native long GetSelection(long buf, int start_page);
	  private static native int GetSelectionBeginPage(long buf);
	  private static native int GetSelectionEndPage(long buf);
	  /**
	   * Selection accessors take a selection handle, such as the one from GetSelection, rather
	   * than the viewer handle.
	   */
	  private static native int SelectionGetPageNum(long selection);
	  private static native String SelectionGetAsUnicode(long selection);
	  private static native String SelectionGetAsHtml(long selection);

	  private static native double[] SelectionGetQuads(long selection);
	  private static native double[] SnapToNearestInDoc(long buf, double x, double y);
	  private static native void PrepareAnnotsForMouse(long buf, int page_num, double x, double y);
	  private static native void GetThumbAsync(long buf, long page, long proc);
	  private static native void HideAnnotation(long buf, long annot);
	  private static native long GetExternalAnnotManager(long buf, String doc_title, int width);
	  private static native LinkInfo GetLinkAt(long buf, int x, int y);

	  private static native void PrepareWords(long buf, int page_num);
	  
	  private static native void RefreshAndUpdate(long buf, long update_info);
	  private static native void ShowAnnotation(long buf, long annot);
	  
	  private static native void UpdateField(long buf, long field);
	  private static native void SetPageViewMode(long buf, int ref_mode);
	  private static native void SetPageSpacing(long buf, int vert, int horiz, int vert_margin, int horiz_margin);
	  private static native void SetVerticalAlign(long buf, int align);
	  private static native void SetHorizontalAlign(long buf, int align);
	  /**
	   * The overloads differ in argument count. Passing only a zoom value uses the first form, and
	   * adding two int coordinates before it uses the second.
	   */
	  private static native boolean SetZoom(long buf, double page_num, boolean redraw);
	  private static native boolean SetZoom(long buf, int mouse_x, int mouse_y, double page_num, boolean redraw);
	  private static native void SetPageRefViewMode(long buf, int ref_mode);
	  private static native void SetPagePresentationMode(long buf, int mode);
	  private static native boolean GotoPreviousPage(long buf);
	  private static native boolean GotoNextPage(long buf);
	  private static native void RotateCounterClockwise(long buf);
	  private static native void RotateClockwise(long buf);
	  private static native void SetPageBox(long buf, int ref_mode);
	  private static native boolean Select(long buf, double x1, double y1, double x2, double y2);
	  private static native boolean Select(long buf, double start_x, double start_y, int start_page_num, double end_x, double end_y, int end_page_num);
	  private static native boolean SelectByHighlights(long buf, long selection);
	  private static native boolean SelectByStructWithSnapping(long buf, double start_x, double start_y, double end_x, double end_y, boolean select_text, boolean draw);
	  private static native boolean SelectByStructWithSmartSnapping(long buf, double start_x, double start_y, double end_x, double end_y);
	  private static native boolean SelectByRect(long buf, double start_x, double start_y, double end_x, double end_y);
	  private static native boolean SelectBySelection(long buf, long selection);
	  private static native void SetTextSelectionMode(long buf, int mode);
	  private static native double GetFindTextProgress(long buf);
	  private static native String Redo(long buf);
	  private static native String Undo(long buf);
	  private static native String GetNextRedoInfo(long buf);
	  private static native String GetNextUndoInfo(long buf);
	  private static native void RevertAllChanges(long buf);
	  private static native boolean GotoFirstPage(long buf);
	  private static native boolean GotoLastPage(long buf);
	  private static native boolean SetCurrentPage(long buf, int page_num);
	  private static native void SelectAll(long buf);
	  private static native void SetupThumbnails(long buf, boolean base_remove_rotation, boolean image_remove_rotation, boolean radial_remove_rotation, int base_quality, long buffer, double pos);
	  private static native void OpenURL(long buf, String uri, String method, String data, long nav_type);
	  private static native long ShowAnnotOnPage(long buf, long ref_annot, int page_num);
	  private static native boolean ShowRect(long buf, int page_num, long rect);

	  /**
	   * Each colour channel is a signed Java byte, so values above 127 must be cast, e.g. (byte)
	   * 255.
	   */
	  private static native void SetDefaultPageColor(long buf, byte red, byte green, byte blue);
	  private static native void SetColorPostProcessMode(long buf, int ref_mode);
	  private static native void SetAntiAliasing(long buf, boolean value);
	  private static native void SetPageTransparencyGrid(long buf, boolean value);
	  private static native void SetImageSmoothing(long buf, boolean value);
	  private static native void SetThinLineAdjustment(long buf, boolean light_mode, boolean dark_mode);
	  private static native void SetGamma(long buf, double value);
	  private static native void SetColorPostProcessColors(long buf, int a, int b);
	  private static native long GetPostProcessedColor(long buf, long color);
	  private static native void SetColorPostProcessMapFile(long buf, long filter);
	  /**
	   * Java bytes are signed, so channel values above 127 have to be cast in: (byte) 255 is
	   * stored as -1 and (byte) 200 as -56.
	   */
	  private static native void SetBackgroundColor(long buf, byte red, byte green, byte blue, byte a);
	  private static native boolean IsThereTextInRect(long buf, double start_x, double start_y, double end_x, double end_y);
	  private static native void SetRequiredFieldBorderColor(long buf, long color);
	  private static native void SetFieldHighlightColor(long buf, long color);
	  private static native void SetSignatureHighlightColor(long buf, long color);
	  private static native void SetHighlightFields(long buf, boolean show);
	  private static native void SetDrawAnnotations(long buf, boolean show);
	  private static native boolean WereWordsPrepared(long buf, int page_num);
	  private static native boolean WereAnnotsForMousePrepared(long buf, int page_num);
	  private static native void SetPathHinting(long buf, boolean enable_hinting_for_paths);
	  private static native boolean SmartZoom(long buf, int mouse_x, int mouse_y);
	  private static native void SetOverprint(long buf, int opm_setting);
	  private static native void SetViewerCache(long buf, int bitmap, boolean document);
	  private static native void SetCaching(long buf, boolean data);
	  private static native void SetPageBorderVisibility(long buf, boolean visible);
	  private static native void SetUrlExtraction(long buf, boolean enabled);
	  private static native void SetDevicePixelDensity(long buf, double dpi, double scale);
	  private static native void SetRightToLeftLanguage(long buf, boolean rtl);
	  private static native void TakeSnapshot(long buf, String file_path);
    public int requestCount;
    public PointF touchPoint;
    public float zoomLevel;
    public boolean isInitialized;
    public PointF scrollOrigin = new PointF(0.0F, 0.0F);
    public int visibleStart;
    public int visibleEnd;
    public int visibleCount;
    public Set<Long> objectIds;
    public boolean isPageSnapping;
    public int updateInterval;
    public boolean isBusy;
    public boolean isDirty;
    public boolean isPaused;
    public boolean isStopped;
    public PageLayoutState pageLayoutState;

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
    public boolean isFirstLayoutDone;
    public Bitmap cachedBitmap;
    public double zoom;
    public boolean pendingRequestRendering;
    public final RefreshHandler refreshHandler;
    public final TextSearchProgressHandler textSearchHandler;
    public boolean scrollDriving;
    public boolean updateRequested;
    public boolean findTextInvalidInput;
    public int currentPageCache;
    public RenderContext renderContext;
    public PageInfoCache pageCache;
    public int convertedPageCount;
    public int pageCount;

    public class Selection {
        public long mHandle;

        /**
         * The owner argument is not stored; a Selection holds only the handle, and every getter
         * reads through it.
         */
        public Selection(long handle, Object owner) {
            mHandle = handle;
        }

        public String getAsHtml() {
            return PDFViewCtrl.getSelectionAsHtml(mHandle);
        }

        public String getAsUnicode() {
            return PDFViewCtrl.getSelectionAsUnicode(mHandle);
        }

        public int getPageNum() {
            return PDFViewCtrl.getSelectionPageNum(mHandle);
        }

        public double[] getQuads() {
            return PDFViewCtrl.getSelectionQuads(mHandle);
        }

        // Handle of the native selection.
        public long handle = 0;

        public Selection(long jhandle, Object internal) {
            handle = jhandle;
        }
        public long handle;

        /**
         * Only the handle is kept; every getter below passes it to a static native-side call.
         */
        public Selection(long h, Object obj) {
            handle = h;
        }
  }

    public interface RenderingListener {
        void onRenderingFinished();

        void onRenderingStarted();
  }

    public interface PageChangeListener {
        /**
         * Called when the current page has changed.
         *
         * @param old_page The old page that was being displayed.
         * @param cur_page The page currently being displayed.
         * @param pageChangeState Indicates the state of the change.
         */
        void onPageChange(int old_page, int cur_page, PageChangeState pageChangeState);
        void onPageChange(int old_page, int cur_page, PageChangeState state);
  }

    public enum ConversionState {
        FINISHED(0),
        PROGRESS(1),
        FAILED(2);

        public final int mValue;

        ConversionState(int v) {
            mValue = v;
        }

        public final int getValue() {
            return mValue;
        }

        public final int value;

        ConversionState(int value) {
            this.value = value;
        }
  }

    public final class PasswordDialog extends AlertDialog {
        public int attemptCount = 0;
        public PDFDoc pendingDoc = null;
        public EditText passwordField;

        public PasswordDialog(Context context) {
            super(context);
            setTitle("Password");
            passwordField = new EditText(context);
            passwordField.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
            ));
            passwordField.setSingleLine();
            passwordField.setTransformationMethod(new PasswordTransformationMethod());
            final PasswordDialog dialog = this;
            passwordField.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public final boolean onEditorAction(TextView textview, int actionId, KeyEvent keyevent) {
                    // Action ids 0 (unspecified) and 6 (done) submit the password. Any other
                    // action submits only when it comes with an Enter key event, key code 66.
                    if (actionId != 0 && actionId != 6) {
                        if (keyevent == null || keyevent.getKeyCode() != 66)
                            return false;
                    }
                    submitPassword(dialog);
                    return true;
                }
            });
            setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialogInterface) {
                    // OK submits without closing the dialog, so a wrong password can be retried.
                    getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            submitPassword(dialog);
                        }
                    });
                }
            });
            setView(passwordField, 8, 8, 8, 8);
            // Button -1 is the positive button. Its listener here does nothing because onShow
            // replaces the click handling; the default handling would close the dialog on every
            // press.
            setButton(-1, "OK", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int which) {
                }
            });
            // Button -2 is the negative button. Its empty listener leaves the dialog to close
            // through the default dismissal.
            setButton(-2, "Cancel", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int which) {
                }
            });
        }

        /**
         * Each call counts one attempt, including empty input. A correct password closes the
         * dialog and hands the document to the view. The third wrong password closes it with a
         * toast, and earlier failures clear the field for another try.
         */
        public static void submitPassword(PasswordDialog dialog) {
            dialog.attemptCount++;
            String password = dialog.passwordField.getText().toString();
            try {
                PDFDoc doc = dialog.pendingDoc;
                // With no pending document there is nothing to unlock, so the dialog just closes.
                if (doc != null) {
                    if (doc.initStdSecurityHandler(password)) {
                        dialog.dismiss();
                        PDFViewCtrl vc = dialog.getViewCtrl();
                        PDFDoc pending = dialog.pendingDoc;
                        String s = TAG;
                        vc.setDocument(pending, false);
                        return;
                    }
                    dialog.passwordField.setText("");
                    if (dialog.attemptCount == 3) {
                        dialog.dismiss();
                        Toast toast = Toast.makeText(dialog.getContext(), "Opening document failed - incorrect password.",
                                Toast.LENGTH_SHORT);
                        // 17 is Gravity.CENTER, so the toast appears in the middle of the screen.
                        toast.setGravity(17, 0, 0);
                        toast.show();
                        return;
                    }
                } else {
                    dialog.dismiss();
                }
                return;
            } catch (Exception e1) {
                dialog.dismiss();
                Toast toast = Toast.makeText(dialog.getContext(), "Opening document failed - unknown reason.",
                        Toast.LENGTH_SHORT);
                toast.setGravity(17, 0, 0);
                toast.show();
            }
        }

        @Override
        public final void show() {
            // The field is cleared on every show, so an earlier entry is never prefilled.
            passwordField.setText("");
            super.show();
        }

        private PDFViewCtrl getViewCtrl() {
            return PDFViewCtrl.this;
        }
    }

    public static final class DownloadEventHandler extends Handler {
        public final WeakReference<PDFViewCtrl> ctrlRef;

        public DownloadEventHandler(PDFViewCtrl pdfviewctrl) {
            ctrlRef = new WeakReference<>(pdfviewctrl);
        }

        @Override
        public final void handleMessage(Message message) {
            PDFViewCtrl pdfviewctrl = ctrlRef.get();
            if (pdfviewctrl == null) {
                return;
            }
            Object obj = message.obj;
            if (obj instanceof Vector) {
                Vector vector = (Vector) obj;
                // The payload layout is: state code, document handle, two ints, message, sequence
                // number. valueMap returns null for a code that no constant uses.
                DownloadState downloadstate = DownloadState.valueOf(((Integer) vector.elementAt(0)).intValue());
                Long l = (Long) vector.elementAt(1);
                Integer integer = (Integer) vector.elementAt(2);
                Integer integer1 = (Integer) vector.elementAt(3);
                String s = (String) vector.elementAt(4);
                // Each event carries the sequence number of the conversion that produced it.
                // Events from an earlier conversion are dropped here, before any state is touched,
                // so a stale download cannot feed pages into the document now shown.
                if (((Integer) vector.elementAt(5)).intValue() != pdfviewctrl.conversionSequence) {
                    Log.i("UNIVERSAL", "Got Event for conversion but sequence number doesn't match");
                    return;
                }

                // FAILED skips the document-handle check, so a failure is reported even when its
                // handle no longer matches the current document. Every other state is ignored
                // unless it belongs to the current document.
                if (downloadstate != DownloadState.FAILED && !PDFViewCtrl.isCorrectDoc(pdfviewctrl, l)) {
                    return;
                }
                ConversionProgressTracker conversionHolder = pdfviewctrl.conversionHolder;
                if (downloadstate == DownloadState.PAGE) {
                    long docHandle = l;
                    int page = integer;
                    int isFirst = integer1;
                    // Page events are always queued, but the queue is drained only when no scroll
                    // or fling is in progress. This keeps redraws from landing mid-gesture.
                    conversionHolder.pageEvents.add(new ConversionProgressTracker.PendingPageDraw(docHandle, page, isFirst));
                    if (!pdfviewctrl.scrollState.isScrollInProgress && !pdfviewctrl.flingPending) {
                        pdfviewctrl.conversionHolder.drainPendingQueue();
                    }
                    if (pdfviewctrl.conversionHolder.conversion == null) {
                        // The converted count is kept only when no conversion is active. It is
                        // clamped to pageCount: with pageCount 10, an eleventh PAGE event still
                        // leaves it at 10.
                        int converted = ++pdfviewctrl.convertedPageCount;
                        int pageCount = pdfviewctrl.pageCount;
                        if (converted > pageCount) {
                            pdfviewctrl.convertedPageCount = pageCount;
                        }
                    }
                } else if (downloadstate == DownloadState.THUMB) {
                    PDFViewCtrl.updateThumb(pdfviewctrl, l, integer, integer1);
                } else if (downloadstate == DownloadState.OUTLINE) {
                    PDFViewCtrl.updateOutline(pdfviewctrl, l);
                } else if (downloadstate == DownloadState.FINISHED) {
                    // The final id is always recorded. Completion is deferred while a scroll or
                    // fling is in progress, in the same way as the page queue above.
                    pdfviewctrl.conversionHolder.finalPageId = l;
                    if (!pdfviewctrl.scrollState.isScrollInProgress && !pdfviewctrl.flingPending) {
                        pdfviewctrl.conversionHolder.completeConversion();
                    }
                } else if (downloadstate == DownloadState.FAILED) {
                    // A failure reaches conversion listeners only when a conversion is active.
                    // Those listeners always receive page 0.
                    if (conversionHolder.conversion != null) {
                        conversionHolder.finishConversion();
                        CopyOnWriteArrayList<UniversalDocumentConversionListener> listeners = pdfviewctrl.conversionListeners;
                        if (listeners != null) {
                            for (UniversalDocumentConversionListener listener : listeners) {
                                listener.onConversionEvent(ConversionState.FAILED, 0);
                            }
                        }
                    }
                } else if (downloadstate == DownloadState.OPENED) {
                    PDFViewCtrl.downloaderOpened(pdfviewctrl, l);
                    try {
                        long docHandle = l;
                        PDFDoc doc = pdfviewctrl.mDoc;
                        if (doc == null) {
                            // If no document is set yet, one is wrapped around the handle from the
                            // event; otherwise the existing document is set again. In both cases
                            // the second argument is true.
                            pdfviewctrl.setDocument(PDFDoc.__Create(docHandle), true);
                        } else {
                            pdfviewctrl.setDocument(doc, true);
                        }
                        // A null mDoc after setDocument is turned into an exception. It is caught
                        // just below, so pageCount is left unchanged and only a stack trace is
                        // printed.
                        if (pdfviewctrl.mDoc == null) {
                            throw new PDFNetException("Unknown", 0L, "com.soldebex.pdf.PDFViewCtrl", "openURL()", "openURL(): unknow error, missing password?");
                        }
                        pdfviewctrl.pageCount = pdfviewctrl.getPageCount();
                    } catch (PDFNetException e) {
                        e.printStackTrace();
                    }
                }

                // Only FINISHED and FAILED end the downloading state; PAGE, THUMB and the other
                // events leave it set.
                if (downloadstate == DownloadState.FINISHED || downloadstate == DownloadState.FAILED) {
                    pdfviewctrl.docDownloading = false;
                }
                // Download listeners and the tool manager hear about download events only when no
                // conversion is active. OPENED is never forwarded to them.
                if (pdfviewctrl.conversionHolder.conversion == null) {
                    if (downloadstate == DownloadState.PAGE ||
                            downloadstate == DownloadState.FINISHED ||
                            downloadstate == DownloadState.NAMED_DESTS ||
                            downloadstate == DownloadState.THUMB ||
                            downloadstate == DownloadState.OUTLINE ||
                            downloadstate == DownloadState.FAILED) {
                        CopyOnWriteArrayList<DocumentDownloadListener> downloadListeners = pdfviewctrl.downloadListeners;
                        if (downloadListeners != null) {
                            for (DocumentDownloadListener documentdownloadlistener : downloadListeners) {
                                documentdownloadlistener.onDownloadEvent(downloadstate, integer, pdfviewctrl.convertedPageCount, pdfviewctrl.pageCount, s);
                            }
                        }
                        ToolManager toolManager = pdfviewctrl.toolManager;
                        if (toolManager != null) {
                            toolManager.onDocumentDownloadEvent(downloadstate, integer, pdfviewctrl.convertedPageCount, pdfviewctrl.pageCount, s);
                        }
                    }
                    // Refreshes are coalesced. At most one refresh message is queued, 200 ms out,
                    // however many events arrive before it runs.
                    if (!pdfviewctrl.refreshHandler.hasMessages(0)) {
                        pdfviewctrl.refreshHandler.sendEmptyMessageDelayed(0, 200L);
                    }
                }
            }
        }
    }

    public static final class TextSearchResultHandler extends Handler {
        public final WeakReference<PDFViewCtrl> ctrlRef;

        public TextSearchResultHandler(PDFViewCtrl pdfviewctrl) {
            ctrlRef = new WeakReference<>(pdfviewctrl);
        }

        @Override
        public final void handleMessage(Message message) {
            PDFViewCtrl pdfviewctrl = ctrlRef.get();
            if (pdfviewctrl == null) {
                return;
            }
            Object obj = message.obj;
            if (obj instanceof Vector) {
                Vector vector = (Vector) obj;
                boolean flag = (Boolean) vector.elementAt(0);
                Selection selection = (Selection) vector.elementAt(1);
                boolean flag1 = false;
                boolean flag2 = false;
                synchronized (ctrlRef.get()) {
                    // The count is decremented under the view's monitor. This handler's own
                    // monitor guards the cancel and invalid-input flags below.
                    pdfviewctrl.findTextCount--;
                }
                Thread searchThread = pdfviewctrl.textSearchThread;
                if (searchThread != null) {
                    searchThread.interrupt();
                }
                // Pending progress messages are removed so that no onTextSearchProgress call
                // arrives after onTextSearchEnd.
                pdfviewctrl.textSearchHandler.removeMessages(0);
                if (flag) {
                    pdfviewctrl.selectWithSelection(selection);
                    // Scroll offsets are recomputed only in non-continuous presentation modes,
                    // before scrolling to the selection.
                    if (!pdfviewctrl.isContinuousPagePresentationMode(pdfviewctrl.pagePresentationMode))
                        pdfviewctrl.updateScrollOffsets();
                    pdfviewctrl.scrollTo(pdfviewctrl.getHScrollPos2(), pdfviewctrl.getVScrollPos2());
                    pdfviewctrl.invalidate();
                    if (pdfviewctrl.textSearchListener != null)
                        pdfviewctrl.textSearchListener.onTextSearchEnd(PDFViewCtrl.TextSearchResult.FOUND);
                } else {
                    synchronized (this) {
                        // Each flag is read and cleared in one step, so a cancel or invalid-input
                        // state is reported for one search only.
                        if (pdfviewctrl.findTextCancelled) {
                            flag1 = true;
                            pdfviewctrl.findTextCancelled = false;
                        }
                        if (pdfviewctrl.findTextInvalidInput) {
                            flag2 = true;
                            pdfviewctrl.findTextInvalidInput = false;
                        }
                    }
                    // When no match is found, cancel outranks invalid input, and invalid input
                    // outranks not found.
                    if (pdfviewctrl.textSearchListener != null)
                        if (flag1)
                            pdfviewctrl.textSearchListener.onTextSearchEnd(PDFViewCtrl.TextSearchResult.CANCELED);
                        else if (flag2)
                            pdfviewctrl.textSearchListener.onTextSearchEnd(PDFViewCtrl.TextSearchResult.INVALID_INPUT);
                        else
                            pdfviewctrl.textSearchListener.onTextSearchEnd(PDFViewCtrl.TextSearchResult.NOT_FOUND);
                }
            }
        }
    }

    public static final class RequestRenderingHandler extends Handler {
        public final WeakReference<PDFViewCtrl> ctrlRef;

        public RequestRenderingHandler(PDFViewCtrl pdfviewctrl) {
            ctrlRef = new WeakReference<>(pdfviewctrl);
        }

        @Override
        public final void handleMessage(Message message) {
            PDFViewCtrl pdfviewctrl = ctrlRef.get();
            if (pdfviewctrl != null) {
                pdfviewctrl.requestRendering();
            }
        }
    }

    public static final class PageChangeHandler extends Handler {
        public final WeakReference<PDFViewCtrl> ctrlRef;

        public PageChangeHandler(PDFViewCtrl pdfviewctrl) {
            ctrlRef = new WeakReference<>(pdfviewctrl);
        }

        @Override
        public final void handleMessage(Message message) {
            PDFViewCtrl pdfviewctrl = ctrlRef.get();
            if (pdfviewctrl == null || pdfviewctrl.pageChangeListeners == null) {
                return;
            }
            // The cached current page is refreshed on every message, even when no listener is
            // called.
            pdfviewctrl.currentPageCache = pdfviewctrl.getCurrentPage();
            int previousPage = pdfviewctrl.previousPage;
            // This is the page-change state machine. With the page unchanged, only a pending BEGIN
            // or END is delivered. Repeated ONGOING or SILENT messages for the same page return
            // here without notifying anyone.
            if (previousPage == pdfviewctrl.currentPageCache &&
                    pdfviewctrl.pageChangeState != PDFViewCtrl.PageChangeState.BEGIN &&
                    pdfviewctrl.pageChangeState != PDFViewCtrl.PageChangeState.END) {
                return;
            }
            // A page change that arrives while SILENT is promoted to END. Listeners therefore
            // still get one END report for it, and the state then falls back to SILENT.
            if (previousPage != pdfviewctrl.currentPageCache &&
                    pdfviewctrl.pageChangeState == PDFViewCtrl.PageChangeState.SILENT) {
                pdfviewctrl.pageChangeState = PDFViewCtrl.PageChangeState.END;
            }
            // previousPage is advanced before dispatch, so the next message compares against the
            // page just reported. The local previousPage keeps the old value for the callbacks
            // below.
            pdfviewctrl.previousPage = pdfviewctrl.currentPageCache;
            if (pdfviewctrl.pageChangeState == PDFViewCtrl.PageChangeState.BEGIN) {
                for (PageChangeListener listener : pdfviewctrl.pageChangeListeners) {
                    // BEGIN reports the old page as both arguments and then moves to ONGOING. The
                    // first ONGOING message after that carries the real old and new pages.
                    listener.onPageChange(previousPage, previousPage, PDFViewCtrl.PageChangeState.BEGIN);
                }
                pdfviewctrl.pageChangeState = PDFViewCtrl.PageChangeState.ONGOING;
                return;
            }
            if (pdfviewctrl.pageChangeState == PDFViewCtrl.PageChangeState.ONGOING) {
                for (PageChangeListener listener1 : pdfviewctrl.pageChangeListeners) {
                    listener1.onPageChange(previousPage, pdfviewctrl.currentPageCache, PDFViewCtrl.PageChangeState.ONGOING);
                }
                return;
            }
            if (pdfviewctrl.pageChangeState == PDFViewCtrl.PageChangeState.END) {
                // The state is reset to SILENT before the listeners run, so a listener that posts
                // another page-change message sees SILENT rather than END. END reports the current
                // page twice.
                pdfviewctrl.pageChangeState = PDFViewCtrl.PageChangeState.SILENT;
                for (PageChangeListener listener2 : pdfviewctrl.pageChangeListeners) {
                    int page = pdfviewctrl.currentPageCache;
                    listener2.onPageChange(page, page, PDFViewCtrl.PageChangeState.END);
                }
            }
        }
    }
    public static boolean sUseNativeLogging = false;
    public ToolManager mToolManager;

    public int mBorderHeight;
    public int mPageSpacing;
    public int mCurrentPage;
    public boolean mIsAnimating2;
    public boolean mIsFlinging2;

    /**
     * mRenderLock guards mPageCache and mRenderManager while tiles arrive from render callbacks.
     * mBitmapLock guards the page rect bookkeeping.
     */
    public final Lock mRenderLock = new ReentrantLock();
    public final Lock mBitmapLock = new ReentrantLock();

    public boolean mCanvasSizeChanged;
    public boolean mZoomEnabled;
    public boolean mDoubleTapEnabled;

    public PageRenderState mPageCache;

    public ThumbnailCache mRenderManager;

    // used to render progressively
    public int mRenderDelay;

    // zooming
    public double mBaseZoom;

    public ZoomLimitMode mZoomLimitMode;

    public PageLayoutHelper mPageLayout;

    public final MemoryHandler mMemoryManager;

    public OverScroller mFlingScroller;
    public PointF mTouchPoint = new PointF(0, 0);
    public final RenderingHandler mRenderingHandler;
    public final SingleTapHandler mTapHandler;

    public SparseArray<android.graphics.Rect> mPageRectCache;
    public List<Integer> mVisiblePages;

    public final TextSearchHandler mTextSearchHandler;

    /**
     * Inner class, so it uses the enclosing view's caches and locks directly. Operations 1 to 4
     * carry pixel or vector data, and 128 to 132 are control operations. Tile types select how
     * DeluxeCreateTileProc stores a tile.
     */
    public class RenderCallback
    {
        private static final int ANNOT_OPERATION_NORMAL_ANNOT_BITMAP = 1;
        private static final int ANNOT_OPERATION_MULT_BLEND_ANNOT_BITMAP = 2;
        private static final int ANNOT_OPERATION_NORMAL_ANNOT_VECTOR = 3;
        private static final int ANNOT_OPERATION_MULT_BLEND_ANNOT_VECTOR = 4;
        private static final int ANNOT_OPERATION_RESIZE_ANNOT_BITMAP = 128;
        private static final int ANNOT_OPERATION_REMOVE_ANNOT_BITMAP = 129;
        private static final int ANNOT_OPERATION_CLEAR_ALL_ANNOT_BITMAPS = 130;
        private static final int ANNOT_OPERATION_ANNOT_RENDERS_COMPLETE = 131;
        private static final int ANNOT_OPERATION_REINDEX_ANNOT_BITMAP = 132;

        private static final int TILE_TYPE_FINAL_RENDER = 0;
        private static final int TILE_TYPE_PROGRESSIVE_RENDER = 1;
        private static final int TILE_TYPE_OFFSCREEN_RENDER = 2;
        private static final int TILE_TYPE_LOW_RES_PREVIEW = 3;

        @SuppressLint("DefaultLocale")
        private void AnnotBitmapProc(PDFViewCtrl ctrl, int operation, int[] buffer, int dataWidth, int dataHeight, int dataStride, int pageNum, int annot_index, long annot_ptr, long x, long y, int xOff, int yOff, int annotFlags, int sequence)
        {
            if (sDebug)
            {
                Log.d("annotlayer", "operation: " + operation);
                Log.d("annotlayer", String.format("w: %d, h: %d, pg: %d", dataWidth, dataHeight, pageNum));
                Log.d("annotlayer", String.format("annot_index %d, key %d, x: %d, y: %d, xOff: %d, yOff: %d", annot_index, annot_ptr, x, y, xOff, yOff));
            }

            // Operations 128 and above are control messages carrying no pixel data. Each returns
            // before the buffer check, so an empty buffer is fine for them.
            if (operation == ANNOT_OPERATION_RESIZE_ANNOT_BITMAP)
            {
                // A resize from an older render sequence is ignored, so stale callbacks cannot
                // change tiles of the current render.
                if(!mPageCache.isCurrentSequence(sequence))
                {
                    return;
                }
                mRenderLock.lock();
                try
                {
                    mPageCache.resizeTile(annot_ptr, pageNum, xOff, yOff, (int)x, (int)y, dataWidth, dataHeight);
                }
                catch(Exception ex)
                {
                    if (sDebug)
                        ex.printStackTrace();
                }
                finally
                {
                    mRenderLock.unlock();
                }
                return;
            }
            else if (operation == ANNOT_OPERATION_REINDEX_ANNOT_BITMAP)
            {
                // Same staleness check as for resize. The entry is found with type 1 and stored
                // again after its width changes, so the page's tile map holds the updated entry.
                if(!mPageCache.isCurrentSequence(sequence))
                {
                    return;
                }
                mRenderLock.lock();
                try {
                    if (pageNum >= 0 && annot_ptr >= 0)
                    {
                        TileEntry entry = mPageCache.findTile(pageNum, annot_ptr, 1);
                        if (entry != null)
                        {
                            entry.width = dataWidth;
                            mPageCache.getPageTiles(pageNum, 1).entries.put(entry, entry);
                        }
                    }
                }
                catch(Exception ex)
                {
                    if (sDebug)
                        ex.printStackTrace();
                }
                finally
                {
                    mRenderLock.unlock();
                }
                return;
            }
            else if(operation == ANNOT_OPERATION_REMOVE_ANNOT_BITMAP)
            {
                // Index -1 with the given key removes one annotation's tiles. Passing -1 for the
                // key and the page as well clears them all.
                removeTileProc(-1, annot_ptr, pageNum, sequence, TILE_TYPE_PROGRESSIVE_RENDER);
                return;
            }
            else if(operation == ANNOT_OPERATION_CLEAR_ALL_ANNOT_BITMAPS)
            {
                removeTileProc(-1, -1L, -1, sequence, TILE_TYPE_PROGRESSIVE_RENDER);
                return;
            }
            else if(operation == ANNOT_OPERATION_ANNOT_RENDERS_COMPLETE)
            {
                mRenderingHandler.sendEmptyMessage(0);
                postInvalidate();
                return;
            }

            // While mIsFlinging2 is set, incoming annotation bitmaps are dropped, not cached.
            if (mIsFlinging2)
            {
                if (sUseNativeLogging)
                {
                    PDFViewCtrl.logWrapped(4, String.format("Ignore annotation %d due to out of memory", annot_index), PDFViewCtrl.getCallerLineNumber(false));
                }
                else
                {
                    Log.e("PDFNet", String.format("Ignore annotation %d due to out of memory", annot_index));
                }

                return;
            }

            // In single-row layout, pages from mCurrentPage to mPageSpacing inclusive get no
            // annotation tiles.
            if (isSingleRowLayout())
            {
                if ((pageNum >= mCurrentPage && pageNum <= mPageSpacing))
                {
                    return;
                }
            }

            // An empty or null buffer frees cached memory and drops the tile. Nothing is added to
            // the cache.
            if (buffer == null || buffer.length == 0)
            {
                if (sUseNativeLogging)
                {
                    PDFViewCtrl.logWrapped(4, String.format("Null buffer, will invoke purge memory", annot_index), PDFViewCtrl.getCallerLineNumber(false));
                }
                else
                {
                    Log.e("PDFNet", "not enough memory to allocate the bitmap");
                }
                mMemoryManager.purgeMemory();
                return;
            }

            Bitmap nextPage = null;

            CurvePainter painter = null;
            if (operation == ANNOT_OPERATION_NORMAL_ANNOT_BITMAP || operation == ANNOT_OPERATION_MULT_BLEND_ANNOT_BITMAP)
            {
                // A pooled bitmap of the same size is reused by overwriting its pixels, which
                // avoids a new allocation. The buffer is read with a row stride of dataWidth, so
                // rows must be packed with no padding.
                nextPage = ImageCache.Holder.INSTANCE.get(dataWidth, dataHeight);
                if (nextPage == null)
                {
                    try
                    {
                        nextPage = Bitmap.createBitmap(buffer, dataWidth, dataHeight, Bitmap.Config.ARGB_8888);
                    }
                    catch (java.lang.OutOfMemoryError e)
                    {
                        if (sUseNativeLogging)
                        {
                            PDFViewCtrl.logWrapped(4, "Can't create bitmap due to out of memory:" + annot_index, PDFViewCtrl.getCallerLineNumber(false));
                        }
                        else
                        {
                            Log.e("PDFNet", "Can't create bitmap due to out of memory:" + annot_index);
                        }
                        mMemoryManager.purgeMemory();

                        return;
                    }
                }
                else
                {
                    nextPage.setPixels(buffer, 0, dataWidth, 0, 0, dataWidth, dataHeight);
                }

                painter = new CurvePainter(nextPage);
                painter.setRect(new android.graphics.Rect((int)(xOff + 0.5), (int)(yOff + 0.5), (int)(xOff + dataWidth + 0.5), (int)(yOff + dataHeight + 0.5)));
            }
            else
            {
                painter = null;
                if (operation == ANNOT_OPERATION_NORMAL_ANNOT_VECTOR || operation == ANNOT_OPERATION_MULT_BLEND_ANNOT_VECTOR)
                {
                    painter = new CurvePainter(buffer);
                    painter.setMultBlend(operation == ANNOT_OPERATION_MULT_BLEND_ANNOT_VECTOR);
                    // For vector operations x and y are the origin and xOff and yOff act as the
                    // extents. With x=10, y=20, xOff=50 and yOff=30, the rect is (10, 20, 60, 50).
                    painter.setRect(new android.graphics.Rect((int)x, (int)y, (int)(xOff + x), (int)(yOff + y)));
                    nextPage = null;
                }
            }

            mRenderLock.lock();

            if (sDebug)
            {
                Log.i("annotlayer", String.format("Got tile: page %d - index %d - sequence %d", pageNum, annot_index, sequence));
            }
            try
            {
                Log.d("annotlayer", "addTile core w: " + dataWidth + " h:" + dataHeight);

                // The blend flag is true only for the two multiply-blend operations.
                mPageCache.addTile(annot_ptr, pageNum, xOff, yOff, (int)x, (int)y, dataWidth, dataHeight, nextPage, painter, sequence, TILE_TYPE_PROGRESSIVE_RENDER, operation == ANNOT_OPERATION_MULT_BLEND_ANNOT_BITMAP || operation == ANNOT_OPERATION_MULT_BLEND_ANNOT_VECTOR ? true: false, annot_index);
            }
            catch(Exception e)
            {
                if (sDebug)
                    e.printStackTrace();
            }
            catch (OutOfMemoryError oom)
            {
                if (sUseNativeLogging)
                {
                    PDFViewCtrl.logWrapped(4, "Will invoke purge memory when batch of tiles is done", PDFViewCtrl.getCallerLineNumber(false));
                }
                else
                {
                    Log.e("PDFNet", "Will invoke purge memory when batch of tiles is done");
                }
                mMemoryManager.purgeMemory();
            }
            finally
            {
                mRenderLock.unlock();
            }

            // The tool manager is notified only after mRenderLock is released, so its callback
            // never runs while the lock is held. The field is read once into a local so the null
            // check and the call see the same object.
            ToolManager tool = mToolManager;
            if (null != tool)
            {
                CurvePainter clonedPainter = CurvePainter.create(painter);
                tool.onAnnotPainterUpdated(pageNum, annot_ptr, clonedPainter);
            }
        }

        @SuppressLint("DefaultLocale")
        private void DeluxeCreateTileProc(PDFViewCtrl ctrl, int[] buffer, int dataWidth, int dataHeight, int dataStride,
                int pageNum, long x, long y, int id, int xOff, int yOff, int pixFmt, int pendingTiles, int tileType, int sequence)
        {
            if (mIsFlinging2)
            {
                if(sUseNativeLogging)
                {
                    PDFViewCtrl.logWrapped(4, String.format("Ignore Tile %d due to out of memory", id), PDFViewCtrl.getCallerLineNumber(false));
                }
                else
                {
                    Log.e("PDFNet", String.format("Ignore Tile %d due to out of memory", id));
                }

                return;
            }

            if (isSingleRowLayout())
            {
                // Low-res previews are exempt from the single-row page range skip that applies to
                // other tile types.
                if (tileType != TILE_TYPE_LOW_RES_PREVIEW && (pageNum >= mCurrentPage && pageNum <= mPageSpacing))
                {
                    return;
                }
            }

            if(buffer == null || buffer.length == 0)
            {
                if(sUseNativeLogging)
                {
                    PDFViewCtrl.logWrapped(4, String.format("Null buffer, will invoke purge memory", id), PDFViewCtrl.getCallerLineNumber(false));
                }
                else
                {
                    Log.e("PDFNet", "not enough memory to allocate the bitmap");
                }
                mMemoryManager.purgeMemory();

                return;
            }

            Bitmap nextPage = ImageCache.Holder.INSTANCE.get(dataWidth, dataHeight);

            if(nextPage == null)
            {
                try
                {
                    nextPage = Bitmap.createBitmap(buffer, dataWidth, dataHeight, Bitmap.Config.ARGB_8888);
                }
                catch (OutOfMemoryError e)
                {
                    if(sUseNativeLogging)
                    {
                        PDFViewCtrl.logWrapped(4, "Can't create bitmap due to out of memory:" + id, PDFViewCtrl.getCallerLineNumber(false));
                    }
                    else
                    {
                        Log.e("PDFNet", "Can't create bitmap due to out of memory:" + id);
                    }
                    mMemoryManager.purgeMemory();

                    return;
                }
            }
            else
            {
                nextPage.setPixels(buffer, 0, dataWidth, 0, 0, dataWidth, dataHeight);
            }

            Rect cropBox = null;
            Rect pageBox = null;
            if (tileType == TILE_TYPE_LOW_RES_PREVIEW)
            {
                // isDocLocked makes sure the read lock is released only if docLockRead actually
                // returned. The boxes are created before locking, so a failed read still leaves
                // non-null rects for putThumbnail.
                boolean isDocLocked = false;
                try
                {
                    cropBox = new Rect();
                    pageBox = new Rect();

                    docLockRead();
                    isDocLocked = true;
                    Page page = getDoc().getPage(pageNum);
                    cropBox = page.getCropBox();
                    pageBox = page.getBox(getPageBox());
                }
                catch (Exception ex)
                {
                    // keep whatever boxes were read so far
                }
                finally
                {
                    if (isDocLocked)
                    {
                        PDFViewCtrl.this.docUnlockRead();
                    }
                }
            }

            mRenderLock.lock();

            if (sDebug)
            {
                Log.i("TILES", String.format("Got tile: page %d - id %d - sequence %d", pageNum, id, sequence));
            }

            if (mPageCache.sequenceStarted == false)
            {
                // set the sequence number from the first tile bitmap we recieve
                mPageCache.sequenceStarted = true;
                // The first tile seen sets lastSequence to one below its own sequence, so that
                // tile and later ones count as current. A first tile with sequence 7, for example,
                // leaves lastSequence at 6.
                mPageCache.lastSequence = sequence - 1;
            }

            try
            {
                if (tileType == TILE_TYPE_LOW_RES_PREVIEW)
                {
                    mRenderManager.putThumbnail(pageNum, nextPage, cropBox, pageBox);
                    if (sDebug)
                    {
                        Log.d(TAG, "received thumbnails for page: " + pageNum);
                    }
                }
                else
                {
                    // A pixel-format cache is created lazily the first time a tile arrives in that
                    // format.
                    if (mPageCache.formatCaches.get(pixFmt) == null)
                    {
                        mPageCache.createFormatCache(pixFmt);
                    }

                    mPageCache.addTile(id, pageNum, x, y, xOff, yOff, dataWidth, dataHeight, nextPage, null, sequence, TILE_TYPE_FINAL_RENDER, false, -1);
                }
            }
            catch(Exception e)
            {
                if (sDebug)
                    e.printStackTrace();
            }
            catch (OutOfMemoryError oom)
            {
                if (sUseNativeLogging)
                {
                    PDFViewCtrl.logWrapped(4, "Will invoke purge memory when batch of tiles is done", PDFViewCtrl.getCallerLineNumber(false));
                }
                else
                {
                    Log.e("PDFNet", "Will invoke purge memory when batch of tiles is done");
                }
                mMemoryManager.purgeMemory();
            }
            finally
            {
                mRenderLock.unlock();
            }

            // Thumbnails invalidate the view on every arrival, but regular tiles invalidate only
            // at the end of a batch.
            if (tileType == TILE_TYPE_LOW_RES_PREVIEW)
            {
                postInvalidate();
            }
            else
            {
                // A pendingTiles value of zero marks the last tile of a batch. Only then is the
                // page rect bookkeeping done and the view invalidated. Earlier tiles in the batch
                // are only cached.
                if (pendingTiles == 0)
                {
                    // mBitmapLock guards mPageRectCache and mVisiblePages here. It is taken only
                    // after mRenderLock has been released, so the two locks are never held
                    // together in this method.
                    mBitmapLock.lock();
                    try
                    {
                        mIsAnimating2 = true;
                        android.graphics.Rect cached = mPageRectCache.get(pageNum);
                        if(cached != null)
                        {
                            // While the page layout is still unfinished, the page is kept in
                            // mVisiblePages. Once it is finished, the cached rect goes back to the
                            // pool and the entry is dropped. The visible list is cleared only when
                            // no cached rects remain.
                            if (mPageLayout != null && !mPageLayout.finished)
                            {
                                mVisiblePages.add(Integer.valueOf(pageNum));
                            }
                            else
                            {
                                RectPool.Holder.INSTANCE.recycle(cached);

                                mPageRectCache.remove(pageNum);
                                if (mPageRectCache.size() == 0)
                                {
                                    mVisiblePages.clear();
                                }
                            }
                        }
                    }
                    finally
                    {
                        mBitmapLock.unlock();
                    }

                    // Only a final render sends what=1, which also tells the tool manager that
                    // rendering finished. Progressive and offscreen batches just request
                    // rendering.
                    if(tileType == TILE_TYPE_FINAL_RENDER)
                    {
                        mRenderingHandler.sendEmptyMessage(1);
                    }

                    postInvalidate();
                }
            }

            if (sUseNativeLogging || sDebug)
            {
                ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
                ActivityManager activityManager = (ActivityManager)getContext().getSystemService(Context.ACTIVITY_SERVICE);

                if (activityManager != null)
                {
                    // Byte counts are divided by 0x100000 (1 MiB). For example, 52,428,800 bytes
                    // logs as 50MB.
                    activityManager.getMemoryInfo(mi);
                    if (sUseNativeLogging)
                    {
                        PDFViewCtrl.logWrapped(1, "available memory size: " + mi.availMem / 0x100000L + "MB, native heap allocated size: " + android.os.Debug.getNativeHeapAllocatedSize() / 0x100000L + "MB", PDFViewCtrl.getCallerLineNumber(false));
                    }
                }

                if (sDebug)
                {
                    Log.v("MemorySize", "available memory size: " + mi.availMem / 0x100000L + "MB");
                    Log.v("MemorySize", "native heap allocated size: " + android.os.Debug.getNativeHeapAllocatedSize() / 0x100000L + "MB");
                }
            }
        }

        //Delivers Action information through message, which invokes the Event Hander.
        private void DoActionCompletedCallback(final PDFViewCtrl ctrlObj, long native_action) {
            Thread.yield();
            Action a = new Action(native_action, null);
            Message msg = new Message();
            // sendToTarget queues the message on the handler's looper, so the listener runs on
            // that thread, not on the calling thread.
            msg.setTarget(actionHandler);
            Vector<Action> obj = new Vector<>();
            obj.add(a);
            msg.obj = obj;
            msg.sendToTarget();
            return;
        }

        //Delivers error string through message, which invokes the Event Hander.
        private void ErrorReportProcCallback(String error) {
            Thread.yield();
            Message msg = new Message();
            msg.setTarget(errorHandler);
            Vector<String> obj = new Vector<>();
            obj.add(error);
            msg.obj = obj;
            msg.sendToTarget();
            return;
        }

        //findText asynchronous callback
        //Deliver findText result status through message, which invokes the Event Hander.
        private void FindTextProcCallback(boolean found, long jhandle) {
            Thread.yield();
            Message msg = new Message();
            msg.setTarget(annotHandler2);
            Selection sel = new Selection(jhandle, PDFViewCtrl.this);
            // Payload order is fixed: index 0 is the found flag and index 1 is the Selection.
            Vector<Object> obj = new Vector<>();
            obj.add(found);
            obj.add(sel);
            msg.obj = obj;
            msg.sendToTarget();
            return;
        }

        private long GetAvailableTileBytes() {
            // Estimate how much memory can be reserved for tiles
            long available = 0;

            long allowedMaxHeapSize = Runtime.getRuntime().maxMemory();
            if (debugLogging) {
                logWrapped(1, "getAllowedMaxHeapSize: " + allowedMaxHeapSize, getCallerLineNumber(true));
            }

            // Used heap is total minus free. For example, max 256 MB, total 100 MB and free 20 MB
            // give 80 MB used and 176 MB available.
            long allocatedHeapSize = Runtime.getRuntime().totalMemory()
                    - Runtime.getRuntime().freeMemory();
            if (debugLogging)
                logWrapped(1, "getAllocatedHeapSize: " + allocatedHeapSize, getCallerLineNumber(true));

            available = allowedMaxHeapSize - allocatedHeapSize;

            // Report no memory at all when less than 10 MB is free
            int minMegabytes = 10;
            // The L suffix keeps the product in long arithmetic: 10 * 1024 * 1024 = 10,485,760
            // bytes. Anything below that, such as 9 MB, reports 0.
            if (available < minMegabytes * 1024L * 1024L) {
                available = 0;
            }

            if (debugLogging)
                logWrapped(1, "getAvailableHeapSize: " + available, getCallerLineNumber(true));

            return available;
        }

        //Deliver Download progress and status through message, which invokes event handler.
        private void PartDownloadedProcCallback(int part_num, long size, int offset, int length, String source_url, PDFViewCtrl ctrlobj) {
            Thread.yield();
            Message msg = new Message();
            msg.setTarget(linkHandler);
            Vector<Object> obj = new Vector<>();
            obj.add(part_num);
            obj.add(size);
            obj.add(offset);
            obj.add(length);
            obj.add(source_url);
            // This records the sequence current when the message is posted, not when it is
            // handled.
            obj.add(conversionSequence);
            msg.obj = obj;
            msg.sendToTarget();
            return;
        }

        private void RemoveTileProc(int page, long pageId, int objNum, int oldSequence) {

            removeTileProc(page, pageId, objNum, oldSequence, 0);
        }

        private void removeTileProc(int page, long pageId, int objNum, int oldSequence, int pass) {
            try {
                renderLock.lock();

                // pass == 0, we have started clearing out cache
                // pass == 1, tiles are only removed while the sequence is still active

                if (pass == 0) {
                    pageCache.pendingClear = true;
                    pageCache.sequence = oldSequence;
                } else if (pass == 1) {
                    if (!pageCache.isSequenceActive(oldSequence)) {
                        return;
                    }
                }
                try {
                    // Thumbs are checked before hasPending, so they are removed even while a clear
                    // is pending. pageId 0 with objNum > 0 lands here, which means the
                    // specific-tile branch below only ever sees pageId > 0.
                    if (objNum > 0 && pageId <= 0) {
                        // Remove thumb
                        PageInfoCache cache = renderManager;

                        ThumbEntry d = cache.thumbRects.get(objNum);
                        if (d != null) {
                            ImageCache.Holder cacheHolder = null;
                            cacheHolder.instance.release(d.bitmap);
                        }
                        cache.thumbRects.remove(objNum);

                        if (PDFViewCtrl.debugEnabled) {
                            Log.i("TILES", String.format("Removing thumb - id %d, thumb count %d, doc %s", objNum, renderManager.thumbRects.size(), mDoc.getFileName()));
                        }
                    } else if (pageCache.hasPending(pass)) {
                        return;
                    } else if (page < 0 && pageId < 0) {
                        // Remove all tiles
                        if (PDFViewCtrl.debugEnabled) {
                            Log.i("TILES", String.format("Removing all tiles - sequence %d, doc %s", oldSequence, mDoc.getFileName()));
                        }
                        pageCache.clearAll(pass);
                        // The sequence is recorded as removed only on the second pass.
                        if (pass == 1) {
                            pageCache.removedSequence = oldSequence;
                        }
                    } else if (page < 0 && pageId >= 0 && objNum > 0) {
                        // Remove specific tile
                        if (pass == 1) {
                            pageCache.removeTiles(objNum, pageId, oldSequence, pass);
                        }
                    } else if (page > 0 && pageId < 0) {
                        // Remove page
                        double[] numbers = getPageRectsOnCanvas(PDFViewCtrl.this, page);

                        // Entries come in groups of five, and the first of each group is the page
                        // number. A length of 10 therefore removes the pages at numbers[0] and
                        // numbers[5].
                        for (int i = 0; i < numbers.length; i += 5) {
                            if (PDFViewCtrl.debugEnabled) {
                                Log.i("TILES", String.format("Removing page %d - sequence %d, doc %s", (int) numbers[i + 0], oldSequence, mDoc.getFileName()));
                            }
                            pageCache.removePage((int) numbers[i + 0], pass);
                        }
                    } else if (page >= 0 && pageId >= 0) {
                        // Remove tab
                        pageCache.removeTiles(objNum, pageId, oldSequence, pass);
                        if (PDFViewCtrl.debugEnabled) {
                            PageRenderState state = pageCache;
                            int pageCount = state.pages.size();
                            int tileCount = 0;
                            for (int index = 0; index < pageCount; index++) {
                                int key = state.pages.keyAt(index);
                                tileCount += state.pages.get(key).tiles.size();
                            }
                            Log.i("TILES", String.format("Removing page %d - id %d, sequence %d, tile count %d, doc %s", objNum, pageId, oldSequence, tileCount, mDoc.getFileName()));
                        }
                    }
                } catch (Exception e) {
                    // Errors are logged and swallowed, so the callback never throws to its caller.
                    // The lock is still released in finally.
                    Log.e("TILES", "Error in remove tile proc!!!! " + e.toString());
                }

            } finally {
                // Also reached on the early returns above, so the lock is never left held.
                renderLock.unlock();
            }

        }

        //Create Tile Callback from PDFNet.
        private void CreateTileProc(PDFViewCtrl viewObj, int[] surfaceTexture, int tile_num, int pageOffset, int width, int height, int bitmapBuffer, long buffer, boolean is_thumb, boolean canDecode, int tab_id, boolean rendered, int buffer_id, int total_tiles, int canvas_x, int canvas_y, int canvas_w, int canvas_h) {
        }

        //Render status callback from PDFNet
        private void RenderBegin(PDFViewCtrl viewObj, boolean more_data) {
            // Dropping the queued message first leaves at most one progressive pass pending.
            // ContinuousScrollHandler then keeps rescheduling it every renderInterval until
            // RenderEnd removes it.
            renderHandler.removeMessages(0);
            renderHandler.sendEmptyMessageDelayed(0, renderDelay);

            // Message 0 on pageHandler signals a render start. It is sent only when more data is
            // expected and a listener is set.
            if (more_data && renderingListener != null) {
                pageHandler.sendEmptyMessage(0);
            }
            return;
        }

        private void RenderEnd(boolean bFinished) {
            renderHandler.removeMessages(0);
            // Message 1 signals a finished render. An unfinished end only stops the progressive
            // passes.
            if (bFinished && renderingListener != null) {
                pageHandler.sendEmptyMessage(1);
            }
            return;
        }

        //Delivers thumbnail pixels through message, which invokes the Event Hander.
        private void ThumbAsyncHandlerProc(int tab, boolean bFinished, int[] view, int w, int h) {
            Thread.yield();
            Message msg = new Message();
            msg.setTarget(thumbHandler);
            // An unfinished thumbnail sends nothing, and the prepared message is dropped.
            if (bFinished) {
                Vector<Object> obj = new Vector<>();
                // Payload order is tab, pixels, width, height.
                obj.add(tab);
                obj.add(view);
                obj.add(w);
                obj.add(h);
                msg.obj = obj;
                msg.sendToTarget();
            }
            return;
        }

        private void OnRequestRenderInWorkerThreadCallback() {
        }

        // Rethrows a checked exception without declaring it
        @SuppressWarnings("unchecked")
        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
  }
    public final Lock mClearLock = new ReentrantLock();

    public boolean canZoom;
    // Interval between progressive rendering passes
    public int renderInterval;
    public int flingMinDuration;

    public static class PrivateDownloader {

        // Performs the HTTP request described by the request dictionary and fills the response dictionary
        public static void partDownloadRequested(long jdownloadData, long jnativeCallData) {
            try {
                // A zero handle on either side means there is nothing to read or fill, so the
                // response is left untouched.
                if (jdownloadData != 0L && jnativeCallData != 0L) {
                    Boolean readBody = Boolean.FALSE;
                    String errorMessage = "";
                    HttpURLConnection connection = null;
                    Obj request = Obj.__Create(jdownloadData, null);
                    Obj response = Obj.__Create(jnativeCallData, null);
                    try {
                        Obj urlObj = request.findObj("url");
                        // Without a url no connection is opened, and because errorMessage is still
                        // empty the finally block adds no status either.
                        if (urlObj == null) {
                            return;
                        }
                        String url = urlObj.getAsPDFText();
                        String method = request.findObj("method").getAsPDFText();
                        connection = (HttpURLConnection) new URL(url).openConnection();
                        // The method name is matched case-insensitively. HEAD never reads a body,
                        // while GET and POST read one on success.
                        if (method.equalsIgnoreCase("head")) {
                            connection.setRequestMethod("HEAD");
                        } else if (method.equalsIgnoreCase("get")) {
                            connection.setRequestMethod("GET");
                            readBody = Boolean.TRUE;
                        } else {
                            // An unsupported method leaves only a message in the response.
                            // errorMessage stays empty, so no status is written, but the opened
                            // connection is still disconnected in finally.
                            if (!method.equalsIgnoreCase("post")) {
                                response.putString("message", "Unsupported HTTP Method called");
                                return;
                            }
                            connection.setRequestMethod("POST");
                            connection.setDoOutput(true);
                            readBody = Boolean.TRUE;
                        }
                        Obj headers = request.findObj("headers");
                        if (headers != null) {
                            DictIterator dictIterator = headers.getDictIterator();
                            while (dictIterator.hasNext()) {
                                connection.setRequestProperty(dictIterator.key().getName(),
                                        dictIterator.value().getAsPDFText());
                                dictIterator.next();
                            }
                        }
                        Obj body = request.findObj("body");
                        if (body != null) {
                            byte[] buffer = body.getBuffer();
                            // This must come before getOutputStream(). It sends a fixed
                            // Content-Length and streams the buffer instead of buffering it all
                            // first.
                            connection.setFixedLengthStreamingMode(buffer.length);
                            OutputStream stream = new BufferedOutputStream(connection.getOutputStream());
                            stream.write(buffer);
                            stream.flush();
                        }
                        int responseCode = connection.getResponseCode();
                        response.putNumber("status", responseCode);
                        Obj responseHeaders = response.putDict("headers");
                        // getHeaderField(key) keeps only one value per name, so a repeated header
                        // appears once in the response dictionary.
                        for (Map.Entry<String, List<String>> entry : connection.getHeaderFields().entrySet()) {
                            String key = entry.getKey();
                            responseHeaders.putString(key, connection.getHeaderField(key));
                        }
                        // Status and headers are always recorded. The body is read only for GET or
                        // POST answered with 200 or 206.
                        if (readBody && (responseCode == 200 || responseCode == 206)) {
                            int contentLength = connection.getContentLength();
                            byte[] bytes;
                            // With a known length the array is sized exactly and readFully throws
                            // EOFException (an IOException) if the stream ends early. A length of
                            // -1 means unknown and falls back to reading until end of stream.
                            if (contentLength > 0) {
                                bytes = new byte[contentLength];
                                new DataInputStream(connection.getInputStream()).readFully(bytes);
                            } else {
                                bytes = PDFViewCtrl.readStream(connection.getInputStream());
                            }
                            if (bytes != null) {
                                response.putString("response_body", bytes);
                                response.putNumber("response_length", bytes.length);
                            }
                        }
                    } catch (IOException e) {
                        // On an IOException the server's error body becomes the message. finally
                        // then overwrites any status already stored with 400.
                        if (connection != null) {
                            errorMessage = PDFViewCtrl.readStreamToString(connection.getErrorStream());
                            Log.e("PDFNet", errorMessage);
                        }
                    } catch (Exception e) {
                        // Messages can be null. A null message sets no 400 status and writes no
                        // message.
                        errorMessage = e.getMessage();
                        if (errorMessage != null) {
                            Log.e("PDFNet", errorMessage);
                        }
                    } finally {
                        if (connection != null) {
                            // Runs on every exit, the early returns included, so the connection is
                            // always released.
                            connection.disconnect();
                        }
                        try {
                            // Any non-empty error text forces status 400, whatever code the server
                            // actually returned.
                            if (errorMessage != null && errorMessage.length() > 0) {
                                response.putNumber("status", 400.0);
                                response.putString("message", errorMessage);
                            }
                        } catch (Exception e) {
                            String message = e.getMessage();
                            if (message != null) {
                                Log.e("PDFNet", e.getMessage() + "\n" + message);
                            }
                        }
                    }
                }
            } catch (Throwable undeclared) {
                // Any Throwable, checked ones included, leaves this method unchanged even though
                // it declares none. rethrow never returns; its RuntimeException return type only
                // lets this read as a throw statement.
                throw rethrow(undeclared);
            }
        }

        // Rethrows a checked exception without declaring it
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            // The cast to T is unchecked and erased at run time, so it never throws
            // ClassCastException and the original throwable propagates as is.
            throw (T) thrown;
        }
    }

    public boolean isReady;

    public ThumbCache pageCache;

    public static final class ConversionProgressTracker {

        public final WeakReference<PDFViewCtrl> ctrlRef;

        public DocumentConversion conversion = null;

        /**
         * -1 until the first drain sets it.
         */
        public int lastPageCount = -1;

        public Handler handler;

        /**
         * 0 means no final page is pending.
         */
        public long finalPageId;

        public boolean isIndicatorShown;

        public boolean isIndicatorVisible;

        public boolean isContentPending;

        public Queue<PendingPageDraw> pageEvents;

        public static final class PendingPageDraw {
            public int flags;
            public long pageHandle;
            public int pageNumber;

            public PendingPageDraw(long pageHandle, int pageNumber, int flags) {
                this.pageHandle = pageHandle;
                this.pageNumber = pageNumber;
                this.flags = flags;
            }
        }

        public Rect indicatorRect;

        public ConversionProgressTracker(PDFViewCtrl ctrl) {
            handler = new Handler();
            finalPageId = 0L;
            isIndicatorShown = false;
            isIndicatorVisible = false;
            isContentPending = false;
            pageEvents = new LinkedList<>();
            ctrlRef = new WeakReference<>(ctrl);
            try {
                // The Rect constructor can throw PDFNetException; if it does, indicatorRect stays
                // null.
                indicatorRect = new Rect();
            } catch (Exception ignored) { }
        }

        public static void positionIndicatorPage(ConversionProgressTracker me, float x, float y, float x2, float y2) {
            try {
                // This does nothing unless a conversion is running and the indicator was added.
                if (!me.isConverting() || !me.isIndicatorShown) {
                    return;
                }
                PDFViewCtrl ctrl = me.ctrlRef.get();
                if (null == ctrl) return;
                // The same Rect instance is filled and passed on every call, so each call
                // overwrites the values a listener saw before.
                me.indicatorRect.set(x, y, x2, y2);
                ctrl.progressIndicatorListener.onPositionProgressIndicatorPage(me.indicatorRect);
            } catch (PDFNetException ignored) { }
        }

        public static void notifyIndicatorVisibility(ConversionProgressTracker me, boolean visible) {
            try {
                // The listener hears only real changes, and the flag is updated only after it is
                // called.
                if (!me.isConverting() || !me.isIndicatorShown || visible == me.isIndicatorVisible) {
                    return;
                }
                PDFViewCtrl ctrl = me.ctrlRef.get();
                if (null == ctrl) return;
                ctrl.progressIndicatorListener.onProgressIndicatorPageVisibilityChanged(visible);
                me.isIndicatorVisible = visible;
            } catch (PDFNetException ignored) { }
        }

        public final void setContentPendingIndicator(boolean newState) {
            PDFViewCtrl ctrl = ctrlRef.get();
            if (null == ctrl) return;
            try {
                // Showing requires an active conversion, which also ensures a listener. Removing
                // does not, so it checks the listener itself. The flag changes only when a
                // listener was actually called.
                if (isConverting() && newState && !isContentPending) {
                    ctrl.progressIndicatorListener.onShowContentPendingIndicator();
                    isContentPending = true;
                } else if (!newState && isContentPending) {
                    if (ctrl.progressIndicatorListener != null) {
                        ctrl.progressIndicatorListener.onRemoveContentPendingIndicator();
                        isContentPending = false;
                    }
                }
            } catch (PDFNetException ignored) { }
        }

        public final void drainPendingQueue() {
            try {
                // An empty queue returns at once, with no page-count or layout refresh.
                if (pageEvents.size() <= 0) {
                    return;
                }
                PDFViewCtrl ctrl = ctrlRef.get();
                if (null == ctrl) return;
                boolean wait = false;
                boolean canLock = false;
                try {
                    // The read lock is only tried, with 50 as the wait limit. If it is not
                    // obtained, no queued event is drawn, but the page count, listeners, layout
                    // and zoom below are still refreshed.
                    canLock = ctrl.docTryLockRead(50);
                    int processed = 0;

                    // The batch cap applies only while conversionHolder.conversion is null. After
                    // 100 events in one pass the loop stops, and the rest stay queued for the
                    // retry posted below. While a conversion is set, the whole queue drains in one
                    // pass.
                    while (canLock && pageEvents.size() > 0) {
                        // Yield after a batch and retry later unless no conversion is attached
                        if (processed >= 100 && ctrl.conversionHolder.conversion == null) {
                            wait = true;
                            break;
                        }
                        PendingPageDraw event = pageEvents.remove();

                        PDFViewCtrl.updatePage(ctrl, event.pageHandle, event.pageNumber, event.flags);

                        ++processed;
                    }
                } catch (PDFNetException ignored) {
                } finally {
                    // The lock is released only if this pass took it, so a failed try never
                    // unlocks another holder's lock.
                    if (canLock) {
                        ctrl.docUnlockRead();
                    }
                }

                if (wait) {
                    // Handler.postDelayed takes milliseconds, so a DrainRetryTask runs about 50 ms
                    // later on the handler made in the constructor.
                    handler.postDelayed(new DrainRetryTask(this), 50);
                }

                int page_count = ctrl.getPageCount();
                ctrl.pageCount = page_count;

                CopyOnWriteArrayList<UniversalDocumentConversionListener> listeners = ctrl.conversionListeners;
                if (listeners != null) {
                    for (UniversalDocumentConversionListener listener : listeners) {
                        listener.onConversionEvent(ConversionState.PROGRESS, page_count);
                    }
                }

                setContentPendingIndicator(false);

                // This stores one past the current count; for example, 12 pages gives 13.
                lastPageCount = page_count + 1;

                ctrl.refreshCanvasLayout();

                // The scroll positions are read back and set again only after refreshCanvasLayout.
                // This way they are applied against the new canvas size.
                ctrl.setHScrollPos(ctrl.getHScrollPos2());
                ctrl.setVScrollPos(ctrl.getVScrollPos2());

                double ref_zoom = ctrl.getReferenceZoom();
                ctrl.baseZoom = ref_zoom;
                // baseZoom keeps the raw reference zoom, while fitWidthZoomLimit keeps it after
                // clampZoom2.
                ctrl.fitWidthZoomLimit = ctrl.clampZoom2(ref_zoom);

                ctrl.conversionHolder.flushPending();

                ctrl.requestRendering();

                // The conversion is finished only once a pass empties the queue, so a capped pass
                // leaves it open until the retry finishes.
                if (pageEvents.size() == 0) {
                    finishConversion2();
                }

                // Checking hasMessages first folds repeated drains into one delayed render
                // message, 200 ms out.
                if (!ctrl.renderingHandler.hasMessages(0)) {
                    ctrl.renderingHandler.sendEmptyMessageDelayed(0, 200);
                }

            } catch (Throwable thrown) {
                // Anything thrown is rethrown unchanged through sneakyThrow. PDFNetException from
                // the drawing loop never gets here, because the inner catch already swallows it.
                throw sneakyThrow(thrown);
            }
        }

        public final void flushPending() {
            // This must run first: it clears isIndicatorShown, so the branch below always re-adds
            // the indicator, hidden, whenever a conversion is active.
            finishConversion();
            try {
                PDFViewCtrl ctrl = ctrlRef.get();
                if (null == ctrl) return;

                if (isConverting() && !isIndicatorShown) {
                    ctrl.progressIndicatorListener.onAddProgressIndicator();
                    isIndicatorShown = true;
                    ctrl.progressIndicatorListener.onProgressIndicatorPageVisibilityChanged(false);
                    isIndicatorVisible = false;
                }
                return;
            } catch (PDFNetException e) {
                return;
            }
        }

        public final void finishConversion() {
            PDFViewCtrl ctrl = ctrlRef.get();
            if (null == ctrl) return;

            // The listener is checked here because isConverting, which would ensure it, is not
            // called.
            if (isIndicatorShown && ctrl.progressIndicatorListener != null) {
                ctrl.progressIndicatorListener.onRemoveProgressIndicator();
                isIndicatorShown = false;
                isIndicatorVisible = false;
            }
        }

        public final void finishConversion2() {
            // A finalPageId of 0 means nothing is pending. Resetting it to 0 below makes this body
            // run once per id.
            if (finalPageId != 0L) {
                PDFViewCtrl ctrl = ctrlRef.get();
                if (null == ctrl) return;

                PDFViewCtrl.downloaderFinished(ctrl, finalPageId);
                ctrl.conversionHolder.finishConversion();
                finalPageId = 0L;
                setContentPendingIndicator(false);
                // FINISHED is sent only while a conversion is set, and always with a page count of
                // 0.
                if (ctrl.conversionHolder.conversion != null) {
                    CopyOnWriteArrayList<UniversalDocumentConversionListener> listeners = ctrl.conversionListeners;
                    if (listeners != null) {
                        for (UniversalDocumentConversionListener listener : listeners) {
                            listener.onConversionEvent(ConversionState.FINISHED, 0);
                        }
                    }
                }
            }
        }

        public final boolean isConverting() throws PDFNetException {
            PDFViewCtrl ctrl = ctrlRef.get();
            // This is true only when the listener is non-null, so callers that check it first may
            // use progressIndicatorListener without a null check. Short-circuiting means
            // getConversionStatus is called only on a non-null conversion.
            return conversion != null
                    && conversion.getConversionStatus() == 1
                    && null != ctrl && null != ctrl.progressIndicatorListener;
        }

        // Rethrows any throwable without declaring it
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // Because of erasure, this cast does nothing at run time, so checked throwables pass
            // out undeclared. The RuntimeException return type lets callers write "throw
            // sneakyThrow(t)".
            throw (T) thrown;
        }

    }

    public interface UniversalDocumentProgressIndicatorListener {
        /**
         * Called by {@link PDFViewCtrl} to re-position the progress indicator
         * @param indicatorRect the indicator rectangle
         */
        void onPositionProgressIndicatorPage(Rect indicatorRect);

        /**
         * Called by {@link PDFViewCtrl} to show the progress indicator
         */
        void onAddProgressIndicator();

        /**
         * Called by {@link PDFViewCtrl} to hide the progress indicator
         */
        void onRemoveProgressIndicator();

        /**
         * Called by {@link PDFViewCtrl} to show the content pending indicator
         */
        void onShowContentPendingIndicator();

        /**
         * Called by {@link PDFViewCtrl} to hide the content pending indicator
         */
        void onRemoveContentPendingIndicator();

        /**
         * Called by {@link PDFViewCtrl} to change the visibility of the progress indicator
         * @param isVisible whether the progress indicator becomes visible or invisible
         */
        void onProgressIndicatorPageVisibilityChanged(boolean isVisible);

    }

    public enum TextSelectionMode {
        STRUCTURAL(0),
        RECTANGULAR(1);

        public final int value;

        TextSelectionMode(int value) {
            this.value = value;
        }

        public final int getValue() {
            return value;
        }
    }

    public interface ToolManager {
        void onCustomEvent(Object message);
        void onPageTurning(int old_page, int cur_page);
        void onScrollChanged(int l, int t, int oldl, int oldt);
        void onLayout(boolean changed, int l, int t, int r, int b);
        void onAnnotPainterUpdated(int id, long handle, CurvePainter pr);
        boolean onLongPress(MotionEvent e);
        boolean onDown(MotionEvent e);
        void onPullEdgeEffects(int side, float delta);
        void onReleaseEdgeEffects();
        boolean onFlingStop();
        boolean onSingleTapConfirmed(MotionEvent e);
        void onPostSingleTapConfirmed();
        boolean onSingleTapUp(MotionEvent e);
        boolean onShowPress(MotionEvent e);
        boolean onScaleBegin(float x, float y);
        boolean onScale(float x, float y);
        boolean onScaleEnd(float x, float y);
        boolean onDoubleTap(MotionEvent e);
        boolean onDoubleTapEvent(MotionEvent e);
        void onDoubleTapEnd(MotionEvent e);
        boolean onMove(MotionEvent e1, MotionEvent e2, float x_dist, float y_dist);
        boolean onUp(MotionEvent e, PriorEventMode next_mode);
        void onDraw(Canvas canvas, Matrix tfm);
        boolean onDrawEdgeEffects(Canvas canvas, int w, int h);
        boolean onGenericMotionEvent(MotionEvent e);
        void onChangePointerIcon(PointerIcon icon);
        boolean onKeyUp(int keyCode, KeyEvent event);
        void onConfigurationChanged(Configuration configuration);
        void onPause();
        void onResume();
        void onSetDoc();
        void onClose();
        void onDestroy();

        void onDocumentDownloadEvent(DownloadState state, int status_code, final int total_downloads, final int all_downloads, String url);

        void onDoubleTapZoomAnimationBegin();

        void onDoubleTapZoomAnimationEnd();

        void onControlReady();

        void onRenderingFinished();

        boolean isCreatingAnnotation();

        boolean onPointerDown(MotionEvent e);
    }
    public int viewState;

    public static final class ModeIndices {
        public static final int[] modeIndices = {1, 2, 3, 4};

        protected ModeIndices() {
        }
    }

    /**
     * This calls ViewGroup.scrollTo directly, skipping any override of scrollTo in this class.
     */
    private void superScrollTo(int x, int y) {
        super.scrollTo(x, y);
    }
}
