/*
 * Swaps commonmark's paragraph parser for one whose block is a Paragraph2 holding the
 * constructor's lineStart; empty content unlinks that node on close, and inline parsing runs only
 * on non-empty content.
 */
package ru.fenmevio.express.core_markdown.paragraph

import org.commonmark.internal.ParagraphParser
import org.commonmark.node.Block
import org.commonmark.parser.InlineParser

class ParagraphParser2(lineStart: Int) : ParagraphParser() {

    val paragraph: Paragraph2 = Paragraph2(lineStart)

    override fun closeBlock() {
        // If it is empty we have no inline content
        if (contentString.isEmpty()) {
            paragraph.unlink()
        }
    }

    override fun getBlock(): Block {
        return paragraph
    }

    override fun parseInlines(inlineParser: InlineParser) {

        if (contentString.isNotEmpty()) {
            inlineParser.parse(contentString.toString(), paragraph)
        }
    }
}
