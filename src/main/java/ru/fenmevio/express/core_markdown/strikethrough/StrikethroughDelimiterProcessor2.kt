/*
 * Replaces the library's strikethrough handling so that each matched span becomes a Strikethrough2
 * node. The node's position comes from calcDelimiterPosition on the opener. Every sibling between
 * the opener and the closer is moved into the node, and the node is placed right after the opener.
 */
package ru.fenmevio.express.core_markdown.strikethrough

import org.commonmark.ext.gfm.strikethrough.internal.StrikethroughDelimiterProcessor
import org.commonmark.node.Node
import org.commonmark.node.Text

import ru.fenmevio.express.core_markdown.calcDelimiterPosition

class StrikethroughDelimiterProcessor2 : StrikethroughDelimiterProcessor() {

    override fun process(opener: Text, closer: Text, delimiterUse: Int) {
        val strikethrough = Strikethrough2()
        strikethrough.position = calcDelimiterPosition(opener, strikethrough.openSymbol)

        var node: Node? = opener.next
        while (node != null && node !== closer) {
            // The next sibling is saved first because appendChild unlinks the node from its
            // current place, and that would otherwise cut the walk short.
            val next: Node? = node.next
            strikethrough.appendChild(node)
            node = next
        }
        opener.insertAfter(strikethrough)
    }
}
