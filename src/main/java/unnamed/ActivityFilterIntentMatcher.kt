/*
 * Tests whether an Intent matches at least one of the given activity filters, as a Java Predicate.
 */
package unnamed

import android.content.Intent
import androidx.window.embedding.ActivityFilter
import java.util.function.Predicate

class ActivityFilterIntentMatcher(activityFilters: Set<ActivityFilter>) : Predicate<Intent> {
    public override fun test(intent: Intent): Boolean {
        // Stops at the first matching filter, and an empty set gives false.
        return activityFilters.firstOrNull{ filter -> filter.matchesIntent(intent) } != null
    }
    private val activityFilters: Set<ActivityFilter> = activityFilters
}
