/*
 * Bundles three unrelated callbacks around one owner object, which each callback casts to the type
 * it needs. The ExoPlayer listener event reports DRM keys removed with the owner as event time.
 * The tab strategy titles tabs from the shared-media adapter. The search close listener emits a
 * search-off intent.
 */
package unnamed

import androidx.appcompat.widget.SearchView
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.util.ListenerSet
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import ru.fenmevio.express.ui.screens.create_chat.create.CreateChatFragment
import ru.fenmevio.express.ui.screens.create_chat.create.CreateChatIntent
import ru.fenmevio.express.ui.screens.shared_media.SharedMediaFragment

class CompositeListener(
    private val owner: Any,
) : ListenerSet.Event<AnalyticsListener>,
    TabLayoutMediator.TabConfigurationStrategy,
    SearchView.OnCloseListener {
    override fun invoke(listener: AnalyticsListener) {
        listener.onDrmKeysRemoved(owner as AnalyticsListener.EventTime)
    }

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        tab.text = (owner as SharedMediaFragment).adapter.getPageTitle(position)
    }

    override fun onClose(): Boolean {
        (owner as CreateChatFragment).emitIntent(CreateChatIntent.SearchStateChanged(false))
        // Returning false lets the SearchView run its default close handling.
        return false
    }
}
