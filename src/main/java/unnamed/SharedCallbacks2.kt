/*
 * One class implements four unrelated callback interfaces, and the companion exposes one instance
 * per role. The roles are a listener-iteration hook that does nothing, an extractors factory
 * yielding only an ADTS extractor, an Rx predicate that passes when not loaded, and a navigation
 * creator that builds CtsAuthFragment. Every instance answers all four interfaces, so the role
 * comes only from which field a caller uses. The companion also provides a null-checking helper
 * that returns an empty LinkedHashMap.
 */
package unnamed

import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.extractor.Extractor
import com.google.android.exoplayer2.extractor.ExtractorsFactory
import com.google.android.exoplayer2.extractor.ts.AdtsExtractor
import com.google.android.exoplayer2.util.FlagSet
import com.google.android.exoplayer2.util.ListenerSet
import io.reactivex.functions.Predicate
import kotlin.jvm.internal.Intrinsics
import ru.fenmevio.express.core_navigation.cicerone.androidx.Creator
import ru.fenmevio.express.feature_auth_cts_login.presentation.CtsAuthFragment

class SharedCallbacks2 : ListenerSet.IterationFinishedEvent<AnalyticsListener>, ExtractorsFactory,
        Predicate<Boolean>, Creator<FragmentFactory, Fragment> {

    override fun create(argument: FragmentFactory): Fragment {
        // Ignores the factory argument and builds a new fragment on each call.
        return CtsAuthFragment()
    }

    override fun createExtractors(): Array<Extractor> {
        // Returns a new one-element array on each call.
        return arrayOf(AdtsExtractor())
    }

    override fun test(isLoaded: Boolean): Boolean {
        // Inverts the flag, so true gives false and false gives true.
        return !isLoaded
    }

    override fun createExtractors(uri: Uri, responseHeaders: Map<String, List<String>>): Array<Extractor> {
        // Leaves URI- and header-aware creation to the interface's default implementation.
        return super<ExtractorsFactory>.createExtractors(uri, responseHeaders)
    }

    /**
     * Does nothing after listeners are iterated, so the event flags are ignored.
     */
    override fun invoke(listener: AnalyticsListener, eventFlags: FlagSet) {
    }

    companion object {
        @JvmField
        val ITERATION_FINISHED_EVENT = SharedCallbacks2()

        @JvmField
        val EXTRACTORS_FACTORY = SharedCallbacks2()

        @JvmField
        val NOT_LOADED_PREDICATE = SharedCallbacks2()

        @JvmField
        val CTS_AUTH_CREATOR = SharedCallbacks2()

        // Fails when the list is null, reporting it under the given parameter name; otherwise returns a new empty map
        @JvmStatic
        fun newLinkedMap(list: List<*>?, paramName: String): LinkedHashMap<Any?, Any?> {
            Intrinsics.checkNotNullParameter(list, paramName)
            return LinkedHashMap()
        }
    }
}
