package unnamed

import io.noties.markwon.MarkwonConfiguration
import io.noties.markwon.RenderProps
import io.noties.markwon.SpanFactory
import ru.fenmevio.express.core_markdown.spans.MarkdownCodeBlockSpan

/**
 * A new span is created for every inline code rendered; inline code is not a multi-line block.
 */
object CodeSpanFactory : SpanFactory {
    override fun getSpans(
        configuration: MarkwonConfiguration,
        props: RenderProps
    ): Any = MarkdownCodeBlockSpan(false)
}
