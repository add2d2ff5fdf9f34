/*
 * Supplies a Markwon span factory that styles matched text bold, ignoring both configuration and
 * render props.
 */
package unnamed

import android.graphics.Typeface
import android.text.style.StyleSpan
import io.noties.markwon.MarkwonConfiguration
import io.noties.markwon.RenderProps
import io.noties.markwon.SpanFactory

object BoldSpanFactory : SpanFactory {
    /**
     * A new StyleSpan is built on each call, so no span instance is shared.
     */
    override fun getSpans(configuration: MarkwonConfiguration, props: RenderProps): Any = StyleSpan(Typeface.BOLD)
}
