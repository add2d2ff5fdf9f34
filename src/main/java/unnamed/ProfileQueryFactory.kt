package unnamed

import android.net.Uri
import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory

import com.google.android.exoplayer2.Bundleable
import com.google.android.exoplayer2.MediaMetadata
import com.google.android.exoplayer2.Rating
import com.google.android.exoplayer2.extractor.Extractor
import com.google.android.exoplayer2.extractor.ExtractorsFactory
import com.google.android.exoplayer2.extractor.flac.FlacExtractor

import freemarker.core.FMParser
import freemarker.core.ParseException

import io.reactivex.functions.BiFunction

import ru.fenmevio.express.core_navigation.cicerone.androidx.Creator
import ru.fenmevio.express.data.model.phonebook.ProfileVoQuery
import ru.fenmevio.express.ui.screens.search.SearchFragment

/**
 * This class implements four unrelated interfaces; each companion field holds a separate instance
 * typed as only one of them.
 */
class ProfileQueryFactory : Bundleable.Creator<MediaMetadata>, ExtractorsFactory,
    Creator<FragmentFactory, Fragment>,
    BiFunction<List<String>, List<String>, List<ProfileVoQuery>> {

companion object {
    /**
     * Calls F on the parser first, then returns a new ParseException without throwing it, leaving
     * the throw to the caller.
     */
    @Throws(ParseException::class)
    fun createParseException(instance: FMParser, value: Int): ParseException {
        instance.F(value)
        return ParseException()
    }

    val BUNDLE_CREATOR: Bundleable.Creator<MediaMetadata> = ProfileQueryFactory()
    val EXTRACTORS_FACTORY: ExtractorsFactory = ProfileQueryFactory()
    val HUID_MERGER: BiFunction<List<String>, List<String>, List<ProfileVoQuery>> = ProfileQueryFactory()
    val FRAGMENT_CREATOR: Creator<FragmentFactory, Fragment> = ProfileQueryFactory()
}

    /**
     * Keeps registered huids that also have a profile, in registeredHuids order and with its
     * duplicates. Example: [a, b, c] and [c, a] give [a, c], each with a null second field.
     */
    override fun apply(registeredHuids: List<String>, huidsWithProfile: List<String>): List<ProfileVoQuery> {
        // The `in` check scans the list, so cost grows with the product of both sizes.
        val huids = registeredHuids.filter { huid -> huid in huidsWithProfile }.map { huid -> ProfileVoQuery(huid, null) }
        return huids
    }

    /**
     * The factory argument is ignored; every call builds a new SearchFragment.
     */
    override fun create(it: FragmentFactory): Fragment {
        return SearchFragment.newInstance()
    }

    /**
     * A FLAC extractor is the only one offered.
     */
    override fun createExtractors(): Array<Extractor?> {
        return arrayOf(FlacExtractor())
    }

    /**
     * Text and URI fields are set unconditionally; a missing key sets null.
     */
    override fun fromBundle(bundle: Bundle): MediaMetadata {
        return MediaMetadata.Builder().apply {
            setTitle(bundle.getCharSequence(MediaMetadata.a(0)))
            setArtist(bundle.getCharSequence(MediaMetadata.a(1)))
            setAlbumTitle(bundle.getCharSequence(MediaMetadata.a(2)))
            setAlbumArtist(bundle.getCharSequence(MediaMetadata.a(3)))
            setDisplayTitle(bundle.getCharSequence(MediaMetadata.a(4)))
            setSubtitle(bundle.getCharSequence(MediaMetadata.a(5)))
            setDescription(bundle.getCharSequence(MediaMetadata.a(6)))
            setMediaUri(bundle.getParcelable<Uri>(MediaMetadata.a(7)))
            // The int under a(29) goes with the artwork bytes and is null when that key is absent.
            setArtworkData(
                bundle.getByteArray(MediaMetadata.a(10)), if (bundle.containsKey(
                        MediaMetadata.a(
                            29
                        )
                    )
                ) bundle.getInt(MediaMetadata.a(29)) else null
            )
            setArtworkUri(bundle.getParcelable<Uri>(MediaMetadata.a(11)))
            setWriter(bundle.getCharSequence(MediaMetadata.a(22)))
            setComposer(bundle.getCharSequence(MediaMetadata.a(23)))
            setConductor(bundle.getCharSequence(MediaMetadata.a(24)))
            setGenre(bundle.getCharSequence(MediaMetadata.a(27)))
            setCompilation(bundle.getCharSequence(MediaMetadata.a(28)))
            setExtras(bundle.getBundle(MediaMetadata.a(1000)))
            // Ratings are parsed only when the key exists and its bundle is non-null.
            if (bundle.containsKey(MediaMetadata.a(8)))
                bundle.getBundle(MediaMetadata.a(8))?.let { setUserRating(Rating.CREATOR.fromBundle(it)) }
            if (bundle.containsKey(MediaMetadata.a(9)))
                bundle.getBundle(MediaMetadata.a(9))?.let { setOverallRating(Rating.CREATOR.fromBundle(it)) }
            // Int and boolean fields are guarded by containsKey because getInt and getBoolean
            // return 0 or false for missing keys, which would be stored as real values.
            if (bundle.containsKey(MediaMetadata.a(12)))
                setTrackNumber(bundle.getInt(MediaMetadata.a(12)))
            if (bundle.containsKey(MediaMetadata.a(13)))
                setTotalTrackCount(bundle.getInt(MediaMetadata.a(13)))
            if (bundle.containsKey(MediaMetadata.a(14)))
                setFolderType(bundle.getInt(MediaMetadata.a(14)))
            if (bundle.containsKey(MediaMetadata.a(15)))
                setIsPlayable(bundle.getBoolean(MediaMetadata.a(15)))
            if (bundle.containsKey(MediaMetadata.a(16)))
                setRecordingYear(bundle.getInt(MediaMetadata.a(16)))
            if (bundle.containsKey(MediaMetadata.a(17)))
                setRecordingMonth(bundle.getInt(MediaMetadata.a(17)))
            if (bundle.containsKey(MediaMetadata.a(18)))
                setRecordingDay(bundle.getInt(MediaMetadata.a(18)))
            if (bundle.containsKey(MediaMetadata.a(19)))
                setReleaseYear(bundle.getInt(MediaMetadata.a(19)))
            if (bundle.containsKey(MediaMetadata.a(20)))
                setReleaseMonth(bundle.getInt(MediaMetadata.a(20)))
            if (bundle.containsKey(MediaMetadata.a(21)))
                setReleaseDay(bundle.getInt(MediaMetadata.a(21)))
            if (bundle.containsKey(MediaMetadata.a(25)))
                setDiscNumber(bundle.getInt(MediaMetadata.a(25)))
            if (bundle.containsKey(MediaMetadata.a(26)))
                setTotalDiscCount(bundle.getInt(MediaMetadata.a(26)))
        }
            .build()
    }

    /**
     * Passes this factory with the uri and headers to ExtractorFactoryUtils.
     */
    override fun createExtractors(uri: Uri, headers: MutableMap<String, MutableList<String>>): Array<out Extractor?> {
        return super<ExtractorsFactory>.createExtractors(uri, headers)
    }
}
