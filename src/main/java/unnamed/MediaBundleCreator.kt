/*
 * Acts as an OkHttp logging sink that writes each line to Timber under the OkHttpClient tag. It
 * also acts as an Rx BiFunction that pairs a flag with a count. The companion holds five shared
 * instances that differ only by kind.
 */
package unnamed

import io.reactivex.functions.BiFunction
import okhttp3.logging.HttpLoggingInterceptor
import timber.log.Timber

/**
 * One class serves several callback roles. The overrides ignore the kind.
 */
class MediaBundleCreator(
    private val kind: Int
) : HttpLoggingInterceptor.Logger, BiFunction<Boolean, Int, Pair<Boolean, Int>> {

    companion object {
        val liveConfigCreator =
            MediaBundleCreator(0)
        val adGroupCreator =
            MediaBundleCreator(1)
        val tupleCombiner = MediaBundleCreator(2)
        val logger = MediaBundleCreator(3)
        val frameFilter = MediaBundleCreator(4)
    }

    /**
     * For example, (true, 3) yields Pair(true, 3) with nothing changed.
     */
    override fun apply(isSharedHistory: Boolean, count: Int): Pair<Boolean, Int> =
        isSharedHistory to count

    override fun log(message: String) {
        Timber.tag("OkHttpClient").d(message)
    }
}
