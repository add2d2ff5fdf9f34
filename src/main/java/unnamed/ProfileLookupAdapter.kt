/*
 * Provides an RxJava collector that indexes profiles by huid, and a helper that null-checks four
 * named string arguments in one call.
 */
package unnamed

import io.reactivex.functions.BiConsumer
import kotlin.jvm.internal.Intrinsics
import ru.fenmevio.express.data.model.phonebook.ProfileLiteVo

// Collects profiles into a map keyed by huid.
class ProfileLookupAdapter : BiConsumer<HashMap<String, ProfileLiteVo>, ProfileLiteVo> {

    /**
     * A later profile with the same huid replaces the earlier one, so the map keeps the last one
     * seen.
     */
    override fun accept(map: HashMap<String, ProfileLiteVo>, profile: ProfileLiteVo) {
        map[profile.huid] = profile
    }

    companion object {
        /**
         * One shared instance works because the collector holds no state; the target map arrives
         * with each call.
         */
        @JvmField
        val PROFILE_MAP_COLLECTOR = ProfileLookupAdapter()

        // Checks four (value, parameter name) pairs for null at once.
        @JvmStatic
        fun checkNotNullParameters(
            value1: String?,
            name1: String?,
            value2: String?,
            name2: String?,
            value3: String?,
            name3: String?,
            value4: String?,
            name4: String?
        ) {
            // The checks run in order, so the first null value throws and the pairs after it are
            // never checked.
            Intrinsics.checkNotNullParameter(value1, name1)
            Intrinsics.checkNotNullParameter(value2, name2)
            Intrinsics.checkNotNullParameter(value3, name3)
            Intrinsics.checkNotNullParameter(value4, name4)
        }
    }
}
