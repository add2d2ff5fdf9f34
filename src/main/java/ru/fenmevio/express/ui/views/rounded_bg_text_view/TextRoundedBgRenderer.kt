package ru.fenmevio.express.ui.views.rounded_bg_text_view

import android.graphics.Canvas
import android.text.Layout
import android.view.ViewParent

/**
 * Draws the rounded background of one annotated span of a TextView's text. The background of a
 * line reaches horizontalPadding beyond the text on each side and verticalPadding above and below
 * it.
 */
internal abstract class TextRoundedBgRenderer(
  val horizontalPadding: Int,
  val verticalPadding: Int
) {

  /**
   * startLine..endLine are the lines the span covers, startOffset and endOffset its horizontal
   * start on startLine and end on endLine.
   */
  abstract fun draw(
    canvas: Canvas,
    layout: Layout,
    parent: ViewParent,
    startLine: Int,
    endLine: Int,
    startOffset: Int,
    endOffset: Int
  )

  /** Top of the line's text, without the font padding of the first line, less verticalPadding. */
  protected fun getLineTop(layout: Layout, line: Int): Int {
    var top = layout.getLineTop(line)
    if (line == 0) top -= layout.topPadding
    return top - verticalPadding
  }

  /** Bottom of the line's text, without line spacing, plus verticalPadding. */
  protected fun getLineBottom(layout: Layout, line: Int): Int =
    layout.getLineBaseline(line) + layout.getLineDescent(line) + verticalPadding
}
