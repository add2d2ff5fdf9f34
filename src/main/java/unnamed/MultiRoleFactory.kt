package unnamed

import android.content.Context
import android.os.Bundle
import android.util.JsonReader
import androidx.fragment.app.FragmentFactory
import com.google.android.exoplayer2.Bundleable
import com.google.android.exoplayer2.ThumbRating
import com.google.android.exoplayer2.util.Assertions
import com.google.firebase.FirebaseCommonRegistrar
import com.google.firebase.crashlytics.internal.model.serialization.CrashlyticsReportJsonTransform
import com.google.firebase.platforminfo.LibraryVersionComponent
import io.reactivex.functions.BiFunction
import ru.fenmevio.express.core_navigation.cicerone.androidx.Creator
import ru.fenmevio.express.data.database.models.SyncEventDB
import ru.fenmevio.express.feature_auth_cts_email_code.presentation.CtsEmailCodeFragment
import ru.fenmevio.express.ui.screens.edit_profile.EditProfileFragment

/**
 * Merged implementation of several callback interfaces.
 * create() picks the fragment by kind: 4 -> CtsEmailCodeFragment, otherwise EditProfileFragment.
 */
class MultiRoleFactory(
    val kind: Int
) : Bundleable.Creator<Bundleable>, LibraryVersionComponent.VersionExtractor<Context>, CrashlyticsReportJsonTransform.a, BiFunction<Any, Any, Any>, Creator<FragmentFactory, Any> {
    /**
     * Shared instances. Only create() reads kind. Kinds 0, 1, 3 and 5 all yield
     * EditProfileFragment there. All other methods act the same for every instance.
     */
    companion object {
        @JvmField
        val syncEventMerger: MultiRoleFactory = MultiRoleFactory(0)

        @JvmField
        val profileFragmentFactory: MultiRoleFactory = MultiRoleFactory(1)

        @JvmField
        val thumbRatingFactory: MultiRoleFactory = MultiRoleFactory(3)

        @JvmField
        val emailCodeFragmentFactory: MultiRoleFactory = MultiRoleFactory(4)

        @JvmField
        val fallbackFragmentFactory: MultiRoleFactory = MultiRoleFactory(5)
    }

    override fun a(reader: JsonReader): Any? = CrashlyticsReportJsonTransform.b(reader)

    /**
     * Database events come first, and distinctBy keeps the first match. So on a syncId clash the
     * database copy wins. Database [a], collected [a', b] gives [a, b].
     */
    override fun apply(syncEventsFromDb: Any, collectedSyncEvents: Any): Any {
        val distinct = (syncEventsFromDb as List<SyncEventDB>) + (collectedSyncEvents as List<SyncEventDB>)
        return distinct.distinctBy { it.syncId }
    }

    /**
     * Each call builds a new fragment.
     */
    override fun create(it: FragmentFactory): Any = when (kind) {
        4 -> CtsEmailCodeFragment()
        else -> EditProfileFragment.newInstance()
    }

    /**
     * Returns an empty string when the installer is unknown.
     */
    override fun extract(context: Context): String {
        val installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName())
        return installerPackageName?.let { FirebaseCommonRegistrar.a(it)
 } ?: ""
    }

    override fun fromBundle(bundle: Bundle): Bundleable {
        // Fails unless the first key holds 3. A missing key reads -1 and also fails.
        Assertions.checkArgument(bundle.getInt(ThumbRating.a(0), -1) == 3)
        val isThumbsUp = bundle.getBoolean(ThumbRating.a(1), false)
        // When the second key is false or missing, the result is an unrated ThumbRating. Otherwise
        // the third key, defaulting to false, gives the value.
        return if (isThumbsUp) ThumbRating(bundle.getBoolean(ThumbRating.a(2), false)) else ThumbRating()
    }
}
