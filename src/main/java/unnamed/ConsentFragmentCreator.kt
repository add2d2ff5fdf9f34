/*
 * Holds two small adapters: a navigation creator that builds the consent fragment with its result
 * keys, and an event that reports enabled audio to an analytics listener.
 */
package unnamed

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.decoder.DecoderCounters
import com.google.android.exoplayer2.util.ListenerSet
import ru.fenmevio.express.core_navigation.cicerone.androidx.Creator
import ru.fenmevio.express.feature_auth_cts_consent.presentation.CtsConsentFragment

class ConsentFragmentCreator(
    private val requestKey: String,
    private val consentResultKey: String
) : Creator<FragmentFactory, Fragment> {
    /**
     * The passed factory is unused; both keys go into the new fragment's argument bundle under
     * fixed names, which the fragment then reads.
     */
    override fun create(factory: FragmentFactory): Fragment = CtsConsentFragment.newInstance(
        Bundle().apply {
            putString("extra_arg_result_request_key", requestKey)
            putString("extra_arg_result_bundle_key", consentResultKey)
        }
    )

}

class AudioEnabledEvent(
    private val eventTime: AnalyticsListener.EventTime,
    private val decoderCounters: DecoderCounters
) : ListenerSet.Event<AnalyticsListener> {
    /**
     * Each listener gets the audio callback first and then the decoder callback, with the same
     * time and counters.
     */
    override fun invoke(listener: AnalyticsListener) {
        listener.onAudioEnabled(eventTime, decoderCounters)
        // 1 is the audio track type
        listener.onDecoderEnabled(eventTime, 1, decoderCounters)
    }
}
