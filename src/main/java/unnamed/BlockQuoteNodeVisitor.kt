/*
 * Renders a BlockQuote2 node through Markwon: its children are wrapped as one block, and the
 * node's spans cover the text they produce.
 */
package unnamed

import io.noties.markwon.MarkwonVisitor
import ru.fenmevio.express.core_markdown.quote.BlockQuote2

class BlockQuoteNodeVisitor : MarkwonVisitor.NodeVisitor<BlockQuote2> {
    override fun visit(visitor: MarkwonVisitor, blockQuote: BlockQuote2) {
        visitor.blockStart(blockQuote)
        // The output length is captured before the children are visited, so the spans start where
        // the quote's text begins.
        val length = visitor.length()
        visitor.visitChildren(blockQuote)
        visitor.setSpansForNodeOptional(blockQuote, length)
        visitor.blockEnd(blockQuote)
    }
}
