/*
 * Renders a Link2 markdown node with Markwon. Its children are written first, and then link spans
 * are set over the text they produced.
 */
package unnamed

import io.noties.markwon.MarkwonVisitor
import io.noties.markwon.core.CoreProps
import org.commonmark.node.Node
import ru.fenmevio.express.core_markdown.link.Link2

object LinkNodeVisitor2 : MarkwonVisitor.NodeVisitor<Node> {
    override fun visit(visitor: MarkwonVisitor, node: Node) {
        node as Link2
        // The builder length before the children are written marks where the span starts.
        val length = visitor.length()
        visitor.visitChildren(node)
        val destination = node.destination
        CoreProps.LINK_DESTINATION[visitor.renderProps()] = destination
        visitor.setSpansForNodeOptional(node, length)
    }
}
