/*
 * Splits text longer than maxLength into numbered SplitMessage chunks, preferring to break after
 * the last whitespace and avoiding breaks inside Link2 nodes. The text is parsed once with
 * markdownInteractor and flattened by collectMarkdownNodes, then a loop consumes textToSplit while
 * pos tracks the absolute offset into the original text. When a chunk cuts through markdown nodes,
 * their close symbols end that chunk and their open symbols start the next one. Text no longer
 * than maxLength, or any text when maxLength is not positive, is returned whole with a markdown
 * flag.
 */
package ru.fenmevio.express.domain.interactors.message

import org.commonmark.node.Node
import ru.fenmevio.express.core_markdown.Node2
import ru.fenmevio.express.core_markdown.MarkdownInteractor
import ru.fenmevio.express.core_markdown.link.Link2

class SplitMessageInteractor(
    private val markdownInteractor: MarkdownInteractor
) {
    /**
     * Pre-order walk that keeps only Node2; it recurses on siblings too, so depth grows with
     * sibling count.
     */
    fun collectMarkdownNodes(node: Node?): List<Node2> {
        node ?: return emptyList()
        val list = mutableListOf<Node2>()
        if (node is Node2) {
            list.add(node)
        }

        list.addAll(collectMarkdownNodes(node.firstChild))
        list.addAll(collectMarkdownNodes(node.next))
        return list
    }

    fun split(text: String, maxLength: Int): List<SplitMessage> {
        return when {
            text.isEmpty() -> listOf(SplitMessage(text, false))
            text.length > maxLength && maxLength > 0 -> {
                val nodes = collectMarkdownNodes(markdownInteractor.parse(text))
                val processedText = mutableListOf<SplitMessage>()
                var pos = 0
                var prefix = ""
                var textToSplit = text
                while (textToSplit.isNotEmpty()) {
                    val nextSplit =
                        if (textToSplit.length > maxLength) {
                            val towardMaxSplit = textToSplit.take(maxLength)
                            // With maxLength 10 and "hello world foo", the window is "hello worl",
                            // the last whitespace is at 5, and nextSplit becomes "hello ".
                            val newLineIndex = towardMaxSplit.indexOfLast { it.isWhitespace() }
                            // Without any whitespace nextSplit is empty, which later counts as
                            // blank and is replaced by a hard cut.
                            if (newLineIndex > -1) {
                                towardMaxSplit.substring(0, newLineIndex + 1)
                            } else {
                                ""
                            }
                        } else {
                            textToSplit
                        }

                    val splitIndex = pos + nextSplit.length

                    // A link whose range contains the break point would be cut, so the chunk
                    // instead ends where that link starts.
                    val markdownNode = nodes.find { node ->
                        node is Link2 && splitIndex in node.position
                    }

                    var split = if (markdownNode != null) {
                        var splitLength = markdownNode.position.first - pos
                        // The link can start before pos when an earlier chunk already cut into it;
                        // the length is then clamped to zero.
                        if (splitLength < 0) {
                            splitLength = 0
                        }
                        textToSplit.take(splitLength)
                    } else {
                        nextSplit
                    }

                    val remaining = maxLength - split.length
                    // a split that is blank or leaves too much room unused is replaced by a hard cut at maxLength
                    val postfix =
                        if (
                            !(remaining <= 300 && !split.isBlank())
                            && textToSplit.take(maxLength).also { split = it } != textToSplit
                        ) {
                            "..."
                        } else {
                            ""
                        }
                    // split may have been reassigned to the hard cut inside the postfix condition,
                    // so pos advances by whichever text is used.
                    pos += split.length

                    //search for nodes that the split position cuts through
                    val brokenNodes = nodes.fold(mutableListOf<Node2>()) { acc, node ->
                        val position = node.position
                        // Strict comparisons mean a node that starts or ends exactly at pos is not
                        // treated as broken.
                        if (pos > position.first && pos < position.last) {
                            acc.add(node)
                        }
                        acc
                    }

                    var closure = Boundary()
                    // Opens are appended and closes prepended, so nodes A then B give opens "AB"
                    // and closes "B A", keeping the nesting correct.
                    for (node in brokenNodes) {
                        closure =
                            Boundary(closure.open + node.openSymbol, node.closeSymbol + closure.close)
                    }
                    processedText.add(
                        SplitMessage(
                            prefix + split.trim() + postfix + closure.close,
                            nodes.isNotEmpty(),
                            processedText.size + 1
                        )
                    )

                    // The untrimmed length is dropped so that no text is lost or repeated between
                    // chunks.
                    textToSplit = textToSplit.drop(split.length)
                    prefix = closure.open + postfix
                }

                processedText
            }
            else -> {
                listOf(SplitMessage(text, markdownInteractor.hasMarkdown(text)))
            }
        }
    }

    companion object
}
