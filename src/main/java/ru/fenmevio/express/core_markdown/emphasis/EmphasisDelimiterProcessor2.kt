/*
 * Emphasis handling for one delimiter character that refuses a match when the opener or closer
 * touches non-whitespace text outside the runs, and otherwise leaves the count to the library.
 * process builds an Emphasis2 for a use of one and a StrongEmphasis2 otherwise, with a range from
 * calcDelimiterPosition. It then moves the nodes between the runs into that node and places it
 * after the opener.
 */
package ru.fenmevio.express.core_markdown.emphasis

import org.commonmark.internal.Delimiter
import org.commonmark.internal.inline.EmphasisDelimiterProcessor
import org.commonmark.node.Text
import org.commonmark.parser.delimiter.DelimiterRun
import ru.fenmevio.express.core_markdown.calcDelimiterPosition

abstract class EmphasisDelimiterProcessor2(delimiterChar: Char) :
    EmphasisDelimiterProcessor(delimiterChar) {
    // No emphasis when a non-whitespace character directly precedes the opener or follows the closer
    override fun getDelimiterUse(opener: DelimiterRun, closer: DelimiterRun): Int {
        val characterBeforeOpener = (opener as? Delimiter)?.let {
            (it.node.previous as? Text)?.literal?.last()
        }
        val characterAfterCloser = (closer as? Delimiter)?.let {
            (it.node.next as? Text)?.literal?.first()
        }
        // A neighbour that is missing, not Text, or not a Delimiter gives null, which does not
        // block the match.
        return if (characterBeforeOpener?.isWhitespace() == false
            || characterAfterCloser?.isWhitespace() == false
        ) {
            0
        } else {
            super.getDelimiterUse(opener, closer)
        }
    }

    override fun process(opener: Text, closer: Text, delimiterUse: Int) {
        val delimiter = this.openingCharacter.toString()
        // For '_' a use of 1 gives the marker "_", and a use of 2 gives "__".
        val emphasis = if (delimiterUse == 1)
            Emphasis2(delimiter).also {
                it.position = calcDelimiterPosition(
                    opener, it.openSymbol,
                    if (it.openSymbol == "**") "*" else null
                )
            }
        else
            StrongEmphasis2(delimiter + delimiter).also {
                it.position = calcDelimiterPosition(
                    opener, it.openSymbol,
                    if (it.openSymbol == "**") "*" else null
                )
            }
        var node = opener.next
        while (node != null && node !== closer) {
            // The next sibling is saved first, because appendChild unlinks the node from its place
            // between opener and closer.
            val next = node.next
            emphasis.appendChild(node)
            node = next
        }

        opener.insertAfter(emphasis)
    }
}
