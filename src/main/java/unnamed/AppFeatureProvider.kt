/*
 * Creates the user profile screen for navigation: the factory argument is ignored.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import ru.fenmevio.express.core_navigation.cicerone.androidx.Creator
import ru.fenmevio.express.feature_user_profile.presentation.UserProfileFragment

class AppFeatureProvider : Creator<FragmentFactory, Fragment> {
    /**
     * The result is whatever UserProfileFragment.newInstance returns.
     */
    override fun create(factory: FragmentFactory): Fragment = UserProfileFragment.newInstance()

    companion object {
        // Exposes INSTANCE to Java callers as a plain static field.
        @JvmField
        val INSTANCE = AppFeatureProvider()
    }
}
