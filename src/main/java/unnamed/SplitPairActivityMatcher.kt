/*
 * Tells whether an activity pair matches any of the given split pair filters, passing first and
 * second in that order; an empty filter set yields false.
 */
package unnamed

import android.app.Activity
import android.util.Pair
import androidx.window.embedding.EmbeddingAdapter
import androidx.window.embedding.SplitPairFilter
import java.util.function.Predicate

internal class SplitPairActivityMatcher(
    private val adapter: EmbeddingAdapter,
    private val splitPairFilters: Set<SplitPairFilter>
) : Predicate<Pair<Activity, Activity>> {
    override fun test(activityActivityPair: Pair<Activity, Activity>): Boolean {
        return splitPairFilters.any {
            it.matchesActivityPair(
                activityActivityPair.first,
                activityActivityPair.second
            )
        }
    }

}
