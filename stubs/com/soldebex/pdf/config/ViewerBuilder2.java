/*
 * Stand-in for ViewerBuilder2 of the PDF engine (com.soldebex.pdf.config), which is not in the tree:
 * builds the viewer fragment for one file with a viewer config.
 */
package com.soldebex.pdf.config;

import android.content.Context;
import android.os.Bundle;

import com.soldebex.pdf.controls.PdfViewCtrlTabHostFragment2;

import java.io.File;

public class ViewerBuilder2 {

	private final File file;
	private ViewerConfig config;

	private ViewerBuilder2(File file) {
		this.file = file;
	}

	public static ViewerBuilder2 withFile(File file) {
		return new ViewerBuilder2(file);
	}

	public ViewerBuilder2 usingConfig(ViewerConfig config) {
		this.config = config;
		return this;
	}

	public <T extends PdfViewCtrlTabHostFragment2> T build(Context context, Class<T> fragmentClass) {
		T fragment;
		try {
			fragment = fragmentClass.newInstance();
		} catch (IllegalAccessException | InstantiationException e) {
			throw new IllegalArgumentException("Cannot create " + fragmentClass.getName(), e);
		}
		Bundle args = new Bundle();
		args.putString(PdfViewCtrlTabHostFragment2.ARG_FILE_PATH, file.getAbsolutePath());
		fragment.setArguments(args);
		fragment.setViewerConfig(config);
		return fragment;
	}
}
