/*
 * Bundles three unrelated callbacks over one pair of values: an analytics event for a disabled
 * audio decoder, a scheduling callback that completes a report task, and a search filter for debug
 * messages.
 */
package unnamed

/** Holder shared by unrelated callbacks; each method casts [first] and [second] to the types it expects. */
class DebugEventHandler(
    val first: Any,
    val second: Any?
) : com.google.android.exoplayer2.util.ListenerSet.Event<Any>, com.google.android.datatransport.TransportScheduleCallback, io.reactivex.functions.Predicate<Any> {
    override fun invoke(listenerObject: Any) {
        val eventTime = first as com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime
        val decoderCounters = second as com.google.android.exoplayer2.decoder.DecoderCounters
        val listener = listenerObject as com.google.android.exoplayer2.analytics.AnalyticsListener
        listener.onAudioDisabled(eventTime, decoderCounters)
        // Each listener gets the audio-specific call first, then the generic decoder-disabled call
        // with the same counters.
        listener.onDecoderDisabled(eventTime, 1, decoderCounters)
    }

    override fun onSchedule(exception: Exception?) {
        val taskCompletionSource = first as com.google.android.gms.tasks.TaskCompletionSource<com.google.firebase.crashlytics.internal.common.CrashlyticsReportWithSessionId>
        val report = second as com.google.firebase.crashlytics.internal.common.CrashlyticsReportWithSessionId
        // The try variants do not throw if the task is already complete; the report is set only
        // when scheduling reported no exception.
        if (exception != null) {
            taskCompletionSource.trySetException(exception)
        } else {
            taskCompletionSource.trySetResult(report)
        }
    }

    override fun test(item: Any): Boolean {
        val debugEventsFacade = first as ru.fenmevio.express.domain.interactors.debug.DebugEventsFacade
        val searchText = second as String
        val debugMessageDB = item as ru.fenmevio.express.data.database.models.DebugMessageDB
        // As an Rx filter, this keeps an item only when the facade says it matches the search
        // text.
        return debugEventsFacade.matchesSearch(debugMessageDB, searchText)
    }
}
