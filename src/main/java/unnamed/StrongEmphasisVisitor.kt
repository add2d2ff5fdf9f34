/*
 * Renders a strong emphasis node. The output length is taken before its children are visited, so
 * the spans cover only the text they add.
 */
package unnamed

import io.noties.markwon.MarkwonVisitor
import ru.fenmevio.express.core_markdown.emphasis.StrongEmphasis2

object StrongEmphasisVisitor : MarkwonVisitor.NodeVisitor<StrongEmphasis2> {

    override fun visit(visitor: MarkwonVisitor, node: StrongEmphasis2) {
        val length = visitor.length()
        visitor.visitChildren(node)
        visitor.setSpansForNodeOptional(node, length)
    }
}
