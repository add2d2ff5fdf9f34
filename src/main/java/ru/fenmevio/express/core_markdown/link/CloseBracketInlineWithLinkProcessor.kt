package ru.fenmevio.express.core_markdown.link

import io.noties.markwon.inlineparser.InlineParserUtils
import io.noties.markwon.inlineparser.InlineProcessor
import org.commonmark.internal.Bracket
import org.commonmark.internal.util.Escaping
import org.commonmark.node.Image
import org.commonmark.node.Link
import org.commonmark.node.Node
import java.util.regex.Pattern

/**
 * Follows the usual close-bracket handling, but a link whose destination fails linkMatcher becomes
 * a literal ']'. Images skip the check.
 */
open class CloseBracketInlineWithLinkProcessor(val linkMatcher: (String)->Boolean) : InlineProcessor() {
    companion object {
        @JvmField
        val whitespacePattern = Pattern.compile("\\s+")
    }
    override fun specialCharacter(): Char {
        return ']'
    }

    override fun parse(): Node? {
        // Just past ']'. Every fallback rewinds here so the following text is parsed normally.
        var mark: Int = index + 1
        index = mark

        // Assume we have a closing bracket, look for a matching opening
        // bracket.
        val opener: Bracket? = lastBracket()
        if (opener == null || !opener.allowed) {
            // No matching opener, just return a literal.
            if (opener != null) {
                removeLastBracket()
            }
            return text("]")
        }
        var destination: String? = null
        var title: String? = null
        var matched = false

        if (peek() == '(') {
            // Maybe a link
            index++
            spnl()
            destination = parseLinkDestination()
            if (destination != null) {
                spnl()
                // The character just before the title candidate. A title is parsed only if
                // whitespace separates it from the destination.
                val charBefore = input.substring(index - 1, index)
                if (whitespacePattern.matcher(charBefore).matches()) {
                    // title needs a whitespace before
                    title = parseLinkTitle()
                    spnl()
                }
                if (peek() == ')') {
                    index++
                    matched = true
                } else {
                    // No closing ')': rewinds to just past ']' and tries a reference link instead.
                    index = mark
                }
            }
        }

        if (!matched) {
            // Maybe a reference link
            val beforeLabel: Int = index
            parseLinkLabel()
            val labelLength: Int = index - beforeLabel
            var ref: String? = null
            // Length counts both brackets, so "[]" (length 2) or no label falls back to the first
            // label.
            if (labelLength > 2) {
                ref = input.substring(beforeLabel, beforeLabel + labelLength)
            } else if (!opener.bracketAfter) {
                // Empty or missing second label means to use the first label as the reference.
                // The reference must not contain a bracket. If we never encounter a bracket after the opening
                // bracket, then there can't be a second bracket.
                ref = input.substring(opener.index, mark)
            }
            if (ref != null) {
                val normalized = Escaping.normalizeReference(ref)
                val definition = context.getLinkReferenceDefinition(normalized)
                if (definition != null) {
                    destination = definition.destination
                    title = definition.title
                    matched = true
                }
            }
        }

        var node: Node? = null
        if (matched) {
            val isImage = opener.image
            // The matcher decides only for links; a resolved but rejected destination turns the
            // bracket into plain text.
            var isLink = !isImage && destination != null && linkMatcher(destination)
            if(!isImage && !isLink) {
                matched = false
            }
        }

        if (matched) {
            node = if (opener.image) Image(destination, title) else Link(destination, title)
                // Every node after the opener's text node becomes a child of the link or image.
                var tmp = opener.node.next
            while (tmp != null) {
                val next: Node? = tmp.next
                node.appendChild(tmp)
                tmp = next
            }

            // Process delimiters such as emphasis inside link/image
            processDelimiters(opener.previousDelimiter)
            InlineParserUtils.mergeChildTextNodes(node)
            // We don't need the corresponding text node anymore, we turned it into a link/image node
            opener.node.unlink()
            removeLastBracket()

            // Links within links are not allowed. We found this link, so there can be no other link around it.
            if (!opener.image) {
                var bracket: Bracket? = lastBracket()
                while (bracket != null) {
                    if (!bracket.image) {
                        // Disallow link opener. It will still get matched, but will not result in a link.
                        bracket.allowed = false
                    }
                    bracket = bracket.previous
                }
            }
        } else { // no link or image
            // Also reached for rejected links; the "(...)" consumed above is parsed again as
            // ordinary text.
            index = mark
            removeLastBracket()
            node = text("]")
        }

        return node
    }
}
