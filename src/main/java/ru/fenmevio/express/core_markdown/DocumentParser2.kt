/*
 * Turns a markdown string into a commonmark Document by splitting it into lines and running each
 * line against a stack of open block parsers, then parsing the inline content of every block it
 * created. For each line, the open blocks are asked to continue, the factories are tried for new
 * blocks, and the rest of the line goes to the deepest open block or to a new paragraph. The
 * cursor fields (line, index, column, nextNonSpace, indent, blank) are what block parsers read
 * through the ParserState getters, so they must be current before each tryContinue or tryStart
 * call. Link reference definitions are gathered as paragraphs close, and inlines are parsed only
 * after every block is finalized, so links can refer to definitions that come later in the text.
 */
package ru.fenmevio.express.core_markdown

import org.commonmark.internal.BlockContinueImpl
import org.commonmark.internal.BlockStartImpl
import org.commonmark.internal.DocumentBlockParser
import org.commonmark.internal.InlineParserContextImpl
import org.commonmark.internal.ParagraphParser
import org.commonmark.internal.util.Parsing
import org.commonmark.node.Document
import org.commonmark.node.LinkReferenceDefinition
import org.commonmark.node.Paragraph
import org.commonmark.parser.InlineParserFactory
import org.commonmark.parser.block.BlockParser
import org.commonmark.parser.block.BlockParserFactory
import org.commonmark.parser.block.MatchedBlockParser
import org.commonmark.parser.block.ParserState
import ru.fenmevio.express.core_markdown.paragraph.ParagraphParser2

/**
 * Block parsing as commonmark's DocumentParser does it, with two differences: lineStart holds the
 * source offset of the line being parsed, so block parsers can record their positions, and
 * paragraphs are built by ParagraphParser2.
 */
class DocumentParser2(
    private val blockParserFactories: List<BlockParserFactory>,
    private val inlineParserFactory: InlineParserFactory
) : ParserState {

    /**
     * Offset of the current line in the parsed input; 0 for the first line.
     */
    var lineStart = 0
        private set

    private var line: CharSequence = ""
    /**
     * index is a character offset into line, while column counts tabs as reaching the next
     * multiple-of-4 tab stop. columnIsInTab marks a column that falls inside a tab that was only
     * partly consumed.
     */
    private var index = 0
    private var column = 0
    private var columnIsInTab = false
    /**
     * These four fields are set by findNextNonSpace from the current index and column, and they
     * stay valid until the cursor moves again.
     */
    private var nextNonSpace = 0
    private var nextNonSpaceColumn = 0
    private var indent = 0
    private var blank = false

    private val documentBlockParser = DocumentBlockParser()
    /**
     * Keyed by label; a LinkedHashMap keeps the definitions in the order they were found.
     */
    private val definitions = LinkedHashMap<String, LinkReferenceDefinition>()
    /**
     * A stack of open blocks with the document at index 0 and the deepest block last.
     * allBlockParsers keeps every parser activated, in creation order, minus the ones that were
     * replaced.
     */
    private val activeBlockParsers = ArrayList<BlockParser>()
    private val allBlockParsers = LinkedHashSet<BlockParser>()

    init {
        // The document parser is never removed while lines are read, so getActiveBlockParser
        // always has an element to return.
        activateBlockParser(documentBlockParser)
    }

    /**
     * For "a\r\nb", findLineBreak returns 1, "a" is incorporated, lineStart becomes 3, and the
     * tail "b" is handled after the loop.
     */
    fun parse(input: String): Document {
        lineStart = 0
        var lineBreak = Parsing.findLineBreak(input, lineStart)
        while (lineBreak != -1) {
            incorporateLine(input.substring(lineStart, lineBreak))
            // "\r\n" counts as one line break
            lineStart = if (lineBreak + 1 < input.length && input[lineBreak] == '\r' && input[lineBreak + 1] == '\n') {
                lineBreak + 2
            } else {
                lineBreak + 1
            }
            lineBreak = Parsing.findLineBreak(input, lineStart)
        }
        // A trailing line break leaves lineStart equal to input.length, so no empty final line is
        // added. Empty input adds no lines at all.
        if (input.isNotEmpty() && (lineStart == 0 || lineStart < input.length)) {
            incorporateLine(input.substring(lineStart))
        }
        return finalizeAndProcess()
    }

    override fun getLine(): CharSequence = line

    override fun getIndex(): Int = index

    override fun getNextNonSpaceIndex(): Int = nextNonSpace

    override fun getColumn(): Int = column

    override fun getIndent(): Int = indent

    override fun isBlank(): Boolean = blank

    override fun getActiveBlockParser(): BlockParser = activeBlockParsers[activeBlockParsers.size - 1]

    private fun incorporateLine(ln: CharSequence) {
        line = Parsing.prepareLine(ln)
        index = 0
        column = 0
        columnIsInTab = false

        // Each open block but the document tries to continue on this line; the first that can't
        // ends the matched ones.
        var matches = 1
        // matches starts at 1 for the document. A null or other non-BlockContinueImpl result ends
        // the loop through the safe cast.
        for (blockParser in activeBlockParsers.subList(1, activeBlockParsers.size)) {
            findNextNonSpace()
            val blockContinue = blockParser.tryContinue(this) as? BlockContinueImpl ?: break
            // A finalizing continue means this line closes the block and is used up, so the rest
            // of the line is not processed.
            if (blockContinue.isFinalize) {
                finalize(blockParser)
                return
            }
            if (blockContinue.newIndex != -1) {
                setNewIndex(blockContinue.newIndex)
            } else if (blockContinue.newColumn != -1) {
                setNewColumn(blockContinue.newColumn)
            }
            matches++
        }

        // This is a copy, because finalizing blocks removes them from activeBlockParsers while the
        // copy is still needed.
        val unmatchedBlockParsers = ArrayList(activeBlockParsers.subList(matches, activeBlockParsers.size))
        var blockParser = activeBlockParsers[matches - 1]
        var allClosed = unmatchedBlockParsers.isEmpty()

        // New blocks can start only inside a paragraph or a container, not inside code.
        var tryBlockStarts = blockParser.block is Paragraph || blockParser.isContainer
        while (tryBlockStarts) {
            findNextNonSpace()

            // A blank line or one starting with a letter can't open a block.
            if (blank || (indent < Parsing.CODE_BLOCK_INDENT && Parsing.isLetter(line, nextNonSpace))) {
                setNewIndex(nextNonSpace)
                break
            }

            val blockStart = findBlockStart(blockParser)
            if (blockStart == null) {
                setNewIndex(nextNonSpace)
                break
            }

            // Unmatched blocks are closed only once a new block really starts. Otherwise, the line
            // may still be a lazy continuation of an open paragraph.
            if (!allClosed) {
                finalizeBlocks(unmatchedBlockParsers)
                allClosed = true
            }

            if (blockStart.newIndex != -1) {
                setNewIndex(blockStart.newIndex)
            } else if (blockStart.newColumn != -1) {
                setNewColumn(blockStart.newColumn)
            }

            if (blockStart.isReplaceActiveBlockParser) {
                prepareActiveBlockParserForReplacement()
            }

            // Each new parser becomes a child of the one before it. Scanning goes on only while
            // the last parser added is a container.
            for (newBlockParser in blockStart.blockParsers) {
                blockParser = addChild(newBlockParser)
                tryBlockStarts = newBlockParser.isContainer
            }
        }

        // The rest of the line is text: a lazy continuation of an open paragraph, a line of the
        // matched block, or the start of a new paragraph.
        if (!allClosed && !blank && getActiveBlockParser().canHaveLazyContinuationLines()) {
            addLine()
        } else {
            if (!allClosed) {
                finalizeBlocks(unmatchedBlockParsers)
            }
            if (!blockParser.isContainer) {
                addLine()
            } else if (!blank) {
                // The new paragraph is given this line's source offset.
                addChild(ParagraphParser2(lineStart))
                addLine()
            }
        }
    }

    /**
     * Only looks ahead and does not move index or column. With column 2, a tab moves cols to 4, so
     * a tab followed by "x" gives indent 2.
     */
    private fun findNextNonSpace() {
        var i = index
        var cols = column

        blank = true
        while (i < line.length) {
            when (line[i]) {
                ' ' -> {
                    i++
                    cols++
                }
                '\t' -> {
                    i++
                    cols += 4 - cols % 4
                }
                else -> {
                    blank = false
                    break
                }
            }
        }

        nextNonSpace = i
        nextNonSpaceColumn = cols
        indent = nextNonSpaceColumn - column
    }

    /**
     * Characters past nextNonSpace are walked one at a time by advance, and the walk stops at the
     * end of the line.
     */
    private fun setNewIndex(newIndex: Int) {
        if (newIndex >= nextNonSpace) {
            // Tab stops up to nextNonSpace are already counted
            index = nextNonSpace
            column = nextNonSpaceColumn
        }
        while (index < newIndex && index != line.length) {
            advance()
        }
        columnIsInTab = false
    }

    /**
     * For the line "\tfoo" with newColumn 2, nextNonSpaceColumn is 4, so the walk starts at index
     * 0. The tab pushes column to 4, which is past 2, so index returns to 0 with columnIsInTab
     * set.
     */
    private fun setNewColumn(newColumn: Int) {
        if (newColumn >= nextNonSpaceColumn) {
            index = nextNonSpace
            column = nextNonSpaceColumn
        }
        while (column < newColumn && index != line.length) {
            advance()
        }
        if (column > newColumn) {
            // The last character was a tab that went past the column, so part of it is left.
            index--
            column = newColumn
            columnIsInTab = true
        } else {
            columnIsInTab = false
        }
    }

    private fun advance() {
        // A tab moves the column to the next tab stop; every other character moves it by one.
        column += if (line[index] == '\t') Parsing.columnsToNextTabStop(column) else 1
        index++
    }

    private fun addLine() {
        // Continuing the "\tfoo" case at column 2, the 2 remaining tab columns become spaces, so
        // the block receives "  foo".
        val content = if (columnIsInTab) {
            // The partly used tab becomes the spaces left up to its tab stop.
            val rest = line.subSequence(index + 1, line.length)
            " ".repeat(Parsing.columnsToNextTabStop(column)) + rest
        } else {
            line.subSequence(index, line.length)
        }
        getActiveBlockParser().addLine(content)
    }

    /**
     * Factories are tried in list order, and the first to return a start wins, so the list order
     * sets their priority.
     */
    private fun findBlockStart(blockParser: BlockParser): BlockStartImpl? {
        val matchedBlockParser = MatchedBlockParserImpl(blockParser)
        for (blockParserFactory in blockParserFactories) {
            val result = blockParserFactory.tryStart(this, matchedBlockParser)
            if (result is BlockStartImpl) {
                return result
            }
        }
        return null
    }

    private fun finalize(blockParser: BlockParser) {
        // A block that is not on top of the stack stays in it here; only the top one is popped.
        if (getActiveBlockParser() === blockParser) {
            deactivateBlockParser()
        }
        if (blockParser is ParagraphParser) {
            addDefinitionsFrom(blockParser)
        }
        blockParser.closeBlock()
    }

    private fun addDefinitionsFrom(paragraphParser: ParagraphParser) {
        for (definition in paragraphParser.definitions) {
            // Definitions stay in the tree before their paragraph; the first one of a label wins.
            paragraphParser.block.insertBefore(definition)
            if (!definitions.containsKey(definition.label)) {
                definitions[definition.label] = definition
            }
        }
    }

    private fun processInlines() {
        val inlineParser = inlineParserFactory.create(InlineParserContextImpl(emptyList(), definitions))
        // Blocks that are already closed are included, and all of them share one definitions map
        // that was completed before this loop.
        for (blockParser in allBlockParsers) {
            blockParser.parseInlines(inlineParser)
        }
    }

    private fun <T : BlockParser> addChild(blockParser: T): T {
        // Open blocks are closed from the top until one can hold the new block. The document at
        // the bottom ends the loop for any block it accepts.
        while (!getActiveBlockParser().canContain(blockParser.block)) {
            finalize(getActiveBlockParser())
        }
        getActiveBlockParser().block.appendChild(blockParser.block)
        activateBlockParser(blockParser)
        return blockParser
    }

    private fun activateBlockParser(blockParser: BlockParser) {
        activeBlockParsers.add(blockParser)
        allBlockParsers.add(blockParser)
    }

    private fun deactivateBlockParser() {
        activeBlockParsers.removeAt(activeBlockParsers.size - 1)
    }

    /**
     * Removing the old parser from allBlockParsers keeps its unlinked block out of inline parsing.
     */
    private fun prepareActiveBlockParserForReplacement() {
        // The replaced parser's block leaves the tree; its link definitions are kept.
        val old = getActiveBlockParser()
        deactivateBlockParser()
        allBlockParsers.remove(old)
        if (old is ParagraphParser) {
            addDefinitionsFrom(old)
        }
        old.block.unlink()
    }

    private fun finalizeBlocks(blockParsers: List<BlockParser>) {
        // Going in reverse closes the deepest block before its parents.
        for (i in blockParsers.indices.reversed()) {
            finalize(blockParsers[i])
        }
    }

    private fun finalizeAndProcess(): Document {
        // The document parser is finalized last, since it sits at index 0.
        finalizeBlocks(activeBlockParsers)
        processInlines()
        return documentBlockParser.block
    }

    private class MatchedBlockParserImpl(private val matchedBlockParser: BlockParser) : MatchedBlockParser {

        override fun getMatchedBlockParser(): BlockParser = matchedBlockParser

        // Null unless the matched block is a paragraph with content
        override fun getParagraphContent(): CharSequence? {
            val content = (matchedBlockParser as? ParagraphParser)?.contentString
            return if (content.isNullOrEmpty()) null else content
        }
    }
}
