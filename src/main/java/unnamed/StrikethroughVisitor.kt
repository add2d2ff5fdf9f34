/*
 * Markwon visitor that renders Strikethrough2 nodes, shared as one lazily created instance.
 */
package unnamed

import io.noties.markwon.MarkwonVisitor
import org.commonmark.node.Node
import ru.fenmevio.express.core_markdown.strikethrough.Strikethrough2

internal class StrikethroughVisitor
    private constructor() : MarkwonVisitor.NodeVisitor<Node> {

    override fun visit(
        visitor: MarkwonVisitor,
        node: Node
    ) {
        // The cast throws ClassCastException if any other node type is passed in.
        node as Strikethrough2

        // The length before the children are visited marks where the span starts, so the spans
        // cover exactly the text the children render.
        val length = visitor.length()
        visitor.visitChildren(node)
        visitor.setSpansForNodeOptional(node, length)
    }

    companion object {
        private val instance by lazy { StrikethroughVisitor() }

        operator fun invoke() = instance
    }
}
