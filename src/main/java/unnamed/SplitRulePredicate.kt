/*
 * Predicate that accepts window metrics exactly when the split rule's parent-metrics check passes
 * for them.
 */
package unnamed

import android.view.WindowMetrics
import androidx.window.embedding.SplitRule
import java.util.function.Predicate

class SplitRulePredicate(
    private val splitRule: SplitRule,
) : Predicate<WindowMetrics> {
    override fun test(t: WindowMetrics): Boolean =
        splitRule.checkParentMetrics(t)
}
