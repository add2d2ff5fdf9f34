/*
 * Renders a Paragraph2 node. Block start and end are added unless the paragraph sits in a tight
 * list, and the tight-list flag is written to the render props before spans are applied.
 */
package unnamed

import io.noties.markwon.MarkwonVisitor
import io.noties.markwon.core.CoreProps
import org.commonmark.node.ListBlock
import ru.fenmevio.express.core_markdown.paragraph.Paragraph2
import ru.fenmevio.express.core_markdown.plugins.CorePlugin2

class ParagraphVisitor(private val plugin: CorePlugin2) : MarkwonVisitor.NodeVisitor<Paragraph2> {
    override fun visit(visitor: MarkwonVisitor, node: Paragraph2)
    {
        // a paragraph directly inside an item of a tight list gets no block start/end
        val inTightList = node.parent?.parent?.let {
            // The grandparent is checked because the direct parent is the list item.
            it is ListBlock && it.isTight
        } ?: false

        if (!inTightList) {
            visitor.blockStart(node)
        }

        // The length is taken before the children are visited, so the spans start at the
        // paragraph's first character.
        val length = visitor.length()
        visitor.visitChildren(node)

        // The flag is set before spans are created, so span building can read it from the render
        // props.
        CoreProps.PARAGRAPH_IS_IN_TIGHT_LIST.set(visitor.renderProps(), inTightList)
        visitor.setSpansForNodeOptional(node, length)

        if (!inTightList) {
            visitor.blockEnd(node)
        }
    }
}
