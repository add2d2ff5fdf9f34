package com.soldebex.pdf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Message;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.OverScroller;
import android.widget.TextView;
import android.widget.Toast;
import com.soldebex.common.PDFNetException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Set;
import java.util.Vector;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;
import unnamed.PageInfoCache;
import unnamed.PageLayoutHelper;

/**
 * A view for displaying PDF contents
 */
public class PDFViewCtrl extends ViewGroup {

    public static final String TAG = PDFViewCtrl.class.getName();

    public CopyOnWriteArrayList<DocumentLoadListener> documentLoadListeners;
    public ArrayList<ThumbAsyncListener> thumbAsyncListeners;
    public ActionCompletedListener actionCompletedListener;
    public ToolManager toolManager;
    public boolean isFirstLayoutDone;
    public MotionEvent lastMotionEvent;
    public ExternalAnnotManager externalAnnotManager;
    public Bitmap cachedBitmap;
    public float scaleFactor;
    public int backgroundColor;
    public Thread textSearchThread;
    public boolean isAnimating;
    public boolean isDocLoaded;
    public CopyOnWriteArrayList<UniversalDocumentConversionListener> conversionListeners;
    public boolean docDownloading;
    public final Lock cacheLock = new ReentrantLock();
    public int currentPage;
    public Set<Long> annotHandlesToHide;
    public double zoom;
    public final Lock stateLock;
    public boolean pendingRequestRendering;
    public int conversionSequence;
    public final RefreshHandler refreshHandler;
    public final TextSearchProgressHandler textSearchHandler;
    public boolean isFlinging;
    public boolean doubleTapZoomPending;
    public boolean scrollDriving;
    public boolean isScaling;
    public boolean flingPending;
    public boolean zoomAnimating;
    public boolean updateRequested;
    public TextSearchListener textSearchListener;
    public int findTextCount;
    public boolean findTextCancelled;
    public boolean findTextInvalidInput;
    public CopyOnWriteArrayList<PageChangeListener> pageChangeListeners;
    public int previousPage;
    public int currentPageCache;
    public PageChangeState pageChangeState;
    public CopyOnWriteArrayList<DocumentDownloadListener> downloadListeners;
    public RenderingListener renderingListener;
    public boolean documentLoadPending;
    public ErrorReportListener errorReportListener;
    public double minZoomLimit;
    public ZoomLimitMode zoomLimitMode;
    public double maxZoomLimit;
    public PagePresentationMode pagePresentationMode;
    public int viewWidth;
    public int viewHeight;
    public int pageSpacing;
    public Paint bitmapPaint;
    public Paint backgroundPaint;
    public Paint borderPaint;
    public PDFDoc mDoc;
    public RenderContext renderContext;
    public PageInfoCache pageCache;
    public OverScroller scroller;
    public OverScroller flingScroller;
    public boolean isLongPressHandled;
    public PageLayoutState scrollState;
    public PageLayoutHelper pageLayout;
    public Object customEventData;
    public int convertedPageCount;
    public int pageCount;
    public ConversionProgressTracker conversionHolder;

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
    }

    /**
     * This interface gives you updates as the find-text activity progresses.
     */
    public interface TextSearchListener {
        /**
         * Notifies the caller that Find-Text activity has ended.
         *
         * @param result Indicates whether the text was found or was not found, was cancelled, or had invalid input.
         */
        void onTextSearchEnd(TextSearchResult result);

        /**
         * Keeps you informed about progress the Find-Text activity has made.
         *
         * @param percent A number between 0 and 100 indicating the percentage of the task that has already progressed.
         */
        void onTextSearchProgress(int percent);

        /**
         * Notifies the caller that Find-Text activity has begun.
         */
        void onTextSearchStart();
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
    }

    public interface ThumbAsyncListener {
        void onThumbReceived(int pageNum, int[] data, int width, int height);
    }

    public interface UniversalDocumentConversionListener {
        void onConversionEvent(ConversionState state, int pageNumber);
    }

    public interface DocumentDownloadListener {
        void onDownloadEvent(DownloadState state, int page, int pageDownloaded, int pageCount, String message);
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
    }

    public enum DownloadState {
        PAGE(0),
        THUMB(1),
        NAMED_DESTS(2),
        OUTLINE(3),
        FINISHED(4),
        FAILED(5),
        OPENED(6);

        public static SparseArray<DownloadState> valueMap = new SparseArray<>(7);
        public final int mValue;

        static {
            DownloadState[] states = values();
            for (DownloadState state : states) {
                valueMap.put(state.mValue, state);
            }
        }

        DownloadState(int v) {
            mValue = v;
        }

        public final int getValue() {
            return mValue;
        }

        public static DownloadState valueOf(int value) {
            return valueMap.get(value);
        }
    }

    /**
     * Indicates the state of a callback function.
     */
    public enum PageChangeState {
        /**
         * The callback was launched due to the beginning of a change.
         */
        BEGIN(-1),
        /**
         * The callback was launched due to an ongoing change.
         */
        ONGOING(0),
        /**
         * The callback was launched due to the end of a change.
         */
        END(1),
        /**
         * The callback was launched due to a silent change.
         */
        SILENT(0);

        public final int mValue;

        PageChangeState(int v) {
            mValue = v;
        }

        /**
         * Returns the integer value associated with this state.
         *
         * @return The integer value.
         */
        public final int getValue() {
            // ONGOING and SILENT both return 0, so this value cannot tell them apart. Compare the
            // enum constants instead.
            return mValue;
        }
    }

    /**
     * Provides information about the state of Find-Text activity.
     */
    public enum TextSearchResult {
        /**
         * The text was not found.
         */
        NOT_FOUND(0),
        /**
         * The text was found.
         */
        FOUND(1),
        /**
         * The search was cancelled.
         */
        CANCELED(-1),
        /**
         * The input was invalid.
         */
        INVALID_INPUT(2);

        public final int mValue;

        TextSearchResult(int v) {
            mValue = v;
        }

        /**
         * Returns the integer value associated with this state.
         *
         * @return The integer value.
         */
        public final int getValue() {
            return mValue;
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

    /**
     * All handlers here hold the view through a weak reference, so queued messages do not keep a
     * detached view alive. Each handler returns quietly once the view has been collected.
     */
    public static final class TextSearchProgressHandler extends Handler {
        public final WeakReference<PDFViewCtrl> ctrlRef;

        public TextSearchProgressHandler(PDFViewCtrl pdfviewctrl) {
            ctrlRef = new WeakReference<>(pdfviewctrl);
        }

        @Override
        public final void handleMessage(Message message) {
            PDFViewCtrl pdfviewctrl = ctrlRef.get();
            if (pdfviewctrl != null && pdfviewctrl.textSearchListener != null) {
                // The search progress fraction is scaled to a percentage, for example 0.42 becomes
                // 42. Negative results are not reported.
                int percent = (int) (PDFViewCtrl.getFindTextProgress(pdfviewctrl) * 100.0F);
                if (percent >= 0) {
                    pdfviewctrl.textSearchListener.onTextSearchProgress(percent);
                }
            }
        }
    }

    public static final class ActionHandler extends Handler {
        public final WeakReference<PDFViewCtrl> ctrlRef;

        public ActionHandler(PDFViewCtrl pdfviewctrl) {
            ctrlRef = new WeakReference<>(pdfviewctrl);
        }

        @Override
        public final void handleMessage(Message message) {
            PDFViewCtrl pdfviewctrl = ctrlRef.get();
            if (pdfviewctrl == null || pdfviewctrl.actionCompletedListener == null) {
                return;
            }
            Object obj = message.obj;
            if (obj instanceof Vector) {
                // The payload is a Vector with the completed action at index 0. Messages of any
                // other type are ignored.
                Action action = (Action) ((Vector) obj).elementAt(0);
                pdfviewctrl.actionCompletedListener.onActionCompleted(action);
            }
        }
    }

    public static final class ThumbHandler extends Handler {
        public final WeakReference<PDFViewCtrl> ctrlRef;

        public ThumbHandler(PDFViewCtrl pdfviewctrl) {
            ctrlRef = new WeakReference<>(pdfviewctrl);
        }

        @Override
        public final void handleMessage(Message message) {
            PDFViewCtrl pdfviewctrl = ctrlRef.get();
            if (pdfviewctrl == null || pdfviewctrl.thumbAsyncListeners == null) {
                return;
            }
            Object obj = message.obj;
            if (obj instanceof Vector) {
                Vector vector = (Vector) obj;
                // Payload layout: page number, pixel data, width, height.
                int pageNum = (Integer) vector.elementAt(0);
                int[] data = (int[]) vector.elementAt(1);
                int width = (Integer) vector.elementAt(2);
                int height = (Integer) vector.elementAt(3);
                for (ThumbAsyncListener listener : pdfviewctrl.thumbAsyncListeners) {
                    listener.onThumbReceived(pageNum, data, width, height);
                }
            }
        }
    }

    public static final class ErrorReportHandler extends Handler {
        public final WeakReference<PDFViewCtrl> ctrlRef;

        public ErrorReportHandler(PDFViewCtrl pdfviewctrl) {
            ctrlRef = new WeakReference<>(pdfviewctrl);
        }

        @Override
        public final void handleMessage(Message message) {
            PDFViewCtrl pdfviewctrl = ctrlRef.get();
            if (pdfviewctrl == null || pdfviewctrl.errorReportListener == null) {
                return;
            }
            Object obj = message.obj;
            if (obj instanceof Vector) {
                // The payload is a Vector with the error text at index 0.
                String message_1 = (String) ((Vector) obj).elementAt(0);
                pdfviewctrl.errorReportListener.onErrorReportEvent(message_1);
            }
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

    public static final class CustomEventHandler extends Handler {
        public final WeakReference<PDFViewCtrl> ctrlRef;

        public CustomEventHandler(PDFViewCtrl pdfviewctrl) {
            ctrlRef = new WeakReference<>(pdfviewctrl);
        }

        @Override
        public final void handleMessage(Message message) {
            PDFViewCtrl pdfviewctrl = ctrlRef.get();
            if (pdfviewctrl != null) {
                ToolManager toolmanager = pdfviewctrl.toolManager;
                if (toolmanager != null) {
                    toolmanager.onCustomEvent(pdfviewctrl.customEventData);
                }
            }
        }
    }

    public static final class SingleTapHandler extends Handler {
        public final WeakReference<PDFViewCtrl> ctrlRef;

        public SingleTapHandler(PDFViewCtrl pdfviewctrl) {
            ctrlRef = new WeakReference<>(pdfviewctrl);
        }

        @Override
        public final void handleMessage(Message message) {
            PDFViewCtrl pdfviewctrl = ctrlRef.get();
            if (pdfviewctrl != null) {
                ToolManager toolmanager = pdfviewctrl.toolManager;
                if (toolmanager != null) {
                    toolmanager.onPostSingleTapConfirmed();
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

    public static final class LongPressHandler extends Handler {
        public final WeakReference<PDFViewCtrl> ctrlRef;

        public LongPressHandler(PDFViewCtrl pdfviewctrl) {
            ctrlRef = new WeakReference<>(pdfviewctrl);
        }

        @Override
        public final void handleMessage(Message message) {
            PDFViewCtrl pdfviewctrl = ctrlRef.get();
            if (pdfviewctrl != null) {
                // The long press is delivered with the last recorded motion event. Only after that
                // is the press marked as handled.
                pdfviewctrl.onLongPress(pdfviewctrl.lastMotionEvent);
                pdfviewctrl.isLongPressHandled = true;
            }
        }
    }

    public static final class RenderingHandler extends Handler {
        public final WeakReference<PDFViewCtrl> ctrlRef;

        public RenderingHandler(PDFViewCtrl pdfviewctrl) {
            ctrlRef = new WeakReference<>(pdfviewctrl);
        }

        @Override
        public final void handleMessage(Message message) {
            PDFViewCtrl pdfviewctrl = ctrlRef.get();
            if (pdfviewctrl == null || pdfviewctrl.renderingListener == null) {
                return;
            }
            // A message with what == 0 means rendering started; any other value means it finished.
            if (message.what == 0) {
                pdfviewctrl.renderingListener.onRenderingStarted();
                return;
            }
            pdfviewctrl.renderingListener.onRenderingFinished();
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

    public static final class DocumentLoadHandler extends Handler {
        public final WeakReference<PDFViewCtrl> ctrlRef;

        public DocumentLoadHandler(PDFViewCtrl pdfviewctrl) {
            ctrlRef = new WeakReference<>(pdfviewctrl);
        }

        @Override
        public final void handleMessage(Message message) {
            PDFViewCtrl pdfviewctrl = ctrlRef.get();
            if (pdfviewctrl != null) {
                CopyOnWriteArrayList<DocumentLoadListener> listeners = pdfviewctrl.documentLoadListeners;
                // documentLoadPending makes listeners fire once per load. flushPending runs on
                // every message, even with no listeners.
                if (listeners != null && pdfviewctrl.documentLoadPending) {
                    pdfviewctrl.documentLoadPending = false;
                    for (DocumentLoadListener listener1 : listeners) {
                        listener1.onDocumentLoaded();
                    }
                }
                pdfviewctrl.conversionHolder.flushPending();
            }
        }
    }

    public static final class UpdateHandler extends Handler {
        public final WeakReference<PDFViewCtrl> ctrlRef;

        public UpdateHandler(PDFViewCtrl pdfviewctrl) {
            ctrlRef = new WeakReference<>(pdfviewctrl);
        }

        /**
         * Each call sets updateRequested, but at most one update message is queued at a time.
         */
        public final void scheduleUpdate() {
            PDFViewCtrl pdfviewctrl = ctrlRef.get();
            if (pdfviewctrl != null) {
                pdfviewctrl.updateRequested = true;
                if (!hasMessages(0)) {
                    sendEmptyMessage(0);
                }
            }
        }

        @Override
        public final void handleMessage(Message message) {
            PDFViewCtrl pdfviewctrl = ctrlRef.get();
            // No work is done while nativeHandle is 0. Memory is purged before each update, and
            // exceptions from update are swallowed.
            if (pdfviewctrl != null && pdfviewctrl.nativeHandle != 0L) {
                pdfviewctrl.purgeMemory();
                try {
                    pdfviewctrl.update();
                } catch (PDFNetException pdfnetexception) {
                }
            }
        }
    }
}
