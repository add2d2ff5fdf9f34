package unnamed

import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.exoplayer2.upstream.cache.CacheKeyFactory

import io.reactivex.functions.BiFunction

class ChatSearchCacheKeyFunctions :
    CacheKeyFactory, BiFunction<Any, Any, Any> {
    /**
     * Both instances behave the same; which method runs depends only on the interface the
     * caller uses.
     */
    companion object {
        val CACHE_KEY_FACTORY = ChatSearchCacheKeyFunctions()
        val TEXT_CONCATENATOR = ChatSearchCacheKeyFunctions()
    }

    override fun buildCacheKey(dataSpec: DataSpec): String {
        // Falls back to the URI when no explicit cache key is set
        return dataSpec.key ?: dataSpec.uri.toString()
    }

    override fun apply(first: Any, second: Any): Any {
        val firstText = first as String
        val secondText = second as String
        // Joins the two strings with no separator, so "ab" + "c" and "a" + "bc" both give "abc".
        return firstText + secondText
    }
}
