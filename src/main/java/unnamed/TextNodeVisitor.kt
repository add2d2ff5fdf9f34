/*
 * Appends each text node's literal to the Markwon output, then tells every registered text-added
 * listener where that text begins.
 */
package unnamed

import io.noties.markwon.MarkwonVisitor
import org.commonmark.node.Text
import ru.fenmevio.express.core_markdown.plugins.CorePlugin2

class TextNodeVisitor(private val plugin: CorePlugin2): MarkwonVisitor.NodeVisitor<Text> {

    override fun visit(visitor: MarkwonVisitor, node: Text) {
        val text = node.literal
        visitor.builder().append(text)
        if (plugin.onTextAddedListeners.isNotEmpty()) {
            // Measured after appending, for example a length of 12 after adding 5 characters gives
            // start 7.
            val start = visitor.length() - text.length
            for (listener in plugin.onTextAddedListeners) {
                listener.onTextAdded(visitor, text, start)
            }
        }
    }

}
