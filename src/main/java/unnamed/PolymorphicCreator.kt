/*
 * Serves as a fragment creator, a seek-processed player event, a Timeline.Period bundle creator
 * and a Crashlytics file JSON parser. Only create depends on the type code: 3 yields an
 * EnterPhoneFragment and any other code a CtsLogoutFragment. The result is cast unchecked to T, so
 * the instances typed for Fragment with codes 1 and 4 still produce a CtsLogoutFragment.
 */
package unnamed

import android.os.Bundle
import android.util.Base64
import android.util.JsonReader

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory

import com.google.android.exoplayer2.Bundleable
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.source.ads.AdPlaybackState
import com.google.android.exoplayer2.util.ListenerSet
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport

import ru.fenmevio.express.core_navigation.cicerone.androidx.Creator
import ru.fenmevio.express.feature_auth_cts_logout.presentation.CtsLogoutFragment
import ru.fenmevio.express.feature_auth_enter_phone.presentation.EnterPhoneFragment

class PolymorphicCreator<T : Any>(
    private val type: Int,
) : ListenerSet.Event<Player.EventListener>,
    Bundleable.Creator<Timeline.Period>,
    Creator<FragmentFactory, T> {

    /**
     * Reads one JSON object, taking filename as text and contents as Base64 without line wraps,
     * and skips any other key.
     */
    fun parse(input: JsonReader): CrashlyticsReport.FilesPayload.File {
        return with(CrashlyticsReport.FilesPayload.File.builder()) {
            input.beginObject()
            while (input.hasNext()) {
                when (input.nextName()) {
                    "filename" -> setFilename(input.nextString())
                    "contents" -> setContents(Base64.decode(input.nextString(), Base64.NO_WRAP))
                    else -> input.skipValue()
                }
            }
            input.endObject()
            build()
        }
    }

    override fun create(it: FragmentFactory): T {
        return when (type) {
            3 -> EnterPhoneFragment()
            else -> CtsLogoutFragment()
        } as T
    }

    /**
     * Tells each listener that a seek was processed, whatever the type code.
     */
    override fun invoke(listener: Player.EventListener) {
        listener.onSeekProcessed()
    }

    /**
     * Reads window index, duration, position in window, ad state and placeholder flag from field
     * keys 0, 1, 2, 4 and 3. Missing values default to 0, C.TIME_UNSET, 0, AdPlaybackState.NONE
     * and false, while id and uid stay null.
     */
    override fun fromBundle(bundle: Bundle): Timeline.Period {
        return Timeline.Period().set(
            null,
            null,
            bundle.getInt(Timeline.Period.keyForField(0), 0),
            bundle.getLong(Timeline.Period.keyForField(1), C.TIME_UNSET),
            bundle.getLong(Timeline.Period.keyForField(2), 0L),
            bundle.getBundle(Timeline.Period.keyForField(4))?.let {
                AdPlaybackState.CREATOR.fromBundle(it)
            } ?: AdPlaybackState.NONE,
            bundle.getBoolean(Timeline.Period.keyForField(3))
        )
    }

    /**
     * Codes 0, 1 and 4 all create a CtsLogoutFragment; only code 3 differs.
     */
    companion object {
        val ctsLogoutFragmentCreator = PolymorphicCreator<CtsLogoutFragment>(0)
        val fallbackFragmentCreator = PolymorphicCreator<Fragment>(1)
        val enterPhoneFragmentCreator = PolymorphicCreator<EnterPhoneFragment>(3)
        val defaultFragmentCreator = PolymorphicCreator<Fragment>(4)
    }
}
