/*
 * Routes each emitted value to one of four receivers chosen by kind. A Program gets it as a Msg,
 * and a SyncEncryptedEntriesInteractor treats it as a failure. A PlayAudioService treats it as
 * player state, and any other kind hands a NotificationsFragment the chosen disable period. Target
 * and value are cast with as, so pairing a kind with the wrong target or value throws
 * ClassCastException inside accept.
 */
package unnamed

import io.reactivex.functions.Consumer
import ru.fenmevio.express.core_presentation.rxelm.program.Msg
import ru.fenmevio.express.core_presentation.rxelm.program.Program
import ru.fenmevio.express.domain.interactors.phonebook_v4.SyncEncryptedEntriesInteractor
import ru.fenmevio.express.exceptions.SyncEncryptedEntriesException
import ru.fenmevio.express.services.media.PlayAudioService
import ru.fenmevio.express.ui.screens.main.settings.notifications.NotificationIntent
import ru.fenmevio.express.ui.screens.main.settings.notifications.NotificationsFragment
import ru.fenmevio.express.ui.screens.main.settings.notifications.NotificationsViewModel
import ru.fenmevio.express.utils.media.AudioPlayer
import timber.log.Timber

class ConsumerDispatcher(
    private val target: Any,
    private val kind: Int
) : Consumer<Any> {

    override fun accept(value: Any) {
        when (kind) {
        0 -> {
            (target as Program<*>).accept(value as Msg)
        }
        1 -> {
            (target as SyncEncryptedEntriesInteractor).let {
        // The interactor first posts -2 to its progress event bus, then logs a
        // SyncEncryptedEntriesException built from the throwable's message alone.
        val throwable = value as Throwable
        it.progressEventBus.postEvent(-2)
        Timber.e(SyncEncryptedEntriesException(throwable.message))
    }
        }
        2 -> {
            (target as PlayAudioService).let {
        val audioPlayerState = value as AudioPlayer.AudioPlayerState
        // RELEASED stops the service, and PAUSED, PLAYING and CHANGING_OUTPUT each re-post
        // notification 13 with the current progress percentage. Any other state is ignored.
        when (audioPlayerState.playbackState) {
            AudioPlayer.PlaybackState.RELEASED -> it.stopSelf()
            AudioPlayer.PlaybackState.PAUSED -> {
                val progress = audioPlayerState.playbackProgress.percentages
                it.notificationManager?.notify(13, it.buildProgressNotification(progress))
            }
            AudioPlayer.PlaybackState.PLAYING, AudioPlayer.PlaybackState.CHANGING_OUTPUT -> {
                val progress = audioPlayerState.playbackProgress.percentages
                it.notificationManager?.notify(13, it.buildProgressNotification(progress))
            }
            else -> {}
        }
    }
        }
        else -> {
            (target as NotificationsFragment).emitIntent(
        NotificationIntent.OnDisablePeriodSelected(value as NotificationsViewModel.DisablePeriod)
    )
        }
        }
    }
}
