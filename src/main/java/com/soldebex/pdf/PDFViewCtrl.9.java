package com.soldebex.pdf;

import android.annotation.TargetApi;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.util.SparseArray;
import android.view.ViewGroup;
import android.widget.OverScroller;
import com.soldebex.common.PDFNetException;
import com.soldebex.sdf.SecurityHandler;
import java.lang.ref.WeakReference;
import java.util.concurrent.locks.Lock;

/**
 * {@link PDFViewCtrl} is an Android view class that is capable of displaying PDF documents on screen.
 */
public class PDFViewCtrl extends ViewGroup {
	public static final String TAG = PDFViewCtrl.class.getName();

	public static boolean debugEnabled    = false;
	public static boolean debugLogging    = false;
	public static boolean debugEnabled2   = false;

	public PasswordDialog dialog;
	public boolean quickScaleEnabled;
	public ExternalAnnotManager externalAnnotManager;
	public PageViewMode pageViewMode2;
	public boolean doubleTapValid;
	public PointF lastTouchPoint = new PointF(0.0F, 0.0F);
	public int displayCutoutTop;
	public int displayCutoutBottom;
	public int pageSpacingHorizontal;
	public int pageSpacingVertical;
	public int pagePaddingHorizontal;
	public int scrollBaseX;
	public int scrollLimitX;
	public int canvasOffsetX;
	public int scrollExtentX;
	public int scrollBaseY;
	public int scrollLimitY;
	public int canvasOffsetY;
	public int scrollExtentY;
	public double minZoom2;
	public final Lock cacheLock2;
	public int nextLayoutOffsetX;
	public int nextLayoutOffsetY;
	public boolean nextLayoutAdjustEnabled;
	public boolean directionalLockEnabled;
	public boolean continuousMode;
	public final RenderingHandler3 renderHandler2;
	public boolean canScrollCanvas;
	public boolean progressiveRendering;
	public boolean skipMove;
	public boolean isFlinging2;
	public boolean flingActive;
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
	public int backgroundColorArgb;
	public int borderHeight;
	public Paint bitmapPaint;
	public Paint shadowPaint;
	public boolean longPressEnabled;
	public Paint borderPaint;
	public Paint borderPaint2;
	public PDFDoc mDoc;
	public OverScroller scroller;
	public android.graphics.Rect viewRect;
	public RectF pageRectF;
	public boolean interactionEnabled;
	public boolean isRightToLeft;
	public long nativeHandle;

	public static final class TextSearchHandler extends Handler {
		/**
		 * The view is held weakly so a queued message cannot keep a detached view alive. Messages
		 * that arrive after it is collected are dropped.
		 */
		public final WeakReference<PDFViewCtrl> ctrlRef;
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
	}

	public static final class CustomEventHandler extends Handler {
		public final WeakReference<PDFViewCtrl> ctrlRef;
		public CustomEventHandler(PDFViewCtrl pdfViewCtrl) {
			super();
			ctrlRef = new WeakReference<>(pdfViewCtrl);
		}
		@Override
		public final void handleMessage(Message msg) {
			PDFViewCtrl ctrl = ctrlRef.get();
			if (ctrl != null && ctrl.toolManager != null) {
				ctrl.toolManager.onCustomEvent(ctrl.customEventData);
			}
		}
	}

	public static final class SingleTapHandler extends Handler {
		public final WeakReference<PDFViewCtrl> ctrlRef;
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
	}

	public static final class RenderingHandler3 extends Handler {
		public final WeakReference<PDFViewCtrl> ctrlRef;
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

	public static final class UpdateHandler extends Handler {
		public final WeakReference<PDFViewCtrl> ctrlRef;
		public UpdateHandler(PDFViewCtrl pdfViewCtrl) {
			super();
			ctrlRef = new WeakReference<>(pdfViewCtrl);
		}
		public final void scheduleUpdate() {
			PDFViewCtrl ctrl = ctrlRef.get();
			if (ctrl != null) {
				ctrl.isFlinging2 = true;
				// At most one update message is queued at a time; repeated calls while one is
				// pending only set isFlinging2.
				if (!hasMessages(0)) {
					sendEmptyMessage(0);
				}
			}
		}
		@Override
		public final void handleMessage(Message msg) {
			PDFViewCtrl ctrl = ctrlRef.get();
			// A zero nativeHandle means there is no native view to update. Memory is purged before
			// updating, and update failures are ignored.
			if (ctrl != null && ctrl.nativeHandle != 0) {
				ctrl.purgeMemory();
				try {
					ctrl.update();
				} catch (PDFNetException e) {
				}
			}
		}
	}

	public interface ErrorReportListener {
		void onErrorReportEvent(String errorMessage);
	}

	public enum OverPrintMode {
		OFF(0),
		ON(1),
		PDFX(2);

		public final int value;

		OverPrintMode(int value) { this.value = value; }
		public final int getValue() { return value; }
	}

	/**
	 * The view mode describes how the original size refers to the dimensions of the
	 * virtual canvas.
	 */
	public enum PageViewMode {
		FIT_PAGE(0),
		FIT_WIDTH(1),
		FIT_HEIGHT(2),
		ZOOM(3),
		NOT_DEFINED(-1);

		/**
		 * This table is filled by the static block after all constants exist. valueOf(int) returns
		 * null for values not listed, unlike the inherited valueOf(String).
		 */
		public static SparseArray<PageViewMode> modesByValue = new SparseArray<PageViewMode>(5);
		public final int value;

		static {
			for (PageViewMode pageViewMode : PageViewMode.values()) {
				modesByValue.put(pageViewMode.value, pageViewMode);
			}
		}

		PageViewMode(int value) { this.value = value; }
		public final int getValue() { return value; }
		public static PageViewMode valueOf (int value) { return PageViewMode.modesByValue.get (value); }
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
}
