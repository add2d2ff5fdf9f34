/*
 * Registers commonmark's strikethrough node renderers so strikethrough nodes render through
 * HtmlRenderer and TextContentRenderer. It implements only these two renderer extension
 * interfaces, so it changes rendering only, not how the parser reads markdown.
 */
package ru.fenmevio.express.core_markdown.plugins

import org.commonmark.ext.gfm.strikethrough.internal.StrikethroughHtmlNodeRenderer
import org.commonmark.ext.gfm.strikethrough.internal.StrikethroughTextContentNodeRenderer
import org.commonmark.renderer.html.HtmlRenderer
import org.commonmark.renderer.text.TextContentRenderer

class StrikethroughExtension : HtmlRenderer.HtmlRendererExtension, TextContentRenderer.TextContentRendererExtension {
    override fun extend(rendererBuilder: HtmlRenderer.Builder) {
        rendererBuilder.nodeRendererFactory { context -> StrikethroughHtmlNodeRenderer(context) }
    }

    override fun extend(rendererBuilder: TextContentRenderer.Builder) {
        rendererBuilder.nodeRendererFactory { context -> StrikethroughTextContentNodeRenderer(context) }
    }
}
