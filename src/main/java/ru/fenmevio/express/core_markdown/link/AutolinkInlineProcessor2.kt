/*
 * Wraps the stock autolink processor so that each Link it returns becomes a Link2. The Link2
 * records the source range the match consumed.
 */
package ru.fenmevio.express.core_markdown.link

import io.noties.markwon.inlineparser.AutolinkInlineProcessor
import org.commonmark.node.Link
import org.commonmark.node.Node

class AutolinkInlineProcessor2 : AutolinkInlineProcessor() {

    override fun parse(): Node? {
        // The start is captured before super.parse() advances the index.
        val index = index
        var node = super.parse()
        if (node is Link) {
            val newLink = Link2()
            newLink.position = IntRange(index, this.index)
            newLink.destination = node.destination
            newLink.title = node.title
            newLink.appendChild(node.firstChild)
            node = newLink
        }
        return node
    }
}
