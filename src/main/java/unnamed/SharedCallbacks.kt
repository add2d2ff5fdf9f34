package unnamed

import android.os.Bundle
import android.util.JsonReader

import com.google.android.exoplayer2.Bundleable
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Timeline
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport
import com.google.firebase.crashlytics.internal.model.ImmutableList
import com.google.firebase.crashlytics.internal.model.serialization.CrashlyticsReportJsonTransform

import io.reactivex.functions.BiConsumer
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function3

import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

import ru.fenmevio.express.core_base.utils.Optional
import ru.fenmevio.express.core_navigation.cicerone.androidx.Creator
import ru.fenmevio.express.data.model.message.attachment.file_service.AttachmentData
import ru.fenmevio.express.data.model.phonebook.ContactSearchResultVo
import ru.fenmevio.express.domain.mappers.to_db.MapResult
import ru.fenmevio.express.ui.screens.main.settings.notifications.NotificationsFragment

/**
 * One class backs several unrelated callbacks. Every cast below throws ClassCastException when
 * given input meant for another role.
 */
class SharedCallbacks :
    Bundleable.Creator<Bundleable>,
    CrashlyticsReportJsonTransform.a<Any>,
    Authenticator,
    BiConsumer<Any, Any>,
    BiFunction<Any, Any, Any>,
    Function3<Any, Any, Any, Any>,
    Creator<Any, Any> {

    /**
     * Rebuilds a window from a bundle. Each missing key falls back to the default passed with it:
     * 0, false, null, or the fixed long.
     */
    override fun fromBundle(bundle: Bundle): Timeline.Window {
        val defaultPositionUs = bundle.getLong(Timeline.Window.a(9), 0)
        val defaultDurationUs = bundle.getLong(Timeline.Window.a(10), -9223372036854775807L)
        val firstPeriodIndex = bundle.getInt(Timeline.Window.a(11), 0)
        val lastPeriodIndex = bundle.getInt(Timeline.Window.a(12), 0)
        val positionInFirstPeriodUs = bundle.getLong(Timeline.Window.a(13), 0)
        // Media item and live configuration are null when their sub-bundles are absent. The third
        // argument is always null.
        return Timeline.Window().set(
            Timeline.Window.b,
            bundle.getBundle(Timeline.Window.a(1))?.let { MediaItem.CREATOR.fromBundle(it) },
            null as Any?,
            bundle.getLong(Timeline.Window.a(2), -9223372036854775807L),
            bundle.getLong(Timeline.Window.a(3), -9223372036854775807L),
            bundle.getLong(Timeline.Window.a(4), -9223372036854775807L),
            bundle.getBoolean(Timeline.Window.a(5), false),
            bundle.getBoolean(Timeline.Window.a(6), false),
            bundle.getBundle(Timeline.Window.a(7))?.let { MediaItem.LiveConfiguration.CREATOR.fromBundle(it) },
            defaultPositionUs,
            defaultDurationUs,
            firstPeriodIndex,
            lastPeriodIndex,
            positionInFirstPeriodUs
        ).apply {
            isPlaceholder = bundle.getBoolean(Timeline.Window.a(8), false)
        }
    }

    /**
     * Appends u to t. t must be an ArrayList of MapResult and u a MapResult.
     */
    @Suppress("UNCHECKED_CAST")
    override fun accept(t: Any, u: Any) {
        (t as ArrayList<MapResult>).add(u as MapResult)
    }

    // Reads a crash report thread: its frames, name and importance
    override fun a(reader: JsonReader): Any {
        val encoder = CrashlyticsReportJsonTransform.a
        val builder = CrashlyticsReport.Session.Event.Application.Execution.Thread.builder()
        reader.beginObject()
        // Unknown keys are skipped, so extra fields do not break parsing. Keys that are absent are
        // never set on the builder.
        while (reader.hasNext()) {
            when (reader.nextName()) {
                "frames" -> {
                    val frames = ArrayList<CrashlyticsReport.Session.Event.Application.Execution.Thread.Frame>()
                    reader.beginArray()
                    while (reader.hasNext()) {
                        // Each array element is parsed as one frame, in order.
                        frames.add(CrashlyticsReportJsonTransform.a(reader))
                    }
                    reader.endArray()
                    builder.setFrames(ImmutableList.from(frames))
                }

                "name" -> builder.setName(reader.nextString())
                "importance" -> builder.setImportance(reader.nextInt())
                else -> reader.skipValue()
            }
        }
        reader.endObject()
        return builder.build()
    }

    /**
     * The argument is not used, so every call returns a new fragment.
     */
    override fun create(it: Any): Any = NotificationsFragment.newInstance()

    /**
     * t is the preview and u the payload. An empty Optional becomes a null field.
     */
    override fun apply(t: Any, u: Any): Any {
        val preview = t as Optional<*>
        val payload = u as Optional<*>
        return AttachmentData(
            payload = payload.getOrNull() as String?,
            preview = preview.getOrNull() as String?
        )
    }

    // Merges the phone entries of all three searches, keeping the first entry per huid
    override fun apply(t: Any, u: Any, v: Any): Any {
        val local = t as ContactSearchResultVo
        val cts = u as ContactSearchResultVo
        val trustedCts = v as ContactSearchResultVo
        val entries = (local.phoneEntriesVo + cts.phoneEntriesVo + trustedCts.phoneEntriesVo)
            .distinctBy { it.huid }
        return ContactSearchResultVo(entries)
    }

    /**
     * Returning null makes OkHttp give up on the challenge and hand the 401 response back to the
     * caller.
     */
    override fun authenticate(route: Route?, response: Response): Request? {
        return null
    }

    companion object {
        /**
         * All these instances behave identically. The field name only marks the role a caller uses
         * it for.
         */
        @JvmField
        val BUNDLEABLE_CREATOR = SharedCallbacks()

        @JvmField
        val MAP_RESULT_COLLECTOR = SharedCallbacks()

        @JvmField
        val ATTACHMENT_DATA_MERGER = SharedCallbacks()

        @JvmField
        val FRAGMENT_FACTORY_CREATOR = SharedCallbacks()

        @JvmField
        val CONTACTS_MERGER = SharedCallbacks()

        @JvmField
        val THREAD_JSON_READER = SharedCallbacks()

        @JvmField
        val ROUTE_AUTHENTICATOR = SharedCallbacks()

        /**
         * Example: joinParts("page ", 3, " of 9") gives "page 3 of 9".
         */
        @JvmStatic
        fun joinParts(s0: String, number: Int, s1: String): String = s0 + number + s1
    }
}
