/*
 * Acts as a Crashlytics JSON object parser, an RxJava combiner that pairs two Optionals, an
 * ExoPlayer Timeline creator from a Bundle, and an extractors factory offering only Ogg
 * extraction. The class has no fields, so the four companion instances behave identically,
 * whatever role their names suggest.
 */
package unnamed

import android.os.Bundle
import android.util.JsonReader

import com.google.android.exoplayer2.Bundleable
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.extractor.Extractor
import com.google.android.exoplayer2.extractor.ExtractorsFactory
import com.google.android.exoplayer2.extractor.ogg.OggExtractor
import com.google.android.exoplayer2.util.BundleUtil
import com.google.firebase.crashlytics.internal.model.serialization.CrashlyticsReportJsonTransform

import io.reactivex.functions.BiFunction

import ru.fenmevio.express.core_base.utils.Optional

class MultiRoleFactory2 : CrashlyticsReportJsonTransform.ObjectParser<Any>, BiFunction<Optional<*>, Optional<*>, Pair<Optional<*>, Optional<*>>>, Bundleable.Creator<Timeline>,
    ExtractorsFactory {

    /**
     * Pairs the two optionals unchanged, in argument order.
     */
    override fun apply(op1: Optional<*>, op2: Optional<*>): Pair<Optional<*>, Optional<*>> {
        return op1 to op2
    }
    
    /**
     * Each call returns a fresh array holding a new OggExtractor.
     */
    override fun createExtractors(): Array<Extractor> {
        return arrayOf(OggExtractor())
    }
    
    /**
     * Windows and periods are fetched through binders stored under field keys 0 and 1.
     */
    override fun fromBundle(bundle: Bundle): Timeline {
        val windows = Timeline.fromBundleListRetriever(
            Timeline.Window.CREATOR,
            BundleUtil.getBinder(bundle, Timeline.keyForField(0))
        )
        // When key 2 holds no index array, falls back to identity order; for example, three
        // windows give [0, 1, 2].
        return Timeline.RemotableTimeline(
            windows,
            Timeline.fromBundleListRetriever(
                Timeline.Period.CREATOR,
                BundleUtil.getBinder(bundle, Timeline.keyForField(1))
            ),
            bundle.getIntArray(Timeline.keyForField(2)) ?:
                IntArray(windows.size)
                    .also { indices ->
                        indices.indices
                            .forEach { i -> indices[i] = i }
                    }
        )
    }

    /**
     * Returns whatever CrashlyticsReportJsonTransform.e produces from the reader.
     */
    override fun parse(input: JsonReader): Any {
        return CrashlyticsReportJsonTransform.e(input)
    }
    
    companion object {
        val timelineCreator = MultiRoleFactory2()
        val extractorFactory = MultiRoleFactory2()
        val pairingFunction = MultiRoleFactory2()
        val defaultInstance = MultiRoleFactory2()
    }
}
