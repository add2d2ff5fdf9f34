/*
 * Finds every MarkdownCodeBlockSpan in the text and draws a background for each one. A span that
 * stays on one line uses the single-line renderer. Otherwise a span whose multiLine flag is set
 * gets one block, and any other span gets per-line caps. Each renderer is created on first use and
 * then reused.
 */
package ru.fenmevio.express.ui.views.rounded_bg_text_view

import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.text.Layout
import android.text.Spanned
import android.view.ViewParent
import ru.fenmevio.express.core_markdown.spans.MarkdownCodeBlockSpan

internal class TextRoundedBgHelper(
  val horizontalPadding: Int,
  verticalPadding: Int,
  drawable: Drawable,
  drawableLeft: Drawable,
  drawableMid: Drawable,
  drawableRight: Drawable,
) {
  private val singleLineRenderer: TextRoundedBgRenderer by lazy {
    SingleLineRenderer(horizontalPadding, verticalPadding, drawable)
  }

  private val multiLineRenderer: TextRoundedBgRenderer by lazy {
    MultiLineRenderer(horizontalPadding, verticalPadding, drawableLeft, drawableMid, drawableRight)
  }

  private val multiLineBlockRenderer: TextRoundedBgRenderer by lazy {
    MultiLineBlockRenderer(horizontalPadding, verticalPadding, drawable)
  }

  fun draw(
    canvas: Canvas,
    text: Spanned,
    layout: Layout,
    parent: ViewParent,
  ) {
    val blocksSpans = text.getSpans(0, text.length, MarkdownCodeBlockSpan::class.java)
    blocksSpans.forEach {
      val blockSpanStart = text.getSpanStart(it)
      val blockSpanEnd = text.getSpanEnd(it)
      val blockStartLine = layout.getLineForOffset(blockSpanStart)
      val blockEndLine = layout.getLineForOffset(blockSpanEnd)
      // Paragraph direction is 1 for left-to-right and -1 for right-to-left, so the padding always
      // widens the span outward. With padding 8, left-to-right x values of 40 to 150 become 32 to
      // 158, and right-to-left values of 200 to 90 become 208 to 82.
      val blockRectLeft =
        layout.getPrimaryHorizontal(blockSpanStart) + (-layout.getParagraphDirection(blockStartLine) * horizontalPadding)
      val blockRectRight =
        layout.getPrimaryHorizontal(blockSpanEnd) + (layout.getParagraphDirection(blockEndLine) * horizontalPadding)
      (if (blockStartLine == blockEndLine) singleLineRenderer else
        if (it.multiLine) multiLineBlockRenderer else multiLineRenderer)
        .draw(
          canvas,
          layout,
          parent,
          blockStartLine,
          blockEndLine,
          blockRectLeft.toInt(),
          blockRectRight.toInt())
    }
  }
}
