/*
 * Contract for custom nodes that carry their delimiters and a character range.
 */
package ru.fenmevio.express.core_markdown

interface Node2 {
    var openSymbol: String
    var closeSymbol: String
    var position: IntRange
}
