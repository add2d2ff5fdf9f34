/*
 * Stand-in for ViewerConfig of the PDF engine (com.soldebex.pdf.config), which is not in the tree:
 * the viewer's title, save-copy path, tool manager builder and its on/off options by name.
 */
package com.soldebex.pdf.config;

import java.util.HashMap;
import java.util.Map;

public class ViewerConfig {

	private final String toolbarTitle;
	private final String saveCopyExportPath;
	private final ToolManagerBuilder toolManagerBuilder;
	private final Map<String, Boolean> options;

	private ViewerConfig(Builder builder) {
		toolbarTitle = builder.toolbarTitle;
		saveCopyExportPath = builder.saveCopyExportPath;
		toolManagerBuilder = builder.toolManagerBuilder;
		options = new HashMap<>(builder.options);
	}

	public String getToolbarTitle() {
		return toolbarTitle;
	}

	public String getSaveCopyExportPath() {
		return saveCopyExportPath;
	}

	public ToolManagerBuilder getToolManagerBuilder() {
		return toolManagerBuilder;
	}

	/** The value set for the builder option of that name, or the fallback if it was never set. */
	public boolean getOption(String name, boolean fallback) {
		Boolean value = options.get(name);
		return value != null ? value : fallback;
	}

	public static class Builder {

		private String toolbarTitle;
		private String saveCopyExportPath;
		private ToolManagerBuilder toolManagerBuilder;
		private final Map<String, Boolean> options = new HashMap<>();

		public Builder toolbarTitle(String title) {
			toolbarTitle = title;
			return this;
		}

		public Builder saveCopyExportPath(String path) {
			saveCopyExportPath = path;
			return this;
		}

		public Builder toolManagerBuilder(ToolManagerBuilder builder) {
			toolManagerBuilder = builder;
			return this;
		}

		private Builder option(String name, boolean value) {
			options.put(name, value);
			return this;
		}

		public Builder fullscreenModeEnabled(boolean value) {
			return option("fullscreenModeEnabled", value);
		}

		public Builder showTopToolbar(boolean value) {
			return option("showTopToolbar", value);
		}

		public Builder showSearchView(boolean value) {
			return option("showSearchView", value);
		}

		public Builder showReflowOption(boolean value) {
			return option("showReflowOption", value);
		}

		public Builder showThumbnailView(boolean value) {
			return option("showThumbnailView", value);
		}

		public Builder showPageNumberIndicator(boolean value) {
			return option("showPageNumberIndicator", value);
		}

		public Builder showUserBookmarksList(boolean value) {
			return option("showUserBookmarksList", value);
		}

		public Builder showBookmarksView(boolean value) {
			return option("showBookmarksView", value);
		}

		public Builder showPrintOption(boolean value) {
			return option("showPrintOption", value);
		}

		public Builder showSaveCopyOption(boolean value) {
			return option("showSaveCopyOption", value);
		}

		public Builder longPressQuickMenuEnabled(boolean value) {
			return option("longPressQuickMenuEnabled", value);
		}

		public Builder userBookmarksListEditingEnabled(boolean value) {
			return option("userBookmarksListEditingEnabled", value);
		}

		public Builder imageInReflowEnabled(boolean value) {
			return option("imageInReflowEnabled", value);
		}

		public Builder showOpenUrlOption(boolean value) {
			return option("showOpenUrlOption", value);
		}

		public Builder showEditPagesOption(boolean value) {
			return option("showEditPagesOption", value);
		}

		public Builder pageStackEnabled(boolean value) {
			return option("pageStackEnabled", value);
		}

		public Builder showQuickNavigationButton(boolean value) {
			return option("showQuickNavigationButton", value);
		}

		public Builder multiTabEnabled(boolean value) {
			return option("multiTabEnabled", value);
		}

		public Builder showDocumentSettingsOption(boolean value) {
			return option("showDocumentSettingsOption", value);
		}

		public Builder annotationsListEditingEnabled(boolean value) {
			return option("annotationsListEditingEnabled", value);
		}

		public Builder showFillAndSignToolbarOption(boolean value) {
			return option("showFillAndSignToolbarOption", value);
		}

		public Builder showCloseTabOption(boolean value) {
			return option("showCloseTabOption", value);
		}

		public Builder showFileAttachmentOption(boolean value) {
			return option("showFileAttachmentOption", value);
		}

		public Builder showAnnotationsList(boolean value) {
			return option("showAnnotationsList", value);
		}

		public Builder showShareOption(boolean value) {
			return option("showShareOption", value);
		}

		public Builder showToolbarSwitcher(boolean value) {
			return option("showToolbarSwitcher", value);
		}

		public Builder showAnnotationToolbarOption(boolean value) {
			return option("showAnnotationToolbarOption", value);
		}

		public Builder showEditMenuOption(boolean value) {
			return option("showEditMenuOption", value);
		}

		public Builder thumbnailViewEditingEnabled(boolean value) {
			return option("thumbnailViewEditingEnabled", value);
		}

		public Builder documentEditingEnabled(boolean value) {
			return option("documentEditingEnabled", value);
		}

		public ViewerConfig build() {
			return new ViewerConfig(this);
		}
	}
}
