/*
 * A container fragment that runs its own Cicerone router over child fragments in fl_main, starting
 * on the create-chat type screen. Child screens reach that router through provideLocalRouter. Back
 * presses first pop the child stack and only then hand off to a parent fragment or the activity.
 * The Dagger component is built lazily from the nearest ComponentDepsHost and used in
 * setUpFragmentComponent to inject this fragment, so it can only be resolved once the fragment is
 * attached.
 */
package ru.fenmevio.express.ui.screens.create_chat

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.FragmentManager

import javax.inject.Inject

import ru.fenmevio.express.core_base.di.ComponentDepsHost
import ru.fenmevio.express.core_base.di.ParentComponentProvider
import ru.fenmevio.express.core_navigation.app_navigation.AppScreens
import ru.fenmevio.express.core_navigation.base.LocalRouterProvider
import ru.fenmevio.express.core_navigation.cicerone.Cicerone
import ru.fenmevio.express.core_navigation.cicerone.Router
import ru.fenmevio.express.core_navigation.cicerone.androidx.AppNavigator
import ru.fenmevio.express.core_navigation.cicerone.androidx.FragmentScreen
import ru.fenmevio.express.core_presentation.base.BaseFragment
import ru.fenmevio.express.feature_pin_code.R

import unnamed.ComponentDepsCaster
import unnamed.FactoryVariant

class CreateChatHostFragment : BaseFragment(),
    ParentComponentProvider<CreateChatHostComponent>,
    LocalRouterProvider {

    @Inject
    lateinit var appScreens: AppScreens

    /**
     * One Cicerone per fragment instance; the lazy delegate makes the navigator, the initial
     * screen and provideLocalRouter all share the same router.
     */
    private val cicerone: Cicerone<Router> by lazy { Cicerone.create() }

    private val backPressedCallback by lazy {
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (childFragmentManager.backStackEntryCount != 0) {
                    cicerone.router.exit()
                } else {
                    // Disabling first keeps the dispatcher from calling this callback again when
                    // activity.onBackPressed re-dispatches the press, which would otherwise loop.
                    // onHiddenChanged turns the callback back on when the fragment is shown.
                    isEnabled = false
                    // A parent that listens for back stack changes is notified instead of the
                    // activity handling the press.
                    if (parentFragment is FragmentManager.OnBackStackChangedListener) {
                        (parentFragment as FragmentManager.OnBackStackChangedListener).onBackStackChanged()
                    } else {
                        requireActivity().onBackPressed()
                    }
                }
            }
        }
    }

    override val onBackPressedCallback: OnBackPressedCallback get() = backPressedCallback

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(ru.fenmevio.express.R.layout.fragment_create_chat_host, container, false)
    }

    override fun setUpFragmentComponent() {
        component.inject(this)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // A hidden fragment must not take back presses meant for the visible one.
        onBackPressedCallback.isEnabled = !hidden
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Routes child screens into fl_main through childFragmentManager, so they stay nested in
        // this fragment rather than in the activity's stack.
        cicerone.navigatorHolder.setNavigator(object : AppNavigator(
            requireActivity(), R.id.fl_main, childFragmentManager
        ) {
            override fun setupFragmentTransaction(
                screen: FragmentScreen,
                fragmentTransaction: FragmentTransaction,
                currentFragment: Fragment?,
                nextFragment: Fragment
            ) {
                // On enter, the new screen slides in and the current one fades out; on pop, the
                // previous screen fades in and the current one slides out.
                fragmentTransaction.setCustomAnimations(
                    ru.fenmevio.express.R.anim.slide_in,
                    ru.fenmevio.express.R.anim.fade_out,
                    ru.fenmevio.express.R.anim.fade_in,
                    ru.fenmevio.express.R.anim.slide_out
                )
            }
        })
        // Sets the first screen when no child screen has been restored.
        if (childFragmentManager.findFragmentById(R.id.fl_main) == null) {
            cicerone.router.replaceScreen(
                FragmentScreen("create_chat_choose_type", fragmentCreator = FactoryVariant.CREATE_CHAT),
                true
            )
        }
        // Registered with viewLifecycleOwner, so the callback is removed when the view is
        // destroyed and added again on the next onViewCreated.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            onBackPressedCallback
        )
    }

    override fun getComponent(): CreateChatHostComponent = component

    /**
     * Renaming the getter keeps it from clashing on the JVM with the getComponent override above.
     */
    @get:JvmName("componentInstance")
    private val component: CreateChatHostComponent by lazy {
        // Nearest ComponentDepsHost: a parent fragment, then the activity, then the application
        var parent = parentFragment
        while (parent != null && parent !is ComponentDepsHost) {
            parent = parent.parentFragment
        }
        // A non-null parent found by the loop wins; otherwise the activity is tried before its
        // application, and finding no host at all throws IllegalStateException.
        val host = parent as ComponentDepsHost? ?: when {
            activity is ComponentDepsHost -> activity
            activity?.application is ComponentDepsHost -> activity?.application
            else -> throw IllegalStateException("ComponentDepsHost for $this not found")
        } as ComponentDepsHost
        CreateChatHostComponent.Initializer.init(
            ComponentDepsCaster.cast(
                host,
                FeatureCreateChatDeps::class.java,
                "null cannot be cast to non-null type ru.fenmevio.express.ui.screens.create_chat.FeatureCreateChatDeps"
            )
        )
    }

    /**
     * Child screens use this to navigate within this container's own stack.
     */
    override fun provideLocalRouter(): Router {
        return cicerone.router
    }

    companion object {
        fun newInstance() = CreateChatHostFragment()
    }
}
