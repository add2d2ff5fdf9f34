/*
 * Stand-in for ToolManager of the PDF engine (com.soldebex.pdf.tools), which is not in the tree:
 * only the tool modes the document viewer disables.
 */
package com.soldebex.pdf.tools;

public class ToolManager {

	public enum ToolMode {
		FILE_ATTACHMENT_CREATE,
		ANNOT_EDIT,
		TEXT_LINK_CREATE
	}
}
