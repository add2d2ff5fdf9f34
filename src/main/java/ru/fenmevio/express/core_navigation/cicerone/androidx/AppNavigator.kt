package ru.fenmevio.express.core_navigation.cicerone.androidx

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import ru.fenmevio.express.core_navigation.cicerone.Back
import ru.fenmevio.express.core_navigation.cicerone.BackTo
import ru.fenmevio.express.core_navigation.cicerone.Command
import ru.fenmevio.express.core_navigation.cicerone.Forward
import ru.fenmevio.express.core_navigation.cicerone.Navigator
import ru.fenmevio.express.core_navigation.cicerone.Replace
import ru.fenmevio.express.core_navigation.cicerone.Screen

/**
 * Shows fragment screens in containerId of fragmentManager (the activity's own manager unless a
 * child manager is passed) and starts activity screens from activity. Every screen opened on top
 * of the root gets a back stack entry named with its screenKey, which is also its fragment tag,
 * so back and backTo are pops of that back stack. The root has no entry: back from it finishes
 * the activity.
 */
open class AppNavigator(
    protected val activity: FragmentActivity,
    protected val containerId: Int,
    protected val fragmentManager: FragmentManager = activity.supportFragmentManager
) : Navigator {

    override fun applyCommands(commands: Array<out Command>) {
        for (command in commands) {
            // Transactions of the previous command run first, so each command sees the real
            // current fragment and back stack.
            fragmentManager.executePendingTransactions()
            applyCommand(command)
        }
    }

    /**
     * Called before the fragment is replaced or added, for animated commands only, so custom
     * animations set here apply to that transaction. By default the transition type maps to the
     * framework's standard fragment transitions, which the pop plays in reverse.
     */
    protected open fun setupFragmentTransaction(
        screen: FragmentScreen,
        fragmentTransaction: FragmentTransaction,
        currentFragment: Fragment?,
        nextFragment: Fragment
    ) {
        when (screen.transitionType) {
            TransitionType.SLIDE_HORIZONTALLY,
            TransitionType.SLIDE_VERTICALLY -> fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
            TransitionType.FADE -> fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            TransitionType.NONE -> Unit
        }
    }

    private fun applyCommand(command: Command) {
        when (command) {
            is Forward -> forward(command)
            is Replace -> replace(command)
            is BackTo -> backTo(command)
            is Back -> back(command)
        }
    }

    private fun forward(command: Forward) {
        when (val screen = command.screen) {
            is ActivityScreen -> startActivity(screen, command.animated)
            is FragmentScreen -> commitFragmentScreen(
                screen,
                clearContainer = screen.clearContainer,
                addToBackStack = true,
                animated = command.animated
            )
            else -> unknownScreen(screen)
        }
    }

    private fun replace(command: Replace) {
        when (val screen = command.screen) {
            is ActivityScreen -> {
                startActivity(screen, command.animated)
                activity.finish()
            }
            is FragmentScreen -> if (fragmentManager.backStackEntryCount > 0) {
                // The current screen is popped at once, so the new one is placed over the screen
                // below it and takes over its back stack slot.
                fragmentManager.popBackStackImmediate()
                commitFragmentScreen(
                    screen,
                    clearContainer = screen.clearContainer,
                    addToBackStack = true,
                    animated = command.animated
                )
            } else {
                // At the root nothing is kept below: the new root takes over the whole container
                // and gets no back stack entry.
                commitFragmentScreen(
                    screen,
                    clearContainer = true,
                    addToBackStack = false,
                    animated = command.animated
                )
            }
            else -> unknownScreen(screen)
        }
    }

    private fun back(command: Back) {
        if (fragmentManager.backStackEntryCount > 0) {
            fragmentManager.popBackStack()
        } else {
            activity.finish()
            if (!command.animated) {
                activity.overridePendingTransition(0, 0)
            }
        }
    }

    private fun backTo(command: BackTo) {
        val screen = command.screen
        val index = if (screen == null) -1 else lastIndexOfEntry(screen.screenKey)
        if (index >= 0) {
            // Only the entries above the found one are popped; that screen stays on top.
            fragmentManager.popBackStack(fragmentManager.getBackStackEntryAt(index).id, 0)
        } else if (fragmentManager.backStackEntryCount > 0) {
            // No screen, or one that is not in the chain: everything down to the root is popped.
            fragmentManager.popBackStack(
                fragmentManager.getBackStackEntryAt(0).id,
                FragmentManager.POP_BACK_STACK_INCLUSIVE
            )
        }
    }

    private fun lastIndexOfEntry(name: String): Int =
        (fragmentManager.backStackEntryCount - 1 downTo 0)
            .firstOrNull { fragmentManager.getBackStackEntryAt(it).name == name }
            ?: -1

    private fun commitFragmentScreen(
        screen: FragmentScreen,
        clearContainer: Boolean,
        addToBackStack: Boolean,
        animated: Boolean
    ) {
        val nextFragment = screen.createFragment(fragmentManager.fragmentFactory)
        val currentFragment = fragmentManager.findFragmentById(containerId)
        val transaction = fragmentManager.beginTransaction()
        transaction.setReorderingAllowed(true)
        if (animated) {
            setupFragmentTransaction(screen, transaction, currentFragment, nextFragment)
        }
        if (clearContainer) {
            transaction.replace(containerId, nextFragment, screen.screenKey)
        } else {
            // The screen below stays added. A fragment that is not a FragmentLifecycle counts as
            // fullscreen.
            if (currentFragment != null && (nextFragment as? FragmentLifecycle)?.fullscreen != false) {
                transaction.hide(currentFragment)
            }
            transaction.add(containerId, nextFragment, screen.screenKey)
        }
        if (addToBackStack) {
            transaction.addToBackStack(screen.screenKey)
        }
        transaction.commit()
    }

    private fun startActivity(screen: ActivityScreen, animated: Boolean) {
        activity.startActivity(screen.createIntent(activity))
        if (!animated) {
            activity.overridePendingTransition(0, 0)
        }
    }

    private fun unknownScreen(screen: Screen): Nothing =
        throw IllegalArgumentException("${screen.screenKey} is neither a FragmentScreen nor an ActivityScreen")
}
