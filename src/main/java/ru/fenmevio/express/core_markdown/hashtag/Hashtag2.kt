/*
 * Inline commonmark node holding a hashtag's matched text and the source range it covers.
 */
package ru.fenmevio.express.core_markdown.hashtag

import org.commonmark.node.CustomNode
import ru.fenmevio.express.core_markdown.Node2

class Hashtag2(val tag: String): CustomNode(), Node2 {

    override var position: IntRange = IntRange(0,0)

    override var openSymbol: String = ""

    override var closeSymbol: String = ""

}
