/*
 * Link that also stores a source range and open and close symbols, defaulting to 0..0 and empty.
 */
package ru.fenmevio.express.core_markdown.link

import org.commonmark.node.Link
import ru.fenmevio.express.core_markdown.Node2

class Link2: Link(), Node2 {

    override var position: IntRange = IntRange(0,0)

    override var openSymbol: String = ""

    override var closeSymbol: String = ""
}
