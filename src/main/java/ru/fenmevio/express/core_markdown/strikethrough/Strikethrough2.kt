/*
 * Strikethrough node that also keeps its opening and closing delimiter text and a source position,
 * which starts as the range 0..0.
 */
package ru.fenmevio.express.core_markdown.strikethrough

import kotlin.ranges.IntRange

import org.commonmark.ext.gfm.strikethrough.Strikethrough

import ru.fenmevio.express.core_markdown.Node2

class Strikethrough2: Strikethrough(), Node2 {
    override var openSymbol: String = openingDelimiter
    override var closeSymbol: String = closingDelimiter
    override var position: IntRange = IntRange(0, 0)
}
