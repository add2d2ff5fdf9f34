/*
 * Fenced code block node with a source range and fence marker strings, which
 * FencedCodeBlockParser2 overwrites after setting the fence character.
 */
package ru.fenmevio.express.core_markdown.code

import org.commonmark.node.FencedCodeBlock
import ru.fenmevio.express.core_markdown.Node2
import kotlin.ranges.IntRange

class FencedCodeBlock2 : FencedCodeBlock(), Node2 {
    override var position: IntRange = 0..0
    override var openSymbol: String = fenceChar.toString()
    override var closeSymbol: String = fenceChar.toString()
}
