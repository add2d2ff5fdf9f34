/*
 * Hosts the profile screen, with a tab strip above a ViewPager2 whose pages are the personal and
 * corporate profile fragments. Dependencies come from a lazily built component, which needs a deps
 * host found among ancestor fragments, the activity or the application. setupView styles the tabs
 * and wires the header buttons. renderState toggles the menu icon and rebuilds the pager adapter
 * and tab mediator only on the first render or when isCtsConnected changes, so state drives the
 * page order.
 */
package ru.fenmevio.express.feature_user_profile.presentation

import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import javax.inject.Inject
import ru.fenmevio.express.core_base.di.ComponentDepsHost
import ru.fenmevio.express.core_base.di.ParentComponentProvider
import ru.fenmevio.express.core_presentation.extensions.getColorFromAttr
import ru.fenmevio.express.core_presentation.mvi.BaseMviFragment
import ru.fenmevio.express.core_presentation.mvi.MviEffect
import ru.fenmevio.express.feature_user_profile.FeatureUserProfileDeps
import ru.fenmevio.express.feature_user_profile.R
import ru.fenmevio.express.feature_user_profile.di.UserProfileFragmentComponent
import unnamed.ClickActionListener5
import unnamed.ComponentDepsCaster
import unnamed.FragmentCallbackAdapter
import unnamed.ViewClickDispatcher2

class UserProfileFragment :
    BaseMviFragment<UserProfileState, UserProfileEffect, UserProfileIntent>(R.layout.fragment_user_profile),
    ParentComponentProvider<UserProfileFragmentComponent> {

    @Inject
    override lateinit var viewModel: UserProfileViewModel

    /**
     * Replaced on every adapter rebuild in renderState; because it is lateinit, reading it before
     * the first render throws.
     */
    internal lateinit var adapter: ProfilesTypesVpAdapter

    /**
     * Kept so the previous mediator can be detached before a new one is attached to the same tabs
     * and pager.
     */
    private var tabLayoutMediator: TabLayoutMediator? = null

    // Looks for the deps host in the parent fragments, then in the activity, then in the application
    private val componentLazy: Lazy<UserProfileFragmentComponent> = lazy {
        var parent: Fragment? = parentFragment
        while (parent != null && parent !is ComponentDepsHost) {
            parent = parent.parentFragment
        }
        // When both the activity and the application qualify, the activity wins; a detached
        // fragment has a null activity, fails both checks and ends in the exception.
        val host = parent as ComponentDepsHost? ?: when {
            activity is ComponentDepsHost -> activity as ComponentDepsHost
            activity?.application is ComponentDepsHost -> activity?.application as ComponentDepsHost
            else -> throw IllegalStateException("ComponentDepsHost for $this not found")
        }
        // Runs only on first access, so every later getComponent call returns the same component
        // built from the host's FeatureUserProfileDeps.
        UserProfileFragmentComponent.Initializer.init(
            this,
            ComponentDepsCaster.getDeps(
                host,
                FeatureUserProfileDeps::class.java,
                "null cannot be cast to non-null type ru.fenmevio.express.feature_user_profile.FeatureUserProfileDeps"
            )
        )
    }

    override fun getComponent(): UserProfileFragmentComponent = componentLazy.value

    /**
     * Calling this resolves the lazy component first, so the host lookup must succeed at that
     * moment or injection throws.
     */
    override fun injectDependencies(): Unit = getComponent().inject(this)

    /**
     * The tab layout is looked up by id for each styling call; the selected indicator and selected
     * text share the accent colour, while unselected text uses the inactive colour.
     */
    override fun setupView() {
        val accentColor = requireContext().getColorFromAttr(R.attr.tabMenuAccentColorSelect)
        requireView().findViewById<TabLayout>(R.id.tl_profiles_types)
            .setBackgroundColor(
                requireContext().getColorFromAttr(
                    R.attr.tabMenuBackgroundColor
                )
            )
        requireView().findViewById<TabLayout>(R.id.tl_profiles_types)
            .setSelectedTabIndicatorColor(accentColor)
        requireView().findViewById<TabLayout>(R.id.tl_profiles_types)
            .setTabTextColors(
                requireContext().getColorFromAttr(
                    R.attr.tabMenuInactiveColor
                ), accentColor
            )

        // Both header buttons get listeners built from this fragment and a different number each.
        requireView().findViewById<ImageView>(R.id.iv_back_button)
            .setOnClickListener(ViewClickDispatcher2(this, 1))
        requireView().findViewById<ImageView>(R.id.iv_menu)
            .setOnClickListener(ClickActionListener5(this, 2))
    }

    override fun renderState(newState: UserProfileState, oldState: UserProfileState?) {
        // Set on every render straight from the state, independently of the adapter rebuild below.
        requireView().findViewById<ImageView>(R.id.iv_menu).isVisible = newState.isAccountDeletingEnabled

        // Rebuild only on the first render (oldState is null) or when isCtsConnected flips; for
        // example, old false and new true rebuilds, while a change only to
        // isAccountDeletingEnabled does not.
        val needCreateAdapter = if (oldState != null) {
            oldState.isCtsConnected != newState.isCtsConnected
        } else {
            true
        }

        if (needCreateAdapter) {
            // Corporate comes first when isCtsConnected is true, otherwise personal comes first;
            // both types are always listed, so the pager always has two pages.
            val contentTypes = if (newState.isCtsConnected) {
                listOf(ProfilesContentType.CORPORATE, ProfilesContentType.PERSONAL)
            } else {
                listOf(ProfilesContentType.PERSONAL, ProfilesContentType.CORPORATE)
            }
            adapter =
                ProfilesTypesVpAdapter(this, items = contentTypes)
            requireView().findViewById<ViewPager2>(R.id.vp2_profiles_content).adapter =
                adapter
            // A limit equal to the item count (2 here) keeps both pages created while the user
            // switches tabs.
            requireView().findViewById<ViewPager2>(R.id.vp2_profiles_content).offscreenPageLimit =
                adapter.itemCount

            // Detaching first unhooks the old mediator from the tabs and pager; on the first
            // render it is null and the call is skipped.
            tabLayoutMediator?.detach()
            // attach() builds the tabs from the pager's current adapter, so it must run after the
            // new adapter is set above.
            tabLayoutMediator = TabLayoutMediator(
                requireView().findViewById<TabLayout>(R.id.tl_profiles_types),
                requireView().findViewById<ViewPager2>(R.id.vp2_profiles_content),
                FragmentCallbackAdapter(this)
            ).also { it.attach() }
        }
    }

    override fun renderEffect(effect: MviEffect) {

    }

    companion object {
        /**
         * The fragment takes no arguments, so a plain constructor call is enough.
         */
        fun newInstance(): UserProfileFragment = UserProfileFragment()
    }
}
