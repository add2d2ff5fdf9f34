/*
 * Renders an Emphasis2 node through Markwon; the output length is recorded before the children are
 * visited, so the spans cover exactly the children's text.
 */
package unnamed

import io.noties.markwon.MarkwonVisitor
import org.commonmark.node.Node
import ru.fenmevio.express.core_markdown.emphasis.Emphasis2

object EmphasisNodeVisitor : MarkwonVisitor.NodeVisitor<Node> {

    override fun visit(visitor: MarkwonVisitor, node: Node) {
        val emphasisNode = node as Emphasis2
        val length = visitor.length()
        visitor.visitChildren(emphasisNode)
        visitor.setSpansForNodeOptional(emphasisNode, length)
    }
}
