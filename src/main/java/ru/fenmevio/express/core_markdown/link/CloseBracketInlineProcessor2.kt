package ru.fenmevio.express.core_markdown.link

import org.commonmark.node.Link
import org.commonmark.node.Node
import org.commonmark.node.Text

class CloseBracketInlineProcessor2(linkMatcher: (String)->Boolean) : CloseBracketInlineWithLinkProcessor(linkMatcher) {

    override fun parse(): Node? {
        // Index of ']' before super.parse() moves past the closing ')'.
        val index = index
        var node = super.parse()
        if (node is Link) {
            // Label text length plus one for '['. For "[abc](x)": ']' at 3, length 3 + 1 = 4, so
            // position starts at -1.
            val openSymbolLength = (node.firstChild as? Text)?.literal?.length?.plus(1) ?: 0

            val newLink = Link2()
            // A label that is not a single Text node gives length 0, so position starts at ']'.
            newLink.position = IntRange(index - openSymbolLength, this.index)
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
