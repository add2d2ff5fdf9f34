/*
 * Stand-in for HTML2PDF of the PDF engine (com.soldebex.pdf.utils), which is not in the tree: lays out
 * the text of an HTML document (android.text.Html) on A4 pages of an android.graphics.pdf.PdfDocument,
 * writes it to the cache directory and reports the output path to the listener.
 */
package com.soldebex.pdf.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.pdf.PdfDocument;
import android.text.Html;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class HTML2PDF {

	private static final int PAGE_WIDTH = 595;
	private static final int PAGE_HEIGHT = 842;
	private static final int MARGIN = 36;

	public interface HTML2PDFListener {
		void onConversionFinished(String output, boolean isLocal);

		void onConversionFailed(String errorMsg);
	}

	public static void fromHTMLDocument(Context context, String baseUrl, String html, HTML2PDFListener listener) {
		TextPaint paint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
		paint.setTextSize(12);
		int contentWidth = PAGE_WIDTH - 2 * MARGIN;
		int contentHeight = PAGE_HEIGHT - 2 * MARGIN;
		CharSequence text = Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
		StaticLayout layout = StaticLayout.Builder
				.obtain(text, 0, text.length(), paint, contentWidth)
				.setAlignment(Layout.Alignment.ALIGN_NORMAL)
				.build();

		PdfDocument document = new PdfDocument();
		int line = 0;
		int pageNumber = 1;
		do {
			PdfDocument.Page page = document.startPage(
					new PdfDocument.PageInfo.Builder(PAGE_WIDTH, PAGE_HEIGHT, pageNumber++).create());
			int top = layout.getLineTop(line);
			int lastLine = line;
			while (lastLine < layout.getLineCount() && layout.getLineBottom(lastLine) - top <= contentHeight) {
				lastLine++;
			}
			if (lastLine == line && line < layout.getLineCount()) {
				lastLine++;
			}
			Canvas canvas = page.getCanvas();
			canvas.save();
			canvas.translate(MARGIN, MARGIN - top);
			canvas.clipRect(0, top, contentWidth, lastLine > 0 ? layout.getLineBottom(lastLine - 1) : top);
			layout.draw(canvas);
			canvas.restore();
			document.finishPage(page);
			line = lastLine;
		} while (line < layout.getLineCount());

		File output = new File(context.getCacheDir(), "html2pdf_" + System.currentTimeMillis() + ".pdf");
		try (FileOutputStream stream = new FileOutputStream(output)) {
			document.writeTo(stream);
		} catch (IOException e) {
			listener.onConversionFailed(e.getMessage());
			return;
		} finally {
			document.close();
		}
		listener.onConversionFinished(output.getAbsolutePath(), true);
	}
}
