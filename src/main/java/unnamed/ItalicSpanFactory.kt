/*
 * Markwon span factory that returns a new italic StyleSpan on every call, ignoring the
 * configuration and render props it receives.
 */
package unnamed

import android.graphics.Typeface
import android.text.style.StyleSpan
import io.noties.markwon.MarkwonConfiguration
import io.noties.markwon.RenderProps
import io.noties.markwon.SpanFactory

object ItalicSpanFactory : SpanFactory {
    override fun getSpans(configuration: MarkwonConfiguration, props: RenderProps): Any {
        return StyleSpan(Typeface.ITALIC)
    }
}
