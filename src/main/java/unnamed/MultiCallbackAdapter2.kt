/*
 * Implements four callback interfaces in one class around one untyped target; the method called
 * decides what the target must be: a map for the cursor reader, an extractors factory, an event
 * time, or the debug activity.
 */
package unnamed

import android.database.Cursor
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.extractor.ExtractorsFactory
import com.google.android.exoplayer2.source.BundledExtractorsAdapter
import com.google.android.exoplayer2.source.ProgressiveMediaExtractor
import com.google.android.exoplayer2.util.ListenerSet
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import ru.fenmevio.express.ui.screens.main.settings.debug.DebugActivity

/**
 * Shared callback for several library interfaces; [target] is cast to whatever each callback needs.
 */
private class MultiCallbackAdapter2(private val target: Any) : SQLiteEventStore.b<Any?, Any?>,
    ListenerSet.Event<AnalyticsListener>, ProgressiveMediaExtractor.Factory,
    TabLayoutMediator.TabConfigurationStrategy {
    override fun apply(input: Any?): Any? {
        // Results go into the target map in place; apply itself returns null.
        val map = target as MutableMap<Long, MutableSet<SQLiteEventStore.c>>
        val cursor = input as Cursor

        while (cursor.moveToNext()) {
            val eventId = cursor.getLong(0)
            // Rows sharing an id join one set created on that id's first row, e.g. ids 5, 5, 7
            // give two keys.
            val set = map.computeIfAbsent(eventId) { hashSetOf() }

            set.add(SQLiteEventStore.c(cursor.getString(1), cursor.getString(2)))
        }

        return null
    }

    override fun createProgressiveMediaExtractor() =
        BundledExtractorsAdapter(target as ExtractorsFactory)

    override fun invoke(listener: AnalyticsListener) {
        val eventTime = target as AnalyticsListener.EventTime
        listener.onDrmSessionReleased(eventTime)
    }

    /**
     * The tab title is the debug adapter's page title at the same position.
     */
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        val activity = target as DebugActivity
        tab.text = activity.adapter.getPageTitle(position)
    }
}
