/*
 * Serves either as a navigation creator that builds the call history fragment for an optional
 * subpage, or as a player event that forwards a playback suppression reason.
 */
package unnamed

/** Holder shared by unrelated callbacks; each method casts [payload] to the type it expects. */
class CallHistoryCreator(
    val payload: Any?
) : com.google.android.exoplayer2.util.ListenerSet.Event<Any>,
    ru.fenmevio.express.core_navigation.cicerone.androidx.Creator<androidx.fragment.app.FragmentFactory, Any>
{
    override fun create(factory: androidx.fragment.app.FragmentFactory): Any {
        // The cast is to a nullable type, so a null payload is accepted and passed on as null.
        return ru.fenmevio.express.ui.screens.main.call_history.CallHistoryFragment.newInstance(payload as ru.fenmevio.express.core_navigation.model.CallHistorySubpage?)
    }

    /**
     * Requires a PlaybackParamsHolder payload, so one instance can serve only one of the two
     * roles.
     */
    override fun invoke(listener: Any) {
        (listener as com.google.android.exoplayer2.Player.EventListener).onPlaybackSuppressionReasonChanged((payload as PlaybackParamsHolder).playbackSuppressionReason)
    }
}
