package com.soldebex.pdf;
import android.view.ViewGroup;
import com.soldebex.common.PDFNetException;

/**
 * Document viewing widget for Android.
 */
public class PDFViewCtrl extends ViewGroup
{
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
	
	/**
	 * Information about a link: its URL and the x/y coordinates of its corners.
	 */
	public static class LinkInfo
	{
		/**
		 * The coordinates start at 0.0 and the URL starts as an empty string, so an instance whose
		 * fields were never assigned still returns a Rect and a non-null URL.
		 */
		private double mX1 = 0.0;
		private double mX2 = 0.0;
		private double mY1 = 0.0;
		private double mY2 = 0.0;
		private String mUrl = "";
		
		/**
		 * With a private constructor, instances can only come from code inside PDFViewCtrl or from
		 * native code, for example the GetLinkAt result.
		 */
		private LinkInfo() {}
		/**
		 * Returns the rectangle around the link, built from {@link #mX1}, {@link #mY1},
		 * {@link #mX2} and {@link #mY2}.
		 * 
		 * @return a {@link Rect} object containing the link's location and size,
		 *         or null if it could not be created
		 */
		public Rect getRect() 
		{
			try 
			{
				// The two corners are passed in x1, y1, x2, y2 order, matching the field pairs.
				return new Rect(mX1, mY1, mX2, mY2);
			} 
			catch (PDFNetException e) 
			{
				// Callers must check for null, because a failed Rect construction is turned into a
				// null result instead of being thrown.
				return null;
			}
		}
		/**
		 * Returns the link's URL.
		 * 
		 * @return the link
		 */
		public String getURL() 
		{
			return mUrl;
		}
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
	
}
