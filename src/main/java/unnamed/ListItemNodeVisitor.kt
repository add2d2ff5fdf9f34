/*
 * A Markwon visitor for list items. It renders the item's children, then records in the render
 * props whether the item is ordered or a bullet, along with its number or its nesting level.
 * Finally it applies spans over the text the children produced.
 */
package unnamed

import io.noties.markwon.MarkwonVisitor
import io.noties.markwon.core.CoreProps
import org.commonmark.node.ListItem
import org.commonmark.node.Node
import org.commonmark.node.OrderedList
import ru.fenmevio.express.core_markdown.plugins.CorePlugin2

class ListItemNodeVisitor(private val plugin: CorePlugin2) : MarkwonVisitor.NodeVisitor<Node> {

    override fun visit(visitor: MarkwonVisitor, node: Node) {
        val listItem = node as ListItem
        // The offset is taken before the children render, so the spans cover exactly this item's
        // text.
        val length = visitor.length()
        visitor.visitChildren(listItem)
        val listNode = listItem.parent
        if (listNode is OrderedList) {
            val start = listNode.startNumber
            CoreProps.LIST_ITEM_TYPE
                .set(visitor.renderProps(), CoreProps.ListItemType.ORDERED)
            CoreProps.ORDERED_LIST_ITEM_NUMBER.set(visitor.renderProps(), start)
            // Incrementing the parent's startNumber gives the next sibling the following number,
            // so a list starting at 3 yields 3, 4, 5; this changes the parsed tree itself.
            listNode.startNumber++
        } else {
            CoreProps.LIST_ITEM_TYPE
                .set(visitor.renderProps(), CoreProps.ListItemType.BULLET)
            CoreProps.BULLET_LIST_ITEM_LEVEL.set(visitor.renderProps(), getNestingLevel(listItem))
        }
        visitor.setSpansForNodeOptional(listItem, length)
        // A newline is ensured only between items, not after the last one.
        if (visitor.hasNext(listItem)) {
            visitor.ensureNewLine()
        }
    }

    // counts the list items that enclose this one
    private fun getNestingLevel(node: ListItem): Int {
        // Only ListItem ancestors are counted, so a top-level bullet gets 0 and a bullet inside
        // one item gets 1.
        var level = 0
        var parent = node.parent
        while (parent != null) {
            if (parent is ListItem) {
                level++
            }
            parent = parent.parent
        }
        return level
    }

}
