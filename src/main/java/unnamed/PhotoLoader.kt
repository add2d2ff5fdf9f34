package unnamed

import android.net.Uri
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.util.ListenerSet
import ezvcard.Ezvcard
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import java.io.ByteArrayInputStream
import java.io.IOException
import ru.fenmevio.express.core_base.utils.Optional
import ru.fenmevio.express.core_presentation.utils.IntentHelper
import ru.fenmevio.express.domain_phonebook.exceptions.InvalidContactException
import ru.fenmevio.express.domain_phonebook.utils.PhonebookFileHelper

/**
 * The two fields serve both interfaces. For listener events they hold the event time and decoder
 * name, and for subscribe they hold the file helper and URI.
 */
class PhotoLoader constructor(
    val eventTime: Any?,
    val value: Any?
) : ListenerSet.Event<Any>,
    ObservableOnSubscribe<Any> {

    override fun invoke(listener: Any) {
        val eventTime = eventTime as AnalyticsListener.EventTime
        val counters = value as String
        (listener as AnalyticsListener).onAudioDecoderReleased(eventTime, counters)
    }

    @Throws(IOException::class)
    override fun subscribe(t: ObservableEmitter<Any>) {
        val self = eventTime as PhonebookFileHelper
        val uri = value as Uri
        val bytes = IntentHelper.uriToBytes(self.context, uri)
        if (bytes == null) {
            // Unreadable content ends the stream with InvalidContactException. tryOnError drops
            // the error if the emitter is already disposed.
            t.tryOnError(InvalidContactException())
            return
        }
        ByteArrayInputStream(bytes).use { inputStream ->
            val contacts = Ezvcard.parse(inputStream).first()
            if (contacts.photos != null && contacts.photos.size > 0) {
                // Only the first photo is emitted. A card without photos emits an empty Optional
                // instead of an error.
                val photoBytes = contacts.photos[0].data
                t.onNext(Optional.of(photoBytes))
            } else {
                t.onNext(Optional.empty<ByteArray>())
            }
        }
        // The stream completes after exactly one item.
        t.onComplete()
    }
}
