/*
 * Makes Markwon render each link as a CustomUrlSpan, built from the node's required link
 * destination and the configured theme.
 */
package ru.fenmevio.express.core_markdown.spans

import io.noties.markwon.MarkwonConfiguration
import io.noties.markwon.RenderProps
import io.noties.markwon.SpanFactory
import io.noties.markwon.core.CoreProps

class CustomLinkSpanFactory : SpanFactory {

    override fun getSpans(configuration: MarkwonConfiguration, props: RenderProps): Any {
        return  CustomUrlSpan(
            CoreProps.LINK_DESTINATION.require(props),
            configuration.theme()
        )
    }
}
