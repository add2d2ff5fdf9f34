/*
 * Handles each Long tick, whose value is ignored, by showing the base text followed by counter
 * dots. The counter lives in a shared IntRef, so its count carries over between ticks.
 */
package unnamed

import io.reactivex.functions.Consumer
import kotlin.jvm.internal.Ref
import ru.fenmevio.express.ui.screens.voex_group_call.joining.animated_dots.AnimatedDotsTextView

class AnimatedDotsUpdater(
    val counter: Ref.IntRef,
    val maxDots: Int,
    val dotsView: AnimatedDotsTextView,
    val baseText: String
) : Consumer<Long> {
    override fun accept(t: Long) {
        // Cycle through 0 to maxDots
        counter.element = (counter.element + 1) % (maxDots + 1)
        dotsView.text = buildString {
            append(baseText)
            append(".".repeat(counter.element))
        }
    }
}
