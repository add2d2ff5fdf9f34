package unnamed

import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore
import com.google.android.datatransport.runtime.synchronization.SynchronizationException
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/**
 * One stateless object serves both interfaces.
 */
object TimeoutMapperTabConfig : SQLiteEventStore.b, TabLayoutMediator.TabConfigurationStrategy {
    /**
     * Always throws, never returns. obj must be a Throwable, or the cast fails before the
     * exception is built.
     */
    override fun apply(obj: Any?): Any {
        throw SynchronizationException("Timed out while trying to acquire the lock.", obj as Throwable)
    }

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        // Tabs are left as they are
    }
}
