/*
 * One stateless class serves two unrelated roles through one shared instance. As a navigation
 * Creator it returns a fresh ContactsFragment and ignores the given FragmentFactory. As a Consumer
 * it reports restored DRM keys to the dispatcher it receives.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.google.android.exoplayer2.drm.DrmSessionEventListener
import com.google.android.exoplayer2.util.Consumer
import ru.fenmevio.express.core_navigation.cicerone.androidx.Creator
import ru.fenmevio.express.ui.screens.main.contacts.ContactsFragment

class ContactsFactoryConsumer : Consumer<DrmSessionEventListener.EventDispatcher>, Creator<FragmentFactory, Fragment> {

    override fun create(t: FragmentFactory): Fragment = ContactsFragment.newInstance()

    override fun accept(dispatcher: DrmSessionEventListener.EventDispatcher) {
        dispatcher.drmKeysRestored()
    }

    companion object {
        @JvmField
        val instance = ContactsFactoryConsumer()
    }
}
