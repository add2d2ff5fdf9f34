package unnamed

import io.noties.markwon.MarkwonVisitor
import ru.fenmevio.express.core_markdown.code.Code2

object CodeNodeVisitor : MarkwonVisitor.NodeVisitor<Code2> {

    override fun visit(visitor: MarkwonVisitor, node: Code2) {
        // The length is read before the code is appended, so the span covers the code and both
        // padding spaces.
        val length = visitor.length()
        // non-breaking spaces on both sides pad the code inside its background
        visitor.builder()
            .append('\u00A0')
            .append(node.literal)
            .append('\u00A0')
        visitor.setSpansForNodeOptional(node, length)
    }
}
