/*
 * Bundles three unrelated callbacks: a consumer that reports removed DRM keys to an event
 * dispatcher, a creator that builds the smart-apps catalog fragment, and a predicate over history
 * events. Each role casts its argument, so the wrong type throws ClassCastException.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.google.android.exoplayer2.drm.DrmSessionEventListener
import com.google.android.exoplayer2.util.Consumer
import io.reactivex.functions.Predicate
import ru.fenmevio.express.core_navigation.cicerone.androidx.Creator
import ru.fenmevio.express.data.model.websocket.replies.events_history.Event
import ru.fenmevio.express.ui.screens.smart_app.catalog.SmartAppsCatalogFragment

class EventHandlers : Consumer<Any>, Predicate<Any>, Creator<FragmentFactory, Fragment> {

    override fun accept(t: Any) {
        val dispatcher = t as DrmSessionEventListener.EventDispatcher
        dispatcher.drmKeysRemoved()
    }

    override fun create(fragmentFactory: FragmentFactory): Fragment {
        return SmartAppsCatalogFragment.newInstance()
    }

    // Keeps only events that belong to a group chat.
    override fun test(t: Any): Boolean {
        val event = t as Event
        return event.groupChatId != null
    }

    companion object {
        /**
         * The class holds no state, so these two instances could serve any role.
         */
        @JvmStatic
        val consumerInstance = EventHandlers()

        @JvmStatic
        val predicateInstance = EventHandlers()
    }
}
