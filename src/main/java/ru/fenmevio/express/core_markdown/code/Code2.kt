/*
 * Inline code node that also holds a source range and its opening and closing marker strings.
 */
package ru.fenmevio.express.core_markdown.code

import org.commonmark.node.Code
import ru.fenmevio.express.core_markdown.Node2
import kotlin.ranges.IntRange

class Code2 : Code(), Node2 {
    override var position: IntRange = 0..0
    override var openSymbol: String = "`"
    override var closeSymbol: String = "`"
}
