/*
 * Extends the commonmark paragraph node with a mutable integer, zero unless given.
 */
package ru.fenmevio.express.core_markdown.paragraph

import org.commonmark.node.Paragraph

class Paragraph2 ( var length: Int = 0): Paragraph() {
}
