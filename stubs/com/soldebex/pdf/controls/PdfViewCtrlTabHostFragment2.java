/*
 * Stand-in for PdfViewCtrlTabHostFragment2 of the PDF engine (com.soldebex.pdf.controls), which is not
 * in the tree: shows the pages of one PDF file, rendered with android.graphics.pdf.PdfRenderer, one under
 * another in a scroll view, and tells its host listeners whether the document loaded.
 */
package com.soldebex.pdf.controls;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.fragment.app.Fragment;

import com.soldebex.pdf.config.ViewerConfig;
import com.soldebex.pdf.model.FileInfo;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class PdfViewCtrlTabHostFragment2 extends Fragment {

	public static final String ARG_FILE_PATH = "file_path";

	private final List<TabHostListener> hostListeners = new ArrayList<>();
	private ViewerConfig viewerConfig;

	public interface TabHostListener {
		void onTabDocumentLoaded(String tag);

		void onShowFileInFolder(String path, String tag, int keepOpen);

		void onTabChanged(String tag);

		boolean onOpenDocError();

		void onLastTabClosed();

		void onJumpToSdCardFolder();

		void onExitSearchMode();

		void onStartSearchMode();

		void onTabPaused(FileInfo tag, boolean isTabClosing);

		void onTabHostShown();

		void onTabHostHidden();

		void onNavButtonPressed();

		boolean canShowFileCloseSnackbar();

		boolean canRecreateActivity();

		boolean onToolbarCreateOptionsMenu(Menu menu, MenuInflater inflater);

		boolean onToolbarPrepareOptionsMenu(Menu menu);

		boolean onToolbarOptionsItemSelected(MenuItem item);

		boolean canShowFileInFolder();
	}

	public void setViewerConfig(ViewerConfig config) {
		viewerConfig = config;
	}

	public void addHostListener(TabHostListener listener) {
		hostListeners.add(listener);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		ScrollView scrollView = new ScrollView(inflater.getContext());
		LinearLayout pages = new LinearLayout(inflater.getContext());
		pages.setOrientation(LinearLayout.VERTICAL);
		scrollView.addView(pages);

		String path = getArguments() != null ? getArguments().getString(ARG_FILE_PATH) : null;
		if (viewerConfig != null && viewerConfig.getToolbarTitle() != null) {
			requireActivity().setTitle(viewerConfig.getToolbarTitle());
		}
		try {
			renderPages(new File(path), pages);
			for (TabHostListener listener : hostListeners) {
				listener.onTabDocumentLoaded(path);
			}
		} catch (IOException | RuntimeException e) {
			for (TabHostListener listener : hostListeners) {
				listener.onOpenDocError();
			}
		}
		return scrollView;
	}

	private void renderPages(File file, LinearLayout pages) throws IOException {
		int width = getResources().getDisplayMetrics().widthPixels;
		try (ParcelFileDescriptor descriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
			 PdfRenderer renderer = new PdfRenderer(descriptor)) {
			for (int i = 0; i < renderer.getPageCount(); i++) {
				try (PdfRenderer.Page page = renderer.openPage(i)) {
					int height = width * page.getHeight() / page.getWidth();
					Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
					bitmap.eraseColor(Color.WHITE);
					page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
					ImageView image = new ImageView(pages.getContext());
					image.setAdjustViewBounds(true);
					image.setImageBitmap(bitmap);
					pages.addView(image);
				}
			}
		}
	}
}
