package com.soldebex.pdf;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.OverScroller;
import com.soldebex.sdf.DictIterator;
import com.soldebex.sdf.Obj;

import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Map;
import java.util.Vector;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;
import unnamed.PageInfoCache;
import unnamed.PageLayoutHelper;
import unnamed.ThumbEntry;

public class PDFViewCtrl extends ViewGroup {

    public static final String TAG = PDFViewCtrl.class.getName();
    // Enables logging of tile cache activity
    public static boolean debugEnabled = false;
    // Enables logging of heap usage
    public static boolean debugLogging = false;

    public int currentSequence;

    public final Lock renderLock = new ReentrantLock();
    public final Lock mClearLock = new ReentrantLock();

    public PDFDoc mDoc;

    public boolean canZoom;
    public int currentPage;
    public final RenderingHandler pageHandler;
    public OverScroller scroller;
    public OverScroller flingScroller;
    public boolean isAnimating;
    public PageInfoCache renderManager;
    public double fitHeightZoomLimit;
    public PageRenderState pageCache;

    public ZoomLimitMode zoomLimitMode;
    public boolean isFirstLayoutDone;
    public boolean zoomEnabled;

    public PageLayoutHelper pageLayout;
    public float pageScale;

    public ExternalAnnotManager externalAnnotManager;
    public RenderingListener renderingListener;
    public int pageSpacing;

    public int conversionSequence;

    public final ThumbHandler thumbHandler;

    // Handles JNI callbacks when selection is found.
    public final TextSearchResultHandler annotHandler2;

    public final ErrorReportHandler errorHandler;
    public final TextSearchHandler textSearchHandler;
    public final ActionHandler actionHandler;
    public final DownloadEventHandler linkHandler;
    public final ContinuousScrollHandler renderHandler;
    public final SingleTapHandler tapHandler;

    // Delay before progressive rendering starts
    public int renderDelay;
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

    public class Selection {

        // Handle of the native selection.
        public long handle = 0;

        public Selection(long jhandle, Object internal) {
            handle = jhandle;
        }

        public String getAsHtml() {
            return PDFViewCtrl.selectionGetAsHtml(handle);
        }

        public String getAsUnicode() {
            return PDFViewCtrl.selectionGetAsUnicode(handle);
        }

        public double[] getQuads() {
            return PDFViewCtrl.selectionGetQuads(handle);
        }

        public int getPageNum() {
            return PDFViewCtrl.selectionGetPageNum(handle);
        }
    }

    public class RenderCallback {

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

    // Notifies the document load listeners once the document has loaded.
    public static final class DocumentLoadHandler extends Handler {
        /**
         * The weak reference lets queued messages exist without keeping the view alive. Once it
         * has been collected, messages are ignored.
         */
        public final WeakReference<PDFViewCtrl> ctrlRef;

        public DocumentLoadHandler(final PDFViewCtrl ctrl) {
            ctrlRef = new WeakReference<>(ctrl);
        }

        @Override
        public final void handleMessage(Message msg) {
            final PDFViewCtrl ctrl = ctrlRef.get();
            if (ctrl != null) {
                // Clearing the flag before notifying means listeners fire once per pending load.
                // flushPending runs whether or not there are listeners.
                if (ctrl.documentLoadListeners != null && ctrl.documentLoadPending) {
                    ctrl.documentLoadPending = false;
                    for (DocumentLoadListener listener : ctrl.documentLoadListeners) {
                        listener.onDocumentLoaded();
                    }
                }
                ctrl.conversionHolder.flushPending();
            }
        }
    }


    // Renders progressively and reschedules itself.
    public static final class ContinuousScrollHandler extends Handler {
        public final WeakReference<PDFViewCtrl> ctrlRef;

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


    // Delivers a delayed long press.
    public static final class LongPressHandler extends Handler {
        public final WeakReference<PDFViewCtrl> controllerRef;

        public LongPressHandler(PDFViewCtrl controller) {
            controllerRef = new WeakReference<>(controller);
        }

        @Override
        public final void handleMessage(Message msg) {
            PDFViewCtrl controller = controllerRef.get();
            if (controller != null) {
                controller.onLongPress(controller.lastMotionEvent);
                // The tap is marked as handled only after the long-press callback returns.
                controller.isTapHandled = true;
            }
        }
    }

    // Passes completed actions to the listener.
    public static final class ActionHandler extends Handler {
        public final WeakReference<PDFViewCtrl> ctrlRef;

        public ActionHandler(final PDFViewCtrl h) {
            ctrlRef = new WeakReference<>(h);
        }

        @Override
        public final void handleMessage(Message msg) {
            final PDFViewCtrl ctrl = ctrlRef.get();
            if (ctrl != null) {
                if (ctrl.actionCompletedListener != null) {
                    // Payloads that are not a Vector are ignored. Only the first element is
                    // delivered.
                    if (msg.obj instanceof Vector<?>) {
                        @SuppressWarnings("unchecked")
                        Action a = ((Vector<Action>) msg.obj).elementAt(0);
                        ctrl.actionCompletedListener.onActionCompleted(a);
                    }
                }
            }
        }
    }
}
