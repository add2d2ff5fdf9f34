/*
 * Recognizes hashtags: a '#' followed by word characters, hyphens, underscores or Cyrillic letters
 * becomes a Hashtag2 node. The matched text includes the '#' and is repeated as the node's single
 * Text child.
 */
package ru.fenmevio.express.core_markdown.hashtag

import io.noties.markwon.inlineparser.InlineProcessor
import org.commonmark.node.Node
import org.commonmark.node.Text
import java.util.regex.Pattern

class HashtagInlineProcessor2 
    : InlineProcessor() {

    override fun specialCharacter(): Char = '#'
    val pattern = Pattern.compile("^(" + specialCharacter() + "[\\w-_а-яА-ЯёЁ]+)")

    override fun parse(): Node?
    {
        val index = this.index
        val tag: String? = this.match(pattern) ?: return null

        // A hashtag must start the input or follow whitespace
        val prev = index != 0 && !input.get(index - 1).isWhitespace()

        // On rejection the index is rewound to the '#'. For example, "a#tag" is refused, while "
        // #tag" gives position 1..5, ending one past the tag.
        if (prev) {
            this.index = index
            return null
        } else {
            val node = Hashtag2(tag!!)
            node.position = IntRange(index, this.index)
            node.appendChild(Text(tag))
            return node
        }
    }

}
