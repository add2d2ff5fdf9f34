/*
 * Groups unrelated small callbacks: a creator that builds a new CtsSuggestFragment, a consumer
 * that reports loaded DRM keys, a handler that always throws, and a hex-append helper.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.google.android.datatransport.runtime.synchronization.SynchronizationException
import com.google.android.exoplayer2.drm.DrmSessionEventListener
import com.google.android.exoplayer2.util.Consumer
import ru.fenmevio.express.core_navigation.cicerone.androidx.Creator
import ru.fenmevio.express.feature_auth_cts_suggest.presentation.CtsSuggestFragment

object CtsSuggestCreator : Creator<FragmentFactory, Fragment>,
    Consumer<DrmSessionEventListener.EventDispatcher> {

    override fun create(it: FragmentFactory): Fragment {
        return CtsSuggestFragment()
    }

    override fun accept(it: DrmSessionEventListener.EventDispatcher) {
        it.drmKeysLoaded()
    }

    /**
     * Never returns normally; the cause is wrapped so it stays in the stack trace.
     */
    fun apply(ex: Throwable): Any {
        throw SynchronizationException("Timed out while trying to open db.", ex)
    }

    @JvmStatic
    fun appendHex(num: Int, sb: StringBuilder): String {
        sb.append(Integer.toHexString(num))
        return sb.toString()
    }
}
