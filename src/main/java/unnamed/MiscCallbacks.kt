/*
 * Four callback interfaces share one class. accept files a PhoneEntryDB into a map under its hash,
 * apply reports whether both lists are empty, and log writes each message at INFO level through
 * OkHttp's Platform. The companion exposes four instances with identical behaviour, plus a
 * map-capacity helper.
 */
package unnamed

import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider

import io.reactivex.functions.BiConsumer
import io.reactivex.functions.BiFunction

import okhttp3.internal.platform.Platform
import okhttp3.logging.HttpLoggingInterceptor

import ru.fenmevio.express.data.database.models.PhoneEntryDB

import kotlin.collections.HashMap

class MiscCallbacks : Deferred.DeferredHandler<Any?>, HttpLoggingInterceptor.Logger,
    BiConsumer<HashMap<Int, PhoneEntryDB>, PhoneEntryDB>, BiFunction<List<*>, List<*>, Boolean> {
    override fun accept(t: HashMap<Int, PhoneEntryDB>, u: PhoneEntryDB) {
        // A later entry with the same hash replaces the earlier one.
        t[u.hash] = u
    }

    override fun apply(t1: List<*>, t2: List<*>): Boolean {
        return t1.isEmpty() && t2.isEmpty()
    }

    override fun log(message: String) {
        val level = LogConfig.level
        Platform.get().log(Platform.INFO, message, null)
    }

    override fun handle(provider: Provider<Any?>) {
        val code = ConfigConstants.code
    }

    companion object {
        @JvmField
        val entryByHashCollector: MiscCallbacks = MiscCallbacks()
        @JvmField
        val bothEmptyChecker: MiscCallbacks = MiscCallbacks()
        @JvmField
        val handlerInstance: MiscCallbacks = MiscCallbacks()
        @JvmField
        val singletonInstance: MiscCallbacks = MiscCallbacks()
        /**
         * Takes mapCapacity of collectionSizeOrDefault(iterable, default), then raises it to
         * minimumCapacity if it is smaller.
         */
        @JvmStatic
        public fun mapCapacityAtLeast(
            iterable: Iterable<*>,
            default: Int,
            minimumCapacity: Int,
        ): Int = mapCapacity(collectionSizeOrDefault(iterable, default)).coerceAtLeast(minimumCapacity)
    }
}
