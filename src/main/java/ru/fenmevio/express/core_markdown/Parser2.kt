package ru.fenmevio.express.core_markdown

import org.commonmark.internal.DocumentParser
import org.commonmark.node.Block
import org.commonmark.node.Node
import org.commonmark.parser.InlineParserFactory
import org.commonmark.parser.block.BlockParserFactory

/**
 * Parser set up like commonmark's Parser, which parses with DocumentParser2 so that block nodes
 * get source positions and paragraphs are Paragraph2.
 */
class Parser2 private constructor(builder: Builder) {

    /**
     * Custom factories come first, then the core ones of the enabled block types.
     */
    private val blockParserFactories: List<BlockParserFactory> =
        DocumentParser.calculateBlockParserFactories(builder.blockParserFactories, builder.enabledBlockTypes)
    private val inlineParserFactory: InlineParserFactory = builder.inlineParserFactory

    /**
     * A new DocumentParser2 is made for every call, as it keeps the state of one parse.
     */
    fun parse(input: String): Node {
        return DocumentParser2(blockParserFactories, inlineParserFactory).parse(input)
    }

    class Builder {
        internal val blockParserFactories = ArrayList<BlockParserFactory>()
        internal var enabledBlockTypes: Set<Class<out Block>> = DocumentParser.getDefaultBlockParserTypes()
        internal lateinit var inlineParserFactory: InlineParserFactory

        fun inlineParserFactory(inlineParserFactory: InlineParserFactory) = apply {
            this.inlineParserFactory = inlineParserFactory
        }

        fun enabledBlockTypes(enabledBlockTypes: Set<Class<out Block>>) = apply {
            this.enabledBlockTypes = enabledBlockTypes
        }

        fun customBlockParserFactory(blockParserFactory: BlockParserFactory) = apply {
            blockParserFactories.add(blockParserFactory)
        }

        fun build() = Parser2(this)
    }

    companion object {
        fun builder() = Builder()
    }
}
