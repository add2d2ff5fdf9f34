/*
 * Hosts the keys feature as a container screen: it takes a KeysMode from its arguments, resolves
 * its DI component from the nearest ComponentDepsHost, and renders state from its injected view
 * model. When the state's mode changes, it replaces the root of a child navigation stack inside
 * fragment_container_keys with the sub-screen for that mode, or for DEFINE hands the decision to
 * the view model by emitting DefineMode. The loading flag drives the progress bar, and error
 * effects show an indefinite snackbar with a retry action.
 */
package ru.fenmevio.express.feature_auth_keys.presentation

import android.os.Bundle
import android.view.WindowManager
import android.widget.ProgressBar

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView

import com.google.android.material.snackbar.Snackbar

import javax.inject.Inject

import ru.fenmevio.express.core_base.di.ComponentDepsHost
import ru.fenmevio.express.core_base.di.ParentComponentProvider
import ru.fenmevio.express.core_navigation.app_navigation.AppScreens
import ru.fenmevio.express.core_navigation.cicerone.Cicerone
import ru.fenmevio.express.core_navigation.cicerone.Router
import ru.fenmevio.express.core_navigation.cicerone.androidx.AppNavigator
import ru.fenmevio.express.core_navigation.cicerone.androidx.FragmentScreen
import ru.fenmevio.express.core_presentation.base.ScreenParams
import ru.fenmevio.express.core_presentation.extensions.setVisibilityState
import ru.fenmevio.express.core_presentation.mvi.BaseMviFragment
import ru.fenmevio.express.core_presentation.mvi.MviEffect
import ru.fenmevio.express.feature_auth_keys.FeatureAuthKeysDeps
import ru.fenmevio.express.feature_auth_keys.R
import ru.fenmevio.express.feature_auth_keys.di.KeysFragmentComponent

import unnamed.ComponentDepsCaster
import unnamed.CompositeFactory
import unnamed.FactoryVariant
import unnamed.IntentClickListener
import unnamed.RestoreKeysFactory

class KeysFragment : BaseMviFragment<KeysState, KeysEffect, KeysIntent>(R.layout.fragment_keys),
    ParentComponentProvider<KeysFragmentComponent> {

    companion object {

        const val EXTRA_KEYS_SCREEN_MODE = "extra_keys_screen_mode"

        /**
         * Passes the mode in the arguments bundle so it survives fragment recreation; creationMode
         * reads it back under the same key.
         */
        fun newFragment(mode: KeysMode): KeysFragment {
            return KeysFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(EXTRA_KEYS_SCREEN_MODE, mode)
                }
            }
        }
    }

    @Inject
    override lateinit var viewModel: KeysViewModel

    override fun injectDependencies() {
        getComponent().inject(this)
    }

    /**
     * Resolved on first access; throws IllegalStateException when arguments are missing or hold no
     * KeysMode, so the fragment must be built through newFragment.
     */
    internal val creationMode: KeysMode by lazy {
        arguments?.getParcelable<KeysMode>(EXTRA_KEYS_SCREEN_MODE) ?: error("Wrong KeysScreenMode")
    }

    /**
     * Resizes the window for the soft keyboard instead of panning it.
     */
    override val screenParams: ScreenParams by lazy {
        ScreenParams(softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    }
    /**
     * Local navigation stack whose navigator targets fragment_container_keys through
     * childFragmentManager, so sub-screens live inside this fragment; lazy because
     * requireActivity() needs the fragment attached.
     */
    private val cicerone: Cicerone<Router> by lazy {
        Cicerone.create().apply {
            navigatorHolder.setNavigator(
                AppNavigator(
                    requireActivity(),
                    R.id.fragment_container_keys,
                    childFragmentManager
                )
            )
        }
    }

    private val router: Router
        get() = cicerone.router

    override fun setupView() {
    }

    private val componentLazy = lazy {
        // Nearest ComponentDepsHost: parent fragments first, then the activity, then the application
        var parent: Fragment? = parentFragment
        while (parent != null && parent !is ComponentDepsHost) {
            parent = parent.parentFragment
        }
        // When neither the activity nor its application is a host, component creation fails with
        // IllegalStateException.
        val host = (parent as ComponentDepsHost?) ?: (when {
            activity is ComponentDepsHost -> activity
            activity?.application is ComponentDepsHost -> activity?.application
            else -> throw IllegalStateException("ComponentDepsHost for $this not found")
        } as ComponentDepsHost)
        // The lazy keeps one component per fragment instance, so injectDependencies and any later
        // getComponent call share it.
        KeysFragmentComponent.Initializer.init(
            this,
            ComponentDepsCaster.castDeps(
                host,
                FeatureAuthKeysDeps::class.java,
                "null cannot be cast to non-null type ru.fenmevio.express.feature_auth_keys.FeatureAuthKeysDeps"
            )
        )
    }

    override fun getComponent(): KeysFragmentComponent = componentLazy.value

    override fun renderState(newState: KeysState, oldState: KeysState?) {
        // On the first render oldState is null, so the progress bar is always set once; afterwards
        // it changes only when loading flips.
        if (oldState == null || newState.loading != oldState.loading) {
            // view!! requires the view to exist, so rendering must happen between view creation
            // and destruction.
            view!!.findViewById<ProgressBar>(R.id.progress_bar)
                .setVisibilityState(newState.loading)
        }

        // Navigation runs only when the mode changes, e.g. from null to CREATE on the first
        // render; re-renders with the same mode keep the current sub-screen, while newRootScreen
        // clears the child stack.
        if (newState.mode != oldState?.mode) {
                when (newState.mode) {
                    KeysMode.CREATE -> {
                        // The key joins the tag name and the mode name with an underscore, giving
                        // each mode its own screen key.
                        router.newRootScreen(
                            FragmentScreen(
                                AppScreens.ScreenTag.KEYS.name + "_" + KeysMode.CREATE.name,
                                fragmentCreator = RestoreKeysFactory.createKeysCreator
                            )
                        )
                    }
                    KeysMode.CHANGE_PASSWORD -> {
                        router.newRootScreen(
                            FragmentScreen(
                                AppScreens.ScreenTag.KEYS.name + "_" + KeysMode.CHANGE_PASSWORD.name,
                                fragmentCreator = RestoreKeysFactory.changePasswordCreator
                            )
                        )
                    }
                    // DEFINE opens no screen; it asks the view model, and a later state with
                    // another mode navigates through the other branches.
                    KeysMode.DEFINE -> {
                        emitIntent(KeysIntent.DefineMode)
                    }
                    KeysMode.RESTORE -> {
                        router.newRootScreen(
                            FragmentScreen(
                                AppScreens.ScreenTag.KEYS.name + "_" + KeysMode.RESTORE.name,
                                fragmentCreator = RestoreKeysFactory.restoreKeysCreator
                            )
                        )
                    }
                }
        }
    }

    override fun renderEffect(effect: MviEffect) {
        // Only ShowError is handled; other effects are ignored.
        when(effect) {
            is KeysEffect.ShowError -> {
                // Anchored to the child container and shown until dismissed; its retry action goes
                // through IntentClickListener.
                Snackbar.make(
                    view!!.findViewById<FragmentContainerView>(R.id.fragment_container_keys),
                    R.string.network_error,
                    Snackbar.LENGTH_INDEFINITE
                ).setAction(R.string.snackbar_retry, IntentClickListener(this, 1)).show()
            }
        }
    }
}
