/*
 * Single-delimiter emphasis node with a source range, whose opening and closing markers start as
 * the delimiter string passed to the constructor.
 */
package ru.fenmevio.express.core_markdown.emphasis

import org.commonmark.node.Emphasis
import ru.fenmevio.express.core_markdown.Node2
import kotlin.ranges.IntRange

class Emphasis2(delimiter: String) : Emphasis(delimiter), Node2 {
    override var position: IntRange = 0..0
    override var openSymbol: String = openingDelimiter
    override var closeSymbol: String = closingDelimiter
}
