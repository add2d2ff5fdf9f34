/*
 * Serves two roles, chosen by which interface is called. As an ExoPlayer listener-set event it
 * reports a released audio decoder; as an Observable source it reads a contact file and emits its
 * first photo. The two roles read first and second as different types, so each instance suits only
 * one of them.
 */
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

class PhotoLoader constructor(
    val first: Any?,
    val second: Any?
) : ListenerSet.Event<Any>,
    ObservableOnSubscribe<Any> {

    override fun invoke(listener: Any) {
        val eventTime = first as AnalyticsListener.EventTime
        val decoderName = second as String
        (listener as AnalyticsListener).onAudioDecoderReleased(eventTime, decoderName)
    }

    @Throws(IOException::class)
    override fun subscribe(t: ObservableEmitter<Any>) {
        val fileHelper = first as PhonebookFileHelper
        val uri = second as Uri
        val bytes = IntentHelper.uriToBytes(fileHelper.context, uri)
        // A URI that yields no bytes ends the stream with InvalidContactException and skips
        // onComplete.
        if (bytes == null) {
            t.tryOnError(InvalidContactException())
            return
        }
        ByteArrayInputStream(bytes).use { inputStream ->
            val vCard = Ezvcard.parse(inputStream).first()
            // Emits exactly one Optional, holding the first photo's data or empty when the card
            // has no photos, and then completes.
            if (vCard.photos != null && vCard.photos.size > 0) {
                val photoBytes = vCard.photos[0].data
                t.onNext(Optional.of(photoBytes))
            } else {
                t.onNext(Optional.empty<ByteArray>())
            }
        }
        t.onComplete()
    }
}
