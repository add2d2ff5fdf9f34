/*
 * Renders a commonmark Link: it notes the output length before visiting the children, sets the
 * link destination render prop, then applies link spans from that length over the children's text.
 */
package unnamed

import io.noties.markwon.MarkwonVisitor
import io.noties.markwon.core.CoreProps
import org.commonmark.node.Link
import org.commonmark.node.Node

object LinkNodeVisitor : MarkwonVisitor.NodeVisitor<Node> {

    override fun visit(visitor: MarkwonVisitor, node: Node) {
        val link = node as Link
        val length = visitor.length()
        visitor.visitChildren(link)
        CoreProps.LINK_DESTINATION.set(visitor.renderProps(), link.destination)
        visitor.setSpansForNodeOptional(link, length)
    }
}
