package com.soldebex.pdf;

import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Message;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.ViewGroup;
import android.widget.OverScroller;
import com.soldebex.common.PDFNetException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.Vector;
import java.util.concurrent.CopyOnWriteArrayList;
import unnamed.MathHelper;
import unnamed.PageLayoutHelper;

public class PDFViewCtrl extends ViewGroup {
	public static boolean sDebug = false;
	public ArrayList<PageSlidingListener> pageSlidingListeners;
	public float zoomAtScaleBegin;
	public float scaleFocusScreenX;
	public float scaleFocusScreenY;
	public float scaleFocusCanvasX;
	public ExternalAnnotManager externalAnnotManager;
	public boolean isDocumentReady;
	public float zoomScale;
	public boolean isSuspended;
	public PageViewMode pageViewMode;
	public boolean isTouching;
	public ArrayList<OnCanvasSizeChangeListener> onCanvasSizeChangeListeners;
	public int layoutLeft;
	public int layoutTop;
	public int layoutRight;
	public int layoutBottom;
	public int layoutGap;
	public SparseArray<android.graphics.Rect> pageRectCache;
	public Set<Long> annotHandles;
	public int viewWidth;
	public int viewHeight;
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
	public SparseArray<double[]> cachedPageInfo;
	public boolean isFirstLayout;
	public int lastWidth;
	public int lastHeight;
	public boolean isZoomLimited;
	public boolean isMeasured;
	public boolean isRendering;
	public boolean isFlinging;
	public PageChangeState pageChangeState;
	public PagePresentationMode pagePresentationMode;
	public List<Integer> visiblePageList;
	public int touchX;
	public int touchY;
	public Paint borderPaint;
	public Paint shadowPaint;
	public Paint backgroundPaint;
	public CanvasCache canvasCache;
	public OverScroller scroller;
	public OverScroller horizontalScroller;
	public PageLayoutState scrollState;
	public PageLayoutHelper pageLayout;
	public boolean rightToLeftLanguage;
	public RenderScheduler renderScheduler;
	public long nativeHandle;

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
	}

	public interface OnCanvasSizeChangeListener {
		void onCanvasSizeChanged();
	}

	public interface PageSlidingListener {
		/**
		 * Called when the sliding offset changed.
		 *
		 * @param scrollX the horizontal offset
		 * @param scrollY the vertical offset
		 */
		void onScrollOffsetChanged(int scrollX, int scrollY);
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
	}

	public enum PageViewMode {
		FIT_PAGE(0),
		FIT_WIDTH(1),
		FIT_HEIGHT(2),
		ZOOM(3),
		NOT_DEFINED(-1);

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
		 * Returns null for a number with no mode, since the sparse array lookup finds nothing.
		 */
		public static PageViewMode valueOf(int value) {
			return modesByValue.get(value);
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
}
