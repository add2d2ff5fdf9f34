/*
 * Tests an activity against a set of window-embedding filters and returns true as soon as one
 * matches; an empty set never matches.
 */
package unnamed

import android.app.Activity
import androidx.window.embedding.ActivityFilter
import java.util.function.Predicate

class ActivityFilterMatcher(
    private val activityFilters: Set<ActivityFilter>
) : Predicate<Activity> {
    override fun test(activity: Activity): Boolean {
        return activityFilters.any { it.matchesActivity(activity) }
    }
}
