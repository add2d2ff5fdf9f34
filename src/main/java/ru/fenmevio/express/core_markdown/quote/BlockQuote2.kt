/*
 * A commonmark block quote node that also records its source position range and its opening and
 * closing marker symbols.
 */
package ru.fenmevio.express.core_markdown.quote

import org.commonmark.node.BlockQuote
import ru.fenmevio.express.core_markdown.Node2

class BlockQuote2 : BlockQuote(), Node2 {
    override var position: IntRange = 0..0
    override var openSymbol = ">"
    override var closeSymbol = ""
}
