/*
 * Turns backtick code spans from the library parser into Code2 nodes that record the scanned
 * source range and the backtick run on each side; any other parse result is returned unchanged.
 */
package ru.fenmevio.express.core_markdown.code

import io.noties.markwon.inlineparser.BackticksInlineProcessor
import org.commonmark.node.Code
import org.commonmark.node.Node

class BackticksInlineProcessor2 : BackticksInlineProcessor() {
    override fun parse(): Node? {
        val pos = index
        val nd = super.parse()
        return if (nd is Code) {
            val code = Code2().apply {
                literal = nd.literal
                val endpos = index
                position = pos..endpos
                // Number of backticks on each side of the literal
                val offset = (position.count() - literal.length) / 2
                openSymbol = specialCharacter().toString().repeat(offset)
                closeSymbol = openSymbol
            }

            code
        } else {
            nd
        }
    }
}
