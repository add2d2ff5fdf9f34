package com.soldebex.pdf;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.util.SparseArray;
import android.view.ViewGroup;
import android.widget.OverScroller;
import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;
import unnamed.PageLayoutHelper;
import unnamed.RectPool;
import unnamed.ThumbnailCache;
import unnamed.TileEntry;

public class PDFViewCtrl extends ViewGroup
{
    public static final String TAG = PDFViewCtrl.class.getName();

    // developer mode
    public static boolean sDebug = false;
    public static boolean sUseNativeLogging = false;
    public ToolManager mToolManager;
    public ExternalAnnotManager externalAnnotManager;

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
     * Each handler is a static class holding only a weak reference, so a queued message does not
     * keep the view alive. Every handler returns quietly once the view has been collected.
     */
    public static final class RenderingHandler extends Handler {

        public final WeakReference<PDFViewCtrl> mCtrlRef;

        public RenderingHandler(PDFViewCtrl ctrl)
        {
            mCtrlRef = new WeakReference<>(ctrl);
        }

        @Override
        public final void handleMessage(Message msg) {
            PDFViewCtrl ctrl = mCtrlRef.get();
            if (null == ctrl)
            {
                return;
            }

            // Rendering is requested for every message. Only what=1 additionally reports that
            // rendering finished.
            ctrl.requestRendering();
            if (msg.what == 1)
            {
                if (null != ctrl.mToolManager)
                {
                    ctrl.mToolManager.onRenderingFinished();
                }
            }
        }
    }

    public static final class ActionHandler extends Handler {

        public final WeakReference<PDFViewCtrl> mCtrlRef;

        public ActionHandler(PDFViewCtrl ctrl)
        {
            mCtrlRef = new WeakReference<>(ctrl);
        }

        @Override
        public final void handleMessage(Message msg) {
            PDFViewCtrl ctrl = mCtrlRef.get();
            if (null == ctrl)
            {
                return;
            }

            if (null == ctrl.mActionCompletedListener) {
                return;
            }

            // Only a Vector payload is acted on, and its first element is taken as the completed
            // Action. Any other payload is ignored.
            if (msg.obj instanceof Vector) {
                Vector v = (Vector) msg.obj;
                Action action = (Action) v.elementAt(0);
                ctrl.mActionCompletedListener.onActionCompleted(action);
            }
        }
    }

    public static final class CustomEventHandler extends Handler {

        public final WeakReference<PDFViewCtrl> mCtrlRef;

        public CustomEventHandler(PDFViewCtrl ctrl)
        {
            mCtrlRef = new WeakReference<>(ctrl);
        }

        @Override
        public final void handleMessage(Message msg) {
            PDFViewCtrl ctrl = mCtrlRef.get();
            if (null == ctrl)
            {
                return;
            }
            if (null != ctrl.mToolManager)
            {
                // mCustomEventData is read when the message is handled, not when it was posted.
                ctrl.mToolManager.onCustomEvent(ctrl.mCustomEventData);
            }
        }
    }

    public static final class SingleTapHandler extends Handler {

        public final WeakReference<PDFViewCtrl> mCtrlRef;

        public SingleTapHandler(PDFViewCtrl ctrl)
        {
            mCtrlRef = new WeakReference<>(ctrl);
        }

        @Override
        public final void handleMessage(Message msg) {
            PDFViewCtrl ctrl = mCtrlRef.get();
            if (null == ctrl)
            {
                return;
            }
            if (null != ctrl.mToolManager)
            {
                ctrl.mToolManager.onPostSingleTapConfirmed();
            }
        }
    }

    public static final class LongPressHandler extends Handler {

        public final WeakReference<PDFViewCtrl> mCtrlRef;

        public LongPressHandler(PDFViewCtrl ctrl)
        {
            mCtrlRef = new WeakReference<>(ctrl);
        }

        @Override
        public final void handleMessage(Message msg) {
            PDFViewCtrl ctrl = mCtrlRef.get();
            if (null == ctrl)
            {
                return;
            }
            ctrl.onLongPress(ctrl.mLongPressEvent);
            // The flag is set after onLongPress returns, so the callback itself still sees the
            // previous value.
            ctrl.mLongPressHandled = true;
        }
    }

    public static final class DocumentLoadHandler extends Handler {

        public final WeakReference<PDFViewCtrl> mCtrlRef;

        public DocumentLoadHandler(PDFViewCtrl ctrl)
        {
            mCtrlRef = new WeakReference<>(ctrl);
        }

        @Override
        public final void handleMessage(Message msg) {
            PDFViewCtrl ctrl = mCtrlRef.get();
            if (null == ctrl)
            {
                return;
            }
            CopyOnWriteArrayList<DocumentLoadListener> listeners = ctrl.mDocumentLoadListeners;
            // The pending flag is cleared before the listeners run, so they fire once per pending
            // load. The observer below is notified on every message.
            if (listeners != null && ctrl.mDocumentLoadPending)
            {
                ctrl.mDocumentLoadPending = false;
                for (DocumentLoadListener listener : listeners)
                {
                    listener.onDocumentLoaded();
                }
            }
            ctrl.mDocumentLoadObserver.onDocumentLoaded();
        }
    }

    public static final class TextSearchHandler extends Handler {

        public final WeakReference<PDFViewCtrl> mCtrlRef;

        public TextSearchHandler(PDFViewCtrl ctrl)
        {
            mCtrlRef = new WeakReference<>(ctrl);
        }

        @Override
        public final void handleMessage(Message msg) {
            PDFViewCtrl ctrl = mCtrlRef.get();
            if (null == ctrl)
            {
                return;
            }
            if (ctrl.mTextSearchListener != null)
            {
                // The search fraction is scaled to a percentage and truncated. For example, 0.257
                // becomes 25. Negative values are not reported.
                int progress = (int) (getFindTextProgress(ctrl) * 100);
                if (progress >= 0)
                    ctrl.mTextSearchListener.onTextSearchProgress(progress);
            }
        }
    }

    public static final class ContinuousScrollHandler extends Handler {

        public final WeakReference<PDFViewCtrl> mCtrlRef;

        public ContinuousScrollHandler(PDFViewCtrl ctrl)
        {
            mCtrlRef = new WeakReference<>(ctrl);
        }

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
    }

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
    }

}
