/*
 * Draws the background of a block that spans several lines in three kinds of pieces. The first
 * line gets a cap, each line in between gets a piece across its full text width, and the last line
 * gets a cap. The x offsets arrive already widened by the padding. The paragraph direction of the
 * first line decides where each cap's text edge lies, and that edge picks drawableLeft or
 * drawableRight.
 */
package ru.fenmevio.express.ui.views.rounded_bg_text_view

import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.text.Layout
import android.view.ViewParent

internal class MultiLineRenderer(
  horizontalPadding: Int,
  verticalPadding: Int,
  val drawableLeft: Drawable,
  val drawableMid: Drawable,
  val drawableRight: Drawable,
) : TextRoundedBgRenderer(horizontalPadding, verticalPadding) {

  override fun draw(
    canvas: Canvas,
    layout: Layout,
    parent: ViewParent,
    startLine: Int,
    endLine: Int,
    startOffset: Int,
    endOffset: Int
  ) {
    // draw for start
    val startLineDirection = layout.getParagraphDirection(startLine)
    val startLineEdge = when (startLineDirection) {
      Layout.DIR_RIGHT_TO_LEFT ->
        layout.getLineLeft(startLine) - horizontalPadding
      else ->
        layout.getLineRight(startLine) + horizontalPadding
    }.toInt()
    val startLineBottom = getLineBottom(layout, startLine)
    val startLineTop = getLineTop(layout, startLine)
    // In left-to-right text with padding 8, a start at 112 on a line ending at 300 gives an edge
    // of 308, so drawableLeft spans 112 to 308. In right-to-left text the edge lies left of the
    // start, so drawableRight is used.
    if (startOffset > startLineEdge) {
      drawableRight.setBounds(startLineEdge, startLineTop, startOffset, startLineBottom)
      drawableRight.draw(canvas)
    } else {
      drawableLeft.setBounds(startOffset, startLineTop, startLineEdge, startLineBottom)
      drawableLeft.draw(canvas)
    }

    // draw for mid
    for (i in (startLine + 1) until endLine) {
      val top = getLineTop(layout, i)
      val bottom = getLineBottom(layout, i)
      drawableMid.setBounds(
        layout.getLineLeft(i).toInt() - horizontalPadding,
        top,
        layout.getLineRight(i).toInt() + horizontalPadding,
        bottom
      )
      drawableMid.draw(canvas)
    }

    // draw for end
    val endLineEdge = when (startLineDirection) {
      Layout.DIR_RIGHT_TO_LEFT ->
        layout.getLineRight(endLine) + horizontalPadding
      else ->
        layout.getLineLeft(endLine) - horizontalPadding
    }.toInt()
    val endLineBottom = getLineBottom(layout, endLine)
    val endLineTop = getLineTop(layout, endLine)
    // This mirrors the first line. In left-to-right text with the line's left at 0, the edge is
    // -8, so drawableRight spans -8 to the end offset.
    if (endLineEdge > endOffset) {
      drawableLeft.setBounds(endOffset, endLineTop, endLineEdge, endLineBottom)
      drawableLeft.draw(canvas)
    } else {
      drawableRight.setBounds(endLineEdge, endLineTop, endOffset, endLineBottom)
      drawableRight.draw(canvas)
    }
  }
}
