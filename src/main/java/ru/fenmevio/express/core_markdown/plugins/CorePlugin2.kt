/*
 * Sets up Markwon's core rendering around custom node classes. The parser gets an inline parser
 * built without Markwon's default processors, three custom block parser factories, and no standard
 * block types. Span factories and visitors are then registered per node class, with several
 * visitors given this plugin instance. Raw text is pre-escaped in processMarkdown before the base
 * processing, and the TextView gets list measurement before setText and a movement method after
 * it. The inline factory and block factory list are built once in init and reused on every
 * configureParser call.
 */
package ru.fenmevio.express.core_markdown.plugins

import android.text.Spannable
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.util.Patterns
import android.widget.TextView
import androidx.annotation.VisibleForTesting
import io.noties.markwon.MarkwonSpansFactory
import io.noties.markwon.MarkwonVisitor
import io.noties.markwon.core.CorePlugin
import io.noties.markwon.core.CoreProps
import io.noties.markwon.core.MarkwonTheme
import io.noties.markwon.core.SimpleBlockNodeVisitor
import io.noties.markwon.core.factory.BlockQuoteSpanFactory
import io.noties.markwon.core.factory.ListItemSpanFactory
import io.noties.markwon.core.spans.OrderedListItemSpan
import io.noties.markwon.core.spans.TextViewSpan
import io.noties.markwon.inlineparser.EntityInlineProcessor
import io.noties.markwon.inlineparser.MarkwonInlineParser
import io.noties.markwon.inlineparser.OpenBracketInlineProcessor
import org.commonmark.node.Block
import org.commonmark.node.BulletList
import org.commonmark.node.Link
import org.commonmark.node.ListItem
import org.commonmark.node.Node
import org.commonmark.parser.InlineParserFactory
import org.commonmark.parser.Parser
import org.commonmark.parser.block.AbstractBlockParserFactory
import ru.fenmevio.express.core_markdown.code.BackticksInlineProcessor2
import ru.fenmevio.express.core_markdown.code.Code2
import ru.fenmevio.express.core_markdown.code.FencedCodeBlock2
import ru.fenmevio.express.core_markdown.code.FencedCodeBlockParser2
import ru.fenmevio.express.core_markdown.emphasis.AsteriskDelimiterProcessor2
import ru.fenmevio.express.core_markdown.emphasis.Emphasis2
import ru.fenmevio.express.core_markdown.emphasis.StrongEmphasis2
import ru.fenmevio.express.core_markdown.emphasis.UnderscoreDelimiterProcessor2
import ru.fenmevio.express.core_markdown.hashtag.Hashtag2
import ru.fenmevio.express.core_markdown.hashtag.HashtagInlineProcessor2
import ru.fenmevio.express.core_markdown.link.AutolinkInlineProcessor2
import ru.fenmevio.express.core_markdown.link.CloseBracketInlineProcessor2
import ru.fenmevio.express.core_markdown.link.Link2
import ru.fenmevio.express.core_markdown.list.ListBlockParser2
import ru.fenmevio.express.core_markdown.paragraph.Paragraph2
import ru.fenmevio.express.core_markdown.quote.BlockQuote2
import ru.fenmevio.express.core_markdown.quote.BlockQuoteParser2
import ru.fenmevio.express.core_markdown.spans.CustomLinkSpanFactory
import ru.fenmevio.express.core_markdown.spans.HashtagSpanFactory
import ru.fenmevio.express.core_markdown.strikethrough.Strikethrough2
import ru.fenmevio.express.core_markdown.strikethrough.StrikethroughDelimiterProcessor2
import unnamed.BlockQuoteNodeVisitor
import unnamed.BoldSpanFactory
import unnamed.ItalicSpanFactory
import unnamed.CodeBlockSpanFactory
import unnamed.CodeNodeVisitor
import unnamed.CodeSpanFactory
import unnamed.EmphasisNodeVisitor
import unnamed.FencedCodeBlockVisitor
import unnamed.HashtagVisitor
import unnamed.LinkNodeVisitor
import unnamed.LinkNodeVisitor2
import unnamed.ListItemNodeVisitor
import unnamed.ParagraphVisitor
import unnamed.StrikethroughSpanFactory
import unnamed.StrikethroughVisitor
import unnamed.StrongEmphasisVisitor
import unnamed.TextNodeVisitor

class CorePlugin2 : CorePlugin() {

    val inlineParserFactory: InlineParserFactory
    val enabledBlockTypes: Set<Class<out Block>>
    val customBlockParserFactories: List<AbstractBlockParserFactory>
    /**
     * Filled only by addOnTextAddedListener; nothing in this class reads it.
     */
    val onTextAddedListeners = ArrayList<CorePlugin.OnTextAddedListener>()

    init {
        // Only the processors added here are active. referencesEnabled lets bracket handling
        // resolve link reference definitions. The close-bracket lambda accepts a destination only
        // when it is non-null and the whole string matches Patterns.WEB_URL.
        this.inlineParserFactory = MarkwonInlineParser.factoryBuilderNoDefaults()
            .referencesEnabled(true)
            .addInlineProcessor(AutolinkInlineProcessor2())
            .addInlineProcessor(BackticksInlineProcessor2())
            .addInlineProcessor(OpenBracketInlineProcessor())
            .addInlineProcessor(
                CloseBracketInlineProcessor2 { v ->
                    return@CloseBracketInlineProcessor2 v != null && Patterns.WEB_URL.matcher(v).matches()
                }
            )
            .addInlineProcessor(EntityInlineProcessor())
            .addInlineProcessor(HashtagInlineProcessor2())
            .addDelimiterProcessor(AsteriskDelimiterProcessor2())
            .addDelimiterProcessor(UnderscoreDelimiterProcessor2())
            .addDelimiterProcessor(StrikethroughDelimiterProcessor2())
            .build()
        // An empty set turns off every standard commonmark block parser, so beyond paragraphs only
        // the custom factories below can start blocks.
        this.enabledBlockTypes = emptySet<Class<out Block>>()
        // Registered with the parser in this order by configureParser.
        this.customBlockParserFactories = listOf(
            BlockQuoteParser2.Factory,
            FencedCodeBlockParser2.Factory,
            ListBlockParser2.Factory
        )
    }

    override fun afterSetText(textView: TextView) {
        // An existing movement method is kept; LinkMovementMethod lets the link spans react to
        // taps.
        if (textView.movementMethod == null) {
            textView.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    override fun beforeSetText(textView: TextView, markdown: Spanned) {

        // Ordered list item spans are measured against this TextView before the text is shown.
        OrderedListItemSpan.measure(textView, markdown)

        // TextViewSpan.applyTo needs a Spannable, so a merely Spanned text is left as it is.
        if (markdown is Spannable) {
            TextViewSpan.applyTo(markdown!!, textView)
        }
    }

    override fun configureParser(builder: Parser.Builder) {

        // Strikethrough delimiters are handled by StrikethroughDelimiterProcessor2 inside the
        // inline factory above.
        builder.extensions(setOf(StrikethroughExtension()))

        builder.inlineParserFactory(inlineParserFactory)
            .enabledBlockTypes(enabledBlockTypes)

        for (factory in customBlockParserFactories) {
            builder.customBlockParserFactory(factory)
        }
    }

    override fun configureSpansFactory(builder: MarkwonSpansFactory.Builder) {
        // Each node class maps to one span factory; Link and Link2 each get their own
        // CustomLinkSpanFactory instance.
        builder.setFactory(StrongEmphasis2::class.java, BoldSpanFactory)
            .setFactory(Emphasis2::class.java, ItalicSpanFactory)
            .setFactory(BlockQuote2::class.java, BlockQuoteSpanFactory())
            .setFactory(Code2::class.java, CodeSpanFactory)
            .setFactory(FencedCodeBlock2::class.java, CodeBlockSpanFactory)
            .setFactory(ListItem::class.java, ListItemSpanFactory())
            .setFactory(Link::class.java, CustomLinkSpanFactory())
            .setFactory(Link2::class.java, CustomLinkSpanFactory())
            .setFactory(Strikethrough2::class.java, StrikethroughSpanFactory)
            .setFactory(Hashtag2::class.java, HashtagSpanFactory())
    }

    override fun configureTheme(builder: MarkwonTheme.Builder) {

        // Markwon reads this width in pixels.
        builder.bulletWidth(10)
    }

    override fun configureVisitor(builder: MarkwonVisitor.Builder) {

        // Plain commonmark Text nodes go to a visitor that is given this plugin.
        builder.on(org.commonmark.node.Text::class.java, TextNodeVisitor(this))
        builder.on(StrongEmphasis2::class.java, StrongEmphasisVisitor)
        builder.on(Emphasis2::class.java, EmphasisNodeVisitor)
        builder.on(BlockQuote2::class.java, BlockQuoteNodeVisitor())
        builder.on(Code2::class.java, CodeNodeVisitor)
        builder.on(FencedCodeBlock2::class.java, FencedCodeBlockVisitor(this))
        // Bullet lists only need block start and end around their children; item content is
        // handled by the ListItem visitor.
        builder.on(BulletList::class.java, SimpleBlockNodeVisitor())
        builder.on(ListItem::class.java, ListItemNodeVisitor(this))

        // Paragraph2 is the node type ParagraphParser2 builds.
        builder.on(Paragraph2::class.java, ParagraphVisitor(this))
        builder.on(Link::class.java, LinkNodeVisitor)
        builder.on(Link2::class.java, LinkNodeVisitor2)
        builder.on(Strikethrough2::class.java, StrikethroughVisitor())
        builder.on(Hashtag2::class.java, HashtagVisitor)
    }

    /**
     * Before the base processing, "~~@" becomes "\~~@" and "*@" becomes "\*@", so only the first
     * delimiter character before @ is escaped.
     */
    override fun processMarkdown(rawText: String): String {
        // escape special symbols at specific cases
        var markdow2nSeq = rawText
            .replace("~~@",  "\\~~@")
            .replace("*@",  "\\*@")
        // Matches an asterisk with a non-space, non-asterisk character on each side, so "2*3"
        // becomes "2\*3". Matches don't overlap: in "x*b*y" the first match consumes "x*b",
        // leaving "*y" with no left character, so the second asterisk stays unescaped.
        markdow2nSeq = markdow2nSeq
            .replace("[^\\s*](\\*)[^\\s*]".toRegex()) {
                val slashed = it.groups[1] ?: return@replace "\\${it.value}"
                // escape only the asterisk, keeping the surrounding characters
                val start = slashed.range.first - it.range.first
                val end = slashed.range.last - it.range.first + 1
                // For "a*b" at offset 0, start is 1 and end is 2, giving "a" + "\" + "*" + "b".
                return@replace it.value.substring(0, start) + "\\" + slashed.value + it.value.substring(end)
            }
            .replace("\\B(\\*\\* +\\*)\\B".toRegex()) {
                // Handles "**", spaces, then "*" with no word character on either side; only the
                // leading asterisk gets a backslash, so " ** * " becomes " \** * ".
                return@replace "\\${it.value}"
            }
        return super.processMarkdown(markdow2nSeq)
    }

    /**
     * Writes a fenced code block as a non-breaking space and a newline, the highlighted code, a
     * guaranteed newline and a closing non-breaking space. Spans cover everything from the saved
     * start offset to the end.
     */
    @VisibleForTesting
    fun visitCodeBlock(
        visitor: MarkwonVisitor,
        info: String?,
        code: String,
        node: Node
    ) {

        visitor.blockStart(node)

        // Start offset for the spans applied below.
        val length = visitor.length()

        visitor.builder()
            // leading non-breaking space and newline before the highlighted code
            .append('\u00A0')
            .append('\n')
            .append(visitor.configuration().syntaxHighlight().highlight(info, code))

        // Adds a newline only if the highlighted code doesn't already end with one.
        visitor.ensureNewLine()
        visitor.builder()
            // trailing non-breaking space closes the block
            .append('\u00A0')

        // Must come before setSpansForNodeOptional so the code block span factory can read the
        // info string from the render props.
        CoreProps.CODE_BLOCK_INFO.set(visitor.renderProps(), info)

        visitor.setSpansForNodeOptional(node, length)

        visitor.blockEnd(node)
    }

    /**
     * Stores the listener on this instance and returns this so calls can be chained.
     */
    override fun addOnTextAddedListener(onTextAddedListener: CorePlugin.OnTextAddedListener): CorePlugin2 {
        onTextAddedListeners.add(onTextAddedListener)
        return this
    }
}
