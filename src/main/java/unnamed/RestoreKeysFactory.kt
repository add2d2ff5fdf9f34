/*
 * Holds three ready Creator objects for the keys screens. Each lambda ignores the FragmentFactory
 * it is given and calls the fragment's factory method every time the creator is asked for a
 * fragment.
 */
package unnamed

import androidx.fragment.app.FragmentFactory
import ru.fenmevio.express.core_navigation.cicerone.androidx.Creator
import ru.fenmevio.express.feature_auth_keys.presentation.keys_change.KeysChangeFragment
import ru.fenmevio.express.feature_auth_keys.presentation.keys_change.KeysChangeMode
import ru.fenmevio.express.feature_auth_keys.presentation.keys_restore.KeysRestoreFragment

/**
 * Fragment creators for the screens nested in KeysFragment, one per keys mode.
 */
object RestoreKeysFactory {

    /**
     * This creator and the next one build the same fragment class and differ only in the
     * KeysChangeMode they pass.
     */
    val createKeysCreator = Creator<FragmentFactory, Any?> {
        KeysChangeFragment.newFragment(KeysChangeMode.CREATE)
    }

    val changePasswordCreator = Creator<FragmentFactory, Any?> {
        KeysChangeFragment.newFragment(KeysChangeMode.CHANGE_PASSWORD)
    }

    /**
     * The restore screen is built without any mode argument.
     */
    val restoreKeysCreator = Creator<FragmentFactory, Any?> {
        KeysRestoreFragment.newFragment()
    }
}
