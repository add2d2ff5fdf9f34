/*
 * Bundles several unrelated callback roles into one stateless class, with a shared instance per
 * role in the companion. As a BiConsumer it stores a PhoneEntryOS in a map keyed by its hashCode,
 * and as a listener event it reports a timeout player error. As a Predicate it passes only
 * ON_START, and as a tab strategy it does nothing.
 */
package unnamed

import androidx.lifecycle.Lifecycle

import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.ExoTimeoutException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.util.ListenerSet
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

import io.reactivex.functions.BiConsumer
import io.reactivex.functions.Predicate

import ru.fenmevio.express.data.model.phonebook.PhoneEntryOS

class SharedCallbacks3 : ListenerSet.Event<Any>, Predicate<Any>, BiConsumer<Any, Any>,
    TabLayoutMediator.TabConfigurationStrategy {
    /**
     * Entries with equal hashCode overwrite one another, so the map keeps one entry per hash.
     */
    override fun accept(t1: Any, t2: Any) {
        (t1 as HashMap<Int, PhoneEntryOS>).put(
            (t2 as PhoneEntryOS).hashCode(),
            t2
        )
    }

    /**
     * Each listener receives a newly built unexpected-error exception wrapping a timeout
     * exception, with 1003 passed as is.
     */
    override fun invoke(player: Any) = (player as Player.EventListener).onPlayerError(
        ExoPlaybackException.createForUnexpected(
            ExoTimeoutException(1),
            1003
        )
    )

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        // Tabs are left unconfigured.
    }

    override fun test(t: Any): Boolean = (t as Lifecycle.Event) == Lifecycle.Event.ON_START

    companion object {
        /**
         * Every instance can play every role, so only the field name tells callers which one they
         * use.
         */
        @JvmField
        val entryMapper = SharedCallbacks3()
        @JvmField
        val playerErrorNotifier = SharedCallbacks3()
        @JvmField
        val tabConfigurator = SharedCallbacks3()
        @JvmField
        val retryRedirector = SharedCallbacks3()
        @JvmField
        val startEventFilter = SharedCallbacks3()
    }
}
