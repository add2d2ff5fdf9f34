/*
 * Tests whether an activity and the intent it launches match any of the given split pair filters.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.util.Pair
import androidx.window.embedding.EmbeddingAdapter
import androidx.window.embedding.SplitPairFilter
import java.util.function.Predicate

class SplitPairFilterPredicate(
    private val embeddingAdapter: EmbeddingAdapter, val splitPairFilters: Set<SplitPairFilter>
) : Predicate<Pair<Activity, Intent>> {
    override fun test(activityIntentPair: Pair<Activity, Intent>): Boolean {
        // An empty filter set rejects every pair; checking stops at the first filter that accepts.
        return splitPairFilters.any { it.matchesActivityIntentPair(activityIntentPair.first, activityIntentPair.second) }
    }
}
