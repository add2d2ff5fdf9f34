/*
 * Replaces the stock commonmark block quote parser with one that builds a BlockQuote2 and keeps
 * that node's position range current. The Factory lets the base factory decide whether a quote
 * starts here. It then puts a BlockQuoteParser2, seeded with positions computed from the parser
 * state, into the returned BlockStart.
 */
package ru.fenmevio.express.core_markdown.quote

import org.commonmark.internal.BlockQuoteParser
import org.commonmark.parser.block.BlockContinue
import org.commonmark.parser.block.BlockStart
import org.commonmark.parser.block.MatchedBlockParser
import org.commonmark.parser.block.ParserState
import ru.fenmevio.express.core_markdown.calcBlockPositions
import ru.fenmevio.express.core_markdown.changeBlockStartParser
import ru.fenmevio.express.core_markdown.continueBlockPositions

class BlockQuoteParser2(position: IntRange) :
    BlockQuoteParser() {

    private val block = BlockQuote2()

    init {
        block.position = position
    }

    override fun getBlock() = block

    override fun tryContinue(state: ParserState?): BlockContinue? {
        // The position is updated before delegating, so it follows each line the parser is asked
        // to continue.
        block.position = continueBlockPositions(block, state)
        return super.tryContinue(state)
    }

    object Factory: BlockQuoteParser.Factory() {
        override fun tryStart(state: ParserState, matchedBlockParser: MatchedBlockParser): BlockStart? {
            return super.tryStart(state, matchedBlockParser)
                .changeBlockStartParser(BlockQuoteParser2(state.calcBlockPositions()))
        }
    }
}
