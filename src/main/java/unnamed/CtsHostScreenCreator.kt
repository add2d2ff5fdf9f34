package unnamed

import androidx.fragment.app.FragmentFactory
import ru.fenmevio.express.core_navigation.cicerone.androidx.Creator
import ru.fenmevio.express.feature_auth_cts_host.presentation.CtsHostFragment

/**
 * Creator of the corporate server host screen (AppScreens.ctsHost).
 */
object CtsHostScreenCreator {

    val ctsHostCreator = Creator<FragmentFactory, Any?> { CtsHostFragment() }
}
