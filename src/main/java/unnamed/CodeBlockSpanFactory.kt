/*
 * Singleton Markwon span factory that ignores its configuration and props and returns a new
 * MarkdownCodeBlockSpan(true) on every call.
 */
package unnamed

import io.noties.markwon.MarkwonConfiguration
import io.noties.markwon.RenderProps
import io.noties.markwon.SpanFactory
import ru.fenmevio.express.core_markdown.spans.MarkdownCodeBlockSpan

object CodeBlockSpanFactory : SpanFactory {
    override fun getSpans(
        configuration: MarkwonConfiguration,
        props: RenderProps
    ): Any = MarkdownCodeBlockSpan(true)
}
