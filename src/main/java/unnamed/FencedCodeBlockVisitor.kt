/*
 * A Markwon node visitor that passes each fenced code block node, with its info string and literal
 * text, to the plugin's visitCodeBlock.
 */
package unnamed

import io.noties.markwon.MarkwonVisitor
import org.commonmark.node.Node
import ru.fenmevio.express.core_markdown.code.FencedCodeBlock2
import ru.fenmevio.express.core_markdown.plugins.CorePlugin2

class FencedCodeBlockVisitor(private val plugin: CorePlugin2) : MarkwonVisitor.NodeVisitor<Node> {
    override fun visit(visitor: MarkwonVisitor, node: Node) {
        // The node is cast without a check, so any other node type throws ClassCastException here.
        with(node as FencedCodeBlock2) {
            plugin.visitCodeBlock(visitor, info, literal, this)
        }
    }
}
