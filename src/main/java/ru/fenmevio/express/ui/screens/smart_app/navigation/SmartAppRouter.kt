/*
 * Keeps a stack of opened smart app hosts alongside a local router so that back, forward and reset
 * navigation stay in step with the screens shown. navigateTo issues the matching router command
 * and then pushes the host onto the stack. navigateBack pops a host, or falls through to the
 * global router once the stack is empty. setNavigator swaps both routers without touching the
 * stack.
 */
package ru.fenmevio.express.ui.screens.smart_app.navigation

import androidx.annotation.VisibleForTesting
import ru.fenmevio.express.core_navigation.app_navigation.AppScreens
import ru.fenmevio.express.core_navigation.cicerone.Router
import ru.fenmevio.express.ui.screens.smart_app.smart_app_fragment.SmartAppFragment

class SmartAppRouter(
    delegate: Router?,
    globalRouter: Router?,
    private val appScreens: AppScreens
) {

    private var navigator: Router? = delegate
    private var globalNavigator: Router? = globalRouter

    private val hostStack = mutableListOf<SmartAppHost>()

    @VisibleForTesting
    internal val navigationStack: List<SmartAppHost> = hostStack

    fun navigateBack() {
        // Only a non-empty stack exits the local router. With two hosts, the first two back
        // presses exit locally and the third goes to the global router.
        if (hostStack.removeLastOrNull() != null) {
            navigator?.exit()
        } else {
            globalNavigator?.exit()
        }
    }

    fun navigateTo(smartAppHost: SmartAppHost) {
        val extra = SmartAppFragment.Extra(
            smartAppHost.appName,
            smartAppHost.appId,
            null,
            smartAppHost.navigationMeta,
            smartAppHost.isMainSmartApp
        )

        // An app that is already in the stack resets the chain; a catalog root is kept below it
        if (hostStack.find { it.appId == smartAppHost.appId } != null) {
            // first() cannot throw here, because the find above matched, so the stack holds at
            // least one entry.
            val rootScreen = hostStack.first()
            // With stack [catalog C, A, B], navigating to A keeps C, builds the chain C then A,
            // and leaves the stack as [C, A]. Navigating to C itself takes the else branch and
            // leaves [C].
            if (rootScreen.isCatalog && rootScreen.appId != smartAppHost.appId) {
                hostStack.clear()
                hostStack.add(rootScreen)
                val extraRoot = SmartAppFragment.Extra(
                    rootScreen.appName,
                    rootScreen.appId,
                    null,
                    rootScreen.navigationMeta,
                    rootScreen.isMainSmartApp
                )
                navigator?.newRootChain(
                    appScreens.smartApp(extraRoot),
                    appScreens.smartApp(extra)
                )
            } else {
                hostStack.clear()
                navigator?.newRootScreen(appScreens.smartApp(extra))
            }
        } else {
            navigator?.navigateTo(appScreens.smartApp(extra))
        }
        // Runs after every branch, so the target host always ends up last in the stack.
        hostStack.add(smartAppHost)
    }

    fun returnToRootApp() {
        // backTo(null) is issued only when hosts were recorded; an empty stack makes this call do
        // nothing.
        if (hostStack.size > 0) {
            hostStack.clear()
            navigator?.backTo(null)
        }
    }

    /**
     * Replaces both routers and leaves the recorded stack as it is.
     */
    fun setNavigator(navigator: Router?, globalNavigator: Router?) {
        this.navigator = navigator
        this.globalNavigator = globalNavigator
    }

}
