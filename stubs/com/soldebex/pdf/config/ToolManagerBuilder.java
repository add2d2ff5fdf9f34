/*
 * Stand-in for ToolManagerBuilder of the PDF engine (com.soldebex.pdf.config), which is not in the tree:
 * collects the annotation types and tool modes the viewer disables.
 */
package com.soldebex.pdf.config;

import com.soldebex.pdf.tools.ToolManager;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public class ToolManagerBuilder {

	private final Set<Integer> disabledAnnotEditing = new HashSet<>();
	private final Set<ToolManager.ToolMode> disabledToolModes = new HashSet<>();

	public static ToolManagerBuilder from() {
		return new ToolManagerBuilder();
	}

	public ToolManagerBuilder disableAnnotEditing(int[] annotTypes) {
		for (int type : annotTypes) {
			disabledAnnotEditing.add(type);
		}
		return this;
	}

	public ToolManagerBuilder disableToolModes(ToolManager.ToolMode[] toolModes) {
		disabledToolModes.addAll(Arrays.asList(toolModes));
		return this;
	}
}
