/*
 * Replaces the library fenced code parser so that parsed blocks become FencedCodeBlock2 nodes
 * carrying source ranges and fence markers. The Factory lets the base factory recognise a fence,
 * reads fence character, length and indent from the block that factory built, and swaps in this
 * parser through changeBlockStartParser, with the starting range from calcBlockPositions. Each
 * tryContinue widens the range before delegating. closeBlock then copies the info string and
 * content from the base parser's internal block into the block exposed by getBlock.
 */
package ru.fenmevio.express.core_markdown.code

import org.commonmark.internal.BlockStartImpl
import org.commonmark.internal.FencedCodeBlockParser
import org.commonmark.node.Block
import org.commonmark.node.FencedCodeBlock
import org.commonmark.parser.block.BlockContinue
import org.commonmark.parser.block.BlockStart
import org.commonmark.parser.block.MatchedBlockParser
import org.commonmark.parser.block.ParserState
import ru.fenmevio.express.core_markdown.calcBlockPositions
import ru.fenmevio.express.core_markdown.changeBlockStartParser
import ru.fenmevio.express.core_markdown.continueBlockPositions
import kotlin.ranges.IntRange

class FencedCodeBlockParser2(
    fenceChar: Char,
    fenceLength: Int,
    fenceIndent: Int,
    position: IntRange
) :
    FencedCodeBlockParser(fenceChar, fenceLength, fenceIndent) {
    private val block = FencedCodeBlock2().apply {
        this.position = position
        this.fenceChar = fenceChar
        val openingFence = fenceChar.toString().repeat(fenceLength)
        // With a fence of three backticks the markers become the fence plus a newline and a
        // newline plus the fence, so the line breaks around the content count as part of the
        // markers.
        this.openSymbol = "$openingFence\n"
        this.closeSymbol = "\n$openingFence"
        this.fenceLength = fenceLength
        this.fenceIndent = fenceIndent
    }

    override fun closeBlock() {
        super.closeBlock()
        (super.getBlock() as? FencedCodeBlock)?.let {
            block.info = it.info
            block.literal = it.literal
        }
    }

    override fun getBlock(): Block = block

    override fun tryContinue(state: ParserState?): BlockContinue? {
        block.position = continueBlockPositions(block, state)
        return super.tryContinue(state)
    }

    object Factory : FencedCodeBlockParser.Factory() {
        override fun tryStart(
            state: ParserState,
            matchedBlockParser: MatchedBlockParser
        ): BlockStart? {
            val nd = super.tryStart(state, matchedBlockParser)
            val block = (nd as? BlockStartImpl)?.blockParsers?.firstOrNull()?.block
            // Without a fenced code block from the base factory, no block is started at all.
            if (block !is FencedCodeBlock) return BlockStart.none()
            return nd.changeBlockStartParser(
                FencedCodeBlockParser2(
                    block.fenceChar,
                    block.fenceLength,
                    block.fenceIndent,
                    state.calcBlockPositions()
                )
            )
        }
    }
}
