/*
 * Serves as three unrelated callbacks, with target cast to whatever each method expects. As a
 * combiner it maps phone entries and their contacts through the interactor's mapper. As a listener
 * event it forwards player or analytics data. As an Rx source it turns a throwable into an
 * error-body string.
 */
package unnamed

import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.util.ListenerSet
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.functions.BiFunction
import java.io.IOException
import java.net.UnknownHostException
import retrofit2.HttpException
import ru.fenmevio.express.data.database.models.ContactDB
import ru.fenmevio.express.data.database.models.PhoneEntryDB
import ru.fenmevio.express.domain.interactors.phonebook.GetPhoneEntriesVoInteractor

// Shared callback; [type] selects which listener event is dispatched.
class ErrorBodyAdapter(val target: Any?, val type: Int) : ListenerSet.Event<Any>, ObservableOnSubscribe<String>,
    BiFunction<List<PhoneEntryDB>, Map<String, List<ContactDB>>, Any> {

    override fun apply(t1: List<PhoneEntryDB>, t2: Map<String, List<ContactDB>>): Any {
        return (target as GetPhoneEntriesVoInteractor).phoneEntryToVOMapper.mapContacts(t1, t2, null, true)
    }

    public override fun invoke(listener: Any) {
        when (type) {
            // Type 0 forwards the snapshot's static metadata, and any other type treats target as
            // an event time and reports a processed seek.
            0 -> { (listener as Player.EventListener).onStaticMetadataChanged((target as PlaybackSnapshot).staticMetadata) }
            else -> {
                (target as AnalyticsListener.EventTime).let {
                    (listener as AnalyticsListener).onSeekProcessed(it)
                }
            }
        }
    }

    public override fun subscribe(emitter: ObservableEmitter<String>) {
        (target as Throwable).also {
            when (it) {
                is HttpException -> {
                    val response = it.response()
                    try {
                        // With no error body, an empty string is emitted and the stream completes.
                        // The read below then yields null, so nothing more is emitted.
                        if (response?.errorBody() == null) {
                            emitter.onNext("")
                            emitter.onComplete()
                        }
                        val string = response?.errorBody()?.string()
                        if (string != null) {
                            emitter.onNext(string)
                            emitter.onComplete()
                        }
                    } catch (e: IOException) {
                        // Reading the body can throw IOException, and tryOnError delivers it only
                        // if the stream has not already terminated.
                        emitter.tryOnError(e)
                    }
                }
                is UnknownHostException -> {
                    // An unknown host fails the stream, while every other non-HTTP throwable
                    // becomes an empty body below.
                    emitter.tryOnError(it)
                }
                else -> {
                    emitter.onNext("")
                    emitter.onComplete()
                }
            }
        }
    }
}
