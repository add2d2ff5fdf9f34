package unnamed

import android.content.Context
import android.os.Build
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.google.android.exoplayer2.Bundleable
import com.google.android.exoplayer2.StarRating
import com.google.android.exoplayer2.util.Assertions
import com.google.firebase.platforminfo.LibraryVersionComponent
import io.reactivex.functions.BiFunction
import ru.fenmevio.express.core_navigation.cicerone.androidx.Creator
import ru.fenmevio.express.data.model.websocket.replies.events_history.EventsHistoryReply
import ru.fenmevio.express.feature_support.presentation.SupportFragment
import ru.fenmevio.express.ui.screens.notes_chat_info.NotesChatInfoFragment

/**
 * One class serves four callback interfaces. `type` is read only by create(), so the companion
 * instance used for each interface only documents intent.
 */
class MultiTypeCallbacks(val type: Int) :
    Bundleable.Creator<Bundleable>,
    LibraryVersionComponent.VersionExtractor<Context>,
    BiFunction<EventsHistoryReply, EventsHistoryReply, Any>,
    Creator<FragmentFactory, Fragment> {

    /**
     * Backward events come first, then forward. Duplicates are kept, and an empty list just
     * contributes nothing.
     */
    override fun apply(backward: EventsHistoryReply, forward: EventsHistoryReply): Any {
        val arrayList = ArrayList<Any?>()
        arrayList.addAll(backward.eventList)
        arrayList.addAll(forward.eventList)
        return arrayList
    }

    override fun create(argument: FragmentFactory): Fragment {
        // Only type 3 yields the notes chat info screen. Every other value, including 0, 2 and 4,
        // yields the support screen.
        return when (type) {
            3 -> NotesChatInfoFragment.newInstance()
            else -> SupportFragment.newInstance()
        }
    }

    override fun extract(context: Context): String {
        val applicationInfo = context.applicationInfo
        // ApplicationInfo.minSdkVersion exists only from API 24. Below that, or without
        // applicationInfo, an empty string is returned.
        return if (applicationInfo != null && Build.VERSION.SDK_INT >= 24) {
            applicationInfo.minSdkVersion.toString()
        } else {
            ""
        }
    }

    override fun fromBundle(bundle: Bundle): Bundleable {
        // Field 0 must hold 2, otherwise checkArgument throws IllegalArgumentException.
        Assertions.checkArgument(bundle.getInt(StarRating.keyForField(0), -1) == 2)
        val maxStars = bundle.getInt(StarRating.keyForField(1), 5)
        val starRating = bundle.getFloat(StarRating.keyForField(2), -1.0f)
        // A rating of -1, or no rating field, gives an unrated StarRating. A missing max defaults
        // to 5.
        return if (starRating == -1.0f) StarRating(maxStars) else StarRating(maxStars, starRating)
    }

    companion object {
        @JvmField
        val eventsMerger = MultiTypeCallbacks(0)

        @JvmField
        val supportFragmentFactory = MultiTypeCallbacks(1)

        @JvmField
        val versionExtractor = MultiTypeCallbacks(2)

        @JvmField
        val notesChatInfoFactory = MultiTypeCallbacks(3)

        @JvmField
        val starRatingCreator = MultiTypeCallbacks(4)
    }
}
