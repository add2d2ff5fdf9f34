/*
 * Markwon span factory that ignores configuration and props and returns a new StrikethroughSpan on
 * every call.
 */
package unnamed

import android.text.style.StrikethroughSpan
import io.noties.markwon.MarkwonConfiguration
import io.noties.markwon.RenderProps
import io.noties.markwon.SpanFactory

object StrikethroughSpanFactory : SpanFactory {
  override fun getSpans(configuration: MarkwonConfiguration, props: RenderProps): Any? {
    return StrikethroughSpan()
  }
}
