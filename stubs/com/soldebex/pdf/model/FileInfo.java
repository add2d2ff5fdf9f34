/*
 * Stand-in for FileInfo of the PDF engine (com.soldebex.pdf.model), which is not in the tree:
 * the file of a viewer tab.
 */
package com.soldebex.pdf.model;

import java.io.File;

public class FileInfo {

	private final File file;

	public FileInfo(File file) {
		this.file = file;
	}

	public File getFile() {
		return file;
	}
}
