/*
 * Its factory lets only '*' bullet lists start. It asks the stock factory first, then returns
 * BlockStart.none() for ordered lists and for bullets with any other marker. Every other result,
 * including no start at all, passes through unchanged.
 */
package ru.fenmevio.express.core_markdown.list

import org.commonmark.internal.BlockStartImpl
import org.commonmark.internal.ListBlockParser
import org.commonmark.node.BulletList
import org.commonmark.node.OrderedList
import org.commonmark.parser.block.BlockStart
import org.commonmark.parser.block.MatchedBlockParser
import org.commonmark.parser.block.ParserState

class ListBlockParser2(bulletBlock: BulletList) : ListBlockParser(bulletBlock) {

    object Factory : ListBlockParser.Factory() {
        override fun tryStart(state: ParserState, matchedBlockParser: MatchedBlockParser): BlockStart? {
            val start = super.tryStart(state, matchedBlockParser)
            // The cast exposes the block parsers the start would open. A null or other type skips
            // both checks and returns start as-is.
            val blockParser = start as? BlockStartImpl

            // Only '*' bullet lists are allowed
            when (blockParser?.blockParsers?.firstOrNull()?.block) {
                is OrderedList -> return BlockStart.none()
                is BulletList -> {
                    if ((blockParser.blockParsers.first().block as BulletList).bulletMarker != '*') {
                        return BlockStart.none()
                    }
                }
            }

            return start
        }
    }
}
