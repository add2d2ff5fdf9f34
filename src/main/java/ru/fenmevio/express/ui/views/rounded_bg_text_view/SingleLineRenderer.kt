/*
 * Sets the drawable's bounds to the span's horizontal extent and the first line's vertical extent,
 * then draws it.
 */
package ru.fenmevio.express.ui.views.rounded_bg_text_view

import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.text.Layout
import android.view.ViewParent

/**
 * the easiest TextRoundedBgRenderer.
 * used if data in TextView is located on same one line.
 */
internal class SingleLineRenderer(horizontalPadding: Int, verticalPadding: Int, val drawable: Drawable) :
  TextRoundedBgRenderer(horizontalPadding, verticalPadding) {
  override fun draw(
    canvas: Canvas,
    layout: Layout,
    parent: ViewParent,
    startLine: Int,
    endLine: Int,
    startOffset: Int,
    endOffset: Int
  ) {
    val top = getLineTop(layout, startLine)
    val bottom = getLineBottom(layout, startLine)
    // Ordering the offsets keeps the width positive in right-to-left text, where a start x of 208
    // exceeds an end x of 82.
    val left = minOf(startOffset, endOffset)
    val right = maxOf(startOffset, endOffset)
    drawable.setBounds(left, top, right, bottom)
    drawable.draw(canvas)
  }
}
