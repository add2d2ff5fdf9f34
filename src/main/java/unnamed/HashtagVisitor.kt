/*
 * Markwon visitor for Hashtag2 nodes that renders the hashtag's children and marks that text as a
 * link whose destination is the tag.
 */
package unnamed

import io.noties.markwon.MarkwonVisitor
import io.noties.markwon.core.CoreProps
import org.commonmark.node.Node
import ru.fenmevio.express.core_markdown.hashtag.Hashtag2

object HashtagVisitor : MarkwonVisitor.NodeVisitor<Node> {
        override fun visit(visitor: MarkwonVisitor, node: Node) {
            val hashtag = node as Hashtag2
            // The start offset is taken before the children are rendered, so the span covers
            // exactly their output.
            val length = visitor.length()
            visitor.visitChildren(hashtag)
            // The destination is set before the spans are applied so that the span factory can
            // read it.
            CoreProps.LINK_DESTINATION[visitor.renderProps()] = hashtag.tag
            visitor.setSpansForNodeOptional(hashtag, length)
        }
    }
