/*
 * Shared, kind-tagged instances serve either as an RxJava BiFunction that merges two lists of sync
 * events or as a navigation Creator that builds a fragment.
 */
package unnamed

import androidx.fragment.app.FragmentFactory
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
) : BiFunction<Any, Any, Any>, Creator<FragmentFactory, Any> {
    /**
     * Kinds 0, 1, 3, 4 and 5 are used; only 4 changes what create builds, and apply ignores kind.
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

    override fun apply(syncEventsFromDb: Any, collectedSyncEvents: Any): Any {
        val distinct = (syncEventsFromDb as List<SyncEventDB>) + (collectedSyncEvents as List<SyncEventDB>)
        // distinctBy keeps the first element per syncId, so database entries win over collected
        // ones: [A(1)] + [B(1), C(2)] gives [A, C].
        return distinct.distinctBy { it.syncId }
    }

    override fun create(it: FragmentFactory): Any = when (kind) {
        4 -> CtsEmailCodeFragment()
        else -> EditProfileFragment.newInstance()
    }
}
