/*
 * Helpers for the character ranges of Node2 nodes, used during block and inline parsing. Block
 * ranges start at the parser's line start and are extended by each continued line. Inline ranges
 * are computed from the lengths of sibling Text nodes and can be shifted by an offset. BlockStart
 * results can be rebuilt to use a different block parser.
 */
package ru.fenmevio.express.core_markdown

import org.commonmark.internal.BlockStartImpl
import org.commonmark.node.Block
import org.commonmark.node.Node
import org.commonmark.node.Text
import org.commonmark.parser.block.BlockParser
import org.commonmark.parser.block.BlockStart
import org.commonmark.parser.block.ParserState

fun ParserState.calcBlockPositions(): IntRange {
    // The offset is 0 unless the state is a DocumentParser2; for example, offset 10 with a 5-char
    // line gives 10..15.
    val offset = (this as? DocumentParser2)?.lineStart ?: 0
    return offset..offset + (line?.length ?: 0)
}

fun calcDelimiterPosition(opener: Text, delimiter: String, friendDelimiter: String? = null): IntRange {
    var start = 0
    var end = 0
    var node: Node? = opener.previous
    // Text siblings add their lengths, while a Node2 sibling sets start to the end of its range.
    while (node != null) {
        when (node) {
            is Text -> {
                start += node.literal.length
            }
            is Node2 -> start = node.position.last
        }
        node = node.previous
    }
    node = opener.next
    end = start
    while (node != null) {
        when (node) {
            is Text -> {
                end += node.literal.length
                // Stops after an empty Text or one equal to friendDelimiter; its length is already
                // counted.
                if (node.literal.isEmpty() || node.literal == friendDelimiter) {
                    break
                }
            }
            is Node2 -> end = node.position.last
        }
        node = node.next
    }
    // For example, start 3, end 7 and delimiter "**" give 3..9.
    return start..end + delimiter.length
}

fun updateInlineChildPositions(progress: Int, paragraph: Node) {
    var child = paragraph.firstChild
    while (child != null) {
        if (child is Node2 && child !is Block) {
            child.position = IntRange(child.position.first + progress, child.position.last + progress)
        }
        child = child.next
    }
}

fun continueBlockPositions(block: Node2, state: ParserState?): IntRange {
    // Adds the line length plus one to the end; for example, 0..10 with a 4-char line gives 0..15,
    // and a null state leaves the range unchanged.
    return block.position.first..block.position.last + (state?.line?.length?.plus(1) ?: 0)
}

/**
 * Only a BlockStartImpl is rebuilt, keeping its column, index and replace flag; any other start,
 * or null, is returned unchanged.
 */
fun BlockStart?.changeBlockStartParser(blockParser: BlockParser): BlockStart? {
    return this?.let { start ->
        if (start is BlockStartImpl) {
            BlockStart.of(blockParser)
                .atColumn(start.newColumn)
                .atIndex(start.newIndex)
                .also {
                    if (start.isReplaceActiveBlockParser) {
                        it.replaceActiveBlockParser()
                    }
                }
        } else start
    }
}
