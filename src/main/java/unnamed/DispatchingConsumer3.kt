/*
 * Routes each item by the factoryKey set at construction and casts both the item and the captured
 * object to the types that branch needs. A key paired with the wrong capture or item type throws
 * ClassCastException inside accept. The synchronizer branches add their Rx subscriptions to the
 * synchronizer's compositeDisposable, so those subscriptions end when it is cleared. The player
 * branch stores the new state before emitting it, so code that reads playerState during an
 * emission sees the emitted value.
 */
package unnamed

import android.media.MediaPlayer
import io.reactivex.functions.Consumer
import kotlinx.coroutines.rx2.rxCompletable
import ru.fenmevio.express.core_base.extensions.addTo
import ru.fenmevio.express.core_base.extensions.applyIoSchedulers
import ru.fenmevio.express.data.database.models.SearchMessageDB
import ru.fenmevio.express.domain.interactors.chat.ChatSearchInteractor
import ru.fenmevio.express.exceptions.SocketFailureException
import ru.fenmevio.express.services.phoenix_client.ConnectionState
import ru.fenmevio.express.services.phoenix_client.PhoenixStateEvent
import ru.fenmevio.express.services.phoenix_client.PhoenixSynchronizer
import ru.fenmevio.express.utils.media.AudioPlayer
import timber.log.Timber
import java.io.File
import java.io.FileOutputStream

/**
 * Consumer shared by several lambdas; `when(factoryKey)` selects the branch:
 *  0: writes the captured text to the received file
 *  1: updates the search paging state from a loaded page
 *  2: handles foreground connection state changes of the synchronizer
 *  else: publishes the audio player's current playback state
 */
class DispatchingConsumer3(private val capture: Any, private val factoryKey: Int) : Consumer<Any> {
    @Suppress("UNCHECKED_CAST")
    override fun accept(item: Any) {
        when (factoryKey) {
            // The file is opened for overwrite, so earlier content is truncated, and use closes
            // the stream even if the write throws. The text is written as UTF-8, the default for
            // toByteArray.
            0 -> FileOutputStream(item as File).use { it.write((capture as String).toByteArray()) }
            1 -> {
                // The nullable cast lets a null page count as empty, which marks the search fully
                // loaded. Otherwise the last item's insertedAt becomes the paging cursor; for
                // example, a page ending at insertedAt 1500 sets lastMessageId to 1500.
                val list = item as List<SearchMessageDB>?
                if (!list.isNullOrEmpty()) {
                    (capture as ChatSearchInteractor).lastMessageId = list.last().insertedAt
                } else (capture as ChatSearchInteractor).isLoaded = true
            }
            2 -> {
                val state = item as PhoenixStateEvent
                val synchronizer = capture as PhoenixSynchronizer
                when (state.connectionState) {
                    // The two completion actions run in the order they are attached: SyncAction
                    // with key 1 first, then SyncCompleteAction, and both run before the
                    // subscriber's completion callback.
                    ConnectionState.OPENED -> synchronizer.foregroundSynchronizer.sync()
                        .doOnComplete(SyncAction(synchronizer, 1))
                        .doOnComplete(SyncCompleteAction(synchronizer))
                        .applyIoSchedulers()
                        .subscribe(ForegroundSyncHandlers.onSynced, SyncErrorHandlers.logError)
                        .addTo(synchronizer.compositeDisposable)
                    ConnectionState.FAILED -> {
                        // Only a socket failure with code 403 is handled; every other failure
                        // reason falls through silently.
                        if (state.failureReason is SocketFailureException && (state.failureReason as? SocketFailureException)?.code == 403) {
                            Timber.e("Handle FORBIDDEN from socket")
                            // rxCompletable wraps the suspending handler in a Completable, so it
                            // can be scheduled and disposed like the other chains.
                            rxCompletable { HandleForegroundForbiddenLambda(synchronizer).run() }
                                .applyIoSchedulers()
                                .subscribe(ForbiddenHandlingActions.onComplete, ForbiddenHandlingErrors.logError)
                                .addTo(synchronizer.compositeDisposable)
                        }
                    }
                    else -> Timber.d("not handled foreground state: ${state.connectionState}")
                }
            }
            else -> {
                val player = capture as AudioPlayer
                val mediaPlayer: MediaPlayer? = player.mediaPlayer
                // A missing media player is reported as PAUSED, the same as a stopped one.
                val playbackState = if (mediaPlayer != null && mediaPlayer.isPlaying) {
                    AudioPlayer.PlaybackState.PLAYING
                } else {
                    AudioPlayer.PlaybackState.PAUSED
                }
                // The progress and seconds are read at this moment, so each call emits a fresh
                // snapshot.
                val playerState = AudioPlayer.AudioPlayerState(player.playbackId, player.getPlaybackProgress(), player.getCurrentSeconds(), playbackState)
                player.playerState = playerState
                player.playbackSubject.onNext(playerState)
            }
        }
    }
}
