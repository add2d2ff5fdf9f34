package ru.fenmevio.express.core_markdown.link

import org.commonmark.node.Link
import org.commonmark.node.Node

class CloseBracketInlineProcessor2(linkMatcher: (String)->Boolean) : CloseBracketInlineWithLinkProcessor(linkMatcher) {

    override fun parse(): Node? {
        // Index of the '[' that this ']' closes; super.parse() removes its bracket once the link is made.
        val openIndex = lastBracket()?.index
        var node = super.parse()
        if (node is Link) {
            val newLink = Link2()
            // From '[' to just past ')', whatever the label holds: "[**abc**](x)" starts at 0.
            newLink.position = IntRange(openIndex!!, this.index)
            newLink.destination = node.destination
            newLink.title = node.title
            // appendChild unlinks the child, so the next sibling is taken first
            var child = node.firstChild
            while (child != null) {
                val next: Node? = child.next
                newLink.appendChild(child)
                child = next
            }
            node = newLink
        }
        return node
    }
}
