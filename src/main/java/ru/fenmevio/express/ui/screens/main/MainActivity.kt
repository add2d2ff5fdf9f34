/*
 * Hosts the app's main fragment container and turns view-model effects into navigation, calls and
 * permission prompts. Screen-changing effects go through activityLifecycleHandler.startPinCode,
 * and the global router acts only inside that callback. setupView binds a navigator for the
 * container to the global router, choosing animations from each screen's transition type, and
 * onDestroy detaches it. onNewIntent reads the MainScreenData extra and sends it to the view model
 * with the current top fragment tag and chat id; the results come back as effects in renderEffect.
 * Back presses go to the deepest visible fragment with an enabled back callback, or else make the
 * global router exit.
 */
package ru.fenmevio.express.ui.screens.main

import android.content.Context
import android.content.Intent
import android.os.Build
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.FragmentTransaction
import com.google.android.material.snackbar.Snackbar
import javax.inject.Inject
import ru.fenmevio.express.R
import ru.fenmevio.express.core_base.di.ComponentDepsHost
import ru.fenmevio.express.core_navigation.base.GlobalCiceroneHolder
import ru.fenmevio.express.core_navigation.base.LocalRouterProvider
import ru.fenmevio.express.core_navigation.cicerone.Router
import ru.fenmevio.express.core_navigation.cicerone.androidx.AppNavigator
import ru.fenmevio.express.core_navigation.cicerone.androidx.FragmentScreen
import ru.fenmevio.express.core_navigation.cicerone.androidx.TransitionType
import ru.fenmevio.express.core_navigation.model.MainScreenData
import ru.fenmevio.express.core_presentation.base.CustomBackPressedCallbackHolder
import ru.fenmevio.express.core_presentation.base.ScreenParams
import ru.fenmevio.express.core_presentation.mvi.BaseMviActivity
import ru.fenmevio.express.core_presentation.mvi.MviEffect
import ru.fenmevio.express.core_presentation.utils.PermissionsHelper
import ru.fenmevio.express.domain.interactors.voex.CallStarterData
import ru.fenmevio.express.ui.components.navigators.CallUXNavigator
import ru.fenmevio.express.ui.components.navigators.CallUXNavigatorView
import ru.fenmevio.express.ui.screens.chat.ChatFragment
import ru.fenmevio.express.ui.screens.chat.MessageScrollView
import ru.fenmevio.express.ui.screens.main_navigation.bottom_navigator.MainNavigatorFragment
import unnamed.ComponentDepsCaster
import unnamed.NavigationClickListener2
import unnamed.WindowInsetsDispatcher

class MainActivity :
    BaseMviActivity<MainActivityState, MainActivityEffect, MainActivityIntent>(),
    LocalRouterProvider,
    CallUXNavigatorView {

    companion object {
        const val EXTRA_DATA = "data_extra"
        /**
         * Sets CLEAR_TOP so activities stacked above an existing MainActivity are removed. The
         * data goes under EXTRA_DATA, the key onNewIntent reads back as a Parcelable
         * MainScreenData.
         */
        fun buildIntent(context: Context, mainScreenData: MainScreenData): Intent {
            val intent = Intent(context, MainActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            intent.putExtra(EXTRA_DATA, mainScreenData)
            return intent
        }
    }

    /**
     * Overrides the base class's view model and is filled by inject(this) in injectDependencies;
     * like the other lateinit fields, reading it before injection throws.
     */
    @Inject override lateinit var viewModel: MainActivityViewModel
    @Inject lateinit var callUXNavigator: CallUXNavigator
    @Inject lateinit var globalCiceroneHolder: GlobalCiceroneHolder
    @Inject lateinit var permissionsHelper: PermissionsHelper

    override fun renderState(newState: MainActivityState, oldState: MainActivityState?) {

    }

    override fun renderEffect(effect: MviEffect) {
        when (effect) {
            is MainActivityEffect.TrySyncPhonebook -> {
                // With contacts permission already granted the sync intent is emitted at once;
                // otherwise the same emit is handed to the permission request's commit callback,
                // so SyncPhonebook is only emitted from that callback.
                if (permissionsHelper.isContactsGranted()) {
                    emitIntent(MainActivityIntent.SyncPhonebook)
                } else {
                    permissionsHelper.requestContacts().commit({ emitIntent(MainActivityIntent.SyncPhonebook) })
                }
            }
            is MainActivityEffect.ShowMainScreen -> {
                // The new root screen is only set once startPinCode invokes the lambda, not at the
                // moment the effect arrives.
                activityLifecycleHandler.startPinCode(
                    globalCiceroneHolder.globalRouter
                ) { globalCiceroneHolder.globalRouter.newRootScreen(effect.initScreen, true) }
            }
            is MainActivityEffect.ShowScreen -> {
                activityLifecycleHandler.startPinCode(
                    globalCiceroneHolder.globalRouter
                ) { globalCiceroneHolder.globalRouter.navigateTo(effect.screen) }
            }
            is MainActivityEffect.ShowCurrentChatMessage -> {
                // The chat fragment is looked up by the tag carried in the effect; if no fragment
                // has that tag or it is not a MessageScrollView, the safe cast yields null and no
                // scroll happens.
                val currentChatFragment = supportFragmentManager
                    .findFragmentByTag(effect.currentChatScreenTag)
                    as? MessageScrollView
                currentChatFragment?.scrollToMessage(effect.syncIdToScroll)
            }
            is MainActivityEffect.OpenJoinChatFragment -> {
                // Clears the keyboard and focus before the join-chat screen may be pushed, so the
                // keyboard does not stay over the new screen.
                hideSoftKeyboard()
                activityLifecycleHandler.startPinCode(
                    globalCiceroneHolder.globalRouter
                ) { globalCiceroneHolder.globalRouter.navigateTo(appScreens.joinChat(effect.data)) }
            }
            is MainActivityEffect.OpenDeepLinkCall -> {
                // A deep-link call opens a room call for the effect's chatId with an empty list
                // and type LINK_INVITE, while a conference link passes only the chatId.
                callUXNavigator.startVoExCall(CallStarterData.Room(
                    effect.chatId,
                    emptyList(),
                    type = CallStarterData.Room.Type.LINK_INVITE
                ))
            }
            is MainActivityEffect.OpenDeepLinkConference -> {
                callUXNavigator.startVoExCall(CallStarterData.Conference(
                    effect.chatId
                ))
            }
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // From API 33 the typed getParcelableExtra is used; older releases use the deprecated
        // untyped call plus a safe cast, so an extra of another type becomes null. A null intent
        // or a missing extra also gives null, and that null is still sent on.
        val chatScreenData: MainScreenData? =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent?.getParcelableExtra(EXTRA_DATA, MainScreenData::class.java)
            } else {
                @Suppress("DEPRECATION") intent?.getParcelableExtra(EXTRA_DATA) as? MainScreenData
            }
        val fragments = supportFragmentManager.fragments
        val topFragment = fragments.lastOrNull()
        // The newest back-stack entry's name is used as a fragment tag. If the stack is empty, or
        // no fragment has a tag matching that name, this is null.
        val backStackTopFragment =
            if (supportFragmentManager.backStackEntryCount > 0) {
                supportFragmentManager.getBackStackEntryAt(
                    supportFragmentManager.backStackEntryCount - 1
                ).let { supportFragmentManager.findFragmentByTag(it.name) }
            } else {
                null
            }
        val topFragmentTag = topFragment?.tag
        // The tag comes from the last fragment in the manager's list, but the chat id comes from
        // the back-stack top, so the two can describe different fragments. The id is null unless
        // that back-stack fragment is a ChatFragment.
        val topFragmentChatId = (backStackTopFragment as? ChatFragment)?.chatStarter?.chatId
        emitIntent(
            MainActivityIntent.OnNewMainScreenData(
                data = chatScreenData,
                currentTopScreenTag = topFragmentTag,
                currentTopChatId = topFragmentChatId,
            )
        )
    }

    override fun onBackPressed() {
        // Only top-level fragments that carry their own back callback are considered; nested ones
        // are reached by the loop below through childFragmentManager.
        val fragmentHolders = supportFragmentManager.fragments.filter { it is CustomBackPressedCallbackHolder }
        // Descend through visible callback holders until one has an enabled back callback
        var currentFragment: Fragment? = null
        // Example: if the last visible top-level holder has a disabled callback, the loop moves to
        // its last visible child holder. If that child's callback is enabled, the loop stops
        // there; if no child qualifies, currentFragment ends as null.
        do {
            currentFragment = if (currentFragment == null) {
                fragmentHolders.lastOrNull { it is CustomBackPressedCallbackHolder && it.isVisible }
            } else {
                currentFragment.childFragmentManager.fragments.lastOrNull { it is CustomBackPressedCallbackHolder && it.isVisible }
            }
        } while (currentFragment != null &&
            (currentFragment as? CustomBackPressedCallbackHolder)?.onBackPressedCallback?.isEnabled != true)
        // The first branch runs when exactly one holder exists (size - 1 == 0) or the loop found
        // an enabled callback. With zero holders and nothing found, control falls to exit().
        when {
            fragmentHolders.size - 1 == 0 ||
                (currentFragment as? CustomBackPressedCallbackHolder)?.onBackPressedCallback?.isEnabled == true -> {
                // Only when no MainNavigatorFragment is among the holders and no enabled callback
                // was found is the main navigator rebuilt as root. In every other first-branch
                // case the press goes to super.onBackPressed().
                if (fragmentHolders.lastOrNull { it is MainNavigatorFragment } == null &&
                    currentFragment == null
                ) {
                    globalCiceroneHolder.globalRouter.newRootScreen(appScreens.mainNavigatorScreen(), true)
                } else {
                    super.onBackPressed()
                }
            }
            else -> {
                // Otherwise the press is treated as leaving the current screen: the keyboard is
                // hidden first, then the global router exits.
                hideSoftKeyboard()
                globalCiceroneHolder.globalRouter.exit()
            }
        }
    }

    override fun setupView() {
        setContentView(R.layout.activity_main_new)
        changeGlobalParams(ScreenParams.DEFAULT, findViewById(android.R.id.content))
        // The navigator targets activity_container_main_host, which is inflated by the
        // setContentView call above, so this must follow it. Each navigation lets the override
        // choose animations for the transaction.
        globalCiceroneHolder.setGlobalRouterWithNavigator(object :
            AppNavigator(this, R.id.activity_container_main_host, supportFragmentManager) {
            override fun setupFragmentTransaction(
                screen: FragmentScreen,
                fragmentTransaction: FragmentTransaction,
                currentFragment: Fragment?,
                nextFragment: Fragment
            ) {
                when (screen.transitionType) {
                    TransitionType.SLIDE_HORIZONTALLY -> {
                        // setCustomAnimations takes enter, exit, popEnter and popExit. Here the
                        // new screen slides in while the old one fades out, and on pop the
                        // previous screen fades in while the popped one slides out. Transition
                        // types not listed get no custom animation.
                        fragmentTransaction.setCustomAnimations(
                            R.anim.slide_in,
                            R.anim.fade_out,
                            R.anim.fade_in,
                            R.anim.slide_out
                        )
                    }
                    TransitionType.SLIDE_VERTICALLY -> {
                        fragmentTransaction.setCustomAnimations(
                            R.anim.slide_up,
                            R.anim.fade_out,
                            R.anim.fade_in,
                            R.anim.slide_down
                        )
                    }
                    TransitionType.FADE -> {
                        fragmentTransaction.setCustomAnimations(
                            R.anim.fade_in,
                            R.anim.fade_out,
                            R.anim.fade_in,
                            R.anim.fade_out,
                        )
                    }
                    else -> {}
                }
            }
        })

        // Window insets that reach the fragment container are handled by WindowInsetsDispatcher.
        findViewById<FragmentContainerView>(R.id.activity_container_main_host)
            .setOnApplyWindowInsetsListener(WindowInsetsDispatcher)
    }

    /**
     * The activity has no separate local router, so fragments asking for a local one get the
     * global router.
     */
    override fun provideLocalRouter(): Router = globalCiceroneHolder.globalRouter

    override fun onDestroy() {
        super.onDestroy()
        // Detaches the navigator set in setupView, so the global router is not left tied to this
        // activity's fragment manager after destruction.
        globalCiceroneHolder.removeNavigator()
    }

    override fun injectDependencies() {
        // The application must implement ComponentDepsHost, or the cast throws. MainActivityDeps
        // is requested by its class, the component is built with this activity, and inject(this)
        // fills the @Inject fields.
        MainActivityNewComponent.Initializer.init(
            this,
            ComponentDepsCaster.requireDeps(
                application as ComponentDepsHost,
                MainActivityDeps::class.java,
                "null cannot be cast to non-null type ru.fenmevio.express.ui.screens.main.MainActivityDeps"
            )
        ).inject(this)
    }

    override fun showSnackbarWithAction(
        resId: Int,
        actionResId: Int,
        action: () -> Unit
    ) {
        // The snackbar is anchored to the fragment container, stays for LENGTH_LONG, and runs the
        // given action through NavigationClickListener2 when its action button is tapped.
        Snackbar.make(
            findViewById<FragmentContainerView>(R.id.activity_container_main_host),
            getString(resId),
            Snackbar.LENGTH_LONG
        )
            .setAction(actionResId, NavigationClickListener2(action, 7))
            .show()
    }

    fun hideSoftKeyboard() {
        // Does nothing when no view has focus. Otherwise it hides the keyboard using the focused
        // view's window token, then clears focus so that view no longer holds input.
        currentFocus?.let {
            val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(it.windowToken, 0)
            it.clearFocus()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Each permission result is also forwarded to permissionsHelper, which issued the contacts
        // request in renderEffect.
        permissionsHelper
            .onRequestPermissionsResult(requestCode, permissions, grantResults)
    }
}
