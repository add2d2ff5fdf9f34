package ru.fenmevio.express.ui.views.rounded_bg_text_view

import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.text.Layout
import android.view.ViewParent

/**
 * Draws one drawable as a single rectangle covering every line of the span.
 */
internal class MultiLineBlockRenderer(horizontalPadding: Int, verticalPadding: Int, val drawable: Drawable):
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
    // one block from the top of the start line to the bottom of the end line, up to the layout width
    val startLineTop = getLineTop(layout, startLine)
    val startLineBottom = getLineBottom(layout, endLine)
    // min picks the leftmost edge whatever the paragraph direction; the right edge always reaches
    // the layout width, and endOffset only matters through min.
    val left = minOf(startOffset, endOffset)
    val right = layout.width
    drawable.setBounds(left, startLineTop, right, startLineBottom)
    drawable.draw(canvas)
  }
}
