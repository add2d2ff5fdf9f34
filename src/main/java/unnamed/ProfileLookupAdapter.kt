package unnamed

import android.database.Cursor
import android.os.Bundle
import com.google.android.datatransport.Encoding
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore
import com.google.android.exoplayer2.Bundleable
import com.google.android.exoplayer2.HeartRating
import com.google.android.exoplayer2.util.Assertions
import io.reactivex.functions.BiConsumer
import kotlin.jvm.internal.Intrinsics
import ru.fenmevio.express.data.model.phonebook.ProfileLiteVo

// One class serving several unrelated callbacks: a profile map collector,
// a cursor reader and a HeartRating bundle creator.
class ProfileLookupAdapter : SQLiteEventStore.b<Cursor, Long?>,
    Bundleable.Creator<Bundleable>,
    BiConsumer<HashMap<String, ProfileLiteVo>, ProfileLiteVo> {

    override fun accept(map: HashMap<String, ProfileLiteVo>, profile: ProfileLiteVo) {
        // Keyed by huid, so a later profile with the same huid replaces the earlier one.
        map[profile.huid] = profile
    }

    override fun apply(cursor: Cursor): Long? {
        val encoding: Encoding = SQLiteEventStore.g
        // Reads column 0 of the next row only; an empty or exhausted cursor gives null.
        return if (!cursor.moveToNext()) null else cursor.getLong(0)
    }

    override fun fromBundle(bundle: Bundle): Bundleable {
        // Requires the type field to be 0; any other value, or an absent one read as -1, fails the
        // check.
        Assertions.checkArgument(bundle.getInt(HeartRating.a(0), -1) == 0)
        // When flag 1 is false, the no-argument HeartRating is built; otherwise flag 2 supplies
        // the value.
        return if (bundle.getBoolean(HeartRating.a(1), false)) {
            HeartRating(bundle.getBoolean(HeartRating.a(2), false))
        } else {
            HeartRating()
        }
    }

    companion object {
        @JvmField
        val PROFILE_MAP_COLLECTOR = ProfileLookupAdapter()

        @JvmField
        val FIRST_LONG_READER = ProfileLookupAdapter()

        @JvmField
        val HEART_RATING_CREATOR = ProfileLookupAdapter()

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
            Intrinsics.checkNotNullParameter(value1, name1)
            Intrinsics.checkNotNullParameter(value2, name2)
            Intrinsics.checkNotNullParameter(value3, name3)
            Intrinsics.checkNotNullParameter(value4, name4)
        }
    }
}
