/*
 * Makes Markwon render each matched node as a HashtagSpan, taking the tag from the required link
 * destination prop and the theme from the configuration.
 */
package ru.fenmevio.express.core_markdown.spans

import io.noties.markwon.MarkwonConfiguration
import io.noties.markwon.RenderProps
import io.noties.markwon.SpanFactory
import io.noties.markwon.core.CoreProps

class HashtagSpanFactory : SpanFactory {
    override fun getSpans(configuration: MarkwonConfiguration, props: RenderProps): Any {
        return HashtagSpan(
            theme = configuration.theme(),
            tag = CoreProps.LINK_DESTINATION.require(props)
        )
    }
}
