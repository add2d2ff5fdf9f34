/*
 * Parses text with a commonmark parser configured from CorePlugin2 and renders the resulting
 * document to Spanned through Markwon, which uses the same plugin plus link autodetection. The
 * plugin, renderer and parser are created lazily on first use and then shared. The public methods
 * that use them are @Synchronized, so the shared parser runs on one thread at a time. toMarkdown
 * falls back to the raw text as a SpannedString when parsing fails or the render comes out blank.
 */
package ru.fenmevio.express.core_markdown

import android.content.Context
import android.text.Spanned
import android.text.SpannedString
import io.noties.markwon.Markwon
import io.noties.markwon.linkify.LinkifyPlugin
import org.commonmark.node.Text
import ru.fenmevio.express.core_markdown.plugins.CorePlugin2

class MarkdownInteractor(val context: Context) {

    companion object {
        /**
         * Matches a bracketed link whose text or destination starts with @@, a run of # or a run
         * of @, followed only by letters, digits, spaces, braces, colons or dashes.
         */
        val markdownLinkRegex =
            Regex("(\\[( )*(@@|#+|@++)[ \\p{L}0-9{}:—\\-]*]\\((.)*\\))|(\\[(.)*]\\([ ]*(@@|#+|@++)[ \\p{L}0-9{}:—\\-]*\\))")
        val linkDestinationRegex = Regex("]\\(")
    }

    private val corePlugin by lazy { CorePlugin2() }
    private val markwon by lazy {
        Markwon.builderNoCore(context)
            .usePlugin(LinkifyPlugin.create())
            .usePlugin(corePlugin)
            .build()
    }
    /**
     * Takes its inline parser, enabled block types and custom block parsers from the plugin, so
     * parsed documents fit the renderer's plugin.
     */
    private val parser by lazy {
        Parser2.builder()
            .inlineParserFactory(corePlugin.inlineParserFactory)
            .enabledBlockTypes(corePlugin.enabledBlockTypes)
            .apply {
                corePlugin.customBlockParserFactories.forEach {
                    customBlockParserFactory(it)
                }
            }
            .build()
    }

    fun getParsedMarkdownText(text: String?): String {
        return toMarkdown(text ?: "").toString()
    }

    /**
     * A null or blank input, or a parser failure, counts as no markdown.
     */
    @Synchronized
    fun hasMarkdown(text: String?) = !text.isNullOrBlank() && try {
        // Text without markup parses to a single literal equal to the input
        val literal = parser.parse(text).firstChild?.firstChild as? Text
        literal?.literal != text
    } catch (e: Exception) {
        false
    }

    @Synchronized
    fun parse(text: String?) = if (!text.isNullOrBlank()) try {
        parser.parse(text)
    } catch (e: Exception) {
        null
    } else null


    /**
     * Inserts a space between "]" and "(" in links whose text or destination
     * starts with a mention or hashtag marker, so they are not parsed as links
     */
    @Synchronized
    fun processLinks(rawText: String): String {
        var text = rawText
        val matches = markdownLinkRegex.findAll(rawText)
        for (linkMatch in matches) {
            // Uses the first "](" in the match, and skips a match without one.
            val linkDestinationToFormat = linkDestinationRegex.find(linkMatch.value)?.value ?: continue
            val rightLink = linkMatch.value.replace(linkDestinationToFormat, "] (", false)
            // Replaces every copy of the match in the text; for example, "[@@x](y)" becomes "[@@x]
            // (y)".
            text = text.replace(linkMatch.value, rightLink, false)
        }
        return text
    }

    @Synchronized
    fun toMarkdown(text: String): Spanned {
        val document = parse(text) ?: return SpannedString(text)
        val spanned = markwon.render(document)
        // A render that is empty or only whitespace falls back to the raw text.
        return if (spanned.isBlank()) SpannedString(text) else spanned
    }

}
